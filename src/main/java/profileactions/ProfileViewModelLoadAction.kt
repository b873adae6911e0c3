package profileactions

import actions.toError
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import io.reactivex.functions.Consumer
import profileusecases.ProfileRepository

/**
 * Hands the loaded web settings to settingsLoaded, which the general settings screen observes.
 * variant is kept as the screen passes it.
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
                viewModel.settingsLoaded.value = result.response.success?.data
            }
            is ProfileRepository.SettingsResult.Failure -> {
                viewModel.loading.value = false
                viewModel.error.value = toError(result.error)
            }
        }
    }
}
