/*
 * Submits votes through ApiService and stores or reads vote answers through SubmitVoteRepository.
 * submitVote does not save its own answer.
 */
package app.dorterex.data

import app.api.ApiServiceHolder
import app.api.ApiService
import db.SubmitVoteRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import com.torritra.models.dorteRex.SubmitVoteResponse
import io.reactivex.Maybe
import io.reactivex.Single

class SubmitVoteApiImpl(
    val apiHolder: ApiServiceHolder,
    val repository: SubmitVoteRepository,
) : SubmitVoteApi {
    override fun saveSubmitVote(response: SubmitVoteResponse): Maybe<Long> {
        return repository.saveSubmitVote(response)
    }

    override fun getCachedSubmitVote(): Maybe<SubmitVoteResponse> {
        return repository.getCachedSubmitVote()
    }

    override fun submitVote(request: Request<PollRequest>, type: String): Single<CommonResponse<SubmitVoteResponse>> {
        // The match is case-sensitive: "SESSION" calls pollAgendaVote, and every other string,
        // "session" included, calls performQnAVote. The cast throws if the held service is not an
        // ApiService.
        return if (type == "SESSION") {
            (apiHolder.i as ApiService).pollAgendaVote(request)
        } else {
            (apiHolder.i as ApiService).performQnAVote(request)
        }
    }
}
