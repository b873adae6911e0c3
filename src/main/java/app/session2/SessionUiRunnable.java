/*
 * Runnable for the session detail screen that carries out one view change chosen by mode. Mode 0
 * hides the review panel with an animation when it is showing. Mode 2 re-enables the speaker
 * button. Mode 1 and any other value replace the video area with the polls row. The clip response
 * handler creates it with mode 1.
 */
package app.session2;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import app.binding.SessionDetailBinding;

import com.torritra.ui.activity.session.SessionDetailActivity;


/**
 * mode selects one UI step. binding must be initialized; a null value throws an
 * uninitialized-property exception.
 */
public final class SessionUiRunnable implements Runnable {
    /**
     * 0, 1 and 2 have their own branches, and any other value shares the mode 1 steps.
     */
    public final int mode;
    /**
     * Held until the runnable is dropped, because each branch reads its binding at run time.
     */
    public final SessionDetailActivity activity;


    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                SessionDetailActivity activity = this.activity;
                int initialState = SessionDetailActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SessionDetailBinding visibilityBinding = activity.binding;
                if (visibilityBinding != null) {
                    // 0 is View.VISIBLE. A panel that is already GONE or INVISIBLE is left alone
                    // and no animation plays, so a second run does nothing.
                    if (visibilityBinding.content.reviewLayout.getVisibility() == 0) {
                        SessionDetailBinding hideBinding = activity.binding;
                        if (hideBinding != null) {
                            // Visibility is set to GONE before the hide animation starts on the
                            // same view.
                            hideBinding.content.reviewLayout.setVisibility(View.GONE);
                            SessionDetailBinding animationBinding = activity.binding;
                            if (animationBinding != null) {
                                // hideAnimation is read from the activity when this runs, so a
                                // later change to that field affects later runs.
                                animationBinding.content.reviewLayout.startAnimation(activity.hideAnimation);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The panel was not visible, so the method returns without reading binding
                    // again.
                    return;
                }
                // Even mode 0 throws when binding is unset, because the visibility check reads it
                // first.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Mode 1 hides the web view, loading bar and download bar and shows
            // the polls row.
            case 1: {
                SessionDetailActivity activity = this.activity;
                int initialState = SessionDetailActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The same four steps and throw points as the mode 1 branch of the task runnable.
                SessionDetailBinding webViewBinding = activity.binding;
                if (webViewBinding != null) {
                    webViewBinding.content.detailWebView.setVisibility(View.GONE);
                    SessionDetailBinding loadingBarBinding = activity.binding;
                    if (loadingBarBinding != null) {
                        loadingBarBinding.content.loadingBar.setVisibility(View.GONE);
                        SessionDetailBinding downloadBarBinding = activity.binding;
                        if (downloadBarBinding != null) {
                            downloadBarBinding.content.downloadBar.setVisibility(View.GONE);
                            // The polls row is shown last, after the web view, loading bar and
                            // download bar are removed.
                            SessionDetailBinding rowPollsBinding = activity.binding;
                            if (rowPollsBinding != null) {
                                rowPollsBinding.content.rowPolls.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null binding at the first read throws before any view changes.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2: {
                SessionDetailActivity activity = this.activity;
                int initialState = SessionDetailActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SessionDetailBinding speakerBinding = activity.binding;
                if (speakerBinding != null) {
                    // Only the enabled flag changes, and the button's visibility and clickability
                    // are left as they were.
                    speakerBinding.content.speakerCard.speakerButton.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Any mode other than 0, 1 and 2 runs the same view swap as mode 1.
            default: {
                SessionDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SessionDetailBinding webViewBinding = activity.binding;
                if (webViewBinding != null) {
                    webViewBinding.content.detailWebView.setVisibility(View.GONE);
                    SessionDetailBinding loadingBarBinding = activity.binding;
                    if (loadingBarBinding != null) {
                        loadingBarBinding.content.loadingBar.setVisibility(View.GONE);
                        SessionDetailBinding downloadBarBinding = activity.binding;
                        if (downloadBarBinding != null) {
                            downloadBarBinding.content.downloadBar.setVisibility(View.GONE);
                            SessionDetailBinding rowPollsBinding = activity.binding;
                            if (rowPollsBinding != null) {
                                rowPollsBinding.content.rowPolls.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * The stored activity does not depend on mode, because all three branches assign it the same
     * way.
     */
    public SessionUiRunnable(SessionDetailActivity activity, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.activity = activity;
                return;
            case 2:
                this.activity = activity;
                return;
            default:
                this.activity = activity;
                return;
        }
    }
}
