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
import androidx.fragment.app.c0_2
import components.DetailComponent
import databinding.SessionDetailBinding
import app.session2.SessionDetailBaseActivity
import app.socket.SocketChannel
import feed.FeedView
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
import widgets.DetailWidget

class SessionDetailActivity : SessionDetailBaseActivity(
    "SessionDetailActivity"
), View.OnClickListener, PageEventListener, FullScreenMediaController.MediaControlListener,
    MentionTextView.MentionClickListener {

    companion object {
        const val INITIAL_STATE = 0
    }

    private var ignoreSeekCount = 0
    private var liveCount = 0
    private var seekPosition: Float = 0f
    private var currentPosition: Int = 0
    private var isStreamEnded: Boolean = false
    private var uiHandler: Handler? = null

    private var chatSocketHandler: SocketChannel? = null
    private var socket3: io.socket.client.i_2? = null
    private var isHost: Boolean = false
    private var isFirstLoad: Boolean = false
    private var detailComponent: DetailComponent? = null
    private var isMuted = false
    private var activityContext: Context? = null
    private var tabCount = 0
    private var isExpanded = false
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null


    lateinit var binding: SessionDetailBinding

    private var cameFrom = ""
    private var headerText = "0"
    private var bannerImageName = ""

    private var mentionHelper: FeedView? = null
    private var detailWidget: DetailWidget? = null
    private var pageEventListener: PageEventListener? = null

    private var hidePip = true
    private val submitQnAViewModel: SubmitQnAAnswersViewModel by viewModels()
    private val sessionDetailViewModel: SessionDetailViewModel by viewModels()
    private val exhibitorRatingViewModel: ExhibitorRatingViewModel by viewModels()
    private val sessionViewModel: SessionViewModel by viewModels()
    private val disposables = nh.a_2(0)
    private val viewModel: NavigationCallViewModel by viewModels()
    private val groupChatViewModel: GroupChatViewModel by viewModels()
    private val filesActionViewModel: FilesActionViewModel by viewModels()

    private var engagements: List<Engagement>? = null
    private var navigateResponse: NavigateCallResponse? = null
    private var currentPageIndex = 0
    /**
     * Maps a tab key to its pager position and is filled as tabs are built.
     */
    private val tabPositions = hashMapOf<String, Int>()
    private var pollItem: PollListItem? = null
    private var commentItem: CommentsItem? = null
    private var messageItem: MessagesItem? = null

    private var chatMessage: String = ""
    private var sessionTitle = ""
    private var sessionDescription = ""
    private var streamLink = ""
    private var isMinimized: Boolean? = false

    private val surveyRequestCode = 101
    private var survey: Survey? = null

    private var countDownTimer: CountDownTimer? = null
    private var sessionStartTime = 0L
    private var endTimeMillis = 0L

    private var isLive = false
    private var isChatEnabled = false
    private var isChatEnabledFlag = false
    private var hasEngagements = false
    private var hasEngagements2 = false
    private var isRated = false
    private var isBookmarked = false
    private var isPollOpen = false
    private var isLoading = false
    private var isTimerRunning = false
    private var isReceiverRegistered = false
    private var isFirstResume = true
    private var showControls = true
    private var retryCount = 0
    private var lastOrientation = 0
    private val typedValue = TypedValue()

    // Delay between two runs of joinRunnable, in milliseconds
    private val refreshInterval = 10000L

    /**
     * Built once when the activity is constructed from the current Store.cdnBaseUrl, so later
     * changes to that value are not picked up.
     */
    private val defaultCoverUrl = Store.cdnBaseUrl + "comm_v2/images/cover/sessionVideoDefault.jpg"
    private var maxHeightDp = 0.0

    private var videoUrl: String? = null


    private var agendaId: String? = null
    private var sessionType: String? = null
    private var liveStreamType: String? = null


    private lateinit var mediaController: FullScreenMediaController
    private var mediaPlayer: MediaPlayer? = null

    private lateinit var bottomLayout: CustomThemeLinearLayout

    private var backPressAction = 0
    private var hideTimer: CountDownTimer? = null
    private var handler: Handler? = null
    private var delayedRunnable: Runnable? = null
    private var fadeAnimation: Animation? = null
    private var hideAnimation: Animation? = null

    private var tabTitles = arrayListOf<String>()
    private val tabIcons = arrayListOf<String>()

    // Refreshes the session and re-posts itself on uiHandler
    private var joinRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                // A null videoUrl is passed as an empty string.
                refreshSessionStatus(videoUrl ?: "")
            } finally {
                // Re-posting in finally keeps the 10-second poll alive even when
                // refreshSessionStatus throws. The loop only stops if joinRunnable is removed from
                // uiHandler, and uiHandler must be set before the first run or the !! throws.
                uiHandler!!.postDelayed(this, refreshInterval)
            }
        }
    }

    // Handles the play/pause/finish actions sent from the picture-in-picture window
    private val pipControlReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts with any other action, and unknown control_type values, are ignored.
            if (intent?.action == "pip_video_control") {
                when (intent.getStringExtra("control_type")) {
                    "CONTROL_TYPE_START_OR_PAUSE" -> {
                        if (liveStreamType == SessionLiveStreamVideoType.YOUTUBE.toString()) {
                            // For YouTube, a currentPosition of 1 triggers pause and any other
                            // value triggers play. The PiP params are rebuilt to match either way.
                            if (currentPosition == 1) {
                                binding.detailScreen.contentWebView.loadUrl("javascript:pause();")
                                buildPictureInPictureParams(false)
                            } else {
                                binding.detailScreen.contentWebView.loadUrl("javascript:play();")
                                buildPictureInPictureParams(true)
                            }
                        } else if (liveStreamType == SessionLiveStreamVideoType.VIMEO.toString()) {
                            // Vimeo gets WebView.onPause for this control, with no PiP params
                            // rebuild.
                            binding.detailScreen.detailWebView.onPause()
                        } else if (liveStreamType == SessionLiveStreamVideoType.PRE_RECORD.toString()) {
                            // The playing state is read from videoView while playback is driven
                            // through mediaPlayer. If mediaPlayer is null, only the PiP params
                            // change.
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
                        if (liveStreamType == SessionLiveStreamVideoType.YOUTUBE.toString()) {
                            // Pause is sent for any currentPosition other than 0, and nothing
                            // happens when it is 0.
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
                        // Tracking is switched off before finish so it is already off while the
                        // activity closes.
                        EventTrackingHelper.isTracking = false
                        finish()
                    }


                }
            }
        }
    }

    fun toggleControls() {
        // A pending auto-hide is cancelled first so an earlier post cannot hide controls that are
        // shown again.
        delayedRunnable?.let { handler?.removeCallbacks(it) }
        if (binding.detailScreen.reviewLayout.visibility == View.VISIBLE) {
            binding.detailScreen.reviewLayout.visibility = View.GONE
            binding.detailScreen.reviewLayout.startAnimation(hideAnimation)
        } else if (binding.detailScreen.reviewLayout.visibility == View.GONE) {
            binding.detailScreen.reviewLayout.startAnimation(fadeAnimation)
            binding.detailScreen.reviewLayout.visibility = View.VISIBLE

            // The auto-hide is scheduled after 3000 ms, and only when the controls are being
            // shown. An INVISIBLE reviewLayout matches neither branch and is left unchanged.
            delayedRunnable?.let {
                handler?.postDelayed(
                    it,
                    3000
                )
            }
        }
    }

    fun hideUnusedViews() {
        val detailScreen = binding.detailScreen
        // Only future sessions change the layout. For other sessions, visibility stays as it was.
        if (isFutureSession()) {
            detailScreen.footerFrame.visibility = View.GONE
            detailScreen.bannerFrame.visibility = View.GONE
            detailScreen.emptyLayout.visibility = View.GONE
            detailScreen.sheetLayout.visibility = View.VISIBLE
            detailScreen.favoriteIcon.visibility = View.GONE
        }
    }

    @SuppressLint("WrongConstant")
    inner class SessionPagerAdapter(fm: FragmentManager, private var count: Int) :
        c0_2(fm, 1) {
        private val fragmentList = ArrayList<Fragment>()

        /**
         * count is fixed at construction and does not follow fragmentList. getItem and
         * getPageTitle throw IndexOutOfBoundsException unless addFragment has been called count
         * times and tabTitles holds at least count entries.
         */
        override fun getCount() = count

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        /**
         * The order of calls sets the tab position, so fragments must be added in the same order
         * as tabTitles.
         */
        fun addFragment(fragment: Fragment) {
            fragmentList.add(fragment)
        }
    }

}
