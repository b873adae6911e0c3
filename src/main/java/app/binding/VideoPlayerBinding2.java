/*
 * Abstract data-binding base for a video player screen that keeps final references to its play and
 * fullscreen controls, thumbnail, seek bar, time labels, progress indicators, several relative
 * layouts and three WebView fields. A subclass passes the views by position to the constructor,
 * which stores them in the fields.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Video player binding with WebView support
 */
public abstract class VideoPlayerBinding2 extends ViewDataBinding {

    public final ImageView playIcon;
    public final ImageView thumbnail;
    public final LinearLayout controlsLayout;
    public final RelativeLayout errorLayout;
    public final View divider;
    public final ImageView fullscreenButton;
    public final RelativeLayout bufferingProgress;
    public final RelativeLayout loadingProgress;
    public final RelativeLayout playerLayout;
    public final SeekBar seekBar;
    public final TextView currentTimeText;
    public final TextView totalTimeText;
    public final ProgressBar bufferProgress;
    public final ProgressBar loadingProgressBar;
    /**
     * contentLayout, loadingLayout and webView are all typed WebView, so WebView methods can be
     * called on each without a cast.
     */
    public final WebView contentLayout;

    /**
     * secondWebView and overlayView are plain View references, so a caller that needs WebView
     * behaviour must cast them.
     */
    public final View secondWebView;

    public final View overlayView;
    public final WebView loadingLayout;
    public final WebView webView;

    /**
     * The last five parameters follow an order different from the field declarations:
     * contentLayout, loadingLayout, secondWebView, overlayView, webView. Three are WebView and two
     * are View, so a subclass that swaps same-typed ones compiles but binds the wrong views; the
     * same risk applies to the four RelativeLayout, three ImageView and two ProgressBar
     * parameters.
     */
    public VideoPlayerBinding2(
            Object bindingComponent, 
            View root, 
            int localFieldCount,
            ImageView playIcon,
            ImageView thumbnail,
            LinearLayout layout,
            LinearLayout controlsLayout,
            RelativeLayout errorLayout,
            View divider,
            ImageView fullscreenButton,
            RelativeLayout bufferingProgress,
            RelativeLayout loadingProgress,
            RelativeLayout playerLayout,
            SeekBar seekBar,
            TextView currentTimeText,
            TextView totalTimeText,
            TextView timeText,
            ProgressBar bufferProgress,
            ProgressBar loadingProgressBar,
            WebView contentLayout, WebView loadingLayout, View secondWebView, View overlayView, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.playIcon = playIcon;
        this.thumbnail = thumbnail;
        this.controlsLayout = controlsLayout;
        this.errorLayout = errorLayout;
        this.divider = divider;
        this.fullscreenButton = fullscreenButton;
        this.bufferingProgress = bufferingProgress;
        this.loadingProgress = loadingProgress;
        this.playerLayout = playerLayout;
        this.seekBar = seekBar;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
        this.bufferProgress = bufferProgress;
        this.loadingProgressBar = loadingProgressBar;
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
        this.secondWebView = secondWebView;
        this.overlayView = overlayView;
        this.webView = webView;
    }
}
