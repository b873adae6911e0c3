/*
 * Loads the next page of likes when a downward scroll reaches the end of the list. It uses hasMore
 * as a guard against repeat triggers and picks comment, contest or feed likes from the sheet's
 * flags.
 */
package app.fragments

import androidx.recyclerview.widget.RecyclerView

class PagingScrollListener(
    private val fragment: LikesBottomSheet,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            fragment.apply {
                visibleItemCount = layoutManager?.childCount ?: 0
                totalItemCount = layoutManager?.itemCount ?: 0
                pastVisibleItems = layoutManager?.findFirstVisibleItemPosition() ?: 0

                // The request fires once the last visible position reaches the item count; for
                // example, 5 visible items starting at position 15 out of 20 gives 20 ≥ 20.
                if (!hasMore && visibleItemCount + pastVisibleItems >= totalItemCount && initialized) {
                    if (!hasMore) {
                        // hasMore is set before loading, so further scroll events skip this block
                        // until the flag is reset.
                        hasMore = true
                        currentPage++
                        when {
                            isContest && isFromResponse -> loadCommentLikes()
                            isContest -> loadContestLikes()
                            else -> loadFeedLikes()
                        }
                    }
                }
            }
        }
    }
}
