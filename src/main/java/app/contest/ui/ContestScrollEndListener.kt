/*
 * Loads the next contest page once the admin fragment's scroll container reaches its exact bottom.
 * It checks this by comparing the last child's bottom edge with the container's height plus its
 * scroll offset.
 */
package app.contest.ui

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

class ContestScrollEndListener(private val fragment: ContestAdminFragment) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val sv: FrameLayout? = fragment.binding?.scrollContainer
        val view = sv?.getChildAt(sv.childCount - 1) as View
        val diff: Int = (view.bottom) -
                (fragment.binding?.scrollContainer!!.height + fragment.binding?.scrollContainer!!.scrollY)

        // Reached the bottom of the scroll container: load the next page if possible
        if (diff == 0) {
            // Paging fires when the visible rows plus the first visible position reach the item
            // count and hasMorePages is set. For example, 5 rows visible from position 15 of 20
            // gives 20 >= 20. isLoading is set before the page is advanced, so later scroll events
            // skip loading.
            fragment.visibleItemCount = fragment.layoutManager?.childCount!!
            fragment.totalItemCount = fragment.layoutManager?.itemCount!!
            val firstVisibleItemPosition = fragment.layoutManager?.findFirstVisibleItemPosition()!!

            if (!fragment.isLoading) {
                if (fragment.visibleItemCount!! + firstVisibleItemPosition >= fragment.totalItemCount!! && fragment.hasMorePages) {
                    if (!fragment.isLoading) {
                        fragment.isLoading = true
                        fragment.page = fragment.page + 1
                        fragment.loadContestList()
                    }
                }
            }
        }
    }

}
