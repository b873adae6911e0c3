package app.lounge2

import app.fragments.FilterBottomSheetFragment

/**
 * Copies the organisations selected in the filter bottom sheet into [RoomsFragment].
 */
class TagSelectionListener(private val owner: RoomsFragment) :
    FilterBottomSheetFragment.FilterListUpdater {
    override fun updateSelections(tagSelectedList: ArrayList<String>) {
        // The previous selection is replaced, not merged. Duplicates in the incoming list are
        // kept.
        owner.selectedOrganisationFilterIds.clear()
        owner.selectedOrganisationFilterIds.addAll(tagSelectedList)
    }
}
