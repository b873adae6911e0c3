package eventbanner

import androidx.appcompat.app.s_2
import app.api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.eventbanner.EventBannerResponse
import db.EventBannerDao
import lh.d_2
import lh.k_2

class EventBannerRepositoryImpl(val api: s_2,
    val localSource: EventBannerDao
) : EventBannerDataSource {

    /**
     * api.i must be an ApiService, or this cast throws ClassCastException.
     */
    override fun fetchEventBanner(request: Request<EventBannerRequest>): k_2<CommonResponse<EventBannerResponse>> =
        (api.i as ApiService).getEventBanner(request)


    /**
     * Local operations pass straight to the DAO with no mapping or caching in between.
     */
    override fun getLocalBanner(): d_2<EventBannerResponse> = localSource.getLocalBanner()


    override fun saveBanner(response: EventBannerResponse): d_2<Long> =
        localSource.saveBanner(response)

    override fun getBannerCount(): k_2<Int> = localSource.getBannerCount()
}
