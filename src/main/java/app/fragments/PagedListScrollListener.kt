/*
 * Loads the next page of likes when a downward scroll nears the end of LikesBottomSheetFragment's
 * list, keeping the counts in that fragment's fields.
 */
package app.fragments

import androidx.recyclerview.widget.RecyclerView

class PagedListScrollListener internal constructor(private val dialog: LikesBottomSheetFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return // only when scrolling down
        dialog.visibleItemCount = dialog.layoutManager?.childCount ?: 0
        dialog.totalItemCount = dialog.layoutManager?.itemCount ?: 0
        dialog.pastVisibleItems = dialog.layoutManager?.findFirstVisibleItemPosition() ?: 0
        // With 5 visible from position 15 of 20 items, 5 + 15 ≥ 20 and the next page is fetched;
        // while isLastPage stays true, no further fetch starts.
        if (!dialog.isLastPage && dialog.visibleItemCount + dialog.pastVisibleItems >= dialog.totalItemCount && dialog.isLoading) {
            dialog.isLastPage = true
            dialog.currentPage++
            dialog.fetchLikes()
        }
    }
}
