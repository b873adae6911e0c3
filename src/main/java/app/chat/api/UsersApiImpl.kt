package app.chat.api

import androidx.appcompat.app.s_2
import app.api.ApiService
import com.torritra.models.chat.UsersRequest
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single

/**
 * Delegates to ApiService.listChatUsers, not to getChatUsers, which ChatUserApiImpl uses.
 */
class UsersApiImpl(val holder: s_2): UsersApi {

    override fun fetchUsers(param: Request<UsersRequest>):
            Single<CommonResponse<UsersResponse>> {
        return (holder.i as ApiService).listChatUsers(param)
    }

}
