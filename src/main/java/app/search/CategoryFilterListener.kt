/*
 * Reacts to a category header being picked on the search screen. It marks the matching radio
 * button, gathers the category names filed under that header, and restarts the exhibitor search.
 * All the state it touches lives on the SearchActivity: the radio group, the paging fields,
 * selectedCategories and the result containers. The order of steps matters, because
 * selectedCategories must be filled before it is passed to fetchExhibitorsByCategory.
 */
package app.search

import android.view.View
import android.widget.RadioButton
import androidx.core.graphics.BlendModeCompat
import app.booth.actions.CategoryFilter
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.search.SearchActivity
import theme.ThemeColors
import androidx.core.graphics.BlendModeColorFilterCompat

class CategoryFilterListener(private val activity: SearchActivity) :
    CategoryFilter.SelectionListener {
    override fun onCategorySelected(header: String) {
        val childCount = activity.binding.radioGrpSelection.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val childAt = activity.binding.radioGrpSelection.getChildAt(i)
                if (childAt is RadioButton) {
                    val button = childAt
                    // Buttons are matched on their exact displayed text. A matching button is
                    // checked and gets the tick as its right-hand drawable, and every other button
                    // is unchecked with its drawables cleared. If several buttons share the same
                    // text, all of them end up ticked.
                    if (button.text == header) {
                        button.setChecked(true)
                        button.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_radio_tick,
                            0
                        )
                        val compoundDrawables = button.compoundDrawables
                        // Tints each non-null compound drawable, which here is only the tick, with
                        // the theme accent color. SRC_ATOP keeps the drawable's shape and replaces
                        // its color.
                        for (index in compoundDrawables.indices) {
                            val drawable = compoundDrawables[index]
                            if (drawable != null) {
                                val context = button.context
                                val string = button.context.getString(R.string.ACCENT_COLOR)
                                drawable.setColorFilter(
                                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                        ThemeColors.getColor(context, string),
                                        BlendModeCompat.SRC_ATOP
                                    )
                                )
                            }
                        }
                    } else {
                        button.setChecked(false)
                        button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
            }
        }
        activity.listCurrentPage = 0
        activity.isAllCategorySelected = false
        // A new list is used so that categories from the previously picked header do not carry
        // over into this search.
        activity.selectedCategories = ArrayList()
        for (sectionIndex in activity.eventSubsections.indices) {
            // Every subsection whose label equals header adds its categories. The !! calls throw
            // if categoryList, an entry, or its exhibitorCategoryName is null. For example, a
            // header with categories A and B yields selectedCategories [A, B].
            if (activity.eventSubsections[sectionIndex].label == header) {
                val categoryList = activity.eventSubsections[sectionIndex].categoryList!!
                if (categoryList.isNotEmpty()) {
                    for (categoryIndex in categoryList.indices) {
                        activity.selectedCategories.add(categoryList[categoryIndex]!!.exhibitorCategoryName!!)
                    }
                }
            }
        }
        // Hides the results and empty-state views and shows progress while the fetch runs.
        // searchQuery becomes the header, and exhibitors is reset so results build from empty.
        activity.binding.resultsContainer.setVisibility(View.GONE)
        activity.binding.emptyContainer.setVisibility(View.GONE)
        activity.binding.progressContainer.setVisibility(View.VISIBLE)
        activity.searchQuery = header
        activity.exhibitors = ArrayList()
        activity.fetchExhibitorsByCategory(activity.searchText, activity.selectedCategories)
    }
}
