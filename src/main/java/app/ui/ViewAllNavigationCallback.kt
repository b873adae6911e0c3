/*
 * Answers the switch-event alert on the view-all navigation screen. Cancelling closes the sheet
 * and the screen. Confirming first stops any picture-in-picture video on API 26 and later, then
 * hands the chosen position and the stored users to saveLoggedInUser.
 */
package app.ui

import android.content.Intent
import android.os.Build
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.ViewAllNavigationActivity
import app.fragments.SwitchEventAlertBottomSheet.SwitchEventAlertListener

class ViewAllNavigationCallback(
    val activity: ViewAllNavigationActivity,
    val userDetails: HashMap<Int, LoggedInUserDetails>
) : SwitchEventAlertListener {
    override fun onCancel() {
        activity.bottomSheetDialog?.dismiss()
        activity.finish()
    }
    override fun onConfirm(position: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Ask the picture-in-picture player to finish
            val broadcastIntent = Intent()
            broadcastIntent.action = "pip_video_control"
            broadcastIntent.putExtra(
                "control_type",
                "FINISH_PIP"
            )
            activity.sendBroadcast(broadcastIntent)
        }
        activity.saveLoggedInUser(position, userDetails, activity)
    }
}
