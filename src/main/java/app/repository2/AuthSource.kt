package app.repository2

import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Methods returning Single call the server. getVersionCode and saveSession return Maybe and are served
 * by the session repository instead.
 */
interface AuthSource {
    fun requestOtp(body: Request<UserRequest>): Single<CommonResponse<LoginResponse>>
    fun loginUser(body: Request<UserRequest>): Single<CommonResponse<LoginResponse>>
    fun resetPassword(body: Request<UserRequest>): Single<CommonResponse<LoginResponse>>
    fun signUpUser(body: Request<UserRequest>): Single<CommonResponse<LoginResponse>>
    fun getVersionCode(): Maybe<Int>
    fun checkAppUpdate(body: Request<AppUpdateRequest>): Single<CommonResponse<AppUpdateResponse>>
    fun loginWithPin(body: Request<UserRequest>): Single<CommonResponse<LoginResponse>>
    fun saveSession(loginResponse: LoginResponse): Maybe<Long>
    fun verifyOtp(body: Request<UserRequest>): Single<CommonResponse<LoginResponse>>
    /**
     * The result is untyped, so callers check only the CommonResponse wrapper.
     */
    fun logoutUser(body: Request<UserRequest>): Single<CommonResponse<Any>>
    /**
     * Signs this device's user out on the server (the user is the one of the access token).
     */
    fun logout(): Single<CommonResponse<Any>>
    fun registerUser(body: Request<UserRequest>): Single<CommonResponse<LoginResponse>>
    /**
     * The log-out-other-devices call with an untyped body and result, for callers that only read the
     * wrapper (UserViewModel.fetchUser, which the single-device alert sheet runs).
     */
    fun getUser(body: Request<*>?): Single<CommonResponse<Any>>
    fun getSettings(body: Request<*>?): Single<CommonResponse<LoginResponse>>
    /**
     * Drops the stored log-in responses; runs at once on the calling thread.
     */
    fun clearCache()
}
