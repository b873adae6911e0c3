package app.lounge2

import app.fragments.FilterBottomSheetFragment
import java.util.ArrayList

/**
 * Replaces the owner lounge fragment's tableIds with the newly selected tags; clearing first keeps
 * no earlier selections.
 */
class TagSelectionCallback(private val owner: LoungeFragment) :
    FilterBottomSheetFragment.FilterListUpdater {

    override fun updateSelections(tags: ArrayList<String>) {
        owner.tableIds.clear()
        owner.tableIds.addAll(tags)
    }
}
