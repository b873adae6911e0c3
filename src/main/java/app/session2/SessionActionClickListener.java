/*
 * Handles three click actions on the session detail screen, each working on one
 * SessionDetailActivity through its binding and comment fields. Action 0 hides the notice layout
 * and action 1 toggles full screen. Any other value flips the like state of the activity's current
 * pinned comment. That like path disables the like button first and stores it in the activity's
 * bottomLayout field. It then sends a QnA action with code 4, unless the user is the host or there
 * is no current comment.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.binding.SessionDetailBinding;

import com.torritra.models.feeds.CommentsItem;
import com.torritra.ui.activity.session.SessionDetailActivity;

public final class SessionActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. 0 and 1 are fixed, and every other value, such as 2 or -1,
     * falls to the like branch.
     */
    public final int action;
    public final SessionDetailActivity activity;

    public SessionActionClickListener(SessionDetailActivity sessionDetailActivity, int action) {
        this.action = action;
        this.activity = sessionDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SessionDetailActivity activity = this.activity;
                int i = SessionDetailActivity.INITIAL_STATE;
                // Throws if the listener was built with a null activity, before any view is
                // touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SessionDetailBinding binding = activity.binding;
                // binding is read afresh before each view access. If it has not yet been assigned,
                // the Kotlin runtime throws UninitializedPropertyAccessException naming binding.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.content.noticeLayout.setVisibility(View.GONE);
                return;
            }
            case 1: {
                SessionDetailActivity activity = this.activity;
                int i = SessionDetailActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.toggleFullScreen();
                return;
            }
            default: {
                SessionDetailActivity activity = this.activity;
                int i = SessionDetailActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SessionDetailBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The button is disabled and made unclickable before anything is sent, so later
                // taps on it are ignored from here on.
                binding.content.pinnedComment.likeButton.setEnabled(false);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.content.pinnedComment.likeButton.setClickable(false);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activity.bottomLayout = binding.content.pinnedComment.likeButton;
                CommentsItem currentComment = activity.currentComment;
                // Nothing is sent for a host or when there is no current comment, and the button
                // stays disabled in both cases.
                if (currentComment != null && !activity.isHost) {
                    // The request carries the opposite of the current state. isLiked "YES" sends
                    // "NO", and anything else, null included, sends "YES".
                    boolean liked = Intrinsics.areEqual(currentComment.isLiked(), "YES");
                    // Falls back to an empty id when the comment or its id is null, so
                    // sendQnAAction always gets a non-null string.
                    String commentId = "";
                    if (liked) {
                        CommentsItem comment = activity.currentComment;
                        if (comment != null) {
                            String id = comment.getId();
                            if (id != null) {
                                commentId = id;
                            }
                        }
                        activity.sendQnAAction(4, "NO", commentId);
                    } else {
                        CommentsItem comment = activity.currentComment;
                        if (comment != null) {
                            String id = comment.getId();
                            if (id != null) {
                                commentId = id;
                            }
                        }
                        activity.sendQnAAction(4, "YES", commentId);
                    }
                }
                return;
            }
        }
    }
}
