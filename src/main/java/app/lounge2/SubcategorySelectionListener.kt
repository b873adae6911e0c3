/*
 * Replaces the owner's selected speaker ids with each list the filter sheet reports, clearing the
 * old entries first.
 */
package app.lounge2

import app.fragments.FilterBottomSheetFragment

class SubcategorySelectionListener(val owner: BaseFragment3) : FilterBottomSheetFragment.FilterResetCallback {
    override fun onSelectionsChanged(categorySelectedList: ArrayList<String>) {
        owner.selectedSpeakerIds.clear()
        owner.selectedSpeakerIds.addAll(categorySelectedList)
    }
}
