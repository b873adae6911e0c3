package app.ui2

import app.fragments.DelegateProfileBottomSheet

/**
 * Listener of the profile sheet opened from a contest entry: the contest list shows no bookmark,
 * so a change made in the sheet needs no reaction there.
 */
class AttendeeSheetListener : DelegateProfileBottomSheet.ProfileActionListener {
    override fun onStateChanged(state: Int, isSelected: Boolean) { // no-op
    }
}
