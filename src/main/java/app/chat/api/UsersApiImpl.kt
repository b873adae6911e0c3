/*
 * Keeps nothing besides the holder, and each call casts holder.i to ApiService anew.
 */
package app.chat.api

import app.api.ApiServiceHolder
import app.api.ApiService
import com.torritra.models.chat.UsersRequest
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single

/**
 * Delegates to ApiService.InitChat, not to getRegisteredChatUsers, which ChatUserApiImpl uses.
 */
class UsersApiImpl(val holder: ApiServiceHolder): UsersApi {

    /**
     * The Single from the service is returned as is, with no scheduling or error mapping.
     */
    override fun fetchUsers(param: Request<UsersRequest>):
            Single<CommonResponse<UsersResponse>> {
        return (holder.i as ApiService).InitChat(param)
    }

}
