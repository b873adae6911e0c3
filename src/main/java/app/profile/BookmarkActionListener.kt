/*
 * Passes a profile sheet's bookmark result back to the booth tab, which adds the given exhibitor
 * to its list or removes it.
 */
package app.profile

import app.listeners.LanguageSelectionListener
import com.torritra.models.profile.ExhibitorItem

class BookmarkActionListener(
	private val fragment: BookmarksBoothTabFragment,
	private val item: ExhibitorItem?
) :
	LanguageSelectionListener {
	override fun onSelected(selectedValue: Any?) {
		// Any other value, including null, is ignored.
		when (selectedValue) {
			"BOOKMARK_ADDED" -> {
				BookmarksBoothTabFragment.updateBookmarkList(fragment, item, true)
			}

			"BOOKMARK_REMOVED" -> {
				BookmarksBoothTabFragment.updateBookmarkList(fragment, item, false)
			}
		}
	}

}
