package app.repository

/**
 * The poll list's results: Loading first, then the polls or the error.
 */
class GetPollRepository {

    sealed class State {
        object Loading : State()
        data class Success(@JvmField val data: Any) : State()
        data class Error(@JvmField val throwable: Throwable) : State()
    }
}
