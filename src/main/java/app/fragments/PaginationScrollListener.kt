/*
 * Requests the next page when a scroll container is scrolled to its very bottom, for either of two
 * owners. On each scroll change it reads the owner's layout manager counts into the owner's
 * fields, then asks the owner for the next page once a guard flag, a count threshold and
 * isFirstLoad allow it.
 */
package app.fragments

import android.view.View
import android.view.ViewTreeObserver
import app.contest.ui.ContestListFragment

class PaginationScrollListener : ViewTreeObserver.OnScrollChangedListener {
    constructor(dialog: ContestInfoBottomSheet) {
        this.dialog = dialog
    }

    constructor(dialog: ContestListFragment) {
        this.dialog = dialog
    }

    /**
     * Typed Any because only the two constructors set it, each with one of the two types the when
     * below matches.
     */
    private val dialog: Any


    override fun onScrollChanged() {
        when (dialog) {
            is ContestInfoBottomSheet -> {
                val view = dialog.layoutBottomSheetBinding.scrollContainer
                    .getChildAt(dialog.layoutBottomSheetBinding.scrollContainer.childCount - 1)
                // diff is 0 only at the exact bottom: a last child ending at 2400 px in a 1600 px
                // container scrolled by 800 gives 2400 − (1600 + 800) = 0.
                val diff: Int =
                    view.bottom - (dialog.layoutBottomSheetBinding.scrollContainer.height + dialog
                        .layoutBottomSheetBinding.scrollContainer
                        .scrollY)

                // Scrolled to the bottom: load the next page
                if (diff == 0) {
                    // Each !! throws if the owner has no layout manager yet.
                    dialog.pageCount = dialog.layoutManager?.childCount!!
                    dialog.feedCount = dialog.layoutManager?.itemCount!!
                    dialog.lastPage = dialog.layoutManager?.findFirstVisibleItemPosition()!!
                    if (!dialog.isRefreshing && dialog.pageCount + dialog.lastPage >= dialog.feedCount && dialog.isFirstLoad) {
                        // The flag is set before the request, so later scroll events skip it while
                        // the flag stays true.
                        dialog.isRefreshing = true
                        dialog.page++
                        dialog.requestContestFeed(dialog.contest)
                    }
                }
            }

            is ContestListFragment -> {
                val scrollContainer = dialog.binding?.scrollContainer
                // With a null binding the cast of null to View throws, so the list's binding must
                // be set.
                val view = scrollContainer
                    ?.getChildAt(scrollContainer.childCount - 1) as View
                val diff: Int =
                    view.bottom - (dialog.binding?.scrollContainer?.height!! + dialog
                        .binding?.scrollContainer
                        ?.scrollY!!)

                // Scrolled to the bottom: load the next page
                if (diff == 0) {
                    dialog.retryCount = dialog.layoutManager?.childCount!!
                    dialog.scrollOffset = dialog.layoutManager?.itemCount!!
                    dialog.pendingCount = dialog.layoutManager?.findFirstVisibleItemPosition()!!
                    if (!dialog.hasLoaded && dialog.retryCount + dialog.pendingCount >= dialog.scrollOffset && dialog.isFirstLoad) {
                        dialog.hasLoaded = true
                        dialog.page++
                        dialog.binding?.progressBar?.visibility = View.VISIBLE
                        dialog.bindContestContent(dialog.contestListItem!!)
                    }
                }

            }

        }
    }
}
