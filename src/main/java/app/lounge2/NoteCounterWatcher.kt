/*
 * Counts down from 30 as the fragment's hashtagInput grows, writing the remaining count into
 * commentsText after every text change.
 */
package app.lounge2

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

class NoteCounterWatcher(private val host: SessionPollFragment) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    // Reads hashtagInput directly rather than s. Example: 7 characters gives 23. More than 30
    // characters gives a negative value.
    val remainingHashtags = 30 - host.binding.hashtagInput.length()
    host.binding.commentsText.text = AppUtils.formatCounter(remainingHashtags)
  }

  override fun afterTextChanged(s: Editable?) {
  }
}
