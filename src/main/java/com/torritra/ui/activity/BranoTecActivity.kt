package com.torritra.ui.activity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import app.binding.VideoPlayerBinding2
import app.ui.BaseBranoTecActivity
import app.ui.TimeTextRunnable
import app.ui.VideoLayoutListener
import app.ui.VideoSeekListener
import app.ui.VimeoClipRequest
import app.ui.WelcomeAnimationRunnable
import app.ui.WelcomeViewsRunnable
import app.util.YoutubePlayerHtml
import app.webview.FullscreenChromeClient
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import app.listeners.SharedClickListener
import app.listeners.SharedClickListener2
import com.torritra.ecnoviembre2022.R
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * The event's welcome video, opened from the reception welcome image with the video type
 * and link of the first welcome item (SESSION_VIDEO_TYPE / SESSION_VIDEO_ID). The video plays in a
 * web player whose state comes back through "embed:" URLs; the native controls drive it with
 * javascript:play()/pause()/seek().
 */
class BranoTecActivity : BaseBranoTecActivity<VideoPlayerBinding2>("BranoTecActivity") {

    companion object {
        const val INIT_MARKER = 0
        const val welcomeCode = 0
    }

    /** The base's binding under the name the runnables and listeners read (field access from Java). */
    @get:JvmName("getVideoBinding")
    lateinit var binding: VideoPlayerBinding2

    var videoType: String? = null
    var videoLink: String? = null

    /** Only the first next_live_clip found in the Vimeo status is loaded. */
    var clipLoadPending = true
    var loadingLayoutHeight = 0

    /** 1 playing, 2 seeking/paused, 3 buffering (the player's playback codes). */
    var seekState = 0
    var playerState = 0
    var duration = 0f
    var isPageLoaded = false
    var isReady = false

    lateinit var hideAnimation: Animation
    lateinit var fadeInAnimation: Animation

    private val controlsHandler = Handler(Looper.getMainLooper())
    private val hideControlsRunnable = Runnable {
        if (binding.controlsLayout.visibility == View.VISIBLE && playerState == 1) {
            binding.controlsLayout.startAnimation(hideAnimation)
            binding.controlsLayout.visibility = View.GONE
        }
    }
    private var requestQueue: RequestQueue? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        bindContentView(R.layout.activity_welcome_video)
        binding = getBinding()
        videoType = intent?.getStringExtra("SESSION_VIDEO_TYPE")
        videoLink = intent?.getStringExtra("SESSION_VIDEO_ID")

        hideAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)

        binding.loadingLayout.viewTreeObserver.addOnGlobalLayoutListener(VideoLayoutListener(this))
        binding.seekBar.setOnSeekBarChangeListener(VideoSeekListener(this))
        binding.playIcon.setOnClickListener(SharedClickListener2(this))
        binding.thumbnail.setOnClickListener(SharedClickListener(this))
        binding.overlayView.setOnClickListener {
            if (binding.controlsLayout.visibility == View.GONE) {
                binding.controlsLayout.startAnimation(fadeInAnimation)
                binding.controlsLayout.visibility = View.VISIBLE
            }
            hideControlsDelayed()
        }
        loadVideo()
    }

    /** YouTube ids go into the bundled iframe player page; anything else is taken as a Vimeo link. */
    fun loadVideo() {
        val link = videoLink ?: ""
        binding.loadingProgress.visibility = View.VISIBLE
        setupWebView(binding.webView)
        if (videoType.equals("YOUTUBE", true)) {
            val html = YoutubePlayerHtml.buildPlayerHtml(this, link.split("/").last())
            binding.webView.loadDataWithBaseURL("https://youtube.com/", html, "text/html", "utf-8", null)
            return
        }
        // Live events (vimeo.com/event/<id>/embed[/<hash>]) are resolved through their status URL.
        val live = Pattern.compile(".*(www.)?vimeo.com\\/(\\w+)\\/(\\d+)\\/embed($|\\/)").matcher(link)
        if (live.find()) {
            val last = link.split("/").last()
            val statusUrl = "https://vimeo.com/live_event/" + live.group(3) + "/status" +
                    if (last == "embed") "" else "?h=$last"
            binding.secondWebView.visibility = View.VISIBLE
            val request = VimeoClipRequest(this, statusUrl, Response.Listener { }, Response.ErrorListener {
                runOnUiThread(WelcomeViewsRunnable(this, 0))
            })
            request.setTag("head")
            requestQueue = requestQueue ?: Volley.newRequestQueue(this)
            requestQueue?.cancelAll("head")
            requestQueue?.add(request)
            return
        }
        val plain = Pattern.compile(".*(www.)?vimeo.com\\/(\\d+)").matcher(link)
        val clipUrl = if (plain.find()) "https://player.vimeo.com/video/" + plain.group(2) else link
        runOnUiThread(ClipLoadRunnable(this, clipUrl))
    }

    private fun setupWebView(webView: WebView) {
        webView.webViewClient = PlayerClient()
        webView.webChromeClient = FullscreenChromeClient(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.settings.pluginState = WebSettings.PluginState.ON
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.setBackgroundColor(resources.getColor(android.R.color.black))
    }

    /** Two digits in the device locale ("7" gives "07"); unparseable input comes back as is. */
    fun formatNumber(number: String): String? {
        try {
            val format = NumberFormat.getNumberInstance(Locale.getDefault()) as DecimalFormat
            format.applyPattern("00")
            return format.format(number.toDouble())
        } catch (e: Exception) {
        }
        return number
    }

    /** Shows [time] seconds as [h:]mm:ss on [textView], from any thread. */
    fun updateSeekTime(time: Int, textView: TextView) {
        val hour = time / 3600
        val minute = time % 3600 / 60
        val second = time % 60
        var text = ""
        if (hour > 0) {
            text += formatNumber("$hour") + ":"
        }
        text += formatNumber("$minute") + ":" + formatNumber("$second")
        val ref = Ref.ObjectRef<String>()
        ref.element = text
        runOnUiThread(TimeTextRunnable(textView, ref, 0))
    }

    /** The controls fade out three seconds after the last tap while the video plays. */
    fun hideControlsDelayed() {
        controlsHandler.removeCallbacks(hideControlsRunnable)
        controlsHandler.postDelayed(hideControlsRunnable, 3000L)
    }

    /** Closes the welcome video and goes back to where it was opened. */
    fun finishWelcome() {
        controlsHandler.removeCallbacks(hideControlsRunnable)
        binding.webView.loadUrl("javascript:pause();")
        finish()
    }

    override fun onPause() {
        super.onPause()
        if (isPageLoaded) {
            binding.webView.loadUrl("javascript:pause();")
        }
    }

    override fun onDestroy() {
        controlsHandler.removeCallbacks(hideControlsRunnable)
        requestQueue?.cancelAll("head")
        requestQueue?.stop()
        super.onDestroy()
    }

    /** Loads the resolved Vimeo clip into the player (posted from the status request's thread). */
    class ClipLoadRunnable(val activity: BranoTecActivity, val url: String) : Runnable {
        override fun run() {
            activity.binding.secondWebView.visibility = View.GONE
            activity.binding.webView.loadUrl(url)
        }
    }

    /**
     * Shows [progressBar] while [webView] loads a page and the web view once it has finished.
     */
    open class WebViewProgressClient(val progressBar: View?, val webView: WebView?) : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            progressBar?.visibility = View.VISIBLE
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            progressBar?.visibility = View.GONE
            webView?.visibility = View.VISIBLE
            super.onPageFinished(view, url)
        }
    }

    /** The player page reports duration, position and playback state through "embed:" URLs. */
    inner class PlayerClient : WebViewProgressClient(binding.loadingProgress, binding.webView) {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val uri = Uri.parse(url ?: return false)
            if (!"embed".equals(uri.scheme, true)) {
                return super.shouldOverrideUrlLoading(view, url)
            }
            uri.getQueryParameter("duration")?.toFloatOrNull()?.let {
                duration = it
                updateSeekTime(it.toInt(), binding.totalTimeText)
            }
            val position = uri.getQueryParameter("position")?.toFloatOrNull()
            if (position != null && seekState != 2) {
                updateSeekTime(position.toInt(), findViewById(R.id.seekTime))
                if (duration > 0f) {
                    binding.seekBar.progress = (position * 100 / duration).toInt()
                }
            }
            uri.getQueryParameter("playback")?.toIntOrNull()?.let {
                playerState = it
                if (it == 1) {
                    seekState = 1
                    runOnUiThread(WelcomeAnimationRunnable(this@BranoTecActivity, 0))
                    hideControlsDelayed()
                } else if (it == 0) {
                    // Ended: the thumbnail is shown, and a tap on it closes the welcome video.
                    binding.thumbnail.visibility = View.VISIBLE
                }
            }
            if ("onReady".equals(uri.host, true)) {
                isReady = true
                runOnUiThread(WelcomeAnimationRunnable(this@BranoTecActivity, 1))
            }
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            isPageLoaded = true
            isReady = true
            binding.loadingProgress.visibility = View.GONE
            binding.controlsLayout.visibility = View.VISIBLE
        }
    }
}
