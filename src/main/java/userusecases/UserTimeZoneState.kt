/*
 * Holds the TimezoneSource and the result states for its time-zone list.
 */
package userusecases

import app.repository2.TimezoneSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.Timezones

/**
 * The time zones through the time-zone API.
 */
class UserTimeZoneState(val api: TimezoneSource) {

    /**
     * ResultMappers.toTimezonesResult builds Success2; Loading is one shared object.
     */
    sealed class UserTimeZoneResult {
        object Loading : UserTimeZoneResult()
        data class Success2(@JvmField val response: CommonResponse<Timezones>) : UserTimeZoneResult()
        data class Error(@JvmField val throwable: Throwable) : UserTimeZoneResult()
    }
}
