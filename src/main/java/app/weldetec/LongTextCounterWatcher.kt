/*
 * On every text change, sets longTextCounter to 1000 minus the field's current length, formatted
 * by AppUtils. For example, 40 characters gives 960, and the value goes negative past 1000.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

class LongTextCounterWatcher(private val fragment: AddProductFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {}

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        val remaining = 1000 - fragment.binding.longTextInput.length()
        fragment.binding.longTextCounter.setText(AppUtils.formatRemainingCount(remaining))
    }
}
