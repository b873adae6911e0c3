/*
 * Holds the banner data source and two state types. EventBannerState tells a wrapped network reply
 * apart from a stored copy, while Result carries only the bare banner response.
 */
package usecases

import com.torritra.models.common.CommonResponse
import com.torritra.models.eventbanner.EventBannerResponse
import eventbanner.EventBannerDataSource

/**
 * The reception banners: network, or the stored copy when offline.
 */
class EventBannerRepository(val repository: EventBannerDataSource) {

    sealed class EventBannerState {
        object Loading : EventBannerState()
        data class Success(@JvmField val response: CommonResponse<EventBannerResponse>) : EventBannerState()
        /**
         * Unlike Success, it holds the bare EventBannerResponse without the CommonResponse
         * wrapper.
         */
        data class SuccessFromDb(@JvmField val response: EventBannerResponse) : EventBannerState()
        data class Failure(@JvmField val throwable: Throwable) : EventBannerState()
    }
    /**
     * Result has no case for stored data, so a reader cannot tell where its Success came from.
     */
    sealed class Result {
        object Loading : Result()
        data class Success(@JvmField val response: EventBannerResponse) : Result()
        data class Error(@JvmField val throwable: Throwable) : Result()
    }
}
