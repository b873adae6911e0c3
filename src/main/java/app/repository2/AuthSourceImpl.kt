/*
 * Implements AuthSource by forwarding each network call to the ApiService cast from the component
 * and each stored-session call to the SessionDao. It adds no logic of its own. Several methods
 * reach endpoints whose names differ from the interface method, so this mapping is the place to
 * see which request each one sends. Every network call casts component.i to ApiService and throws
 * ClassCastException if it holds anything else.
 */
package app.repository2

import app.api.ApiServiceHolder
import app.api.ApiService
import app.db.SessionDao
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import io.reactivex.Maybe
import io.reactivex.Single

class AuthSourceImpl(
    private val component: ApiServiceHolder,
    private val sessionRepository: SessionDao
) :
    AuthSource {
    override fun requestOtp(body: Request<UserRequest>): Single<CommonResponse<LoginResponse>> {
        return (component.i as ApiService).sendEmail(body)
    }

    override fun verifyOtp(body: Request<UserRequest>): Single<CommonResponse<LoginResponse>> {
        return (component.i as ApiService).checkEmailRegistered(body)
    }

    override fun logoutUser(body: Request<UserRequest>): Single<CommonResponse<Any>> {
        return (component.i as ApiService).logoutAllUsers(body)
    }

    /**
     * A new empty Request<Any> is built on each call, so no body fields are ever set.
     */
    override fun logout(): Single<CommonResponse<Any>> {
        return (component.i as ApiService).logout(Request<Any>())
    }

    override fun loginUser(body: Request<UserRequest>): Single<CommonResponse<LoginResponse>> {
        return (component.i as ApiService).login(body)
    }

    override fun loginWithPin(body: Request<UserRequest>): Single<CommonResponse<LoginResponse>> {
        return (component.i as ApiService).validateUser(body)
    }

    override fun signUpUser(body: Request<UserRequest>): Single<CommonResponse<LoginResponse>> {
        return (component.i as ApiService).setPassword(body)
    }

    override fun registerUser(body: Request<UserRequest>): Single<CommonResponse<LoginResponse>> {
        return (component.i as ApiService).otpValidate(body)
    }

    override fun resetPassword(body: Request<UserRequest>): Single<CommonResponse<LoginResponse>> {
        return (component.i as ApiService).signup(body)
    }

    /**
     * This value is served by the local DAO, not by the server.
     */
    override fun getVersionCode(): Maybe<Int> {
        return sessionRepository.getVersionCode()
    }

    override fun checkAppUpdate(body: Request<AppUpdateRequest>): Single<CommonResponse<AppUpdateResponse>> {
        return (component.i as ApiService).checkAppUpdate(body)
    }

    override fun saveSession(loginResponse: LoginResponse): Maybe<Long> {
        return sessionRepository.saveSession(loginResponse)
    }

    /** UserViewModel.fetchUser: the app update info asked for by the event list (release/update-info). */
    @Suppress("UNCHECKED_CAST")
    override fun getUser(body: Request<*>?): Single<CommonResponse<Any>> {
        // The body cast is unchecked and erased at runtime, so a body of the wrong element type is
        // only caught when it is serialized. A null body throws at the cast, because the target
        // type is non-null. The result cast to Single<CommonResponse<Any>> is also erased, so
        // callers get the update response typed as Any.
        return (component.i as ApiService).checkAppUpdate(body as Request<AppUpdateRequest>) as Single<CommonResponse<Any>>
    }

    @Suppress("UNCHECKED_CAST")
    override fun getSettings(body: Request<*>?): Single<CommonResponse<LoginResponse>> {
        // getSettings reuses the validateUser endpoint that loginWithPin calls. The same unchecked
        // cast applies here, so a null body throws.
        return (component.i as ApiService).validateUser(body as Request<UserRequest>)
    }

    override fun clearCache() {
        sessionRepository.clearSessions()
    }
}
