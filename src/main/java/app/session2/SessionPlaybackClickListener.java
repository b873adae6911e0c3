/*
 * Two click actions on the session detail screen. Mode 0 toggles the player controls, but only
 * once the stream has ended. Any other mode hides the play icon and starts the video view.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.binding.SessionDetailBinding;

import com.torritra.ui.activity.session.SessionDetailActivity;

public final class SessionPlaybackClickListener implements View.OnClickListener {
    public final SessionDetailActivity activity;
    /**
     * 0 selects the controls toggle, and every other value selects play.
     */
    public final int mode;

    public SessionPlaybackClickListener(SessionDetailActivity sessionDetailActivity, int mode) {
        this.mode = mode;
        this.activity = sessionDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                SessionDetailActivity activity = this.activity;
                int i = SessionDetailActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // While the stream has not ended, the tap is ignored.
                if (activity.isStreamEnded) {
                    activity.toggleControls();
                }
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
                // The icon is hidden before start() is called, so it is already gone when playback
                // begins.
                binding.content.ivPlay.setVisibility(View.GONE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.content.videoView.start();
                return;
            }
        }
    }
}
