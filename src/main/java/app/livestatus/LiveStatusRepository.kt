package app.livestatus

import androidx.appcompat.app.s_2
import app.api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.livestatus.LiveStatusCallResponse
import io.reactivex.Single

 class LiveStatusRepository(private val host: s_2) : LiveStatusApi {

    override fun getLiveStatus(request: Request<LiveStatusCallRequest>): Single<CommonResponse<LiveStatusCallResponse>> {
        // host.i must be an ApiService or this cast throws ClassCastException; the request goes
        // through unchanged.
        return (host.i as ApiService).liveStatusCall(request)
    }

}
