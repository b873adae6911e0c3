/*
 * Holds the chat API and the states of a message load: Loading first, then Success2 with the whole
 * CommonResponse or Failure with the request's Throwable.
 */
package app.mapping

import app.chat.api.ChatApi
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.common.CommonResponse

/**
 * The messages of a direct chat through the chat API.
 */
class ChatMessagesUseCase(val repository: ChatApi) {

    sealed class ChatMessagesResult {
        object Loading : ChatMessagesResult()
        data class Success2(@JvmField val response: CommonResponse<ChatMessagesResponse>) : ChatMessagesResult()
        data class Failure(@JvmField val error: Throwable) : ChatMessagesResult()
    }
}
