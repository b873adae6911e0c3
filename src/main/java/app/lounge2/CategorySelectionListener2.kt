/*
 * Mirrors each category selection the filter sheet reports into the owner's selected tag ids,
 * replacing them.
 */
package app.lounge2

import app.fragments.FilterBottomSheetFragment

class CategorySelectionListener2(val owner: BaseFragment3) : FilterBottomSheetFragment.FilterSelectionCallback {
    override fun onSelectionsChanged(categorySelectedList: ArrayList<String>) {
        owner.selectedTagIds.clear()
        owner.selectedTagIds.addAll(categorySelectedList)
    }
}
