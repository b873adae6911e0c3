/*
 * Declares the remote calls for onboarding profile data. They cover list items chosen by a type
 * string and an industry id, a profile update, and settings fetched for a profile field item. Each
 * call returns a Single of the common response wrapper.
 */
package app.repository2

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import io.reactivex.Single

interface ProfileRemoteSource {
    fun getListItems(
        body: Request<Any>,
        industryId: String,
        type: String?
    ): Single<CommonResponse<IndustryListResponse>>

    fun updateProfile(body: Request<ProfileUpdateRequest>): Single<CommonResponse<Any>>

    fun getProfileSettings(body: Request<UserProfileFieldsItem>): Single<CommonResponse<ProfileSettingResponse>>

}
