/*
 * Chat operations returned as RxJava Singles: sending a message, fetching messages, setting a
 * reaction and two kinds of deletion, each with its payload wrapped in Request.
 */
package app.chat.api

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

interface ChatApi {
    fun sendMessage(param: Request<SendMessageRequest>): Single<CommonResponse<SendMessageResponse>>
    /**
     * Both deletion calls return CommonResponse<Any>, so callers get no typed payload back.
     */
    fun deleteChatData(param: Request<DeleteChatDataRequest>): Single<CommonResponse<Any>>
    fun fetchMessages(param: Request<ChatMessagesRequest>): Single<CommonResponse<ChatMessagesResponse>>
    /**
     * This is the only call here whose result comes back as a CommonArrayResponse rather than a
     * CommonResponse.
     */
    fun setReaction(param: Request<SetReactionRequest>): Single<CommonArrayResponse<SetReactionResponse>>
    fun deleteChat(param: Request<DeleteChatRequest>): Single<CommonResponse<Any>>
}
