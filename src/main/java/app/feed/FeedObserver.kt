package app.feed

import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.VoteResponse
import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * The vote answer of the poll shown in FeedDetailActivity (kind 2): the result, the total votes
 * and the options are copied onto the post and the poll is drawn again. An error is shown as is.
 */
class FeedObserver(
    private val feedsItem: FeedsItem,
    private val activity: FeedDetailActivity,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val response = value as CommonResponse<*>? ?: return
        if (response.error != null) {
            AppUtils.instance.handleApiError(activity, response.error, response.error?.message ?: "")
            return
        }
        val vote = response.success?.data as VoteResponse? ?: return
        // A response with no options leaves the post unchanged.
        if (vote.option.isNullOrEmpty()) return
        feedsItem.result = vote.result
        feedsItem.totalVotes = vote.totalVotes
        feedsItem.option = vote.option
        activity.bindPoll(feedsItem)
    }
}
