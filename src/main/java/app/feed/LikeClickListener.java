/*
 * Opens the likes bottom sheet for the feed item the activity currently shows, but only when that
 * item has a positive like count. The case 0 branch and the default branch run the same steps, so
 * the case index given to the constructor does not change what a click does. The item is read at
 * click time, not when the listener is created.
 */
package app.feed;

import android.view.View;

import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.feed.FeedDetailActivity;

import app.fragments.LikesBottomSheet;

/** Opens the likes sheet of the shown feed item when it has at least one like. */
public final class LikeClickListener implements View.OnClickListener {
    public final int getCase;
    public final FeedDetailActivity obj;

    public LikeClickListener(FeedDetailActivity feedDetailActivity, int caseIndex) {
        this.getCase = caseIndex;
        this.obj = feedDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        String feedId = null;
        switch (this.getCase) {
            case 0:
                FeedDetailActivity feedDetailActivity = this.obj;
                FeedsItem feedsItem = feedDetailActivity.getFeedItem();
                Integer likeCount;
                // A null item or a null count both become zero; a count of 1 or more passes the
                // check below, while 0 makes the click do nothing.
                int likes = (feedsItem == null || (likeCount = feedsItem.getLikeCount()) == null) ? 0 : likeCount.intValue();
                if (likes > 0) {
                    FeedsItem feedsItem2 = feedDetailActivity.getFeedItem();
                    if (feedsItem2 != null) {
                        feedId = feedsItem2.getId();
                    }
                    // If the item is null on this second read, feedId stays null and is still
                    // handed to the sheet along with the activity's navigateCallResponse.
                    LikesBottomSheet.newInstance(feedId, false, feedDetailActivity.navigateCallResponse).show(feedDetailActivity.getSupportFragmentManager(), LikesBottomSheet.TAG);
                    return;
                }
                return;
            default:
                FeedDetailActivity feedDetailActivity2 = this.obj;
                FeedsItem feedsItem3 = feedDetailActivity2.getFeedItem();
                Integer likeCount2;
                // Same null-to-zero rule as case 0, so an item with 2 likes opens the sheet and
                // one with none does not.
                int likes2 = (feedsItem3 == null || (likeCount2 = feedsItem3.getLikeCount()) == null) ? 0 : likeCount2.intValue();
                if (likes2 > 0) {
                    FeedsItem feedsItem4 = feedDetailActivity2.getFeedItem();
                    if (feedsItem4 != null) {
                        feedId = feedsItem4.getId();
                    }
                    LikesBottomSheet.newInstance(feedId, false, feedDetailActivity2.navigateCallResponse).show(feedDetailActivity2.getSupportFragmentManager(), LikesBottomSheet.TAG);
                    return;
                }
                return;
        }
    }
}
