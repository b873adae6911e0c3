/*
 * Revalidates the passwords on every text change of the watched field, passing true and that field
 * to validatePasswords. The before and after hooks do nothing.
 */
package ui.login.callbacks

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.torritra.ui.activity.login.SetPasswordActivity

@Suppress("EARG")
class PasswordInputWatcher(private val activity: SetPasswordActivity, private val input: EditText) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.validatePasswords(true, input)
    }

    override fun afterTextChanged(s: Editable?) {}
}
