package app.lounge2

import android.view.ViewGroup
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import io.reactivex.functions.Consumer

/**
 * Failure of a Q&A page request of [QnaFragment] (kind 0 and 1: session comments, 2: room or booth
 * questions): the loading state is cleared, the shimmer stops and a "something went wrong"
 * message is shown.
 */
class QnaQuestionsObserver(private val fragment: QnaFragment, private val kind: Int) : Consumer<Boolean> {

    override fun accept(failed: Boolean) {
        if (!failed || !fragment.isAdded) return
        fragment.isLoading = false
        fragment.binding.rvQuestions.hideShimmerAdapter()
        AppUtils.showSnackbar(
            fragment.requireActivity(),
            fragment.getString(R.string.SOMETHING_WENT_WRONG),
            fragment.requireActivity().window.decorView as ViewGroup,
            3000
        )
    }
}
