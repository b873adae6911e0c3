/*
 * Reports an upload's result to a PersonalInfoFragment: errors go to AppUtils, successes store a
 * CDN user_profile URL in designationFieldItem, then run PendingAction on the UI thread.
 */
package app.profile

import app.cover.AppEnvironmentConfig
import app.callbacks.UploadCallback
import app.lounge2.PendingAction
import app.util.AppUtils
import com.torritra.di.Store
import com.torritra.models.image.UrlListsItem

class PersonalInfoCallback(val fragment: PersonalInfoFragment) : UploadCallback {
    override fun onError(message: String) {
        fragment.activity?.let { AppUtils.handleApiError(it, null, message) }
    }

    override fun onSuccess(urlData: UrlListsItem) {
        // For file name "a.png" this yields cdnBaseUrl + "user_profile/" + appId + "/a.png".
        fragment.designationFieldItem?.fieldValue = "${Store.cdnBaseUrl}user_profile/${AppEnvironmentConfig.appId}/${urlData.fileName}"
        fragment.activity?.runOnUiThread(PendingAction(fragment))
    }
}
