package chat.conversation

import app.fragments.DelegateProfileBottomSheet

/** No-op ProfileActionListener for attendee dialog. */
class AttendeeDialogNoOpListener : DelegateProfileBottomSheet.ProfileActionListener {
    /**
     * Profile sheet state changes need no handling from the attendee list.
     */
    override fun onStateChanged(position: Int, requestCode: Boolean) {
        // no-op
    }
}
