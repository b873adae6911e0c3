/*
 * Sends poll actions through ApiService and keeps their answers in PollActionRepository. The
 * interface's offline default reads that repository via getCachedPollAction.
 */
package app.dorterex.data

import app.api.ApiServiceHolder
import app.api.ApiService
import db.PollActionRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ActionPollResponse
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.Maybe
import io.reactivex.Single

class PollActionApiImpl(
    val apiHolder: ApiServiceHolder,
    val repository: PollActionRepository,
) : PollActionApi {
    override fun sendPollAction(request: Request<PollRequest>, type: String): Single<CommonResponse<ActionPollResponse>> {
        // The match is exact: "SESSION" goes to pollAction, and any other string, such as "AGENDA"
        // or "session", goes to getAgendaPollAction.
        return if (type == "SESSION") {
            (apiHolder.i as ApiService).pollAction(request)
        } else {
            (apiHolder.i as ApiService).getAgendaPollAction(request)
        }
    }

    /**
     * Stores the answer for later offline reads; the Maybe's Long comes from the repository.
     */
    override fun savePollAction(response: ActionPollResponse): Maybe<Long> {
        return repository.savePollAction(response)
    }

    override fun getCachedPollAction(): Maybe<ActionPollResponse> {
        return repository.getCachedPollAction()
    }
}
