package app.lounge2

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * A paged list screen that MultiCallback2 (kind 25) pages as its scroll view reaches the end:
 * while pages remain and no load runs, isLoading is raised, the progress bar shows and the next
 * page loads 500 ms later (ActionRunnable2). The app holds no concrete screen of it and
 * nothing hands it to MultiCallback2, so the list, its request and its layout come from a subclass.
 */
abstract class SessionDetailFragment : Fragment() {
    /** Set by the screen's response handling once the last page has arrived. */
    var isLastPage = false
    /** Raised by the scroll pager before the delayed load; the response handling clears it. */
    var isLoading = false

    val mContext: Context
        get() = requireContext()

    abstract fun requireBinding(): PagedListBinding

    /** Requests the page after the last one shown. */
    abstract fun loadNextPage()
}
