/*
 * Holds a ChatApi and two sealed state sets, one for deleting chat data and one for a chat-user
 * response, each with loading, success and error cases.
 */
package app.mapping

import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.common.CommonResponse
import app.chat.api.ChatApi

class ChatRepository(val api: ChatApi) {

  /**
   * Success wraps the untyped CommonResponse of the delete request, and Failure carries the thrown
   * error.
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

  /**
   * States of loading one page of chat users.
   */
  sealed class ResultState {

    object Loading : ResultState()

    data class Success(
      @JvmField val response: CommonResponse<ChatUserResponse>
    ) : ResultState()

    data class Error(
      @JvmField val throwable: Throwable
    ) : ResultState()
  }
}
