/*
 * State names its classes Loaded and Failed, with fields message and error;
 * SendMessagesResult.Success2 wraps the same envelope as Loaded but is a separate type.
 */
package app.mapping

import app.chat.api.ChatApi
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.common.CommonResponse

/**
 * Sends direct messages through the chat API.
 */
class SendMessagesUseCase(val repository: ChatApi) {

    sealed class State {
        object Loading : State()
        data class Loaded(@JvmField val message: CommonResponse<SendMessageResponse>) : State()
        data class Failed(@JvmField val error: Throwable) : State()
    }
    sealed class SendMessagesResult {
        data class Success2(@JvmField val response: CommonResponse<SendMessageResponse>) : SendMessagesResult()
    }
}
