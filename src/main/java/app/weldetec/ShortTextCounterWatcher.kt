/*
 * On every text change, sets shortTextCounter to 150 minus the field's current length, formatted
 * by AppUtils. For example, 30 characters gives 120, and the value goes negative past 150.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

class ShortTextCounterWatcher(private val fragment: AddProductFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {}

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        val remaining = 150 - fragment.binding.shortTextInput.length()
        fragment.binding.shortTextCounter.setText(AppUtils.formatRemainingCount(remaining))
    }
}
