/*
 * Copies each changed category selection from the filter sheet into the host's categoryIds,
 * replacing earlier picks rather than appending.
 */
package dorterex

import app.fragments.FilterBottomSheetFragment

class CategorySelectionListener(private val fragment: DorteRexFragment2) :
        FilterBottomSheetFragment.FilterSelectionCallback {
    override fun onSelectionsChanged(categorySelectedList: ArrayList<String>) {
        fragment.categoryIds.clear()
        fragment.categoryIds.addAll(categorySelectedList)

    }
}
