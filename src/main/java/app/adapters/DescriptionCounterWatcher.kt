/*
 * Shows how many of 200 characters remain in a poll row's description input, and recomputes the
 * count on every text change.
 */
package app.adapters

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils

class DescriptionCounterWatcher(val holder: RecyclerView.ViewHolder) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val charCounTextView = (holder as PollListAdapter.PollItemViewHolder).getBinding()?.descriptionCountText
        // Reads the input's own length rather than s, so 45 characters shows 155, and a missing
        // binding counts as 0, which shows 200.
        val charCount = 200 - ((holder as PollListAdapter.PollItemViewHolder).getBinding()?.descriptionInput?.length() ?: 0)
        charCounTextView?.text = AppUtils.formatCount(charCount)
    }

    override fun afterTextChanged(s: Editable?) {}

}
