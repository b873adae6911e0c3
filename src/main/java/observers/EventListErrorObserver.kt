/*
 * Ends every loading sign on the event list screen when a load fails: the refresh spinner, the
 * progress bar and both shimmer placeholders stop, and isFetchingEvents is cleared on the
 * activity.
 */
package observers

import android.view.View
import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.models.error.Error
import com.torritra.ui.activity.event_list.EventListActivity

/**
 * The event list could not be loaded: loading stops and the error is shown.
 */
class EventListErrorObserver(private val activity: EventListActivity) : Observer<Error?> {
    override fun onChanged(error: Error?) {
        val binding = activity.binding
        binding.swipeRefreshLayout.isRefreshing = false
        binding.eventListProgressBar.visibility = View.GONE
        binding.ongoingEventsRecyclerView.hideShimmerAdapter()
        binding.allEventsRecyclerView.hideShimmerAdapter()
        activity.isFetchingEvents = false
        // A null value still ends loading, but no message is shown.
        if (error != null) {
            AppUtils.showErrorMessage(activity, error, "", false)
        }
    }
}
