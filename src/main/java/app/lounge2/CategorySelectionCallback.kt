/*
 * Receives filter category selections and ignores them; onSelectionsChanged does nothing.
 */
package app.lounge2

import app.fragments.FilterBottomSheetFragment
import java.util.ArrayList

class CategorySelectionCallback : FilterBottomSheetFragment.FilterSelectionCallback {
    override fun onSelectionsChanged(selectedCategories: ArrayList<String>) {
    }
}
