package app.session2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.onboarding.ViewEnableRunnable;

import com.torritra.ui.activity.session.SessionDetailActivity;

/**
 * Opens the clicked user's profile unless the first name matches "Anonymous". Both values are read
 * from their holders' h field at click time, not when the listener is built.
 */
public final class UserProfileClickListener implements View.OnClickListener {
    public final int action;
    public final SessionDetailActivity activity;
    public final wi.q_2 firstName;
    public final wi.q_2 resultedUserId;

    public UserProfileClickListener(wi.q_2 firstName, SessionDetailActivity sessionDetailActivity, wi.q_2 resultedUserId, int action) {
        this.action = action;
        this.firstName = firstName;
        this.activity = sessionDetailActivity;
        this.resultedUserId = resultedUserId;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                wi.q_2 firstName = this.firstName;
                SessionDetailActivity activity = this.activity;
                wi.q_2 resultedUserId = this.resultedUserId;
                int i = SessionDetailActivity.INITIAL_STATE;
                u8.e_2.g(firstName, "$firstName");
                u8.e_2.g(activity, "this$0");
                u8.e_2.g(resultedUserId, "$resultedUserId");
                if (!dj.i_2.N((String) firstName.h, "Anonymous", true)) {
                    activity.openUserProfile((String) resultedUserId.h);
                }
                // Actions 0 and 1 disable the view even when no profile opened. A runnable is then
                // posted with the view 500 ms later.
                view.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(new EnableViewRunnable(view, 0), 500L);
                return;
            }
            case 1: {
                wi.q_2 firstName = this.firstName;
                SessionDetailActivity activity = this.activity;
                wi.q_2 resultedUserId = this.resultedUserId;
                int i = SessionDetailActivity.INITIAL_STATE;
                u8.e_2.g(firstName, "$firstName");
                u8.e_2.g(activity, "this$0");
                u8.e_2.g(resultedUserId, "$resultedUserId");
                if (!dj.i_2.N((String) firstName.h, "Anonymous", true)) {
                    activity.openUserProfile((String) resultedUserId.h);
                }
                view.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(new ViewEnableRunnable(view, 2), 500L);
                return;
            }
            default: {
                wi.q_2 firstName = this.firstName;
                SessionDetailActivity activity = this.activity;
                wi.q_2 resultedUserId = this.resultedUserId;
                int i = SessionDetailActivity.INITIAL_STATE;
                u8.e_2.g(firstName, "$firstName");
                u8.e_2.g(activity, "this$0");
                u8.e_2.g(resultedUserId, "$resultedUserId");
                // This action disables the view only when a profile was actually opened.
                if (!dj.i_2.N((String) firstName.h, "Anonymous", true)) {
                    activity.openUserProfile((String) resultedUserId.h);
                    view.setEnabled(false);
                    new Handler(Looper.getMainLooper()).postDelayed(new ViewEnableRunnable(view, 1), 500L);
                }
                return;
            }
        }
    }
}
