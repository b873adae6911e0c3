package app.lounge2

import app.fragments.FilterBottomSheetFragment

/**
 * Copies the tags selected in the filter bottom sheet into [OrganisationsFragment].
 */
class TagSelectionListener(private val owner: OrganisationsFragment) :
    FilterBottomSheetFragment.FilterListUpdater {
    override fun onTagSelectionChanged(tagSelectedList: ArrayList<String>) {
        // The previous selection is replaced, not merged. Duplicates in the incoming list are
        // kept.
        owner.selectedOrganisationIds.clear()
        owner.selectedOrganisationIds.addAll(tagSelectedList)
    }
}
