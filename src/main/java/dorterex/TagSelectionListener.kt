/*
 * Stores each tag selection from the filter sheet in the host's categoryNames, replacing the
 * previous contents.
 */
package dorterex

import app.fragments.FilterBottomSheetFragment

class TagSelectionListener(private val fragment: DorteRexFragment2) :
        FilterBottomSheetFragment.FilterListUpdater {
    override fun updateSelections(tagSelectedList: ArrayList<String>) {
        fragment.categoryNames.clear()
        fragment.categoryNames.addAll(tagSelectedList)
    }
}
