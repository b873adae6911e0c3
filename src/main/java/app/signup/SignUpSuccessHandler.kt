/*
 * Finishes sign-up for any result, null included, since the response is never read. It makes sure
 * the shared SessionPrefs instance exists, stores a flag asking for the timezone bottom sheet,
 * then opens MainActivity and closes the sign-up screen.
 */
package app.signup

import android.content.Context
import android.content.Intent
import app.util.SessionPrefs
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.signup.SignUpActivity
import com.torritra.ecnoviembre2022.R
import listeners.RoomCallback

/**
 * Opens the main screen after sign-up completes and flags the timezone bottom sheet to be shown.
 */
class SignUpSuccessHandler(val activity: SignUpActivity) : RoomCallback {
    override fun onResult(response: CommonResponse<UserInteractionResponse>?) {
        val intent = Intent(activity.applicationContext, MainActivity::class.java)
        val context: Context = activity
        // Lazily create the shared preferences holder.
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            val prefs = SessionPrefs.instance
            if (prefs != null) {
                // The preferences file name joins the app name and Store.prefsSuffix; mode 0 is
                // Context.MODE_PRIVATE.
                prefs.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.prefsSuffix,
                    0
                )
            }
        }
        // This is saved whether or not the instance was just created, and before MainActivity
        // starts.
        SessionPrefs.instance?.saveBoolean("SHOW_TIMEZONE_BOTTOMSHEET", true)
        activity.startActivity(intent)
        activity.finish()
    }
}
