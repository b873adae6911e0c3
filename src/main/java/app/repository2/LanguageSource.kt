/*
 * Declares how the list of available languages is fetched. It takes a user-setting request and
 * returns Languages inside the common response wrapper.
 */
package app.repository2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.UserSettingRequest
import io.reactivex.Single

interface LanguageSource {
    fun getLanguages(data: Request<UserSettingRequest>):Single<CommonResponse<Languages>>

}
