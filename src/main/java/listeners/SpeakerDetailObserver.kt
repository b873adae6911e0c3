package listeners

import app.mapping.SpeakerRepository
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.error.Error
import com.torritra.viewmodels.speaker.SpeakerViewModel
import io.reactivex.functions.Consumer

/**
 * Hands the speaker detail results to SpeakerViewModel: Loading shows the spinner, Success2 posts
 * the detail to speakerDetail and Failure posts an Error to speakerError. variant is kept as the
 * view model passes it.
 */
class SpeakerDetailObserver(
    private val viewModel: SpeakerViewModel,
    private val variant: Int
) : Consumer<Any> {

    override fun accept(result: Any) {
        when (result) {
            is SpeakerRepository.SpeakerDetailResult.Loading -> viewModel.loading.value = true
            is SpeakerRepository.SpeakerDetailResult.Success2 -> {
                viewModel.loading.value = false
                viewModel.speakerDetail.value = result.response
            }
            is SpeakerRepository.SpeakerDetailResult.Failure -> {
                viewModel.loading.value = false
                val error = Error()
                // An HTTP failure keeps its status code as text; any other failure has an empty code.
                val throwable = result.throwable
                if (throwable is HttpException) {
                    error.code = throwable.code().toString()
                    error.message = throwable.message()
                } else {
                    error.code = ""
                    error.message = throwable.message
                }
                viewModel.speakerError.value = error
            }
        }
    }
}
