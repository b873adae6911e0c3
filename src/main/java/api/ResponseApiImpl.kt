/*
 * Implements ResponseApi as two direct forwards to ApiService, casting serviceHolder.i on each
 * call, so the holder must contain an ApiService.
 */
package api

import app.api.ApiServiceHolder
import app.api.ApiService
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem

class ResponseApiImpl(val serviceHolder: ApiServiceHolder) : ResponseApi {

    /**
     * Fetching the item goes through ApiService.createEntry.
     */
    override fun getResponseContestItem(request: Request<ContestRequest>) =
        (serviceHolder.i as ApiService).createEntry(request)

    override fun createResponseContest(request: Request<ResponseContestItem>) =
        (serviceHolder.i as ApiService).createResponse(request)
}
