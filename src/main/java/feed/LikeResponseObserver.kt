package feed

import android.content.Intent
import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * The answer to a like or unlike on the post screen (FeedDetailActivity). The post takes the
 * server's like state and count ("YES"/"NO", count as text), is drawn again, and the feed list is
 * told through the shared broadcast (LikeFeedPosition). kind 1 is the post screen itself.
 */
class LikeResponseObserver(
    private val feedItem: FeedsItem,
    private val activity: FeedDetailActivity,
    private val kind: Int
) : Observer<CommonResponse<FeedLikeResponse>?> {

    override fun onChanged(value: CommonResponse<FeedLikeResponse>?) {
        val response = value ?: return
        if (response.error != null) {
            AppUtils.handleApiError(activity, response.error, response.error?.message ?: "")
            return
        }
        val like = response.success?.data
        val item = activity.feedItem ?: feedItem
        if (like?.isLike != null) {
            item.isLiked = like.isLike.equals("YES", true)
        } else {
            item.isLiked = item.isLiked != true
        }
        val count = like?.count?.toIntOrNull()
        item.likeCount = count ?: ((item.likeCount ?: 0) + if (item.isLiked == true) 1 else -1).coerceAtLeast(0)
        activity.bindFeed(item)
        val intent = Intent()
        intent.action = "com.example.ACTION_SOMETHING"
        intent.putExtra("LikeFeedPosition", item)
        activity.sendBroadcast(intent)
    }
}
