/*
 * Runnable for the session detail screen whose mode chooses between closing the screen and
 * replacing the video area with the polls row. Mode 0 finishes the activity. Modes 1, 2 and every
 * other value run the same four view changes in the same order. The clip response handler creates
 * it with mode 1 from its JSON failure path and passes it to runOnUiThread.
 */
package app.session2;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import app.binding.SessionDetailBinding;

import com.torritra.ui.activity.session.SessionDetailActivity;


/**
 * mode selects one UI step. Every mode except 0 needs binding initialized and re-reads it before
 * each view change.
 */
public final class SessionTaskRunnable implements Runnable {
    /**
     * Typed as the concrete screen because the view steps read its binding field.
     */
    public final SessionDetailActivity activity;
    /**
     * Only 0 behaves differently, and all other values, including negatives, run the view swap.
     */
    public final int mode;


    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Mode 0 needs only the Activity type and never touches binding, so it works
                // whether or not binding has been set.
                Activity activity = this.activity;
                int initialState = SessionDetailActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            // Mode 1 runs after a JSON parse failure. It hides the web view, loading bar and
            // download bar and shows the polls row.
            case 1: {
                SessionDetailActivity activity = this.activity;
                int initialState = SessionDetailActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Every step reads binding afresh. If a later read were null, the views already
                // changed would stay changed, and the remaining steps would be skipped by the
                // throw.
                SessionDetailBinding webViewBinding = activity.binding;
                if (webViewBinding != null) {
                    // GONE removes the view from layout as well as hiding it. The same holds for
                    // the loading and download bars below.
                    webViewBinding.content.detailWebView.setVisibility(View.GONE);
                    SessionDetailBinding loadingBarBinding = activity.binding;
                    if (loadingBarBinding != null) {
                        loadingBarBinding.content.loadingBar.setVisibility(View.GONE);
                        SessionDetailBinding downloadBarBinding = activity.binding;
                        if (downloadBarBinding != null) {
                            // Third of the four steps, and the last removal before the polls row
                            // appears.
                            downloadBarBinding.content.downloadBar.setVisibility(View.GONE);
                            SessionDetailBinding rowPollsBinding = activity.binding;
                            if (rowPollsBinding != null) {
                                // The polls row is shown only after all three other views are
                                // removed, so they are never visible together with it through this
                                // path.
                                rowPollsBinding.content.rowPolls.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                // A null binding here, after three successful reads, throws and
                                // leaves the polls row hidden.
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
                // A null binding at the first read throws before any view changes, so the screen
                // stays as it was.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Mode 2 performs exactly the steps of mode 1, including the same throw points on a
            // null binding.
            case 2: {
                SessionDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // As in mode 1, binding is read once per view change rather than held in one
                // local.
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
            // Every mode other than 0, 1 and 2 lands here with the same swap, so an unexpected
            // value still produces the polls layout.
            default: {
                SessionDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A missing binding throws before any view is touched, just like the first read in
                // mode 1.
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
     * Every branch assigns the same field, so the constructor behaves the same for all modes, and
     * mode is stored before the switch.
     */
    public SessionTaskRunnable(SessionDetailActivity activity, int mode) {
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
