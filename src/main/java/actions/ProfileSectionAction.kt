package actions

import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import io.reactivex.functions.Consumer
import profileusecases.ProfileRepository

/**
 * Hands the result of a profile section request to sectionResponse, which the profile header and
 * the set-password screen observe; variant 0 (the settings tab's delete-my-data request) goes to
 * sectionUpdate instead.
 */
class ProfileSectionAction(
    private val viewModel: ProfileSectionsViewModel,
    private val variant: Int
) : Consumer<Any> {

    override fun accept(result: Any) {
        when (result) {
            is ProfileRepository.SectionResult.Loading -> viewModel.loading.value = true
            is ProfileRepository.SectionResult.Success -> {
                viewModel.loading.value = false
                if (variant == 0) viewModel.sectionUpdate.value = result.response
                else viewModel.sectionResponse.value = result.response
            }
            is ProfileRepository.SectionResult.Failure -> {
                viewModel.loading.value = false
                viewModel.error.value = toError(result.throwable)
            }
        }
    }
}
