/*
 * Holds the AuthSource and two sealed hierarchies, each with the three states Loading, Result and
 * Failure.
 */
package userusecases

import app.repository2.AuthSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.login.LoginResponse

/**
 * Log-in, sign-up and the stored session through the authentication API.
 */
class UserModuleRepository(val api: AuthSource) {

    /**
     * Result here holds CommonResponse<Any>, so any response body fits; UserState's Result is
     * typed to LoginResponse.
     */
    sealed class ResponseState {
        object Loading : ResponseState()
        data class Result(@JvmField val response: CommonResponse<Any>) : ResponseState()
        data class Failure(@JvmField val throwable: Throwable) : ResponseState()
    }
    /**
     * Loading is an object, so every Loading is the same instance; Result and Failure are data
     * classes, equal when their fields are equal.
     */
    sealed class UserState {
        object Loading : UserState()
        data class Result(@JvmField val response: CommonResponse<LoginResponse>) : UserState()
        data class Failure(@JvmField val throwable: Throwable) : UserState()
    }
}
