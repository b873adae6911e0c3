package app.mapping

import com.torritra.models.common.CommonResponse
import app.chat.api.ChatApi

class ChatRepository(val api: ChatApi) {

  /**
   * States of deleting chat data, where the success body is left untyped as CommonResponse<Any>.
   */
  sealed class DeleteChatDataState {

    object Loading : DeleteChatDataState()

    data class Success(
      val deleteChatDataResponse: CommonResponse<Any>
    ) : DeleteChatDataState()

    data class Failure(
      val throwable: Throwable
    ) : DeleteChatDataState()
  }
}
