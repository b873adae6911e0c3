/*
 * Shows HTML5 full-screen video by adding the page's custom view on top of the activity's decor
 * view and restoring the previous state when it leaves. onShowCustomView saves the view, the
 * callback and the current system UI flags, and onHideCustomView removes the view, restores the
 * flags and notifies the callback. A default poster bitmap comes from a drawable resource.
 */
package web.fullscreen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class FullscreenChromeClient extends WebChromeClient {

    public Activity activity;
    public View customView;
    public CustomViewCallback customViewCallback;
    /**
     * System UI flags saved on show and restored on hide.
     */
    public int originalVisibility;

    public FullscreenChromeClient(Activity activity) {
        this.activity= activity;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return BitmapFactory.decodeResource(this.activity.getResources(), com.torritra.ecnoviembre2022.R.drawable.default_video_poster);
    }

    @Override
    public View getVideoLoadingProgressView() {
        return super.getVideoLoadingProgressView();
    }

    @Override
    public void onHideCustomView() {
        ((FrameLayout)this.activity.getWindow().getDecorView()).removeView(this.customView);
        // Assumes a prior onShowCustomView, which set the view and the callback used here.
        this.customView= null;
        this.activity.getWindow().getDecorView().setSystemUiVisibility(this.originalVisibility);
        this.customViewCallback.onCustomViewHidden();
        this.customViewCallback= null;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A second show request while a view is already showing hides the current one and ignores
        // the new one.
        if (this.customView != null) {
            onHideCustomView();
            return;
        }
        this.customView= view;
        // Read before the flags change below, so hide can put back the exact previous value.
        this.originalVisibility= this.activity.getWindow().getDecorView().getSystemUiVisibility();
        this.customViewCallback= callback;
        ((FrameLayout)this.activity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(-1, -1));
        // The view fills the decor view (-1 is MATCH_PARENT for width and height); the black
        // background covers any part the video does not fill.
        this.customView.setBackgroundColor(Color.BLACK);
        // immersive full screen with hidden system bars
        this.activity.getWindow().getDecorView().setSystemUiVisibility(3846);
    }
}
