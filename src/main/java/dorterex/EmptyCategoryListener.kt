/*
 * Implements the filter sheet's reset callback with a selection-change handler that does nothing.
 */
package dorterex

import app.fragments.FilterBottomSheetFragment

class EmptyCategoryListener :
        FilterBottomSheetFragment.FilterResetCallback {
    override fun onSelectionsChanged(categorySelectedList: ArrayList<String>) {

    }
}
