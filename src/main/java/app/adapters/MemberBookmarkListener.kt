/*
 * Copies a bookmark change reported by the profile bottom sheet into the adapter's member at that
 * position, then redraws just that row.
 */
package app.adapters

import app.fragments.DelegateProfileBottomSheet

class MemberBookmarkListener(val adapter: MembersAdapter) :
    DelegateProfileBottomSheet.ProfileActionListener {


    override fun onStateChanged(position: Int, isBookmark: Boolean) {
        adapter.members[position].isBookmark = isBookmark
        adapter.notifyItemChanged(position)
    }

}
