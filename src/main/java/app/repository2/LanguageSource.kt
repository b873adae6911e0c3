package app.repository2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.UserSettingRequest
import lh.k_2

/**
 * Takes a UserSettingRequest and returns the language list wrapped in CommonResponse.
 */
interface LanguageSource {
    fun getLanguages(data: Request<UserSettingRequest>):k_2<CommonResponse<Languages>>

}
