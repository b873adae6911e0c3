/*
 * Keeps a SpeakerListAdapter in step with profile-sheet changes by setting the bookmark flag at
 * the given position and redrawing that row.
 */
package app.adapters

import app.fragments.PeopleProfileBottomSheetFragment

class SpeakerBookmarkListener(val speakerListAdapter: SpeakerListAdapter) :
    PeopleProfileBottomSheetFragment.ProfileListener {
    override fun onChange(position: Int, isBookmarked: Boolean) {
        speakerListAdapter.speakersList.get(position)?.isBookmark = isBookmarked
        speakerListAdapter.notifyItemChanged(position)
    }
}
