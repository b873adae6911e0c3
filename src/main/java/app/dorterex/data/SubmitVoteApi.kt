/*
 * Declares vote submission selected by a type string, with a local save and read of the vote
 * answer.
 */
package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import com.torritra.models.dorteRex.SubmitVoteResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface SubmitVoteApi {
    fun saveSubmitVote(response: SubmitVoteResponse): Maybe<Long>

    fun getCachedSubmitVote(): Maybe<SubmitVoteResponse>

    /**
     * Answers with the same SubmitVoteResponse type that saveSubmitVote stores.
     */
    fun submitVote(request: Request<PollRequest>, type: String): Single<CommonResponse<SubmitVoteResponse>>
}
