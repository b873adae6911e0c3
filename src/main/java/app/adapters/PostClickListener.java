/*
 * Handles three taps on a feed post: liking it, opening its comment menu, and opening its detail
 * when it has likes. The three-argument constructor always selects mode 0; the four-argument one
 * takes the mode, and any value other than 0 or 1 opens the detail. Each mode reads the item index
 * from the holder at tap time and stops on NO_POSITION. Any exception raised, checked or not,
 * leaves onClick unchanged through rethrow.
 */
package app.adapters;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;

import app.binding.FeedPollBinding;
import app.binding.LayoutHeaderBinding;

import app.feed.ui.FeedsFragment;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.theme.views.CustomThemeImageView;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class PostClickListener implements View.OnClickListener {
    public final int mode;
    public final FeedAdapter adapter;
    /**
     * Stored by both constructors, but every mode uses the holder's current position instead.
     */
    public final int position;
    /**
     * Cast to FeedAdapter.PollViewHolder in every mode, so a holder of another type throws
     * ClassCastException on tap.
     */
    public final RecyclerView.ViewHolder holder;

    public PostClickListener(FeedAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.mode = 0;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public PostClickListener(FeedAdapter adapter, RecyclerView.ViewHolder holder, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            switch (mode) {
                case 0:
                    // Record an engagement event for posts not yet liked, then like the post
                    FeedAdapter feedAdapter = adapter;
                    RecyclerView.ViewHolder holder = this.holder;
                    int position = holder.getAbsoluteAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        break;
                    }
                    Intrinsics.checkNotNullParameter(feedAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    // Comparing with Boolean.FALSE means a null isLiked sends no event, while the
                    // like below still goes ahead.
                    if (Intrinsics.areEqual(feedAdapter.items.get(position).isLiked(), Boolean.FALSE)) {
                        Bundle bundle = new Bundle();
                        // The payload carries the action and the post id, and the Bundle is sent
                        // empty.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("action", "like");
                        jsonObject.put("post id", feedAdapter.items.get(position).getId());
                        // Without an activity the event is skipped, but the like still happens.
                        if (feedAdapter.activity != null) {
                            new AnalyticsTracker(11).track(feedAdapter.activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", FeedAdapter.class.getSimpleName(), bundle, jsonObject);
                        }
                    }
                    FeedsFragment feedsFragment = feedAdapter.feedFragment;
                    // The liked item is read at holder.getAbsoluteAdapterPosition(), as the event above
                    // is. The cast throws unless
                    // the holder is a PollViewHolder.
                    Object obj = feedAdapter.items.get(((FeedAdapter.PollViewHolder) holder).getAbsoluteAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(obj, "arrayList[holder.absoluteAdapterPosition]");
                    // Called whether or not an event was recorded, including for a post already
                    // liked.
                    feedsFragment.likeFeed((FeedsItem) obj);
                    break;

                case 1:
                    FeedAdapter adapter = this.adapter;
                    RecyclerView.ViewHolder  viewHolder = this.holder;
                    int position1 = viewHolder.getAbsoluteAdapterPosition();
                    if (position1 == RecyclerView.NO_POSITION) {
                        break;
                    }
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                    FeedsFragment feedFragment = adapter.feedFragment;
                    FeedPollBinding binding = ((FeedAdapter.PollViewHolder) viewHolder).getBinding();
                    View customThemeImageView = null;
                    if (binding != null) {
                        LayoutHeaderBinding userRowBinding2 = binding.layoutHeader;
                        if (userRowBinding2 != null) {
                            customThemeImageView = userRowBinding2.ivMenu;
                        }
                    }
                    // Throws if the binding, its header or ivMenu is missing, so the menu is never
                    // shown without an anchor view.
                    Intrinsics.checkNotNull(customThemeImageView);
                    // The menu is anchored to the header's menu icon and gets the position
                    // together with the item at that position.
                    feedFragment.showCommentMenu(customThemeImageView, position1, adapter.items.get(position1));
                    break;

                default:
                    // Only open the detail when the post has likes
                    FeedAdapter adapter1 = this.adapter;
                    RecyclerView.ViewHolder viewHolder1 = this.holder;
                    int position2 = this.position;
                    Intrinsics.checkNotNullParameter(adapter1, "this$0");
                    Intrinsics.checkNotNullParameter(viewHolder1, "$holder");
                    // The position from the constructor is overwritten by the holder's current
                    // one.
                    position2 = ((FeedAdapter.PollViewHolder) viewHolder1).getAbsoluteAdapterPosition();
                    if (position2 == RecyclerView.NO_POSITION) {
                        break;
                    }
                    Integer likeCount = adapter1.items.get(position2).getLikeCount();
                    // A null like count counts as zero. The count is read and the detail opens at
                    // holder.getAbsoluteAdapterPosition().
                    if ((likeCount != null ? likeCount.intValue() : 0) > 0) {
                        // With a like count of 3 this runs. With 0 or null nothing happens.
                        adapter1.feedFragment.showFeedDetail(adapter1.items.get(position2));
                    }
                    break;

            }
        } catch (Throwable thrown) {
            // T is inferred as RuntimeException here, so onClick needs no throws clause. The
            // leading throw only tells the compiler that this path ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original Throwable propagates as is and the
        // method never returns normally.
        throw (T) thrown;
    }
}
