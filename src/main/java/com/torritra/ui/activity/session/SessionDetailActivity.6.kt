package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.binding.SessionDetailBinding
import app.lounge2.QnaFragment2
import app.session2.SessionDetailBaseActivity
import app.session2.SessionStartCountdown
import app.util.AppUtils
import web.fullscreen.PageEventListener
import com.bumptech.glide.Glide
import com.torritra.customview.FullScreenMediaController
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.SessionEnum.SessionLiveStreamVideoType
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.session.Survey
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import theme.ThemeColors
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

@Suppress("DEPRECATION")
class SessionDetailActivity : SessionDetailBaseActivity(), View.OnClickListener,
    PageEventListener, FullScreenMediaController.ControlListener,
    MentionTextView.MentionClickListener {
    var sessionStartCountdown: CountDownTimer? = null
    private var currentComment: CommentsItem? = null
    private var navigateResponse: NavigateCallResponse? = null
    private var backPressAction = 0
    private var headerText: String? = null
    var agendaId: String? = null
    private var sessionStartTime = 0L

    private val defaultCoverUrl: String

    private var isLive = false
    private var isInPictureInPicture = false
    private var isInPictureInPicture2 = false
    private var isStreamReady = false

    private var isFullScreen = false
    private var isChatEnabled = false
    private var liveStreamType: String? = null
    var isModerateQna: Boolean? = false

    //Survey
    private var survey: Survey? = null
    private val surveyRequestCode: Int

    private var feedId: String? = null
    private var maxHeightDp = 0.0
    private var pipHeight = 0
    private var ignoreSeekCount = 0

    lateinit var binding: SessionDetailBinding
    private val viewModel by lazy { getViewModel() }

    private var mediaPlayer: MediaPlayer? = null
    private var mediaController: FullScreenMediaController? = null

    var bannerImageName: String? = null
    var isHost: Boolean = false

    /**
     * getCount returns tabCount, not the number of added fragments. A fragment must be added for
     * every position below tabCount before the pager asks for it, or getItem throws. Only the
     * visible page's fragment is resumed.
     */
    @SuppressLint("WrongConstant")
    inner class SessionPagerAdapter(
        fragmentManager: FragmentManager?, private var tabCount: Int
    ) :

        FragmentPagerAdapter(
            fragmentManager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        private val fragmentList = ArrayList<Fragment>()

        override fun getCount(): Int {
            return tabCount
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // tabTitles must hold an entry for every position below tabCount.
            return tabTitles[position]
        }

        fun addFragment(fragment: Fragment) {
            fragmentList.add(fragment)
        }
    }

    private fun resizeMainStageQna() {
        with(binding.mainLayout) {
            val extraWidth = 70

            val annoucementFontSize = 14

            // Height of the answer measured as one bounding box at 14sp plus 20 of padding. It is
            // 0 when there is no answer, which later shrinks both layouts.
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

            currentComment?.comment?.indexOf("\n").let {
                val lastIndex = currentComment?.comment?.lastIndexOf("\n")
                var answerHeight = 0
                // Each branch ends with extraHeight at 60, except long or multi-line comments that
                // also have an answer, where it stays at 50.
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
                            // The sum is treated as dp. For example, answerHeight 20, no answer
                            // text and extraHeight 60 give 20 + 0 + 70 + 60 = 150 dp, which is 300
                            // px at density 2, then capped at maxHeightDp rounded.
                            qnaLayoutParams.height =
                                (TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    (answerHeight + announcementHeight + extraWidth + extraHeight).toFloat(),
                                    resources.displayMetrics
                                )).toInt()
                                    .coerceAtMost(maxHeightDp.roundToInt())

                            // The inner comment block is capped (extraHeight + 60) dp below the
                            // outer cap, so it always fits inside the QnA layout with room for the
                            // footer row.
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

                            // Reassigning layoutParams makes the view request a new layout;
                            // changing the height fields alone would not.
                            qna.layoutParams = qnaLayoutParams
                            comment.layoutParams = commentLayoutParams
                        }
                    }
                }
            }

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
                                    // Throws if agendaId is still null when a comment is shown.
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

                    // Singular for exactly one like and for zero likes. A null like count is not 0
                    // or 1, so it takes the plural, while the count still shows 0.
                    val upvoteUnit =
                        if (currentComment?.likes != 0) {
                            if (currentComment?.likes != 1)
                                getString(R.string.UPVOTES)
                            else
                                getString(R.string.UPVOTE)
                        } else
                            getString(R.string.UPVOTE)
                    // Locale.ROOT keeps the case change the same on every device locale. For
                    // example, "upvote" becomes "Upvote".
                    txtUpvoteLabel.text = "${getString(R.string.UPVOTE)}".substring(0, 1)
                        .uppercase(Locale.ROOT) +
                            getString(R.string.UPVOTE).substring(1).lowercase(Locale.ROOT)
                    // Reads like "12 Upvotes", using the count formatted by AppUtils.formatCount.
                    txtUpvoteCount.text =
                        "${
                            AppUtils.formatCount(currentComment?.likes ?: 0)
                        } " +
                                "${
                                    upvoteUnit.substring(0, 1).uppercase(Locale.ROOT) +
                                            upvoteUnit.substring(1).lowercase(Locale.ROOT)
                                }"

                    upvoteLayout.visibility = View.VISIBLE
                    txtUpvoteCount?.setOnClickListener { adjustVoteView() }

                    // Hosts do not see the open-QnA button, but the click listener is still
                    // attached.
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

    private fun isFutureSession(): Boolean {
        val isSessionFuture = sessionStartTime > com.facebook.login.a_2.a()
        // False only when isInPictureInPicture is set, isInPictureInPicture2 is not, and
        // sessionStartTime is above the value from a_2.a(); every other combination returns true.
        val result = !isInPictureInPicture || isInPictureInPicture2 || !isSessionFuture

        if (!result) {
            binding.mainLayout.emptyLayout.visibility = View.GONE
        }
        println("is Future session - $result here streaming $headerText")
        return result
    }

    private fun setupStreamView(streamState: String) {
        // Called first because it can hide emptyLayout as a side effect, before the branches below
        // decide visibility.
        var isFutureSession_ = isFutureSession()
        binding.mainLayout.run {
            if (isFutureSession_) {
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
            // Any headerText other than "1", null included, hides the footer, banner and empty
            // layout even when the session is upcoming.
            if (headerText != "1") {
                footerFrame.visibility = View.GONE
                bannerFrame.visibility = View.GONE
                emptyLayout.visibility = View.GONE
            }

            txtSessionTimerHeading.text = resources.getText(R.string.SESSION_WILL_START_IN)
            // Kotlin binds && before ||, so the countdown branch runs for a non-host viewer of a
            // state without "mux", or for any PRE_RECORD stream whether or not the viewer is the
            // host.
            if (!streamState.contains("mux") && !isHost
                || liveStreamType == SessionLiveStreamVideoType.PRE_RECORD.toString()
            ) {
                if (!headerText.isNullOrEmpty() && headerText == "1") {
                    val startTime = sessionStartTime
                    // EPITOME streams keep their current stream view while the countdown runs.
                    if (liveStreamType != SessionLiveStreamVideoType.EPITOME.toString()) {
                        resetStreamView()
                    }
                    val time: Date = Calendar.getInstance().time
                    // The previous timer is cancelled first, so two countdowns never write to the
                    // same text views.
                    sessionStartCountdown?.cancel()
                    // Time left until the session starts, shared with the countdown
                    val timeLeft = Ref.LongRef()
                    // Milliseconds until start. For example, start at 10:00:00 and now at 09:58:00
                    // gives 120000.
                    timeLeft.element = startTime - time.time
                    sessionStartCountdown = SessionStartCountdown(
                        txtSessionTimer,
                        this@SessionDetailActivity,
                        txtUpcomingSessionTimer,
                        txtSessionTimerHeading,
                        timeLeft
                    ).start()
                }
            }

            hostText.visibility = View.GONE
            txtSessionTimer.visibility = View.VISIBLE
            favoriteIcon.visibility = View.VISIBLE

            //image display logic
            if (!streamState.contains("mux")) {
                Glide.with(applicationContext).load(defaultCoverUrl).into(favoriteIcon)

                if (isHost && liveStreamType != SessionLiveStreamVideoType.PRE_RECORD.toString()) {
                    val message = resources.getString(R.string.STREAM_WILL_START_SOON)
                        .plus("\n").plus(
                            getString(R.string.WAITING_FOR_HOST_TO_START_STREAMING)
                        )
                    txtUpcomingSessionTimer.text = message
                    resetStreamView()
                }
            } else {
                Glide.with(applicationContext).load(R.color.black).into(favoriteIcon)

                // "mux-end" shows the ended message. Every other mux state shows the waiting
                // message, and chat is turned off in both cases.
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

    private fun openSurvey() {
        // The survey result comes back to this activity tagged with surveyRequestCode.
        startActivityForResult(Intent(this, SurveyQuestionActivity::class.java).apply {
            putExtra("survey_id", survey?.surveyId)
            putExtra("session", "SESSION")
            putExtra("module_id", agendaId)
        }, surveyRequestCode)
    }

    private fun toggleFullScreen() {
        // backPressAction 0 means normal layout and 1 means full screen. Each call flips between
        // the two.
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
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            isFullScreen = true
        } else {
            backPressAction = 0
            // Goes back to the saved pipHeight rather than the height the sheet had before full
            // screen.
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
        // Runs for both directions so the sheet and controls match the new mode.
        adjustBottomSheetHeight()
        toggleControls()
    }

}
