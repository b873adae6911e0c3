/*
 * Lets a WebView play video fullscreen by attaching the view the page supplies to the activity's
 * window decor view, then removing it and restoring the window when playback leaves fullscreen.
 * onShowCustomView saves the system UI visibility and the callback, and onHideCustomView restores
 * the visibility and notifies that callback. When built with a bottom sheet id, showing dismisses
 * the given sheet and hiding opens a new sheet for the same id, shown only on MainActivity. On
 * SessionDetailActivity, showing changes the requested orientation and hiding sets it to portrait.
 */
package app.webview;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;

import app.dorterex.DorteRexProfileFragment;

public class FullscreenChromeClient extends WebChromeClient {

    /**
     * -1 means no bottom sheet is tied to this client; the one-argument constructor keeps that
     * value.
     */
    public int bottomSheetId = -1;
    public Activity activity = null;
    public View customView;
    public int previousUiVisibility;
    public CustomViewCallback customViewCallback;
    public DorteRexProfileFragment bottomSheet;

    public FullscreenChromeClient(Activity activity) {
        this.activity = activity;
    }

    public FullscreenChromeClient(Activity activity, int id, DorteRexProfileFragment bottomSheetFragment) {
        this.activity = activity;
        bottomSheetId=id;
        this.bottomSheet = bottomSheetFragment;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // Image WebView draws for a video before it has a poster of its own.
        return BitmapFactory.decodeResource(this.activity.getResources(), com.torritra.ecnoviembre2022.R.drawable.default_video_poster);
    }

    @Override // android.webkit.WebChromeClient
    public void onHideCustomView() {
        // Re-open the bottom sheet that was dismissed when the video went fullscreen
        if(bottomSheetId!=-1){
            // A new sheet is created rather than the dismissed one being reshown; on any activity
            // other than MainActivity it is created but never shown.
            DialogFragment bottomSheetFragment = DorteRexProfileFragment.Companion.newInstance(bottomSheetId,"");
            if(activity instanceof MainActivity)
                bottomSheetFragment.show(((MainActivity) activity).getSupportFragmentManager(),DorteRexProfileFragment.TAG);
        }
        ((FrameLayout) this.activity.getWindow().getDecorView()).removeView(this.customView);
        this.customView = null;
        this.activity.getWindow().getDecorView().setSystemUiVisibility(this.previousUiVisibility);
        // Notifies WebView after the view is removed; the callback is then dropped so the next
        // show stores its own.
        this.customViewCallback.onCustomViewHidden();
        this.customViewCallback = null;
        if(this.activity instanceof SessionDetailActivity)
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
    }

    @Override // android.webkit.WebChromeClient
    public void onShowCustomView(View view, CustomViewCallback customViewCallback2) {
        // A show request while a view is already attached closes that view and discards the new
        // one.
        if (this.customView != null) {
            onHideCustomView();
            return;
        }
        this.customView = view;
        // Saved so onHideCustomView can put the window's UI flags back exactly.
        this.previousUiVisibility = this.activity.getWindow().getDecorView().getSystemUiVisibility();
        this.activity.getRequestedOrientation();

        this.customViewCallback = customViewCallback2;
        ((FrameLayout) this.activity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(-1, -1));
        this.customView.setBackgroundColor(-16777216);
        this.activity.getWindow().getDecorView().setSystemUiVisibility(3846);
        // Only session detail screens change orientation, and onHideCustomView sets them back to
        // portrait.
        if(this.activity instanceof SessionDetailActivity) {
            this.activity.setRequestedOrientation(10);
        }
        if(bottomSheetId!=-1){
            if(bottomSheet!=null)
                bottomSheet.dismiss();
        }
    }
}
