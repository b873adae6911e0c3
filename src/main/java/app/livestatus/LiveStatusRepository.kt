/*
 * Implements the live status contract by passing each request unchanged to the ApiService's
 * firebaseStatusCheck call, reached through the injected holder. The resulting Single is returned
 * as is.
 */
package app.livestatus

import app.api.ApiServiceHolder
import app.api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.livestatus.LiveStatusCallResponse
import io.reactivex.Single

 class LiveStatusRepository(private val host: ApiServiceHolder) : LiveStatusApi {

    override fun getLiveStatus(request: Request<LiveStatusCallRequest>): Single<CommonResponse<LiveStatusCallResponse>> {
        return (host.i as ApiService).firebaseStatusCheck(request)
    }

}
