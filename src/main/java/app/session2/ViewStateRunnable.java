/*
 * Runnable for the session detail screen with two outcomes chosen by mode. Mode 0 makes the
 * header's toggle button both enabled and clickable again. Mode 1 and every other value replace
 * the video area with the polls row. The clip response handler creates it with mode 1 when the
 * reply has no clip key.
 */
package app.session2;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import app.binding.SessionDetailBinding;

import com.torritra.ui.activity.session.SessionDetailActivity;


/**
 * Runs one UI step chosen by mode, meant for runOnUiThread. binding must be initialized. It is
 * read again before each change, and a null value throws an uninitialized-property exception.
 */
public final class ViewStateRunnable implements Runnable {

    /**
     * 0 selects the toggle step, and all other values, including 1 and negatives, select the view
     * swap.
     */
    public final int mode;
    /**
     * Its binding is read at run time, not when the runnable is built.
     */
    public final SessionDetailActivity activity;


    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                SessionDetailActivity activity = this.activity;
                int initialState = SessionDetailActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Mode 0 throws before changing anything when binding is unset.
                SessionDetailBinding enableBinding = activity.binding;
                if (enableBinding != null) {
                    // Both flags are set because enabling a view does not change whether it is
                    // clickable.
                    enableBinding.header.controls.toggleButton.setEnabled(true);
                    SessionDetailBinding clickableBinding = activity.binding;
                    if (clickableBinding != null) {
                        // If binding went null between the two reads, the button would stay
                        // enabled but not clickable, and this path throws.
                        clickableBinding.header.controls.toggleButton.setClickable(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Reached only when the first binding read is null.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Mode 1 is the no-clip view. The web view, loading bar and
            // download bar leave the layout, and the polls row is shown.
            case 1: {
                SessionDetailActivity activity = this.activity;
                int initialState = SessionDetailActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // First of four reads of binding. A null at any later read leaves the earlier
                // views changed.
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
                                // The polls row is made visible only after the three other views
                                // are GONE.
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
                // A null binding here throws before any view changes, so the screen stays as it
                // was.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Any mode other than 0 and 1 lands here and runs exactly the mode 1 steps.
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
     * Both switch branches store the same activity, so mode only affects run.
     */
    public ViewStateRunnable(SessionDetailActivity activity, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.activity = activity;
                return;
            default:
                this.activity = activity;
                return;
        }
    }
}
