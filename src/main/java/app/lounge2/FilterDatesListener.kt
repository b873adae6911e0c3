/*
 * Receives the timing selection from the filter bottom sheet and replaces the contents of
 * fragment.selectedRoomTiming with it, then logs the start and end dates.
 */
package app.lounge2

import app.fragments.FilterBottomSheetFragment
import app.util.DateHelper

class FilterDatesListener(val fragment: RoomsFragment) :
    FilterBottomSheetFragment.FilterResetCallback {
    override fun onSelectionsChanged(categorySelectedList: ArrayList<String>) {
        fragment.selectedRoomTiming.clear()
        // An empty selection leaves the timing cleared.
        if (categorySelectedList.isNotEmpty()) {
            fragment.selectedRoomTiming.addAll(categorySelectedList)
            // Entries are epoch-millisecond strings, with the start at index 0 and the end at
            // index 1.
            println(
                "Start Date =  " + DateHelper.formatDateMillis(
                    fragment.selectedRoomTiming[0].toLong(),
                    DateHelper.getDateTimePattern(fragment.requireContext()),
                    fragment.requireContext()
                )
            )
            println(
                "End Date =  " + DateHelper.formatDateMillis(
                    fragment.selectedRoomTiming[1].toLong(),
                    DateHelper.getDateTimePattern(fragment.requireContext()),
                    fragment.requireContext()
                )
            )
        }
    }

}
