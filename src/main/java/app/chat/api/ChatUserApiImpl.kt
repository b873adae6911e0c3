package app.chat.api

import androidx.appcompat.app.s_2
import app.api.ApiService
import com.torritra.models.chat.ChatUserRequest
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single

/**
 * Delegates to ApiService.getChatUsers, not to listChatUsers, which UsersApiImpl uses.
 */
class ChatUserApiImpl(val holder: s_2) : ChatUserApi {

    override fun fetchChatUser(param: Request<ChatUserRequest>) :
            Single<CommonResponse<ChatUserResponse>> {
        return (holder.i as ApiService).getChatUsers(param)
    }

}
