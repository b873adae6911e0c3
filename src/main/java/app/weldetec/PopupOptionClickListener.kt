/*
 * Handles a tap on a popup option: it closes the popup, then makes sure the needed runtime
 * permissions are held before calling back into owner. When actionId is 0, the permissions come
 * from owner.requiredPermissions. For any other actionId, only READ_EXTERNAL_STORAGE is checked.
 * If a permission is missing, a request is made and no continuation is called here; the request
 * code passed along identifies the answer.
 */
package app.weldetec

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.PopupWindow
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * actionId picks the branch: 0 for owner's required permissions, every other value for the storage
 * permission.
 */
class PopupOptionClickListener(
    private val popupWindow: PopupWindow,
    private val owner: InjectableView,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                popupWindow.dismiss()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Ask only for the permissions that are not granted yet
                    val permissionsList: MutableList<String> = ArrayList<String>()
                    // Example: requiredPermissions holds CAMERA and RECORD_AUDIO and CAMERA is
                    // already granted, so the request carries only RECORD_AUDIO.
                    for (permission in owner.requiredPermissions) {
                        if (ContextCompat.checkSelfPermission(owner.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                            permissionsList.add(permission)
                        }
                    }
                    var permissionsGranted = true
                    if (!permissionsList.isEmpty()) {
                        permissionsGranted = false
                        val permissionsArr = permissionsList.toTypedArray<String>()
                        owner.requestPermissions(permissionsArr, owner.requiredPermissionsRequestCode)
                    }
                    // Continues right away only when nothing was missing; otherwise it waits for
                    // the answer to requiredPermissionsRequestCode.
                    if (permissionsGranted) {
                        owner.continueWithRequiredPermissions()
                    }
                } else {
                    owner.continueWithRequiredPermissions()
                }
            }

            else -> {
                popupWindow.dismiss()

                // Below API 23, permissions are granted at install time, so both branches continue
                // without a check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(owner.requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                        // This request goes through the activity, unlike the request in branch 0,
                        // which goes through owner.
                        ActivityCompat.requestPermissions(owner.requireActivity(),
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            owner.storagePermissionRequestCode)
                    } else owner.continueWithStoragePermission()
                } else  owner.continueWithStoragePermission()

            }
        }
    }
}
