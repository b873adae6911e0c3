/*
 * Handles taps in the NotificationListBottomSheet list: a feed request closes the sheet, and an
 * item action sends the chosen status for a meeting through the sheet's
 * meetingInteractionViewModel. State such as the notch height and the observer flag is kept on the
 * fragment.
 */
package app.meeting.dialog

import android.view.ViewGroup
import app.adapters.NotificationAdapter
import app.util.AppUtils
import app.util2.CommonUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingInteractionRequest

/**
 * Handles actions from the meeting notification list.
 */
class MeetingActionListener(val fragment: NotificationListBottomSheet) : NotificationAdapter.NotificationListener {

    override fun onFeedRequested() {
        fragment.dismiss()
    }

    override fun onItemAction(roomId: String, event: String, height: Int, endpoint: String) {
        // This clear and the notchHeight update both run before the network check, so they take
        // effect even when the tap is rejected offline.
        fragment.meetingInteractionViewModel.disposables.clear()
        fragment.notchHeight = height

        // When offline, a snackbar shows for 3000 ms and no request is built or sent.
        if (!CommonUtils.isNetworkConnected(fragment.requireContext())) {
            AppUtils.showSnackbar(
                fragment.requireActivity(),
                fragment.requireContext().getString(R.string.NO_INTERNET_CONNECTION),
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
            return
        }

        val request = MeetingInteractionRequest().also {
            it.status = event
            it.meetingId = roomId
        }
        val outgoing = Request(Payload(request))

        fragment.meetingInteractionViewModel.updateMeetingStatus(
            CommonUtils.isNetworkConnected(fragment.componentContext),
            roomId,
            endpoint,
            outgoing
        )

        // Observe the response only once.
        if (!fragment.isFirstLoad) {
            // The flag is set before observing, so later taps reuse this one observer, which is
            // bound to the activity's lifecycle.
            fragment.isFirstLoad = true
            fragment.meetingInteractionViewModel.listScheduleResponse
                .observe(
                    fragment.requireActivity(),
                    ResponseObserver(fragment, 2)
                )
        }
    }
}
