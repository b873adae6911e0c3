/*
 * Copies the filter sheet's selections into the lounge fragment's filterIds, replacing earlier
 * ones, and prints both as formatted dates.
 */
package app.lounge2

import app.fragments.FilterBottomSheetFragment
import app.util.DateHelper

class LoungeDateFilterListener(val fragment: LoungeFragment):
    FilterBottomSheetFragment.FilterResetCallback {
    override fun onSelectionsChanged(categorySelectedList: java.util.ArrayList<String>) {
        // Cleared first, so an empty selection leaves no filter at all.
        fragment.filterIds.clear()
        if (categorySelectedList.isNotEmpty()) {
            fragment.filterIds.addAll(categorySelectedList)

            // Index 0 and 1 are parsed as epoch millis, so a non-empty selection needs two numeric
            // entries.
            println("Start Date =  ${DateHelper.formatDateMillis(fragment.filterIds[0].toLong(), DateHelper.getDateTimePattern(fragment.requireContext())
                ,fragment.requireContext())}")

            println("End Date =  ${DateHelper.formatDateMillis(fragment.filterIds[1].toLong(), DateHelper.getDateTimePattern(fragment.requireContext())
                ,fragment.requireContext())}")

        }
    }
}
