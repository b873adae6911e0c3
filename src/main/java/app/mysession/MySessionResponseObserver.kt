package app.mysession

import android.view.View
import androidx.lifecycle.Observer
import app.hilt.MyScheduleSessionFragment
import app.meeting.schedule.ScheduleAgendaAdapter
import com.torritra.models.common.CommonResponse
import com.torritra.models.mysession.MySessionResponse

/**
 * Shows each page of the user's scheduled sessions: the first page replaces the list, later pages
 * are appended, and page moves on to the one the next load asks for.
 */
class MySessionResponseObserver(private val fragment: MyScheduleSessionFragment) :
    Observer<CommonResponse<MySessionResponse>> {

    override fun onChanged(value: CommonResponse<MySessionResponse>) {
        val binding = fragment.fragmentMyScheduleSessionBinding
        fragment.isLoading = false
        binding.swipeRefresh.isRefreshing = false
        binding.loadMoreProgress.visibility = View.GONE
        val data = value.success?.data ?: return
        val totalPages = data.totalPages ?: 0
        fragment.pageSize = totalPages
        if (fragment.page == 0) {
            fragment.scheduleItems.clear()
        }
        data.scheduleAgenda?.let { fragment.scheduleItems.addAll(it) }
        // The next load asks for the following page; once it would be past totalPages there are
        // no more (pages are counted from 0).
        fragment.page++
        fragment.hasMore = fragment.page >= totalPages
        val listAdapter = fragment.adapter
            ?: ScheduleAgendaAdapter(fragment.scheduleItems, fragment.requireActivity(), fragment.requireContext())
                .also { fragment.adapter = it }
        // A recreated view has a new list, which gets the adapter with its first page.
        if (binding.recyclerView.adapter !== listAdapter) {
            binding.recyclerView.adapter = listAdapter
        } else {
            listAdapter.notifyDataSetChanged()
        }
    }
}
