/*
 * Opens an attendee dialog for a tapped user and guards the tapped view against repeat taps.
 * firstName and resultedUserId are Ref.ObjectRef holders read at click time, so the values they
 * hold then are the ones used, not those at construction. A name equal to "Anonymous", in any
 * letter case, never opens the dialog. Actions 0 and 1 always disable the view and post a runnable
 * 500 ms later. Other actions do so only when the dialog was opened.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.onboarding.ViewEnableRunnable;

import com.torritra.ui.activity.session.SessionDetailActivity;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;

public final class UserProfileClickListener implements View.OnClickListener {
    public final int action;
    public final SessionDetailActivity activity;
    /**
     * Read through element and cast to String on each click, so a change to element after
     * construction is seen by the next tap.
     */
    public final Ref.ObjectRef firstName;
    public final Ref.ObjectRef resultedUserId;

    public UserProfileClickListener(Ref.ObjectRef firstName, SessionDetailActivity sessionDetailActivity, Ref.ObjectRef resultedUserId, int action) {
        this.action = action;
        this.firstName = firstName;
        this.activity = sessionDetailActivity;
        this.resultedUserId = resultedUserId;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Ref.ObjectRef firstName = this.firstName;
                SessionDetailActivity activity = this.activity;
                Ref.ObjectRef resultedUserId = this.resultedUserId;
                int i = SessionDetailActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(firstName, "$firstName");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(resultedUserId, "$resultedUserId");
                // The comparison ignores case, so "anonymous" and "ANONYMOUS" are skipped. A null
                // name is not equal and does open the dialog with the user id.
                if (!StringsKt.equals((String) firstName.element, "Anonymous", true)) {
                    activity.showAttendeeDialog((String) resultedUserId.element);
                }
                // The view is disabled even when no dialog opened. Case 0 posts EnableViewRunnable
                // with code 0, while cases 1 and 2 post ViewEnableRunnable with codes 2 and 1.
                view.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(new EnableViewRunnable(view, 0), 500L);
                return;
            }
            case 1: {
                Ref.ObjectRef firstName = this.firstName;
                SessionDetailActivity activity = this.activity;
                Ref.ObjectRef resultedUserId = this.resultedUserId;
                int i = SessionDetailActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(firstName, "$firstName");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(resultedUserId, "$resultedUserId");
                if (!StringsKt.equals((String) firstName.element, "Anonymous", true)) {
                    activity.showAttendeeDialog((String) resultedUserId.element);
                }
                view.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(new ViewEnableRunnable(view, 2), 500L);
                return;
            }
            default: {
                Ref.ObjectRef firstName = this.firstName;
                SessionDetailActivity activity = this.activity;
                Ref.ObjectRef resultedUserId = this.resultedUserId;
                int i = SessionDetailActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(firstName, "$firstName");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(resultedUserId, "$resultedUserId");
                if (!StringsKt.equals((String) firstName.element, "Anonymous", true)) {
                    activity.showAttendeeDialog((String) resultedUserId.element);
                    // Here the disable and the delayed runnable sit inside the name check, so an
                    // anonymous tap leaves the view enabled.
                    view.setEnabled(false);
                    new Handler(Looper.getMainLooper()).postDelayed(new ViewEnableRunnable(view, 1), 500L);
                }
                return;
            }
        }
    }
}
