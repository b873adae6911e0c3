/*
 * Turns a string choice into a bookmark list update on the owning fragment, passing the held
 * attendee and source, with null in the fourth slot.
 */
package app.profile

import app.listeners.LanguageSelectionListener
import com.torritra.models.profile.AttendeeItem

class BookmarkEventListener(
    private val owner: BookmarksTabFragment,
    private val attendee: AttendeeItem?,
    private val source: String
) : LanguageSelectionListener {
    /**
     * Only the two exact strings act: true marks an addition and false a removal, while any other
     * value, null included, does nothing.
     */
    override fun onSelected(eventArg: Any?) {
        // processes the event argument to determine action
        when (eventArg) {
            "BOOKMARK_ADDED" -> BookmarksTabFragment.updateBookmarkList(
                owner,
                attendee,
                null,
                source,
                true
            )

            "BOOKMARK_REMOVED" -> BookmarksTabFragment.updateBookmarkList(
                owner,
                attendee,
                null,
                source,
                false
            )
        }
    }
}
