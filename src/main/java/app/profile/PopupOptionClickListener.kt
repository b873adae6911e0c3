/*
 * Handles taps on the profile photo popup for PersonalInfoFragment, and the action code picks the
 * option. Code 0 takes a photo, 1 picks from the gallery, and any other value removes the photo.
 * Every branch dismisses the popup first and then calls back into the fragment. The fragment owns
 * the permission list, the request code, the camera, the gallery and the image loading.
 */
package app.profile

import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat

class PopupOptionClickListener(
    private val popupWindow: PopupWindow,
    private val fragment: PersonalInfoFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> { // Capture photo
                popupWindow.dismiss()
                // Runtime permissions exist only from API 23 (M). Below that they are granted at
                // install, so the camera opens without a check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Only permissions not yet granted are requested. The result returns to the
                    // fragment under REQUEST_PERMISSIONS.
                    val permissionsToRequest = fragment.requiredPermissions.filter {
                        ContextCompat.checkSelfPermission(fragment.requireContext(), it) != PackageManager.PERMISSION_GRANTED
                    }
                    if (permissionsToRequest.isNotEmpty()) {
                        fragment.requestPermissions(permissionsToRequest.toTypedArray(), fragment.REQUEST_PERMISSIONS)
                    } else {
                        fragment.openCamera()
                    }
                } else {
                    fragment.openCamera()
                }
            }
            1 -> { // Pick from gallery
                popupWindow.dismiss()
                // From API 23 the fragment checks storage permission before picking. On older
                // versions the gallery opens at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    fragment.checkStoragePermissionAndPick(isPdf = false)
                } else {
                    fragment.openGallery()
                }
            }
            else -> { // Remove photo
                popupWindow.dismiss()
                // Both picture URLs are blanked only in the local response, and nothing here sends
                // the change to the server. If profileResponse or profilePictures is null, nothing
                // is cleared, and the reload then gets a null thumb and the first name, or an
                // empty string when that is missing.
                fragment.profileResponse?.profilePictures?.thumb = ""
                fragment.profileResponse?.profilePictures?.orignal = ""
                fragment.loadProfileImage(fragment.binding.profileImage, fragment.profileResponse?.profilePictures?.thumb, 
                    fragment.profileResponse?.firstName ?: "")
            }
        }
    }
}
