package app.signup

import com.torritra.ui.activity.signup.SignUpActivity
import listeners.ClickableTextListener

/**
 * Closes the sign-up screen when triggered.
 */
class SignUpCloseListener(val activity: SignUpActivity) : ClickableTextListener {
    /**
     * The index is ignored, so any completion closes the sign-up screen.
     */
    override fun onComplete(index: String) {
        activity.finish()
    }
}
