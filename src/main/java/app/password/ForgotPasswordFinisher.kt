/*
 * Closes the forgot-password activity whenever its clickable text completes, whatever text was
 * clicked.
 */
package app.password

import listeners.ClickableTextListener
import com.torritra.ui.activity.forgotpassword.ForgotPasswordActivity

class ForgotPasswordFinisher(private val activity: ForgotPasswordActivity) : ClickableTextListener {
    override fun onComplete(clickedText: String) {
        activity.finish()
    }
}
