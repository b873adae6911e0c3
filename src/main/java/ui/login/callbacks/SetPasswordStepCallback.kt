/*
 * On confirmation, shows a progress dialog and asks the profile view model to update a section
 * with an empty Request. Cancel does nothing.
 */
package ui.login.callbacks

import com.torritra.models.common.Request
import com.torritra.ui.activity.login.SetPasswordActivity
import app.callbacks.PermissionCallback

@Suppress("EARG")
class SetPasswordStepCallback(private val activity: SetPasswordActivity) : PermissionCallback {
    override fun onPositiveClick() {
        activity.showProgressDialog(activity)
        activity.profileViewModel.updateSection(Request())
    }

    override fun onNegativeClick() {
        // No-op: required by PermissionCallback
    }
}
