package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import com.torritra.models.dorteRex.SubmitVoteResponse
import reactive.Flow
import reactive.Single

interface SubmitVoteApi {
    fun saveSubmitVote(response: SubmitVoteResponse): Flow<Long>

    fun getCachedSubmitVote(): Flow<SubmitVoteResponse>

    /**
     * Only the exact string "SESSION" targets agenda poll voting; any other value uses the general
     * endpoint.
     */
    fun submitVote(request: Request<PollRequest>, type: String): Single<CommonResponse<SubmitVoteResponse>>
}
