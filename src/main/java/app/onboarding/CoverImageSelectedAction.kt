/*
 * Handles a cover image pick by copying the image's name and isTemplateType into the activity's
 * two selection fields. It then asks OnBoardingActivity to refresh the cover image, passing false.
 */
package app.onboarding

import com.torritra.models.onboarding.CoverImage
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import kotlin.jvm.internal.Lambda

internal class CoverImageSelectedAction (private val activity: OnBoardingActivity) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast allows null, so a null argument makes both selections fall back to the elvis
        // default. Any other non-CoverImage type throws ClassCastException.
        val coverImage: CoverImage? = (p1 as CoverImage?)

        activity.interestSelection = coverImage?.name ?: ""
        activity.lookingForSelection = coverImage?.isTemplateType ?: ""

        OnBoardingActivity.refreshCoverImage(activity, false)
    }
}
