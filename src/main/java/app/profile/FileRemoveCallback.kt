/*
 * On confirm, sends a REMOVE action for the given file through the fragment; cancel does nothing.
 */
package app.profile

import com.torritra.models.dorteRex.ProductFilesModel

class FileRemoveCallback(
    private val fragment: FileAndDocumentsFragment,
    private val productFile: ProductFilesModel
) : NoteCallback {
    override fun onConfirm() {
        fragment.performFileAction(productFile, "REMOVE")
    }

    override fun onCancel() {

    }
}
