/*
 * Passes mention taps in the feed detail post text to the activity's handleMentionClick, labelled
 * "feed post".
 */
package app.feed

import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.feed.FeedDetailActivity

class FeedDetailMentionListener(
    private val activity: FeedDetailActivity
) : MentionTextView.MentionClickListener {

    override fun onMentionClick(item: MentionTextView.MentionInfo) {
        activity.handleMentionClick(item, "feed post")
    }
}
