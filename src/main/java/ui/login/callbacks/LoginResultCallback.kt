package ui.login.callbacks

import android.app.Activity
import com.torritra.models.login.LoginResponse
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import app.listeners.LanguageSelectionListener

@Suppress("EARG")
class LoginResultCallback(
    private val activity: Activity,
    private val response: LoginResponse
) : LanguageSelectionListener {
    companion object {
        private const val SUCCESS = "SUCCESS"
        private const val FAILED = "FAILED"
    }
    /**
     * The log-in of [activity] (the password or the code screen) waits for SingleDeviceAlertSheet.
     * Only the SUCCESS key forwards the stored response; FAILED, null and any other value do
     * nothing.
     */
    override fun onSelected(o: Any?) {
        when (o) {
            SUCCESS -> if (activity is LoginActivity) activity.handleLoginResponse(response, true)
                else (activity as LoginWithCodeActivity).handleLoginResponse(response)
            FAILED -> {
            }
        }
    }
}
