package actions

import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import io.reactivex.functions.Consumer
import profileusecases.ProfileRepository

/**
 * Hands the result of a profile section request to sectionResponse, which the profile header and
 * the set-password screen observe. variant is kept as the view model passes it.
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
                viewModel.sectionResponse.value = result.response
            }
            is ProfileRepository.SectionResult.Failure -> {
                viewModel.loading.value = false
                viewModel.error.value = toError(result.throwable)
            }
        }
    }
}
