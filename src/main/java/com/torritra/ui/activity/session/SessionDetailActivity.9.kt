package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.media.MediaPlayer
import android.os.Build
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.c0_2
import app.session2.SessionDetailBaseActivity
import colors.ColorPreferences
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.application.TorritraApplicationClass
import com.torritra.customview.FullScreenMediaController
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.SessionEnum.SessionLiveStreamVideoType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.session.Engagement
import com.torritra.models.session.Survey
import com.torritra.models.tagging.HoverRequest
import com.torritra.theme.views.MentionTextView
import app.cover.AppEnvironmentConfig
import databinding.SessionDetailBinding
import extensions.ViewUtils
import feed.FeedView
import app.fragments.ProfileItem
import app.util.EntityHoverHandler
import app.util.HomeKeyWatcher
import helpers.LocaleSettings
import web.fullscreen.PageEventListener
import app.socket.SocketChannel
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

class SessionDetailActivity : SessionDetailBaseActivity(), View.OnClickListener,
    PageEventListener, FullScreenMediaController.FullScreenListener,
    MentionTextView.MentionClickListener {
    lateinit var contextToPass: Context

    lateinit var binding: SessionDetailBinding
    var liveStreamType: String? = null
    var mediaPlayer: MediaPlayer? = null
    var isLive = false
    var currentPosition: Int = 0
    var isFullScreen = false
    var isInPictureInPicture = false
    var navigateResponse: NavigateCallResponse? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    var isReplyVisible = false

    var actionBarHeight = 0
    var agendaId: String? = null

    var isChatEnabled = false
    val tabPositions = HashMap<String, Int>()
    var chatSocketHandler: SocketChannel? = null
    var chatController: HomeKeyWatcher? = null

    var isLiveStarted = false
    var hasEngagements: Boolean = false
    var engagements: List<Engagement>? = null
    var currentPageIndex: Int = 0
    var sessionStartTime: Long = 0L

    var hasEngagements2: Boolean = false
    var pipWidth = 0

    var mentionHelper: FeedView? = null
    var survey: Survey? = null
    var isInPictureInPicture2: Boolean = false

    val typedValue = TypedValue()
    var backPressAction = 0
    var chatMessage: String? = ""

    var isModerateQna: Boolean? = false
    val submitQnAViewModel by viewModels<SubmitQnAViewModel>()

    var hidePip: Boolean = false

    val surveyRequestCode: Int

    val viewModel by viewModels<SessionDetailViewModel>()

    /**
     * count is independent of fragmentList. A fragment and a tab title must exist for every
     * position below count before the pager asks for them.
     */
    @SuppressLint("WrongConstant")
    inner class SessionPagerAdapter(supportFragmentManager: FragmentManager, var count: Int)
        // 1: only the current fragment is resumed
        : c0_2(supportFragmentManager, 1) {

        val fragmentList: ArrayList<Fragment> = ArrayList()
        override fun c(): Int = count

        override fun d(position: Int): CharSequence = tabTitles[position]

        override fun k(position: Int): Fragment = fragmentList[position]

        fun addFragment(fragment: Fragment) {
            fragmentList.add(fragment)
        }
    }

    /**
     * The last code is kept in currentPosition. onBackPressed treats 1 on a YouTube stream as
     * eligible for picture-in-picture. Code 1 hides the loader, code 3 shows it, and both show the
     * pause icon. Every other code hides the loader and shows the play icon.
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
     * A mention with no cId does nothing. A disabled one shows a dialog instead of fetching hover
     * data.
     */
    override fun onMentionClick(mentionInfo: MentionTextView.MentionInfo) {
        if (!mentionInfo.response?.meta?.cId.isNullOrEmpty()) {
            if (!mentionInfo.disabled) {
                val request =
                    HoverRequest(mentionInfo.response?.meta?.c, mentionInfo.response?.meta?.cId)
                val payload = Payload(request)
                val callHoverRequest = Request(payload = payload)

                groupChatViewModel.fetchHoverData(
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
     * tabPositions maps a source key to a tab index. An absent key or -1 means there is no tab to
     * mark. The dot is shown only when that tab isn't the selected one, or the sheet is collapsed.
     * bottomSheetBehavior is read only when the tab is already selected.
     */
    fun showTabNotifier(from: String) {
        if (tabPositions.isNotEmpty()) {
            val position = tabPositions[from]
            if (position != null) {
                if (position != -1 && (binding.bottomSheet.viewPager.currentItem != position || bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_COLLAPSED)) {
                    val tab = binding.bottomSheet.tabLayout.getTabAt(position)
                    val tabView = tab?.e
                    val notifier = tabView?.findViewById<View>(R.id.viewNotifier)
                    if (notifier != null) {
                        val accentColor =
                            ColorPreferences.getColor(contextToPass, getString(R.string.ACCENT_COLOR))
                        val strokeColor =
                            ColorPreferences.getColor(contextToPass, getString(R.string.ACCENT_COLOR))
                        notifier.background =
                            androidx.constraintlayout.motion.widget.a0_2.a(
                                accentColor,
                                resources.getDimension(R.dimen._500sdp),
                                0,
                                strokeColor,
                                1
                            )
                    }
                    notifier?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The sheet fills the long screen side minus half the short side (the player area) and the
     * action bar, plus a small overlap. For example, portrait 1080x2340 with a 168px action bar
     * gives 2340 - (540 + 168) + 6sdp. In fullscreen or with the sheet hidden, the height, margin
     * and action bar height all reset to 0.
     */
    fun adjustBottomSheetHeight() {
        var width: Int
        val lp = binding.bottomSheet.bottomSheet.layoutParams
        val videoContainerParams = binding.playerLayout.videoContainer.layoutParams as CoordinatorLayout.LayoutParams

        if (!isFullScreen && binding.bottomSheet.bottomSheet.visibility == View.VISIBLE) {
            // Calculate action bar height
            if (theme.resolveAttribute(com.facebook.R.attr.actionBarSize, typedValue, true)) {
                actionBarHeight =
                    TypedValue.complexToDimensionPixelSize(
                        typedValue.data,
                        resources.displayMetrics
                    )
            }

            binding.bottomSheet.bottomSheet.let(ViewUtils::refresh)
            // Layout for Landscape mode
            if (Resources.getSystem().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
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
     * Only QnA, Q&A, Chat and Polls pages get the input box. currentPageIndex must be a valid
     * index into engagements. If engagements is null while hasEngagements2 is set, the current
     * visibility is left unchanged.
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
     * Pads to at least two integer digits with no fraction, using the event's locale for digits
     * and rounding: "5" gives "05", "12.7" gives "13". A non-numeric string, or a format that is
     * not a DecimalFormat, is caught and the input comes back unchanged.
     */
    fun formatLocalizedNumber(number: String): String {
        try {
            val eventId = AppEnvironmentConfig.instance.eventId
            val context = TorritraApplicationClass.getAppContext()
            // LocaleSettings is created here on first use. Its prefs file name is built from the
            // theme string and the event type, so it must match wherever the locale is stored.
            // "EN" is used when no locale is saved for this event.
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
     * Same two-digit pattern as formatLocalizedNumber, but always US digits whatever the event
     * locale: "7" gives "07". Unparseable input is returned as is.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-empty status is stored on the survey. The completed flag is set only for
        // "COMPLETED", case-insensitive. The survey button is hidden in either case.
        if (requestCode == surveyRequestCode) {
            // Make sure the request was successful.
            if (resultCode == RESULT_OK && data != null) {
                if (!data.getStringExtra("surveyCompletedCallback").isNullOrEmpty()) {
                    survey?.setSurveyStatus(data.getStringExtra("surveyCompletedCallback"))
                    if (data.getStringExtra("surveyCompletedCallback")
                            .equals("COMPLETED", true)
                    ) {
                        survey?.setSurveyCompleted(true)
                    }
                    showSurveyButton(false)
                }
            }
        }
    }

    override fun onBackPressed() {
        // While backPressAction is 1, back only leaves fullscreen and never closes the screen.
        if (backPressAction == 1) {
            toggleFullScreen()
        } else {
            val surveyTrigger = survey?.getSurveyTrigger()
            val surveyAction = (survey != null && surveyTrigger != null &&
                    surveyTrigger.equals("Leaving", true))

            // A "Leaving" survey that is not yet completed is opened and this screen finishes at
            // once. A null completion state does not count as incomplete.
            if (surveyAction) {
                if (survey?.isSurveyCompleted() == false) {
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

                // Picture-in-picture needs API 26+, the PiP system feature, and a playing or
                // player-based stream, and must not be suppressed by hidePip.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    packageManager.hasSystemFeature("android.software.picture_in_picture") &&
                    (youtubeVideo || preRecordVideo || playerBased) && !hidePip
                ) {
                    // Before the session start time, back closes the screen instead of entering
                    // PiP. An Epitome stream without chat also closes.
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

    override fun onClick(view: View) {
        when (view.id) {
            R.id.frmBack -> onBackPressed()
            R.id.imgCloseUpCommingSessions -> binding.playerLayout.upcomingSessionsLayout.visibility = View.GONE
            R.id.imgCloseReply -> binding.bottomSheet.replyLayout.visibility = View.GONE
            R.id.frmNote1 -> ProfileItem.newInstance(agendaId.toString(), "AGENDA")
                .show(supportFragmentManager, ProfileItem.TAG)

            R.id.ivPip -> enterPipMode(true)
            R.id.ivPipVimeo -> enterPipMode(true)
            R.id.linWatchSession -> {
                isInPictureInPicture2 = true
                updatePlayerState()
            }
        }
    }

}
