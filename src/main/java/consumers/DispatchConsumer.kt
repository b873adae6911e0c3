package consumers

import actions.toError
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import io.reactivex.functions.Consumer
import profileusecases.ProfileRepository

/**
 * Hands the download of the ticket invoice (variant 2, from the invoice screen's download option)
 * to ProfileSectionsViewModel: the file's address goes to fileDownload, which the invoice screen
 * observes; a failure goes to error.
 */
class DispatchConsumer(
    private val viewModel: ProfileSectionsViewModel,
    private val variant: Int
) : Consumer<Any> {

    override fun accept(result: Any) {
        when (result) {
            is ProfileRepository.ProfileUpdate.Loading -> viewModel.loading.value = true
            is ProfileRepository.ProfileUpdate.Success -> {
                viewModel.loading.value = false
                viewModel.fileDownload.value = result.response.success?.data
            }
            is ProfileRepository.ProfileUpdate.Failure -> {
                viewModel.loading.value = false
                viewModel.error.value = toError(result.throwable)
            }
        }
    }
}
