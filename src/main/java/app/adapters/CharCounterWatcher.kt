package app.adapters

import android.text.Editable
import android.text.TextWatcher
import app.adapters.QnaListAdapter.QuestionViewHolder
import app.util.AppUtils

/**
 * A custom TextWatcher to monitor and display the character count of an EditText.
 * It updates a TextView with the remaining characters and changes the alpha of a
 * container based on whether there is text present in the input field.
 *
 * @param holder The QuestionViewHolder instance that holds the views.
 */
class CharCounterWatcher(private val holder: QuestionViewHolder) : TextWatcher {

    /** Called before the text is changed. */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No action needed.
    }

    /** Called when the text is changed. */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The length is read from messageInput instead of s. A null binding counts as 0
        // characters.
        val text = holder.binding?.messageInput?.length() ?: 0
        // The limit is 300, so 45 typed characters show 255. The value turns negative past 300
        // unless the field itself caps input.
        val remainingCharacters = 300 - text
        holder.binding?.nameLabel?.text = AppUtils.formatCounter(remainingCharacters)

        // menuContainer is dimmed to half opacity while the input is empty.
        if (text > 0) {
            holder.binding?.menuContainer?.alpha = 1.0f
        } else {
            holder.binding?.menuContainer?.alpha = 0.5f
        }
    }

    /** Called after the text is changed. */
    override fun afterTextChanged(s: Editable?) {
        // No action needed.
    }
}
