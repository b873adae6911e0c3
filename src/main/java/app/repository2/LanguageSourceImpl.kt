/*
 * Fetches languages by handing the user-setting request unchanged to the ApiService cast from the
 * component. Any error reaches the caller through the returned Single.
 */
package app.repository2

import app.api.ApiServiceHolder
import app.api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.UserSettingRequest
import io.reactivex.Single

class LanguageSourceImpl(private val component: ApiServiceHolder) : LanguageSource {
    override fun getLanguages(data: Request<UserSettingRequest>): Single<CommonResponse<Languages>> {
        return (component.i as ApiService).getLanguages(data)
    }
}
