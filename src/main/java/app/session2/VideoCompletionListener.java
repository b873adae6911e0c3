/*
 * Handles the end of video playback on the session detail screen. Only when the activity's
 * liveStreamType equals the PRE_RECORD value does it mark playback stopped, set the status text to
 * the stream-ended message and replace the video area with the ended views. For any other stream
 * type, completion changes nothing here.
 */
package app.session2;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import android.media.MediaPlayer;

import app.binding.SessionDetailBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.enumeration.SessionEnum;
import com.torritra.ui.activity.session.SessionDetailActivity;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SessionDetailActivity activity;

    public VideoCompletionListener(SessionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SessionDetailActivity activity = this.activity;
        int i = SessionDetailActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Compared as strings, the enum's toString() against liveStreamType, so a null type never
        // matches.
        if (Intrinsics.areEqual(activity.liveStreamType, SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString())) {
            activity.onPlaybackStopped();
            SessionDetailBinding binding = activity.binding;
            // binding is re-read before each view change. If it is unset, the Kotlin runtime
            // throws UninitializedPropertyAccessException naming binding.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The status text is set before the ended layout and view are shown, so they appear
            // with the message already in place.
            binding.content.tvStreamStatus.setText(activity.getResources().getString(R.string.STREAM_ENDED));
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.content.streamEndedLayout.setVisibility(View.VISIBLE);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The play icon, loader, video view and overlay are all hidden, leaving
            // streamEndedLayout and streamEndedView as the visible area.
            binding.content.ivPlay.setVisibility(View.GONE);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.content.streamEndedView.setVisibility(View.VISIBLE);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.content.videoLoader.setVisibility(View.GONE);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.content.videoView.setVisibility(View.GONE);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.content.videoOverlay.setVisibility(View.GONE);
        }
    }
}
