/*
 * Shows the logged-in user's attendee view from the feed adapter. The id is taken from the login
 * response held by the adapter's feed fragment.
 */
package app.adapters;

import android.view.View;

import com.torritra.models.login.LoginResponse;

import kotlin.jvm.internal.Intrinsics;

public final class UserIdRetryClickListener implements View.OnClickListener {
    public final int type;
    public final FeedAdapter fragment;

    public UserIdRetryClickListener(FeedAdapter feedAdapter, int type) {
        this.type = type;
        this.fragment = feedAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 calls showAttendee even with no login, because String.valueOf passes the text
        // "null" in that case. Any other type skips the call unless both the response and its id
        // exist.
        switch (type) {
            case 0: {
                FeedAdapter this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LoginResponse loginResponse = this$0.feedFragment.loginResponse;
                this$0.showAttendee(String.valueOf(loginResponse == null ? null : loginResponse.getId()));
                return;
            }
            default: {
                FeedAdapter this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LoginResponse loginResponse = this$0.feedFragment.loginResponse;
                if (loginResponse != null) {
                    String id = loginResponse.getId();
                    if (id != null) {
                        // This branch runs only with a non-null response and id, so no "null" text
                        // is passed on.
                        this$0.showAttendee(id);
                    }
                }
                return;
            }
        }
    }
}
