package com.torritra.ui.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import theme.ThemeColors
import com.torritra.ecnoviembre2022.R
import app.ui.BaseWebViewActivity
import app.binding.WebPageBinding as ActivityWebViewBinding

class WebViewActivity : BaseWebViewActivity(WebViewActivity::class.java.simpleName),
    View.OnClickListener {
    private var title: String = ""
    private var url: String = ""
    /** How often onPageFinished has reloaded a page that rendered empty. */
    private var reloads = 0


    override fun onClick(v: View?) {
        val vi: Int? = v?.id
        if (vi == (getBinding() as ActivityWebViewBinding).coverImage.id) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor =
            ThemeColors.themeColor(this)



        // Must run before any binding access below, since the casts assume this layout's binding
        // type.
        bindContentView(R.layout.activity_web_view)

        (getBinding() as ActivityWebViewBinding).coverImage.setOnClickListener(this)

        val bundle: Bundle? = intent.extras
        if (bundle != null) {

            // Missing extras leave title and url as empty strings.
            if (bundle.get("TITLE") != null)
                title = bundle.getString("TITLE", "")

            if (bundle.get("URL") != null)
                url = bundle.getString("URL", "")

            if (bundle.get("TITLE") != null)
                bundle.getString("camefrom", "")

        }

        // An empty title keeps whatever text the layout already shows.
        if (title.isNotEmpty()) {
            (getBinding() as ActivityWebViewBinding).titleText.text = title
        }

        // Stays visible until onPageFinished sees rendered content, or has reloaded an empty page three
        // times, and dismisses it.
        showProgressDialog(this)

        (getBinding() as ActivityWebViewBinding).webView.webViewClient = object : WebViewClient() {
            // Every navigation reloads the stored url instead of the requested address, so the
            // view stays on the same document.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val viewer = "https://drive.google.com/viewerng/viewer?embedded=true&url="
                view?.loadUrl(if (url.startsWith(viewer)) url else "$viewer$url")
                return true
            }

            // A zero content height also counts as a failed render, while a null view counts as
            // finished.
            override fun onPageFinished(view: WebView?, url: String?) {
                // An empty title means the embedded viewer failed to render, so try again
                if ((view == null || view.contentHeight != 0) && !view?.title.equals("")) {
                    super.onPageFinished(view, url)
                    dismissProgress()

                } else {
                    // After three reloads the page stays as it rendered, and the progress goes.
                    if (++reloads > 3) {
                        dismissProgress()
                        return
                    }
                    view?.reload()
                }
            }
        }

        // The document is shown through Google's embedded document viewer
        // (a PDF's address comes already wrapped in it, FilePreviewClickListener: it is wrapped once)
        val viewer = "https://drive.google.com/viewerng/viewer?embedded=true&url="
        (getBinding() as ActivityWebViewBinding).webView.loadUrl(if (url.startsWith(viewer)) url else "$viewer$url")
        (getBinding() as ActivityWebViewBinding).webView.settings.javaScriptEnabled = true
        (getBinding() as ActivityWebViewBinding).webView.settings.setSupportZoom(true)
    }
}
