/*
 * Recomputes the remaining-character count for the AddVideoFragment caption on every text change
 * and writes it to that fragment's counter view.
 */
package app.weldetec

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

class CounterTextWatcher(private val fragment: AddVideoFragment) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The limit is 150, so a 40-character caption gives 110, shown through
        // AppUtils.formatCount.
        val charForSpeaker: Int = 150 - fragment.binding.etCaption.length()
        fragment.binding.tvCounter.setText(
            AppUtils.formatCount(
                charForSpeaker
            )
        )
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }
}
