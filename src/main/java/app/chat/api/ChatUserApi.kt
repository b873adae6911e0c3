/*
 * Contract for fetching a chat user as a Single, with the request payload wrapped in Request.
 */
package app.chat.api

import com.torritra.models.chat.ChatUserRequest
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single

interface ChatUserApi {
    fun fetchChatUser(param: Request<ChatUserRequest>) : Single<CommonResponse<ChatUserResponse>>
}
