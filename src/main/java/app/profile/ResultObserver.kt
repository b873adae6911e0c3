/*
 * Observes results for ProfileHomeFragment, and the type chosen at construction decides how each
 * value is handled. With type 0 the value marks a finished logout: the ProfileActivity's session,
 * preferences and local data are cleared, a picture-in-picture player is told to finish, the
 * socket is disconnected, the task's activities are closed and LoginActivity starts. With any
 * other type the value is read as an Error and passed to the shared API error handler.
 */
package app.profile

import android.content.Intent
import android.os.Build
import androidx.lifecycle.Observer
import app.socket.SocketManager
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.profile.ProfileActivity

class ResultObserver(
    private val fragment: ProfileHomeFragment,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val response = value as CommonResponse<*>?
                if (fragment.activity is ProfileActivity) {
                    (fragment.activity as ProfileActivity).clearSession()
                    (fragment.activity as ProfileActivity).clearPreferences()
                    (fragment.activity as ProfileActivity).clearLocalData()
                }
                // Ask a running picture-in-picture player to close
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val intent = Intent()
                    intent.action = "pip_video_control"
                    intent.putExtra("control_type", "FINISH_PIP")
                    fragment.requireActivity().sendBroadcast(intent)
                }
                val activity = fragment.requireActivity()
                val socketViewModel = (fragment.requireActivity() as ProfileActivity).socketViewModel
                socketViewModel.socketManager.disconnect()
                // The shared socket is dropped before LoginActivity starts, so the new screen never
                // reuses the old user's connection.
                SocketManager.socket = null
                // finishAffinity closes this activity and those below it in the task, so pressing
                // back in LoginActivity cannot return to the profile. The captured activity
                // reference can still start the next screen.
                activity.finishAffinity()
                val intent = Intent(activity, LoginActivity::class.java)
                intent.putExtra("IS_FROM_LOGOUT", true)
                activity.startActivity(intent)
            }

            else -> {
                // A null value is skipped, so resetting the observed data to null shows no error.
                val error = value as Error?
                if (error != null) {
                    AppUtils.handleApiError(fragment.requireActivity(), error, "")
                }
            }
        }
    }
}
