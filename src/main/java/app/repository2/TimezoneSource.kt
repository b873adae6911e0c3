/*
 * Declares how the available time zones are fetched. It takes a user-setting request and returns
 * Timezones inside the common response wrapper.
 */
package app.repository2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserSettingRequest
import io.reactivex.Single

interface TimezoneSource {
    fun getTimezones(data: Request<UserSettingRequest>): Single<CommonResponse<Timezones>>
}
