/*
 * Forwards each progress value to the onboarding screen by posting a DispatchRunnable carrying it
 * onto the UI thread.
 */
package app.onboarding

import app.callbacks.ProgressCallback
import app.tasks.DispatchRunnable
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class ActivityIntCallback(val activity: OnBoardingActivity) : ProgressCallback {
    override fun onProgress(progress: Int) {
        activity.runOnUiThread(DispatchRunnable(activity, progress))
    }
}
