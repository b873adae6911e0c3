package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import callbacks.DialogCallback
import com.torritra.customview.FullScreenMediaController
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.SessionEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.SessionRequest
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.dorteRex.QnARequest
import com.torritra.theme.views.CustomThemeLinearLayout
import com.torritra.theme.views.MentionTextView
import com.torritra.utils.eventtracking.EventTrackingHelper
import consumers.QnAResponseConsumer
import databinding.SessionDetailBinding
import dialogs.DialogHelper
import extensions.hide
import lazyload.LazyValue
import web.fullscreen.PageEventListener
import mainthread.MainThreadSchedulers
import playback.PlaybackHelper
import prefs.TokenProvider
import reactive.DisposableBag
import repository.SessionErrorMapper
import repository.SessionRepository
import repository.SessionResponseMapper
import rxschedulers.BackgroundSchedulers
import app.session2.SessionDetailBaseActivity
import sessionui.SessionObserver
import sessionui.SessionRunnable
import app.session2.VideoCompletionListener
import app.session2.VideoPreparedListener
import viewmodelcallbacks.SessionResultConsumer
import java.util.Calendar
import java.util.Date

/**
 * Screen for one session: sets up the pre-recorded player, sends QnA actions, loads session
 * details and moves into picture-in-picture.
 */
class SessionDetailActivity : SessionDetailBaseActivity(),
    View.OnClickListener,
    PageEventListener,
    FullScreenMediaController.FullScreenListener,
    MentionTextView.MentionClickListener {

    var videoState = 0
    var playbackPosition = 0
    var youtubePlayerState = 0
    var isVideoPrepared = false
    var handler: Handler? = null
    var playbackHelper: PlaybackHelper? = null
    var socket: io.socket.client.i_2? = null
    var isStreamLive = false
    var videoContainerHeight = 0
    var isControlsVisible = false
    var sessionStartTime = 0L
    lateinit var binding: SessionDetailBinding
    var bottomSheetHeight = 0
    var isFullScreen = false
    var isSessionStarted = false
    var agendaId: String? = null
    var mediaPlayer: MediaPlayer? = null
    var sessionType: String? = null
    var mediaController: FullScreenMediaController? = null
    var liveStreamType: String? = null
    var streamUrl: String? = null
    var pollItem: PollListItem? = null
    var currentMessage: MessagesItem? = null
    var isQnAObserverRegistered = false
    var bottomLayout: CustomThemeLinearLayout? = null
    var isTabClick = false
    var playVimeoVideo: Runnable? = null
    var fadeAnimation: Animation? = null
    var tabTitles: ArrayList<String> = ArrayList()
    val disposables = DisposableBag()
    var isOnline = false
    var refreshIntervalMs = 0L
    var feedId: String? = null
    var pipEnabled: String? = null
    var isVideoUnavailable = false
    var pipRequestCode = 0
    var lazyValue: LazyValue? = null

    // Pager adapter for the session tabs; titles come from tabTitles.
    @SuppressLint("WrongConstant")
    inner class SessionPagerAdapter(manager: FragmentManager?, var tabCount: Int) :
        androidx.fragment.app.c0_2(manager!!, 1) {
        val mFragmentList: ArrayList<Fragment> = ArrayList()

        /**
         * The count comes from tabCount, not from mFragmentList. A fragment must be added for
         * every index below tabCount, and tabTitles needs as many entries, or getItem and
         * getPageTitle go out of range.
         */
        override fun getCount(): Int {
            return tabCount
        }

        override fun getPageTitle(position: Int): CharSequence? {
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
     * Any case other than an available PRE_RECORD stream falls through to the no-stream view. If
     * there is no video at all, isVideoUnavailable is also set.
     */
    fun setupPreRecordedVideo(videoUrl: String, startTime: String, endTime: String) {
        val isAvailable = hasPreRecordedVideo()
        if (!isAvailable) {
            isVideoUnavailable = true
        }
        if (isAvailable && liveStreamType == SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()) {
            // The upcoming state is shown only when both clauses hold. Otherwise the player views
            // are set up even before the start time.
            if (sessionStartTime > com.facebook.login.a_2.a() &&
                (sessionStartTime <= com.facebook.login.a_2.a() || !isStreamLive)
            ) {
                showUpcomingState("")
            } else {
                hideOtherPlayers()
                binding.mainLayout.videoContainer.visibility = View.VISIBLE
                binding.mainLayout.loaderView.visibility = View.VISIBLE
                binding.mainLayout.videoView.visibility = View.VISIBLE
                binding.mainLayout.videoControls.visibility = View.VISIBLE
                binding.mainLayout.liveStreamView.visibility = View.GONE
                binding.mainLayout.loaderView.visibility = View.GONE
                binding.mainLayout.sessionBanner.visibility = View.GONE
                binding.mainLayout.streamStatusLayout.visibility = View.GONE
                // All three values must be non-empty for the player to be built. The completion
                // listener below is attached either way.
                if (videoUrl.isNotEmpty() && startTime.isNotEmpty() && endTime.isNotEmpty()) {
                    mediaController = FullScreenMediaController(
                        this, videoUrl, startTime, endTime, sessionType,
                        binding.mainLayout.videoView, "SESSION", this
                    )
                    binding.mainLayout.videoView.setVideoURI(Uri.parse(videoUrl))
                    binding.mainLayout.videoView.setMediaController(mediaController)
                    mediaController?.setAnchorView(binding.mainLayout.videoView)
                    binding.mainLayout.videoView.setBackgroundColor(0)
                    val joinType = SessionEnum.SessionType.JOIN
                    // Duration is measured only for a JOIN session. The temporary player is
                    // released as soon as its length in ms is read. If create returns null, the
                    // duration is 0.
                    val duration = if (sessionType == joinType.toString()) {
                        MediaPlayer.create(this, Uri.parse(videoUrl))?.let { player ->
                            player.duration.also { player.release() }
                        } ?: 0
                    } else {
                        0
                    }
                    // toLong throws on a non-numeric start time, so startTime must hold epoch
                    // milliseconds.
                    val startMillis = if (startTime.isNotEmpty()) startTime.toLong() else 0L
                    // Time passed since the session started; playback resumes from this offset.
                    val elapsed = Date().time - startMillis
                    binding.mainLayout.videoView.setOnPreparedListener(VideoPreparedListener(this, elapsed))
                    if (sessionType == joinType.toString()) {
                        // The recording is already over for a late join.
                        if (duration <= elapsed) {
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
                        // Only a JOIN session keeps the live indicator. Other pre-recorded
                        // playback hides it.
                        binding.mainLayout.liveIndicator.visibility = View.GONE
                    }
                }
                binding.mainLayout.videoView.setOnCompletionListener(VideoCompletionListener(this))
            }
        } else {
            showNoStream(false, isStreamLive)
        }
    }

    override fun onSeekProgress(totalSeconds: String?, seekSeconds: String) {
        val seconds = parseSeconds(seekSeconds)
        val progress: Float? = if (seconds == null) {
            null
        } else {
            // Progress is a percentage. For example, a position of 30 s in a 120 s video gives
            // 25.0.
            seconds.toFloat() * 100 / parseSeconds(totalSeconds.toString())!!.toFloat()
        }
        binding.mainLayout.seekBar.progress = progress!!.toInt()
        // Only exactly 100 marks the video finished (state 2). The stop runs once, because
        // isPlaybackStopped guards it.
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
        // The runnable is posted after one second whether or not the URL is opened.
        Handler(mainLooper).postDelayed(SessionRunnable(this, 0), 1000L)
        // Only a URL containing "vimeo" is handed to an external viewer. A null URL never passes
        // this check.
        if ((streamUrl ?: "").contains("vimeo")) {
            startActivity(
                Intent("android.intent.action.VIEW", Uri.parse(streamUrl ?: "https://www.google.com/"))
            )
        }
    }

    fun postUiUpdate(message: String?) {
        // Runs at once if already on the UI thread; otherwise it is queued there.
        runOnUiThread(UiMessageRunnable(this, message))
    }

    fun loadSessionDetails(entId: String) {
        val request = SessionRequest()
        val payload = Payload(request)
        val sessionRequest = Request(payload)
        // Compared in milliseconds against sessionStartTime.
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
        TokenProvider.getToken(this)
        val repository = model.repository
        // Loading is emitted before the request result. onErrorReturn turns a failure into a
        // mapped result, so the consumer gets a value instead of an error. Network work runs on io
        // and results arrive on the main thread.
        com.google.common.base.a_2.b(
            repository.api.getSessionDetails("1", entId, sessionRequest)
                .toObservable()
                .map(SessionResponseMapper)
                .onErrorReturn(SessionErrorMapper)
                .startWith(SessionRepository.Result.Loading)
                .subscribeOn(BackgroundSchedulers.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(SessionResultConsumer(model, 0)),
            model.disposables
        )
    }

    fun sendQnAAction(action: Int, upvote: String?, commentId: String?) {
        val request = QnARequest()
        request.action = action
        // Only the exact, case-sensitive string "YES" counts as an upvote.
        request.upvote = upvote == "YES"
        // toInt throws on a non-numeric agendaId. A null agendaId sends a null id.
        request.agenda_id = agendaId?.toInt()
        request.commentId = commentId
        request.feedId = feedId
        request.moduleType = "SESSION"
        val payload = Payload(request)
        val qnaRequest = Request(payload)
        getSubmitQnAAnswersViewModel().submitAnswer(TokenProvider.getToken(this), qnaRequest, 1)
        // Observers are registered only once.
        if (!isQnAObserverRegistered) {
            isQnAObserverRegistered = true
            getSubmitQnAAnswersViewModel().submitResponse.observe(this, SessionObserver(this, 2))
            com.google.common.base.a_2.b(
                getSubmitQnAAnswersViewModel().responseSubject.asObservable()
                    .subscribe(QnAResponseConsumer(this)),
                disposables
            )
        }
    }

    fun showSessionBanner() {
        // Shows only the banner and status, hiding every player. Nothing changes when no
        // pre-recorded video exists.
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

    fun enterPipMode(showDialogIfDisabled: Boolean) {
        try {
            val pipSetting: CharSequence? = pipEnabled
            // Picture-in-picture needs the event setting and the system permission.
            if (!pipSetting.isNullOrEmpty() && pipEnabled == "1") {
                val sdkInt = Build.VERSION.SDK_INT
                // Picture-in-picture exists from API 26, so older devices skip all of this.
                if (sdkInt >= 26) {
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
                        // The bottom sheet, margins and chrome are collapsed first so that the
                        // video fills the window before the mode switch.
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
                        // The container height is recorded only in portrait (orientation 1).
                        if (resources.configuration.orientation == 1) {
                            videoContainerHeight = binding.mainLayout.videoContainer.height
                        }
                        if (mediaPlayer != null) {
                            mediaController?.hide()
                        }
                        // YouTube and pre-recorded streams pass their current play state to
                        // buildPipParams. Other stream types enter with default parameters.
                        when (liveStreamType) {
                            SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString() ->
                                enterPictureInPictureMode(buildPipParams(youtubePlayerState == 1))
                            SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString() ->
                                enterPictureInPictureMode(buildPipParams(mediaPlayer?.isPlaying ?: false))
                            else -> enterPictureInPictureMode()
                        }
                    } else if (showDialogIfDisabled) {
                        val title = resources.getString(R.string.PIP_ACCESS_DISABLED)
                        val message = resources.getString(R.string.PIP_ACCESS_DISABLED_DESC)
                        val positive = resources.getString(R.string.OPEN) + " " +
                            resources.getString(R.string.SETTINGS)
                        val negative = resources.getString(R.string.CANCEL)
                        DialogHelper.showConfirmationDialog(
                            this, this, title, message, positive, negative,
                            object : DialogCallback {
                                override fun onPositiveClick() {
                                    // Opens this app's system details page, where the user can
                                    // allow picture-in-picture.
                                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                    intent.data = Uri.fromParts("package", packageName, null)
                                    startActivity(intent)
                                }

                                override fun onNegativeClick() {}
                            }
                        )
                    } else {
                        // When permission is missing and no dialog is asked for, the screen closes
                        // instead.
                        finish()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
}
