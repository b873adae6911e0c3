/*
 * Swaps a progress bar for its WebView once a page finishes loading, and consumes links with the
 * embed scheme instead of navigating.
 */
package app.webview;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class LoadingWebViewClient extends WebViewClient {
    public ProgressBar progressBar;
    public WebView webView;

    public LoadingWebViewClient(ProgressBar progressBar, WebView webView) {
        // Keeps its own WebView reference, so onPageFinished reveals this view rather than the one
        // passed in.
        this.webView = webView;
        this.progressBar = progressBar;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        progressBar.setVisibility(View.GONE);
        this.webView.setVisibility(View.VISIBLE);
        super.onPageFinished(webView, str);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {

        // Hidden on every navigation attempt, even ones handed on to WebView; nothing here shows
        // the bar again.
        progressBar.setVisibility(View.GONE);
        // "embed" links are consumed here instead of being loaded
        if (str != null && !str.isEmpty() && Uri.parse(str).getScheme().equalsIgnoreCase("embed")) {
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, str);
    }
}
