/*
 * One observer class serves both profile forms: the constructor fixes kind, and onChanged casts
 * target back on it. The save button is reset first in every call. The response then goes either
 * to the error handler or to a success snackbar shown for 3000 ms.
 */
package app.observers

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.profile.InterestsFragment
import app.profile.SocialLinksFragment
import app.util.AppUtils
import com.torritra.customview.ProgressButton
import com.torritra.models.common.CommonResponse

/**
 * The answer to a profile save (ProfileSettingViewModel.genericResponse) on the interests and
 * social links forms: the save button stops loading, then the server's message is shown, or the
 * error is handled.
 */
class GenericResponseObserver private constructor(private val kind: Int, private val target: Any) :
    Observer<CommonResponse<Any>?> {

    constructor(fragment: InterestsFragment) : this(0, fragment)
    constructor(fragment: SocialLinksFragment) : this(1, fragment)

    override fun onChanged(value: CommonResponse<Any>?) {
        // The button stops loading before the checks below, so a null response or a fragment with
        // no activity still ends the spinner.
        val activity = when (kind) {
            0 -> {
                val fragment = target as InterestsFragment
                fragment.setButtonLoading(fragment.getBinding().btnSaveProfile as ProgressButton?, false)
                fragment.activity
            }
            else -> {
                val fragment = target as SocialLinksFragment
                fragment.setButtonLoading(fragment.binding.btnSaveProfile as ProgressButton?, false)
                fragment.activity
            }
        } ?: return
        // A null response stops here after the button reset, and no message is shown.
        if (value == null) return
        val error = value.error
        if (error != null) {
            AppUtils.handleApiError(activity, error, error.message ?: "")
        } else {
            // When the success block has no message, the snackbar is shown with an empty string.
            AppUtils.showSnackbar(activity, value.success?.message ?: "", activity.window.decorView as ViewGroup, 3000)
        }
    }
}
