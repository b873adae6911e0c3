/*
 * Receives the switch-event sheet's answer. Cancel dismisses the sheet held on the activity, and
 * confirm disconnects the socket before saving the logged-in user for the chosen event id.
 */
package app.ui.main

import app.fragments.SwitchEventAlertBottomSheet
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.main.MainActivity

/**
 * Handle event switching confirmation dialog response.
 *
 */
internal class EventSwitchCallback(
    private val activity: MainActivity,
    private val userDetails: java.util.HashMap<Int, LoggedInUserDetails>
) : SwitchEventAlertBottomSheet.SwitchEventAlertListener {

    override fun onCancel() {
        if (activity.scanLeadSheet != null)
            activity.scanLeadSheet!!.dismiss()
    }

    override fun onConfirm(eventId: Int) {
        activity.disconnectSocket()
        activity.saveLoggedInUser(eventId, userDetails, activity)
    }
}
