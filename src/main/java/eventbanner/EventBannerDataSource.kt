/*
 * Declares the event banner contract: a remote fetch returning a wrapped response, plus a local
 * read, save and count, each exposed as an RxJava source.
 */
package eventbanner

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.eventbanner.EventBannerResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface EventBannerDataSource {

    /**
     * Takes the banner request inside the shared Request envelope.
     */
    fun fetchEventBanner(request: Request<EventBannerRequest>): Single<CommonResponse<EventBannerResponse>>

    fun getLocalBanner(): Maybe<EventBannerResponse>

    fun saveBanner(response: EventBannerResponse): Maybe<Long>

    fun getBannerCount(): Single<Int>
}
