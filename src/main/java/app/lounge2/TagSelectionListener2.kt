/*
 * Copies each list passed to updateSelections into the owner's selected track ids, replacing what
 * was there before.
 */
package app.lounge2

import app.fragments.FilterBottomSheetFragment

class TagSelectionListener2(val owner: BaseFragment3) : FilterBottomSheetFragment.FilterListUpdater {
    override fun updateSelections(tagSelectedList: ArrayList<String>) {
        owner.selectedTrackIds.clear()
        owner.selectedTrackIds.addAll(tagSelectedList)
    }
}
