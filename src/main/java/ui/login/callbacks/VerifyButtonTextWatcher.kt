/*
 * Enables the verify button after any edit to the watched text, including one that empties it. The
 * other two TextWatcher hooks do nothing.
 */
package ui.login.callbacks

import android.text.Editable
import android.text.TextWatcher
import com.torritra.ui.activity.login.LoginWithCodeActivity
import app.util.AppUtils

@Suppress("EARG")
class VerifyButtonTextWatcher(private val activity: LoginWithCodeActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        AppUtils.setProgressButtonEnabled(activity, activity.binding.txtVerify, true)
    }
}
