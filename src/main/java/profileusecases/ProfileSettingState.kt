package profileusecases

import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.CoverImages

/**
 * The states of the cover image list of the profile settings as ViewModelConsumer reads them.
 */
class ProfileSettingState {

    sealed class ProfileSettingResult {
        object Loading : ProfileSettingResult()
        data class Success2(@JvmField val response: CommonResponse<CoverImages>) : ProfileSettingResult()
        data class Error(@JvmField val throwable: Throwable) : ProfileSettingResult()
    }
}
