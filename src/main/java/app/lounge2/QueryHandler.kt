package app.lounge2

import android.view.View
import android.view.ViewGroup
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse

/**
 * Takes a page of room or booth questions into [QnaFragment2]: the first page replaces the list
 * and builds the adapter over it, later pages are appended. pageCount comes from the first page;
 * once the last page is in, firstLoad is cleared. A failed page shows its message.
 */
class QueryHandler(private val fragment: QnaFragment2) {

    fun handleResponse(response: CommonResponse<GetQnAQuestionsResponse>?) {
        if (response == null || !fragment.isAdded) return
        fragment.isPaginating = false
        fragment.binding.loadingRelative.visibility = View.GONE
        if (response.error == null) {
            val data = response.success?.data ?: return
            if (fragment.currentPage == 0) {
                fragment.pageCount = data.totalPages?.toIntOrNull() ?: 0
                fragment.listItems.clear()
                data.list?.let { fragment.listItems.addAll(it) }
                fragment.toggleEmptyState(fragment.listItems.isEmpty())
                fragment.setupAdapter(fragment.cameFrom)
                // The rows are the fragment's own list, so socket updates to it show at once.
                fragment.adapter?.questions = fragment.listItems
                fragment.adapter?.notifyDataSetChanged()
            } else {
                val start = fragment.listItems.size
                data.list?.let { fragment.listItems.addAll(it) }
                fragment.adapter?.notifyItemRangeInserted(start, fragment.listItems.size - start)
            }
            if (fragment.currentPage >= fragment.pageCount - 1) {
                fragment.firstLoad = false
            }
        } else {
            AppUtils.showSnackbar(
                fragment.requireActivity(),
                response.error?.message ?: "",
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
