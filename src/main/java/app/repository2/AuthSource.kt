package app.repository2

import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import lh.d_2
import lh.k_2

/**
 * Methods returning k_2 call the server. getVersionCode and saveSession return d_2 and are served
 * by the session repository instead.
 */
interface AuthSource {
    fun requestOtp(body: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>
    fun loginUser(body: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>
    fun resetPassword(body: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>
    fun signUpUser(body: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>
    fun getVersionCode(): d_2<Int>
    fun checkAppUpdate(body: Request<AppUpdateRequest>): k_2<CommonResponse<AppUpdateResponse>>
    fun loginWithPin(body: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>
    fun saveSession(loginResponse: LoginResponse): d_2<Long>
    fun verifyOtp(body: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>
    /**
     * The result is untyped, so callers check only the CommonResponse wrapper.
     */
    fun logoutUser(body: Request<UserRequest>): k_2<CommonResponse<Any>>
    fun registerUser(body: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>
}
