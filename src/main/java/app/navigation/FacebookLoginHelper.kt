package app.navigation

import android.app.Activity

/**
 * Holds the listener that FacebookLoginCallback reports to.
 */
class FacebookLoginHelper(private val activity: Activity) {
    var listener: LoginListener? = null

    interface LoginListener {
        fun onLoginSuccess()
        fun onCancel()
        fun onLoginData(
                name: String?, profilePictureUrl: String?, firstName: String?, lastName: String?, email: String?
        )
        fun onFailure()
    }
}
