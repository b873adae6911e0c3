/*
 * Runnable that turns the session detail screen's web view into a Vimeo player. When run, it
 * clears the activity's registration flag and hides the polls row. It then attaches a loading
 * client that is given the progress bar and a fullscreen chrome client built from the activity.
 * Next it sets up the web view for autoplaying JavaScript video with no zoom and no caching. Last,
 * it loads an HTML page that wraps the given URL in a full-width iframe.
 */
package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import app.webview.FullscreenChromeClient
import app.webview.LoadingWebViewClient

class VimeoEmbedLoader(private val activity: SessionDetailActivity, private val vimeoUrl: String) : Runnable {
    @SuppressLint("SetJavaScriptEnabled")
    override fun run() {
        activity.isRegistered = false
        activity.binding.detailScreen.rowPolls.visibility = View.GONE

        val progressBar: ProgressBar = activity.binding.detailScreen.downloadBar
        val webView: WebView = activity.binding.detailScreen.detailWebView
        // The client is handed both the progress bar and the web view it is attached to two lines
        // below.
        val loadingWebViewClient = LoadingWebViewClient(progressBar, webView)

        // SRC_IN keeps only the spinner's shape and paints it white, so it shows against the black
        // background set below.
        activity.binding.detailScreen.downloadBar.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        activity.binding.detailScreen.detailWebView.webViewClient = loadingWebViewClient
        // Lets media start without a user tap, which the autoplay=1 parameter appended to the
        // iframe URL relies on.
        activity.binding.detailScreen.detailWebView.settings.mediaPlaybackRequiresUserGesture = false

        // Matches the black body and html background declared in the embedded page's styles.
        activity.binding.detailScreen.detailWebView.setBackgroundColor(activity.resources.getColor(android.R.color.black))

        // The embedded iframe permits fullscreen, and this chrome client is built from the
        // activity rather than from the web view.
        val fullscreenChromeClient = FullscreenChromeClient(activity)
        activity.binding.detailScreen.detailWebView.webChromeClient = fullscreenChromeClient

        // The page loads the Vimeo player script and an iframe player, and neither runs with
        // JavaScript disabled.
        activity.binding.detailScreen.detailWebView.settings.javaScriptEnabled = true
        // LOAD_NO_CACHE makes each load fetch from the network instead of using any cached copy.
        activity.binding.detailScreen.detailWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        activity.binding.detailScreen.detailWebView.settings.builtInZoomControls = false
        activity.binding.detailScreen.detailWebView.settings.setSupportZoom(false)

        // Overview mode and a wide viewport fit the page to the screen width, which, along with
        // zoom being off, keeps the player at a fixed size.
        activity.binding.detailScreen.detailWebView.settings.apply {
            loadWithOverviewMode = true
            useWideViewPort = true
        }

        // Page that embeds the Vimeo player at full size and starts the video automatically
        val data =
            "<html><head><meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/><meta charset=\"utf-8\"/><meta name=\"viewport\"content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\"/><style>body { margin: 0; width:100%%; height:100%%; background-color:#000; }html { width:100%%; height:100%%; background-color:#000; }.container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100%% !important; height: 100%% !important; }</style></head><body><script src=\"https://player.vimeo.com/api/player.js\"></script><style>.embed-container {position: relative;padding-bottom: 56.25%;height: 0;overflow: hidden;max-width: 100%;}.embed-container iframe, .embed-container object, .embed-container embed {position: absolute;top: 0;left: 0;width: 100%;height: 100%;}</style><div class=\"embed-container\"><iframe title=\"vimeo\" width=\"100%\" height=\"100%\" src=\"" + TextUtils.htmlEncode(vimeoUrl) + "?autoplay=1\"frameBorder=\"0\" allowfullscreen=\"allowfullscreen\" mozallowfullscreen=\"mozallowfullscreen\" msallowfullscreen=\"msallowfullscreen\" oallowfullscreen=\"oallowfullscreen\" webkitallowfullscreen=\"webkitallowfullscreen\"></iframe></iframe></div></body></html>"
        // The Vimeo site is the base URL, so the inline page runs with that origin instead of a
        // blank one. vimeoUrl is HTML-escaped, so quotes in it cannot end the src attribute early.
        // Because "?autoplay=1" is appended as-is, the URL must not already carry a query string.
        // The history URL is null.
        activity.binding.detailScreen.detailWebView.loadDataWithBaseURL(
            "https://www.vimeo.com",
            data,
            "text/html",
            "utf-8",
            null
        )
    }
}
