/*
 * Sets edtbusinessph to galleryLauncherUnused's itemCount followed by "selected", or to the
 * SELECT_LOOKING_FOR string when that count is zero or the object is null.
 */
package app.onboarding

import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import kotlin.jvm.internal.Lambda

internal class SetLookingForTextAction constructor(private val activity: OnBoardingActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val data = activity.galleryLauncherUnused?.itemCount ?: 0

        // With 2 items the field reads "2 selected"; a missing object counts as 0 and gets the
        // resource text.
        if (data > 0) {
            activity.binding.edtbusinessph.setText("${activity.galleryLauncherUnused?.itemCount} ${"selected"}")
        } else {
            activity.binding.edtbusinessph.setText(activity.getString(R.string.SELECT_LOOKING_FOR))
        }
    }
}
