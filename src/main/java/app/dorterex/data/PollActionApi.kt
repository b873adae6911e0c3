/*
 * Declares poll actions sent over the network, with their answer stored and read back locally.
 */
package app.dorterex.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ActionPollResponse
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.Maybe
import io.reactivex.Single

interface PollActionApi {
    fun savePollAction(response: ActionPollResponse): Maybe<Long>

    fun getCachedPollAction(): Maybe<ActionPollResponse>

    fun sendPollAction(request: Request<PollRequest>, type: String): Single<CommonResponse<ActionPollResponse>>

    /** The cached poll action, read when there is no network. */
    fun offline(): Maybe<ActionPollResponse> = getCachedPollAction()

    /**
     * Defaults to sendPollAction with the same arguments. An implementation that overrides only
     * sendPollAction, as PollActionApiImpl does, gets the same routing through both names.
     */
    fun pollAction(request: Request<PollRequest>, type: String): Single<CommonResponse<ActionPollResponse>> = sendPollAction(request, type)
}
