/*
 * Prepares a WebView to play the session video, then loads it. It sets the web and chrome clients,
 * turns on JavaScript, turns off the cache and zoom, and fits the page to the screen width. It
 * builds an HTML page embedding activity.videoUrl in a 16:9 iframe. It sends a ROOM_LEAVE user
 * interaction for that URL through the activity's UserInteractionViewModel, registering response
 * and error observers only the first time per activity. Finally it loads either the built page or
 * the caller's custom HTML. As a Runnable, it runs on whatever thread the caller posts it to, and
 * WebView calls must happen on the view's own thread.
 */
package app.session2;

import android.webkit.WebSettings;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.mapping.InteractionResponseMapper;
import app.mapping.UserInteractions;
import app.mapping.VoteResultMapper;
import app.observer.ResultObserver;
import app.ui.ResponseHandler;
import app.ui.ResponseObserver;
import app.util2.CommonUtils;
import app.webview.FullscreenChromeClient;
import app.webview.LoadingWebViewClient;

import com.torritra.ui.activity.session.SessionDetailActivity;
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel;

import java.util.Objects;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class VimeoPlayerSetup implements Runnable {
    public final SessionDetailActivity activity;
    public final ProgressBar progressBar;
    public final WebView webView;
    /**
     * True loads customHtml as given, and false loads the generated iframe page. customHtml must
     * be non-null either way, since run() checks it before branching.
     */
    public final boolean useCustomHtml;
    public final String customHtml;

    public VimeoPlayerSetup(ProgressBar progressBar, WebView webView, SessionDetailActivity activity, boolean useCustomHtml, String customHtml) {
        this.progressBar = progressBar;
        this.webView = webView;
        this.activity = activity;
        this.useCustomHtml = useCustomHtml;
        this.customHtml = customHtml;
    }

    @Override
    public final void run() {
        ProgressBar progressBar = this.progressBar;
        WebView webView = this.webView;
        SessionDetailActivity activity = this.activity;
        boolean useCustomHtml = this.useCustomHtml;
        String customHtml = this.customHtml;
        int i = SessionDetailActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(progressBar, "$webviewProgressVimeo");
        Intrinsics.checkNotNullParameter(webView, "$wvVideoVimeo");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(customHtml, "$vimeoURL");
        LoadingWebViewClient webViewClient = new LoadingWebViewClient(progressBar, webView);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white, so SRC_IN tints the spinner white.
        progressBar.getIndeterminateDrawable().setColorFilter(-1, PorterDuff.Mode.SRC_IN);
        webView.setWebViewClient(webViewClient);
        // Black matches the #000 background set in the generated page's CSS.
        webView.setBackgroundColor(activity.getResources().getColor(android.R.color.black));
        webView.setWebChromeClient(new FullscreenChromeClient(activity));
        webView.getSettings().setJavaScriptEnabled(true);
        // Media in the loaded page may start playing without a user tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Every load fetches from the network instead of the
        // cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        // Overview mode with a wide viewport scales the page to fit the screen width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, so the page may load http resources even
        // when it is served over https.
        webView.getSettings().setMixedContentMode(0);
        StringBuilder sb = new StringBuilder();
        // The embed-container rule uses padding-bottom 56.25%, which makes the frame's height 9/16
        // of its width. For example, 360 px wide gives a frame 202.5 px tall.
        sb.append("<html><head><meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/><meta charset=\"utf-8\"/><meta name=\"viewport\"content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\"/><style>body { margin: 0; width:100%%; height:100%%; background-color:#000; }html { width:100%%; height:100%%; background-color:#000; }.container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100%% !important; height: 100%% !important; }</style></head><body><style>.embed-container {position: relative;padding-bottom: 56.25%;height: 0;overflow: hidden;max-width: 100%;}.embed-container iframe, .embed-container object, .embed-container embed {position: absolute;top: 0;left: 0;width: 100%;height: 100%;}</style><div class='embed-container'><iframe height='100%' width='100%' src=\"");
        // The URL is HTML-escaped, so quotes or ampersands in it cannot end the src attribute
        // early. String.valueOf turns a null videoUrl into the text "null".
        sb.append(TextUtils.htmlEncode(String.valueOf(activity.videoUrl)));
        sb.append("\" \" frameBorder=\"0\" allowfullscreen=\"allowfullscreen\" mozallowfullscreen=\"mozallowfullscreen\" msallowfullscreen=\"msallowfullscreen\" oallowfullscreen=\"oallowfullscreen\" webkitallowfullscreen=\"webkitallowfullscreen\" style='border:0' onerror=\"alert('Failed')\"></iframe></div></body></html>");
        String html = sb.toString();
        // The interaction request uses "" for a null URL, unlike the page above, which embeds
        // "null".
        String videoUrl = activity.videoUrl;
        if (videoUrl == null) {
            videoUrl = "";
        }
        SessionStreamUrlListener muxErrorCallBack = new SessionStreamUrlListener(activity);
        Intrinsics.checkNotNullParameter(videoUrl, "videoURL");
        Intrinsics.checkNotNullParameter(muxErrorCallBack, "muxErrorCallBack");
        UserInteractionViewModel userInteractionViewModel = activity.getUserInteractionViewModel();
        CommonUtils.isNetworkConnected(activity.getApplicationContext());
        Objects.requireNonNull(userInteractionViewModel);
        Intrinsics.checkNotNullParameter(videoUrl, "url");
        Intrinsics.checkNotNullParameter("ROOM_LEAVE", "apiType");
        UserInteractions userInteractions = userInteractionViewModel.getUserInteractionUseCase();
        Objects.requireNonNull(userInteractions);
        Intrinsics.checkNotNullParameter(videoUrl, "url");
        Intrinsics.checkNotNullParameter("ROOM_LEAVE", "apiType");
        // Sends the ROOM_LEAVE interaction for the video URL and keeps the subscription with the view model
        userInteractionViewModel.getDisposables().add(userInteractions.getUserInteractionApi().sendUserInteraction(videoUrl, "ROOM_LEAVE").toObservable().map(VoteResultMapper.VARIANT_12).onErrorReturn(InteractionResponseMapper.VARIANT_12).startWith(UserInteractions.UserInteractionResult.UserInteractionEmpty.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(userInteractionViewModel)));
        // observingRoom limits registration to once per activity, so running this again adds no
        // duplicate observers that would each handle every response. Both observers are tied to
        // the activity's lifecycle and share muxErrorCallBack.
        if (!activity.observingRoom) {
            activity.observingRoom = true;
            activity.getUserInteractionViewModel().getUserInteractionResponse().observe(activity, new ResponseHandler(activity, muxErrorCallBack));
            activity.getUserInteractionViewModel().getError().observe(activity, new ResponseObserver(muxErrorCallBack));
        }
        if (useCustomHtml) {
            // The page is loaded as text/html in UTF-8 with an empty base URL and no history URL.
            webView.loadDataWithBaseURL("", customHtml, "text/html", "utf-8", null);
        } else {
            webView.loadDataWithBaseURL("", html, "text/html", "utf-8", null);
        }
        // The bar is hidden as soon as the load is requested, because
        // loadDataWithBaseURL returns without waiting for the page.
        progressBar.setVisibility(View.GONE);
    }
}
