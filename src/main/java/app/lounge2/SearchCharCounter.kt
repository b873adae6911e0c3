/*
 * On each text change, sets the owner's search counter to 200 minus the search field's length,
 * formatted by AppUtils.formatCount; 50 characters gives 150.
 */
package app.lounge2

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

class SearchCharCounter(
    private val owner: SessionPollFragment
) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val remaining = 200 - owner.binding.searchEditText.length()
        owner.binding.searchCounter.text = AppUtils.formatCount(remaining)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
