/*
 * Declares two response-contest calls: fetching an item from a ContestRequest, and creating a
 * contest from a ResponseContestItem.
 */
package api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem
import io.reactivex.Single

interface ResponseApi {
    fun getResponseContestItem(
        request: Request<ContestRequest>
    ): Single<CommonResponse<ResponseContestItem>>

    /**
     * Takes the same item type that getResponseContestItem returns, so a fetched item fits as the
     * creation payload.
     */
    fun createResponseContest(
        request: Request<ResponseContestItem>
    ): Single<CommonResponse<CreateResponseContest>>
}
