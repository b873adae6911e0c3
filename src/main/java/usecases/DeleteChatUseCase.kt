/*
 * Pairs the chat API with the State of a chat deletion.
 */
package usecases

import app.chat.api.ChatApi
import com.torritra.models.common.CommonResponse

/**
 * Deletes direct chats through the chat API.
 */
class DeleteChatUseCase(val repository: ChatApi) {

    sealed class State {
        object Loading : State()
        /**
         * The reply body is typed Any, so a reader has to cast whatever it uses from it.
         */
        data class Loaded(@JvmField val response: CommonResponse<Any>) : State()
        data class Failed(@JvmField val throwable: Throwable) : State()
    }
}
