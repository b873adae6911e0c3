package feed

import android.os.Bundle
import android.view.View
import app.cover.AppEnvironmentConfig
import app.fragments.LikesBottomSheetFragment
import app.util2.CommonUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.ui.activity.feed.FeedDetailActivity
import java.io.File

/**
 * Clicks on the post shown in FeedDetailActivity; the kind is fixed by the call site. The avatar
 * of the author (0, 7, 12) opens the author's profile sheet, the like icons (1, 8, 10, 11) like or
 * unlike the post, the video (4) starts playing in place, and the interest button of an
 * introduction (9) marks interest, or once marked shows who else is interested.
 */
class FeedItemClickListener private constructor(
    private val kind: Int,
    private val activity: FeedDetailActivity,
    private val item: FeedsItem
) : View.OnClickListener {

    constructor(activity: FeedDetailActivity, item: FeedsItem, kind: Int) : this(kind, activity, item)

    constructor(item: FeedsItem, activity: FeedDetailActivity, kind: Int) : this(kind, activity, item)

    override fun onClick(view: View) {
        when (kind) {
            0, 7, 12 -> {
                val userId = item.userId?.id ?: return
                activity.openAttendeeSheet(userId)
            }
            4 -> playVideo()
            9 -> {
                if (item.isIntrested.toBoolean()) {
                    val likesSheet = LikesBottomSheetFragment()
                    likesSheet.feedId = item.id ?: ""
                    likesSheet.navigateResponse = activity.navigateCallResponse
                    likesSheet.arguments = Bundle()
                    likesSheet.show(activity.supportFragmentManager, LikesBottomSheetFragment.TAG)
                } else {
                    val request = FeedRequest()
                    request.feedId = item.id
                    request.interested = true
                    if (CommonUtils.isNetworkConnected(activity)) {
                        activity.feedViewModel.fetchComments(Request(Payload(request)))
                    }
                }
            }
            else -> activity.markLiked(item)
        }
    }

    /**
     * The video file shares its name with its thumbnail (imageUrl), one folder up. The player is
     * kept on the activity, which pauses and releases it.
     */
    private fun playVideo() {
        val playerView = activity.binding?.playerView as? PlayerView ?: return
        if (activity.videoPlayer == null) {
            activity.videoPlayer = SimpleExoPlayer.Builder(activity).build()
        }
        val player = activity.videoPlayer ?: return
        val url = Store.cdnBaseUrl + "feed/" + AppEnvironmentConfig.eventId + File.separator + "videos/" + item.imageUrl
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        playerView.player = player
        activity.binding?.videoThumb?.visibility = View.GONE
        player.playWhenReady = true
    }
}
