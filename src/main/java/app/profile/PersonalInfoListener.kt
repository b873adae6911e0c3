/*
 * Forwards upload results for PersonalInfoFragment: a success runs DeferredAction with the url on
 * the UI thread unless isEditingCoverImage is set, and errors go to AppUtils.handleApiError.
 */
package app.profile

import app.util.AppUtils
import chat.conversation.DeferredAction
import com.torritra.models.image.UrlListsItem
import app.callbacks.UploadCallback

class PersonalInfoListener(private val fragment: PersonalInfoFragment) : UploadCallback {
    override fun onSuccess(urlData: UrlListsItem) {
        if (!fragment.isEditingCoverImage) {
            fragment.activity?.runOnUiThread(DeferredAction(fragment, urlData))
        }
    }

    override fun onError(message: String) {
        fragment.activity?.let { AppUtils.handleApiError(it, null, message) }
    }
}
