package app.weldetec

import app.listeners.UploadListener
import app.util.AppUtils
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.weldetec.WeldeTecActivity

/**
 * Implementation of upload callback.
 *
 * @param owner - Instance of AddProductFragment calling the methods.
 */

class UploadCallback(private val owner: AddProductFragment) : UploadListener {

    override fun onSuccess(urlData: UrlListsItem) {
        // Stores the uploaded file name in AppUtils.selectedLanguage, then closes the progress
        // dialog. The host activity must be WeldeTecActivity, or the cast throws.
        AppUtils.selectedLanguage = urlData.fileName!!
        (owner.requireActivity() as WeldeTecActivity).dismissProgress()
    }

    override fun onError(message: String) {
        (owner.requireActivity() as WeldeTecActivity).dismissProgress()
        AppUtils.handleApiError(owner.requireActivity(), null, message)
    }
}
