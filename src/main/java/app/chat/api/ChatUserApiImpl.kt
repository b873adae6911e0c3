/*
 * Keeps no state beyond the holder, and each fetch casts holder.i to ApiService anew.
 */
package app.chat.api

import app.api.ApiServiceHolder
import app.api.ApiService
import com.torritra.models.chat.ChatUserRequest
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single

/**
 * Delegates to ApiService.getRegisteredChatUsers, not to InitChat, which UsersApiImpl uses.
 */
class ChatUserApiImpl(val holder: ApiServiceHolder) : ChatUserApi {

    /**
     * The service's Single is returned without scheduling, retry or error mapping.
     */
    override fun fetchChatUser(param: Request<ChatUserRequest>) :
            Single<CommonResponse<ChatUserResponse>> {
        return (holder.i as ApiService).getRegisteredChatUsers(param)
    }

}
