package app.repository

/**
 * The results of creating a poll: Loading first, then the created poll or the error.
 */
class CreatePollRepository {

    sealed class State {
        object Loading : State()
        data class Success(@JvmField val data: Any) : State()
        data class Error(@JvmField val throwable: Throwable) : State()
    }
}
