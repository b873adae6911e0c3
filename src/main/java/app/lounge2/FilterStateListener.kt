/*
 * When the filter sheet is cleared, this updates the filter badge and count from the fragment's
 * remaining selections, resets paging state, and reloads the rooms list.
 */
package app.lounge2

import android.view.View
import app.fragments.FilterBottomSheetFragment
import app.util.AppUtils

class FilterStateListener(val fragment: RoomsFragment) :
    FilterBottomSheetFragment.FilterClearCallback {
    override fun onClear() {
        if (fragment.selectedOrganisationFilterIds.size > 0 || fragment.selectedRoomTiming.size > 0) {
            fragment.binding.searchLayout.filterBadge.setVisibility(View.VISIBLE)
        } else {
            fragment.binding.searchLayout.filterBadge.setVisibility(View.GONE)
        }

        // Each organisation counts once, and a timing range adds one, so two organisations plus a
        // range shows 3.
        var selectionCount = fragment.selectedOrganisationFilterIds.size
        if (fragment.selectedRoomTiming.size > 0) {
            selectionCount += 1
        }
        fragment.binding.searchLayout.filterCountText.text = AppUtils.formatCount(selectionCount)
        // Paging is reset before reloading so the list starts again from page 1.
        fragment.page = 1
        fragment.loadedCount = 0
        fragment.hasMorePages = false
        fragment.resetPending = false
        fragment.reloadRooms()
        fragment.loadRoomsPage()
    }
}
