package app.lounge2

import app.callbacks.SortOrderCallback
import com.torritra.ecnoviembre2022.R

/**
 * Applies the chosen sort order, updates the sort label and reloads from the first page.
 */
class SortOrderListener(val fragment: QnaFragment2) : SortOrderCallback {

    /**
     * Index 1 shows the "recent" label. Every other index shows "most upvoted".
     */
    override fun onSortSelected(sortIndex: Int) {
        fragment.sortOrder = sortIndex
        if (sortIndex == 1) {
            fragment.binding.txtSort.text = fragment.requireContext().resources.getString(
                R.string.SORT_BY_TYPE,
                fragment.requireContext().resources.getString(R.string.RECENT)
            )
        } else {
            fragment.binding.txtSort.text = fragment.requireContext().resources.getString(
                R.string.SORT_BY_TYPE,
                fragment.requireContext().resources.getString(R.string.MOST_UPVOTED)
            )
        }
        // Paging counters are reset so the reload starts from the first page.
        fragment.currentPage = 0
        fragment.pageCount = 0
        // When opened from SessionDetailActivity, questions are fetched through fetchQuestions.
        // From anywhere else, loadQuestions is used.
        if (fragment.cameFrom == "SessionDetailActivity") {
            fragment.fetchQuestions()
        } else {
            fragment.loadQuestions()
        }
    }
}
