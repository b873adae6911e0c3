/*
 * When the clickable text completes, resends the OTP if cameFrom equals FROM_CHANGE_PASSWORD.
 * Otherwise it requests a new login code, whatever the route.
 */
package ui.login.callbacks

import com.torritra.ui.activity.login.LoginWithCodeActivity
import listeners.ClickableTextListener

@Suppress("EARG")
class ChangePasswordRouteCallback(private val activity: LoginWithCodeActivity) : ClickableTextListener {
    companion object {
        private const val FROM_CHANGE_PASSWORD = "ChangePasswordActivity"
    }
    override fun onComplete(route: String) {
        if (activity.cameFrom == FROM_CHANGE_PASSWORD) {
            activity.resendOtp()
        } else {
            activity.requestLoginCode()
        }
    }
}
