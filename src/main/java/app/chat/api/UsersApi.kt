/*
 * Contract for the users fetch, returning a Single of CommonResponse that wraps UsersResponse.
 */
package app.chat.api

import com.torritra.models.chat.UsersRequest
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single

interface UsersApi {
    fun fetchUsers(param: Request<UsersRequest>):
            Single<CommonResponse<UsersResponse>>
}
