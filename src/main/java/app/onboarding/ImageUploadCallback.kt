/*
 * Sends upload errors to the shared API error handler and, on success, posts an
 * UploadResultRunnable with the value 0 to the UI thread.
 */
package app.onboarding

import app.callbacks.UploadCallback
import app.util.AppUtils
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class ImageUploadCallback(val activity: OnBoardingActivity) : UploadCallback {
    override fun onError(error: String) {
        AppUtils.handleApiError(activity, null, error)
    }

    override fun onSuccess(urlData: UrlListsItem) {
        // Matches ImageUploadErrorCallback except that this passes 0 where that one passes 1.
        activity.runOnUiThread(UploadResultRunnable(activity, urlData, 0))
    }
}
