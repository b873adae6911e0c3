/*
 * Opens the set-password screen once, on the first result, and forwards cameFrom under the
 * "camefrom" extra. From the change-password flow, the screen is started for a result with
 * setPasswordRequestCode and this activity stays open. Otherwise the screen is started and this
 * activity finishes.
 */
package ui.login.callbacks

import android.content.Intent
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.login.SetPasswordActivity
import listeners.RoomCallback

@Suppress("EARG")
class SetPasswordLaunchCallback(private val activity: LoginWithCodeActivity) : RoomCallback {
    override fun onResult(response: CommonResponse<UserInteractionResponse>?) {
        if (!activity.setPasswordOpened) {
            activity.setPasswordOpened = true
            val intent = Intent(activity.applicationContext, SetPasswordActivity::class.java)
            intent.putExtra(
                "camefrom",
                activity.cameFrom
            )

            if (activity.cameFrom == "ChangePasswordActivity") {
                activity.startActivityForResult(intent, activity.setPasswordRequestCode)
            } else {
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
