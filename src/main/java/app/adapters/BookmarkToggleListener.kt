/*
 * Copies a bookmark change from the profile sheet into the adapter's attendee at that position,
 * then redraws only that row.
 */
package app.adapters

import app.fragments.DelegateProfileBottomSheet

class BookmarkToggleListener(val feedAdapter: AttendeeAdapter) :
    DelegateProfileBottomSheet.ProfileActionListener

{
    override fun onStateChanged(position: Int, bookmark: Boolean) {
        feedAdapter.attendees[position].isBookmark = bookmark
        feedAdapter.notifyItemChanged(position)
    }
}
