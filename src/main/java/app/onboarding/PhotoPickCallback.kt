/*
 * Click handler that starts choosing an image for the onboarding screen. It first sets isCoverMode
 * to false. From API 23 it hands off to the activity's storage permission check with
 * isProfileUpload false. On older versions it opens the system image picker directly.
 */
package app.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class PhotoPickCallback(
    private val activity: OnBoardingActivity
) : Function1<View, Unit> {

    override fun invoke(field: View) {
        activity.isCoverMode = false
        // From API 23 this method launches no picker itself; the activity's permission check
        // decides what follows.
        if (Build.VERSION.SDK_INT >= 23) {
            activity.checkStoragePermission(isProfileUpload = false)
        } else {
            // Starting the picker can throw, for example when no app handles ACTION_PICK, and the
            // click then has no effect.
            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (activity.checkSelfPermission(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        val i = Intent(Intent.ACTION_PICK)
                        i.type = "image/*"
                        activity.startActivityForResult(i, activity.documentRequestCode)
                    } else {
                        // Without write permission, a snackbar explains for 3000 ms that photo
                        // access needs storage permission.
                        AppUtils.showSnackbar(
                            activity,
                            activity.resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
                            activity.window?.decorView as ViewGroup,
                            3000
                        )
                    }
                } else {
                    // Below API 23, permissions are granted at install time, so the picker opens
                    // at once and its result comes back under documentRequestCode.
                    val i = Intent(Intent.ACTION_PICK)
                    i.type = "image/*"
                    activity.startActivityForResult(i, activity.documentRequestCode)
                }
            } catch (e: Exception) {
                // failures while opening the picker are ignored
            }
        }
    }
}
