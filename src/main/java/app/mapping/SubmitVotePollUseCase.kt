package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.SubmitVoteResponse

/**
 * The states of a poll vote as ResultObserver and the vote mappers read them: the server's reply,
 * or the stored vote when offline.
 */
class SubmitVotePollUseCase {

    sealed class SubmitVoteState {
        object Loading : SubmitVoteState()
        data class Success(@JvmField val response: CommonResponse<SubmitVoteResponse>) : SubmitVoteState()
        data class SuccessFromDb(@JvmField val response: SubmitVoteResponse) : SubmitVoteState()
        data class Failure(@JvmField val throwable: Throwable) : SubmitVoteState()
    }

    sealed class SubmitVotePollResult {
        data class Success2(@JvmField val response: CommonResponse<SubmitVoteResponse>) : SubmitVotePollResult()
    }

    sealed class Result {
        data class Success(@JvmField val response: SubmitVoteResponse) : Result()
    }
}
