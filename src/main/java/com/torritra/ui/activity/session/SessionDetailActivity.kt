/*
 * Shows one agenda session: it reads the session from the launching intent, then shows a banner, a
 * countdown or one of several players (web views for YouTube and Vimeo, a VideoView for recorded
 * video), and builds bottom-sheet tabs for chat, Q&A, polls and attendees. Socket broadcasts
 * arrive through EventBus and are filtered by a room key; they put a poll, chat message or
 * question on the stage overlay through bindSessionDetails. The web players report their state
 * through embed-scheme URLs that SessionWebViewClient catches. Picture-in-picture buttons send
 * broadcasts back to pipControlReceiver. onCreate sets the binding and the observers before init
 * starts the detail request.
 */
package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.session2.ActivityInjector as DetailComponent
import app.session2.SessionDetailBaseActivity
import app.socket.SocketChannel
import com.android.volley.RequestQueue
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.customview.FullScreenMediaController
import com.torritra.di.Store
import com.torritra.enumeration.SessionEnum.SessionLiveStreamVideoType
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.session.Engagement
import com.torritra.models.session.Survey
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.PollListItem
import com.torritra.theme.views.CustomThemeLinearLayout
import com.torritra.theme.views.MentionTextView
import com.torritra.utils.eventtracking.EventTrackingHelper
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import com.torritra.viewmodels.session.SessionDetailViewModel
import com.torritra.viewmodels.session.SessionViewModel
import web.fullscreen.PageEventListener
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import com.torritra.socket.SocketViewModel
import org.greenrobot.eventbus.EventBus
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.torritra.ecnoviembre2022.R
import com.pixplicity.sharp.Sharp
import com.pixplicity.sharp.SharpDrawable
import app.lounge2.GroupChatFragment
import app.lounge2.ParticipateChatFragment
import app.lounge2.SessionPollFragment
import app.lounge2.QnaFragment2
import app.session2.EngagementOrderComparator
import app.session2.PlaceholderClickListener
import app.session2.SessionPageChangeListener
import app.session2.SessionPollingTimer
import app.session2.SessionTabSelectedListener
import theme.ThemeColors
import app.webview2.WebViewFragment
import java.net.URLDecoder
import java.util.Calendar
import android.app.AppOpsManager
import android.net.Uri
import android.os.Process
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.callbacks.PermissionCallback
import com.torritra.enumeration.SessionEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.SessionRequest
import com.torritra.models.dorteRex.QnARequest
import app.dispatch2.CallbackDispatcher
import extensions.hide
import io.reactivex.android.schedulers.AndroidSchedulers
import app.mapping.VoteResultMapper.VARIANT_5 as SessionErrorMapper
import app.mapping.SessionRepository2
import app.mapping.VoteResultMapper.VARIANT_4 as SessionResponseMapper
import io.reactivex.schedulers.Schedulers
import app.session2.SessionTaskRunnable
import app.session2.VideoCompletionListener
import app.session2.VideoPreparedListener
import viewmodelcallbacks.SessionResultConsumer
import java.util.Date
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.webkit.WebSettings
import app.adapters.FileListAdapter
import app.binding.SessionDetailBinding
import app.session2.SessionControlClickListener
import app.session2.VimeoPlayerSetup
import app.ui.TextViewBinder
import app.util.AppUtils
import app.util.HomeKeyWatcher
import app.util.SessionPrefs
import app.util.YoutubePlayerHtml
import app.webview.FullscreenChromeClient
import com.torritra.enumeration.SessionEnum.SessionType
import com.torritra.models.tagging.ProfilePictures
import java.util.ArrayList
import android.graphics.Rect
import com.google.gson.internal.LinkedTreeMap
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.dorteRex.MetaBlocksResponse
import app.session2.SessionActionClickListener
import app.session2.UserProfileClickListener
import kotlin.math.roundToInt
import android.content.pm.ActivityInfo
import android.util.DisplayMetrics
import android.view.Display
import androidx.fragment.app.FragmentPagerAdapter
import app.session2.SessionStartCountdown
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import java.util.Locale
import kotlin.jvm.internal.Ref
import android.app.PictureInPictureParams
import android.util.Rational
import com.torritra.models.session.AgendaInfoDetail
import com.torritra.models.userinteraction.UserInteractionRequest
import app.fragments.DelegateProfileBottomSheet
import app.util2.CommonUtils
import java.util.regex.Pattern
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import app.MyApplication
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionDetailRequest
import io.socket.client.Socket
import app.session2.SeekBarProgressListener
import app.session2.SessionDetailLiveDataObserver
import app.session2.SessionDetailObserver
import app.session2.SessionPlaybackClickListener
import app.session2.SessionRatingListener
import app.session2.SessionUiRunnable
import android.content.res.Resources
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.tagging.HoverRequest
import app.cover.AppEnvironmentConfig
import app.fragments.NotesBottomSheetDialog
import app.util.EntityHoverHandler
import db.LocaleSettings
import java.text.DecimalFormat
import java.text.NumberFormat
import android.view.WindowInsets
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.json.JsonPair
import com.torritra.analytics.AnalyticsEnum
import extensions.show
import app.ui.NavigationObserver
import app.ui.ObserverSwitch
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import app.session2.SessionAutoPlayCallback
import app.session2.SessionObserver
import app.analytics.AnalyticsTracker
import com.google.gson.Gson
import com.torritra.models.session.UserId
import com.torritra.models.dorteRex.GetOptionItem
import org.greenrobot.eventbus.ThreadMode
import app.session2.StringAppender
import app.socket.BroadcastPayload
import app.socket.SocketData
import app.socket.SocketResponse
import android.app.PendingIntent
import android.app.RemoteAction
import android.graphics.drawable.Icon
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.torritra.models.session.Meta
import app.session2.NextLiveClipRequest
import app.session2.PlayerHeightListener
import app.session2.VideoClipResponseHandler
import app.adapters.UpcomingSessionAdapter
import java.io.IOException
import adapters.ActionClickListener

@Suppress("DEPRECATION")
class SessionDetailActivity : SessionDetailBaseActivity<SessionDetailBinding>(
    "SessionDetailActivity"
), View.OnClickListener, PageEventListener, FullScreenMediaController.MediaControlListener,
    MentionTextView.MentionClickListener {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Number of upcoming position reports from the web player to skip. SessionWebViewClient lowers
     * it by one per report, so a value of 2 ignores the next two positions and then stays at 0.
     */
    var ignoreSeekCount = 0

    /**
     * Total length in seconds from the web player's duration parameter, set in onUrl. When
     * playback reports 0, SessionWebViewClient treats a seekPosition above liveCount - 1 as the
     * end of the video.
     */
    var liveCount = 0

    /**
     * Last position in seconds reported by the web player. While it is 0, a buffering report
     * (playback 3) does not show the loader.
     */
    var seekPosition: Float = 0f

    /**
     * Last player state passed to onProgress. The PiP receiver and onBackPressed treat 1 as
     * playing, 3 shows the loader, and any other value shows the play icon. onNewIntent resets it
     * to 0 before init runs again.
     */
    @JvmField
    var currentPosition: Int = 0

    @JvmField
    var isStreamEnded: Boolean = false

    /**
     * Handler that runs joinRunnable every refreshInterval. showSessionContent replaces it for
     * JOIN sessions, and onDestroy removes the pending run from it.
     */
    var uiHandler: Handler? = null

    /**
     * Socket room for this session, opened in init on socketViewModel's socket with the agenda id.
     * The old room is left before a new one is joined, and onDestroy leaves it too. Its
     * checkStageEngagement reply is what leads to showStagePoll.
     */
    var chatSocketHandler: SocketChannel? = null

    var isFirstLoad: Boolean = false

    var detailComponent: DetailComponent? = null

    var isMuted = false

    var activityContext: Context? = null

    var tabCount = 0

    var isExpanded = false

    /**
     * Behaviour of the engagement sheet, created in populateTabs. showTabNotifier reads it with
     * !!; that holds because tabPositions is only filled after this field is assigned.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    lateinit var binding: SessionDetailBinding

    @JvmField
    var cameFrom = ""

    /**
     * Gate for most of the player logic. setupStreamView, updatePlayerState and
     * onPictureInPictureModeChanged act on the player only when it is exactly "1". With the
     * initial "0", updatePlayerState takes the banner path instead.
     */
    var headerText = "0"

    var bannerImageName = ""

    var requestQueue: RequestQueue? = null

    var pageEventListener: PageEventListener? = null

    val filesActionViewModel: Lazy<FilesActionViewModel> = viewModels()

    var engagements: List<Engagement?>? = null

    @JvmField
    var navigateResponse: NavigateCallResponse? = null

    var currentPageIndex = 0
    /**
     * Maps each tab title to its position in the engagement pager; populateTabs fills it.
     * showTabNotifier looks tabs up by title, so when two engagements share a title the later
     * position wins.
     */
    val tabPositions = hashMapOf<String, Int>()

    /**
     * Poll now on the stage overlay. It is set from poll-stage socket events and cleared when that
     * poll is removed, deleted or unpublished. The JVM setter is renamed because setPollItem below
     * has the same JVM signature, and the two would otherwise clash.
     */
    @set:JvmName("pollItemProperty")
    var pollItem: PollListItem? = null

    var commentItem: CommentsItem? = null

    var messageItem: MessagesItem? = null

    var sessionDescription = ""

    var streamLink = ""

    var isMinimized: Boolean? = false

    /**
     * Request code for SurveyQuestionActivity; onActivityResult reads only results that carry it.
     */
    val surveyRequestCode = 101

    /**
     * Timer started in populateTabs. Any earlier one is cancelled before a new one starts, so at
     * most one runs.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Session start in epoch milliseconds, from the session_start_milli extra. Every "has it
     * started" check compares it with the current clock. The default of 0, used when the extra is
     * absent, counts as already started.
     */
    @JvmField
    var sessionStartTime = 0L

    /**
     * Session end in epoch milliseconds, from session_end_milli. populateTabs times its polling
     * timer from it, and updatePlayerState clears the watch prompt once it has passed.
     */
    @JvmField
    var endTimeMillis = 0L

    var isLive = false

    /**
     * Set by a mux_video_active socket event and cleared on idle, and also by setupStreamView for
     * mux states. While it is false, onBackPressed leaves an EPITOME stream normally instead of
     * entering PiP.
     */
    var isChatEnabled = false

    var isChatEnabledFlag = false

    /**
     * Set in populateTabs once a non-empty engagement list arrives.
     */
    var hasEngagements = false

    /**
     * Set by showStagePoll and cleared whenever a stage item is removed.
     * updateBottomSheetVisibility shows the input bar only while it is set.
     */
    var hasEngagements2 = false

    var isRated = false

    var isBookmarked = false

    var isPollOpen = false

    var isLoading = false

    var isTimerRunning = false

    var isReceiverRegistered = false

    var isFirstResume = true

    var showControls = true

    var retryCount = 0

    var lastOrientation = 0

    /**
     * Reused buffer for theme attribute lookups, here the action bar size.
     */
    val typedValue = TypedValue()

    // Delay between two runs of joinRunnable, in milliseconds
    val refreshInterval = 10000L

    /**
     * Cover image that setupStreamView loads into favoriteIcon when the stream state is not a mux
     * state.
     */
    val defaultCoverUrl = Store.cdnBaseUrl + "comm_v2/images/cover/sessionVideoDefault.jpg"

    /**
     * Cap for the stage overlay heights. onCreate sets it to 35% of the usable window height in
     * pixels; a 2000-pixel window gives 700.0. Each height is compared with it after roundToInt.
     */
    var maxHeightDp = 0.0

    @JvmField
    var agendaId: String? = null

    @JvmField
    var sessionType: String? = null

    /**
     * 0 in the normal layout and 1 in forced landscape full screen. toggleFullScreen flips it, and
     * onBackPressed with 1 leaves full screen instead of leaving the screen.
     */
    var backPressAction = 0

    var hideTimer: CountDownTimer? = null

    /**
     * Handler created in init; toggleControls uses it to delay delayedRunnable.
     */
    var handler: Handler? = null

    /**
     * Slide animations loaded in init and started by toggleControls; both are null before init
     * runs.
     */
    @JvmField
    var fadeAnimation: Animation? = null

    @JvmField
    var hideAnimation: Animation? = null

    /**
     * SVG icon text for each tab, in the same order as tabTitles, so index i of both lists belongs
     * to the same engagement.
     */
    val tabIcons = arrayListOf<String>()

    // Refreshes the session and re-posts itself on uiHandler
    var joinRunnable: Runnable = object : Runnable {
        // Each run checks the stream again through loadVimeoUrl. For a live-event link that sends
        // a status request; for any other link it may load the player page.
        override fun run() {
            try {
                loadVimeoUrl(videoUrl ?: "")
            } finally {
                // Re-posting in finally keeps the 10-second poll alive even when
                // loadVimeoUrl throws. The loop only stops if joinRunnable is removed from
                // uiHandler, and uiHandler must be set before the first run or the !! throws.
                uiHandler!!.postDelayed(this, refreshInterval)
            }
        }
    }

    // Handles the play/pause/finish actions sent from the picture-in-picture window
    val pipControlReceiver = object : BroadcastReceiver() {
        // The broadcasts come from the PiP remote actions built in createPipAction, which all use
        // the pip_video_control action. init registers this receiver and onDestroy unregisters it.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "pip_video_control") {
                when (intent.getStringExtra("control_type")) {
                    "CONTROL_TYPE_START_OR_PAUSE" -> {
                        // A YouTube stream is driven through the page's JavaScript play() and
                        // pause(). The PiP button is then rebuilt so its icon shows the opposite
                        // action.
                        if (liveStreamType == SessionLiveStreamVideoType.YOUTUBE.toString()) {
                            // currentPosition 1 is the playing state reported through onProgress,
                            // so a tap while playing pauses, and a tap in any other state plays.
                            if (currentPosition == 1) {
                                binding.detailScreen.contentWebView.loadUrl("javascript:pause();")
                                buildPictureInPictureParams(false)
                            } else {
                                binding.detailScreen.contentWebView.loadUrl("javascript:play();")
                                buildPictureInPictureParams(true)
                            }
                        } else if (liveStreamType == SessionLiveStreamVideoType.VIMEO.toString()) {
                            // Vimeo only pauses the WebView itself. The PiP parameters are not
                            // rebuilt, so the button keeps its icon.
                            binding.detailScreen.detailWebView.onPause()
                        } else if (liveStreamType == SessionLiveStreamVideoType.PRE_RECORD.toString()) {
                            // Recorded video is toggled through mediaPlayer, based on whether the
                            // VideoView is playing right now.
                            if (binding.detailScreen.videoView.isPlaying) {
                                mediaPlayer?.pause()
                                buildPictureInPictureParams(false)
                            } else {
                                mediaPlayer?.start()
                                buildPictureInPictureParams(true)
                            }
                        }
                    }

                    "REQUEST_PIP_PAUSE" -> {
                        // A pause request pauses YouTube only when its state is not 0 and never
                        // resumes it. Vimeo, M3U8, meta-link, iframe and EPITOME streams close the
                        // screen instead. Recorded video pauses only while it is playing.
                        if (liveStreamType == SessionLiveStreamVideoType.YOUTUBE.toString()) {
                            if (currentPosition != 0) {
                                binding.detailScreen.contentWebView.loadUrl("javascript:pause();")
                                buildPictureInPictureParams(false)
                            }
                        } else if (liveStreamType == SessionLiveStreamVideoType.VIMEO.toString() || (liveStreamType == SessionLiveStreamVideoType.M3U8.toString()) || (liveStreamType == SessionLiveStreamVideoType.VIDE_META_LINK.toString()) || (liveStreamType == SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString()) || (liveStreamType == SessionLiveStreamVideoType.EPITOME.toString())) {
                            finish()
                        } else if (liveStreamType == SessionLiveStreamVideoType.PRE_RECORD.toString()) {
                            if (binding.detailScreen.videoView.isPlaying) {
                                mediaPlayer?.pause()
                                buildPictureInPictureParams(false)
                            }
                        }
                    }

                    "FINISH_PIP" -> {
                        // Tracking is switched off before finishing, as onStop does when
                        // finishOnStop is set.
                        EventTrackingHelper.isTracking = false
                        finish()
                    }


                }
            }
        }
    }

    /**
     * Shows or hides reviewLayout with the slide animations. A shown layout is posted for
     * delayedRunnable after 3 seconds. A layout that is INVISIBLE matches neither branch and is
     * left as it is.
     */
    fun toggleControls() {
        // The pending delayed run is cancelled first, so a quick double toggle never leaves an old
        // one queued.
        delayedRunnable?.let { handler?.removeCallbacks(it) }
        if (binding.detailScreen.reviewLayout.visibility == View.VISIBLE) {
            binding.detailScreen.reviewLayout.visibility = View.GONE
            binding.detailScreen.reviewLayout.startAnimation(hideAnimation)
        } else if (binding.detailScreen.reviewLayout.visibility == View.GONE) {
            binding.detailScreen.reviewLayout.startAnimation(fadeAnimation)
            binding.detailScreen.reviewLayout.visibility = View.VISIBLE

            delayedRunnable?.let {
                handler?.postDelayed(
                    it,
                    3000
                )
            }
        }
    }

    /**
     * When isFutureSession() is true, hides the footer, banner, empty layout and favourite icon
     * and shows sheetLayout; otherwise nothing changes.
     */
    fun hideUnusedViews() {
        val detailScreen = binding.detailScreen
        if (isFutureSession()) {
            detailScreen.footerFrame.visibility = View.GONE
            detailScreen.bannerFrame.visibility = View.GONE
            detailScreen.emptyLayout.visibility = View.GONE
            detailScreen.sheetLayout.visibility = View.VISIBLE
            detailScreen.favoriteIcon.visibility = View.GONE
        }
    }

    @JvmField
    var feedId: String = ""

    @JvmField
    var isModerateQna: Boolean? = false

    /**
     * Context handed to the ContextCompat and ThemeColors calls. It is assigned in init, and
     * reading it earlier throws because it is lateinit.
     */
    lateinit var contextToPass: Context

    /**
     * True while the video fills the screen. adjustBottomSheetHeight gives the sheet zero height
     * while it is set.
     */
    var isFullScreen = false

    var actionBarHeight = 0

    var isBottomSheetExpanded = true

    /**
     * Pager adapter for the engagement sheet: one page per engagement, with titles from tabTitles.
     * The count is fixed at construction, and populateTabs adds exactly one fragment per
     * engagement, so getItem never indexes past the list. The literal 1 selects the
     * resume-only-current-fragment behaviour, which is why the lint check is suppressed.
     */
    @SuppressLint("WrongConstant")
    inner class SessionPagerAdapter(manager: FragmentManager?, count: Int) :
        FragmentStatePagerAdapter(manager!!, 1) {
        val fragmentList: ArrayList<Fragment> = ArrayList()
        var pageCount: Int

        init {
            this.pageCount = count
        }

        /**
         * Positions follow the order in which populateTabs added the fragments.
         */
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return pageCount
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        fun addFragment(fragment: Fragment) {
            fragmentList.add(fragment)
        }
    }

    /**
     * Builds the engagement sheet. It sets the peek height and sheet height and wires the slide
     * and state callbacks. It then sorts the engagements and creates one titled tab and one
     * fragment for each. Last, it starts the timer towards the session end. An empty or null list
     * hides the sheet. The Q&A and attendee pages read agendaId with !!, so init must have run.
     */
    fun populateTabs(engagements: List<Engagement?>?) {
        binding.bottomSheet.divider_view.background = AppUtils.createRoundedDrawable(
            ContextCompat.getColor(
                contextToPass, R.color.color_e0e0e0
            ), ContextCompat.getColor(
                contextToPass,
                R.color.color_e0e0e0
            ), 0, resources.getDimension(
                R.dimen._12sdp
            ), 0
        )

        // BottomSheetBehavior.from throws unless root_layout is a child of a CoordinatorLayout and
        // has a BottomSheetBehavior set.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.root_layout)

        // Only API 26–28 set a peek height: 75sdp on 26 and 27, 90sdp on 28. Other levels skip the
        // call.
        when (Build.VERSION.SDK_INT) {
            Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1 -> {
                bottomSheetBehavior!!.setPeekHeight(
                    resources.getDimensionPixelSize(R.dimen._75sdp)
                )
            }

            Build.VERSION_CODES.P -> {
                bottomSheetBehavior!!.setPeekHeight(
                    resources.getDimensionPixelSize(R.dimen._90sdp)
                )
            }
        }

        // In landscape the sheet is treated as full screen unless the screen is set to finish on
        // stop (PiP). Otherwise the action bar height is read so adjustBottomSheetHeight can
        // subtract it.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && !finishOnStop) {
            isFullScreen = true
        } else {
            if (theme.resolveAttribute(R.attr.actionBarSize, typedValue, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    typedValue.data, resources.displayMetrics
                )
            }
        }

        // Recomputes the sheet height now that isFullScreen and actionBarHeight are known.
        adjustBottomSheetHeight()

        val behavior = bottomSheetBehavior!!
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded). So
                // alpha = offset + 1 fades the overlay in between hidden and collapsed and holds
                // it at 1 above that. For example, -0.4 gives 0.6, and 0.5 is capped to 1.
                val alpha = slideOffset + 1
                if (alpha <= 1) {
                    binding.fadeView.alpha = alpha
                } else {
                    binding.fadeView.alpha = 1f
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // isBottomSheetExpanded is cleared on expand and set on collapse.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        if (isBottomSheetExpanded) {
                            isBottomSheetExpanded = false
                        }
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        isBottomSheetExpanded = true
                        // On collapse every tab is redrawn in the primary font colour and its
                        // unread dot is hidden. Each tab must carry the custom view set in
                        // populateTabs, or the !! on tabView throws.
                        if (binding.bottomSheet.sheetPager.adapter != null) {
                            for (i in 0 until (binding.bottomSheet.sheetPager.adapter)!!.count) {
                                val tab: TabLayout.Tab? = binding.bottomSheet.tabLayout.getTabAt(i)
                                val tabView: View? = tab?.customView
                                val txt_title: TextView = tabView!!.findViewById(R.id.tvTabTitle)
                                val ivTabImage: ImageView = tabView.findViewById(R.id.ivTabImage)
                                val viewNotifier: View = tabView.findViewById(R.id.viewNotifier)
                                txt_title.setTextColor(
                                    ThemeColors.getColor(
                                        this@SessionDetailActivity,
                                        this@SessionDetailActivity.getString(R.string.PRIMARY_FONT_COLOR)
                                    )
                                )
                                ivTabImage.setColorFilter(
                                    ThemeColors.getColor(
                                        this@SessionDetailActivity,
                                        this@SessionDetailActivity.getString(R.string.PRIMARY_FONT_COLOR)
                                    )
                                )
                                if (viewNotifier.visibility == View.VISIBLE) {
                                    viewNotifier.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }
        behavior.addBottomSheetCallback(callback)

        // With no engagements the sheet is hidden and its height is recomputed.
        if (engagements.isNullOrEmpty()) {
            binding.bottomSheet.root_layout.visibility = View.GONE
            adjustBottomSheetHeight()
        } else {
            hasEngagements = true
            ArrayList<Engagement>()
            // EngagementOrderComparator fixes the tab order. The sorted copy is stored in
            // this.engagements, which updateBottomSheetVisibility indexes by page.
            this.engagements = engagements.sortedWith(EngagementOrderComparator())
            // Titles and icons are rebuilt from scratch, so a second call does not append to the
            // earlier tabs.
            tabTitles.clear()
            tabIcons.clear()

            if (this.engagements.isNullOrEmpty()) {
                binding.bottomSheet.root_layout.visibility = View.GONE
                adjustBottomSheetHeight()
            }

            val engagementList: List<Engagement?>? = this.engagements

            if (engagementList != null) {
                // The adapter's page count is the engagement count, so the loop must add one
                // fragment per engagement. Every branch does so, including the blank page for
                // unknown meta names.
                val adapter = SessionPagerAdapter(supportFragmentManager, engagementList.size)

                for (i in 0..engagementList.size - 1) {
                    val tabName = engagementList[i]?.name ?: ""
                    // The tab title comes from the display name. The four known names map to
                    // translated strings ("Q&A" and "QnA" both map to QNA). Any other name is used
                    // as given, and a null name gives an empty title. The page fragment is chosen
                    // separately, by engagementMetaName.
                    when (engagementList[i]?.name) {
                        "Live Chat" -> {
                            tabTitles.add(resources.getString(R.string.LIVE_CHAT))
                        }

                        "Q&A" -> {
                            tabTitles.add(resources.getString(R.string.QNA))
                        }

                        "QnA" -> {
                            tabTitles.add(resources.getString(R.string.QNA))
                        }

                        "Polls" -> {
                            tabTitles.add(resources.getString(R.string.POLLS))
                        }

                        "Attendees" -> {
                            tabTitles.add(resources.getString(R.string.ATTENDEES))
                        }

                        else -> {
                            tabTitles.add(engagementList[i]?.name ?: "")
                        }

                    }
                    tabIcons.add(
                        engagementList[i]?.svgImage ?: ""
                    )

                    // One page per engagement, chosen by its meta name
                    when (engagementList[i]?.engagementMetaName) {
                        "Q&A", "QnA" -> {
                            // Q&A pages read agendaId with !!, so it must be set; init reads it
                            // from the AgendaId extra. The session name comes from the header
                            // already on screen.
                            val agendaId = agendaId!!
                            val feedId = feedId
                            val isHost = isHost
                            val isModerateQna = isModerateQna ?: false
                            val SessionName = binding.sessionInfo.tvSessionName.text.toString()

                            val fragment: Fragment = QnaFragment2()

                            val args: Bundle = Bundle()
                            args.putString("EXHIBITOR_ID", agendaId)
                            args.putBoolean("IS_HOST", isHost)
                            args.putBoolean("IS_MODERATE_QNA", isModerateQna)
                            args.putString("camefrom", "SessionDetailActivity")
                            args.putString("FEED_ID", feedId)
                            args.putString("TABNAME", tabName)
                            args.putString("SessionName", SessionName)
                            fragment.arguments =args
                            adapter.addFragment(fragment)
                        }

                        "Chat" -> {
                            val agendaId = agendaId.toString()
                            val isHost = isHost
                            val tabTitle = tabTitles[i]
                            val SessionName = binding.sessionInfo.tvSessionName.text.toString()

                            // SessionTagStatus is passed through from the launching intent and is
                            // false when absent.
                            val isSessionTagTaken: Boolean =
                                intent.getBooleanExtra("SessionTagStatus", false)
                            val args: Bundle = Bundle()
                            args.putString("AgendaId", agendaId)
                            args.putBoolean("SessionTagStatus", isSessionTagTaken)
                            args.putString("camefrom", "SESSION")
                            args.putBoolean("IS_HOST", isHost)
                            args.putString("TABNAME", tabTitle)
                            args.putString("SessionName", SessionName)
                            val fragment = GroupChatFragment()
                            fragment.arguments = args
                            adapter.addFragment(fragment)
                        }

                        "Polls" -> {
                            val agendaId = agendaId.toString()
                            val isHost = isHost
                            adapter.addFragment(
                                SessionPollFragment.newInstance(
                                    "SESSION", agendaId, isHost, tabName,
                                    binding.sessionInfo.tvSessionName.text.toString()
                                )
                            )
                        }

                        "Attendees List" -> {
                            val agendaId = agendaId!!
                            val bundle = Bundle()
                            bundle.putString("AgendaId", agendaId)
                            bundle.putString("TABNAME", tabName)
                            val fragment = ParticipateChatFragment()
                            fragment.arguments = bundle
                            adapter.addFragment(fragment)
                        }

                        "Embed Your App" -> {
                            // Embedded app pages load the engagement's embedCode, or an empty
                            // string when it is null.
                            adapter.addFragment(
                                WebViewFragment.newInstance(
                                    engagementList[i]?.embedCode ?: "",
                                    false
                                )
                            )
                        }

                        else -> {
                            // Unknown meta names get a blank page, so pages and tabs stay aligned
                            // by index.
                            adapter.addFragment(Fragment())
                        }
                    }
                }

                binding.bottomSheet.sheetPager.adapter = adapter
                // setupWithViewPager creates one tab per adapter page; the custom views below then
                // replace their content.
                binding.bottomSheet.tabLayout.setupWithViewPager(binding.bottomSheet.sheetPager)

                // Up to four tabs share the width equally; five or more scroll and are centred.
                if (engagementList.size <= 4) {
                    binding.bottomSheet.tabLayout.tabMode = TabLayout.MODE_FIXED
                    binding.bottomSheet.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
                } else {
                    binding.bottomSheet.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                    binding.bottomSheet.tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
                }

                val pager: ViewPager = binding.bottomSheet.sheetPager
                if ("" == "bottomsheet") {

                    val tabName = tabTitles[0]
                    tabPositions[tabTitles[0]] = 0

                    val tab: TabLayout.Tab? = binding.bottomSheet.tabLayout.getTabAt(0)
                    val tabView: View? = tab?.customView
                    val txt_title: TextView = tabView!!.findViewById(R.id.tvTabTitle)
                    val ivTabImage: ImageView = tabView.findViewById(R.id.ivTabImage)
                    txt_title.textSize = 8F
                    val url = tabIcons[0]
                    var svgDecode: SharpDrawable?
                    try {
                        svgDecode = Sharp.loadString(URLDecoder.decode(url, "UTF-8")).drawable
                    } catch (e: Exception) {
                        println("Decoded SVG exec= " + e.message)
                        svgDecode = null
                    }

                    Glide.with(this).load(svgDecode).into(ivTabImage)

                    txt_title.text = tabName
                    txt_title.gravity = Gravity.CENTER
                    txt_title.setTextColor(
                        ThemeColors.getColor(
                            this,
                            getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )
                    ivTabImage.setColorFilter(
                        ThemeColors.getColor(
                            this,
                            getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )


                } else {
                    // Each tab gets a custom view with its translated title and an icon decoded as
                    // SVG from the URL-encoded tabIcons entry. A decode failure is printed and
                    // leaves Glide with a null model.
                    for (index in 0 until pager.adapter!!.count) {
                        val tabName = tabTitles[index]
                        // Records the title-to-index entry that showTabNotifier looks up.
                        tabPositions[tabTitles[index]] = index
                        val tabView = layoutInflater.inflate(R.layout.layout_tab_session_bottomsheet, null)
                        val txt_title = tabView.findViewById(R.id.tvTabTitle) as TextView
                        val ivTabImage: ImageView = tabView.findViewById(R.id.ivTabImage)
                        val url = tabIcons[index]
                        var svgDecode: SharpDrawable?
                        try {
                            svgDecode = Sharp.loadString(URLDecoder.decode(url, "UTF-8")).drawable
                        } catch (e: Exception) {
                            println("Decoded SVG exec= " + e.message)
                            svgDecode = null
                        }

                        Glide.with(this).load(svgDecode).into(ivTabImage)
                        txt_title.text = tabName
                        txt_title.textSize = 8F
                        txt_title.gravity = Gravity.CENTER
                        txt_title.setTextColor(ThemeColors.getColor(this, getString(R.string.PRIMARY_FONT_COLOR)))
                        ivTabImage.setColorFilter(ThemeColors.getColor(this, getString(R.string.PRIMARY_FONT_COLOR)))

                        val tab = binding.bottomSheet.tabLayout.getTabAt(index)
                        // getTabAt returns a tab here because setupWithViewPager created one per
                        // page.
                        tab!!.customView = tabView
                    }
                }

                // Starts on the first tab, then attaches the page and tab listeners.
                binding.bottomSheet.sheetPager.currentItem = 0
                binding.bottomSheet.sheetPager.addOnPageChangeListener(SessionPageChangeListener(this, engagementList))
                binding.bottomSheet.tabLayout.setOnClickListener(PlaceholderClickListener.NO_OP_LISTENER)
                val layout = binding.bottomSheet.tabLayout
                val tabSelectedListener = SessionTabSelectedListener(this)
                layout.addOnTabSelectedListener(tabSelectedListener)
                binding.bottomSheet.root_layout.visibility = View.VISIBLE
            }

            val sessionEnd = endTimeMillis
            val dtCurrent = Calendar.getInstance().time

            val diff = sessionEnd - dtCurrent.time
            // Any earlier timer is cancelled first, so repeated calls leave at most one. When the
            // end has already passed, none is started.
            countDownTimer?.cancel()
            if (sessionEnd > dtCurrent.time) {

                // Counts down to ten minutes before endTimeMillis
                val timerDiff = diff - 600000
                // Example: an end 30 minutes away gives diff = 1,800,000 and a timer of 1,200,000
                // ms. With under ten minutes left, timerDiff is negative.
                countDownTimer = SessionPollingTimer(this, timerDiff).start()
            }
        }
    }

    /**
     * 0 at start. onPlaybackStarted sets 1, and a seek report at exactly 100% sets 2.
     */
    var videoState = 0

    /**
     * enterPipMode reads a value of 1 as playing when it builds the first YouTube PiP button.
     */
    var youtubePlayerState = 0

    var isVideoPrepared = false

    var socket: Socket? = null

    var isStreamLive = false

    var videoContainerHeight = 0

    var isControlsVisible = false

    var bottomSheetHeight = 0

    var isSessionStarted = false

    var streamUrl: String? = null

    var currentMessage: MessagesItem? = null

    var isQnAObserverRegistered = false

    var isTabClick = false

    var playVimeoVideo: Runnable? = null

    var isOnline = false

    var refreshIntervalMs = 0L

    /**
     * enterPipMode acts only when this is exactly "1".
     */
    var pipEnabled: String? = null

    var isVideoUnavailable = false

    var pipRequestCode = 0

    /**
     * Plays a recorded video in the VideoView only when a link exists and liveStreamType is
     * PRE_RECORD; every other case ends in the no-stream banner. For a JOIN session it starts at
     * the time elapsed since the start, or shows "stream ended" when the recording is shorter than
     * that.
     */
    fun setupPreRecordedVideo(videoUrl: String, startTime: String, endTime: String) {
        // A missing link marks the video unavailable, and the method then ends in showNoStream.
        val isAvailable = hasPreRecordedVideo()
        if (!isAvailable) {
            isVideoUnavailable = true
        }
        if (isAvailable && liveStreamType == SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()) {
            // This condition holds only when the start time is still ahead and isStreamLive is
            // false; the countdown view is shown in that case.
            if (sessionStartTime > System.currentTimeMillis() &&
                (sessionStartTime <= System.currentTimeMillis() || !isStreamLive)
            ) {
                setupStreamView("")
            } else {
                hideUnusedViews()
                binding.mainLayout.videoContainer.visibility = View.VISIBLE
                binding.mainLayout.loaderView.visibility = View.VISIBLE
                binding.mainLayout.videoView.visibility = View.VISIBLE
                binding.mainLayout.videoControls.visibility = View.VISIBLE
                binding.mainLayout.liveStreamView.visibility = View.GONE
                binding.mainLayout.loaderView.visibility = View.GONE
                binding.mainLayout.sessionBanner.visibility = View.GONE
                binding.mainLayout.streamStatusLayout.visibility = View.GONE
                if (videoUrl.isNotEmpty() && startTime.isNotEmpty() && endTime.isNotEmpty()) {
                    // The controller needs the URL and both time strings, so all three must be
                    // non-empty; otherwise the VideoView is given no new source.
                    mediaController = FullScreenMediaController(
                        this, videoUrl, startTime, endTime, sessionType,
                        binding.mainLayout.videoView, "SESSION", this
                    )
                    binding.mainLayout.videoView.setVideoURI(Uri.parse(videoUrl))
                    binding.mainLayout.videoView.setMediaController(mediaController)
                    mediaController?.setAnchorView(binding.mainLayout.videoView)
                    binding.mainLayout.videoView.setBackgroundColor(0)
                    val joinType = SessionEnum.SessionType.JOIN
                    // Only JOIN sessions probe the file length, with a throwaway MediaPlayer that
                    // is released at once. MediaPlayer.create returns null when it cannot prepare
                    // the URI, which gives a duration of 0.
                    val duration = if (sessionType == joinType.toString()) {
                        MediaPlayer.create(this, Uri.parse(videoUrl))?.let { player ->
                            player.duration.also { player.release() }
                        } ?: 0
                    } else {
                        0
                    }
                    // startTime must be a whole number of epoch milliseconds, or toLong throws.
                    val startMillis = if (startTime.isNotEmpty()) startTime.toLong() else 0L
                    // Time passed since the session started; playback resumes from this offset.
                    val elapsed = Date().time - startMillis
                    binding.mainLayout.videoView.setOnPreparedListener(VideoPreparedListener(this, elapsed))
                    if (sessionType == joinType.toString()) {
                        // The recording is already over for a late join.
                        if (duration <= elapsed) {
                            // Example: a 900,000 ms recording joined 1,200,000 ms after the start
                            // is already over, so playback stops and the ended state is shown.
                            onPlaybackStopped()
                            binding.mainLayout.videoView.stopPlayback()
                            binding.mainLayout.tvStreamStatus.text =
                                resources.getString(R.string.STREAM_ENDED)
                            binding.mainLayout.streamEndedView.visibility = View.VISIBLE
                            binding.mainLayout.streamInfoLayout.visibility = View.GONE
                            binding.mainLayout.streamStatusLayout.visibility = View.VISIBLE
                            binding.mainLayout.loaderView.visibility = View.GONE
                            binding.mainLayout.videoView.visibility = View.GONE
                            binding.mainLayout.videoControls.visibility = View.GONE
                        }
                    } else {
                        // Non-JOIN sessions hide the live badge. duration stays 0 and the ended
                        // check is skipped.
                        binding.mainLayout.liveIndicator.visibility = View.GONE
                    }
                }
                // The completion listener is attached even when the three strings were incomplete
                // and no controller was set up.
                binding.mainLayout.videoView.setOnCompletionListener(VideoCompletionListener(this))
            }
        } else {
            showNoStream(false, isStreamLive)
        }
    }

    /**
     * Turns the controller's time strings into a percentage: a seek of "1:30" in a total of "2:00"
     * gives 90 * 100 / 120 = 75. Exactly 100 marks playback ended (videoState 2). A value strictly
     * between 1 and 2 while stopped counts as a restart. The total must parse, because its result
     * is read with !!.
     */
    override fun onSeekProgress(totalSeconds: String?, seekSeconds: String) {
        val seconds = parseSeconds(seekSeconds)
        val progress: Float? = if (seconds == null) {
            null
        } else {
            seconds.toFloat() * 100 / parseSeconds(totalSeconds.toString())!!.toFloat()
        }
        binding.mainLayout.seekBar.progress = progress!!.toInt()
        // Float equality: only an exact 100.0 takes this branch, as when the seek equals the
        // total.
        if (progress == 100.0f) {
            videoState = 2
            if (!isPlaybackStopped) {
                onPlaybackStopped()
            }
        } else if (progress > 1.0f && progress < 2.0f && isPlaybackStopped) {
            onPlaybackStarted()
        }
    }

    fun openVimeoStream() {
        // Posts SessionTaskRunnable(this, 0) to the main looper one second later, whatever the URL
        // check below finds.
        Handler(mainLooper).postDelayed(SessionTaskRunnable(this, 0), 1000L)
        // A Vimeo stream URL is handed to any app that handles the VIEW action.
        if ((streamUrl ?: "").contains("vimeo")) {
            startActivity(
                Intent("android.intent.action.VIEW", Uri.parse(streamUrl ?: "https://www.google.com/"))
            )
        }
    }

    /**
     * Shows a short toast from any thread by posting it to the UI thread.
     */
    fun postUiUpdate(message: String?) {
        runOnUiThread { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Requests the session details for entId on an IO thread. Every state goes to
     * SessionResultConsumer on the main thread: Loading first, then the mapped response, or the
     * mapped error in place of an Rx error. Before the start time it also hides the engagement
     * controls. The subscription is kept in the view model's disposables, so its lifetime follows
     * the view model.
     */
    fun loadSessionDetails(entId: String) {
        val request = SessionRequest()
        val payload = Payload(request)
        val sessionRequest = Request(payload)
        val time = Calendar.getInstance().time
        // Nothing to engage with before the session has started.
        if (sessionStartTime > time.time) {
            isSessionStarted = false
            binding.mainLayout.sessionActions.visibility = View.GONE
            binding.bottomSheet.engagementBar.engagementContainer.visibility = View.GONE
        } else {
            isSessionStarted = true
        }
        val model = getSessionViewModel()
        CommonUtils.isNetworkConnected(this)
        val repository = model.sessionUserCase
        repository.api.getSessionDetails("1", entId, sessionRequest)
                .toObservable()
                .map(SessionResponseMapper)
                .onErrorReturn(SessionErrorMapper)
                .startWith(SessionRepository2.SessionState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SessionResultConsumer(model, 0))
            .addTo(model.disposables)
    }

    /**
     * Posts a Q&A action for this session's feed. upvote is true only for the exact string "YES".
     * The response and error observers are attached on the first call only. agendaId must be
     * numeric, or toInt throws.
     */
    fun sendQnAAction(action: Int, upvote: String?, commentId: String?) {
        val request = QnARequest()
        request.action = action
        request.upvote = upvote == "YES"
        request.agenda_id = agendaId?.toInt()
        request.commentId = commentId
        request.feedId = feedId
        request.moduleType = "SESSION"
        val payload = Payload(request)
        val qnaRequest = Request(payload)
        getSubmitQnAAnswersViewModel().submit(CommonUtils.isNetworkConnected(this), qnaRequest, 1)
        // Observers are registered only once.
        if (!isQnAObserverRegistered) {
            isQnAObserverRegistered = true
            getSubmitQnAAnswersViewModel().submitResponse.observe(this, SessionObserver(this, 2))
            getSubmitQnAAnswersViewModel().errorHandler.hide()
                    .subscribe(CallbackDispatcher(this))
                .addTo(disposables)
        }
    }

    /**
     * When a link exists, shows the session banner and stream status and hides every player and
     * the embed toolbar.
     */
    fun showSessionBanner() {
        if (hasPreRecordedVideo()) {
            binding.mainLayout.videoContainer.visibility = View.VISIBLE
            binding.mainLayout.liveStreamView.visibility = View.GONE
            binding.mainLayout.videoView.visibility = View.GONE
            binding.mainLayout.videoControls.visibility = View.GONE
            binding.mainLayout.loaderView.visibility = View.GONE
            binding.mainLayout.sessionBanner.visibility = View.VISIBLE
            binding.mainLayout.streamStatusLayout.visibility = View.VISIBLE
            binding.mainLayout.embedPlayer.visibility = View.GONE
            binding.mainLayout.embedOverlay.visibility = View.GONE
            binding.mainLayout.playerToolbar.visibility = View.GONE
        }
    }

    /**
     * Enters picture-in-picture only when pipEnabled is exactly "1", the device runs API 26 or
     * later, and the PiP app op is allowed. Before entering, the sheet and controls collapse so
     * the video fills the window. When the op is refused, showDialogIfDisabled chooses between a
     * dialog that opens app settings and finishing the screen. Any exception is caught and
     * ignored.
     */
    fun enterPipMode(showDialogIfDisabled: Boolean) {
        try {
            val pipSetting: CharSequence? = pipEnabled
            // Picture-in-picture needs the event setting and the system permission.
            if (!pipSetting.isNullOrEmpty() && pipEnabled == "1") {
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 26) {
                    // API 29 and later use unsafeCheckOpNoThrow, older levels checkOpNoThrow. A
                    // result of 0 is AppOpsManager.MODE_ALLOWED.
                    val appOpsManager = getSystemService("appops") as AppOpsManager?
                    val isAllowed = sdkInt >= 26 && if (sdkInt >= 29) {
                        appOpsManager != null && appOpsManager.unsafeCheckOpNoThrow(
                            "android:picture_in_picture", Process.myUid(), packageName
                        ) == 0
                    } else {
                        appOpsManager != null && appOpsManager.checkOpNoThrow(
                            "android:picture_in_picture", Process.myUid(), packageName
                        ) == 0
                    }
                    if (isAllowed) {
                        EventTrackingHelper.isPipMode = true
                        // Zeroing the sheet height and the content margin lets the video container
                        // take the whole PiP window.
                        val layoutParams = binding.bottomSheet.bottomSheet.layoutParams
                        val contentParams =
                            binding.mainLayout.contentLayout.layoutParams as CoordinatorLayout.LayoutParams
                        contentParams.bottomMargin = 0
                        layoutParams.height = 0
                        bottomSheetHeight = 0
                        binding.bottomSheet.bottomSheet.hide()
                        binding.mainLayout.linControls.hide()
                        binding.mainLayout.videoContainer.layoutParams.height =
                            ViewGroup.LayoutParams.MATCH_PARENT
                        binding.mainLayout.toolbarLayout.visibility = View.GONE
                        binding.mainLayout.actionButtons.visibility = View.GONE
                        binding.mainLayout.sessionHeader.visibility = View.GONE
                        binding.mainLayout.ivPipVimeo.hide()
                        binding.mainLayout.videoContainer.height
                        // The container height is saved only in portrait (orientation 1).
                        if (resources.configuration.orientation == 1) {
                            videoContainerHeight = binding.mainLayout.videoContainer.height
                        }
                        if (mediaPlayer != null) {
                            mediaController?.hide()
                        }
                        // YouTube and pre-recorded streams pass their current play state to
                        // buildPictureInPictureParams. Other stream types enter with default parameters.
                        when (liveStreamType) {
                            SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString() ->
                                enterPictureInPictureMode(buildPictureInPictureParams(youtubePlayerState == 1))
                            SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString() ->
                                enterPictureInPictureMode(buildPictureInPictureParams(mediaPlayer?.isPlaying ?: false))
                            else -> enterPictureInPictureMode()
                        }
                    } else if (showDialogIfDisabled) {
                        // The positive button opens this app's settings page; cancel does nothing.
                        val title = resources.getString(R.string.PIP_ACCESS_DISABLED)
                        val message = resources.getString(R.string.PIP_ACCESS_DISABLED_DESC)
                        val positive = resources.getString(R.string.OPEN) + " " +
                            resources.getString(R.string.SETTINGS)
                        val negative = resources.getString(R.string.CANCEL)
                        AppUtils.showConfirmDialog(
                            this, this, title, message, positive, negative,
                            object : PermissionCallback {
                                override fun onPositiveClick() {
                                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                    intent.data = Uri.fromParts("package", packageName, null)
                                    startActivity(intent)
                                }

                                override fun onNegativeClick() {}
                            }
                        )
                    } else {
                        // When called with false (from onBackPressed), a refused permission closes
                        // the screen.
                        finish()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

   var sessionEndTime = 0L

   var isDataLoaded = false

   /**
    * Set when the chat tab is shown again and cleared once its highlighted message has been
    * scrolled to.
    */
   var isWebViewLoaded = false

   @JvmField
   var currentComment: CommentsItem? = null

   var selectedTabIndex = 0

   var lastPosition = 0

   @JvmField
   var fileListAdapter: FileListAdapter? = null

   var isPaused = false

   var isLiveSession = false

   var homeKeyWatcher: HomeKeyWatcher? = null

   var eventId: String? = null

   /**
    * Loads an HTML page built around the YouTube id in videoUrl into wvVideo. JavaScript is on,
    * caching and zoom are off, and the page uses a wide viewport.
    */
   fun playYoutubeVideo() {
      // Plays only when isFutureSession() is true and sessionStartTime is at or below the
      // current time, or when isHost is set. Otherwise it falls back to the offline stream view
      // with an empty tag.
      if ((isFutureSession() && (sessionStartTime <= System.currentTimeMillis())) || isHost) {
         hideUnusedViews()
         binding.mainLayout.playerContainer.visibility = View.VISIBLE
         binding.mainLayout.youtubeContainer.visibility = View.VISIBLE
         binding.mainLayout.liveBadge.visibility = View.GONE
         binding.mainLayout.noStreamView.visibility = View.GONE
         binding.mainLayout.webviewProgress.visibility = View.VISIBLE
         binding.mainLayout.streamView.visibility = View.GONE

         val url = YoutubePlayerHtml.buildPlayerHtml(this,videoUrl ?: "")

         val indeterminateDrawable: Drawable =
            binding.mainLayout.webviewProgress.indeterminateDrawable

         // The spinner is tinted white to stand out against the black web view background.
         indeterminateDrawable.setColorFilter(
            Color.parseColor("#FFFFFF"),
            PorterDuff.Mode.SRC_IN
         )
         val webView = binding.mainLayout.wvVideo
         // SessionWebViewClient turns the page's embed-scheme URLs into player events and swaps in
         // the bundled player stylesheet.
         webView.webViewClient = SessionWebViewClient(
            binding.mainLayout.webviewProgress,
            binding.mainLayout.wvVideo
         )
         // With mediaPlaybackRequiresUserGesture off, playback may start without a tap.
         webView.settings.mediaPlaybackRequiresUserGesture = false
         webView.settings.pluginState = WebSettings.PluginState.ON
         webView.setBackgroundColor(ContextCompat.getColor(contextToPass, R.color.black))

         val fullscreenChromeClient = FullscreenChromeClient(this@SessionDetailActivity)
         webView.webChromeClient = fullscreenChromeClient
         webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)

         webView.settings.javaScriptEnabled = true
         webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
         webView.settings.builtInZoomControls = false
         webView.settings.setSupportZoom(false)
         webView.settings.loadWithOverviewMode = true
         webView.settings.useWideViewPort = true

         // The generated HTML is loaded with the YouTube site as its base URL.
         webView.loadDataWithBaseURL("https://youtube.com/", url, "text/html", "utf-8", null)
      } else {
         setupStreamView("")
      }
   }

   /**
    * Starts the Vimeo-style web player. Once the start time has passed, a stream with live false
    * shows the "mux-start" state and a live one shows the player view; the player page is loaded
    * in both cases. Before the start, only joined callers get the player (callers pass isHost);
    * everyone else gets the countdown view.
    */
   fun playVimeoVideo(live: Boolean, joined: Boolean) {
      if (sessionStartTime <= System.currentTimeMillis()) {
         if (!live) {
            setupStreamView("mux-start")
         } else {
            showLiveStreamView()
         }
         // VimeoPlayerSetup is run on the UI thread with the live flag and the current videoUrl.
         runOnUiThread(
            VimeoPlayerSetup(
               binding.mainLayout.webviewProgressVimeo, binding.mainLayout.wvVideoVimeo,
               this@SessionDetailActivity, live, videoUrl ?: ""
            )
         )
      } else if (joined) {
         hideUnusedViews()
         showLiveStreamView()
         runOnUiThread(
            VimeoPlayerSetup(
               binding.mainLayout.webviewProgressVimeo, binding.mainLayout.wvVideoVimeo,
               this@SessionDetailActivity, live, videoUrl ?: ""
            )
         )
      } else {
         setupStreamView("")
      }
   }

   /**
    * For Vimeo and IBM links: once playing is allowed, shows the Vimeo web view. JOIN sessions
    * then start the polling joinRunnable; other sessions load the URL once, which requires
    * videoUrl to be set.
    */
   fun showSessionContent() {
      // Plays the video only when the session has started or the host flag is set; otherwise shows the offline stream view
      if ((isFutureSession() && (sessionStartTime <= System.currentTimeMillis())) || isHost) {
         hideUnusedViews()
         binding.mainLayout.playerContainer.visibility = View.VISIBLE
         binding.mainLayout.youtubeContainer.visibility = View.GONE
         binding.mainLayout.liveBadge.visibility = View.GONE
         binding.mainLayout.videoStub.visibility = View.GONE
         binding.mainLayout.noStreamView.visibility = View.GONE
         binding.mainLayout.webviewProgressVimeo.visibility = View.VISIBLE
         binding.mainLayout.streamView.visibility = View.VISIBLE
        if (sessionType == SessionType.JOIN.toString()) {
            // The pending run is removed from the old handler before it is replaced, so one
            // 10-second loop is scheduled; the first run happens at once.
            uiHandler?.removeCallbacks(joinRunnable)
            uiHandler = Handler()
            joinRunnable.run()
         } else {
            loadVimeoUrl(videoUrl!!)
         }
      } else {
         setupStreamView("")
      }
   }

   /**
    * Loads the CDN thumbnail into the stage header avatar. The initials placeholder is built from
    * thumbnailUrl, which every call in this file fills with a display name. Nothing happens when
    * either argument is null.
    */
   fun loadProfilePicture(thumbnailUrl: String?, profilePictures: ProfilePictures?) {
      if (thumbnailUrl != null && profilePictures != null) {
         AppUtils.loadProfileImage(
            this,
            binding.bottomSheet.interactiveHeaderLayout.profilePicture,
            null,
            "${Store.cdnBaseUrl}profile/${profilePictures.thumb}",
            AppUtils.getInitialsPlaceholderUrl(thumbnailUrl.trim())
         )
      }
   }

   /**
    * bindSessionDetails reads currentComment and currentMessage, so callers set them through these
    * setters before binding.
    */
   fun setComment(comment: CommentsItem?) {
      currentComment = comment
   }

   fun setMessage(message: MessagesItem?) {
      currentMessage = message
   }

   /** A pre-recorded session has something to play once its stream link is known. */
   fun hasPreRecordedVideo(): Boolean = !videoUrl.isNullOrEmpty()

   /**
    * A controller time ("h:mm:ss", "m:ss" or plain seconds) as whole seconds; null when the text
    * is not a time. For example, "1:02:03" gives 3723.
    */
   fun parseSeconds(time: String): Int? {
      // Example: "5:07" gives 5 * 60 + 7 = 307. A part that is not an integer, such as the empty
      // part in "1::2", gives null.
      if (time.isBlank()) return null
      var seconds = 0
      for (part in time.trim().split(":")) {
         val value = part.trim().toIntOrNull() ?: return null
         seconds = seconds * 60 + value
      }
      return seconds
   }

   /** Set while the player is stopped or paused; cleared when playback runs again. */
   var isPlaybackStopped = false

   /**
    * The flags move together: stopping also marks the video paused, and starting sets videoState
    * to 1.
    */
   fun onPlaybackStopped() {
      isPlaybackStopped = true
      isVideoPaused = true
   }

   fun onPlaybackStarted() {
      isPlaybackStopped = false
      isVideoPaused = false
      videoState = 1
   }

   /** Hides every player and shows the session banner with the stream status in its place. */
   fun resetStreamView() {
      if (binding.mainLayout.videoView.isPlaying) {
         binding.mainLayout.videoView.stopPlayback()
      }
      binding.mainLayout.videoContainer.visibility = View.VISIBLE
      binding.mainLayout.liveStreamView.visibility = View.GONE
      binding.mainLayout.videoView.visibility = View.GONE
      binding.mainLayout.videoControls.visibility = View.GONE
      binding.mainLayout.loaderView.visibility = View.GONE
      binding.mainLayout.embedPlayer.visibility = View.GONE
      binding.mainLayout.embedOverlay.visibility = View.GONE
      binding.mainLayout.sessionBanner.visibility = View.VISIBLE
      binding.mainLayout.streamStatusLayout.visibility = View.VISIBLE
   }

   /** Shows the live stream player in place of the banner and the stream status. */
   fun showLiveStreamView() {
      binding.mainLayout.videoContainer.visibility = View.VISIBLE
      binding.mainLayout.liveStreamView.visibility = View.VISIBLE
      binding.mainLayout.sessionBanner.visibility = View.GONE
      binding.mainLayout.streamStatusLayout.visibility = View.GONE
      binding.mainLayout.noStreamView.visibility = View.GONE
      binding.mainLayout.videoView.visibility = View.GONE
      binding.mainLayout.videoControls.visibility = View.GONE
   }

   /**
    * Shows the banner with the stream status when there is nothing to play: "ended" when isEnded,
    * otherwise "will start soon". The live indicator follows isLive.
    */
   fun showNoStream(isEnded: Boolean, isLive: Boolean) {
      resetStreamView()
      binding.mainLayout.noStreamView.visibility = View.VISIBLE
      binding.mainLayout.tvStreamStatus.text = resources.getString(
         if (isEnded) R.string.STREAM_ENDED else R.string.STREAM_WILL_START_SOON
      )
      binding.mainLayout.streamEndedView.visibility = if (isEnded) View.VISIBLE else View.GONE
      binding.mainLayout.streamInfoLayout.visibility = if (isEnded) View.GONE else View.VISIBLE
      binding.mainLayout.liveIndicator.visibility = if (isLive) View.VISIBLE else View.GONE
   }

   /** The detail request came back with an error: the session is over, so the banner says it ended. */
   fun endSession() {
      isSessionEnded = true
      showNoStream(true, false)
   }

   /** Before the start time there is nothing to engage with, as in loadSessionDetails. */
   fun onSessionNotStarted() {
      isSessionStarted = false
      binding.mainLayout.sessionActions.visibility = View.GONE
      binding.bottomSheet.engagementBar.engagementContainer.visibility = View.GONE
   }

   /**
    * Shows the poll set by setPollItem on the stage overlay, with its poster as on the chat
    * stage, and marks the engagement tab. connectionInfo is the reply of the stage-engagement
    * check, null when it returned nothing; the poll shown is the same either way.
    */
   fun showStagePoll(connectionInfo: String? = null, meta: Meta) {
      // Without a poll from setPollItem nothing changes.
      if (pollItem == null) return
      setComment(null)
      setMessage(null)
      // The poster's name is the first and last name joined by a space; trim removes the space
      // when a part is missing.
      bindSessionDetails(2, meta.userId, "${meta.firstName ?: ""} ${meta.lastName ?: ""}".trim(), meta.profilePictures)
      binding.stageOverlay.engagementInfo.visibility = View.VISIBLE
      binding.sessionContent.engagementHeader.badge.visibility = View.VISIBLE
      hasEngagements2 = true
   }

   /** Raises (or clears) the badge of the engagement tabs. */
   fun updateChatBadge(show: Boolean) {
      binding.sessionContent.engagementHeader.badge.visibility = if (show) View.VISIBLE else View.GONE
   }

   /** Reloads the group chat tab, so a pin change shows in its list. */
   fun refreshGroupChat() {
      // When the pager has an adapter of another type, or none, the method does nothing.
      val adapter = binding.sessionContent.viewPager.adapter as? SectionsPagerAdapter ?: return
      for (fragment in adapter.mFragmentList) {
         if (fragment is GroupChatFragment && fragment.isAdded) {
            fragment.loadChatHistory()
         }
      }
   }

   /** Upvotes the Q&A question on stage, or takes the upvote back when already given. */
   fun adjustVoteView() {
      // Example: a question with isLiked "YES" sends "NO", so sendQnAAction submits upvote false;
      // any other state sends "YES".
      val comment = currentComment ?: return
      sendQnAAction(4, if (comment.isLiked == "YES") "NO" else "YES", comment.id)
   }

   /** Opens the Q&A tab of the session. */
   fun moveToQna() {
      val adapter = binding.sessionContent.viewPager.adapter as? SectionsPagerAdapter ?: return
      // Jumps to the first Q&A page and stays put when there is none.
      val index = adapter.mFragmentList.indexOfFirst { it is QnaFragment2 }
      if (index >= 0) {
         binding.sessionContent.viewPager.currentItem = index
      }
   }

   /** Loads the player page for url into the Vimeo web view, on the UI thread. */
   fun runOnUi(url: String) {
      binding.mainLayout.vimeoContainer.visibility = View.VISIBLE
      runOnUiThread(
         VimeoPlayerSetup(
            binding.mainLayout.webviewProgressVimeo, binding.mainLayout.wvVideoVimeo,
            this@SessionDetailActivity, false, url
         )
      )
   }

   fun setPollItem(item: PollListItem?) {
      pollItem = item
   }

   /**
    * Shows the survey bar when the survey trigger is "During" (any case) or the caller forces it,
    * and only while isSurveyCompleted is exactly false; a null survey or flag hides it. A PARTIAL
    * status labels the button to continue, any other status to start.
    */
   fun showSurveyButton(isSurveyDuring: Boolean) {
      if ((survey?.surveyTrigger?.equals("During", ignoreCase = true) == true) || isSurveyDuring) {
         if (survey?.isSurveyCompleted == false) {
            binding.mainLayout.surveyLayout.visibility = View.VISIBLE

            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius = resources.getDimension(R.dimen._20sdp)
            drawable.setStroke(
               1,
               ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR))
            )

            binding.mainLayout.surveyLayout.background = drawable
            binding.mainLayout.surveyTitle.text = survey?.title
            binding.mainLayout.surveyButton.background = ContextCompat.getDrawable(
                this,
                R.drawable.rounded_corners_survey_btn
            )
            val buttonDrawable: Drawable? = binding.mainLayout.surveyButton.background
            buttonDrawable?.setTint(ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR)))
            binding.mainLayout.surveyButton.setTextColor(ThemeColors.getColor(this, getString(R.string.SECONDARY_FONT_COLOR)))
            binding.mainLayout.surveyButton.setOnClickListener(SessionControlClickListener(this, 2))

            val buttonBackground: Drawable? = binding.mainLayout.surveyButton.background
            buttonBackground?.setTint(ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR)))
            binding.mainLayout.surveyButton.setTextColor(ThemeColors.getColor(this, getString(R.string.SECONDARY_FONT_COLOR)))
            binding.mainLayout.surveyButton.background = ContextCompat.getDrawable(
                this,
                R.drawable.rounded_corners_survey_btn
            )
            if (survey?.surveyStatus.equals("PARTIAL", ignoreCase = true)) {
               binding.mainLayout.surveyButton.text = getString(R.string.CONTINUE_SURVEY)
            } else {
               binding.mainLayout.surveyButton.text = getString(R.string.START_SURVEY)
            }
         } else {
            binding.mainLayout.surveyLayout.visibility = View.GONE
         }
      } else {
         binding.mainLayout.surveyLayout.visibility = View.GONE
      }
   }

   /** Hides the start countdown once the session has started (SessionStartCountdown). */
   fun hideCountdownLayout() {
      binding.content.countdownLayout.visibility = View.GONE
   }

   /**
    * The name SessionDetailObserver (details in) and SessionStartCountdown (start reached) call
    * loadSessionDetails by: the session's main stage, with the started check. Asking for the
    * details again here would answer into SessionDetailObserver, which asks again, without end.
    */
   fun fetchSessionDetails(agendaId: String) = loadSessionDetails(agendaId)

   /**
    * Shows the given text as the stage header's host name (every call in this file passes a
    * display name) and hides the vote count in its place.
    */
   fun loadThumbnail(thumbnailUrl: String?) {
      binding.bottomSheet.interactiveHeaderLayout.pollCount.visibility = View.GONE
      binding.bottomSheet.interactiveHeaderLayout.hostName.visibility = View.VISIBLE
      TextViewBinder.bindText(thumbnailUrl, binding.bottomSheet.interactiveHeaderLayout.hostName)
   }

   /**
    * Replaces the host name with pollItem's vote count. Attendees (USER_ROLE ATTENDEE) never see
    * it. Others get COUNT_VOTE for exactly 1 vote, COUNT_VOTES for more, and COUNT_VOTES with 0
    * when totalHits is null or not positive. Example: 12 votes give COUNT_VOTES with
    * formatCount(12).
    */
   fun updatePollVoteCount() {
      binding.bottomSheet.interactiveHeaderLayout.hostName.visibility = View.GONE
      // Creates the shared SessionPrefs on first use. The prefs file is
      // "TORRITRA_APP_<app_name>_<eventType>".
      if (SessionPrefs.instance == null) {
         SessionPrefs.instance = SessionPrefs()
         SessionPrefs.instance?.preferences =
             getSharedPreferences("TORRITRA_APP_${getString(R.string.app_name)}_${Store.eventType}", Context.MODE_PRIVATE)
      }
      if (SessionPrefs.instance?.getValue("USER_ROLE","") == "ATTENDEE"){
         binding.bottomSheet.interactiveHeaderLayout.pollCount.visibility = View.GONE
      } else {

         binding.bottomSheet.interactiveHeaderLayout.pollCount.visibility = View.VISIBLE
         // The pill is filled with ThemeColors.getColor for the accent with the extra argument 20
         // and stroked with the plain accent colour.
         binding.bottomSheet.interactiveHeaderLayout.pollCount.background =
             AppUtils.createRoundedDrawable(
                 ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR), 20),
                 ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR)),
                 0,
                 resources.getDimension(R.dimen._4sdp),
                 0
             )
         if (pollItem?.totalHits != null && (pollItem?.totalHits ?: 0) > 0) {
            if (pollItem?.totalHits == 1) {
               binding.bottomSheet.interactiveHeaderLayout.pollCount.text = resources.getString(
                   R.string.COUNT_VOTE,
                   AppUtils.formatCount(pollItem?.totalHits ?: 0)
               )
            } else {
               binding.bottomSheet.interactiveHeaderLayout.pollCount.text = resources.getString(
                   R.string.COUNT_VOTES,
                   AppUtils.formatCount(pollItem?.totalHits ?: 0)
               )
            }
         } else {
            binding.bottomSheet.interactiveHeaderLayout.pollCount.text =
                resources.getString(R.string.COUNT_VOTES, AppUtils.formatCount(0))
         }
      }
   }

    var isPlayerReady = false

    var selectedPosition = 0

    var isStreamPlaying = false

    var isLiveNow = false

    var isChatOpen = false

    var engagementList: List<Engagement>? = null

    var isInteractiveLayoutShown = false

    var unreadCount = 0

    var sessionTitle: String? = null

    @SuppressLint("WrongConstant")
    inner class SectionsPagerAdapter(manager: FragmentManager, var tabCount: Int) :
        FragmentStatePagerAdapter(manager, 1) {
        /**
         * mFragmentList must hold at least tabCount fragments before getItem is asked for the last
         * position, or indexing throws.
         */
        val mFragmentList = ArrayList<Fragment>()

        /**
         * tabCount is fixed at construction and is not tied to the size of mFragmentList.
         */
        override fun getCount(): Int {
            return tabCount
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        fun addFragment(fragment: Fragment) {
            mFragmentList.add(fragment)
        }
    }

    /**
     * Configures UI & data based on the current role (Host/Audience)
     * and current agenda/poll/chat message inputs.
     */
    fun bindSessionDetails(
        action_type: Int,
        target_identifier: Any?,
        fullName: String?,
        profilePictures: ProfilePictures?
    ) {
        // Passed to the pinned-item click listeners below
        var userId: String = ""
        var firstName: String = ""

        // target_identifier comes in three shapes: a Gson LinkedTreeMap from untyped JSON, a plain
        // id string, or a UserResponseVo. Each branch sets userId and loads the avatar. Any other
        // type leaves userId empty and loads no avatar.
        if (target_identifier is LinkedTreeMap<*, *>) {
            // The keys _id, firstName, lastName and profilePictures are read by name, and missing
            // keys give empty strings. The name is the first name alone when lastName is empty;
            // first name A with last name B gives "A B".
            val safeId: String = target_identifier["_id"]?.toString() ?: ""
            userId = safeId
            val mapFirstName: String = target_identifier["firstName"]?.toString() ?: ""
            val mapLastName: String = target_identifier["lastName"]?.toString() ?: ""

            val displayName: String = mapFirstName +
                (if (mapLastName.isNotEmpty()) " $mapLastName" else "")

            // Only a nested map builds a ProfilePictures. Blank original or thumb values leave the
            // new object's defaults, and without the nested map no avatar is loaded.
            val profilePicsObj: Any? = target_identifier["profilePictures"]
            if (profilePicsObj is LinkedTreeMap<*, *>) {
                val emptyProfile: ProfilePictures = ProfilePictures()

                val orign: String? = profilePicsObj["original"]?.toString()
                emptyProfile.apply {
                    if (!orign.isNullOrEmpty()) this.orignal = orign
                }

                val thum: String? = profilePicsObj["thumb"]?.toString()
                emptyProfile.apply {
                    if (!thum.isNullOrEmpty()) this.thumb = thum
                }

                loadProfilePicture(displayName.trim(), emptyProfile)
            }
        } else {
            // A string is the user id itself; the caller's name and pictures are used as given.
            if (target_identifier is String) {
                userId = target_identifier
                loadProfilePicture(fullName, profilePictures)
            } else {
                if (target_identifier is UserResponseVo) {
                    val data: UserResponseVo = target_identifier
                    userId = data.id ?: ""

                    val displayName: String

                    // For a question (type 3), the label is the asker's name from currentComment
                    // followed by ASKED, or YOU followed by ASKED when the asker's id equals the
                    // stored LoggedInUSerMongoId. Hosts see ASKED in lower case. Example: first
                    // name A and last name B give "A B " plus ASKED.
                    if (action_type == 3) {
                        var pollSubmitted: String = currentComment?.user?.firstName ?: ""

                        if (currentComment?.user?.lastName?.isNotEmpty() == true) {
                            pollSubmitted += " ${currentComment?.user?.lastName ?: ""}"
                        }

                        val askedText: String = if (isHost) {
                            resources.getString(R.string.ASKED).lowercase()
                        } else {
                            resources.getString(R.string.ASKED)
                        }

                        val checkOnLoginUserDetails: String? = currentComment?.user?.id

                        // Lazily creates the shared preferences holder
                        if (SessionPrefs.instance == null) {
                            SessionPrefs.instance = SessionPrefs()
                            SessionPrefs.instance?.sharedPreferences = getSharedPreferences(
                                "TORRITRA_APP_${getString(R.string.app_name)}_${Store.prefsSuffix}",
                                0
                            )
                        }

                        val hostQnaText: String = if (checkOnLoginUserDetails.toString() ==
                            SessionPrefs.instance?.getString(
                                "LoggedInUSerMongoId",
                                ""
                            ).toString()
                        ) {
                            resources.getString(R.string.YOU) + " " + askedText
                        } else {
                            pollSubmitted.trim() + " " + askedText
                        }
                        displayName = hostQnaText
                    } else {
                        userId = data.id ?: ""
                        // firstName is set only in this branch, so the profile click listeners
                        // below get an empty firstName in every other case.
                        firstName = data.firstName ?: ""
                        displayName = firstName + " " + (data.lastName ?: "")
                    }

                    // The header shows displayName untrimmed, while the avatar placeholder gets it
                    // trimmed.
                    loadThumbnail(displayName)

                    loadProfilePicture(displayName.trim(), profilePictures)
                }
            }
        }
        // From here on, the frame and listeners are set for every shape of target_identifier, even
        // when no avatar was loaded.
        binding.mainLayout.interactiveFrame.visibility = View.VISIBLE

        isInteractiveLayoutShown = true
        // The input bar follows the current engagement page and hasEngagements2.
        updateBottomSheetVisibility()

        binding.mainLayout.interactiveLayout.closeButton.setOnClickListener(
            SessionActionClickListener(this@SessionDetailActivity, 0)
        )

        binding.contentLayout.pinnedLayout.pinnedContainer.apply {
            setBackgroundColorAndStrokeColor(
                getString(R.string.PRIMARY_COLOR), getString(R.string.ACCENT_COLOR),
                this@SessionDetailActivity.resources.getDimension(R.dimen._6sdp), 2, 0
            )

        }

        // action_type chooses the stage item: 2 for the poll (pollItem), 3 for the question
        // (currentComment), 1 for the chat message (currentMessage). Any other value gets only the
        // shared setup before and after this block.
        when (action_type) {
            2 -> {
                pollItem?.let {
                    binding.mainLayout.interactiveLayout.mainStagePollLayout.visibility = View.VISIBLE
                    binding.mainLayout.interactiveLayout.mainStageChatLayout.visibility = View.GONE
                    binding.mainLayout.interactiveLayout.mainStageQnaLayout.visibility = View.GONE

                    // The poll card height is estimated in dp: the question's text height measured
                    // at 14sp, plus 39 per option and 50 for up to four options, or a flat 206 for
                    // more. Example: three options and a question 20 high give 20 + 117 + 50 = 187
                    // dp, converted to pixels and capped at maxHeightDp.
                    val options = it.option
                    val optionCount = options?.size ?: 0
                    val question = it.pollQuestion
                    val textBounds = Rect()

                    if (!question.isNullOrEmpty()) {
                        val questionTextView = TextView(this).apply {
                            text = question
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        }
                        questionTextView.paint.getTextBounds(
                            question,
                            0,
                            question.length,
                            textBounds
                        )
                    }

                    var totalHeight = textBounds.height()
                    if (optionCount > 4) {
                        totalHeight += 206
                    } else {
                        totalHeight += optionCount * 39 + 35 + 15
                    }

                    val params = binding.mainLayout.interactiveLayout.mainStagePollLayout.layoutParams
                    val safeHeight = kotlin.math.min(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            totalHeight.toFloat(),
                            resources.displayMetrics
                        ).toInt(), maxHeightDp.roundToInt()
                    )

                    params.height = safeHeight

                    binding.mainLayout.interactiveLayout.mainStagePollLayout.layoutParams = params

                    // A new SessionPollFragment carrying the poll replaces whatever is in
                    // pollFrame, under the MAIN_STAGE_POLL tag.
                    val pollFragment: Fragment = SessionPollFragment()
                    pollFragment.arguments = Bundle().apply {
                        putString("camefrom", "MAIN_STAGE_POLL")
                        putString("EXHIBITOR_ID", agendaId.toString())
                        putBoolean("IS_HOST", isHost)
                        putString("SessionName", binding.mainLayout.tvSessionName.text.toString())
                        putSerializable("PollItem", it)
                    }
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.pollFrame, pollFragment, "MAIN_STAGE_POLL")
                    transaction.commit()

                    binding.contentLayout.pinnedLayout.tvPinnedMessage.text = pollItem?.pollQuestion
                    binding.contentLayout.pinnedLayout.tvViewAction.text = getString(R.string.VIEW_POLL)
                    // Shows the vote count in place of the host name.
                    updatePollVoteCount()

                    // The Ref.ObjectRef boxes copy the current firstName and userId into the
                    // listener. The last argument is 0 here, 1 for the Q&A item and 2 for the chat
                    // item.
                    binding.contentLayout.pinnedLayout.pinnedUserView.setOnClickListener(
                        UserProfileClickListener(
                            Ref.ObjectRef<String>().also { it.element = firstName },
                            this@SessionDetailActivity,
                            Ref.ObjectRef<String>().also { it.element = userId },
                            0
                        )
                    )
                }
            }

            3 -> {
                binding.contentLayout.pinnedLayout.tvViewAction.text = getString(R.string.VIEW_QnA)
                binding.contentLayout.pinnedLayout.tvPinnedMessage.text = currentComment?.comment
                // resizeMainStageQna sizes the Q&A card from currentComment and mounts the Q&A
                // fragment.
                resizeMainStageQna()

                binding.contentLayout.pinnedLayout.pinnedUserView.setOnClickListener(
                    UserProfileClickListener(
                        Ref.ObjectRef<String>().also { it.element = firstName },
                        this@SessionDetailActivity,
                        Ref.ObjectRef<String>().also { it.element = userId },
                        1
                    )
                )
            }

            1 -> {
                loadThumbnail(fullName)

                // The pinned text has three cases. A Giphy message with text gets a "[GIF on
                // stage]" text block inserted at the front of mBlocks. A message with non-blank
                // text shows its mention blocks. Anything else, such as a GIF with no text, shows
                // the GIF label alone.
                if (!currentMessage?.message.isNullOrEmpty() && (!currentMessage?.mediaId.isNullOrEmpty() && !currentMessage?.mediaProvider.isNullOrEmpty() && currentMessage?.mediaProvider.equals(
                        getString(R.string.GIPHY),
                        true
                    ))
                ) {
                    currentMessage?.mBlocks?.add(
                        0, MetaBlocksResponse(
                            MentionTextView.TextTypes.TEXT.toString(),
                            "[${resources.getString(R.string.GIF_ON_STAGE)}] \n"
                        )
                    )
                    currentMessage?.mBlocks?.let {
                        binding.contentLayout.pinnedLayout.tvPinnedMessage.setMentionText(
                            it,
                            "[${resources.getString(R.string.GIF_ON_STAGE)}] \n ${currentMessage?.message}",
                            (currentMessage?.isPinned != null && currentMessage?.isPinned?.equals(
                                "YES",
                                true
                            ) == true)
                        )
                    }
                } else if (!currentMessage?.message.isNullOrEmpty() && currentMessage?.message?.trim()
                        ?.isNotEmpty() == true
                ) {
                    currentMessage?.mBlocks?.let {
                        binding.contentLayout.pinnedLayout.tvPinnedMessage.setMentionText(
                            it,
                            currentMessage?.message ?: "",
                            (currentMessage?.isPinned != null && currentMessage?.isPinned?.equals(
                                "YES",
                                true
                            ) == true)
                        )
                    }
                } else {
                    binding.contentLayout.pinnedLayout.tvPinnedMessage.text =
                        "[${resources.getString(R.string.GIF_ON_STAGE)}]"
                }

                binding.contentLayout.pinnedLayout.tvViewAction.text = getString(R.string.VIEW_CHAT)
                binding.mainLayout.interactiveLayout.mainStagePollLayout.visibility = View.GONE
                binding.mainLayout.interactiveLayout.mainStageChatLayout.visibility = View.VISIBLE
                binding.mainLayout.interactiveLayout.mainStageQnaLayout.visibility = View.GONE

                val message = currentMessage

                // A new GroupChatFragment carrying the message replaces the content of
                // chatMainframe.
                val chatFragment: Fragment = GroupChatFragment()
                chatFragment.arguments = Bundle().apply {
                    putString("AgendaId", agendaId.toString())
                    putString("camefrom", "MAIN_STAGE_CHAT")
                    putBoolean("IS_HOST", isHost)
                    putString("SessionName", binding.mainLayout.tvSessionName.text.toString())
                    putSerializable("MessageItem", message)
                }
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.chatMainframe, chatFragment, "MAIN_STAGE_CHAT")
                transaction.commit()

                // Chat card height in dp: the text height measured at 14sp, plus 110, plus 145 for
                // a Giphy item. A text 20 high with a GIF gives 275 dp before the pixel conversion
                // and the maxHeightDp cap.
                val messageItem = currentMessage
                if (messageItem != null) {
                    val rect = Rect()
                    var mediaHeight = 0
                    if (!messageItem.mediaId.isNullOrEmpty() && !messageItem.mediaProvider.isNullOrEmpty() && messageItem.mediaProvider.equals(
                            getString(R.string.GIPHY), true
                        )
                    ) {
                        mediaHeight = 145
                    }

                    if (!messageItem.message.isNullOrEmpty()) {
                        TextView(this@SessionDetailActivity).apply {
                            text = messageItem.message
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        }.paint.getTextBounds(
                            messageItem.message,
                            0,
                            messageItem.message?.length ?: 0,
                            rect
                        )
                    }

                    binding.mainLayout.interactiveLayout.mainStageChatLayout.layoutParams =
                        binding.mainLayout.interactiveLayout.mainStageChatLayout.layoutParams.apply {
                            height = kotlin.math.min(
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    (rect.height() + 60 + 50 + mediaHeight).toFloat(),
                                    resources.displayMetrics
                                ).toInt(), maxHeightDp.roundToInt()
                            )
                        }
                }

                // A pinned message gets the plain style while a poll or Q&A page is current and
                // the pinned style on a chat page; other pages keep their current style. Unpinned
                // messages always get the plain style.
                if (currentMessage?.isPinned != null && currentMessage?.isPinned?.equals(
                        "YES", true
                    ) == true
                ) {
                    // The page comes from the content pager's adapter at currentPageIndex; that
                    // adapter must be a SectionsPagerAdapter, or the cast fails.
                    val selectedFragment =
                        (binding.contentLayout.viewPager.adapter as SectionsPagerAdapter).getItem(currentPageIndex)

                    when (selectedFragment) {
                        is SessionPollFragment, is QnaFragment2 -> {
                            updateMessageStyle(true)
                        }
                        else -> {
                            if (selectedFragment is GroupChatFragment) {
                                updateMessageStyle(false)
                            }
                        }
                    }
                } else {
                    updateMessageStyle(true)
                }

                binding.contentLayout.pinnedLayout.pinnedActionButton.setOnClickListener(
                    SessionControlClickListener(
                        this,
                        3
                    )
                )

                binding.contentLayout.pinnedLayout.pinnedUserView.setOnClickListener(
                    UserProfileClickListener(
                        Ref.ObjectRef<String>().also { it.element = firstName },
                        this@SessionDetailActivity,
                        Ref.ObjectRef<String>().also { it.element = userId },
                        2
                    )
                )
            }
        }

        // Lazily creates the shared preferences holder
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.sharedPreferences = getSharedPreferences(
                "TORRITRA_APP_${getString(R.string.app_name)}_${Store.prefsSuffix}",
                0
            )
        }

        // Host controls are hidden only for the ATTENDEE role; any other or missing role sees
        // them.
        if (SessionPrefs.instance?.getString("USER_ROLE", "") == "ATTENDEE") {
            binding.mainLayout.interactiveLayout.hostControlsLayout.visibility = View.GONE
        } else {
            binding.mainLayout.interactiveLayout.hostControlsLayout.visibility = View.VISIBLE
        }

        // The view-action button's listener gets the same action_type.
        binding.contentLayout.pinnedLayout.tvViewAction.setOnClickListener(
            ActionClickListener(
                this,
                action_type
            )
        )

        // Before the start time the stage is hidden again and isLiveNow is cleared, so nothing set
        // above shows until the session starts.
        if (sessionStartTime > Calendar.getInstance().time.time ) {
            onSessionNotStarted()

            isLiveNow = false

            binding.mainLayout.interactiveFrame.visibility = View.GONE
            binding.contentLayout.pinnedLayout.pinnedContainer.visibility = View.GONE
        } else {
            isLiveNow = true
        }
    }

    /**
     * Countdown to the start shown by setupStreamView; it is cancelled before each new one starts.
     */
    var sessionStartCountdown: CountDownTimer? = null

    /**
     * Read from the IS_ON_SITE preference in init and cleared once the end time has passed.
     * Together with isInPictureInPicture2, it decides whether updatePlayerState shows the
     * watch-session prompt or the player.
     */
    var isInPictureInPicture = false

    /**
     * Set when linWatchSession is tapped; it lets updatePlayerState start the player, including
     * recorded video.
     */
    var isInPictureInPicture2 = false

    var isStreamReady = false

    //Survey
    @JvmField
    var survey: Survey? = null

    var pipHeight = 0

    /**
     * init resets it to false, then sets it from the IS_HOST extra, the ADMIN role, or equal
     * HOST_ID and WEBINAR_HOST_ID. Hosts may see players before the start time.
     */
    @JvmField
    var isHost: Boolean = false

    /**
     * Sizes the stage Q&A card and its comment area from the question and answer texts measured at
     * 14sp, then mounts a Q&A fragment and the upvote row for currentComment. All sizes are dp
     * values converted to pixels and capped by maxHeightDp.
     */
    private fun resizeMainStageQna() {
        with(binding.mainLayout) {
            // A fixed 70 dp added to both heights.
            val extraWidth = 70

            val annoucementFontSize = 14

            // An answer adds its text height + 20; no answer adds 0.
            val announcementHeight: Int = currentComment?.answer.let {
                if (it?.isNotEmpty() == true) {
                    val bounds = Rect()
                    TextView(this@SessionDetailActivity).apply {
                        text = currentComment?.answer
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, annoucementFontSize.toFloat())
                    }.apply {
                        paint.getTextBounds(currentComment?.answer, 0, currentComment?.answer?.length ?: 0, bounds)
                    }

                    bounds.height() + 20
                } else 0
            }

            val bounds = Rect()
            val textView = TextView(this@SessionDetailActivity).apply {
                text = currentComment?.comment
                setTextSize(TypedValue.COMPLEX_UNIT_SP, annoucementFontSize.toFloat())
            }.apply {
                paint.getTextBounds(
                    currentComment?.comment,
                    0,
                    currentComment?.comment?.length ?: 0,
                    bounds
                )
            }

            // Three size classes for the question. 100 or more characters, or two or more line
            // breaks, add 30 to its text height. 50 or more characters, or one line break, add 17.
            // Shorter questions add nothing. extraHeight ends at 60, except in the largest class
            // with an answer, where it stays at 50.
            currentComment?.comment?.indexOf("\n").let {
                val lastIndex = currentComment?.comment?.lastIndexOf("\n")
                var answerHeight = 0
                var extraHeight = 50
                // Long or multi-line comments get the most room; the extra space is kept smaller when an answer is shown
                if (!currentComment?.comment.isNullOrEmpty() && ((currentComment?.comment?.length ?: 0) >= 100
                            || (it != -1 && lastIndex != -1 && it != lastIndex))
                ) {
                    answerHeight = bounds.height() + 30
                    if (announcementHeight <= 0) {
                        extraHeight += 10
                    }
                } else if (!currentComment?.comment.isNullOrEmpty() && ((currentComment?.comment?.length
                        ?: 0) >= 50 || it != -1)
                ) {
                    answerHeight = bounds.height() + 17
                    extraHeight += 10
                } else {
                    answerHeight = bounds.height()
                    extraHeight += 10
                }

                with(interactiveLayout) {
                    interactiveLayout.mainStageQnALayout.let { qna ->
                        val qnaLayoutParams = qna.layoutParams
                        interactiveLayout.qnaMainLayout.let { comment ->
                            val commentLayoutParams = comment.layoutParams
                            // Example: a 30-character question 20 high with no answer gives a card
                            // of 20 + 0 + 70 + 60 = 150 dp and a comment area of 90 dp. The
                            // comment area is capped at maxHeightDp minus (extraHeight + 60) dp.
                            qnaLayoutParams.height =
                                (TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    (answerHeight + announcementHeight + extraWidth + extraHeight).toFloat(),
                                    resources.displayMetrics
                                )).toInt()
                                    .coerceAtMost(maxHeightDp.roundToInt())

                            commentLayoutParams.height =
                                (TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    (announcementHeight + extraWidth + answerHeight).toFloat(),
                                    resources.displayMetrics
                                )).toInt()
                                    .coerceAtMost(
                                        maxHeightDp.roundToInt() - (TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_DIP,
                                            (extraHeight + 60).toFloat(),
                                            resources.displayMetrics
                                        )).toInt()
                                    )

                            qna.layoutParams = qnaLayoutParams
                            comment.layoutParams = commentLayoutParams
                        }
                    }
                }
            }

            // The fragment and the upvote row are set only when a question is present.
            currentComment?.let {
                with(interactiveLayout) {
                    noQnaLayout.visibility = View.GONE
                    qnaPlaceholderLayout.visibility = View.GONE
                    mainStageQnALayout.visibility = View.VISIBLE

                    supportFragmentManager.beginTransaction().apply {
                        replace(
                            R.id.qnaframe,
                            QnaFragment2().apply {
                                arguments = Bundle().apply {
                                    putString("EXHIBITOR_ID", agendaId!!)
                                    putBoolean("IS_HOST", isHost)
                                    putBoolean("IS_MODERATE_QNA", isModerateQna == true)
                                    putString(
                                        "camefrom",
                                        "MAIN_STAGE_QNA"
                                    )
                                    putString("FEED_ID", feedId)
                                    putSerializable("QnAItem", currentComment)
                                }
                            }
                        )
                    }.also { fragmentTransaction ->
                        fragmentTransaction.commit()
                    }

                    // The unit is UPVOTE for 0 or 1 like and UPVOTES otherwise. The label and the
                    // count are rewritten with a capital first letter and the rest in lower case,
                    // so a unit string "UPVOTES" shows as "Upvotes".
                    val upvoteUnit =
                        if (currentComment?.likes != 0) {
                            if (currentComment?.likes != 1)
                                getString(R.string.UPVOTES)
                            else
                                getString(R.string.UPVOTE)
                        } else
                            getString(R.string.UPVOTE)
                    txtUpvoteLabel.text = "${getString(R.string.UPVOTE)}".substring(0, 1)
                        .uppercase(Locale.ROOT) +
                            getString(R.string.UPVOTE).substring(1).lowercase(Locale.ROOT)
                    txtUpvoteCount.text =
                        "${
                            AppUtils.formatCount(currentComment?.likes ?: 0)
                        } " +
                                "${
                                    upvoteUnit.substring(0, 1).uppercase(Locale.ROOT) +
                                            upvoteUnit.substring(1).lowercase(Locale.ROOT)
                                }"

                    upvoteLayout.visibility = View.VISIBLE
                    // Tapping the count toggles the current user's upvote through adjustVoteView.
                    txtUpvoteCount?.setOnClickListener { adjustVoteView() }

                    // Hosts get no open-Q&A button.
                    if (isHost) {
                        openQnaButton.visibility = View.GONE
                    } else {
                        openQnaButton.visibility = View.VISIBLE
                    }

                    openQnaButton.setOnClickListener { moveToQna() }
                }
            }
        }

    }

    fun isFutureSession(): Boolean {
        val isSessionFuture = sessionStartTime > System.currentTimeMillis()
        // False only when isInPictureInPicture is set, isInPictureInPicture2 is not, and
        // sessionStartTime is above the current time; every other combination returns true.
        val result = !isInPictureInPicture || isInPictureInPicture2 || !isSessionFuture

        // A false result also hides emptyLayout.
        if (!result) {
            binding.mainLayout.emptyLayout.visibility = View.GONE
        }
        println("is Future session - $result here streaming $headerText")
        return result
    }

    /**
     * Shows the not-playing state for streamState. An empty or other non-mux value gives the
     * pre-start view with the default cover and, except for hosts, a countdown. "mux-end" shows
     * the ended text. Any other mux value shows the waiting-for-host text. Both mux cases disable
     * chat. The banner frames and the countdown appear only when headerText is "1".
     */
    fun setupStreamView(streamState: String) {
        var isFutureSession_ = isFutureSession()
        binding.mainLayout.run {
            if (isFutureSession_) {
                // When isFutureSession() is true and headerText is "1", the footer, banner and
                // themed empty layout are shown in place of sheetLayout. Any other headerText
                // hides them again below.
                if (!headerText.isNullOrEmpty() && headerText == "1") {
                    footerFrame.visibility = View.VISIBLE
                    bannerFrame.visibility = View.VISIBLE

                    emptyLayout.run {
                        visibility = View.VISIBLE
                        setBackgroundColor(ThemeColors.getMainBackgroundColor(this@SessionDetailActivity))
                    }
                    sheetLayout.visibility = View.GONE
                }
            }
            if (headerText != "1") {
                footerFrame.visibility = View.GONE
                bannerFrame.visibility = View.GONE
                emptyLayout.visibility = View.GONE
            }

            txtSessionTimerHeading.text = resources.getText(R.string.SESSION_WILL_START_IN)
            // The countdown runs for non-hosts in a non-mux state and for every recorded stream,
            // hosts included.
            if (!streamState.contains("mux") && !isHost
                || liveStreamType == SessionLiveStreamVideoType.PRE_RECORD.toString()
            ) {
                if (!headerText.isNullOrEmpty() && headerText == "1") {
                    val startTime = sessionStartTime
                    // EPITOME keeps its player visible behind the countdown; other types reset to
                    // the banner.
                    if (liveStreamType != SessionLiveStreamVideoType.EPITOME.toString()) {
                        resetStreamView()
                    }
                    val time: Date = Calendar.getInstance().time
                    // The previous countdown is cancelled, so only one updates the timer text. The
                    // remaining time is start minus now; a start 5 minutes ahead gives 300,000 ms.
                    sessionStartCountdown?.cancel()
                    // Time left until the session starts, shared with the countdown
                    val timeLeft = Ref.LongRef()
                    timeLeft.element = startTime - time.time
                    sessionStartCountdown = SessionStartCountdown(
                        txtSessionTimer,
                        this@SessionDetailActivity,
                        txtUpcomingSessionTimer,
                        txtSessionTimerHeading,
                        timeLeft.element
                    ).start()
                }
            }

            // These three are set the same way for every state.
            hostText.visibility = View.GONE
            txtSessionTimer.visibility = View.VISIBLE
            favoriteIcon.visibility = View.VISIBLE

            //image display logic
            if (!streamState.contains("mux")) {
                Glide.with(applicationContext).load(defaultCoverUrl).into(favoriteIcon)

                // Hosts of a non-recorded stream see "will start soon" and "waiting for host" as
                // the timer text.
                if (isHost && liveStreamType != SessionLiveStreamVideoType.PRE_RECORD.toString()) {
                    val message = resources.getString(R.string.STREAM_WILL_START_SOON)
                        .plus("\n").plus(
                            getString(R.string.WAITING_FOR_HOST_TO_START_STREAMING)
                        )
                    txtUpcomingSessionTimer.text = message
                    resetStreamView()
                }
            } else {
                // Mux states replace the cover with plain black.
                Glide.with(applicationContext).load(R.color.black).into(favoriteIcon)

                when (streamState) {
                    "mux-end" -> {
                        resetStreamView()
                        isChatEnabled = false

                        val str = resources.getString(R.string.STREAM_ENDED)
                        txtUpcomingSessionTimer.text = str
                    }

                    else -> {
                        isChatEnabled = false
                        val message = resources.getString(R.string.STREAM_WILL_START_SOON)
                            .plus("\n").plus(
                                getString(R.string.WAITING_FOR_HOST_TO_START_STREAMING)
                            )
                        txtUpcomingSessionTimer.text = message
                        if (liveStreamType != SessionLiveStreamVideoType.EPITOME.toString()) {
                            resetStreamView()
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the survey screen with the survey id, module type SESSION and this agenda id. Its
     * result returns to onActivityResult under surveyRequestCode.
     */
    fun openSurvey() {
        startActivityForResult(Intent(this, SurveyQuestionActivity::class.java).apply {
            putExtra("survey_id", survey?.surveyId)
            putExtra("session", "SESSION")
            putExtra("module_id", agendaId)
        }, surveyRequestCode)
    }

    /**
     * Switches between forced landscape full screen (backPressAction 1) and portrait (0). Entering
     * hides the scroll content and app bars and makes sheetLayout fill the screen. Leaving
     * restores sheetLayout to pipHeight, the portrait height measured in init or set to 175sdp by
     * updatePlayerState.
     */
    fun toggleFullScreen() {
        if (backPressAction == 0) {
            backPressAction = 1
            val display: Display = windowManager.defaultDisplay
            display.getMetrics(DisplayMetrics())
            binding.mainLayout.sheetLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.mainLayout.scrollView.visibility = View.GONE
            binding.mainLayout.appBarLayout.visibility = View.GONE
            binding.mainLayout.customAppBar.visibility = View.GONE
            binding.mainLayout.calendarIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_fullscreen_exit_24
                )
            )
            // The orientation is locked to landscape; leaving full screen locks it back to
            // portrait rather than following the sensor.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            isFullScreen = true
        } else {
            backPressAction = 0
            binding.mainLayout.sheetLayout.layoutParams.height = pipHeight
            binding.mainLayout.scrollView.visibility = View.VISIBLE
            binding.mainLayout.appBarLayout.visibility = View.VISIBLE
            binding.mainLayout.customAppBar.visibility = View.VISIBLE
            binding.mainLayout.calendarIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_fullscreen_24
                )
            )
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            isFullScreen = false
        }
        // Both directions recompute the sheet height; toggleControls then shows or hides
        // reviewLayout.
        adjustBottomSheetHeight()
        toggleControls()
    }

    @JvmField
    var context: Context? = null

    var isPipMode: Boolean = false

    @get:JvmName("currentPollProperty")
    var currentPoll: PollListItem? = null

    var isPollAnswered: Boolean = false

    var isSessionEnded: Boolean = false

    @JvmField
    var chatMessage: String? = ""

    /**
     * Builds 16:9 PiP parameters with a single remote action: pause while playing, play otherwise.
     * The video container's on-screen rectangle is the source rect hint. The parameters are also
     * applied to the window, so calling this while in PiP updates the button. Requires API 26.
     */
    fun buildPictureInPictureParams(isPlaying: Boolean): PictureInPictureParams {

        val mRect = Rect()
        binding.videoBinding.videoContainer.getGlobalVisibleRect(mRect)

        val builder =
            PictureInPictureParams.Builder()
                .setActions(if (isPlaying) listOf(
                    createPipAction(
                        android.R.drawable.ic_media_pause,
                        R.string.exo_controls_pause_description,
                        1,
                        "CONTROL_TYPE_START_OR_PAUSE"
                    )
                ) else listOf(
                    createPipAction(
                        android.R.drawable.ic_media_play,
                        R.string.exo_controls_play_description,
                        1,
                        "CONTROL_TYPE_START_OR_PAUSE"
                    )
                ))
                .setAspectRatio(Rational(16, 9)).setSourceRectHint(mRect)

        val params = builder.build()

        // Applying the parameters here keeps the PiP window's button in step with the returned
        // value.
        setPictureInPictureParams(params)
        return params
    }

    /**
     * Passing true, or having a message that is not pinned, gives the plain style with a themed
     * border and no badge. Only false with a message whose isPinned is "YES" gives the accent
     * tint, the secondary time colour and the pinned badge. The mention text is redrawn in both
     * cases.
     */
    fun updateMessageStyle(isPinned: Boolean) {
        if (isPinned || currentMessage?.isPinned?.equals("YES", true) != true) {
            binding.chatBinding.chatItem.chatBackground.setBackgroundColorAndStrokeColor(
                getString(R.string.PRIMARY_COLOR),
                getString(R.string.ACCENT_COLOR),
                resources.getDimension(R.dimen._6sdp),
                2,
                0
            )
            binding.chatBinding.chatItem.titleText.setTextColor(
                ThemeColors.getColor(
                    this,
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )
            val listMentionLocation: ArrayList<MetaBlocksResponse>? = currentMessage?.mBlocks
            if (listMentionLocation != null) {
                binding.chatBinding.chatItem.messageText.setMentionText(
                    listMentionLocation,
                    currentMessage?.message ?: "",
                    false
                )
            }

            binding.chatBinding.chatItem.timeText.setTextColor(
                ThemeColors.getColor(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
            binding.chatBinding.chatItem.pinnedBadge.visibility = View.GONE
        } else {
            // The pinned style tints the existing background instead of replacing it.
            val background = binding.chatBinding.chatItem.chatBackground.background
            background.setTint(ThemeColors.getAccentColor(this, 0))
            binding.chatBinding.chatItem.titleText.setTextColor(
                ThemeColors.getColor(
                    this,
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )

            val listMentionLocation: ArrayList<MetaBlocksResponse>? = currentMessage?.mBlocks
            if (listMentionLocation != null) {
                binding.chatBinding.chatItem.messageText.setMentionText(
                    listMentionLocation,
                    currentMessage?.message ?: "",
                    true
                )
            }

            binding.chatBinding.chatItem.timeText.setTextColor(
                ThemeColors.getColor(
                    this, getString(
                        R.string.SECONDARY_FONT_COLOR
                    )
                )
            )
            binding.chatBinding.chatItem.pinnedBadge.visibility = View.VISIBLE
            binding.chatBinding.chatItem.pinnedBadge.background.setTint(
                ThemeColors.getBorderColor(
                    this
                )
            )
        }
    }

    /**
     * Classifies the stream link, stores its playable part in videoUrl and starts the matching
     * player. The type is held in a local variable, so liveStreamType does not change. A webinar
     * id takes priority: no player starts and the webinar user-interaction request is sent
     * instead. sessionType is always set to JOIN.
     */
    fun playStream(it: AgendaInfoDetail?) {
        var webinarId: String? = null
        webinarId = it?.webinarId
        sessionType = SessionType.JOIN.toString()
        var sessionLiveStreamVideoType = ""
        // The first rule that matches wins. First comes a YouTube id after watch?v=, /videos/,
        // embed/, youtu.be/ or /v/ (plain or URL-encoded), read up to #, &, ? or a line break;
        // then links containing vimeo, m3u8, mux or .mp4; then streamTypeId 6 as recorded video.
        // Example: a link with watch?v=abc123&t=5 stores "abc123".
        sessionLiveStreamVideoType = if (Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                .matcher(it?.streamLink ?: "").let {
                    if (it.find()) {
                        it.group()
                    } else {
                        ""
                    }
                }.isNotEmpty()
        ) {
            videoUrl = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                .matcher(it?.streamLink ?: "").let {
                    if (it.find()) {
                        it.group()
                    } else {
                        ""
                    }
                }
            SessionLiveStreamVideoType.YOUTUBE.toString()
        } else if (it?.streamLink.toString().contains("vimeo")) {
            videoUrl = it?.streamLink.toString()
            SessionLiveStreamVideoType.VIMEO.toString()
        } else if (it?.streamLink.toString().contains("m3u8")) {
            videoUrl = it?.streamLink.toString()
            SessionLiveStreamVideoType.M3U8.toString()

        } else if (it?.streamLink.toString().contains("mux")) {
            // mux and .mp4 links are handled as M3U8 streams.
            videoUrl = it?.streamLink.toString()
            SessionLiveStreamVideoType.M3U8.toString()

        } else if (it?.streamLink.toString().contains(".mp4")) {
            videoUrl = it?.streamLink.toString()
            SessionLiveStreamVideoType.M3U8.toString()

        } else if (it?.streamTypeId != null && it.streamTypeId == 6) {
            videoUrl = it.streamLink.toString()
            SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()
        } else {
            // Unmatched links keep the whole link and an empty type, so no player branch below
            // runs.
            videoUrl = it?.streamLink.toString()
            ""
        }

        if (!webinarId.isNullOrEmpty()) {
            if (webinarId.isNotEmpty()) {
                val userInteractionRequest = UserInteractionRequest()
                userInteractionRequest.webinarId = webinarId
                val payload = Payload<UserInteractionRequest?>(userInteractionRequest)
                val node = Request(payload)
                getUserInteractionViewModel().fetchUserInteraction(
                    CommonUtils.isNetworkConnected(this),
                    node,
                    "SESSION_ZOOM_WEBINAR"
                )
                getUserInteractionViewModel().userInteractionResponse.observe(this, SessionDetailObserver(this, 2))
                getUserInteractionViewModel().error.observe(this, SessionObserver(this, 1))
            }

        } else {
            // PRE_RECORD starts nothing here. M3U8 passes playbackPosition and chatMessage as
            // setupPreRecordedVideo's start and end times. EPITOME plays as a non-live stream,
            // joined for hosts.
            if (sessionLiveStreamVideoType == SessionLiveStreamVideoType.YOUTUBE.toString()) {
                playYoutubeVideo()
            } else if (sessionLiveStreamVideoType == SessionLiveStreamVideoType.VIMEO.toString()) {

                showSessionContent()
            } else if (sessionLiveStreamVideoType == SessionLiveStreamVideoType.IBM_URL.toString()) {

                showSessionContent()
            } else if (sessionLiveStreamVideoType == SessionLiveStreamVideoType.PRE_RECORD.toString()) {
                // Nothing is started here for pre-recorded streams
            } else if (sessionLiveStreamVideoType == SessionLiveStreamVideoType.M3U8.toString()) {
                setupPreRecordedVideo(
                    videoUrl ?: "",
                    playbackPosition ?: "0",
                    chatMessage ?: "0"
                )
            } else if (sessionLiveStreamVideoType == SessionLiveStreamVideoType.EPITOME.toString()) {
                playVimeoVideo(false, isHost)
            }
        }
    }

    /**
     * Opens the delegate profile sheet for the given user id; visibility changes are ignored.
     */
    fun showAttendeeDialog(id: String) {
        val bottomSheet = DelegateProfileBottomSheet.newInstance(0,"SessionDetailActivity","",id)
        bottomSheet.setListener(object : DelegateProfileBottomSheet.ProfileVisibilityListener {
            override fun onProfileVisibleChanged(isVisible: Boolean) {
            }
        })
        bottomSheet.show(supportFragmentManager, DelegateProfileBottomSheet.fragmentTag())
    }

    /**
     * The media controller's PiP request goes through the same checks and shows the settings
     * dialog when PiP is refused.
     */
    override fun onEnterPipMode() {
        enterPipMode(true)
    }

    var progressHandler: Handler? = null

    var socket3: Socket? = null

    var layoutHeight: Int = 0

    var isVideoPaused = false

    var isAutoPlay = false

    var slideUpAnimation: Animation? = null

    var slideDownAnimation: Animation? = null

    var isFirstLaunch = true

    var sessionPasscode: String = ""

    var durationText: String? = null

    var isStreamEnabled: String? = null

    /**
     * From the HIDE_PIP extra; it hides the PiP buttons and keeps the back key from entering PiP.
     */
    var hidePip: Boolean = false

    val viewModel: NavigationCallViewModel by lazy {
        ViewModelProvider(this).get(
            NavigationCallViewModel::class.java
        )
    }

    /**
     * Reads the session from the intent, settles the host role, chooses banner or countdown,
     * themes and wires the fixed views, requests the session details and joins the socket room.
     * onCreate calls it once after setting the binding, and onNewIntent calls it again for a
     * different agenda.
     */
    fun init() {
        // HIDE_PIP hides both PiP buttons, as does a device below API 26 or without the
        // picture-in-picture feature.
        if (intent?.extras != null && intent.extras!!.containsKey("HIDE_PIP")) {
            hidePip = intent?.extras?.getBoolean("HIDE_PIP") ?: false
        } else {
            hidePip = false
        }
        // Hide the picture-in-picture buttons where PiP is unavailable or turned off by the caller
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !packageManager.hasSystemFeature(
                PackageManager.FEATURE_PICTURE_IN_PICTURE
            )) || hidePip
        ) {
            binding.mainLayout.ivPip.visibility = View.GONE
            binding.mainLayout.ivPipVimeo.visibility = View.GONE
        }

        // contextToPass and listener are set here, before any later step reads them.
        contextToPass = this@SessionDetailActivity
        context = this@SessionDetailActivity
        isFirstLoad = false
        listener = this@SessionDetailActivity
        observingRoom = false
        // isHost is reset on every call, so a new intent starts from the attendee role.
        isHost = false
        requestQueue = MyApplication.getInstance(this)?.getRequestQueue()
        // Read from the IS_ON_SITE preference, false when it is unset.
        isInPictureInPicture = SessionPrefs.getInstance(this)?.getBoolean("IS_ON_SITE", false) ?: false
        // Measures the video container once after its first layout. In portrait its height becomes
        // pipHeight, which toggleFullScreen and PiP exit restore. The listener removes itself, so
        // it runs once per init.
        binding.mainLayout.videoContainer.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.mainLayout.videoContainer.viewTreeObserver!!.removeOnGlobalLayoutListener(this)
                val height = binding.mainLayout.videoContainer.height
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    pipHeight = binding.mainLayout.videoContainer.height
                }
            }
        })


        // Each extra falls back to an empty string, or to 0 for the times, when missing. Without
        // any extras the fields keep their previous values.
        if (intent != null && intent.extras != null) {
            agendaId = if (intent.extras?.containsKey("AgendaId") == true
            ) intent.extras?.getString("AgendaId", "") else ""
            sessionType = if (intent.extras?.containsKey("SESSION_TYPE") == true
            ) intent.extras?.getString("SESSION_TYPE", "") else ""
            liveStreamType = if (intent.extras?.containsKey("SESSION_VIDEO_TYPE") == true
            ) intent.extras?.getString("SESSION_VIDEO_TYPE", "") else ""
            videoUrl = if (intent.extras?.containsKey("SESSION_VIDEO_ID") == true
            ) intent.extras?.getString("SESSION_VIDEO_ID", "") else ""
            val selectedAgendaItem =
                if (intent.extras?.containsKey("AGENDA_ITEM_ITEM") == true) intent.extras?.getSerializable(
                    "AGENDA_ITEM_ITEM"
                ) as AgendaItemItem? else null
            if (intent.extras?.containsKey("camefrom") == true) {
                cameFrom = intent.extras?.getString("camefrom", "").toString()
            }
            if (intent.extras?.containsKey("IS_HOST") == true) {
                isHost = intent.extras?.getBoolean("IS_HOST", false) ?: false
            }
            // The times arrive as strings of epoch milliseconds; a non-numeric value makes
            // parseLong throw.
            sessionStartTime = if (intent.extras?.containsKey("session_start_milli") == true
            ) intent.extras?.getString(
                "session_start_milli",
                "0"
            )?.let { java.lang.Long.parseLong(it) } ?: 0L else java.lang.Long.parseLong(
                "0"
            )
            endTimeMillis = if (intent.extras?.containsKey("session_end_milli") == true
            ) intent.extras?.getString(
                "session_end_milli",
                "0"
            )?.let { java.lang.Long.parseLong(it) } ?: 0L else java.lang.Long.parseLong(
                "0"
            )
            isStreamEnabled = if (intent.extras?.containsKey("SESSION_IS_STREAM") == true
            ) intent.extras?.getString(
                "SESSION_IS_STREAM",
                "0"
            ) ?: "0" else "0"

            bannerImageName = if (intent.extras?.containsKey("SESSION_BANNER") == true
            ) intent.extras?.getString(
                "SESSION_BANNER",
                ""
            ) ?: "" else ""

        }

        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.prefs = getSharedPreferences(
                "TORRITRA_APP_" + getString(R.string.app_name) + "_" + Store.eventType,
                MODE_PRIVATE
            )

        }
        // An ADMIN role makes the user a host whatever the IS_HOST extra says.
        if (SessionPrefs.instance?.getString("USER_ROLE", "") == "ADMIN") {
            isHost = true
        }

        binding.mainLayout.apply {
            appBarLayout.setAlpha(1f)
            dialogLayout.visibility = View.GONE
            headerContainer.visibility = View.VISIBLE
            dividerInfo.visibility = View.GONE
            rowAttendees.visibility = View.GONE
        }

        // The signed-in user is the webinar host of this session
        val hostId = SessionPrefs.getInstance(contextToPass)?.getInt("HOST_ID", 0)
        val webinarHostId = SessionPrefs.getInstance(contextToPass)?.getInt("WEBINAR_HOST_ID", 0)
        // Both ids must be non-zero and equal, so the stored defaults of 0 never match.
        if (hostId != 0 && webinarHostId != 0 && hostId == webinarHostId) {
            isHost = true
            updatePlayerState()
        }

        // When the start time is after the current time, only Vimeo and YouTube streams are handled: hosts
        // get the banner and others get the stream view. For any later start time, the banner is
        // always shown.
        if (sessionStartTime > System.currentTimeMillis()) {
            if (liveStreamType == SessionLiveStreamVideoType.VIMEO.toString() ||
                liveStreamType == SessionLiveStreamVideoType.YOUTUBE.toString()
            ) {
                if (isHost) {
                    showSessionBanner()
                } else {
                    setupStreamView("")
                }
            }
        } else {
            showSessionBanner()
        }
        applicationContext

        // The status dot's background is recoloured in place for the three drawable types it may
        // have; any other type keeps its colour.
        val statusView: View? = binding.mainLayout.statusIndicator
        val backgroundColor = ThemeColors.getMainBackgroundColor(this)
        val statusBackground: Drawable? = statusView?.background
        if (statusBackground is ShapeDrawable) {
            statusBackground.paint.color = backgroundColor
        } else if (statusBackground is GradientDrawable) {
            statusBackground.setColor(backgroundColor)
        } else if (statusBackground is ColorDrawable) {
            statusBackground.color = backgroundColor
        }

        binding.mainLayout.apply {
            statusText.visibility = View.VISIBLE
            sessionInfoLayout.visibility = View.VISIBLE
            rowSpeakers.visibility = View.VISIBLE
            subtitleRow.visibility = View.VISIBLE
            customAppBar.visibility = View.VISIBLE
            rowLinks.visibility = View.GONE
            rowNotes.visibility = View.GONE
            subtitleRow.visibility = View.GONE
            rightFrame.setOnClickListener(this@SessionDetailActivity)
        }


        binding.header.let {
            it.headerImage.setBackground(
                AppUtils.createRoundedDrawable(
                    ThemeColors.getMainBackgroundColor(this),
                    ThemeColors.getMainBackgroundColor(this),
                    0,
                    resources.getDimension(R.dimen._500sdp),
                    0
                )
            )
            it.backButton.setOnClickListener(this)
        }


        binding.mainLayout.apply {
            val color = ThemeColors.getPrimaryColor(this@SessionDetailActivity, 0)
            val color1 =
                ThemeColors.getColor(this@SessionDetailActivity, getString(R.string.ACCENT_COLOR), 40)
            val drawable = ratingBar.progressDrawable as LayerDrawable
            drawable.getDrawable(2)
                .setColorFilter(color, PorterDuff.Mode.SRC_ATOP) // for filled stars
            drawable.getDrawable(1)
                .setColorFilter(color, PorterDuff.Mode.SRC_ATOP) // for half filled stars
            drawable.getDrawable(0)
                .setColorFilter(color1, PorterDuff.Mode.SRC_ATOP) // for empty stars

            // Rating changes go to SessionRatingListener.
            ratingBar.onRatingBarChangeListener = SessionRatingListener(this@SessionDetailActivity)

            middleFrame.setOnClickListener(this@SessionDetailActivity)
            ivPip.setOnClickListener(this@SessionDetailActivity)
            ivPipVimeo.setOnClickListener(this@SessionDetailActivity)
            footerContainer.setOnClickListener(this@SessionDetailActivity)

            timeText.visibility = View.GONE
            playIcon.setImageResource(R.drawable.ic_down_arrow)
            playIcon.setImageTint(resources.getString(R.string.PRIMARY_FONT_COLOR))

            dividerMiddle.visibility = View.GONE

            rowExhibitors.setOnClickListener(SessionControlClickListener(this@SessionDetailActivity, 0))

        }

        // toggleControls starts these animations, so they must be loaded before the first toggle.
        fadeAnimation = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_up_fast
        )
        hideAnimation = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_down_fast
        )

        // Create a handler which can run code periodically
        handler = Handler()
        // The delayed task that toggleControls posts after 3 seconds.
        delayedRunnable = SessionUiRunnable(this, 0)



        binding.mainLayout.progressSeek.setOnSeekBarChangeListener(SeekBarProgressListener(this))


        binding.mainLayout.overlayView.setOnClickListener(SessionPlaybackClickListener(this, 0))


        binding.mainLayout.apply {
            closeIcon.setOnClickListener(SessionControlClickListener(this@SessionDetailActivity, 1))
            mailIcon.setOnClickListener(SessionActionClickListener(this@SessionDetailActivity, 1))
        }
        binding.mainLayout.secondaryButtonRow.setOnClickListener(
            SessionPlaybackClickListener(
                this@SessionDetailActivity,
                1
            )
        )
        updatePlayerState()

        getGroupChatViewModel().entityHoverLiveData.observe(this, SessionDetailLiveDataObserver(this, 1))

        val agendaRequest = SessionDetailRequest()


        // A null or empty agendaId leaves agenda_id unset; a non-numeric one throws.
        if (agendaId != null && agendaId!!.isNotEmpty()) {
            agendaRequest.agenda_id = agendaId!!.toInt()
        }

        agendaRequest.is_stream = true
        val payload = Payload(agendaRequest)
        val request = Request(payload)

        // Starts with no stage poll, a hidden sheet layout and autoplay off before the detail
        // request answers into the observers registered in onCreate.
        pollItem = null
        binding.mainLayout.sheetLayout.visibility = View.GONE
        binding.header.headerContent.progressView.visibility = View.GONE
        isAutoPlay = false

        // The progress dialog appears before the request; the answer reaches SessionDetailObserver
        // through sessionDetailResult.
        showProgressDialog(this)
        getSessionDetailViewModel().loadSessionDetail(CommonUtils.isNetworkConnected(this), request)


        // Leaves any previous room before joining the one for the current agendaId, so a new
        // intent does not stay in the old session's room.
        chatSocketHandler?.leaveChannel()
        chatSocketHandler = null
        // With no socket from socketViewModel, chatSocketHandler stays null and no room is joined.
        socket3 = socketViewModel.getSocket()
        socket3?.let {
            chatSocketHandler = SocketChannel(
                it,
                "session",
                agendaId ?: ""
            )
        }

        chatSocketHandler?.joinChannel()

        binding.mainLayout.footerFrame.setBackgroundColor(
            ThemeColors.getMainBackgroundColor(this)
        )
        binding.mainLayout.toolbarLayout.setBackgroundColor(
            ThemeColors.getMainBackgroundColor(this)
        )
        binding.mainLayout.headerContainer.setBackgroundColor(
            ThemeColors.getMainBackgroundColor(this)
        )


        binding.header.headerContent.let { it ->
            it.descriptionText.setOnMentionClickListener(this@SessionDetailActivity)
        }

        binding.mainLayout.hostText.background = AppUtils.createRoundedDrawable(
            ContextCompat.getColor(
                this@SessionDetailActivity,
                R.color.color_ff0002
            ),
            ContextCompat.getColor(
                this@SessionDetailActivity,
                R.color.color_ff0002
            ),
            0,
            resources.getDimension(R.dimen._3sdp),
            0
        )


        // Receives the PiP remote actions; onDestroy unregisters it.
        registerReceiver(
            pipControlReceiver,
            IntentFilter("pip_video_control")
        )

        viewModel.fetchTags()
        viewModel.response.observe(this@SessionDetailActivity, SessionDetailObserver(this, 0))


    }

    @JvmField
    var isReplyVisible = false

    var chatController: HomeKeyWatcher? = null

    var pipWidth = 0

    /**
     * Player state from the web page: 1 hides the loader and shows pause, 3 shows the loader with
     * pause, and any other value hides the loader and shows play. The value is kept in
     * currentPosition for the PiP and back-key checks.
     */
    override fun onProgress(progress: Int) {
        currentPosition = progress
        when (progress) {
            1 -> {
                if (binding.playerLayout.progressLoader.visibility == View.VISIBLE) {
                    binding.playerLayout.progressLoader.visibility = View.GONE
                }
                binding.playerLayout.imgPlayPause.setImageDrawable(
                    resources.getDrawable(
                        android.R.drawable.ic_media_pause,
                        theme
                    )
                )
            }

            3 -> {
                if (binding.playerLayout.progressLoader.visibility == View.GONE) {
                    binding.playerLayout.progressLoader.visibility = View.VISIBLE
                }
                binding.playerLayout.imgPlayPause.setImageDrawable(
                    resources.getDrawable(
                        android.R.drawable.ic_media_pause,
                        theme
                    )
                )
            }

            else -> {
                if (binding.playerLayout.progressLoader.visibility == View.VISIBLE) {
                    binding.playerLayout.progressLoader.visibility = View.GONE
                }
                binding.playerLayout.imgPlayPause.setImageDrawable(
                    resources.getDrawable(
                        android.R.drawable.ic_media_play,
                        theme
                    )
                )
            }
        }
    }

    /**
     * Mentions without a cId are ignored. Disabled ones show a not-accessible dialog. Others
     * request hover details, whose answer arrives through entityHoverLiveData, observed in init.
     */
    override fun onMentionClick(mentionInfo: MentionTextView.MentionInfo) {
        if (!mentionInfo.response?.meta?.cId.isNullOrEmpty()) {
            if (!mentionInfo.disabled) {
                val request =
                    HoverRequest(mentionInfo.response?.meta?.c, mentionInfo.response?.meta?.cId)
                val payload = Payload(request)
                val callHoverRequest = Request(payload = payload)

                groupChatViewModel.value.loadEntityHover(
                    callHoverRequest,
                    mentionInfo
                )
            } else {
                EntityHoverHandler.showNotAccessibleDialog(
                    this@SessionDetailActivity,
                    mentionInfo.response?.meta?.c.orEmpty(),
                    null
                )
            }
        }
    }

    /**
     * Shows the unread dot on the tab titled from when that tab is not the current page or the
     * sheet is collapsed. An unknown title or an empty map does nothing. The collapse callback in
     * populateTabs hides the dots again.
     */
    fun showTabNotifier(from: String) {
        if (tabPositions.isNotEmpty()) {
            val position = tabPositions[from]
            if (position != null) {
                if (position != -1 && (binding.bottomSheet.viewPager.currentItem != position || bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_COLLAPSED)) {
                    val tab = binding.bottomSheet.tabLayout.getTabAt(position)
                    val tabView = tab?.customView
                    val notifier = tabView?.findViewById<View>(R.id.viewNotifier)
                    if (notifier != null) {
                        val accentColor =
                            ThemeColors.getColor(contextToPass, getString(R.string.ACCENT_COLOR))
                        val strokeColor =
                            ThemeColors.getColor(contextToPass, getString(R.string.ACCENT_COLOR))
                        notifier.background =
                            AppUtils.createRoundedDrawable(
                                accentColor,
                                strokeColor,
                                0,
                                resources.getDimension(R.dimen._500sdp),
                                1
                            )
                    }
                    notifier?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Sizes the engagement sheet and the video margin. In the normal layout with the sheet
     * visible, the height is the screen's long side minus half its short side and the action bar,
     * plus 6sdp. Full screen or a hidden sheet gets height 0, no margin and a zero action bar
     * height.
     */
    fun adjustBottomSheetHeight() {
        var width: Int
        val lp = binding.bottomSheet.bottomSheet.layoutParams
        val videoContainerParams = binding.playerLayout.videoContainer.layoutParams as CoordinatorLayout.LayoutParams

        if (!isFullScreen && binding.bottomSheet.bottomSheet.visibility == View.VISIBLE) {
            // Calculate action bar height
            if (theme.resolveAttribute(R.attr.actionBarSize, typedValue, true)) {
                actionBarHeight =
                    TypedValue.complexToDimensionPixelSize(
                        typedValue.data,
                        resources.displayMetrics
                    )
            }

            binding.bottomSheet.bottomSheet.requestLayout()
            // Layout for Landscape mode
            if (Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Resources.getSystem() gives whole-display metrics. Portrait example: 1080 × 2340
                // with a 147-pixel action bar gives 2340 − (540 + 147) = 1653 pixels plus 6sdp.
                pipWidth = (Resources.getSystem().displayMetrics.heightPixels * 0.5).toInt()
                videoContainerParams.bottomMargin = resources.getDimension(R.dimen._50sdp).toInt()
                width = Resources.getSystem().displayMetrics.widthPixels
            } else {
                // Layout for Portrait mode
                pipWidth = (Resources.getSystem().displayMetrics.widthPixels * 0.5).toInt()
                width = Resources.getSystem().displayMetrics.heightPixels
                videoContainerParams.bottomMargin = resources.getDimension(R.dimen._50sdp).toInt()
            }

            lp.height =
                (width - (pipWidth + actionBarHeight) + resources.getDimension(R.dimen._6sdp)
                    .toInt())

        } else {
            videoContainerParams.bottomMargin = 0
            lp.height = 0
            actionBarHeight = 0
        }
    }

    /**
     * The input bar shows only while a stage item is up (hasEngagements2) and the current page is
     * a Q&A, chat or poll engagement. A null engagement at that index leaves the bar unchanged.
     */
    fun updateBottomSheetVisibility() {
        if (hasEngagements2) {
            if (engagements?.get(currentPageIndex) != null) {
                if ((engagements?.get(currentPageIndex)?.engagementMetaName == "QnA" ||
                            (engagements?.get(currentPageIndex)?.engagementMetaName == "Q&A") ||
                            engagements?.get(currentPageIndex)?.engagementMetaName == "Chat" ||
                            engagements?.get(currentPageIndex)?.engagementMetaName == "Polls")
                ) {
                    binding.bottomSheet.inputLayout.inputContainer.visibility = View.VISIBLE
                } else {
                    binding.bottomSheet.inputLayout.inputContainer.visibility = View.GONE
                }
            }
        } else {
            binding.bottomSheet.inputLayout.inputContainer.visibility = View.GONE
        }
    }

    /**
     * Formats number in the event's locale with at least two integer digits and no decimals. The
     * locale comes from LOCALE_BY_EVENT_<eventId>, with "EN" as the default. Example: "7.4" gives
     * "07". Any failure, such as non-numeric input, returns the input unchanged.
     */
    fun formatLocalizedNumber(number: String): String {
        try {
            val eventId = AppEnvironmentConfig.instance.eventId
            val context = TorritraApplicationClass.getAppContext()
            // LocaleSettings is created on first use; both branches then read the same key.
            val locale: String = if (LocaleSettings.instance == null) {
                LocaleSettings.instance = LocaleSettings()
                LocaleSettings.instance?.prefs = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.TORRITRA_THEME) + "_" + Store.eventType,
                    Context.MODE_PRIVATE
                )
                LocaleSettings.instance?.getString(
                    "LOCALE_BY_EVENT_$eventId",
                    "EN"
                ) ?: "EN"
            } else {
                LocaleSettings.instance?.getString(
                    "LOCALE_BY_EVENT_$eventId",
                    "EN"
                ) ?: "EN"
            }
            val format: NumberFormat = NumberFormat.getNumberInstance(Locale(locale))
            val decimalFormat = format as DecimalFormat
            decimalFormat.applyPattern("00")
            return decimalFormat.format(number.toDouble())
        } catch (e: Exception) {
        }
        return number
    }

    /**
     * The same two-digit format in the US locale: "5" gives "05" and "123" stays "123"; on failure
     * the input is returned.
     */
    fun formatNumberUs(number: String): String {
        try {
            val format: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
            val decimalFormat = format as DecimalFormat
            decimalFormat.applyPattern("00")
            return decimalFormat.format(number.toDouble())
        } catch (e: Exception) {
        }
        return number
    }

    /**
     * Only a survey result with a non-empty status updates the survey. COMPLETED (any case) marks
     * it done, and the survey bar is redrawn without forcing it to show.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == surveyRequestCode) {
            // Make sure the request was successful.
            if (resultCode == RESULT_OK && data != null) {
                if (!data.getStringExtra("surveyCompletedCallback").isNullOrEmpty()) {
                    survey?.surveyStatus = data.getStringExtra("surveyCompletedCallback")
                    if (data.getStringExtra("surveyCompletedCallback")
                            .equals("COMPLETED", true)
                    ) {
                        survey?.isSurveyCompleted = true
                    }
                    showSurveyButton(false)
                }
            }
        }
    }

    /**
     * Back first leaves full screen. Otherwise, a "Leaving" survey not yet completed opens the
     * survey and closes the screen. A started session that is playing YouTube or recorded video,
     * or uses a player-based stream type, enters PiP instead, except an EPITOME stream with chat
     * off. Everything else, including any exception, goes back normally.
     */
    override fun onBackPressed() {
        if (backPressAction == 1) {
            toggleFullScreen()
        } else {
            val surveyTrigger = survey?.surveyTrigger
            val surveyAction = (survey != null && surveyTrigger != null &&
                    surveyTrigger.equals("Leaving", true))

            if (surveyAction) {
                if (survey?.isSurveyCompleted == false) {
                    openSurvey()
                    finish()
                    return
                }
            }
            try {
                val youtubeVideo =
                    liveStreamType == SessionLiveStreamVideoType.YOUTUBE.toString() && currentPosition == 1
                val preRecordVideo =
                    liveStreamType == SessionLiveStreamVideoType.PRE_RECORD.toString() && mediaPlayer?.isPlaying == true
                val playerBased =
                    liveStreamType == SessionLiveStreamVideoType.VIMEO.toString() ||
                            liveStreamType == SessionLiveStreamVideoType.M3U8.toString() ||
                            liveStreamType == SessionLiveStreamVideoType.VIDE_META_LINK.toString() ||
                            liveStreamType == SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString() ||
                            liveStreamType == SessionLiveStreamVideoType.EPITOME.toString()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    packageManager.hasSystemFeature("android.software.picture_in_picture") &&
                    (youtubeVideo || preRecordVideo || playerBased) && !hidePip
                ) {
                    // Before the start time, back always leaves normally.
                    if (sessionStartTime <= Date().time) {
                        if (liveStreamType == SessionLiveStreamVideoType.EPITOME.toString() && !isChatEnabled) {
                            super.onBackPressed()
                        } else {
                            enterPipMode(false)
                        }
                    } else {
                        super.onBackPressed()
                    }
                } else {
                    super.onBackPressed()
                }
            } catch (e: Exception) {
                super.onBackPressed()
            }
        }
    }

    /**
     * Handles clicks on the views wired to this activity in init.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.frmBack -> onBackPressed()
            R.id.imgCloseUpCommingSessions -> binding.playerLayout.upcomingSessionsLayout.visibility = View.GONE
            R.id.imgCloseReply -> binding.bottomSheet.replyLayout.visibility = View.GONE
            // Opens the notes sheet for this agenda.
            R.id.frmNote1 -> NotesBottomSheetDialog.newInstance(agendaId.toString(), "AGENDA")
                .show(supportFragmentManager, NotesBottomSheetDialog.TAG)

            R.id.ivPip -> enterPipMode(true)
            R.id.ivPipVimeo -> enterPipMode(true)
            // The watch-session button lets updatePlayerState start the player.
            R.id.linWatchSession -> {
                isInPictureInPicture2 = true
                updatePlayerState()
            }
        }
    }

    var selectedPoll: PollListItem? = null
    /** Whether selectedPoll came from a poll notification; the polls tab then shows that poll. */
    var isPollNotification = false

    var bottomSheetLayout: CustomThemeLinearLayout? = null

    var isStreamLoaded = false

    var isChatLoaded = false

    /**
     * Colours the status bar from the theme, inflates the binding and computes maxHeightDp. It
     * then registers the detail and main-stage observers and calls init, which needs all of them.
     * Last, it starts the home key watcher.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ThemeColors.getPrimaryColor(this)

        // A dark status bar colour (luminance below 0.5) removes the light-status-bar flag so the
        // icons are white; a light one adds the flag for dark icons. Below API 23 the flags stay
        // as they are.
        val setLightStatusBar = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5

        val window = window
        var flags = window.decorView.systemUiVisibility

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
        // API 30 and later subtract the system bar insets from the window bounds (2400 bounds with
        // insets of 80 and 48 leave 2272); older levels use the display height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
            height = windowMetrics.bounds.height() - insets.bottom - insets.top
        } else {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            height = displayMetrics.heightPixels
        }

        // Example: 2000 usable pixels give 700.0.
        maxHeightDp = height * .35
        // The observers must exist before init starts the detail request.
        getSessionDetailViewModel().sessionDetailResult.observe(this, SessionDetailObserver(this, 1))
        getSessionDetailViewModel().sessionDetailError.observe(this, SessionObserver(this, 0))
        getSessionViewModel().mainStageResponse.observe(this, SessionDetailLiveDataObserver(this, 0))

        init()
        // Home key presses go to SessionAutoPlayCallback. The watcher's receiver is registered
        // here and unregistered in onDestroy.
        val homeKeyWatcher = HomeKeyWatcher(this)
        chatController = homeKeyWatcher
        homeKeyWatcher.listener = SessionAutoPlayCallback(this)
        homeKeyWatcher.receiver = homeKeyWatcher.CloseDialogReceiver()
        // Start listening for home key presses
        chatController?.let { watcher ->
            watcher.receiver?.let { watcher.context.registerReceiver(it, watcher.filter) }
        }
    }

    /**
     * Destroys both web views, unregisters the receivers, leaves the socket room, logs an exit
     * event, sends a SESSION_LEAVE interaction, and finally stops the join loop.
     */
    public override fun onDestroy() {
        super.onDestroy()

        // The Vimeo view is cleared and pointed at about:blank before it is destroyed.
        binding.mainLayout.wvVideoVimeo.clearHistory()
        binding.mainLayout.wvVideoVimeo?.run {
            clearCache(true)
            loadUrl("about:blank")
            destroy()
        }
        // Unregistering throws if a receiver was never registered; the exception is only printed,
        // so the rest of the cleanup still runs.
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
        getExhibitorRatingViewModel().disposables.clear()

        getUserInteractionViewModel().userInteractionResponse.removeObservers(this)
        getUserInteractionViewModel().error.removeObservers(this)

        chatSocketHandler?.leaveChannel()

        // The exit event goes out in AMPLITUDE mode with the session id and name.
        val bundle = Bundle()
        val eventAttributes: JSONObject = JsonPair.of("source", "session")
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

        // A null agendaId sends "0"; a non-numeric one throws.
        val agendaId: Int = this.agendaId?.toInt()?:0
        val request = Request(Payload<UserInteractionRequest?>(UserInteractionRequest(agendaId = agendaId.toString())))
        getUserInteractionViewModel().fetchUserInteraction(CommonUtils.isNetworkConnected(this), request, "SESSION_LEAVE")
        getUserInteractionViewModel().userInteractionResponse.observe(
            this,
            ObserverSwitch.commonResponseObserver
        )
        getUserInteractionViewModel().error.observe(this, NavigationObserver.sessionObserver)

        // Removing joinRunnable stops the 10-second poll once the screen is gone.
        uiHandler?.removeCallbacks(joinRunnable)

    }

    /**
     * EventBus delivers events only between onStart and onStop; only "Reply to msg" is handled.
     */
    @Subscribe
    fun onEvent(event: String) {
        if (event == ("Reply to msg")) {
            binding.bottomSheet.replyLayout.visibility = View.VISIBLE
        }

    }

    /**
     * A new intent reloads the screen only when its AgendaId differs. Running web players are
     * blanked, the video is paused, the intent is replaced and init runs again. The same id keeps
     * everything as it is.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val previousAgendaId = agendaId
        val extras = intent?.extras
        // With no extras, currentAgendaId is null, which differs from any stored id, so init runs
        // again.
        val currentAgendaId = if (intent != null && extras != null) {
            extras.getString("AgendaId", "")
        } else {
            null
        }
        if (previousAgendaId != currentAgendaId) {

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
            setIntent(intent)
            mediaController = null
            currentPosition = 0
            init()
        }
    }

    /**
     * Set in init; toggleControls posts it to hide the controls after a delay.
     */
    var delayedRunnable: Runnable? = null

    /*
     * Callback notification indicating that Picture-in-Picture mode has changed
     */

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration?
    ) {
        // Only when headerText is "1" is the layout adjusted here.
        if (!headerText.isNullOrEmpty() && headerText == "1") {
            // While in PiP the screen finishes on stop, so closing the PiP window ends it;
            // tracking follows the PiP state.
            finishOnStop = isInPictureInPictureMode
            EventTrackingHelper.isTracking = isInPictureInPictureMode
            if (!isInPictureInPictureMode) {
                // Leaving PiP in full-screen landscape restores the sheet and returns to portrait
                // through toggleFullScreen; otherwise the portrait layout is rebuilt by hand.
                if (isFullScreen && resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                    backPressAction = 0
                    // The sheet reappears only when there are engagements.
                    if (!engagements.isNullOrEmpty()) {
                        binding.bottomSheet.bottomSheet.show()
                    } else {
                        binding.bottomSheet.bottomSheet.hide()
                    }
                    toggleFullScreen()
                    binding.mainLayout.linControls.show()
                } else {
                    val layoutParams: ViewGroup.LayoutParams = binding.bottomSheet.bottomSheet.layoutParams
                    val detailLayoutParm: ViewGroup.MarginLayoutParams =
                        binding.mainLayout.contentLayout.layoutParams as CoordinatorLayout.LayoutParams
                    if (theme.resolveAttribute(
                            R.attr.actionBarSize,
                            typedValue,
                            true
                        )
                    ) {
                        actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
                    }

                    // pipWidth is half the screen width here, as in portrait in
                    // adjustBottomSheetHeight.
                    pipWidth = (Resources.getSystem().displayMetrics.widthPixels * .5).toInt()

                    if (!engagements.isNullOrEmpty()) {
                        detailLayoutParm.bottomMargin = resources
                            .getDimension(R.dimen._50sdp).toInt()
                    } else {
                        detailLayoutParm.bottomMargin = 0
                    }

                    // The same sheet height as in adjustBottomSheetHeight for portrait: screen
                    // height minus half the width and the action bar, plus 6sdp.
                    layoutParams.height = Resources.getSystem().displayMetrics.heightPixels -
                            (pipWidth + actionBarHeight) + resources.getDimension(R.dimen._6sdp).toInt()
                    // The video returns to the portrait height measured in init.
                    binding.mainLayout.videoContainer.layoutParams.height = pipHeight
                    binding.mainLayout.toolbarLayout.visibility = View.VISIBLE
                    binding.mainLayout.detailsLayout.visibility = View.VISIBLE
                    binding.mainLayout.tabsLayout.visibility = View.VISIBLE


                    if (!engagements.isNullOrEmpty()) {
                        binding.bottomSheet.bottomSheet.show()
                    } else {
                        binding.bottomSheet.bottomSheet.hide()
                    }

                    binding.mainLayout.linControls.show()
                    // The Vimeo PiP button comes back unless the intent hid PiP.
                    if (!hidePip)
                        binding.mainLayout.ivPipVimeo.show()

                    binding.mainLayout.wvVideoVimeo.show()
                    // The controller is shown again only when both the player and the controller
                    // exist.
                    if (mediaPlayer != null && mediaController != null) {
                        mediaController?.let { view: View -> view.show() }
                    }

                }
            }

            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        }
    }

    /**
     * Reconnects the socket. For recorded streams with no player yet and a non-empty
     * playbackStart, it sets the video up again.
     */
    override fun onResume() {
        super.onResume()
        if (socket3 != null) {
            socket3?.connect()
        }

        if (mediaPlayer == null) {
            if (playbackStart?.isNotEmpty() == true) {
                if (liveStreamType == SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()) {
                    setupPreRecordedVideo(
                        playbackStart ?: "",
                        playbackPosition ?: "0.0",
                        chatMessage ?: "0.0"
                    )
                }

            }
        }
    }

    /**
     * The question on stage as tracked for socket updates: set on qna-stage ADD, cleared on
     * REMOVE, DELETE, DISMISS or reject.
     */
    var mainStageCommentsItem: CommentsItem? = null

    /**
     * Main-thread socket handler. Only events for this session's room are read. The type picks the
     * stage item (mux, poll-stage, chat-stage, qna-stage), and later blocks update an item already
     * on stage (POLL votes, CHAT delete and pin, QNA votes and answers). Nothing runs when
     * isFutureSession() is false or the event has no data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(socketEvent: BroadcastPayload?) {
        val playSession = isFutureSession()
        println("Socket SessionDetailActivity -> ${socketEvent?.data} playthesession - $playSession")
        if (playSession && socketEvent?.data != null) {

            println("Socket response in session screen = " + socketEvent.data)
            // The event data is parsed with Gson; a null result is ignored.
            val socketResponse =
                Gson().fromJson(socketEvent.data.toString(), SocketResponse::class.java)

            if (socketResponse != null) {
                // The room key is "session_", then whatever StringAppender appends for
                // the current event with '_' as separator, then agendaId. Broadcasts whose "to" differs
                // from this key are ignored entirely.
                val roomBuilder = StringBuilder("session_")
                StringAppender.appendWithSeparator(AppEnvironmentConfig.instance, roomBuilder, '_')
                val toUpdate = roomBuilder.append(agendaId).toString()
                val to = socketResponse.to
                if (to != null) {
                    if (to == toUpdate) {
                        // A missing type becomes an empty string, which matches none of the
                        // branches.
                        val type = if (!socketResponse.data?.type.isNullOrEmpty()) {
                            socketResponse.data?.type
                        } else
                            ""

                        val action = socketResponse.data?.payload?.action ?: ""


                        if ((type ?: "").equals("mux", true)) {
                            // Only the first playback is checked: its playbackId must be non-empty
                            // and appear in videoUrl, so events for another stream are ignored.
                            if (!socketResponse.data?.payload?.data?.playbacks
                                    .isNullOrEmpty() && socketResponse.data?.payload?.data?.playbacks!![0] != null &&
                                !socketResponse.data!!.payload!!.data!!.playbacks!![0]!!.playbackId
                                    .isNullOrEmpty()
                                && (videoUrl
                                    ?: "").contains(
                                    socketResponse.data!!.payload!!.data!!.playbacks!![0]!!.playbackId!!
                                )
                            ) {
                                // An active stream enables chat and starts the non-live player; an
                                // idle one shows the ended state.
                                if (action.equals("mux_video_active", true)) {
                                    isChatEnabled = true
                                    playVimeoVideo(false, isHost)
                                } else if (action.equals("mux_video_idle", true)) {
                                    setupStreamView("mux-end")
                                    isChatEnabled = false
                                }

                            }
                        } else if ((type ?: "").equals("poll-stage", true)) {
                            // ADD clears the stage message and question, stores the poll built
                            // from meta, then checks the stage engagement over the socket.
                            // showStagePoll runs on the UI thread whatever the reply is.
                            if (action.equals("ADD", true)) {
                                // Show the poll from the socket stream over the player
                                currentMessage = null
                                mainStageCommentsItem = null
                                socketResponse.data?.payload?.data?.meta?.let { meta ->
                                    setPollItem(
                                        PollListItem(
                                            meta.localCreatedAt,
                                            "",
                                            meta.pollType,
                                            meta.isShowPollReuslt,
                                            "",
                                            meta.eventId,
                                            "",
                                            meta.totalHits,
                                            meta.organiserId,
                                            meta.selectedOptions,
                                            meta.id,
                                            meta.pollQuestion,
                                            "",
                                            meta.option as ArrayList<GetOptionItem>,
                                            meta.sessionPollStatusType,
                                            meta.pollResultApi,
                                            LinkedTreeMap(),
                                            meta.result
                                        )
                                    )

                                    // The interaction ids and the logged-in user id make up the
                                    // stage-engagement check request.
                                    val interactionId =
                                        socketResponse.data!!.payload!!.data!!.interactionId
                                    val interactionType =
                                        socketResponse.data!!.payload!!.data!!.interactionType
                                    val eventId =
                                        socketResponse.data!!.payload!!.data!!.meta!!
                                            .eventId?.toString()
                                    val interactableId =
                                        socketResponse.data!!.payload!!.data!!.interactableId
                                    val interactable =
                                        socketResponse.data!!.payload!!.data!!.interactable

                                    if (SessionPrefs.instance == null) {
                                        SessionPrefs.instance = SessionPrefs()
                                        SessionPrefs.instance?.sharedPreferences = getSharedPreferences(
                                            "TORRITRA_APP_" + getString(R.string.app_name) +
                                                    "_" + Store.preferenceSuffix,
                                            Context.MODE_PRIVATE
                                        )
                                    }
                                    val loggedInUserId =
                                        SessionPrefs.instance?.getString("LoggedInUSerMongoId", "")

                                    val request = SocketData(
                                        eventId = eventId,
                                        userId = loggedInUserId,
                                        interactable = interactable,
                                        interactionId = interactionId,
                                        interactableId = interactableId,
                                        interactionType = interactionType
                                    )

                                    val requestData = Gson().toJson(request)
                                    // The reply arrives in a callback, so the UI work is posted
                                    // with runOnUiThread.
                                    chatSocketHandler?.checkStageEngagement(JSONObject(requestData)) { response ->
                                        if (!response.isNullOrEmpty()) {
                                            runOnUiThread {
                                                showStagePoll(
                                                    connectionInfo = response,
                                                    meta = meta
                                                )
                                            }
                                        } else {
                                            runOnUiThread { showStagePoll(meta = meta) }
                                        }
                                    }
                                }
                            } else if (!action.equals("UPDATE", true) &&
                                action.equals("REMOVE", true)
                            ) {
                                // A REMOVE clears the stage poll and the badge; UPDATE and other
                                // actions leave them.
                                pollItem = null
                                binding.stageOverlay.engagementInfo.visibility = View.GONE
                                binding.sessionContent.engagementHeader.badge.visibility =
                                    View.GONE
                                hasEngagements2 = false
                            }
                        } else if ((type ?: "").equals("chat-stage", true)) {
                            if (action.equals("ADD", true)) {
                                // userId may arrive as a UserId object or as a plain string;
                                // anything else gives an empty id.
                                socketResponse.data?.payload?.data?.meta?.let { meta ->
                                    val userid: String = when (val rawUserId = meta.userId) {
                                        is UserId -> rawUserId.userId ?: ""
                                        is String -> rawUserId
                                        else -> ""
                                    }
                                    // A new chat item clears the stage poll and question first, so
                                    // only one item is current.
                                    setPollItem(null)
                                    setComment(null)
                                    // The created time is the first present of the three fields
                                    // read by resolveCreatedAt.
                                    setMessage(
                                        MessagesItem(
                                            meta.lastName,
                                            meta.profilePictures,
                                            meta.message,
                                            null,
                                            userid,
                                            meta.firstName,
                                            meta.userReaction,
                                            meta.eventId,
                                            resolveCreatedAt(meta),
                                            meta.reactions,
                                            meta.id,
                                            userType = meta.userType,
                                            mediaId = meta.mediaId,
                                            mediaProvider = meta.mediaProvider,
                                            mBlocks = meta.mBlocks,
                                            isPinned = meta.isPinned
                                        )
                                    )
                                    bindSessionDetails(
                                        1,
                                        userid,
                                        "${meta.firstName} ${meta.lastName}",
                                        meta.profilePictures
                                    )
                                }


                            } else if (action.equals("REMOVE", true)) {
                                currentMessage = null
                                binding.stageOverlay.engagementInfo.visibility = View.GONE
                                binding.sessionContent.engagementHeader.badge.visibility =
                                    View.GONE
                                hasEngagements2 = false
                            }
                        } else if ((type ?: "").equals("qna-stage", true)) {
                            if (action.equals("ADD", true)) {
                                // A new question clears the stage poll and message, then binds as
                                // type 3 with its user's thumbnail and original picture.
                                socketResponse.data?.payload?.data?.meta?.let { qnaItem ->
                                    setPollItem(null)
                                    setMessage(null)

                                    setComment(
                                        CommentsItem(
                                            reports = qnaItem.reports,
                                            active = qnaItem.isActive,
                                            feedId = qnaItem.feedId,
                                            comments = qnaItem.comment,
                                            isAnonymous = qnaItem.isAnonymous,
                                            isLiked = qnaItem.isLiked,
                                            eventId = (qnaItem.eventId ?: "").toString(),
                                            id = qnaItem.id,
                                            user = qnaItem.user,
                                            likes = qnaItem.likes,
                                            answer = qnaItem.answer,
                                            bigScreen = qnaItem.bigScreen,
                                            answeredBy = qnaItem.answeredBy
                                        )
                                    )
                                    // The same question is kept in mainStageCommentsItem for later
                                    // vote and answer events.
                                    mainStageCommentsItem = currentComment
                                    val pictures = ProfilePictures(
                                        qnaItem.user?.profilePictures?.thumb,
                                        qnaItem.user?.profilePictures?.orignal
                                    )
                                    bindSessionDetails(
                                        3,
                                        qnaItem.user,
                                        "",
                                        pictures
                                    )
                                }
                            } else if (action.equals("REMOVE", true)) {
                                mainStageCommentsItem = null
                                binding.stageOverlay.engagementInfo.visibility = View.GONE
                                binding.sessionContent.engagementHeader.badge.visibility =
                                    View.GONE
                                hasEngagements2 = false
                            }
                        }

                        // update poll votes as well as for current poll removed
                        if (pollItem != null && (type ?: "").equals("POLL", true)) {
                            // DELETE or UNPUBLISH of the poll on stage removes it. VOTE for it
                            // copies the new totalHits and redraws the count. Events for other
                            // polls are ignored.
                            if (action.equals("DELETE", true) || action.equals("UNPUBLISH", true)) {
                                if (socketResponse.data?.payload?.data?.objectId
                                        .equals(pollItem?.pollId)
                                ) {
                                    pollItem = null
                                    binding.stageOverlay.engagementInfo.visibility = View.GONE
                                    binding.sessionContent.engagementHeader.badge.visibility =
                                        View.GONE
                                    hasEngagements2 = false
                                }
                            } else if (action.equals("VOTE", true)) {
                                if (socketResponse.data?.payload?.data?.objectId
                                        .equals(pollItem?.pollId)
                                ) {
                                    // The vote count is replaced, not incremented.
                                    pollItem?.totalHits =
                                        socketResponse.data?.payload?.data?.totalHits
                                    updatePollVoteCount()
                                }
                            }
                        }

                        // CHAT events act only on the message on stage. DELETE of it clears the
                        // stage. PIN marks it pinned when the ids match and unpinned otherwise.
                        // UNPIN of it marks it unpinned.
                        if (currentMessage != null && socketResponse.data != null &&
                            type.equals("CHAT", true)
                        ) {
                            if (action.equals("DELETE", true)) {
                                if (socketResponse.data!!.payload?.data?.messageId
                                        .equals(currentMessage?.id)
                                ) {
                                    currentMessage = null
                                    binding.stageOverlay.engagementInfo.visibility = View.GONE
                                    binding.sessionContent.engagementHeader.badge.visibility =
                                        View.GONE
                                    hasEngagements2 = false
                                }


                            } else if (action.equals("PIN", true)) {
                                val messageId = socketResponse.data!!.payload?.data?.messageId
                                // A PIN for any other message marks the one on stage as not
                                // pinned.
                                if (messageId != null && messageId == currentMessage?.id) {
                                    currentMessage?.pinned = "YES"
                                    // After a pin change, a poll or Q&A page raises the badge and
                                    // a chat page reloads its history.
                                    when ((binding.sessionContent.viewPager.adapter as SectionsPagerAdapter)
                                        .getItem(currentPageIndex)) {
                                        is SessionPollFragment, is QnaFragment2 -> {
                                            updateChatBadge(true)
                                        }
                                        is GroupChatFragment -> {
                                            refreshGroupChat()
                                        }
                                    }
                                } else {
                                    currentMessage?.pinned = "NO"
                                    when ((binding.sessionContent.viewPager.adapter as SectionsPagerAdapter)
                                        .getItem(currentPageIndex)) {
                                        is SessionPollFragment, is QnaFragment2 -> {
                                            updateChatBadge(true)
                                        }
                                        is GroupChatFragment -> {
                                            refreshGroupChat()
                                        }
                                    }
                                }

                            } else if (action.equals("UNPIN", true)) {
                                val messageId = socketResponse.data!!.payload?.data?.messageId
                                if (messageId != null && messageId == currentMessage?.id) {
                                    currentMessage?.pinned = "NO"

                                    updateChatBadge(true)
                                }
                            }
                        }

                        if (mainStageCommentsItem != null &&
                            socketResponse.data?.payload?.data != null &&
                            (type ?: "").equals("QNA", true)
                        ) {
                            // UPVOTE events adjust the count of the question on stage. Votes by
                            // other users always add or remove one: 4 likes and another user's YES
                            // give 5.
                            if (action.equals("UPVOTE", true)) {
                                val userId = socketResponse.data!!.payload!!.data!!
                                    .userId
                                    .toString()

                                val status = socketResponse.data!!.payload!!.data!!.status
                                // Only the question on stage is updated; its id is compared with
                                // commentId.
                                if (mainStageCommentsItem?.id == socketResponse.data!!.payload!!.data!!
                                        .commentId
                                ) {
                                    if (SessionPrefs.instance == null) {
                                        SessionPrefs.instance = SessionPrefs()
                                        SessionPrefs.instance?.sharedPreferences = getSharedPreferences(
                                            "TORRITRA_APP_" + getString(R.string.app_name) +
                                                    "_" + Store.preferenceSuffix,
                                            Context.MODE_PRIVATE
                                        )
                                    }
                                    // The logged-in user's own vote also updates the liked state
                                    val likes = if (userId == SessionPrefs.instance
                                            ?.getString("LoggedInUSerMongoId", "")
                                    ) {
                                        // For the user's own vote, YES when already liked, or NO
                                        // when already not liked, leaves the count unchanged, so a
                                        // repeated event is not counted twice. Otherwise the count
                                        // changes by one and isLiked takes the new status.
                                        // Example: 4 likes, isLiked NO and an own YES give 5 with
                                        // isLiked YES. An unknown status changes nothing.
                                        if ((status ?: "").equals("YES", true)) {
                                            if (mainStageCommentsItem?.isLiked != null && mainStageCommentsItem?.isLiked == "YES") {
                                                mainStageCommentsItem?.likes ?: 0
                                            } else {
                                                val like = mainStageCommentsItem?.likes?.plus(1) ?: 0
                                                mainStageCommentsItem?.isLiked = status
                                                like
                                            }
                                        } else if ((status ?: "").equals("NO", true)) {
                                            if (mainStageCommentsItem?.isLiked != null && mainStageCommentsItem?.isLiked == "NO") {
                                                mainStageCommentsItem?.likes ?: 0
                                            } else {
                                                val like = mainStageCommentsItem?.likes?.minus(1) ?: 0
                                                mainStageCommentsItem?.isLiked = status
                                                like
                                            }
                                        } else {
                                            mainStageCommentsItem?.likes ?: 0
                                        }
                                    } else {
                                        if ((status ?: "").equals("YES", true)) {
                                            mainStageCommentsItem?.likes?.plus(1) ?: 0
                                        } else if ((status ?: "").equals("NO", true)) {
                                            mainStageCommentsItem?.likes?.minus(1) ?: 0
                                        } else {
                                            mainStageCommentsItem?.likes ?: 0
                                        }
                                    }

                                    // The new count is written back before the label is rebuilt.
                                    mainStageCommentsItem?.likes = likes
                                    // Singular only for 0 or 1 like.
                                    val upvote = if (mainStageCommentsItem?.likes ?: 0 > 1) getString(R.string.UPVOTES)
                                    else getString(R.string.UPVOTE)

                                    binding.stageOverlay.qnaCard.upvoteCount.text =
                                        "${AppUtils.formatCount(
                                            mainStageCommentsItem?.likes ?: 0
                                        )} ${upvote.substring(
                                            0,
                                            1
                                        ).uppercase(Locale.ROOT)}${
                                            upvote.substring(1)
                                                .lowercase(Locale.ROOT)
                                        }"
                                }
                            } else if (action.equals("DELETE", true) ||
                                action.equals("DISMISS", true) ||
                                action.equals("reject", true)
                            ) {
                                // The question id is objectId when present, otherwise commentId.
                                val objectId = socketResponse.data!!.payload?.data!!.objectId
                                val messageId: String = if (!objectId.isNullOrEmpty()) {
                                    objectId
                                } else {
                                    val commentId = socketResponse.data!!.payload?.data!!.commentId
                                    if (!commentId.isNullOrEmpty()) {
                                        commentId
                                    } else {
                                        ""
                                    }
                                }


                                if (messageId == mainStageCommentsItem?.id) {
                                    mainStageCommentsItem = null
                                    binding.stageOverlay.engagementInfo.visibility = View.GONE
                                    binding.sessionContent.engagementHeader.badge.visibility =
                                        View.GONE
                                    hasEngagements2 = false
                                }
                            } else if (action.equals("DELETE ANSWER", true)) {
                                val commentId = socketResponse.data!!.payload?.data!!.commentId
                                val messageId: String =
                                    if (!commentId.isNullOrEmpty()) {
                                        commentId
                                    } else {
                                        ""
                                    }

                                // DELETE ANSWER empties the answer and ANSWER stores the new one
                                // with answeredBy; both rebind the stage Q&A card.
                                if (messageId == mainStageCommentsItem?.id) {
                                    mainStageCommentsItem?.answer = ""
                                    val pictures = ProfilePictures(
                                        mainStageCommentsItem?.user?.profilePictures?.thumb,
                                        mainStageCommentsItem?.user?.profilePictures?.orignal
                                    )

                                    bindSessionDetails(
                                        3,
                                        mainStageCommentsItem?.user,
                                        "",
                                        pictures
                                    )
                                }
                            } else if (action.equals("ANSWER", true)) {
                                val commentId = socketResponse.data!!.payload?.data!!.commentId
                                val messageId: String =
                                    if (!commentId.isNullOrEmpty()) {
                                        commentId
                                    } else {
                                        ""
                                    }
                                if (messageId == mainStageCommentsItem?.id) {
                                    mainStageCommentsItem?.answer =
                                        socketResponse.data!!.payload!!.data!!.answer
                                    mainStageCommentsItem?.answeredBy =
                                        socketResponse.data!!.payload!!.data!!.answeredBy
                                    val pictures = ProfilePictures(
                                        mainStageCommentsItem?.user?.profilePictures?.thumb,
                                        mainStageCommentsItem?.user?.profilePictures?.orignal
                                    )

                                    bindSessionDetails(
                                        3,
                                        mainStageCommentsItem?.user,
                                        "",
                                        pictures
                                    )
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Set while in PiP; onStop then finishes the screen, so closing the PiP window ends the
     * session view.
     */
    @JvmField
    var finishOnStop = false

    /**
     * Player that the PiP receiver and onBackPressed use for recorded video. While it is null,
     * onResume sets up the video again.
     */
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    @JvmField
    var mediaController: FullScreenMediaController? = null

    /**
     * Stream type name from the SESSION_VIDEO_TYPE extra, compared with SessionLiveStreamVideoType
     * names to pick the player.
     */
    @JvmField
    var liveStreamType: String? = null

    /**
     * Playable part of the stream: a YouTube id, a full link, or the SESSION_VIDEO_ID extra.
     */
    @JvmField
    var videoUrl: String? = null

    var isLiveStarted = false

    @JvmField
    var bottomLayout: CustomThemeLinearLayout? = null

    /**
     * WebView client for the embedded players. It turns embed-scheme navigations into player
     * events, hides the progress bar when a page finishes, and serves a bundled stylesheet in
     * place of the YouTube player CSS.
     */
    inner class SessionWebViewClient(
        @JvmField var progressBar: ProgressBar?,
        @JvmField var webView: WebView?
    ) : WebViewClient() {

        /**
         * Returns fixed MIME types for script, font and SVG extensions, else the platform's
         * lookup; the result is null when the URL has no known extension.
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
         * Returning true cancels the navigation, so the embed URL never loads. duration updates
         * the total time, position the seek time and playback the player state; failed=false and
         * an onReady host set isStreamEnded.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The embedded player reports its state through URLs with the "embed" scheme.
            if (url.isNotEmpty() && Uri.parse(url).scheme.equals("embed", true)) {
                if (Uri.parse(url).getQueryParameter("duration") != null) {
                    val duration = Uri.parse(url).getQueryParameter("duration")
                    listener?.onUrl(duration)
                    if (Uri.parse(url).getQueryParameter("position") != null) {
                        // Each report while ignoreSeekCount is positive is skipped and lowers the
                        // count by one: 2 becomes 1, then 0.
                        if (ignoreSeekCount > 0) {
                            ignoreSeekCount =
                                if (ignoreSeekCount > 1) ignoreSeekCount - 1 else 0
                        } else {
                            // seekPosition keeps the raw float position for the end-of-video test
                            // below.
                            val dd: String? = Uri.parse(url).getQueryParameter("position")
                            seekPosition = dd!!.toFloat()
                            listener?.onEvent(
                                duration,
                                Uri.parse(url).getQueryParameter("position")
                            )

                            // The two-digit formatter rounds the position to whole seconds; "7.4"
                            // becomes 7.
                            val time = formatLocalizedNumber(
                                Uri.parse(url).getQueryParameter("position")!!
                            )!!.toInt()
                            val seekTime: TextView = findViewById(R.id.seekTime)
                            showTimeOnView(time, seekTime)
                        }
                    }
                }
                if (Uri.parse(url).getQueryParameter("playback") != null) {
                    // Playback 1 and 2 pass through. 3 shows the loader only after a position was
                    // seen, and other values show it always. 0 with seekPosition above liveCount -
                    // 1 resets the position and reports state 2; liveCount 120 with 119.5 counts
                    // as the end. An earlier non-zero position behaves like 3.
                    when (Uri.parse(url).getQueryParameter("playback")!!.toInt()) {
                        3 -> if (seekPosition != 0.0f) {
                            listener!!.onProgress(3)
                        }

                        2 -> listener!!.onProgress(2)
                        1 -> listener!!.onProgress(1)
                        0 -> if (seekPosition > liveCount - 1) {
                            seekPosition = 0.0f
                            listener!!.onEvent(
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
                // An onReady host also clicks the player overlay, as onPageFinished does.
                if (Uri.parse(url).host != null &&
                    Uri.parse(url).host.equals("onReady", true)
                ) {
                    isStreamEnded = true
                    binding.mainLayout.playerOverlay.performClick()
                }
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        /**
         * When the page loads, hides the spinner, shows the web view and clicks the player
         * overlay.
         */
        override fun onPageFinished(view: WebView, url: String) {
            if (progressBar != null) {
                progressBar!!.visibility = View.GONE
            }
            webView?.visibility = View.VISIBLE
            binding.mainLayout.playerOverlay.performClick()
            super.onPageFinished(view, url)
        }

        /**
         * A request for a .css file whose URL contains www-player gets the bundled
         * youtubeplayer-mode.css. If the asset cannot be opened, the request goes to the network.
         */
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

    /**
     * Tab titles in page order, rebuilt by populateTabs and read by both pager adapters.
     */
    @JvmField
    var tabTitles = ArrayList<String>()

    /**
     * Start and position strings for recorded playback; onResume and updatePlayerState pass them
     * to setupPreRecordedVideo.
     */
    @JvmField
    var playbackStart: String? = ""

    @JvmField
    var playbackPosition: String? = ""

    /**
     * Each view model is created lazily through viewModels(), and the getter beside it returns its
     * value.
     */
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

    /** The binding, for the Java observers that read it through this call (SessionObserver). */
    fun requireBinding(): SessionDetailBinding = binding

    /**
     * Holds the Q&A error subscription added in sendQnAAction.
     */
    @JvmField
    val disposables = CompositeDisposable()

    /**
     * EventBus registration spans onStart to onStop, so socket events reach the screen only while
     * it is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * A PiP session finishes here when its window is closed.
     */
    override fun onStop() {
        super.onStop()

        if (finishOnStop) {
            EventTrackingHelper.isTracking = false
            finish()
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Formats seconds as h:mm:ss or mm:ss with two-digit parts and sets the text on the UI thread.
     * For example, 3725 gives "01:02:05", 60 gives "01:00", 5 gives "00:05" and 0 gives "00:00".
     */
    fun showTimeOnView(time: Int, totalTime: TextView) {
        val hour = time / 3600
        val minute = time % 3600 / 60
        val second = time % 60
        var text = ""
        // Hours appear only when non-zero.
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
        runOnUiThread { totalTime.text = text }
    }

    /**
     * Wraps a pip_video_control broadcast carrying controlType as a PiP remote action, with the
     * title used for both the title and the description. The PendingIntent is immutable. Play and
     * pause share request code 1 and the same control type, so the receiver decides from the
     * current state.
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
        // Two paths: a live-event embed link becomes a status request, and anything else may load
        // a player page. Example: a link ending in event/12345/embed gives the live_event status
        // path for 12345 with no h parameter; a segment after embed becomes the h parameter.
        val params = url.split("/")
        if (params.isEmpty()) return
        var vimeoUrl: String
        // Matches a Vimeo path of a word, digits and then embed, at the end or before a slash;
        // group 3 is the numeric id.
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

        // A status request takes the place of the player load; the method returns without touching
        // the player.
        if (vimeoUrl.isNotEmpty()) {
            val request = NextLiveClipRequest(
                this,
                vimeoUrl,
                VideoClipResponseHandler(this, 0),
                // A failed status request is only logged; the player keeps its current state.
                { error -> error.printStackTrace() }
            )
            // The tag lets cancelAll drop an earlier status request still pending, so the
            // 10-second poll keeps at most one in flight.
            request.setTag("head")
            requestQueue?.cancelAll("head")
            requestQueue?.add(request)
            requestQueue?.start()
            return
        }
        var playerUrl = url
        val r90 =
            Pattern.compile(".*(www.)?vimeo.com\\/(\\d+)\\/embed($|\\/)")
                .matcher(url)
        // The id is the digits before /embed, or else the last path segment: a link ending in
        // /76979871 gives 76979871. IBM links keep their original URL.
        val vimeoID: String = if (r90.find()) {
            r90.group(2)
        } else {
            url.split("/").last()
        }
        if (vimeoID.isNotEmpty() && liveStreamType != SessionEnum.SessionLiveStreamVideoType.IBM_URL.toString()) {
            playerUrl = "https://player.vimeo.com/video/$vimeoID"
        }

        // isRegistered works as a one-shot permit. It is cleared before the player loads, so later
        // calls hide the container until it is set again.
        if (isRegistered) {
            isRegistered = false
            runOnUi(playerUrl)
        } else {
            binding.mainLayout.vimeoContainer.visibility = View.GONE
        }
    }

    /**
     * Permit that loadVimeoUrl checks and clears before loading the player.
     */
    @JvmField
    var isRegistered = false

    var playbackProgress = 0

    /**
     * Group chat view model; init observes its entity-hover results and onMentionClick requests
     * them.
     */
    @JvmField
    val groupChatViewModel: Lazy<GroupChatViewModel> = viewModels()

    fun getGroupChatViewModel(): GroupChatViewModel =
        groupChatViewModel.value

    /**
     * Set to this activity in init and cleared in onDestroy; SessionWebViewClient reports through
     * it, several times with !!.
     */
    var listener: PageEventListener? = null

    /**
     * The page reports only progress and URL changes to this screen, so named events need no
     * handling here.
     */
    override fun onEvent(eventName: String?, eventParams: String?) {
    }

    /**
     * The web player's duration in seconds; it becomes liveCount and the total-time text. The
     * value must be an integer string, or toInt throws.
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

    /**
     * Uses the first non-null of the three created-at fields.
     */
    fun resolveCreatedAt(meta: Meta): String? {
        return meta.localCreatedAt ?: meta.localCreatdAt ?: meta.createdAtMilli
    }

    /**
     * Picks the player for the current stream type, or the banner when headerText is not "1". With
     * isInPictureInPicture set, the watch-session prompt shows until it is tapped. The tap sets
     * isInPictureInPicture2, gives the player 175sdp and starts the matching player.
     */
    fun updatePlayerState() {
        if (!headerText.isNullOrEmpty() && headerText == "1") {
            // Once the current time exceeds endTimeMillis, isInPictureInPicture is cleared, so the
            // watch-session prompt is skipped and the player branch runs.
            if (System.currentTimeMillis() > endTimeMillis) {
                isInPictureInPicture = false
            }
            // Coming from UpcomingSessionAdapter, nothing is set up in this branch.
            if (cameFrom != UpcomingSessionAdapter::class.java.simpleName) {
                // The prompt is shown, and PlayerHeightListener is attached to the player
                // container's layout.
                if (isInPictureInPicture && !isInPictureInPicture2) {
                    binding.mainLayout.watchSessionLayout.visibility = View.VISIBLE
                    val observer = binding.mainLayout.playerContainer.viewTreeObserver
                    observer?.addOnGlobalLayoutListener(PlayerHeightListener(this@SessionDetailActivity))
                } else {
                    val extras = intent.extras
                    // hidePip follows the HIDE_PIP extra, as in init, and is false when it is
                    // absent.
                    hidePip = extras?.getBoolean("HIDE_PIP", false) ?: false
                    println("block PIP $hidePip")
                    // After the tap the player gets a fixed 175sdp height, which also becomes
                    // pipHeight.
                    if (isInPictureInPicture2) {
                        val pixels =
                            resources.getDimension(R.dimen._175sdp).toInt()
                        pipHeight = pixels
                        binding.mainLayout.playerContainer.layoutParams.height =
                            pixels
                    }
                    binding.mainLayout.watchSessionLayout.visibility =
                        View.GONE
                    // YouTube, Vimeo, IBM, M3U8, EPITOME and VIDEO_META_IFRAME each start their
                    // player; other types start nothing.
                    when (liveStreamType) {
                        SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString() -> playYoutubeVideo()
                        SessionEnum.SessionLiveStreamVideoType.VIMEO.toString() -> showSessionContent()
                        SessionEnum.SessionLiveStreamVideoType.IBM_URL.toString() -> showSessionContent()
                        SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString() -> {
                            // Recorded video needs both flags, so it starts only after the watch
                            // button.
                            if (isInPictureInPicture && isInPictureInPicture2) {
                                println("ONly after watch session button click")
                                setupPreRecordedVideo(
                                    playbackStart ?: "",
                                    playbackPosition ?: "0",
                                    chatMessage ?: "0"
                                )
                            }
                        }

                        SessionEnum.SessionLiveStreamVideoType.M3U8.toString() -> setupPreRecordedVideo(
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
            binding.mainLayout.playerContainer.layoutParams.height = 0
            // The banner image comes from the CDN path sessionbanner/<appId>/<bannerImageName>; an
            // empty name hides the banner.
            if (!bannerImageName.isNullOrEmpty()) {
                binding.mainLayout.bannerLayout.visibility =
                    View.VISIBLE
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
