package app.lounge2

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

/**
 * Keeps the question counter of the poll form at 200 minus the characters typed, read from the
 * field itself. For example, 12 characters show 188.
 */
class QuestionTextWatcher(private val fragment: SessionPollFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.binding.tvQuestionCount.text = AppUtils.charCountText(200 - fragment.binding.edtCreatePoll.length())
    }

    override fun afterTextChanged(s: Editable?) {}
}
