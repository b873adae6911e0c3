package app.lounge2

import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import io.reactivex.functions.Consumer

/**
 * Callbacks of [QnaFragment]. Kind 0 takes the failure flag of an answer or vote and shows a
 * "something went wrong" message. Kind 1 pages the list: when the scroll view reaches its end
 * and no page is loading, the next page is requested while the server reports more.
 */
class QnaCallbacks(private val fragment: QnaFragment, private val kind: Int) :
    Consumer<Boolean>, NestedScrollView.OnScrollChangeListener {

    override fun accept(failed: Boolean) {
        if (kind != 0 || !failed || !fragment.isAdded) return
        AppUtils.showSnackbar(
            fragment.requireActivity(),
            fragment.getString(R.string.SOMETHING_WENT_WRONG),
            fragment.requireActivity().window.decorView as ViewGroup,
            3000
        )
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (kind != 1) return
        val lastChild = v.getChildAt(v.childCount - 1) ?: return
        val atEnd = lastChild.bottom - (v.height + v.scrollY) <= 0
        if (atEnd && scrollY > oldScrollY && !fragment.isLoading && fragment.currentPage + 1 < fragment.totalPages) {
            fragment.isLoading = true
            fragment.currentPage += 1
            if (fragment.cameFrom == "SessionDetailActivity") {
                if (fragment.questionStatus == 2) fragment.loadComments() else fragment.loadQuestions()
            } else {
                fragment.fetchQuestions()
            }
        }
    }
}
