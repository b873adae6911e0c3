/*
 * Declares how live status is requested. A Request wrapping a LiveStatusCallRequest goes in, and
 * an RxJava Single carrying a CommonResponse of LiveStatusCallResponse comes back.
 */
package app.livestatus

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.livestatus.LiveStatusCallResponse
import io.reactivex.Single

interface LiveStatusApi {

    fun  getLiveStatus(request: Request<LiveStatusCallRequest>) : Single<CommonResponse<LiveStatusCallResponse>>

}
