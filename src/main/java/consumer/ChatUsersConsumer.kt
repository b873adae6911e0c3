package consumer

import app.mapping.ChatRepository
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.error.Error
import com.torritra.viewmodels.ChatUsersViewModel
import io.reactivex.functions.Consumer

/**
 * Hands one page of chat users to ChatUsersViewModel: Loading shows the spinner, Success posts the
 * page's data to chatUsers and Error posts an Error.
 */
class ChatUsersConsumer(private val viewModel: ChatUsersViewModel) : Consumer<ChatRepository.ResultState> {

    override fun accept(result: ChatRepository.ResultState) {
        when (result) {
            is ChatRepository.ResultState.Loading -> viewModel.loading.value = true
            is ChatRepository.ResultState.Success -> {
                viewModel.loading.value = false
                viewModel.chatUsers.value = result.response.success?.data
            }
            is ChatRepository.ResultState.Error -> {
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
                viewModel.error.value = error
            }
        }
    }
}
