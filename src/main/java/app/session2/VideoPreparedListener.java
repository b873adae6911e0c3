/*
 * Runs when the session video is ready to play. It first stores the MediaPlayer on the activity.
 * For JOIN sessions it then shows a red rounded LIVE badge and seeks the video view to
 * seekPosition, while other session types hide the badge and do not seek. For every type it shows
 * the play icon, clicks it programmatically if the video is not yet playing, and hides the loader
 * last.
 */
package app.session2;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import android.media.MediaPlayer;
import android.widget.TextView;

import app.binding.SessionDetailBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.enumeration.SessionEnum;
import com.torritra.ui.activity.session.SessionDetailActivity;
import androidx.core.content.ContextCompat;
import app.util.RoundedDrawableFactory;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SessionDetailActivity activity;
    /**
     * Passed to VideoView.seekTo, which takes milliseconds. It is narrowed to int at the call, so
     * only values up to Integer.MAX_VALUE pass through unchanged.
     */
    public final long seekPosition;

    public VideoPreparedListener(SessionDetailActivity activity, long seekPosition) {
        this.activity = activity;
        this.seekPosition = seekPosition;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SessionDetailActivity activity = this.activity;
        long seekPosition = this.seekPosition;
        int i = SessionDetailActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Stored first, so the activity holds this player on both the JOIN and the other path.
        activity.mediaPlayer = mediaPlayer;
        SessionDetailBinding binding;
        if (Intrinsics.areEqual(activity.sessionType, SessionEnum.SessionType.JOIN.toString())) {
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.content.tvLiveBadge.setVisibility(View.VISIBLE);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.content.tvLiveBadge.setText(activity.getString(R.string.LIVE));
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = binding.content.tvLiveBadge;
            // Fill and stroke use the same red color resource, and the _3sdp dimension is read in
            // pixels through getDimension.
            int fillColor = ContextCompat.getColor(activity, R.color.color_ff0002);
            int strokeColor = ContextCompat.getColor(activity, R.color.color_ff0002);
            textView.setBackground(RoundedDrawableFactory.createRoundedDrawable(fillColor,
                    activity.getResources().getDimension(R.dimen._3sdp), 0, strokeColor, 0));
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Seeking happens only for JOIN sessions, after the badge is styled.
            binding.content.videoView.seekTo((int) seekPosition);
        } else {
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.content.tvLiveBadge.setVisibility(View.GONE);
        }
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The play icon is shown on every prepare, before the playing check below.
        binding.content.ivPlay.setVisibility(View.VISIBLE);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // When the video is not playing, performClick runs ivPlay's click listener exactly as a
        // user tap would.
        if (!binding.content.videoView.isPlaying()) {
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.content.ivPlay.performClick();
        }
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The loader is hidden last, after the playback decision.
        binding.content.videoLoader.setVisibility(View.GONE);
    }
}
