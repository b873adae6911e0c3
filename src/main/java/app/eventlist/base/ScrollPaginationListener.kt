/*
 * Starts loading the next page when a scroll container reaches its exact bottom. The constructor
 * used binds the listener to one of three hosts. The other two references stay null, so each
 * scroll event runs one branch. Each branch compares the last child's bottom with the container's
 * height plus scroll offset. It then checks a busy flag and a count condition from the host's
 * layout manager, and if they pass it sets the flag, advances the page and asks the host to load.
 * Nothing here clears the flag.
 */
package app.eventlist.base

import android.view.View
import android.view.ViewTreeObserver
import app.contest.ui.ContestListFragment2
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.feed.FeedDetailActivity

class ScrollPaginationListener : ViewTreeObserver.OnScrollChangedListener {

    /**
     * Exactly one of these three fields is non-null, set by whichever constructor built the
     * listener.
     */
    private val activity: EventListActivity?
    private val feedDetailActivity: FeedDetailActivity?
    private val contestListFragment: ContestListFragment2?

    constructor(activity: EventListActivity) {
        this.activity = activity
        feedDetailActivity = null
        contestListFragment = null
    }

    constructor(activity: FeedDetailActivity) {
        this.activity = null
        feedDetailActivity = activity
        contestListFragment = null
    }

    constructor(contestFragment: ContestListFragment2) {
        this.activity = null
        feedDetailActivity = null
        contestListFragment = contestFragment
    }

    override fun onScrollChanged() {
        activity?.let { it ->
            val view = it.binding.scrollView.getChildAt(it.binding.scrollView.childCount - 1) as View
            // E.g. a last child ending at 2400 px in an 800 px container scrolled to 1600 gives
            // diff 0, the bottom.
            val diff = view.bottom - (it.binding.scrollView.height + it.binding.scrollView.scrollY) // Calculate the scrolldiff

            if (diff == 0) { // if diff is zero, then the bottom has been reached
                // retryCount and scrollPosition take the attached child count and the total item
                // count. The load fires once children plus first visible position reach the total,
                // e.g. 10 + 40 >= 50. With no layout manager all three are 0, so the check passes.
                it.retryCount = it.layoutManager?.childCount?:0
                it.scrollPosition = it.layoutManager?.itemCount?:0
                val viewPosition = it.layoutManager?.findFirstVisibleItemPosition()?:0

                // isFetchingEvents is set before fetching, so further bottom scroll events don't
                // request the same page until it is cleared. shouldReload must also be true.
                if (!it.isFetchingEvents && (it.retryCount + viewPosition) >= (it.scrollPosition) && it.shouldReload && !it.isFetchingEvents) {
                    it.isFetchingEvents = true
                    // The page counter is advanced before fetchEvents, which is given only the
                    // list type and false.
                    it.currentPage++
                    it.fetchEvents(it.listType, false)
                }
            }
        }
        feedDetailActivity?.let { it ->
            val view:View = it.binding?.scrollContainer?.let { container -> container.getChildAt(container.childCount - 1) } as View
            val diff:Int = view.bottom - ((it.binding?.scrollContainer?.height ?: 0) + (it.binding?.scrollContainer?.scrollY ?: 0))
                if(diff == 0){
                    val retryCount = it.layoutManager?.childCount?:0
                    val scrollPosition = it.layoutManager?.itemCount?:0
                   val viewPosition = it.layoutManager?.findFirstVisibleItemPosition()?:0
                    // isLoading blocks repeat requests while a page is in flight, and the last
                    // page must not have arrived yet.
                    if(!it.isLoading && retryCount + viewPosition >= scrollPosition && !it.isLastPage && !it.isLoading){
                        it.isLoading = true
                        it.currentPage += 1
                        val feed = it.feedItem
                        if (feed != null) {
                            it.observeFeedItem(feed)
                        }
                    }
                }
        }

        contestListFragment?.let { it ->
          val view: View = it.fragmentLayoutBinding.scrollContainer.getChildAt(it.fragmentLayoutBinding.scrollContainer.childCount -1)

            val diff:Int = view.bottom - (it.fragmentLayoutBinding.scrollContainer.height + it.fragmentLayoutBinding.scrollContainer.scrollY)
            if(diff == 0){
                // This branch needs a layout manager, since !! throws without one. scrollOffset
                // and totalPages take the child and item counts.
                it.scrollOffset = it.layoutManager?.childCount!!
                it.totalPages = it.layoutManager?.itemCount!!
                val viewPosition = it.layoutManager?.findFirstVisibleItemPosition()!!
                // hasMore is set true before loadContests, so it blocks repeat loads here. A load
                // also needs firstLoad to be true.
                if(!it.hasMore && it.scrollOffset + viewPosition >= it.totalPages && it.firstLoad && !it.hasMore){
                    it.hasMore = true
                    it.page += 1
                    it.loadContests()
                }
            }
        }
    }

}
