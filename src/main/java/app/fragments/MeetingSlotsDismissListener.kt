/*
 * On dismiss, prints a line, then has the delegate show slots for the stored meetingId.
 */
package app.fragments

import app.listener.DismissListener

class MeetingSlotsDismissListener(private val delegate: DelegateProfileBottomSheet, private val meetingId: String) : DismissListener {
    override fun onDismiss() {
        println("OnDismiss - adpter")
        delegate.showMeetingSlots(meetingId)
    }
}
