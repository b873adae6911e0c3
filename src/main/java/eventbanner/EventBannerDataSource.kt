package eventbanner

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.eventbanner.EventBannerResponse
import lh.d_2
import lh.k_2

/**
 * Remote fetch of the event banner, plus read, save and count of the locally stored copy.
 */
interface EventBannerDataSource {

    fun fetchEventBanner(request: Request<EventBannerRequest>): k_2<CommonResponse<EventBannerResponse>>

    fun getLocalBanner(): d_2<EventBannerResponse>

    fun saveBanner(response: EventBannerResponse): d_2<Long>

    fun getBannerCount(): k_2<Int>
}
