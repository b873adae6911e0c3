/*
 * On confirmation, shows the activity's progress dialog and then asks the profile sections view
 * model to update with a new default Request. Declining does nothing.
 */
package app.onboarding

import app.callbacks.PermissionCallback
import com.torritra.models.common.Request
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class ProfileCompletionListener(val activity: OnBoardingActivity) : PermissionCallback {
    override fun onPositiveClick() {
        activity.showProgressDialog(activity)
        activity.profileSectionsViewModel.updateSection(Request())
    }

    override fun onNegativeClick() {
    }
}
