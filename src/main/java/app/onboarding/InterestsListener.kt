/*
 * Mirrors check changes from IndustryAdapter into the activity's interest list: checking an item
 * adds it and unchecking removes it.
 */
package app.onboarding

import app.adapters.IndustryAdapter
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class InterestsListener (private val activity: OnBoardingActivity) : IndustryAdapter.OnItemSelectedListener {

    override fun onItemSelected(item: String, isChecked: Boolean) {
        if (isChecked) {
            // If profileSettingResponse or its intrests list is null, the change is silently
            // dropped.
            activity.profileSettingResponse?.intrests?.add(item)
        } else {
            activity.profileSettingResponse?.intrests?.remove(item)
        }
    }
}
