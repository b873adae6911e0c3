package app.profile

import app.fragments.PeopleProfileBottomSheetFragment

/**
 * Passed to the speaker profile sheet's setListener by the bookmarks tab; the tab's list follows
 * the bookmark through restrictAgendaUi instead, so row changes are ignored here (as
 * BookmarkOptionsCallback does for the attendee sheet).
 */
class ProfileListener : PeopleProfileBottomSheetFragment.ProfileListener {
    override fun onChange(position: Int, isSelected: Boolean) {
    }
}
