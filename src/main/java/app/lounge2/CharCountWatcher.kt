/*
 * Shows how many characters remain in an EditText, counting down from 30, in a counter TextView on
 * every text change.
 */
package app.lounge2

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

class CharCountWatcher(

    private val editText: EditText,

    private val counter: TextView

) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    @SuppressLint("SetTextI18n")

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        // Reads the field's own length rather than s; 12 characters shows 18, and more than 30
        // shows a negative number.
        val remaining = 30 - editText.length()

        counter.text = "$remaining"

    }

    override fun afterTextChanged(s: Editable?) {}

}
