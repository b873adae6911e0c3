package app.fragments

import app.callbacks.ProgressCallback

/**
 * The progress of a cover image the user picked and cropped in EditCoverImageDialog: the save
 * button stays busy until the file is fully sent, so the new cover can't be saved before it
 * exists.
 */
class ProductAddFragment(private val dialog: EditCoverImageDialog) : ProgressCallback {

    override fun onProgress(progress: Int) {
        dialog.activity?.runOnUiThread {
            dialog.setButtonLoading(dialog.layoutBottomSheetBinding.btnSaveProfile, progress < 100)
        }
    }
}
