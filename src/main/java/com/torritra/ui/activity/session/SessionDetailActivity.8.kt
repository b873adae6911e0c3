package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.MyApplication
import app.socket.SocketChannel
import com.torritra.customview.FullScreenMediaController
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.SessionEnum.SessionLiveStreamVideoType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.dorteRex.PollListItem
import com.torritra.theme.views.MentionTextView
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import databinding.SessionDetailBinding
import feed.FeedView
import io.socket.client.Socket
import app.util.SessionPrefs
import app.session2.SeekBarProgressListener
import app.session2.SessionActionClickListener
import app.session2.SessionControlClickListener
import app.session2.SessionDetailBaseActivity
import app.session2.SessionDetailLiveDataObserver
import app.session2.SessionDetailObserver
import app.session2.SessionPlaybackClickListener
import app.session2.SessionRatingListener
import app.session2.SessionUiRunnable
import theme.ThemeColors
import app.util2.CommonUtils
import web.fullscreen.PageEventListener

/**
 * This covers deprecated calls used here, such as the no-argument Handler constructor, which binds
 * to the calling thread's looper, and Bundle.getSerializable.
 */
@Suppress("DEPRECATION")
class SessionDetailActivity : SessionDetailBaseActivity(), View.OnClickListener,
    PageEventListener, FullScreenMediaController.ControlListener, MentionTextView.MentionClickListener {
    var currentPosition: Int = 0
    var progressHandler: Handler? = null
    var chatSocketHandler: SocketChannel? = null
    var socket3: Socket? = null
    var isHost = false
    var isFirstLoad = false
    var pipHeight: Int = 0
    var sessionStartTime: Long = 0
    var endTimeMillis: Long = 0
    lateinit var binding: SessionDetailBinding
    lateinit var contextToPass: Context
    var layoutHeight: Int = 0
    var isInPictureInPicture = false
    var agendaId: String? = null
    var sessionType: String? = null
    var liveStreamType: String? = null
    var videoUrl: String? = null
    var pollItem: PollListItem? = null
    var isVideoPaused = false
    var isAutoPlay = false
    var mentionHelper: FeedView? = null
    var listener: PageEventListener? = null
    var handler: Handler? = null
    var delayedRunnable: Runnable? = null
    var slideUpAnimation: Animation? = null
    var slideDownAnimation: Animation? = null
    var isFirstLaunch = true
    val typedValue = TypedValue()
    var sessionPasscode: String = ""
    var durationText: String? = null
    var cameFrom: String? = null
    var isStreamEnabled: String? = null
    var bannerImageName: String? = null
    var hidePip: Boolean = false

    /**
     * The view model is created on first access, which is the fetchTags call at the end of init.
     */
    private val viewModel: NavigationCallViewModel by lazy {
        ViewModelProvider(this).get(
            NavigationCallViewModel::class.java
        )
    }

    val pipControlReceiver: PipControlReceiver = PipControlReceiver()

    @SuppressLint("WrongConstant")
    inner class SessionPagerAdapter(manager: FragmentManager?, var pageCount: Int) :
        androidx.fragment.app.c0_2(manager!!, 1) {
        private val mFragmentList: ArrayList<Fragment> = ArrayList()

        // The page count comes from the constructor, not from mFragmentList. Fragments must be
        // added for every position below pageCount before k() is asked for them, or it throws
        // IndexOutOfBoundsException.
        override fun c(): Int {
            return pageCount
        }

        // tabTitles must have an entry for every position below pageCount.
        override fun d(position: Int): CharSequence {
            return tabTitles[position]
        }

        override fun k(position: Int): Fragment {
            return mFragmentList[position]
        }

        fun addFragment(fragment: Fragment) {
            mFragmentList.add(fragment)
        }
    }

    fun init() {
        // A missing HIDE_PIP extra leaves the PiP buttons alone unless the SDK check below hides
        // them.
        if (intent?.extras != null && intent.extras!!.containsKey("HIDE_PIP")) {
            hidePip = intent?.extras?.getBoolean("HIDE_PIP") ?: false
        } else {
            hidePip = false
        }
        // Hide the picture-in-picture buttons where PiP is unavailable or turned off by the caller
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.O && !packageManager.hasSystemFeature(
                PackageManager.FEATURE_PICTURE_IN_PICTURE
            )) || hidePip
        ) {
            binding.mainLayout.ivPip.visibility = View.GONE
            binding.mainLayout.ivPipVimeo.visibility = View.GONE
        }

        // contextToPass is lateinit and must be set here, before the host-id lookups below read
        // it.
        contextToPass = this@SessionDetailActivity
        isFirstLoad = false
        listener = this@SessionDetailActivity
        observingRoom = false
        // isHost is reset first. After that, only the IS_HOST extra, the ADMIN role or matching
        // host ids can raise it, and nothing here lowers it again.
        isHost = false
        mentionHelper = MyApplication.getAppComponent(this)?.getFeedView()
        // This is seeded from the stored IS_ON_SITE flag and falls back to false when no prefs
        // instance is returned.
        isInPictureInPicture = SessionPrefs.getInstance(this)?.getBoolean("IS_ON_SITE", false) ?: false
        // Height is captured only once, because the listener removes itself on its first layout
        // pass.
        binding.mainLayout.videoContainer.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.mainLayout.videoContainer.viewTreeObserver!!.removeOnGlobalLayoutListener(this)
                val height = binding.mainLayout.videoContainer.height
                // Only a portrait height is kept, so pipHeight stays 0 if the first layout happens
                // in landscape.
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    pipHeight = binding.mainLayout.videoContainer.height
                }
            }
        })


        // A missing key gives "" for these strings, so later checks treat an absent agenda id and
        // an empty one alike.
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
            // An absent key gives 0. A present value that is not numeric makes parseLong throw
            // NumberFormatException, so "1700" parses but "abc" crashes init.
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

        // The prefs file name joins the app name and Store.eventType, so each event type keeps its
        // own file. The instance must exist before USER_ROLE is read below.
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.prefs = getSharedPreferences(
                "TORRITRA_APP_" + getString(R.string.app_name) + "_" + Store.eventType,
                MODE_PRIVATE
            )

        }
        // An ADMIN role makes the user host whatever the IS_HOST extra said.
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
        // Both ids default to 0, so a missing id never counts as a match.
        if (hostId != 0 && webinarHostId != 0 && hostId == webinarHostId) {
            isHost = true
            // This runs at once for a matching host, and updatePlayerState runs again later in
            // init after the listeners are attached.
            updatePlayerState()
        }

        // When the start time is after a_2.a(), only Vimeo and YouTube streams are handled: hosts
        // get the banner and others get the stream view. For any later start time, the banner is
        // always shown.
        if (sessionStartTime > com.facebook.login.a_2.a()) {
            if (liveStreamType == SessionLiveStreamVideoType.VIMEO.toString() ||
                liveStreamType == SessionLiveStreamVideoType.YOUTUBE.toString()
            ) {
                if (isHost) {
                    changeBanner()
                } else {
                    setupStreamView("")
                }
            }
        } else {
            changeBanner()
        }
        applicationContext

        val statusView: View? = binding.mainLayout.statusIndicator
        val backgroundColor = ThemeColors.getMainBackgroundColor(this)
        val statusBackground: Drawable? = statusView?.background
        // How the tint is applied depends on the drawable type. Any other background type keeps
        // its own colour.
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
                androidx.constraintlayout.motion.widget.a0_2.a(
                    ThemeColors.getMainBackgroundColor(this),
                    resources.getDimension(R.dimen._500sdp),
                    0,
                    ThemeColors.getMainBackgroundColor(this),
                    0
                )
            )
            it.backButton.setOnClickListener(this)
        }


        binding.mainLayout.apply {
            val color = ThemeColors.getPrimaryColor(this@SessionDetailActivity, 0)
            val color1 =
                ThemeColors.getColor(this@SessionDetailActivity, getString(R.string.ACCENT_COLOR), 40)
            // The cast throws if the rating bar's progress drawable is not a LayerDrawable, and it
            // needs at least three layers for indices 0 to 2.
            val drawable = ratingBar.progressDrawable as LayerDrawable
            drawable.getDrawable(2)
                .setColorFilter(color, PorterDuff.Mode.SRC_ATOP) // for filled stars
            drawable.getDrawable(1)
                .setColorFilter(color, PorterDuff.Mode.SRC_ATOP) // for half filled stars
            drawable.getDrawable(0)
                .setColorFilter(color1, PorterDuff.Mode.SRC_ATOP) // for empty stars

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

        slideUpAnimation = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_up_fast
        )
        slideDownAnimation = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_down_fast
        )

        // Create a handler which can run code periodically
        handler = Handler()
        // The runnable is only created here. Nothing in init posts it to the handler.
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

        getGroupChatViewModel().groupChatLiveData.observe(this, SessionDetailLiveDataObserver(this, 1))

        val agendaRequest = SessionDetailRequest()


        // A null or empty agendaId leaves agenda_id unset. A non-numeric one makes toInt throw
        // NumberFormatException.
        if (agendaId != null && agendaId!!.isNotEmpty()) {
            agendaRequest.agenda_id = agendaId!!.toInt()
        }

        agendaRequest.is_stream = true
        val payload = Payload(agendaRequest)
        val request = Request(payload)

        pollItem = null
        binding.mainLayout.sheetLayout.visibility = View.GONE
        binding.header.headerContent.progressView.visibility = View.GONE
        isAutoPlay = false

        // The dialog is shown before the request so it covers the whole fetch.
        showProgressDialog(this)
        getSessionDetailViewModel().sessionDetail(CommonUtils.isNetworkConnected(this), request)


        // When groupSocket is null no channel is created, and the safe call below skips
        // connecting. A missing agendaId joins the "session" channel with an empty id.
        socket3 = socketViewModel.groupSocket
        socket3?.let {
            chatSocketHandler = SocketChannel(
                it,
                "session",
                agendaId ?: ""
            )
        }

        chatSocketHandler?.connectToChat()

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

        binding.mainLayout.hostText.background = androidx.constraintlayout.motion.widget.a0_2.a(
            ContextCompat.getColor(
                this@SessionDetailActivity,
                R.color.color_ff0002
            ),
            resources.getDimension(R.dimen._3sdp),
            0,
            ContextCompat.getColor(
                this@SessionDetailActivity,
                R.color.color_ff0002
            ),
            0
        )


        // While registered, this receiver gets broadcasts with the pip_video_control action.
        registerReceiver(
            pipControlReceiver,
            IntentFilter("pip_video_control")
        )

        viewModel.fetchTags()
        viewModel.response.observe(this@SessionDetailActivity, SessionDetailObserver(this, 0))


    }
}
