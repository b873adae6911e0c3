/*
 * Turns each answer of the event list request into screen state on EventListActivity, reading and
 * writing its currentPage, shimmerAdapter, allEventsAdapter, hasMore and shouldReload. Every
 * answer clears the loading signs first, even a null one. currentPage must already hold the
 * requested page when the answer arrives, because page 1 decides whether the lists are replaced or
 * extended.
 */
package observers

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.event_list.EventListResponse
import com.torritra.ui.activity.event_list.EventListActivity

/**
 * A page of the organiser's events (POST multipleEvents/list): the first page also brings the
 * ongoing strip; later pages are added to the list. Loading stops once the last page is in.
 */
class EventListResponseObserver(private val activity: EventListActivity) :
    Observer<CommonResponse<EventListResponse>?> {

    override fun onChanged(response: CommonResponse<EventListResponse>?) {
        val binding = activity.binding
        binding.swipeRefreshLayout.isRefreshing = false
        binding.eventListProgressBar.visibility = View.GONE
        binding.ongoingEventsRecyclerView.hideShimmerAdapter()
        binding.allEventsRecyclerView.hideShimmerAdapter()
        activity.isFetchingEvents = false
        if (response == null) return
        // An error answer shows a snackbar for 3000 ms and leaves both lists unchanged.
        if (response.error != null) {
            AppUtils.showSnackbar(
                activity, response.error?.message ?: activity.getString(R.string.SOMETHING_WENT_WRONG),
                activity.window.decorView as ViewGroup, 3000
            )
            return
        }
        val data = response.success?.data ?: return
        val ongoing = data.ongoingEvents
        // The ongoing strip is refilled only on page 1; ongoing events sent with later pages are
        // ignored.
        if (ongoing != null && activity.currentPage == 1) {
            activity.shimmerAdapter?.items = ongoing.toMutableList()
            activity.shimmerAdapter?.notifyDataSetChanged()
            binding.ongoingEventsRecyclerView.visibility = if (ongoing.isEmpty()) View.GONE else View.VISIBLE
        }
        val page = data.events ?: emptyList()
        val adapter = activity.allEventsAdapter
        if (adapter != null) {
            // Page 1 starts from an empty list, so a refresh drops the old entries; later pages
            // copy the shown events and append, e.g. 20 shown plus a page of 20 gives 40.
            val shown = if (activity.currentPage == 1) ArrayList() else ArrayList(adapter.events ?: emptyList())
            shown.addAll(page)
            adapter.listType = activity.listType
            adapter.events = shown
            adapter.notifyDataSetChanged()
        }
        // A missing totalPages counts as 1, so hasMore becomes false; page 2 of 3 gives true.
        activity.hasMore = activity.currentPage < (data.totalPages ?: 1)
        activity.shouldReload = activity.hasMore
        // Only the page just received is saved, not the whole shown list.
        activity.eventViewModel.saveEventList(page)
    }
}
