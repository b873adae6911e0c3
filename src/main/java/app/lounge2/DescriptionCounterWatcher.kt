/*
 * Counts down from 30 as the fragment's linkInput grows, writing the remaining count into
 * likesText after every text change.
 */
package app.lounge2

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

class DescriptionCounterWatcher(private val host: SessionPollFragment) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    // Reads linkInput itself rather than s, so the count follows linkInput whatever field this
    // watcher is attached to. Example: 12 characters gives 18. More than 30 characters gives a
    // negative value.
    val remainingTags = 30 - host.binding.linkInput.length()
    host.binding.likesText.text = AppUtils.formatCounter(remainingTags)
  }

  override fun afterTextChanged(s: Editable?) {
  }
}
