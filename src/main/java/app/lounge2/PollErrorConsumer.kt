package app.lounge2

import android.widget.Toast
import com.torritra.ecnoviembre2022.R
import io.reactivex.functions.Consumer

/**
 * A failed poll request. Mode 0 is poll creation, any other mode a page of the poll list, which
 * frees the list for the next page request and drops the shimmer.
 */
class PollErrorConsumer(private val fragment: SessionPollFragment, private val mode: Int) : Consumer<Boolean> {
    override fun accept(failed: Boolean) {
        if (!failed || !fragment.isAdded) return
        if (mode != 0) {
            fragment.pageLoading = false
            fragment.binding.rvPolls.hideShimmerAdapter()
        }
        Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.SOMETHING_WENT_WRONG), Toast.LENGTH_SHORT).show()
    }
}
