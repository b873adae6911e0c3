/*
 * Drives attendee search from the text field. Clearing the text reloads the list at once. Three or
 * more characters reset paging and schedule a delayed reload on the main thread.
 */
package chat.conversation

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

/** TextWatcher that resets paging and reloads attendees for the search text. */
@Suppress("EARG")
class AttendeeSearchWatcher(private val fragment: ChatAction) : TextWatcher {
    private val handler = Handler(Looper.getMainLooper())
    private val searchRunnable = Runnable { fragment.loadAttendees() }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * One or two characters change nothing. Example: typing a, b, c posts one search 500 ms after
     * c. A fourth key within that time cancels the search and posts it again.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.toString().isEmpty()) {
            // Drops any pending delayed search so it cannot run after this reset.
            handler.removeCallbacks(searchRunnable)
            fragment.setSearchActive(false)
            fragment.searchTerm = ""
            fragment.isNewSearch = true
            fragment.currentPage = 0
            fragment.totalPages = 0
            fragment.loadAttendees()
        } else if (s?.toString()?.length!! > 2) {
            fragment.setSearchActive(true)
            fragment.searchTerm = s.toString()
            fragment.isNewSearch = true
            fragment.currentPage = 0
            fragment.totalPages = 0
            // Searches only after a short delay
            handler.removeCallbacks(searchRunnable)
            handler.postDelayed(searchRunnable, 500)
        }
    }
    override fun afterTextChanged(s: Editable?) {}
}
