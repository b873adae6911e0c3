/*
 * Pairs the profile API with one state type per request: profile settings, the industry list and a
 * profile update. Each of the three states holds Loading, the server's reply, or the failure.
 */
package usecases

import app.repository2.ProfileRemoteSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.ProfileSettingResponse

/**
 * The profile fields and industries through the profile API.
 */
class ProfileSettingUseCase(val api: ProfileRemoteSource) {

    /**
     * Result keeps the whole CommonResponse wrapper of the settings reply.
     */
    sealed class ProfileSettingState {
        object Loading : ProfileSettingState()
        data class Result(@JvmField val response: CommonResponse<ProfileSettingResponse>) : ProfileSettingState()
        data class Failure(@JvmField val throwable: Throwable) : ProfileSettingState()
    }
    /**
     * IndustryState has the same shape for the industry list request.
     */
    sealed class IndustryState {
        object Loading : IndustryState()
        data class Result(@JvmField val response: CommonResponse<IndustryListResponse>) : IndustryState()
        data class Failure(@JvmField val throwable: Throwable) : IndustryState()
    }
    sealed class UpdateProfileState {
        object Loading : UpdateProfileState()
        /**
         * The update reply body is typed Any, so readers have to cast whatever they use from it.
         */
        data class Result(@JvmField val response: CommonResponse<Any>) : UpdateProfileState()
        data class Failure(@JvmField val throwable: Throwable) : UpdateProfileState()
    }
}
