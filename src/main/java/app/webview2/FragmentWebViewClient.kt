package app.webview2

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.torritra.ecnoviembre2022.R

/**
 * The web view client of a page embedded by WebViewFragment: links go through the fragment's
 * handleUrlOverride (dial, print, share, other hosts outside the app), and the loading bar goes
 * once the page has loaded.
 */
class FragmentWebViewClient(private val fragment: WebViewFragment) : WebViewClient() {

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return fragment.handleUrlOverride(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }
}
