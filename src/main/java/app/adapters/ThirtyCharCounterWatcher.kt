/*
 * Shows the characters remaining out of 30 in tvCount whenever editText changes, reading the
 * field's length rather than the callback text. For example, 12 characters shows 18, and 35
 * characters passes -5 to AppUtils.formatCount.
 */
package app.adapters

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import app.util.AppUtils

class ThirtyCharCounterWatcher(val editText: EditText, val tvCount: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val charCount = 30 - editText.length()
        tvCount.text = AppUtils.formatCount(charCount)
    }

    override fun afterTextChanged(s: Editable?) {}
}
