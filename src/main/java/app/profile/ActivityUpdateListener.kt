/*
 * Posts each progress value to the fragment's UI thread as a DispatchRunnable, and drops it once
 * the fragment has no activity.
 */
package app.profile

import app.callbacks.ProgressCallback
import app.tasks.DispatchRunnable

class ActivityUpdateListener(private val fragment: PersonalInfoFragment): ProgressCallback {
    override fun onProgress(progress: Int) {
        fragment.activity?.runOnUiThread(
            DispatchRunnable(
                fragment,
                progress
            )
        )
    }

}
