/*
 * Implements ChatApi by passing each request unchanged to one ApiService method and returning that
 * Single as is, with no mapping or scheduling. No state is kept besides the holder, and holder.i
 * is cast to ApiService again on every call.
 */
package app.chat.api

import app.api.ApiServiceHolder
import app.api.ApiService
import com.torritra.models.chat.ChatMessagesRequest
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.chat.DeleteChatDataRequest
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.chat.SetReactionRequest
import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single

class ChatApiImpl(val holder: ApiServiceHolder): ChatApi {

    /**
     * The ApiService names differ from the interface names: sendMessage maps to sendChatMessage,
     * fetchMessages to getChatMessages and setReaction to sendChatReaction.
     */
    override fun sendMessage(param: Request<SendMessageRequest>):
            Single<CommonResponse<SendMessageResponse>> {
        return (holder.i as ApiService).sendChatMessage(param)
    }

    override fun deleteChatData(param: Request<DeleteChatDataRequest>): Single<CommonResponse<Any>> {
        return (holder.i as ApiService).deleteChatData(param)
    }

    override fun fetchMessages(param: Request<ChatMessagesRequest>): Single<CommonResponse<ChatMessagesResponse>> {
        return (holder.i as ApiService).getChatMessages(param)
    }

    override fun setReaction(param: Request<SetReactionRequest>): Single<CommonArrayResponse<SetReactionResponse>> {
        return (holder.i as ApiService).sendChatReaction(param)
    }

    /**
     * Separate from deleteChatData: this call takes a DeleteChatRequest and maps to
     * ApiService.deleteChat.
     */
    override fun deleteChat(param: Request<DeleteChatRequest>): Single<CommonResponse<Any>> {
        return (holder.i as ApiService).deleteChat(param)
    }

}
