package app.weldetec

import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat

/**
 * An option of the picture popup of WeldeTecInformationFragment: kind 0 takes a photo, any other
 * kind picks one from the gallery. The popup closes first; missing permissions are asked for
 * (the fragment opens the picker once they are granted).
 */
class PopupClickListener(
    private val popupWindow: PopupWindow,
    private val owner: WeldeTecInformationFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        popupWindow.dismiss()
        if (Build.VERSION.SDK_INT >= 23) {
            val missing = owner.storagePermissions.filter {
                ContextCompat.checkSelfPermission(owner.requireContext(), it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isNotEmpty()) {
                owner.requestPermissions(missing.toTypedArray(), owner.permissionRequestCode)
                return
            }
        }
        if (kind == 0) owner.captureImage() else owner.launchImagePicker()
    }
}
