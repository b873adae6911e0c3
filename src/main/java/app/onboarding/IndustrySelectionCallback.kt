/*
 * Applies an industry choice to the onboarding profile. In multi-select mode a string toggles in
 * or out of the industry list, photoDialog is told which row changed, and the field shows a count.
 * Otherwise the list becomes that one item.
 */
package app.onboarding

import android.view.View
import app.listeners.LanguageSelectionListener
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class IndustrySelectionCallback(val activity: OnBoardingActivity):  LanguageSelectionListener {

    override fun onSelected(item: Any?) {
        val isMultiSelect =
            activity.profileSettingResponse?.settings?.isIndMul == true
        if (item is String && isMultiSelect) {
            // The item counts as found only when exactly one equal entry exists and the item is
            // non-empty. With duplicate entries or an empty string, it is added again.
            val itemContains =
                activity.profileSettingResponse?.industry?.filter { it -> it == item }
                    ?.singleOrNull()
            if (itemContains.isNullOrEmpty().not()) {
                val pos =
                    activity.profileSettingResponse?.industry?.indexOf(item.toString()) ?: -1
                activity.profileSettingResponse?.industry?.remove(item.toString())
                if (pos > -1) {
                    activity.photoDialog?.notifyItemRemoved(pos)
                }
            } else {
                activity.profileSettingResponse?.industry?.add(item.toString())
                // Size minus one is the index of the new row. For example, two entries become
                // three and row 2 is reported inserted.
                if ((activity.profileSettingResponse?.industry?.size
                        ?: -1) - 1 > -1
                ) {
                    activity.photoDialog?.notifyItemInserted(
                        (activity.profileSettingResponse?.industry?.size
                            ?: -1) - 1
                    )
                }
            }

            // Shows text such as "3 selected", and falls back to the INDUSTRY label when nothing
            // is left.
            if (activity.photoDialog?.itemCount ?: 0 > 0) {
                activity.binding.edtbizszip.setText(
                    "${(activity.photoDialog?.itemCount)} selected"
                )
            } else {
                activity.binding.edtbizszip.setText(
                    activity.getString(R.string.INDUSTRY)
                )
            }

        } else {
            // Non-string items also end up here and are stored through toString.
            activity.profileSettingResponse?.industry?.clear()
            activity.profileSettingResponse?.industry?.add(item.toString())
            activity.binding.edtbizszip.setText(item.toString())
            activity.binding.txtbusinessEmailTag.visibility = View.GONE
        }
        if (activity.profileSettingResponse?.industry?.size ?: 0 > 0) {
            activity.binding.txtbusinessEmailTag.visibility = View.GONE
        }
    }
}
