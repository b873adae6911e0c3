package app.repository

import app.dorterex.data.SubmitVoteApi

/**
 * A poll vote through the vote API, and its results: Loading first, then the answer or the error.
 */
class SubmitVotePollRepository(val api: SubmitVoteApi) {

    sealed class State {
        object Loading : State()
        data class Success(@JvmField val data: Any) : State()
        data class Error(@JvmField val throwable: Throwable) : State()
    }
}
