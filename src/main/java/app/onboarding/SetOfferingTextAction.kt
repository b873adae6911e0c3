/*
 * Sets edtbusinesswebsite to offeringAdapter's itemCount followed by "selected", or to the
 * SELECT_OFFERING string when the adapter is null or empty.
 */
package app.onboarding

import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import kotlin.jvm.internal.Lambda

internal class SetOfferingTextAction constructor(private val activity: OnBoardingActivity) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val data = activity.offeringAdapter?.itemCount ?: 0

        // With 4 items the field reads "4 selected"; a null adapter counts as 0 and gets the
        // resource text.
        if (data > 0) {
            activity.binding.edtbusinesswebsite.setText("${activity.offeringAdapter?.itemCount} ${"selected"}")
        } else {
            activity.binding.edtbusinesswebsite.setText(activity.getString(R.string.SELECT_OFFERING))
        }
    }
}
