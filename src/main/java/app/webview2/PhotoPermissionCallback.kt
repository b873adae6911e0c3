package app.webview2

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.ViewGroup
import app.callbacks.PermissionCallback
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R

/**
 * After the photo permission a web page's file chooser needs was denied: "Settings" opens this
 * app's system settings page to grant it by hand; "Cancel" says why the photo can't be picked.
 */
class PhotoPermissionCallback(private val fragment: WebViewFragment) : PermissionCallback {

    override fun onNegativeClick() {
        val activity = fragment.requireActivity()
        AppUtils.showSnackbar(
            activity, fragment.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
            activity.window?.decorView as ViewGroup, 3000
        )
    }

    override fun onPositiveClick() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:${fragment.requireContext().packageName}")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        fragment.requireContext().startActivity(intent)
    }
}
