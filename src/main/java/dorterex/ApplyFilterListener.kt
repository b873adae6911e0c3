/*
 * Handles the filter sheet's clear callback. It re-applies the host's current category and tag
 * selections to the DorteRexFragment at the selected page, then keeps the filter badge in step.
 */
package dorterex

import android.view.View
import app.fragments.FilterBottomSheetFragment

class ApplyFilterListener(private val fragment:DorteRexFragment2) :
    FilterBottomSheetFragment.FilterClearCallback {
    override fun onClear() {
        if (fragment.adapter.itemCount.toString().isNotEmpty()) {
            // categoryIds are sent as categories and categoryNames as tags. The badge shows their
            // sum, so 2 ids and 1 name show 3.
            if (fragment.categoryNames.size + fragment.categoryIds.size > 0) {
                fragment.updateBadge(fragment.categoryIds.size + fragment.categoryNames.size)
                (fragment.fragments[fragment.selectedIndex].fragment as DorteRexFragment).applyFilters(
                    fragment.categoryIds,
                    fragment.categoryNames
                )
            } else {
                (fragment.fragments[fragment.selectedIndex].fragment as DorteRexFragment).applyFilters(
                    fragment.categoryIds,
                    fragment.categoryNames
                )
                // With no selections the page falls back to its defaults, and the badge is hidden
                // instead of showing 0.
                fragment.binding.searchLayout.filterBadge.visibility = View.GONE
            }
        }
    }
}
