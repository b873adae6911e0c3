package app.weldetec

import android.content.Context
import androidx.fragment.app.Fragment
import app.lounge2.PagedListBinding

/**
 * A paged exhibitor-central list that MultiCallback2 (kind 24) pages as its scroll view reaches
 * the end: while pages remain and no load runs, isLoading is raised, the progress bar shows and,
 * 500 ms later, ActionRunnable2 asks for the next page. The app holds no concrete screen
 * of it and nothing hands it to MultiCallback2, so the list, its request and its layout come from
 * a subclass.
 */
abstract class WeldeTecListFragment : Fragment() {
    /** Set by the screen's response handling once the last page has arrived. */
    var isLastPage = false
    /** Raised by the scroll pager before the delayed load; the response handling clears it. */
    var isLoading = false

    val mContext: Context
        get() = requireContext()

    abstract fun requireBinding(): PagedListBinding

    /** Moves [pages] pages on from the current one and requests that page. */
    abstract fun loadNextPage(pages: Int)
}
