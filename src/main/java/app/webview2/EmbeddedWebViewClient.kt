/*
 * Keeps every navigation inside the WebView: the URL override returns false, and page completion
 * only defers to the base class.
 */
package app.webview2

import android.webkit.WebView
import android.webkit.WebViewClient

class EmbeddedWebViewClient : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return false
    }

}
