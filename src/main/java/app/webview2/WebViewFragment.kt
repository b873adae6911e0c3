/*
 * Shows embedded web content in a WebView, chosen from the src attribute of an HTML embed snippet
 * passed in through newInstance's arguments. onCreateView reads those arguments, and onViewCreated
 * configures the WebView, attaches a FileChooserChromeClient and a WebViewClient, then loads
 * either a direct URL, a wrapped viewer URL or the snippet itself inside a styled HTML page.
 * handleUrlOverride turns the refresh, tel, print, rate, share and exit schemes into actions and
 * sends links on other hosts out through openUrl. Files picked through the chrome client come back
 * via onActivityResult, which passes the URIs to that client's callback. Refused permissions lead
 * to a dialog that offers the app settings.
 */
package app.webview2

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintJob
import android.print.PrintManager
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.FragmentWebViewBinding
import app.util.AppUtils
import app.util.FileChooserChromeClient
import app.util2.CommonUtils
import app.callbacks.PermissionCallback
import app.listeners.SharedClickListener2
import com.torritra.ecnoviembre2022.R
import java.math.BigInteger
import java.security.SecureRandom
import java.util.regex.Pattern
import theme.ThemeColors

class WebViewFragment : Fragment() {
    private var binding: FragmentWebViewBinding? = null

    /**
     * Raw embed HTML taken from the "embed_code" argument; onViewCreated extracts its first src
     * attribute to choose how to load it.
     */
    private var embedCode: String = ""
    /**
     * Taken from the "RESIZE_SCREEN" argument; it decides whether resizeContainer is shown or
     * hidden in onViewCreated.
     */
    private var resizeScreen = false
    /**
     * Both flags are constant true, so handleUrlOverride's host check and openUrl's custom-tab
     * path are the branches that run.
     */
    private val handleUrls = true
    private val useCustomTabs = true
    /**
     * Created in onViewCreated; onActivityResult reads its filePathCallback and photoPath to
     * report the outcome of the file chooser.
     */
    var chromeClient: FileChooserChromeClient? = null

    /**
     * Compared against requestCode in onRequestPermissionsResult to tell the photo request apart
     * from the storage request.
     */
    private val photoPermissionRequestCode: Int = 123
    private val storagePermissionRequestCode = 101

    private val offlineUrl = "file:///android_asset/offline.html"
    /**
     * Reloaded by the "refresh:" scheme, which falls back to offlineUrl when this is empty.
     */
    private var currentUrl = "file:///android_asset/offline.html"
    private var lastUrl = getHost(offlineUrl)
    /**
     * Source of the random rid value that openUrl appends to URLs loaded in the WebView.
     */
    private val random = SecureRandom()

    companion object {
        // The keys "embed_code" and "RESIZE_SCREEN" must match the ones read back in onCreateView.
        fun newInstance(embedCode: String, resizeScreen: Boolean): WebViewFragment {
            val args = Bundle().apply {
                putString("embed_code", embedCode)
                putBoolean("RESIZE_SCREEN", resizeScreen)
            }
            return WebViewFragment().apply {
                arguments = args
            }
        }
    }

    @Suppress("DEPRECATION")
    fun handleUrlOverride(view: WebView, url: String): Boolean {
        // With no connection every URL is swallowed: a toast is shown and the method returns true.
        if (!CommonUtils.isNetworkConnected(context)) {
            Toast.makeText(context, getString(R.string.NO_INTERNET_CONNECTION), Toast.LENGTH_SHORT).show()
        } else if (url.startsWith("refresh:")) {
            // After the prefix is removed, currentUrl is reset to offlineUrl only when the
            // remainder is exactly "URL", because matches() needs the whole string to match. The
            // page is then reloaded in the WebView with a fresh rid.
            var lastGreat = Uri.parse(url).toString()
            lastGreat = lastGreat.replace("refresh:", "")
            val p = Pattern.compile("URL")
            val m = p.matcher(lastGreat)
            if (m.matches()) {
                currentUrl = offlineUrl
            }
            openUrl(if (currentUrl == "") offlineUrl else currentUrl, false, 0)
        } else if (url.startsWith("tel:")) {
            // Opens the dialer with the number already filled in, so the user still has to confirm
            // the call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
        } else if (url.startsWith("print:")) {
            // Prints the current page on A5 paper, using the page title (or "" when there is none)
            // as the job name.
            val title: String = view.title ?: ""
            val printManager = requireActivity().getSystemService(Context.PRINT_SERVICE) as PrintManager
            val printAdapter = view.createPrintDocumentAdapter(title)
            val builder = PrintAttributes.Builder()
            builder.setMediaSize(PrintAttributes.MediaSize.ISO_A5)
            val printJob: PrintJob = printManager.print(title, printAdapter!!, builder.build())
            // The toasts appear only if the job is already completed or failed when print()
            // returns; no toast is shown in any other state.
            if (printJob.isCompleted) {
                Toast.makeText(context, R.string.PRINT_COMPLETE, Toast.LENGTH_LONG).show()
            } else if (printJob.isFailed) {
                Toast.makeText(context, R.string.PRINT_FAILED, Toast.LENGTH_LONG).show()
            }
        } else if (url.startsWith("rate:")) {
            val applicationPackage = requireActivity().packageName
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$applicationPackage")))
            } catch (anfe: ActivityNotFoundException) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$applicationPackage")))
                } catch (ignored: ActivityNotFoundException) {
                }
            }
        } else if (url.startsWith("share:")) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, view.title)
            var lastGreat = "${view.title}"
            var endUrl = Uri.parse(url).toString()
            endUrl = endUrl.replace("share:", "")
            lastGreat += "\n" + "Visit: " + endUrl
            sendIntent.putExtra(Intent.EXTRA_TEXT, lastGreat)
            startActivity(Intent.createChooser(sendIntent, getString(R.string.SHARE_W_FRIENDS)))
        } else if (url.startsWith("exit:")) {
            // Sends the user to the home screen instead of finishing the activity.
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(startMain)
        } else if (handleUrls) {
            // A URL whose host differs from lastUrl is opened outside the WebView and the method
            // returns true. The same host returns false, so the WebView loads it in place.
            val u = getHost(url)
            if (u != lastUrl) {
                openUrl(url, true, 0)
            } else {
                return false
            }
        } else {
            return false
        }
        return true
    }

    private fun getHost(url: String?): String {
        if (url == null || url.isEmpty()) {
            return ""
        }
        val doubleslash = url.indexOf("//")
        var start = 0
        start = if (doubleslash == -1) {
            0
        } else {
            doubleslash + 2
        }
        var end = url.indexOf('/', start)
        end = if (end >= 0) {
            end
        } else {
            url.length
        }
        val port = url.indexOf(':', start)
        // A ':' at index 0 or at or past end is ignored, so a colon in the path does not shorten
        // the host.
        end = if (port in 1..<end) port else end
        Log.w("URL Host: ", url.substring(start, end))
        return url.substring(start, end)
    }

    /**
     * Three modes: a level above 2 goes to the home screen, external opens a custom tab or
     * browser, and otherwise the URL is loaded in this WebView. The shown callers pass level 0.
     */
    private fun openUrl(u: String, external: Boolean, recursionLevel: Int) {
        var u = u
        if (recursionLevel > 2) {
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(startMain)
        } else if (external) {
            var noactivity: ActivityNotFoundException? = null
            if (useCustomTabs) {
                val builder = CustomTabsIntent.Builder()
                val colorMain = ContextCompat.getColor(requireContext(), R.color.color_20_4E59B8)
                // OR-ing with -0x1000000 (0xFF000000) forces full opacity while keeping the RGB
                // bits; for example, 0x334E59B8 becomes 0xFF4E59B8.
                builder.setToolbarColor(colorMain or -0x1000000)
                val colorSecondary = ContextCompat.getColor(requireContext(), R.color.appColor)
                builder.setSecondaryToolbarColor(colorSecondary)
                builder.setStartAnimations(
                    requireContext(),
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
                builder.setExitAnimations(
                    requireContext(),
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )

                val customTabsIntent = builder.build()
                try {
                    // If no custom-tabs provider handles the intent, a plain ACTION_VIEW intent is
                    // tried next.
                    customTabsIntent.launchUrl(requireActivity(), Uri.parse(u))
                } catch (e: ActivityNotFoundException) {
                    // no custom tabs provider, fall back on a plain browser intent
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(u)))
                    } catch (e2: ActivityNotFoundException) {
                        noactivity = e2
                    }
                }
            } else {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(u)))
                } catch (e: ActivityNotFoundException) {
                    noactivity = e
                }
            }
        } else {
            u += if (u.contains("?")) "&" else "?"
            // 130 random bits printed in base 32 give up to 26 characters, so each load gets a
            // different query string.
            val browserId = BigInteger(130, random).toString(32)
            u += "rid=$browserId"
            binding?.webView?.loadUrl(u)
        }
    }

    /**
     * Request code 1 is the file chooser's. A cancellation hands null to the pending callback,
     * while success builds the URI array passed to it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, _data: Intent?) {
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 1) {
            chromeClient!!.filePathCallback!!.onReceiveValue(null)
            return
        }

        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (chromeClient!!.filePathCallback == null) {
                return
            }
            var clipData: ClipData?
            var stringData: String?
            try {
                // A null intent throws inside the try and is treated like an empty result.
                clipData = _data!!.clipData
                stringData = _data.dataString
            } catch (e: Exception) {
                clipData = null
                stringData = null
            }
            // When the intent carries neither clip data nor a data string but the chrome client
            // recorded photoPath, the captured photo's path becomes the single result.
            if (clipData == null && stringData == null && chromeClient!!.photoPath != null) {
                results = arrayOf(Uri.parse(chromeClient!!.photoPath))
            } else {
                if (clipData != null) {
                    // Clip data holds multiple selections, one URI per item; a plain data string
                    // yields one URI.
                    results = Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
                } else {
                    results = if (stringData != null) arrayOf(Uri.parse(stringData)) else null
                }
            }
        }

        chromeClient!!.filePathCallback!!.onReceiveValue(results)
        // Clearing the callback marks the chooser request as finished once its result has been
        // delivered.
        chromeClient!!.filePathCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment returns the root, which the framework then
        // attaches to the container.
        val binder = DataBindingUtil.inflate<FragmentWebViewBinding>(
            LayoutInflater.from(context),
            R.layout.fragment_web_view,
            null,
            false
        )
        binding = (binder)

        if(arguments != null){
            // Arguments are read here, before onViewCreated, which relies on embedCode and
            // resizeScreen being set.
            embedCode = arguments?.getString("embed_code").toString()
            resizeScreen = arguments?.getBoolean("RESIZE_SCREEN", false) ?: false
            Log.e("embedCode",embedCode.toString())
        }
        return binding?.root
    }


    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroyView() {
        // The WebView is destroyed before the binding is dropped, so the view is not touched again
        // after it is torn down.
        binding?.webView?.destroy()
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Forwards the fragment's pause and resume to the WebView so its processing follows the
        // screen's visibility.
        binding?.webView?.onPause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Check if the request code matches the one for the storage permission
        when {
            requestCode == storagePermissionRequestCode -> {
                // The dialog appears when the first result is not WRITE_EXTERNAL_STORAGE or was
                // not granted. An empty result array, as after an interrupted request, shows
                // nothing.
                if (grantResults.isNotEmpty() && (permissions[0] != Manifest.permission.WRITE_EXTERNAL_STORAGE
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED)
                ) {
                    AppUtils.showPermissionDialog(requireActivity(),requireContext(),
                        requireContext().resources.getString(R.string.PERMISSION_TITLE),
                        requireContext().resources.getString(R.string.NEED_FILE_STORAGE_PERMISSION),
                        requireContext().resources.getString(R.string.SETTINGS),
                        requireContext().resources.getString(R.string.CANCEL),
                        object : PermissionCallback {
                            override fun onNegativeClick() {
                                // Declining the dialog only shows a 3-second snackbar on the
                                // activity's decor view.
                                AppUtils.showSnackbar(requireActivity(),getString(R.string.NEED_FILE_STORAGE_PERMISSION),
                                    requireActivity().window?.decorView as ViewGroup,3000)
                            }

                            override fun onPositiveClick() {
                                // Opens this app's details page in system settings, where the
                                // permission can be granted by hand.
                                val intent = Intent().apply {
                                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    addCategory(Intent.CATEGORY_DEFAULT)
                                    data = Uri.parse("package:${context!!.packageName}")
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                    addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                                }
                                context!!.startActivity(intent)
                            }
                        })
                }
            }
            requestCode == photoPermissionRequestCode -> {
                if (grantResults.isNotEmpty()) {
                    // Stops at the first denied permission, so at most one dialog is shown per
                    // result.
                    for (grantResult in grantResults) {
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            AppUtils.showPermissionDialog(requireActivity(),requireContext(), resources.getString(R.string.PERMISSION_TITLE),
                               resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
                                resources.getString(R.string.SETTINGS),
                                resources.getString(R.string.CANCEL),PhotoPermissionCallback(this))

                            break
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        binding?.webView?.onResume()
        super.onResume()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // resizeContainer is visible only when the RESIZE_SCREEN argument was true.
        if (resizeScreen == true){
            binding?.resizeContainer?.visibility =  View.VISIBLE
        }else{
            binding?.resizeContainer?.visibility =  View.GONE
        }
// Bg tranparent
        binding?.webView?.setBackgroundColor(Color.TRANSPARENT)

        // Cache, history and form data are cleared and caching is turned off, so content is
        // fetched fresh on every load.
        binding?.webView?.clearCache(true)
        binding?.webView?.clearHistory()
        binding?.webView?.clearFormData()
        binding?.webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        binding?.webView?.settings?.loadWithOverviewMode = true
        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        binding?.webView?.settings?.setGeolocationEnabled(false)
        binding?.webView?.settings?.setSupportMultipleWindows(true)
        binding?.webView?.settings?.setAppCacheEnabled(true)
        binding?.webView?.settings?.databaseEnabled = true
        binding?.webView?.settings?.domStorageEnabled = true
        binding?.webView?.settings?.setAppCachePath(requireContext().getDatabasePath("myAppCache").absolutePath)
        binding?.webView?.settings?.setDatabasePath(requireContext().getDatabasePath("myDatabase").absolutePath)
        // File access from the WebView and from file URLs is switched off. Mixed content uses
        // compatibility mode.
        binding?.webView?.settings?.allowFileAccess = false
        binding?.webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        binding?.webView?.settings?.setAllowFileAccessFromFileURLs(false)
        binding?.webView?.settings?.setAllowUniversalAccessFromFileURLs(false)
        binding?.progressBar?.indeterminateTintList  = ColorStateList.valueOf(
            ThemeColors.getColor(
                requireContext(),
                getString(R.string.ACCENT_COLOR)
            )
        );
        // Passes the window, title and progress views that the chrome client controls during page
        // loads and file choosing.
        chromeClient = FileChooserChromeClient(requireActivity(), this,
            binding?.windowContainer,
            binding?.titleView,
            binding?.progressIndicator,
        )
        binding?.webView?.webChromeClient = chromeClient
        binding?.emptyState?.messageText?.text = ""
        // FragmentWebViewClient is attached only when online; offline, the empty state with the
        // no-internet image and message is shown instead.
        if (CommonUtils.isNetworkConnected(requireActivity())) {
            binding?.emptyState?.imageView?.setImageResource(R.drawable.ic_empty_search)
            binding?.emptyState?.emptyLayout?.visibility = View.GONE
            binding?.progressBar?.visibility = View.VISIBLE
            binding?.webView?.webViewClient =  FragmentWebViewClient(this)
        } else {
            binding?.progressBar?.visibility = View.GONE
            binding?.emptyState?.messageText?.text = requireActivity().resources.getString(R.string.NO_INTERNET_CONNECTION)
            binding?.emptyState?.imageView?.setImageResource(R.drawable.ic_no_internet)
            binding?.emptyState?.emptyLayout?.visibility = View.VISIBLE
        }

        binding?.webView?.setDownloadListener(FileDownloadListener(this))
        binding?.retryButton?.setOnClickListener(SharedClickListener2(this))
        binding?.webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding?.webView?.settings?.setLoadWithOverviewMode(true)
        binding?.webView?.settings?.setBuiltInZoomControls(true)
        binding?.webView?.settings?.setSupportZoom(true)

        // Only the first src="…" attribute in embedCode is used; with none, srcUrl stays "" and
        // the snippet goes to the final HTML-wrapping branch.
        val srcPattern = Pattern.compile("src=\"([^\"]+)\"")
        val matcher = srcPattern.matcher(embedCode)
        var srcUrl = ""

        if (matcher.find()) {
            srcUrl = matcher.group(1)
        }

        // The "?url" checks must come before the plain viewer checks in the next branch, because
        // the plain strings are prefixes of these.
        if (srcUrl?.isNotEmpty() == true && srcUrl.contains("https://docs.google.com/viewer?url") || srcUrl.contains("https://docs.google.com/spreadsheets?url")){
            var s: Array<String> = srcUrl.split("=").toTypedArray()
            binding?.webView?.loadUrl(s[1])
            // This anonymous client replaces the one set earlier; it keeps every link in the
            // WebView and hides the progress bar when a page finishes.
            binding?.webView?.webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding?.progressBar?.visibility = View.GONE
                }
            }
        }else if (srcUrl?.isNotEmpty() == true && srcUrl.contains("https://docs.google.com/viewer") || srcUrl.contains("https://docs.google.com/spreadsheets")){
            // A plain viewer or spreadsheet link is loaded exactly as given.
            binding?.webView?.loadUrl(srcUrl)
            binding?.webView?.webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding?.progressBar?.visibility = View.GONE
                }
            }
        }else if (srcUrl.contains(".pdf")) {
            // The PDF address is appended unencoded as the viewer's url parameter and shown
            // embedded.
            val pdfUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + srcUrl
            binding?.webView?.loadUrl(pdfUrl)
            binding?.webView?.webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding?.progressBar?.visibility = View.GONE
                }
            }
        }else {
            // The CSS gives the listed elements a transparent background, 100% width and height
            // and no margin, padding or border, so an iframe or video in the snippet fills the
            // WebView.
            val reSizeCodeStyle = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "<style>\n" +
                "a,abbr,acronym,address,applet,article,aside,audio,b,big,blockquote,body,canvas,caption,center,cite,code,dd,del,details,dfn,div,dl,dt,em,embed,fieldset,figcaption,figure,footer,form,h1,h2,h3,h4,h5,h6,header,hgroup,html,i,iframe,img,ins,kbd,label,legend,li,mark,menu,nav,object,ol,output,pre,q,ruby,s,samp,section,small,span,strike,strong,sub,summary,sup,table,tbody,td,textarea,tfoot,th,thead,time,tr,tt,u,ul,var,video {\n" +
                "background-color : transparent; \n" +
                "width : 100%!important; \n" +
                "height : 100%!important;\n" +
                "margin : 0;\n" +
                "padding : 0;\n" +
                "outline : none;\n" +
                "vertical-align : baseline;\n" +
                "border : 0;}\n" +
                "</style>\n" +
                "</head>\n" +
                "<body>\n" +
                embedCode + "</body>\n" +
                "</html>"

            // A null base URL loads the snippet without an origin of its own.
            // EmbeddedWebViewClient then keeps the snippet's links inside the WebView.
            binding?.webView?.loadDataWithBaseURL(null, reSizeCodeStyle, "text/html", "utf-8", null)
            binding?.webView?.webViewClient = EmbeddedWebViewClient()
        }
    }
}
