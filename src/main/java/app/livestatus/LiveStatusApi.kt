package app.livestatus

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.livestatus.LiveStatusCallResponse
import lh.k_2

/**
 * Contract for the live status request, implemented by LiveStatusRepository.
 */
interface LiveStatusApi {

    fun  getLiveStatus(request: Request<LiveStatusCallRequest>) : k_2<CommonResponse<LiveStatusCallResponse>>

}
