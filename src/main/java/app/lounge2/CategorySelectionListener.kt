package app.lounge2

import app.fragments.FilterBottomSheetFragment

/**
 * Ignores category selections from the filter bottom sheet.
 */
class CategorySelectionListener : FilterBottomSheetFragment.FilterSelectionCallback {
    /**
     * Nothing is stored, so category choices have no effect through this callback.
     */
    override fun onSelectionsChanged(categorySelectedList: ArrayList<String>) {
        // This code block is intentionally left empty.
    }
}
