/*
 * Holds a UsersApi and declares the users result states: UsersEmpty, Success with the
 * CommonResponse envelope, or Failure with the thrown error.
 */
package app.mapping

import app.chat.api.UsersApi
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonResponse

class Users(val usersApi: UsersApi) {

    sealed class UsersResult {
        object UsersEmpty : UsersResult()
        data class Success(val usersResponse: CommonResponse<UsersResponse>) : UsersResult()
        data class Failure(val throwable: Throwable) : UsersResult()
    }
}
