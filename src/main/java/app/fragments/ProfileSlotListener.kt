package app.fragments

import app.listener.DismissListener

/**
 * Told when a meeting sheet opened from one of the people profile's quick slots closes; the
 * profile then loads that user's slots again.
 */
class ProfileSlotListener(
    private val sheet: PeopleProfileBottomSheetFragment,
    private val userId: String?
) : DismissListener {
    override fun onDismiss() {
        sheet.loadMeetingSlots(userId)
    }
}
