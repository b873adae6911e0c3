package observers

import androidx.lifecycle.Observer
import app.util.AppUtils
import app.util.SessionPrefs
import com.torritra.models.common.CommonResponse
import com.torritra.models.statecall.StateCallResponse
import com.torritra.ui.activity.splash.SplashScreenActivity

/**
 * The splash screen's state call (POST platformNew/web-state-new): keeps the event's name, type and
 * code-only log-in flag, then moves on to MainActivity or LoginActivity. An error answer is shown
 * and the splash stays.
 */
class StateCallObserver(private val activity: SplashScreenActivity) :
    Observer<CommonResponse<StateCallResponse>?> {

    override fun onChanged(value: CommonResponse<StateCallResponse>?) {
        if (value == null) return
        val error = value.error
        if (error != null) {
            AppUtils.showErrorMessage(activity, error, "", false)
            return
        }
        val data = value.success?.data
        val prefs = SessionPrefs.getInstance(activity)
        if (data != null) {
            if (!data.eventName.isNullOrEmpty()) prefs?.putString("EVENT_NAME", data.eventName)
            if (data.eventType != null) prefs?.putString("EVENT_TYPE", data.eventType)
            // Only the exact "YES" restricts log-in to a code.
            prefs?.putBoolean("RESTRICT_LOGIN", data.isOtpLogin == "YES")
        }
        activity.navigateToNextScreen()
    }
}
