/*
 * Handles the two options of a popup in WeldeTecInformationFragment: kind 0 leads to captureImage
 * and any other kind to the image picker. The popup is always dismissed first. On API 23 and
 * above, the action runs only if the needed permissions are already held; otherwise they are
 * requested. Below API 23, it runs immediately.
 */
package app.weldetec

import android.os.Build
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat

class StoragePermissionClickListener(private val popupWindow: PopupWindow, private val owner: WeldeTecInformationFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                popupWindow.dismiss()
                if (Build.VERSION.SDK_INT >= 23) {
                    val list = ArrayList<String>()
                    val permissions = owner.storagePermissions
                    // Gathers each entry of owner.storagePermissions that is not granted, since 0
                    // means granted. Only those are requested, with owner.tabIndex as the request
                    // code.
                    for (s in permissions) {
                        if (ContextCompat.checkSelfPermission(owner.requireContext(), s) != 0) {
                            list.add(s)
                        }
                    }
                    if (list.isNotEmpty()) {
                        owner.requestPermissions(list.toTypedArray(), owner.tabIndex)
                    } else {
                        owner.captureImage()
                    }
                } else {
                    owner.captureImage()
                }
            }
            else -> {
                popupWindow.dismiss()
                if (Build.VERSION.SDK_INT >= 23) {
                    // -1 is PERMISSION_DENIED. Only READ_EXTERNAL_STORAGE is checked and
                    // requested, under permissionRequestCode.
                    if (ContextCompat.checkSelfPermission(
                            owner.requireActivity(),
                            "android.permission.READ_EXTERNAL_STORAGE"
                        ) == -1
                    ) {
                        ActivityCompat.requestPermissions(
                            owner.requireActivity(), arrayOf(
                                "android.permission.READ_EXTERNAL_STORAGE"
                            ), owner.permissionRequestCode
                        )
                    } else {
                        owner.launchImagePicker()
                    }
                } else {
                    owner.launchImagePicker()
                }
            }
        }
    }
}
