package app.feed.ui

import android.text.Editable
import android.text.TextWatcher

/**
 * The feed's search box. Each change restarts the fragment's delayed search: the pending run is
 * dropped, the time of this change is kept in lastActionTime, and refreshRunnable is posted again
 * after refreshDelay, so the feed is searched once typing pauses.
 */
class SearchTextWatcher(private val fragment: FeedsFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.handler.removeCallbacks(fragment.refreshRunnable)
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.lastActionTime = System.currentTimeMillis()
        fragment.handler.postDelayed(fragment.refreshRunnable, fragment.refreshDelay)
    }
}
