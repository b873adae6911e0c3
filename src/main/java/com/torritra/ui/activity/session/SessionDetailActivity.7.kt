package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.Context
import android.graphics.Rect
import android.media.MediaPlayer
import android.util.Rational
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.torritra.customview.FullScreenMediaController
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.SessionEnum
import com.torritra.enumeration.SessionEnum.SessionLiveStreamVideoType
import com.torritra.enumeration.SessionEnum.SessionType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.AgendaInfoDetail
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.MetaBlocksResponse
import com.torritra.models.dorteRex.PollListItem
import com.torritra.theme.views.MentionTextView
import databinding.SessionDetailBinding
import app.fragments.DelegateProfileBottomSheet
import helper.SessionHelper
import app.session2.SessionDetailBaseActivity
import session.WebinarErrorObserver
import session.WebinarResponseObserver
import theme.ThemeColors
import app.util2.CommonUtils
import web.fullscreen.PageEventListener
import java.util.regex.Pattern

class SessionDetailActivity : SessionDetailBaseActivity(), View.OnClickListener, PageEventListener,
    FullScreenMediaController.ControllerListener,
    MentionTextView.MentionClickListener {
    lateinit var binding: SessionDetailBinding

    val tabPositions: HashMap<String, Int> = HashMap()
    val viewModel: SessionViewModel by viewModels()
    val exhibitorRatingViewModel: ExhibitorRatingViewModel by viewModels()
    val filesActionViewModel : FilesActionViewModel by viewModels()
    var mediaController: FullScreenMediaController? = null

    var selectedTabIndex: Int = 0
    var sessionHelper: SessionHelper? = null
    var socket: io.socket.client.i_2? = null
    var isHost: Boolean = false
    var context: Context? = null
    var isFullScreen: Boolean = false
    var isPipMode: Boolean = false
    var mediaPlayer: MediaPlayer? = null
    var sessionType: String? = null
    var videoUrl: String? = null
    var currentPoll: PollListItem? = null
    var currentMessage: MessagesItem? = null
    var isPollAnswered: Boolean = false
    var isSessionEnded: Boolean = false
    /**
     * These default to empty strings, not null.
     */
    var playbackPosition: String? = ""
    var chatMessage: String? = ""

    /**
     * The count is given separately from the fragment list, so every position below count must
     * have a fragment added before the pager asks for it.
     */
    @SuppressLint("WrongConstant")
    inner class SessionPagerAdapter(fragmentManager: FragmentManager, var count: Int) :
        androidx.fragment.app.c0_2(
            fragmentManager,
            1
        ) {
        override fun c(): Int {
            return count
        }

        override fun d(position: Int): CharSequence? {
            return tabTitles[position]
        }

        private val fragmentList = ArrayList<Fragment>()
        /**
         * This throws if position exceeds the number of fragments added so far.
         */
        override fun k(position: Int): Fragment {
            return fragmentList[position]
        }

        fun addFragment(fragment: Fragment) {
            fragmentList.add(fragment)
        }
    }


    fun buildPictureInPictureParams(isPlaying: Boolean): PictureInPictureParams {

        val mRect = Rect()
        // The source rect hint is the on-screen bounds of the video container at call time, so
        // call this after layout.
        binding.videoBinding.videoContainer.getGlobalVisibleRect(mRect)

        // Both states use request code 1 with the same control type, so only one toggle action is
        // ever shown.
        val builder =
            PictureInPictureParams.Builder()
                .setActions(if (isPlaying) com.google.common.base.a_2.j(
                    createPipAction(
                        android.R.drawable.ic_media_pause,
                        R.string.exo_controls_pause_description,
                        1,
                        "CONTROL_TYPE_START_OR_PAUSE"
                    )
                ) else com.google.common.base.a_2.j(
                    createPipAction(
                        android.R.drawable.ic_media_play,
                        R.string.STARTED_AT,
                        1,
                        "CONTROL_TYPE_START_OR_PAUSE"
                    )
                ))
                .setAspectRatio(Rational(16, 9)).setSourceRectHint(mRect)

        val params = builder.build()

        // This is also set on the activity, so a later PiP entry uses the latest play or pause
        // action.
        setPictureInPictureParams(params)
        return params
    }

    fun updateMessageStyle(isPinned: Boolean) {
        // The unpinned style is used when isPinned is true, when there is no current message, or
        // when its isPinned is not "YES" (case-insensitive). The pinned style therefore needs
        // isPinned false and a pinned message.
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
            // Without mention blocks, messageText keeps whatever text it already showed.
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

    fun playStream(it: AgendaInfoDetail?) {
        var webinarId: String? = null
        webinarId = it?.webinarId
        sessionType = SessionType.JOIN.toString()
        var sessionLiveStreamVideoType = ""
        sessionLiveStreamVideoType = if (Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                .matcher(it?.streamLink ?: "").let {
                    if (it.find()) {
                        it.group()
                    } else {
                        ""
                    }
                }.isNotEmpty()
        ) {
            // For YouTube, videoUrl holds only the extracted id, not the full link. Every other
            // branch keeps the whole streamLink.
            videoUrl = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                .matcher(it?.streamLink ?: "").let {
                    if (it.find()) {
                        it.group()
                    } else {
                        ""
                    }
                }
            SessionLiveStreamVideoType.YOUTUBE.toString()
        } else if (it?.streamLink!!.contains("vimeo")) {
            videoUrl = it?.streamLink.toString()
            SessionLiveStreamVideoType.VIMEO.toString()
        } else if (it?.streamLink.toString().contains("m3u8")) {
            videoUrl = it?.streamLink.toString()
            SessionLiveStreamVideoType.M3U8.toString()

        } else if (it?.streamLink!!.contains("mux")) {
            videoUrl = it?.streamLink.toString()
            SessionLiveStreamVideoType.M3U8.toString()

        } else if (it?.streamLink!!.contains(".mp4")) {
            videoUrl = it?.streamLink.toString()
            SessionLiveStreamVideoType.M3U8.toString()

        } else if (it?.streamTypeId != null && it.streamTypeId == 6) {
            videoUrl = it.streamLink.toString()
            SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()
        } else {
            // An unrecognised link leaves the type empty, so no player is started below.
            videoUrl = it?.streamLink.toString()
            ""
        }

        // A non-empty webinarId takes precedence: the API call is made and the detected stream
        // type is not used at all.
        if (!webinarId.isNullOrEmpty()) {
            if (webinarId.isNotEmpty()) {
                val userInteractionRequest = UserInteractionRequest()
                userInteractionRequest.webinarId = webinarId
                val payload = Payload(userInteractionRequest)
                val node = Request(payload)
                viewModel.callApi(
                    CommonUtils.isNetworkConnected(this),
                    node,
                    "SESSION_ZOOM_WEBINAR"
                )
                // These observers are added on every call that reaches this point.
                viewModel.webinarResponse.observe(this, WebinarResponseObserver(this, 2))
                viewModel.webinarError.observe(this, WebinarErrorObserver(this, 1))
            }

        } else {
            if (sessionLiveStreamVideoType == SessionLiveStreamVideoType.YOUTUBE.toString()) {
                playYoutubeVideo()
            } else if (sessionLiveStreamVideoType == SessionLiveStreamVideoType.VIMEO.toString()) {

                showSessionContent()
            } else if (sessionLiveStreamVideoType == SessionLiveStreamVideoType.IBM_URL.toString()) {

                showSessionContent()
            } else if (sessionLiveStreamVideoType == SessionLiveStreamVideoType.PRE_RECORD.toString()) {
                // Nothing is started here for pre-recorded streams
            } else if (sessionLiveStreamVideoType == SessionLiveStreamVideoType.M3U8.toString()) {
                // The "0" defaults apply only to null. The initial "" values are passed through
                // unchanged.
                setupVideoPlayer(
                    videoUrl ?: "",
                    playbackPosition ?: "0",
                    chatMessage ?: "0"
                )
            } else if (sessionLiveStreamVideoType == SessionLiveStreamVideoType.EPITOME.toString()) {
                playVimeoVideo(false, isHost)
            }
        }
    }

    fun showAttendeeDialog(id: String) {
        com.google.android.exoplayer2.ui.w_2.a("AttendeeId", id)
        val bottomSheet = DelegateProfileBottomSheet.newInstance(0,"SessionDetailActivity","",id)
        // Profile visibility changes are ignored here.
        bottomSheet.setListener(object : DelegateProfileBottomSheet.ProfileVisibilityListener {
            override fun onProfileVisibleChanged(isVisible: Boolean) {
            }
        })
        bottomSheet.show(supportFragmentManager, DelegateProfileBottomSheet.fragmentTag)
    }

    override fun onEnterPipMode() {
        enterPipMode(true)
    }
}
