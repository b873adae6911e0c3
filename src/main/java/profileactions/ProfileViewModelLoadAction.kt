package profileactions

import actions.toError
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import io.reactivex.functions.Consumer
import profileusecases.ProfileRepository

/**
 * Hands the loaded web settings to the screen that asked: variant 0, the general settings tab, to
 * settingsSaved, which its settings observer reads (the opt-out switches and legal links); 1, the
 * notifications tab, to settingsLoaded.
 */
class ProfileViewModelLoadAction(
    private val viewModel: ProfileSectionsViewModel,
    private val variant: Int
) : Consumer<Any> {

    override fun accept(result: Any) {
        when (result) {
            is ProfileRepository.SettingsResult.Loading -> viewModel.loading.value = true
            is ProfileRepository.SettingsResult.Success2 -> {
                viewModel.loading.value = false
                if (variant == 0) viewModel.settingsSaved.value = result.response.success?.data
                else viewModel.settingsLoaded.value = result.response.success?.data
            }
            is ProfileRepository.SettingsResult.Failure -> {
                viewModel.loading.value = false
                viewModel.error.value = toError(result.error)
            }
        }
    }
}
