/*
 * Fetches time zones by handing the user-setting request unchanged to the ApiService cast from the
 * component. The result is not cached or mapped.
 */
package app.repository2

import app.api.ApiServiceHolder
import app.api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserSettingRequest
import io.reactivex.Single

class TimezoneSourceImpl(private val component: ApiServiceHolder) : TimezoneSource {
    override fun getTimezones(data: Request<UserSettingRequest>): Single<CommonResponse<Timezones>> {
        return (component.i as ApiService).getTimeZones(data)
    }
}
