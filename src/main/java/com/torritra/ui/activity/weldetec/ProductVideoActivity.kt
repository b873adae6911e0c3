/*
 * Reads the video type and link from the launching intent, sets up the WebView and, in loadVideo,
 * takes one of three paths: YouTube HTML built in the app, a Vimeo live-event link resolved
 * through a Volley status request, or any other link loaded directly. The page reports back
 * through "embed:" URLs that PlayerClient intercepts to update videoDuration, playState,
 * playerState, the time text and the seek bar. togglePlayback and onPause drive the page with
 * javascript: calls. The animations are loaded before loadVideo because hideControls and
 * togglePlayback use these lateinit fields.
 */
package com.torritra.ui.activity.weldetec

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.SeekBar
import android.widget.TextView
import app.binding.ProductVideoBinding
import app.injection.LayoutHeightListener
import app.injection.NextLiveClipRequest
import app.injection.ProductVideoActivityBase
import app.injection.ProductVideoClickHandler
import app.injection.ProductVideoVisibilityHandler
import app.injection.SeekProgressListener
import app.ui.TimeTextRunnable
import app.util.AppUtils
import app.util.YoutubePlayerHtml
import app.webview.FullscreenChromeClient
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import app.listeners.SharedClickListener
import app.listeners.SharedClickListener2
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.BranoTecActivity
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * Plays one of a booth product's videos (exhibitor central) in a web player, with the same native
 * controls as the welcome video: javascript:play()/pause()/seek() out, "embed:" state URLs back.
 * The video type and link come as SESSION_VIDEO_TYPE / SESSION_VIDEO_ID.
 */
class ProductVideoActivity : ProductVideoActivityBase<ProductVideoBinding>("ProductVideoActivity") {

    companion object {
        @JvmField
        var index = 0
        const val INIT_MARKER = 0
        const val PRODUCT_CODE = 0
    }

    /** The base's binding under the name the handlers read (field access from Java). */
    @get:JvmName("getVideoBinding")
    lateinit var binding: ProductVideoBinding

    var videoType: String? = null
    var videoLink: String? = null

    /** Only the first next_live_clip of a live event is loaded. */
    var canLoadNextClip = true
    var portraitHeight = 0

    /** 1 playing, 2 seeking, 3 buffering (the player's playback codes). */
    var playerState = 0
    /**
     * Set together with playerState from the page's playback value; togglePlayback pauses when it
     * is 1 and plays on any other value.
     */
    var playState = 0
    /**
     * Stays 0 until the page reports a duration; while it is 0 the seek bar is not moved, which
     * keeps the percentage from dividing by zero.
     */
    var videoDuration = 0f
    /**
     * Set by an onReady URL or by onPageFinished, whichever comes first; onPause sends pause()
     * only once it is set.
     */
    var isLoaded = false
    val isPlayerReady: Boolean get() = isLoaded

    lateinit var fadeIn: Animation
    lateinit var fadeOutAnimation: Animation

    private val controlsHandler = Handler(Looper.getMainLooper())
    private val hideControls = Runnable {
        if (binding.controlsLayout.visibility == View.VISIBLE) {
            binding.controlsLayout.startAnimation(fadeOutAnimation)
            binding.controlsLayout.visibility = View.GONE
        }
    }
    /**
     * Created on the first live-event link and reused, so cancelAll("head") can drop a status
     * request still pending from an earlier call.
     */
    private var requestQueue: RequestQueue? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_product_video)
        binding = getBinding()
        videoType = intent?.getStringExtra("SESSION_VIDEO_TYPE")
        videoLink = intent?.getStringExtra("SESSION_VIDEO_ID")

        fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)

        binding.playerLayout.viewTreeObserver.addOnGlobalLayoutListener(LayoutHeightListener(this))
        findViewById<SeekBar>(R.id.seekBar)?.setOnSeekBarChangeListener(SeekProgressListener(this))
        binding.contentView.setOnClickListener(SharedClickListener(this))
        binding.overlayView.setOnClickListener(SharedClickListener2(this))
        loadVideo()
    }

    fun loadVideo() {
        val link = videoLink ?: ""
        binding.progressBar.visibility = View.VISIBLE
        setupWebView(binding.webView)
        // Case-insensitive match; a null videoType does not equal "YOUTUBE", so it falls through
        // to the Vimeo checks.
        if (videoType.equals("YOUTUBE", true)) {
            val html = YoutubePlayerHtml.buildPlayerHtml(this, AppUtils.getYoutubeVideoId(link))
            binding.webView.loadDataWithBaseURL("https://youtube.com/", html, "text/html", "utf-8", null)
            return
        }
        // Live events are resolved through their status URL (NextLiveClipRequest posts the clip).
        val live = Pattern.compile(".*(www.)?vimeo.com\\/(\\w+)\\/(\\d+)\\/embed($|\\/)").matcher(link)
        if (live.find()) {
            val last = link.split("/").last()
            val statusUrl = "https://vimeo.com/live_event/" + live.group(3) + "/status" +
                    if (last == "embed") "" else "?h=$last"
            // The success listener is empty; on failure the same ProductVideoClickHandler(this, 0)
            // used after page load is run on the UI thread.
            val request = NextLiveClipRequest(this, statusUrl, Response.Listener { }, Response.ErrorListener {
                runOnUiThread(ProductVideoClickHandler(this, 0))
            })
            request.setTag("head")
            requestQueue = requestQueue ?: Volley.newRequestQueue(this)
            requestQueue?.cancelAll("head")
            requestQueue?.add(request)
            return
        }
        val plain = Pattern.compile(".*(www.)?vimeo.com\\/(\\d+)").matcher(link)
        runOnUiThread(VideoUrlRunnable(this, if (plain.find()) "https://player.vimeo.com/video/" + plain.group(2) else link))
    }

    private fun setupWebView(webView: WebView) {
        webView.webViewClient = PlayerClient()
        webView.webChromeClient = FullscreenChromeClient(this)
        // JavaScript must be on for the javascript:play() and pause() calls, and no gesture
        // requirement lets play() start the video from code.
        webView.settings.javaScriptEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.settings.pluginState = WebSettings.PluginState.ON
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.setBackgroundColor(resources.getColor(android.R.color.black))
    }

    /** Two digits in the device locale ("7" gives "07"); unparseable input comes back as is. */
    fun normalizeNumber(number: String): String? {
        try {
            val format = NumberFormat.getNumberInstance(Locale.getDefault()) as DecimalFormat
            format.applyPattern("00")
            return format.format(number.toDouble())
        } catch (e: Exception) {
        }
        return number
    }

    /** Shows [time] seconds as [h:]mm:ss on [textView], from any thread. */
    fun setTimeText(time: Int, textView: TextView) {
        // For 3725 seconds: hour 1 gives "01:", 3725 % 3600 / 60 = 2 gives "02" and 3725 % 60 = 5
        // gives "05", so "01:02:05"; 65 seconds gives "01:05" with no hour part.
        val hour = time / 3600
        var text = if (hour > 0) normalizeNumber("$hour") + ":" else ""
        text += normalizeNumber("${time % 3600 / 60}") + ":" + normalizeNumber("${time % 60}")
        val ref = Ref.ObjectRef<String>()
        ref.element = text
        runOnUiThread(TimeTextRunnable(textView, ref, 1))
    }

    /** Playback started: the controls fade out after three seconds. */
    fun resumePlayback() {
        // Removing first keeps a single pending hide, so every start of playback restarts the
        // three-second window.
        controlsHandler.removeCallbacks(hideControls)
        controlsHandler.postDelayed(hideControls, 3000L)
    }

    /** Play/pause from the player overlay. */
    fun togglePlayback() {
        // Pausing cancels any pending hide and fades the controls in, so they stay on screen while
        // paused; playing schedules the hide again.
        if (playState == 1) {
            binding.webView.loadUrl("javascript:pause();")
            controlsHandler.removeCallbacks(hideControls)
            if (binding.controlsLayout.visibility == View.GONE) {
                binding.controlsLayout.startAnimation(fadeIn)
                binding.controlsLayout.visibility = View.VISIBLE
            }
        } else {
            binding.webView.loadUrl("javascript:play();")
            resumePlayback()
        }
    }

    override fun onPause() {
        super.onPause()
        if (isLoaded) {
            binding.webView.loadUrl("javascript:pause();")
        }
    }

    override fun onDestroy() {
        // Removing the pending hide keeps it from running after destruction; cancelling the "head"
        // tag before stop drops the live-event status request.
        controlsHandler.removeCallbacks(hideControls)
        requestQueue?.cancelAll("head")
        requestQueue?.stop()
        super.onDestroy()
    }

    /** Loads the resolved clip URL into the player. */
    class VideoUrlRunnable(val activity: ProductVideoActivity, val url: String) : Runnable {
        override fun run() {
            activity.binding.webView.loadUrl(url)
        }
    }

    /** The player page reports duration, position and playback state through "embed:" URLs. */
    inner class PlayerClient : BranoTecActivity.WebViewProgressClient(binding.progressBar, binding.webView) {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // A null URL returns false, leaving the load to the WebView.
            val uri = Uri.parse(url ?: return false)
            if (!"embed".equals(uri.scheme, true)) {
                return super.shouldOverrideUrlLoading(view, url)
            }
            // Each parameter is optional and ignored if it is not a number. With duration=120 and
            // position=30, the time shows "00:30" and the seek bar gets 30 * 100 / 120 = 25.
            uri.getQueryParameter("duration")?.toFloatOrNull()?.let { videoDuration = it }
            val position = uri.getQueryParameter("position")?.toFloatOrNull()
            // playerState 2 (seeking) skips position updates, so reported positions do not move
            // the seek bar or time text during a seek.
            if (position != null && playerState != 2) {
                setTimeText(position.toInt(), findViewById(R.id.seekTime))
                if (videoDuration > 0f) {
                    findViewById<SeekBar>(R.id.seekBar)?.progress = (position * 100 / videoDuration).toInt()
                }
            }
            // A playback value of 1 also runs ProductVideoVisibilityHandler on the UI thread and
            // schedules the controls' hide.
            uri.getQueryParameter("playback")?.toIntOrNull()?.let {
                playState = it
                playerState = it
                if (it == 1) {
                    runOnUiThread(ProductVideoVisibilityHandler(this@ProductVideoActivity, 0))
                    resumePlayback()
                }
            }
            if ("onReady".equals(uri.host, true)) {
                isLoaded = true
                runOnUiThread(ProductVideoClickHandler(this@ProductVideoActivity, 0))
            }
            // Returning true consumes every embed URL, so the WebView never tries to navigate to
            // one.
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            isLoaded = true
            runOnUiThread(ProductVideoClickHandler(this@ProductVideoActivity, 0))
        }
    }
}
