/*
 * Sends a rejection once the user submits a reason. It first clears the adapter's view model
 * disposables, when a view model is set. It then passes the session, member and reason to
 * MyScheduleMeetingAdapter.sendInteraction with status REJECTED and request NO.
 */
package app.meeting.schedule

import callbacks.ReasonListener
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel

class RejectResponseCallback(
    val owner: MyScheduleMeetingAdapter,
    val item: MyScheduleMeetingAdapter.ScheduleViewHolder,
    val sessionId: String,
    val memberName: String,
    val position: Int
) : ReasonListener {
    override fun onReasonSubmitted(reason: String) {
        val viewModel: MeetingInteractionViewModel? = owner.interactionViewModel
        viewModel?.let { it.disposables.clear() }
        MyScheduleMeetingAdapter.sendInteraction(
            owner, item.binding, owner.activity, sessionId,
            status = "REJECTED", request = "NO", toTeamMemberId = memberName,
            reason = reason, adapterIndex = position
        )
    }
}
