/*
 * Implements ProfileRemoteSource by forwarding each call to the ApiService cast from the
 * component. Only getListItems makes a choice, picking the endpoint from the type string.
 */
package app.repository2

import app.api.ApiServiceHolder
import app.api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import io.reactivex.Single

class ProfileRemoteSourceImpl(private val component: ApiServiceHolder) : ProfileRemoteSource {

    override fun getListItems(
        body: Request<Any>,
        industryId: String,
        type: String?
    ): Single<CommonResponse<IndustryListResponse>> {
        // A null or unknown type falls back to the industry list. For example, "INTERESTS_LIST"
        // with industry 5 calls getInterests(body, 5), while "LOOKING_FOR_LIST" ignores the
        // industry id.
        return when (type) {
            "INTERESTS_LIST" -> (component.i as ApiService).getInterests(body, industryId)
            "INDUSTRY_LIST" -> (component.i as ApiService).getIndustries(body, industryId)
            "LOOKING_FOR_LIST" -> (component.i as ApiService).getLookingForIndustries(body)
            else -> (component.i as ApiService).getIndustries(body, industryId)
        }
    }

    /**
     * Settings are fetched through the endpoint named updateProfile.
     */
    override fun getProfileSettings(body: Request<UserProfileFieldsItem>): Single<CommonResponse<ProfileSettingResponse>> {
        return (component.i as ApiService).updateProfile(body)
    }

    /**
     * The profile update is sent through the onBoardUser endpoint.
     */
    override fun updateProfile(body: Request<ProfileUpdateRequest>): Single<CommonResponse<Any>> {
        return (component.i as ApiService).onBoardUser(body)
    }

}
