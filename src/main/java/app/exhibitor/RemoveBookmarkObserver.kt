package app.exhibitor

import androidx.lifecycle.Observer
import app.profile.BookmarksBoothTabFragment
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse

/**
 * A booth taken out of the bookmarks on the booths tab (POST bookmark/remove): the booth whose id is
 * the answer's moduleId leaves the grid, and the empty state shows once none is left. An error is
 * handled as usual.
 */
class RemoveBookmarkObserver(private val fragment: BookmarksBoothTabFragment) :
    Observer<CommonResponse<ExhibitorRemoveBookmarkResponse>?> {

    override fun onChanged(value: CommonResponse<ExhibitorRemoveBookmarkResponse>?) {
        if (value == null) return
        val error = value.error
        if (error != null) {
            AppUtils.handleApiError(fragment.activity, error, error.message ?: "")
            return
        }
        val moduleId = value.success?.data?.moduleId ?: return
        val index = fragment.items.indexOfFirst { it?.id.toString() == moduleId }
        if (index < 0) return
        fragment.items.removeAt(index)
        fragment.getBinding().recyclerView.adapter?.notifyItemRemoved(index)
        if (fragment.items.isEmpty()) fragment.showEmptyState()
    }
}
