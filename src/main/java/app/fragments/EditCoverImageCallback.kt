package app.fragments

import androidx.constraintlayout.motion.widget.z_2
import app.util.AppUtils
import com.torritra.models.image.UrlListsItem
import upload.UploadCallback

class EditCoverImageCallback(fragment : EditCoverImageBottomSheet) : UploadCallback {
    val fragment : EditCoverImageBottomSheet
    init {
        this.fragment = fragment
    }

    override fun onUrlReceived(urlData: UrlListsItem) {
        // The result is handed to the UI thread. If the fragment has no activity, the URL is
        // dropped.
        fragment.activity?.runOnUiThread(z_2(fragment, urlData))
    }

    override fun showMessage(message: String) {
        // requireActivity throws if the fragment is detached.
        AppUtils.handleApiError(fragment.requireActivity(), null, message)
    }
}
