package chat.conversation

import android.view.View
import androidx.lifecycle.Observer
import app.profile.NotesFragment
import com.torritra.models.profile.BriefcaseNoteResponse

/**
 * One page of the user's notes (POST briefcase/notes) for NotesFragment: the page is appended to
 * the list the adapter shows; a page shorter than pageSize is the last one. With no notes at all
 * the empty screen shows instead of the list.
 */
class NotesResponseObserver(private val fragment: NotesFragment) : Observer<BriefcaseNoteResponse?> {

    override fun onChanged(value: BriefcaseNoteResponse?) {
        val binding = fragment.binding
        binding.rvNotes.hideShimmerAdapter()
        binding.swipeRefreshLayout.isRefreshing = false
        fragment.isLoading = false
        val page = value?.list.orEmpty()
        fragment.hasMoreNotes = page.size >= fragment.pageSize
        fragment.notes.addAll(page)
        binding.rvNotes.adapter?.notifyDataSetChanged()
        if (fragment.notes.isEmpty()) {
            binding.rvNotes.visibility = View.GONE
            binding.emptyLayoutContainer.visibility = View.VISIBLE
        } else {
            binding.rvNotes.visibility = View.VISIBLE
            binding.emptyLayoutContainer.visibility = View.GONE
        }
    }
}
