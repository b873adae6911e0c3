package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Intent
import android.graphics.drawable.Icon
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.c0_2

import app.util.AppUtils
import c2.FeedView
import com.torritra.customview.FullScreenMediaController
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.SessionEnum
import com.torritra.models.session.Engagement
import com.torritra.models.session.Meta
import com.torritra.models.session.Survey
import com.torritra.models.dorteRex.PollListItem
import com.torritra.theme.views.CustomThemeLinearLayout
import com.torritra.theme.views.MentionTextView
import com.torritra.utils.eventtracking.EventTrackingHelper
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel
import com.torritra.viewmodels.session.SessionDetailViewModel
import com.torritra.viewmodels.session.SessionViewModel
import app.cover.AppEnvironmentConfig
import app.binding.SessionDetailBinding
import web.fullscreen.PageEventListener
import app.session2.NextLiveClipRequest
import app.session2.PlayerHeightListener
import app.session2.SessionDetailBaseActivity
import app.session2.VideoClipResponseHandler
import app.adapters.UpcomingSessionAdapter
import app.dispatch2.MapFunction

import java.io.IOException
import java.util.regex.Pattern

class SessionDetailActivity :
    SessionDetailBaseActivity(),
    View.OnClickListener,
    PageEventListener,
    FullScreenMediaController.Listener,
    MentionTextView.MentionClickListener {

    @JvmField
    var finishOnStop = false

    @JvmField
    var mediaPlayer: MediaPlayer? = null

    @JvmField
    var mediaController: FullScreenMediaController? = null

    @JvmField
    var liveStreamType: String? = null

    @JvmField
    var videoUrl: String? = null
    var pollItem: PollListItem? = null
    var survey: Survey? = null
    var isLiveStarted = false

    /**
     * count, not fragmentList.size, is reported as the page count, so count fragments must be
     * added and tabTitles must hold count entries before paging. A null manager throws.
     */
    @SuppressLint("WrongConstant")
    inner class SessionPagerAdapter(
        manager: FragmentManager?,
        @JvmField var count: Int
    ) : c0_2(manager!!, 1) {
        @JvmField
        val fragmentList = ArrayList<Fragment>()

        override fun c() = count
        override fun d(position: Int): CharSequence? {
            return tabTitles[position]
        }

        override fun k(position: Int): Fragment {
            return fragmentList[position]
        }

        fun addFragment(fragment: Fragment) {
            fragmentList.add(fragment)
        }
    }

    @JvmField
    var bottomLayout: CustomThemeLinearLayout? = null

    var mentionHelper: FeedView? = null

    inner class SessionWebViewClient(
        @JvmField var progressBar: ProgressBar?,
        @JvmField var webView: WebView?
    ) : WebViewClient() {

        /**
         * These extensions are answered first so they get fixed types whatever the system table
         * returns. Returns null when the URL has no extension or the type is unknown.
         */
        fun getMimeType(url: String): String? {
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            var mimeType: String? = null
            if (extension != null) {
                when (extension) {
                    "js" -> return "text/javascript"
                    "woff" -> return "application/font-woff"
                    "woff2" -> return "application/font-woff2"
                    "ttf" -> return "application/x-font-ttf"
                    "eot" -> return "application/vnd.ms-fontobject"
                    "svg" -> return "image/svg+xml"
                }
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }
            return mimeType
        }

        /**
         * Only "embed" URLs are consumed here; any other scheme goes to the default handling at
         * the end.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The embedded player reports its state through URLs with the "embed" scheme.
            if (url.isNotEmpty() && Uri.parse(url).scheme.equals("embed", true)) {
                if (Uri.parse(url).getQueryParameter("duration") != null) {
                    val duration = Uri.parse(url).getQueryParameter("duration")
                    listener?.onUrl(duration)
                    if (Uri.parse(url).getQueryParameter("position") != null) {
                        // While ignoreSeekCount is positive, each position report is dropped and
                        // uses up one count, stopping at zero, so the next count position reports
                        // change neither seekPosition nor the seek label.
                        if (ignoreSeekCount > 0) {
                            ignoreSeekCount =
                                if (ignoreSeekCount > 1) ignoreSeekCount - 1 else 0
                        } else {
                            val dd: String? = Uri.parse(url).getQueryParameter("position")
                            seekPosition = dd!!.toFloat()
                            listener?.onEvent2(
                                duration,
                                Uri.parse(url).getQueryParameter("position")
                            )

                            // The position is shown in whole seconds, while seekPosition keeps the
                            // float value for the playback checks below.
                            val time = formatLocalizedNumber(
                                Uri.parse(url).getQueryParameter("position")!!
                            )!!.toInt()
                            val seekTime: TextView = findViewById(R.id.seekTime)
                            showTimeOnView(time, seekTime)
                        }
                    }
                }
                if (Uri.parse(url).getQueryParameter("playback") != null) {
                    // Only codes 0 to 3 get their own handling; any other integer reports progress
                    // 3.
                    when (Uri.parse(url).getQueryParameter("playback")!!.toInt()) {
                        // Code 3 is forwarded only once a non-zero position has been stored.
                        3 -> if (seekPosition != 0.0f) {
                            listener!!.onProgress(3)
                        }

                        2 -> listener!!.onProgress(2)
                        1 -> listener!!.onProgress(1)
                        // When the stored position has reached the last second, it is reset and
                        // reported as zero. For example, with liveCount 120 and seekPosition
                        // 119.5, 119.5 > 119, so position 0 is sent with duration "120" and then
                        // progress 2.
                        0 -> if (seekPosition > liveCount - 1) {
                            seekPosition = 0.0f
                            listener!!.onEvent2(
                                liveCount.toString() + "",
                                "" + seekPosition
                            )
                            listener!!.onProgress(2)
                        } else if (seekPosition != 0.0f) {
                            listener!!.onProgress(3)
                        }

                        else -> listener!!.onProgress(3)
                    }
                }
                if (Uri.parse(url).getQueryParameter("failed") != null &&
                    Uri.parse(url).getQueryParameter("failed").equals("false", true)
                ) {
                    isStreamEnded = true
                }
                // The ready signal arrives as the host of an "embed" URL; clicking the overlay
                // runs its click handling as if the user had tapped it.
                if (Uri.parse(url).host != null &&
                    Uri.parse(url).host.equals("onReady", true)
                ) {
                    isStreamEnded = true
                    binding.mainLayout.playerOverlay.performClick()
                }
                // Returning true stops the WebView from trying to navigate to the "embed" URL
                // itself.
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            if (progressBar != null) {
                progressBar!!.visibility = View.GONE
            }
            webView?.visibility = View.VISIBLE
            // The overlay is clicked again on every finished page load, not only on the ready
            // signal.
            binding.mainLayout.playerOverlay.performClick()
            super.onPageFinished(view, url)
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            if (request.url != null) {
                val url = request.url.toString()
                // Replaces the YouTube player stylesheet with the bundled one.
                if (MimeTypeMap.getFileExtensionFromUrl(url) == "css" &&
                    url.contains("www-player")
                ) {
                    // If the bundled stylesheet cannot be opened, the request falls through to the
                    // normal network load.
                    try {
                        return WebResourceResponse(
                            getMimeType(url),
                            "UTF-8",
                            assets.open("youtubeplayer-mode.css")
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return super.shouldInterceptRequest(view, request)
        }
    }

    var isInPictureInPicture2: Boolean = false

    var handler: Handler? = null
    var delayedRunnable: Runnable? = null
    var fadeAnimation: Animation? = null

    @JvmField
    var tabTitles = ArrayList<String>()

    @JvmField
    var playbackStart: String? = ""

    @JvmField
    var playbackPosition: String? = ""

    @JvmField
    var chatMessage: String? = ""

    @JvmField
    val submitQnAViewModel: Lazy<SubmitQnAAnswersViewModel> = viewModels()
    fun getSubmitQnAAnswersViewModel(): SubmitQnAAnswersViewModel = submitQnAViewModel.value

    @JvmField
    val sessionDetailViewModel: Lazy<SessionDetailViewModel> = viewModels()
    fun getSessionDetailViewModel(): SessionDetailViewModel = sessionDetailViewModel.value

    @JvmField
    val exhibitorRatingViewModel: Lazy<ExhibitorRatingViewModel> = viewModels()
    fun getExhibitorRatingViewModel(): ExhibitorRatingViewModel =
        exhibitorRatingViewModel.value

    @JvmField
    val sessionViewModel: Lazy<SessionViewModel> = viewModels()
    fun getSessionViewModel(): SessionViewModel = sessionViewModel.value

    @JvmField
    val disposables = nh.a_2()

    lateinit var filesActionViewModel: Lazy<*>

    var headerText: String? = null
    var bannerImageName: String? = null

    @JvmField
    var hidePip = false

    override fun onStart() {
        super.onStart()
        qj.b_2.b().k(this)
    }

    override fun onStop() {
        super.onStop()

        // Tracking is switched off before finishing, so a session closed on stop stops tracking.
        if (finishOnStop) {
            EventTrackingHelper.isTracking = false
            finish()
        }
        // This undoes the registration made in onStart, so it holds only while the activity is
        // started.
        qj.b_2.b().m(this)
    }

    /**
     * time is in seconds. Hours appear only when non-zero. For example, 3725 gives hour 1, minute
     * 2, second 5; 60 gives the minute followed by ":00"; 0 gives "00:00".
     */
    fun showTimeOnView(time: Int, totalTime: TextView) {
        val hour = time / 3600
        val minute = time % 3600 / 60
        val second = time % 60
        var text = ""
        if (hour > 0) {
            text += formatNumberUs("$hour") + ":"
        }
        text += if (minute > 0) {
            if (second > 0) {
                formatNumberUs("$minute") + ":" + formatNumberUs("$second")
            } else {
                formatNumberUs("$minute") + ":00"
            }
        } else {
            if (second > 0) {
                "00:" + formatNumberUs("$second")
            } else {
                "00:00"
            }
        }
        // The text is posted to the UI thread, so callers on other threads can use this.
        runOnUiThread { totalTime.text = text }
    }

    /**
     * PendingIntents that differ only in extras count as the same intent, so each action needs its
     * own requestCode to keep its control_type. The title is used as both title and content
     * description.
     */
    fun createPipAction(
        iconResId: Int,
        titleResId: Int,
        requestCode: Int,
        controlType: String
    ): RemoteAction {
        val intent = Intent("pip_video_control")
            .putExtra("control_type", controlType)
        return RemoteAction(
            Icon.createWithResource(this@SessionDetailActivity, iconResId),
            getString(titleResId),
            getString(titleResId),
            PendingIntent.getBroadcast(
                this@SessionDetailActivity,
                requestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    // Live events are checked through their status URL; other links open in the Vimeo player.
    fun loadVimeoUrl(url: String) {
        val params = url.split("/")
        if (params.isEmpty()) return
        var vimeoUrl: String
        // Matches links of the form vimeo.com/<word>/<digits>/embed, with group 3 holding the
        // digits. ".../event/123/embed" gives ".../live_event/123/status", and
        // ".../event/123/embed/abc" adds "?h=abc".
        val r =
            Pattern.compile(".*(www.)?vimeo.com\\/(\\w+)\\/(\\d+)\\/embed($|\\/)")
                .matcher(url)
        if (r.find()) {
            vimeoUrl = ""
            val videoId: String = r.group(3)
            val arrURL = url.split("/")
            if (arrURL.isNotEmpty()) {
                val securityCode = arrURL.last()
                if (securityCode == "embed") {
                    vimeoUrl = "https://vimeo.com/live_event/" + videoId + "/status"
                } else {
                    vimeoUrl = "https://vimeo.com/live_event/" + videoId + "/status?h=" + securityCode
                }
            }
        } else {
            vimeoUrl = ""
        }

        println("Vimeo URL - $vimeoUrl")

        if (vimeoUrl.isNotEmpty()) {
            val request = NextLiveClipRequest(
                this,
                vimeoUrl,
                VideoClipResponseHandler(this, 0),
                MapFunction.INSTANCE
            )
            // The new request gets the same "head" tag that is cancelled just before, so only the
            // latest status request stays queued under it.
            request.u = "head"
            mentionHelper?.cancelAll("head")
            mentionHelper?.add(request)
            mentionHelper?.start()
            // Live-event links stop here; the status response goes to VideoClipResponseHandler
            // instead of the player path below.
            return
        }
        var playerUrl = url
        val r90 =
            Pattern.compile(".*(www.)?vimeo.com\\/(\\d+)\\/embed($|\\/)")
                .matcher(url)
        val vimeoID: String = if (r90.find()) {
            r90.group(2)
        } else {
            url.split("/").last()
        }
        // IBM_URL streams keep the URL as passed in.
        if (vimeoID.isNotEmpty() && liveStreamType != SessionEnum.SessionLiveStreamVideoType.IBM_URL.toString()) {
            playerUrl = "https://player.vimeo.com/video/$vimeoID"
        }

        // isRegistered allows one load: it is cleared here, so a second call hides the container
        // instead of loading again.
        if (isRegistered) {
            isRegistered = false
            runOnUi(playerUrl)
        } else {
            binding.mainLayout.vimeoContainer.visibility = View.GONE
        }
    }

    var isStreamEnded = false
    var ignoreSeekCount = 0
    var liveCount: Int = 0
    var socket3: io.socket.client.i_2? = null

    var isRegistered = false
    var isHost = false
    var isInPictureInPicture = false
    var engagements: List<Engagement>? = null
    var currentPageIndex = 0
    var pipHeight = 0
    var endTimeMillis: Long = 0

    var seekPosition: Float = 0.0f
    var playbackProgress = 0

    @JvmField
    val groupChatViewModel: Lazy<GroupChatViewModel> = viewModels()
    var cameFrom: String? = null

    fun getGroupChatViewModel(): GroupChatViewModel =
        groupChatViewModel.value

    lateinit var viewModel: Lazy<*>
    var listener: PageEventListener? = null

    /**
     * The duration must be an integer string of seconds; it becomes liveCount, which the playback
     * 0 check compares positions against.
     */
    override fun onUrl(today: String?) {
        liveCount = today!!.toInt()
        val time = today.toInt()
        val totalTime = findViewById<View>(R.id.totalTime) as TextView
        showTimeOnView(time, totalTime)
    }

    fun getCurrentPoll(): PollListItem? {
        return pollItem
    }

    fun resolveCreatedAt(meta: Meta): Long? {
        // The first non-null of the three fields wins, in this order.
        return meta.localCreatedAt ?: meta.localCreatdAt ?: meta.createdAtMilli
    }

    lateinit var binding: SessionDetailBinding

    fun updatePlayerState() {
        if (!headerText.isNullOrEmpty() && headerText == "1") {
            // Once a_2.a() exceeds endTimeMillis, isInPictureInPicture is cleared, so the
            // watch-session prompt is skipped and the player branch runs.
            if (com.facebook.login.a_2.a() > endTimeMillis) {
                isInPictureInPicture = false
            }
            // When opened from UpcomingSessionAdapter, neither the watch-session prompt nor a
            // player is set up.
            if (cameFrom != UpcomingSessionAdapter::class.java.simpleName) {
                if (isInPictureInPicture && !isInPictureInPicture2) {
                    binding.mainLayout.watchSessionLayout.visibility = View.VISIBLE
                    val observer = binding.mainLayout.playerContainer.viewTreeObserver
                    observer?.addOnGlobalLayoutListener(PlayerHeightListener(this@SessionDetailActivity))
                } else {
                    val extras = intent.extras
                    // hidePip is true when there are no extras or when the extras contain
                    // HIDE_PIP.
                    hidePip = !(extras != null && !extras.containsKey("HIDE_PIP"))
                    println("block PIP $hidePip")
                    if (isInPictureInPicture2) {
                        val pixels =
                            resources.getDimension(R.dimen._175sdp).toInt()
                        pipHeight = pixels
                        binding.mainLayout.playerContainer.layoutParams.height =
                            pixels
                    }
                    binding.mainLayout.watchSessionLayout.visibility =
                        View.GONE
                    when (liveStreamType) {
                        SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString() -> playYoutubeVideo()
                        SessionEnum.SessionLiveStreamVideoType.VIMEO.toString() -> showSessionContent()
                        SessionEnum.SessionLiveStreamVideoType.IBM_URL.toString() -> showSessionContent()
                        SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString() -> {
                            // In this branch, isInPictureInPicture can only be true together with
                            // isInPictureInPicture2, so a pre-recorded video plays only after the
                            // watch-session step.
                            if (isInPictureInPicture && isInPictureInPicture2) {
                                println("ONly after watch session button click")
                                setupVideoPlayer(
                                    playbackStart ?: "",
                                    playbackPosition ?: "0",
                                    chatMessage ?: "0"
                                )
                            }
                        }

                        SessionEnum.SessionLiveStreamVideoType.M3U8.toString() -> setupVideoPlayer(
                            videoUrl ?: "",
                            playbackPosition ?: "0",
                            chatMessage ?: "0"
                        )

                        SessionEnum.SessionLiveStreamVideoType.EPITOME.toString() -> playVimeoVideo(
                            false,
                            isHost
                        )

                        SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString() -> playVimeoVideo(
                            true,
                            isHost
                        )

                        else -> {}
                    }
                }
            }
        } else {
            binding.mainLayout.watchSessionLayout.visibility =
                View.GONE
            binding.mainLayout.liveStreamLayout.visibility =
                View.GONE
            // Height 0 collapses the player area when the session has no stream to show.
            binding.mainLayout.playerContainer.layoutParams.height = 0
            if (!bannerImageName.isNullOrEmpty()) {
                binding.mainLayout.bannerLayout.visibility =
                    View.VISIBLE
                // The banner URL is the CDN base + "sessionbanner/" + app id + "/" + banner name,
                // e.g. "<base>sessionbanner/42/top.png".
                val url = Store.cdnBaseUrl + "sessionbanner/" + AppEnvironmentConfig.appId.toString() + "/" + bannerImageName
                AppUtils.loadImageWithPlaceholder(
                    applicationContext,
                    binding.mainLayout.imgSessionBanner,
                    null,
                    url,
                    ""
                )
            } else {
                binding.mainLayout.bannerLayout.visibility =
                    View.GONE
            }
        }
    }
}
