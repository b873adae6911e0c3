/*
 * Keeps a remaining-character counter in step with an edit text capped at 300, and dims the button
 * container while the text is empty.
 */
package app.adapters

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils
import com.torritra.theme.views.CustomThemeEditText
import com.torritra.theme.views.CustomThemeRelativeLayout
import com.torritra.theme.views.CustomThemeTextView

class CharCounterWatcher2(val editText: CustomThemeEditText, val countTextView: CustomThemeTextView?, val buttonContainer: CustomThemeRelativeLayout?) : TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // The length is read from editText, not from the callback's text, so 12 characters show
        // 288; nothing here clamps the result, and 320 would show -20.
        val textLength = editText.length()
        val maxLength = 300
        val remainingCharacters = maxLength - textLength
        countTextView?.text = AppUtils.formatCounter(remainingCharacters)

        if (textLength > 0) {
            buttonContainer?.alpha = 1.0f
        } else {
            buttonContainer?.alpha = 0.5f
        }
    }

    override fun afterTextChanged(p0: Editable?) {
    }
}
