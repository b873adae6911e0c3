/*
 * Starts the screen for writing a new feed post, or opens the logged-in user's attendee view,
 * depending on the type fixed at construction. Both actions go through the feed adapter: its
 * context starts the activity, and its feed fragment supplies the login response.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.torritra.models.login.LoginResponse;
import com.torritra.ui.activity.feed.FeedCreateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedCreateClickListener implements View.OnClickListener {
    public final int type;
    public final FeedAdapter fragment;

    public FeedCreateClickListener(FeedAdapter feedAdapter, int type) {
        this.type = type;
        this.fragment = feedAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Type 0 opens the create screen. Every other value takes the default branch and shows the
        // attendee view.
        switch (type) {
            case 0: {
                FeedAdapter this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The Intent carries no extras, so the create screen gets no data from the tapped
                // row.
                Intent intent = new Intent(this$0.context, FeedCreateActivity.class);
                this$0.context.startActivity(intent);
                return;
            }
            default: {
                FeedAdapter this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // No call is made when the login response or its id is null, so a tap before login
                // completes does nothing.
                LoginResponse loginResponse = this$0.feedFragment.loginResponse;
                if (loginResponse != null) {
                    String id = loginResponse.getId();
                    if (id != null) {
                        this$0.showAttendee(id);
                    }
                }
                return;
            }
        }
    }
}
