/*
 * Wraps each progress report in a ProductFilesModel tagged with the fragment's realFileName and
 * runs DeferredAction on the UI thread. The update is dropped when the fragment has no activity.
 */
package app.weldetec

import app.callbacks.ProgressCallback
import chat.conversation.DeferredAction
import com.torritra.models.dorteRex.ProductFilesModel

class ProductFileProgressCallback(private val fragment: WeldeTecAddProductFragment) : ProgressCallback {
    override fun onProgress(progress: Int) {
        val model = ProductFilesModel()
        model.real_filename = fragment.realFileName
        model.progress = progress
        val activity = fragment.activity
        activity?.runOnUiThread(DeferredAction(fragment, model))
    }
}
