/*
 * Handles taps on a feed item. Mode 0 opens the item's detail through the adapter's feed fragment,
 * and any other mode shows the item's user as an attendee.
 */
package app.adapters;

import android.view.View;

import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.session.UserId;

public final class FeedItemClickListener2 implements View.OnClickListener {
    public final int mode;
    public final FeedAdapter adapter;
    /**
     * Fixed at construction and never re-read from a holder, so it must still be the item's index
     * in items when the tap arrives.
     */
    public final int position;

    public FeedItemClickListener2(FeedAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                adapter.feedFragment.showFeedDetail(adapter.items.get(position));
                break;
            default:
                // Stays null when the item has no UserId object.
                Object userId = null;
                FeedsItem item = adapter.items.get(position);
                UserId userIdObj = item.getUserId();
                if (userIdObj != null) {
                    userId = userIdObj.getId();
                }
                // String.valueOf turns the id object into the text passed to showAttendee. For
                // example, an id of 42 becomes "42".
                String userIdText = String.valueOf(userId);
                adapter.showAttendee(userIdText);
                break;
        }
    }
}
