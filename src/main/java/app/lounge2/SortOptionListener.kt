/*
 * Applies a sort choice to QnaFragment by storing the order, relabelling txtSort, resetting paging
 * and reloading the list.
 */
package app.lounge2

import app.scroll.SortSelectionListener
import com.torritra.ecnoviembre2022.R

class SortOptionListener(val fragment: QnaFragment) : SortSelectionListener {
    override fun onSortSelected(sort: Int) {
        fragment.sortOrder = sort
        // Only 1 selects the Recent label; every other value shows Most Upvoted.
        if (fragment.sortOrder == 1)
            fragment.binding.txtSort.text = fragment.requireContext().resources.getString(
                R.string.SORT_BY_TYPE,
                fragment.requireContext().resources.getString(R.string.RECENT)
            )
        else
            fragment.binding.txtSort.text = fragment.requireContext().resources.getString(
                R.string.SORT_BY_TYPE,
                fragment.requireContext().resources.getString(R.string.MOST_UPVOTED)
            )
        // Both counters return to 0, so the reload starts again from the first page.
        fragment.currentPage = 0
        fragment.totalPages = 0

        // Coming from SessionDetailActivity, comments load when questionStatus is 2 and questions
        // otherwise.
        if (fragment.cameFrom == "SessionDetailActivity") {
            if (fragment.questionStatus == 2) fragment.loadComments() else fragment.loadQuestions()
        } else
            fragment.fetchQuestions()
    }
}
