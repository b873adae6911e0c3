package app.exhibitor.engage

import app.fragments.DelegateProfileBottomSheet

/** Profile sheet listener of the booth's engaged attendees (AttendeeAdapter), which keeps no state of the sheet. */
class EngageAttendeeProfileListener : DelegateProfileBottomSheet.ProfileActionListener {
    /**
     * Profile sheet state changes need no handling from this list.
     */
    override fun onStateChanged(state: Int, isSelected: Boolean) {
        // no-op
    }
}
