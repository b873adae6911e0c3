package app.repository

/**
 * The results of a poll action: Loading first, then the answer or the error.
 */
class ActionPollRepository {

    sealed class State {
        object Loading : State()
        data class Success(@JvmField val data: Any) : State()
        data class Error(@JvmField val throwable: Throwable) : State()
    }
}
