package app.profile

import app.listeners.LanguageSelectionListener
import com.torritra.models.profile.SpeakerItem

/**
 * Set on a speaker's profile sheet opened from the bookmarks tab: the sheet's bookmark outcome
 * updates the tab's speaker list, "BOOKMARK_ADDED" adding the speaker and "BOOKMARK_REMOVED"
 * removing it (the speaker counterpart of BookmarkEventListener). Any other value is ignored.
 */
class SpeakerOptionsClickListener(
    private val owner: BookmarksTabFragment,
    private val speaker: SpeakerItem?,
    private val source: String
) : LanguageSelectionListener {

    override fun onSelected(item: Any?) {
        when (item) {
            "BOOKMARK_ADDED" -> BookmarksTabFragment.updateBookmarkList(owner, null, speaker, source, true)
            "BOOKMARK_REMOVED" -> BookmarksTabFragment.updateBookmarkList(owner, null, speaker, source, false)
        }
    }
}
