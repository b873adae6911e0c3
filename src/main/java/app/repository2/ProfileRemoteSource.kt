package app.repository2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import lh.k_2

interface ProfileRemoteSource {
    /**
     * type selects which list is fetched. industryId is passed only to endpoints that take it.
     */
    fun getListItems(
        body: Request<Any>,
        industryId: String,
        type: String
    ): k_2<CommonResponse<IndustryListResponse>>

    /**
     * The result is untyped, so callers check only the CommonResponse wrapper.
     */
    fun updateProfile(body: Request<ProfileUpdateRequest>): k_2<CommonResponse<Any>>

    fun getProfileSettings(body: Request<UserProfileFieldsItem>): k_2<CommonResponse<ProfileSettingResponse>>

}
