package app.options

import android.view.View
import app.adapters.FeedAdapter
import com.torritra.models.feeds.FeedsItem

/**
 * The menu icon in the header of a feed card: opens the feed fragment's post menu (delete for the
 * writer, report for others) anchored at the icon. binding is the card's binding, whichever type
 * the post uses.
 */
class FeedMenuClickListener(
    private val adapter: FeedAdapter,
    private val binding: Any?,
    private val position: Int,
    private val feed: FeedsItem
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.feedFragment.showCommentMenu(view, position, feed)
    }
}
