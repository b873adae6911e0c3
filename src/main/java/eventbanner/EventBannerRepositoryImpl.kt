/*
 * Implements the banner data source by forwarding the remote fetch to ApiService and the local
 * read, save and count to EventBannerDao, adding no caching, threading or error handling of its
 * own.
 */
package eventbanner

import app.api.ApiServiceHolder
import app.api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.eventbanner.EventBannerResponse
import db.EventBannerDao
import io.reactivex.Maybe
import io.reactivex.Single

class EventBannerRepositoryImpl(val api: ApiServiceHolder,
    val localSource: EventBannerDao
) : EventBannerDataSource {

    /**
     * The cast runs when this method is called, before anything subscribes, and throws
     * ClassCastException if api.i is not an ApiService.
     */
    override fun fetchEventBanner(request: Request<EventBannerRequest>): Single<CommonResponse<EventBannerResponse>> =
        (api.i as ApiService).getEventBanner(request)


    override fun getLocalBanner(): Maybe<EventBannerResponse> = localSource.getLocalBanner()


    override fun saveBanner(response: EventBannerResponse): Maybe<Long> =
        localSource.saveBanner(response)

    override fun getBannerCount(): Single<Int> = localSource.getBannerCount()
}
