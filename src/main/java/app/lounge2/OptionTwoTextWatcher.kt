package app.lounge2

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

/**
 * Keeps the second option counter of the poll form at 30 minus the characters typed, read from the
 * field itself. For example, 12 characters show 18.
 */
class OptionTwoTextWatcher(private val fragment: SessionPollFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.binding.tvOption2Count.text = AppUtils.charCountText(30 - fragment.binding.edtOption2.length())
    }

    override fun afterTextChanged(s: Editable?) {}
}
