package app.booth.actions

import app.listeners.LanguageSelectionListener
import com.torritra.models.dorteRex.ExhibitorsItem

/**
 * Callback of the exhibitor profile opened from a booth card: a bookmark state reported by the
 * profile (true added, false removed, or the profile's "BOOKMARK_ADDED" / "BOOKMARK_REMOVED"
 * outcome) is written onto the card's exhibitor item. ClickHandler knows it as BoothProfileCallback.
 */
class ProfileSheetCallback(private val exhibitorsItem: ExhibitorsItem) : LanguageSelectionListener {
    override fun onSelected(item: Any?) {
        when (item) {
            is Boolean -> exhibitorsItem.isBookmark = item
            "BOOKMARK_ADDED" -> exhibitorsItem.isBookmark = true
            "BOOKMARK_REMOVED" -> exhibitorsItem.isBookmark = false
        }
    }
}
