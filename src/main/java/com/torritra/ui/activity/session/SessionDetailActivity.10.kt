package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.c0_2
import com.google.android.exoplayer2.ui.m_2
import com.torritra.analytics.AnalyticsEnum
import com.torritra.customview.FullScreenMediaController
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.SessionEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.Engagement
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.dorteRex.PollListItem
import com.torritra.theme.views.CustomThemeLinearLayout
import com.torritra.theme.views.MentionTextView
import com.torritra.utils.eventtracking.EventTrackingHelper
import databinding.SessionDetailBinding
import extensions.ViewExtensions
import io.socket.client.i_2
import app.ui.NavigationObserver
import app.ui.ObserverSwitch
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import app.session2.SessionAutoPlayCallback
import app.session2.SessionDetailBaseActivity
import app.session2.SessionDetailLiveDataObserver
import app.session2.SessionDetailObserver
import app.session2.SessionObserver
import socket.ChatSocketHandler
import theme.ThemeColors
import tracking.AnalyticsTracker
import app.util2.CommonUtils
import app.util.HomeKeyWatcher
import web.fullscreen.PageEventListener

/**
 * Session detail screen: shows the session video, tabs and engagement bottom sheet, and handles
 * picture-in-picture and full-screen changes.
 */
class SessionDetailActivity : SessionDetailBaseActivity(), View.OnClickListener, PageEventListener,
    FullScreenMediaController.FullScreenListener, MentionTextView.MentionClickListener {

    lateinit var binding: SessionDetailBinding
    var agendaId: String? = null
    var context: Context? = null

    val viewModel by viewModels<SessionDetailViewModel>()
    val exhibitorRatingViewModel by viewModels<ExhibitorRatingViewModel>()

    var currentPosition: Int = 0
    var uiHandler: Handler? = null
    var joinRunnable: Runnable? = null
    var chatSocketHandler: ChatSocketHandler? = null
    var socket3: i_2? = null
    var pipHeight: Int = 0
    var pipWidth: Int = 0
    var actionBarHeight: Int = 0
    var isFullScreen = false
    var backPressAction: Int = 0
    var finishOnStop = false
    var mediaPlayer: MediaPlayer? = null
    var mediaController: FullScreenMediaController? = null
    var liveStreamType: String? = null
    var chatController: HomeKeyWatcher? = null
    var selectedPoll: PollListItem? = null
    var listener: PageEventListener? = null
    var bottomSheetLayout: CustomThemeLinearLayout? = null
    var maxHeightDp: Double = 0.0
    var headerText: String? = null
    var hidePip = false
    val typedValue = TypedValue()
    var tabTitles = ArrayList<String>()
    var playbackStart: String? = ""
    var playbackPosition: String? = ""
    var chatMessage: String? = ""
    /**
     * Unregistered in onDestroy.
     */
    val pipControlReceiver: PipControlReceiver = PipControlReceiver()

    var hasEngagements = false
    var isStreamLoaded = false
    var isChatLoaded = false
    var engagements: List<Engagement>? = null

    @SuppressLint("WrongConstant")
    inner class SessionPagerAdapter(fragmentManager: FragmentManager, pageCount: Int) :
        c0_2(fragmentManager, 1) {
        var count: Int = pageCount
        val fragmentList = ArrayList<Fragment>()

        /**
         * Page count is fixed at construction, not taken from fragmentList, so addFragment must
         * have been called at least count times and tabTitles must hold count entries before pages
         * or titles are requested.
         */
        override fun c(): Int {
            return this.count
        }

        override fun d(position: Int): CharSequence? {
            return tabTitles[position]
        }

        override fun k(position: Int): Fragment {
            val myFragment = fragmentList[position]
            return myFragment
        }

        fun addFragment(fragment: Fragment) {
            fragmentList.add(fragment)
        }

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ThemeColors.getPrimaryColor(this)

        // True when the status bar colour is dark (luminance below 0.5); a dark bar then gets the
        // light-status-bar flag cleared so its icons are drawn light.
        val setLightStatusBar = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5

        val window = window
        var flags = window.decorView.systemUiVisibility

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the flags
        // unchanged.
        flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (setLightStatusBar) {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() // remove the light status bar flag => white icon>
            } else {

                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else flags

        window.decorView.systemUiVisibility = flags
        binding = DataBindingUtil.setContentView(this, R.layout.activity_session_list_detail)
        val height: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
            // From API 30 the status and navigation bar insets are subtracted; the older path uses
            // the full heightPixels.
            height = windowMetrics.bounds.height() - insets.bottom - insets.top
        } else {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            height = displayMetrics.heightPixels
        }

        // Holds 35% of the usable height in pixels, e.g. 2000 px gives 700.0.
        maxHeightDp = height * .35
        viewModel.subscribeResult.observe(this, SessionDetailObserver(this))
        viewModel.selectionResult.observe(this, SessionObserver(this))
        getSessionViewModel().sessionObj.observe(this, SessionDetailLiveDataObserver(this))

        // Observers are attached before init() so that results posted during initialisation are
        // received.
        init()
        val homeKeyWatcher = HomeKeyWatcher(this)
        chatController = homeKeyWatcher
        homeKeyWatcher.listener = SessionAutoPlayCallback(this)
        homeKeyWatcher.receiver = homeKeyWatcher.HomeKeyReceiver()
        // Start listening for home key presses
        chatController?.let { watcher ->
            watcher.receiver?.let { watcher.context.registerReceiver(it, watcher.filter) }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()

        binding.mainLayout.wvVideoVimeo.clearHistory()
        binding.mainLayout.wvVideoVimeo?.run {
            clearCache(true)
            loadUrl("about:blank")
            destroy()
        }
        // Any exception from unregistering is printed, and the rest of the teardown still runs.
        try {
            unregisterReceiver(pipControlReceiver)
            chatController?.let { watcher ->
                watcher.receiver?.let { watcher.context.unregisterReceiver(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        listener = null

        binding.mainLayout.wvVideo?.destroy()
        viewModel.disposables.clear()
        exhibitorRatingViewModel.disposables.clear()

        getSessionViewModel().userInteractionResult.removeObservers(this)
        getSessionViewModel().leaveSessionResult.removeObservers(this)

        chatSocketHandler?.leaveChannel()

        val bundle = Bundle()
        val eventAttributes: JSONObject = m_2.a("source", "session")
        eventAttributes.put("session id", agendaId)
        eventAttributes.put("session name", binding.mainLayout.tvSessionName.text.toString())

        AnalyticsTracker(11).trackEvent(
            this,
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "exit from",
            "SessionDetailActivity",
            bundle,
            eventAttributes
        )

        // A null id becomes 0; a non-numeric id makes toInt() throw.
        val agendaId: Int = this.agendaId?.toInt()?:0
        val request = Request(Payload(UserInteractionRequest(agendaId = agendaId)))
        getUserInteractionViewModel().leaveSession(CommonUtils.isNetworkConnected(this), request, "SESSION_LEAVE")
        getUserInteractionViewModel().apiResponseLive.observe(
            this,
            ObserverSwitch.commonResponseObserver
        )
        getUserInteractionViewModel().sessionObj.observe(this, NavigationObserver.sessionObserver)

        // Drops a pending join callback so it cannot run after the activity is gone.
        uiHandler?.removeCallbacks(joinRunnable)

    }

    @Subscribe
    fun onEvent(event: String) {
        // Only this exact string opens the reply layout; every other event is ignored.
        if (event == ("Reply to msg")) {
            binding.bottomSheet.replyLayout.visibility = View.VISIBLE
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extras bundle gives null, while extras without "AgendaId" give "", so either
        // case differs from a stored id and triggers a reload.
        val previousAgendaId = agendaId
        val extras = intent?.extras
        val currentAgendaId = if (intent != null && extras != null) {
            extras.getString("AgendaId", "")
        } else {
            null
        }
        if (previousAgendaId != currentAgendaId) {

            // Loading an empty URL stops whatever the visible web player was showing before the
            // new session loads.
            if (binding.mainLayout.wvVideo.visibility == View.VISIBLE) {
                binding.mainLayout.wvVideo.loadUrl("")
            }

            if (binding.mainLayout.wvVideoVimeo.visibility == View.VISIBLE) {
                binding.mainLayout.wvVideoVimeo.loadUrl("")
            }

            if (binding.mainLayout.videoView.isPlaying) {
                binding.mainLayout.videoView.pause()
            }
            isFullScreen = false
            // The new intent is stored before init() runs, so anything init() reads from
            // getIntent() sees the new extras.
            setIntent(intent)
            mediaController = null
            currentPosition = 0
            init()
        }
    }


    var handler: Handler? = null
    var delayedRunnable: Runnable? = null

    /*
     * Callback notification indicating that Picture-in-Picture mode has changed
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration?
    ) {
        // All picture-in-picture handling, including the super call, runs only when headerText is
        // exactly "1".
        if (!headerText.isNullOrEmpty() && headerText == "1") {
            // While in picture-in-picture, finishOnStop and event tracking stay on; leaving the
            // mode turns both off.
            finishOnStop = isInPictureInPictureMode
            EventTrackingHelper.isTracking = isInPictureInPictureMode
            if (!isInPictureInPictureMode) {
                // Leaving picture-in-picture in landscape full screen: the bottom sheet visibility
                // is restored first, then full screen is toggled off.
                if (isFullScreen && resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                    backPressAction = 0
                    if (!engagements.isNullOrEmpty()) {
                        ViewExtensions.show(binding.bottomSheet.bottomSheet)
                    } else {
                        ViewExtensions.hide(binding.bottomSheet.bottomSheet)
                    }
                    toggleFullScreen()
                    ViewExtensions.show(binding.mainLayout.linControls)
                } else {
                    val layoutParams: ViewGroup.LayoutParams = binding.bottomSheet.bottomSheet.layoutParams
                    val detailLayoutParm: ViewGroup.MarginLayoutParams =
                        binding.mainLayout.contentLayout.layoutParams as CoordinatorLayout.LayoutParams
                    // If the attribute does not resolve, actionBarHeight keeps its previous value.
                    if (theme.resolveAttribute(
                            com.facebook.R.attr.actionBarSize,
                            typedValue,
                            true
                        )
                    ) {
                        actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
                    }

                    pipWidth = (Resources.getSystem().displayMetrics.widthPixels * .5).toInt()

                    if (!engagements.isNullOrEmpty()) {
                        detailLayoutParm.bottomMargin = resources
                            .getDimension(R.dimen._50sdp).toInt()
                    } else {
                        detailLayoutParm.bottomMargin = 0
                    }

                    // Uses whole-screen metrics, e.g. a 2000 px tall, 1080 px wide screen with a
                    // 150 px action bar gives 2000 - (540 + 150) plus 6sdp.
                    layoutParams.height = Resources.getSystem().displayMetrics.heightPixels -
                            (pipWidth + actionBarHeight) + resources.getDimension(R.dimen._6sdp).toInt()
                    // pipHeight stays 0 unless assigned elsewhere.
                    binding.mainLayout.videoContainer.layoutParams.height = pipHeight
                    binding.mainLayout.toolbarLayout.visibility = View.VISIBLE
                    binding.mainLayout.detailsLayout.visibility = View.VISIBLE
                    binding.mainLayout.tabsLayout.visibility = View.VISIBLE


                    if (!engagements.isNullOrEmpty()) {
                        ViewExtensions.show(binding.bottomSheet.bottomSheet)
                    } else {
                        ViewExtensions.hide(binding.bottomSheet.bottomSheet)
                    }

                    ViewExtensions.show(binding.mainLayout.linControls)
                    if (!hidePip)
                        ViewExtensions.show(binding.mainLayout.ivPipVimeo)

                    ViewExtensions.show(binding.mainLayout.wvVideoVimeo)
                    if (mediaPlayer != null && mediaController != null) {
                        mediaController?.run { ViewExtensions.show(this) }
                    }

                }
            }

            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        }
    }

    override fun onResume() {
        super.onResume()
        if (socket3 != null) {
            socket3?.h()
        }

        // A player is rebuilt on resume only when none exists, a start value was saved and the
        // stream is pre-recorded; missing position or message values fall back to "0.0".
        if (mediaPlayer == null) {
            if (playbackStart?.isNotEmpty() == true) {
                if (liveStreamType == SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()) {
                    setupVideoPlayer(
                        playbackStart ?: "",
                        playbackPosition ?: "0.0",
                        chatMessage ?: "0.0"
                    )
                }

            }
        }
    }



}
