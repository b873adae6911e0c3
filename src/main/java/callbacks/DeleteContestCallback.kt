package callbacks

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import io.reactivex.functions.Consumer
import retrofit2.HttpException
import usecases.ContestOptionsRepository

/**
 * Hands the answer to a contest delete to ContestOptionsViewModel: the server's reply goes to
 * deleteContestResponse, which ReportOptionsBottomSheet observes; a failure goes to error. kind 1
 * is a delete, kind 0 a report (the sheet's reply is handled the same way).
 */
class DeleteContestCallback(private val viewModel: ContestOptionsViewModel, private val kind: Int) :
    Consumer<Any> {

    override fun accept(result: Any) {
        when (result) {
            is ContestOptionsRepository.Result.Loading -> viewModel.loading.value = true
            is CommonResponse<*> -> {
                viewModel.loading.value = false
                @Suppress("UNCHECKED_CAST")
                viewModel.deleteContestResponse.value = result as CommonResponse<Any>
            }
            is ContestOptionsRepository.Result.Failure -> {
                viewModel.loading.value = false
                val error = Error()
                if (result.error is HttpException) {
                    error.code = result.error.code().toString()
                    error.message = result.error.message()
                } else {
                    error.code = ""
                    error.message = result.error.message
                }
                viewModel.error.value = error
            }
        }
    }
}
