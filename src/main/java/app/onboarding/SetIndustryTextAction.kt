/*
 * Sets edtbizszip to the photoDialog's itemCount followed by "selected", or to the INDUSTRY string
 * when the count is zero or photoDialog is null.
 */
package app.onboarding

import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import kotlin.jvm.internal.Lambda

internal class SetIndustryTextAction constructor(private val activity: OnBoardingActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val data = activity.photoDialog?.itemCount ?: 0

        // With 3 items the field reads "3 selected"; with 0 items it shows the string resource
        // instead.
        if (data > 0) {
            activity.binding.edtbizszip.setText("${activity.photoDialog?.itemCount} ${"selected"}")
        } else {
            activity.binding.edtbizszip.setText(activity.getString(R.string.INDUSTRY))
        }
    }
}
