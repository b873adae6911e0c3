/*
 * Click handler for a popup whose action value picks the branch, and each branch dismisses the
 * popup first. Action 0 requests any camera permissions still missing, or else opens the camera.
 * Action 1 goes through the activity's storage check, or straight to the gallery. Any other value
 * shows the selected image.
 */
package app.onboarding

import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.PopupWindow
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat

class PopupClickListener (private val popupWindow: PopupWindow, private val activity: OnBoardingActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                popupWindow.dismiss()

                // Runtime permissions exist only from API 23 (M); on older versions the camera
                // opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val listPermissionsNeeded = ArrayList<String>()
                    var needPermission = false

                    // Collects each permission in activity.permissions that is not yet granted. If
                    // any are missing, all of them are requested together under cameraRequestCode,
                    // and openCamera is not called here.
                    for (p in activity.permissions) {

                        val result = ContextCompat.checkSelfPermission(activity, p)

                        if (result != PackageManager.PERMISSION_GRANTED) {
                            needPermission = true
                            listPermissionsNeeded.add(p)
                        }
                    }

                    if (needPermission) {
                        ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toTypedArray(), activity.cameraRequestCode)

                    } else {
                        activity.openCamera()
                    }
                } else {
                    activity.openCamera()
                }
            }

            1 -> {
                popupWindow.dismiss()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // From M on, the gallery path is handed to checkStoragePermission with false;
                    // openGallery is called directly only below M.
                    activity.checkStoragePermission(false)
                } else {
                    activity.openGallery()
                }
            }
            else -> {
                popupWindow.dismiss()
                activity.showSelectedImage()
            }
        }
    }

}
