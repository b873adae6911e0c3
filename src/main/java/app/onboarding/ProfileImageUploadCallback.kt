/*
 * Handles a finished profile file upload. Errors go to the shared API error handler. On success,
 * the file's address is stored in the current field and the upload row switches to its uploaded
 * state on the UI thread.
 */
package app.onboarding

import android.view.View
import app.callbacks.UploadCallback
import app.cover.AppEnvironmentConfig
import app.util.AppUtils
import com.torritra.di.Store
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class ProfileImageUploadCallback(val activity: OnBoardingActivity) : UploadCallback {

    override fun onError(error: String) {
        AppUtils.handleApiError(activity, null, error)
    }

    override fun onSuccess(urlData: UrlListsItem) {
        activity.currentField?.let {
            // The value is cdnBaseUrl, then user_profile/, the appId, a slash and the file name.
            // Nothing is stored when no field is current.
            it.fieldValue = Store.cdnBaseUrl + "user_profile/" + AppEnvironmentConfig.appId+"/"+ urlData.fileName
        }
        activity.runOnUiThread {
            // The upload row shows the file's name with its remove icon again.
            activity.dismissProgress()
            // These views are set when the type 0 ProfileClickListener is clicked. Any that are
            // null are simply skipped.
            activity.fieldsContainer?.visibility = View.GONE
            activity.containerLayout?.visibility = View.VISIBLE
            activity.logoImage?.visibility = View.VISIBLE
            activity.statusText?.text = urlData.fileName
        }
    }
}
