package app.lounge2

/**
 * Runs when the poll tab becomes visible: the list starts over from the first page and is
 * requested again, so polls created or closed while the tab was hidden show up; while shown, the
 * page's socket channel brings the changes.
 */
class PollsRefreshRunnable(private val fragment: SessionPollFragment) : Runnable {

    override fun run() {
        // The tab may have been left before the delay ran out.
        if (!fragment.isAdded || fragment.view == null) return
        fragment.pollItems.clear()
        fragment.adapter?.notifyDataSetChanged()
        fragment.page = 0
        fragment.pageNumber = 0
        fragment.pageReset = false
        fragment.pageLoading = true
        fragment.firstLoad = true
        // Loads the first page and joins the page's socket channel (left again in onPause), whose
        // poll events keep the list current.
        PendingAction(fragment).run()
    }
}
