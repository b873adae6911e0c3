/*
 * Forwards Facebook log-in results to FacebookLoginHelper's listener, which must be set before any
 * result arrives.
 */
package app.navigation

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

class FacebookLoginCallback(private val loginHelper: FacebookLoginHelper) : FacebookCallback<LoginResult> {
    override fun onSuccess(loginResult: LoginResult) {
        loginHelper.listener!!.onLoginSuccess()
    }

    override fun onCancel() {
        loginHelper.listener!!.onCancel()
    }

    /**
     * Errors are printed and then reported as a cancel, so the listener cannot tell the two apart.
     */
    override fun onError(error: FacebookException) {
        error.printStackTrace()
        loginHelper.listener!!.onCancel()
    }
}
