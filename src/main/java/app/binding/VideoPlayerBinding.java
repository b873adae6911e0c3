/*
 * Abstract holder for a video player layout: play and thumbnail image buttons, a RelativeLayout
 * hosting an ExoPlayer PlayerView, a platform VideoView and a thumbnail ImageView. The constructor
 * forwards root and local field count to ViewDataBinding and stores the views in public final
 * fields. Parameter names differ from field names: relExoPlayer is kept as playerLayout and
 * exoVideoView as playerView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    public final AppCompatImageView playButton;
    public final AppCompatImageView thumbnailButton;
    public final RelativeLayout playerLayout;
    public final PlayerView playerView;
    /**
     * A platform VideoView held alongside the ExoPlayer PlayerView.
     */
    public final VideoView videoView;

    public final ImageView thumbnail;

    /**
     * playButton and thumbnailButton share a type, so swapping them compiles but exchanges the two
     * fields.
     */
    public VideoPlayerBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView playButton
            , AppCompatImageView thumbnailButton, RelativeLayout relExoPlayer, PlayerView exoVideoView
            , VideoView videoView, ImageView thumbnail) {
        super(bindingComponent, root, localFieldCount);
        this.playButton = playButton;
        this.thumbnailButton = thumbnailButton;
        this.playerLayout = relExoPlayer;
        this.playerView = exoVideoView;
        this.videoView = videoView;
        this.thumbnail = thumbnail;
    }

}
