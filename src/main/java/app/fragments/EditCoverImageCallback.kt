/*
 * Passes an upload result back to a cover-image dialog: success goes to the UI thread as a
 * DeferredTaskRunnable, and errors go to AppUtils.handleApiError.
 */
package app.fragments

import app.util.AppUtils
import com.torritra.models.image.UrlListsItem
import app.callbacks.UploadCallback

class EditCoverImageCallback(fragment : EditCoverImageDialog) : UploadCallback {
    val fragment : EditCoverImageDialog
    init {
        this.fragment = fragment
    }

    override fun onSuccess(urlData: UrlListsItem) {
        // With no attached activity, the success result is dropped.
        fragment.activity?.runOnUiThread(DeferredTaskRunnable(fragment, urlData))
    }

    override fun onError(message: String) {
        // If the fragment is detached, the error is dropped.
        val activity = fragment.activity ?: return
        AppUtils.handleApiError(activity, null, message)
    }
}
