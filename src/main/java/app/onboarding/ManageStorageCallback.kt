/*
 * On a positive answer, opens the system screen for granting all-files access. A negative answer
 * does nothing.
 */
package app.onboarding

import android.content.Intent
import android.provider.Settings
import app.callbacks.PermissionCallback
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class ManageStorageCallback(val activity: OnBoardingActivity) : PermissionCallback {
    override fun onPositiveClick() {
        val intent = Intent()
        intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
        // The result returns to the activity tagged with its currentStep value as request code.
        activity.startActivityForResult(intent, activity.currentStep)
    }

    override fun onNegativeClick() {
    }
}
