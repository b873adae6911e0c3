package ui.login.callbacks

import com.torritra.models.login.LoginResponse
import com.torritra.ui.activity.login.LoginWithCodeActivity
import app.listeners.LanguageSelectionListener

@Suppress("EARG")
class LoginResultCallback(
    private val activity: LoginWithCodeActivity,
    private val response: LoginResponse
) : LanguageSelectionListener {
    companion object {
        private const val SUCCESS = "SUCCESS"
        private const val FAILED = "FAILED"
    }
    /**
     * Only the SUCCESS key forwards the stored response; FAILED, null and any other value do
     * nothing.
     */
    override fun onSelected(o: Any?) {
        when (o) {
            SUCCESS -> activity.handleLoginResponse(response)
            FAILED -> {
            }
        }
    }
}
