/*
 * Answers each progress update by posting NoOpRunnable.NO_OP_SECOND to the UI thread, ignoring the
 * value.
 */
package app.profile

import app.fragments.NoOpRunnable
import app.callbacks.ProgressCallback

class PersonalInfoProgressListener(private val fragment: PersonalInfoFragment) : ProgressCallback {
    override fun onProgress(progress: Int) {
        fragment.activity?.runOnUiThread(NoOpRunnable.NO_OP_SECOND)
    }
}
