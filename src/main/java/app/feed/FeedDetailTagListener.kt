/*
 * Passes taps from a MentionTextView to handleMentionClick with the same "feed post" label as
 * FeedDetailMentionListener, so both listeners act the same.
 */
package app.feed

import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.feed.FeedDetailActivity

class FeedDetailTagListener(
    private val activity: FeedDetailActivity
) : MentionTextView.MentionClickListener {

    override fun onMentionClick(item: MentionTextView.MentionInfo) {
        activity.handleMentionClick(item, "feed post")
    }
}
