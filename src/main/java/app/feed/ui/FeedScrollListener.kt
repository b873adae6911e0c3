package app.feed.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Pages the feed: when the list is scrolled down to its last row and no page is loading, the
 * next page is asked for with the current search and tags. The feed's response observer clears
 * isLoading again.
 */
class FeedScrollListener(private val fragment: FeedsFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val manager = fragment.feedsLayoutManager ?: return
        fragment.itemCount = manager.itemCount
        fragment.firstVisible = manager.findFirstVisibleItemPosition()
        fragment.lastVisible = manager.findLastVisibleItemPosition()
        if (!fragment.isLoading && fragment.itemCount > 0 && fragment.lastVisible >= fragment.itemCount - 1) {
            fragment.isLoading = true
            fragment.currentPage += 1
            fragment.loadFeeds(fragment.searchText, fragment.selectedTags, false)
        }
    }
}
