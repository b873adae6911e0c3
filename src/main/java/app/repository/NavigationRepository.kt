package app.repository

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSettingsResponse
import lh.d_2
import lh.k_2

/**
 * Contract for remote tag settings and navigate calls, plus the locally stored count and
 * navigate-call response.
 */
interface NavigationRepository {
    fun getTagSettings(): k_2<CommonResponse<TagSettingsResponse>>
    fun navigateCall(body: Request<NavigateCallRequest>): k_2<CommonResponse<NavigateCallResponse>>
    fun getCount() : k_2<Int>
    fun observeNavigateCall(): d_2<NavigateCallResponse>
    fun saveNavigateCall(navigateCallResponse: NavigateCallResponse): d_2<Long>

}
