/*
 * Finishes a product file upload. On success it stores the returned fileName, replaces the last
 * productFiles entry with a model holding both names, and calls submitFiles. On error it
 * re-enables the upload view and reports the message.
 */
package app.weldetec

import app.util.AppUtils
import app.callbacks.UploadCallback
import com.torritra.models.image.UrlListsItem
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.ui.activity.weldetec.WeldeTecActivity

class ProductFileUploadCallback(private val fragment: WeldeTecAddProductFragment) : UploadCallback {
    override fun onError(message: String) {
        fragment.binding.llUploadBroucherBottomView.setEnabled(true)
        AppUtils.handleApiError(fragment.requireActivity() as WeldeTecActivity, null, message)
    }

    override fun onSuccess(urlData: UrlListsItem) {
        fragment.fileName = urlData.fileName!!
        val model = ProductFilesModel()
        model.real_filename = fragment.realFileName
        model.filename = fragment.fileName
        // An empty productFiles makes this index -1 and throws.
        fragment.productFiles[fragment.productFiles.size - 1] = model
        fragment.submitFiles(0, false)
    }
}
