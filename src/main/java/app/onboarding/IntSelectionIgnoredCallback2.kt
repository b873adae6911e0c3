/*
 * A second progress sink that also drops each progress value unread.
 */
package app.onboarding

import app.callbacks.ProgressCallback

class IntSelectionIgnoredCallback2 : ProgressCallback {
    override fun onProgress(progress: Int) {
        //Ignored
    }
}
