/*
 * Routes a media-source choice from a picker to the fragment. "Camera" opens the camera, or first
 * asks for the camera permission. "Gallery" and "Document" go through the fragment's storage
 * permission check with true and false, respectively. Below API 23 no runtime check is made, and
 * both gallery and document open the media picker. Any other key, including null, is ignored.
 */
package chat.conversation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.listeners.LanguageSelectionListener

/** Listener for which source to choose based on string key. */
@Suppress("EARG")
class MediaSourceChoiceListener(private val fragment: ChatConversationFragment) : LanguageSelectionListener {
    override fun onSelected(sourceKey: Any?) {
        if (sourceKey == "Camera") {
            // Runtime permissions start at API 23, and earlier versions grant CAMERA at install,
            // so there the camera opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    // The result arrives in the fragment's permission callback under
                    // cameraPermissionCode; the camera is not opened here.
                    fragment.requestPermissions(
                        arrayOf(Manifest.permission.CAMERA),
                        fragment.cameraPermissionCode
                    )
                } else {
                    fragment.openCamera()
                }
            } else {
                fragment.openCamera()
            }
        } else if (sourceKey == "Gallery") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fragment.checkStoragePermission(true)
            } else {
                fragment.openMediaPicker()
            }
        } else if (sourceKey == "Document") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fragment.checkStoragePermission(false)
            } else {
                fragment.openMediaPicker()
            }
        }
    }
}
