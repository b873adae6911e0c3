/*
 * Routes a click on the feed detail screen to one of three actions, chosen by the case index fixed
 * at construction. Case 0 goes back, case 1 opens the likes sheet, and any other value opens the
 * share sheet. Each action reads the feed item from the activity at click time, so a listener made
 * before the item loads still sees later data.
 */
package app.feed;

import android.view.View;

import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.feed.FeedDetailActivity;

import app.fragments.LikesBottomSheet;
import app.fragments.PostShareSheet;

/** Handles back, likes and share clicks on the feed detail screen, selected by {@code getCase}. */
public final class FeedActionClickListener implements View.OnClickListener {
    public final int getCase;
    public final FeedDetailActivity obj;

    public FeedActionClickListener(FeedDetailActivity feedDetailActivity, int caseIndex) {
        this.getCase = caseIndex;
        this.obj = feedDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        String feedId = null;
        switch (this.getCase) {
            case 0:
                FeedDetailActivity feedDetailActivity = this.obj;
                feedDetailActivity.onBackPressed();
                return;
            case 1:
                FeedDetailActivity feedDetailActivity2 = this.obj;
                FeedsItem feedsItem = feedDetailActivity2.getFeedItem();
                Integer likeCount;
                // A missing item and a null like count both count as zero, so the sheet only opens
                // for a positive count: 3 opens it, while 0 or null leaves the click without
                // effect.
                int likes = (feedsItem == null || (likeCount = feedsItem.getLikeCount()) == null) ? 0 : likeCount.intValue();
                if (likes > 0) {
                    FeedsItem feedsItem2 = feedDetailActivity2.getFeedItem();
                    if (feedsItem2 != null) {
                        feedId = feedsItem2.getId();
                    }
                    // feedId stays null if the item is gone on this second read, and it is still
                    // passed on together with the activity's navigateCallResponse.
                    LikesBottomSheet.newInstance(feedId, false, feedDetailActivity2.navigateCallResponse).show(feedDetailActivity2.getSupportFragmentManager(), LikesBottomSheet.TAG);
                    return;
                }
                return;
            default:
                FeedDetailActivity feedDetailActivity3 = this.obj;
                FeedsItem feedsItem3 = feedDetailActivity3.getFeedItem();
                // String.valueOf below turns a null id into the text "null" instead of throwing.
                String postId = feedsItem3 == null ? null : feedsItem3.getId();
                boolean anonymous = feedDetailActivity3.isOwnPost();
                FeedsItem feedsItem4 = feedDetailActivity3.getFeedItem();
                Integer position = feedsItem4 != null ? feedsItem4.getPosition() : null;
                // A null item or a null position falls back to 0, so the intValue call below
                // cannot unbox null.
                if (position == null) {
                    position = 0;
                }
                // All fields are set before show, so they are already in place when the sheet is
                // displayed.
                PostShareSheet postShareSheet = new PostShareSheet();
                postShareSheet.showHeader = false;
                postShareSheet.title = "";
                postShareSheet.postId = String.valueOf(postId);
                postShareSheet.isAnonymous = anonymous;
                postShareSheet.position = position.intValue();
                postShareSheet.activity = feedDetailActivity3;
                postShareSheet.show(feedDetailActivity3.getSupportFragmentManager(), PostShareSheet.TAG);
                return;
        }
    }
}
