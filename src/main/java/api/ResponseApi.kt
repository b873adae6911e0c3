package api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem
import lh.k_2

/**
 * Calls for response contests: reading one entry item and creating a response.
 */
interface ResponseApi {
    fun getResponseContestItem(
        request: Request<ContestRequest>
    ): k_2<CommonResponse<ResponseContestItem>>

    fun createResponseContest(
        request: Request<ResponseContestItem>
    ): k_2<CommonResponse<CreateResponseContest>>
}
