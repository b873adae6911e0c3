/*
 * Handles taps on feed post rows, with the mode picking one of four behaviours repeated across
 * modes 0 to 14 and the default. Modes 2, 6, 10 and 14 record an engagement event when the post is
 * not yet liked, then call likeFeed. Modes 1, 4, 8 and 13 open the poster's attendee profile, and
 * modes 0, 5, 9 and 12 open FeedDetailActivity with a per-mode type. Modes 3, 7, 11 and every
 * other value open the like details only when the like count is positive. Checked exceptions from
 * JSONObject.put escape unchanged through sneakyThrow.
 */
package app.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.session.UserId;
import com.torritra.ui.activity.feed.FeedDetailActivity;

import app.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class FeedItemClickListener3 implements View.OnClickListener {
    /**
     * Fixed per instance. Any value outside 0 to 14 falls to the default branch.
     */
    public final int mode;
    public final FeedsItem feedsItem;
    public final FeedAdapter adapter;
    @Override
    public void onClick(View v)  {
        // JSONObject.put declares JSONException, a checked exception that onClick cannot declare,
        // so it is rethrown through sneakyThrow without wrapping.
        try{
        switch (mode) {
        case 14: { 
            FeedsItem pItem = feedsItem;
            FeedAdapter adptr = adapter;
            Intrinsics.checkNotNullParameter(pItem, "$feedsItem");
            Intrinsics.checkNotNullParameter(adptr, "this$0");
            // areEqual with false matches only a Boolean false, so true or null skips tracking.
            // likeFeed below runs in every case.
            if (Intrinsics.areEqual(pItem.isLiked(), (Object) false)) {
                Bundle atBundle = new Bundle();
                JSONObject jTag = new JSONObject();
                jTag.put("action", "like");
                jTag.put("post id", pItem.getId());
                // Tracking needs the adapter's activity. Without one, the event is dropped but the
                // like still goes through.
                if (adptr.activity != null) {
                    new AnalyticsTracker(11).track(
                            adptr.activity,
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "enagage with post",
                            FeedAdapter.class.getSimpleName(),
                            atBundle,
                            jTag
                    );
                }
            }
            // feedFragment is dereferenced without a check, so it must be set on the adapter by
            // the time of the tap.
            adptr.feedFragment.likeFeed(pItem);
            return;
        }
        case 13: { 
            FeedAdapter cAdapter = adapter;
            FeedsItem iPost = feedsItem;
            Intrinsics.checkNotNullParameter(cAdapter, "this$0");
            Intrinsics.checkNotNullParameter(iPost, "$feedsItem");
            // A missing user or id leaves curId null, and String.valueOf turns that into the
            // four-letter string "null" passed to showAttendee.
            UserId curUser = iPost.getUserId();
            String curId = null;
            if (curUser != null) {
                String uId = curUser.getId();
                curId = uId;
            }
            cAdapter.showAttendee(String.valueOf(curId));
            return;
        }
        case 12: { 
            FeedAdapter uAdapter = adapter;
            FeedsItem pilot = feedsItem;
            Intrinsics.checkNotNullParameter(uAdapter, "this$0");
            Intrinsics.checkNotNullParameter(pilot, "$feedsItem");
            // Detail launches differ only in the type extra: modes 0, 5, 9 and 12 pass 5, 1, 2 and
            // 7.
            Intent ixActivity = new Intent(uAdapter.context, FeedDetailActivity.class);
            ixActivity.putExtra("FeedsItem", pilot);
            ixActivity.putExtra("type", 7);
            uAdapter.context.startActivity(ixActivity);
            return;
        }
        case 11: {
            FeedsItem curPost = feedsItem;
            FeedAdapter adp = adapter;
            Intrinsics.checkNotNullParameter(curPost, "$feedsItem");
            Intrinsics.checkNotNullParameter(adp, "this$0");
            Integer likN = curPost.getLikeCount();
            // A null like count counts as zero. For example, a count of 0 or null does nothing,
            // while 1 opens the detail.
            if ((likN != null ? likN.intValue() : 0) > 0) {
                adp.feedFragment.showFeedDetail(curPost);
                return;
            }
            return;
        }
        case 10: {
            FeedsItem active = feedsItem;
            FeedAdapter fAdapter = adapter;
            Intrinsics.checkNotNullParameter(active, "$feedsItem");
            Intrinsics.checkNotNullParameter(fAdapter, "this$0");
            // Same tracking rule as mode 14: an event is logged only while isLiked is exactly
            // false.
            if (Intrinsics.areEqual(active.isLiked(), (Object) false)) {
                Bundle cBundle = new Bundle();
                JSONObject tObj = new JSONObject();
                tObj.put("action", "like");
                tObj.put("post id", active.getId());
                if (fAdapter.activity != null) {
                    new AnalyticsTracker(11).track(
                            fAdapter.activity,
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "enagage with post",
                            FeedAdapter.class.getSimpleName(),
                            cBundle,
                            tObj
                    );
                }
            }
            fAdapter.feedFragment.likeFeed(active);
            return;
        }
        case 9: { 
            FeedAdapter fAdapter = adapter;
            FeedsItem iPost = feedsItem;
            Intrinsics.checkNotNullParameter(fAdapter, "this$0");
            Intrinsics.checkNotNullParameter(iPost, "$feedsItem");
            // Passes type 2 with the post under the FeedsItem key.
            Intent cIntent = new Intent(fAdapter.context, FeedDetailActivity.class);
            cIntent.putExtra("FeedsItem", iPost);
            cIntent.putExtra("type", 2);
            fAdapter.context.startActivity(cIntent);
            return;
        }
        case 8: { 
            FeedAdapter local = adapter;
            FeedsItem idPost = feedsItem;
            Intrinsics.checkNotNullParameter(local, "this$0");
            Intrinsics.checkNotNullParameter(idPost, "$feedsItem");
            // A null user or id reaches showAttendee as "null".
            UserId p_id = idPost.getUserId();
            String posId = null;
            if (p_id != null) {
                String pId = p_id.getId();
                posId = pId;
            }
            local.showAttendee(String.valueOf(posId));
            return;
        }
        case 7: {
            FeedsItem iP = feedsItem;
            FeedAdapter f_Adapter = adapter;
            Intrinsics.checkNotNullParameter(iP, "$feedsItem");
            Intrinsics.checkNotNullParameter(f_Adapter, "this$0");
            Integer likN = iP.getLikeCount();
            // Same like-count gate as mode 11: zero or null ignores the tap.
            if ((likN != null ? likN.intValue() : 0) > 0) {
                f_Adapter.feedFragment.showFeedDetail(iP);
                return;
            }
            return;
        }
        case 6: {
            FeedsItem fPost = feedsItem;
            FeedAdapter tFeedAdapter = adapter;
            Intrinsics.checkNotNullParameter(fPost, "$feedsItem");
            Intrinsics.checkNotNullParameter(tFeedAdapter, "this$0");
            // Same rule: tracking only when isLiked is exactly false, and likeFeed always.
            if (Intrinsics.areEqual(fPost.isLiked(), (Object) false)) {
                Bundle aBundle = new Bundle();
                JSONObject lObject = new JSONObject();
                lObject.put("action", "like");
                lObject.put("post id", fPost.getId());
                if (tFeedAdapter.activity != null) {
                    new AnalyticsTracker(11).track(
                            tFeedAdapter.activity,
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "enagage with post",
                            FeedAdapter.class.getSimpleName(),
                            aBundle,
                            lObject
                    );
                }
            }
            tFeedAdapter.feedFragment.likeFeed(fPost);
            return;
        }
        case 5: { 
            FeedAdapter feedAdapter = adapter;
            FeedsItem iTem = feedsItem;
            Intrinsics.checkNotNullParameter(feedAdapter, "this$0");
            Intrinsics.checkNotNullParameter(iTem, "$feedsItem");
            // Passes type 1 with the post.
            Intent actIntent = new Intent(feedAdapter.context, FeedDetailActivity.class);
            actIntent.putExtra("FeedsItem", iTem);
            actIntent.putExtra("type", 1);
            feedAdapter.context.startActivity(actIntent);
            return;
        }
        case 4: {
            FeedAdapter mAdapter = adapter;
            FeedsItem idPost = feedsItem;
            Intrinsics.checkNotNullParameter(mAdapter, "this$0");
            Intrinsics.checkNotNullParameter(idPost, "$feedsItem");
            // A null user or id reaches showAttendee as "null".
            UserId p_id = idPost.getUserId();
            String posId = null;
            if (p_id != null) {
                String pId = p_id.getId();
                posId = pId;
            }
            mAdapter.showAttendee(String.valueOf(posId));
            return;
        }
        case 3: {
            FeedsItem aFeedsItem = feedsItem;
            FeedAdapter local = adapter;
            Intrinsics.checkNotNullParameter(aFeedsItem, "$feedsItem");
            Intrinsics.checkNotNullParameter(local, "this$0");
            Integer likN = aFeedsItem.getLikeCount();
            // Opens the detail only for a positive like count.
            if ((likN != null ? likN.intValue() : 0) > 0) {
                local.feedFragment.showFeedDetail(aFeedsItem);
                return;
            }
            return;
        }
        case 2: {
            FeedsItem f2Item = feedsItem;
            FeedAdapter f2Adapter = adapter;
            Intrinsics.checkNotNullParameter(f2Item, "$feedsItem");
            Intrinsics.checkNotNullParameter(f2Adapter, "this$0");
            // Tracks only when isLiked is exactly false, then likes the post either way.
            if (Intrinsics.areEqual(f2Item.isLiked(), (Object) false)) {
                Bundle aBundle = new Bundle();
                JSONObject lObject = new JSONObject();
                lObject.put("action", "like");
                lObject.put("post id", f2Item.getId());
                if (f2Adapter.activity != null) {
                    new AnalyticsTracker(11).track(
                            f2Adapter.activity,
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "enagage with post",
                            FeedAdapter.class.getSimpleName(),
                            aBundle,
                            lObject
                    );
                }
            }
            f2Adapter.feedFragment.likeFeed(f2Item);
            return;
        }
        case 1: {
            FeedAdapter fdAdapter = adapter;
            FeedsItem f2Item = feedsItem;
            Intrinsics.checkNotNullParameter(fdAdapter, "this$0");
            Intrinsics.checkNotNullParameter(f2Item, "$feedsItem");
            // A null user or id reaches showAttendee as "null".
            UserId userId2 = f2Item.getUserId();
            String posId = null;
            if (userId2 != null) {
                String userId3 = userId2.getId();
                posId = userId3;
            }
            fdAdapter.showAttendee(String.valueOf(posId));
            return;
        }
        case 0: {
            FeedAdapter detailAdapter = adapter;
            FeedsItem detailItem = feedsItem;
            Intrinsics.checkNotNullParameter(detailAdapter, "this$0");
            Intrinsics.checkNotNullParameter(detailItem, "$feedsItem");
            // Passes type 5 with the post.
            Intent detailIntent = new Intent(detailAdapter.context, FeedDetailActivity.class);
            detailIntent.putExtra("FeedsItem", detailItem);
            detailIntent.putExtra("type", 5);
            detailAdapter.context.startActivity(detailIntent);
            return;
        }
        default: {
            // Reached for any mode outside 0 to 14, for example 15 or -1, and behaves like modes
            // 3, 7 and 11.
            FeedsItem feedsItem = this.feedsItem;
            FeedAdapter feedAdapter = this.adapter;
            Intrinsics.checkNotNullParameter(feedsItem, "$feedsItem");
            Intrinsics.checkNotNullParameter(feedAdapter, "this$0");
            Integer likN = feedsItem.getLikeCount();
            if ((likN != null ? likN.intValue() : 0) > 0) {
                feedAdapter.feedFragment.showFeedDetail(feedsItem);
                return;
            }
            return;
        }
        }
    } catch(Throwable t){throw sneakyThrow(t);}
    }

    /**
     * Both constructors build the same listener and differ only in argument order.
     */
    public FeedItemClickListener3(FeedsItem feedsItem, FeedAdapter adapter, int mode) {
        this.mode = mode;
        this.feedsItem = feedsItem;
        this.adapter = adapter;
    }

    /**
     * No argument is checked here. A null post or adapter fails only when clicked, at the non-null
     * checks.
     */
    public FeedItemClickListener3(FeedAdapter adapter, FeedsItem feedsItem, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.feedsItem = feedsItem;
    }

    // rethrows checked exceptions unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased T is unchecked, so the caught Throwable is thrown as is, checked
        // or not.
        throw (T) thrown;
    }

}
