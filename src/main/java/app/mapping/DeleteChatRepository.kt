/*
 * Pairs a ChatApi with the states of a chat delete request: Loading, a Success holding an untyped
 * CommonResponse, or Failure with the error.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import app.chat.api.ChatApi

class DeleteChatRepository(val api: ChatApi) {

  sealed class DeleteChatState {
    object Loading : DeleteChatState()

    data class Success(
      val deleteChatResponse: CommonResponse<Any>
    ) : DeleteChatState()

    data class Failure(
      val throwable: Throwable
    ) : DeleteChatState()
  }
}
