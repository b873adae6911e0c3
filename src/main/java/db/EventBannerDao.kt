package db

import com.torritra.models.eventbanner.EventBannerResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the EventBanner table: each row holds one response as JSON, newest by id.
 */
interface EventBannerDao {

    fun saveBanner(value: EventBannerResponse): Maybe<Long>

    fun getLocalBanner(): Maybe<EventBannerResponse>

    fun getBannerCount(): Single<Int>
}
