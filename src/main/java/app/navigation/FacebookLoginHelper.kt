package app.navigation

import android.app.Activity
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.login.LoginManager

/**
 * Holds the listener that FacebookLoginCallback reports to.
 */
class FacebookLoginHelper(private val activity: Activity) {
    var listener: LoginListener? = null

    /**
     * Facebook's answer to the profile request: its names, picture and email go to the listener's
     * onLoginData; no profile is an onFailure.
     */
    val profileCallback = GraphRequest.GraphJSONObjectCallback { profile, _ ->
        if (profile == null) {
            listener?.onFailure()
        } else {
            listener?.onLoginData(
                profile.optString("name", null),
                profile.optJSONObject("picture")?.optJSONObject("data")?.optString("url", null),
                profile.optString("first_name", null), profile.optString("last_name", null),
                profile.optString("email", null)
            )
        }
    }

    /** Opens Facebook's log-in; the callback registered with LoginManager gets its result. */
    fun login() {
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile", "email"))
    }

    /** Asks Facebook for the profile of the signed-in Facebook user (answered to profileCallback). */
    fun requestProfile() {
        val request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), profileCallback)
        request.parameters = Bundle().apply { putString("fields", "id,name,first_name,last_name,email,picture") }
        request.executeAsync()
    }

    interface LoginListener {
        fun onLoginSuccess()
        fun onCancel()
        fun onLoginData(
                name: String?, profilePictureUrl: String?, firstName: String?, lastName: String?, email: String?
        )
        fun onFailure()
    }
}
