/*
 * Counts down from 30 as the fragment's tagInput grows, writing the remaining count into
 * sharesText after every text change.
 */
package app.lounge2

import android.text.Editable
import android.text.TextWatcher
import app.util.AppUtils

class SubtitleCounterWatcher(private val host: SessionPollFragment) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    // Reads tagInput directly rather than s. Example: 30 characters gives 0. More than 30
    // characters gives a negative value.
    val remainingTracks = 30 - host.binding.tagInput.length()
    host.binding.sharesText.text = AppUtils.formatCounter(remainingTracks)
  }

  override fun afterTextChanged(s: Editable?) {
  }
}
