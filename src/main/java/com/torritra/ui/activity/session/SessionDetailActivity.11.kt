package com.torritra.ui.activity.session

import app.util.AppUtils
import app.util.HomeKeyWatcher
import app.util.SessionPrefs
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.gson.Gson
import com.torritra.customview.FullScreenMediaController
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.session.Engagement
import com.torritra.models.session.UserId
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.dorteRex.ProfilePictures
import com.torritra.theme.views.CustomThemeLinearLayout
import com.torritra.theme.views.MentionTextView
import app.cover.CurrentEvent
import app.lounge2.GroupChatFragment
import app.lounge2.PollFragment
import app.lounge2.QnaFragment2
import app.binding.SessionDetailBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import web.fullscreen.PageEventListener
import app.session2.RoomNameBuilder
import app.session2.SessionDetailBaseActivity
import app.adapters.FileListAdapter
import app.util4.AnswerMap
import app.socket.BroadcastPayload
import app.socket.ChatSocketHandler
import app.socket.SocketData
import app.socket.SocketResponse
import java.util.Locale

class SessionDetailActivity : SessionDetailBaseActivity(), View.OnClickListener
    , PageEventListener,
    FullScreenMediaController.ControllerListener,
    MentionTextView.MentionClickListener {

    private lateinit var binding: SessionDetailBinding

    private var finishOnStop: Boolean = false
    private var hidePip: Boolean = false
    private val viewModel: SessionDetailViewModel by viewModels()
    private var bottomLayout: CustomThemeLinearLayout? = null
    private var pollItem: PollListItem? = null
    private var currentMessage: MessagesItem? = null
    private var mainStageCommentsItem: CommentsItem? = null
    private var headerText: String? = ""
    private var videoUrl: String? = null
    private var agendaId: String? = null
    private var chatSocketHandler: ChatSocketHandler? = null
    private var cameFrom: String? = null
    private var context: Context? = null
    private var socket: io.socket.client.i_2? = null
    private var isHost = false
    private var isLive = false
    private var isLiveNow = false
    private var isChatEnabled = false
    private var listener: PageEventListener? = null
    private var isInPictureInPicture = false
    private var fileListAdapter: FileListAdapter? = null
    private var homeKeyWatcher: HomeKeyWatcher? = null


    private var endTimeMillis: Long = 0

    private var engagements: List<Engagement>? = null
    var pipHeight: Int = 0
    var pipWidth: Int = 0

    private var backPressAction = 0
    private var hasEngagements2 = false
    private var currentPageIndex: Int = 0
    private val surveyRequestCode: Int


    // The page count is fixed when the adapter is built, and titles are read from tabTitles by
    // position.
    @SuppressLint("WrongConstant")
    @Suppress("DEPRECATION")
    internal inner class SectionsPagerAdapter(fm: FragmentManager?, private var count: Int) :
        FragmentPagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * getItem indexes this list directly, so addFragment must be called once per page, in tab
         * order, before the pager asks for a page.
         */
        private val mFragmentList = ArrayList<Fragment>()

        override fun getCount(): Int {
            return count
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

    // Delivered on the main thread, so the view changes below can run directly.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(socketEvent: BroadcastPayload?) {
        // Broadcasts are ignored unless isFutureSession() returns true and the payload data is
        // present.
        val playSession = isFutureSession()
        println("Socket SessionDetailActivity -> ${socketEvent?.data} playthesession - $playSession")
        if (playSession && socketEvent?.data != null) {

            println("Socket response in session screen = " + socketEvent.data)
            // The payload is re-parsed from its string form into SocketResponse. A null result
            // skips all handling.
            val socketResponse =
                Gson().fromJson(socketEvent.data.toString(), SocketResponse::class.java)

            if (socketResponse != null) {
                // The room key is "session_", then whatever RoomNameBuilder appends for
                // CurrentEvent with '_' as separator, then agendaId. Broadcasts whose "to" differs
                // from this key are ignored entirely.
                val roomBuilder = StringBuilder("session_")
                RoomNameBuilder.appendWithSeparator(CurrentEvent, roomBuilder, '_')
                val toUpdate = roomBuilder.append(agendaId).toString()
                val to = socketResponse.to
                if (to != null) {
                    if (to == toUpdate) {
                        // A null or empty type becomes "", so it matches none of the branches
                        // below.
                        val type = if (!socketResponse.data?.type.isNullOrEmpty()) {
                            socketResponse.data?.type
                        } else
                            ""

                        val action = socketResponse.data?.payload?.action ?: ""


                        if ((type ?: "").equals("mux", true)) {
                            // A mux status is applied only when its first playback id is non-empty
                            // and appears inside videoUrl. Events for any other stream can then
                            // neither reload nor end this player.
                            if (!socketResponse.data?.payload?.data?.playbacks
                                    .isNullOrEmpty() && socketResponse.data?.payload?.data?.playbacks!![0] != null &&
                                !socketResponse.data!!.payload!!.data!!.playbacks!![0]!!.playbackId
                                    .isNullOrEmpty()
                                && (videoUrl
                                    ?: "").contains(
                                    socketResponse.data!!.payload!!.data!!.playbacks!![0]!!.playbackId!!
                                )
                            ) {
                                // An active stream enables chat and reloads the video. An idle
                                // stream ends playback with "mux-end" before chat is disabled.
                                if (action.equals("mux_video_active", true)) {
                                    isChatEnabled = true
                                    loadSessionVideo(false, isHost)
                                } else if (action.equals("mux_video_idle", true)) {
                                    handleVideoEnd("mux-end")
                                    isChatEnabled = false
                                }

                            }
                        } else if ((type ?: "").equals("poll-stage", true)) {
                            if (action.equals("ADD", true)) {
                                // Show the poll from the socket stream over the player
                                currentMessage = null
                                mainStageCommentsItem = null
                                socketResponse.data?.payload?.data?.meta?.let { meta ->
                                    setMainStagePoll(
                                        PollListItem(
                                            meta.getLocalCreatedAt(),
                                            "",
                                            meta.getPollType(),
                                            meta.isShowPollReuslt(),
                                            "",
                                            meta.getEventId(),
                                            "",
                                            meta.getTotalHits(),
                                            meta.getOrganiserId(),
                                            meta.getSelectedOptions(),
                                            meta.getId(),
                                            meta.getPollQuestion(),
                                            "",
                                            meta.getOption() as ArrayList<GetOptionItem>,
                                            meta.getSessionPollStatusType(),
                                            meta.getPollResultApi(),
                                            AnswerMap(),
                                            meta.getResult()
                                        )
                                    )

                                    // These interaction fields are read with !!, so the ADD
                                    // payload is expected to carry its data block whenever meta is
                                    // present.
                                    val interactionId =
                                        socketResponse.data!!.payload!!.data!!.interactionId
                                    val interactionType =
                                        socketResponse.data!!.payload!!.data!!.interactionType
                                    val eventId =
                                        socketResponse.data!!.payload!!.data!!.meta!!
                                            .getEventId()
                                    val interactableId =
                                        socketResponse.data!!.payload!!.data!!.interactableId
                                    val interactable =
                                        socketResponse.data!!.payload!!.data!!.interactable

                                    // SessionPrefs is created on first use here with the app's
                                    // preference file name. The logged-in user id falls back to ""
                                    // when the key is missing.
                                    if (SessionPrefs.instance == null) {
                                        SessionPrefs.instance = SessionPrefs()
                                        SessionPrefs.instance?.sharedPreferences = getSharedPreferences(
                                            "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) +
                                                    "_" + Store.preferenceSuffix,
                                            Context.MODE_PRIVATE
                                        )
                                    }
                                    // This id goes into the stage-engagement request together with
                                    // the interaction fields taken from the same payload.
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
                                    // The request is sent as a JSONObject built from the Gson
                                    // JSON. The callback switches to the UI thread before showing
                                    // the poll. A non-empty response is passed as connectionInfo;
                                    // a null or empty one shows the poll from meta alone.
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
                                // Removing the staged poll hides the stage overlay and the tab
                                // badge, and clears hasEngagements2 so nothing is left marked as
                                // engaged.
                                pollItem = null
                                binding.stageOverlay.engagementInfo.visibility = View.GONE
                                binding.sessionContent.engagementHeader.badge.visibility =
                                    View.GONE
                                hasEngagements2 = false
                            }
                        } else if ((type ?: "").equals("chat-stage", true)) {
                            if (action.equals("ADD", true)) {
                                socketResponse.data?.payload?.data?.meta?.let { meta ->
                                    val userid: String = when (val rawUserId = meta.getUserId()) {
                                        is UserId -> rawUserId.getUserId() ?: ""
                                        is String -> rawUserId
                                        else -> ""
                                    }
                                    // Staging a chat message first clears any staged poll and
                                    // comment.
                                    setMainStagePoll(null)
                                    setMainStageComment(null)
                                    setMainStageMessage(
                                        MessagesItem(
                                            meta.getLastName(),
                                            meta.getProfilePictures(),
                                            meta.getMessage(),
                                            null,
                                            userid,
                                            meta.getFirstName(),
                                            meta.getUserReaction(),
                                            meta.getEventId(),
                                            getMessageCreatedAt(meta),
                                            meta.getReactions(),
                                            meta.getId(),
                                            meta.getUserType(),
                                            mediaId = meta.getMediaId(),
                                            mediaProvider = meta.getMediaProvider(),
                                            mBlocks = meta.getMBlocks(),
                                            pinned = meta.isPinned()
                                        )
                                    )
                                    showMainStageEngagement(
                                        1,
                                        userid,
                                        "${meta.getFirstName()} ${meta.getLastName()}",
                                        meta.getProfilePictures()
                                    )
                                }


                            } else if (action.equals("REMOVE", true)) {
                                // Same reset as for a removed poll, applied to the staged chat
                                // message.
                                currentMessage = null
                                binding.stageOverlay.engagementInfo.visibility = View.GONE
                                binding.sessionContent.engagementHeader.badge.visibility =
                                    View.GONE
                                hasEngagements2 = false
                            }
                        } else if ((type ?: "").equals("qna-stage", true)) {
                            if (action.equals("ADD", true)) {
                                socketResponse.data?.payload?.data?.meta?.let { qnaItem ->
                                    setMainStagePoll(null)
                                    setMainStageMessage(null)

                                    setMainStageComment(
                                        CommentsItem(
                                            reports = qnaItem.getReports(),
                                            active = qnaItem.isActive(),
                                            feedId = qnaItem.getFeedId(),
                                            comments = qnaItem.getComment(),
                                            anonymous = qnaItem.isAnonymous(),
                                            isLiked = qnaItem.isLiked(),
                                            eventId = (qnaItem.getEventId() ?: "").toString(),
                                            id = qnaItem.getId(),
                                            user = qnaItem.getUser(),
                                            likes = qnaItem.getLikes(),
                                            answer = qnaItem.getAnswer(),
                                            bigScreen = qnaItem.getBigScreen(),
                                            answeredBy = qnaItem.getAnsweredBy()
                                        )
                                    )
                                    val pictures = ProfilePictures(
                                        qnaItem.getUser()?.getProfilePictures()?.getThumb(),
                                        qnaItem.getUser()?.getProfilePictures()?.getOrignal()
                                    )
                                    showMainStageEngagement(
                                        3,
                                        qnaItem.getUser(),
                                        "",
                                        pictures
                                    )
                                }
                            } else if (action.equals("REMOVE", true)) {
                                // Same reset as for a removed poll, applied to the staged Q&A
                                // comment.
                                mainStageCommentsItem = null
                                binding.stageOverlay.engagementInfo.visibility = View.GONE
                                binding.sessionContent.engagementHeader.badge.visibility =
                                    View.GONE
                                hasEngagements2 = false
                            }
                        }

                        // update poll votes as well as for current poll removed
                        if (pollItem != null && (type ?: "").equals("POLL", true)) {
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
                                    // A vote copies the server's totalHits instead of counting
                                    // locally, so repeated events cannot drift the total.
                                    pollItem?.totalHits =
                                        socketResponse.data?.payload?.data?.totalHits
                                    updatePollVotes()
                                }
                            }
                        }

                        // Chat delete, pin and unpin are handled only while a chat message is
                        // staged.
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
                                if (messageId != null && messageId == currentMessage?.id) {
                                    currentMessage?.pinned = "YES"
                                    // The reaction depends on which tab is showing: on the poll or
                                    // Q&A tab the chat badge is raised, and on the group-chat tab
                                    // the chat is refreshed. The adapter is assumed to be a
                                    // SectionsPagerAdapter.
                                    when ((binding.sessionContent.viewPager.adapter as SectionsPagerAdapter)
                                        .getItem(currentPageIndex)) {
                                        is PollFragment, is QnaFragment2 -> {
                                            updateChatBadge(true)
                                        }
                                        is GroupChatFragment -> {
                                            refreshGroupChat()
                                        }
                                    }
                                } else {
                                    // A PIN for any other message marks the staged message as not
                                    // pinned, and the visible tab is updated the same way as for a
                                    // matching PIN.
                                    currentMessage?.pinned = "NO"
                                    when ((binding.sessionContent.viewPager.adapter as SectionsPagerAdapter)
                                        .getItem(currentPageIndex)) {
                                        is PollFragment, is QnaFragment2 -> {
                                            updateChatBadge(true)
                                        }
                                        is GroupChatFragment -> {
                                            refreshGroupChat()
                                        }
                                    }
                                }

                            } else if (action.equals("UNPIN", true)) {
                                val messageId = socketResponse.data!!.payload?.data?.messageId
                                // UNPIN affects only the staged message, and the chat badge is
                                // raised whichever tab is visible.
                                if (messageId != null && messageId == currentMessage?.id) {
                                    currentMessage?.pinned = "NO"

                                    updateChatBadge(true)
                                }
                            }
                        }

                        // Q&A updates need both a staged comment and payload data, because the
                        // branches below dereference the data with !!.
                        if (mainStageCommentsItem != null &&
                            socketResponse.data?.payload?.data != null &&
                            (type ?: "").equals("QNA", true)
                        ) {
                            if (action.equals("UPVOTE", true)) {
                                val userId = socketResponse.data!!.payload!!.data!!
                                    .userId
                                    .toString()

                                val status = socketResponse.data!!.payload!!.data!!.status
                                if (mainStageCommentsItem?.id == socketResponse.data!!.payload!!.data!!
                                        .commentId
                                ) {
                                    if (SessionPrefs.instance == null) {
                                        SessionPrefs.instance = SessionPrefs()
                                        SessionPrefs.instance?.sharedPreferences = getSharedPreferences(
                                            "TORRITRA_APP_" + getString(io.agora.rtc.R.string.app_name) +
                                                    "_" + Store.preferenceSuffix,
                                            Context.MODE_PRIVATE
                                        )
                                    }
                                    // The logged-in user's own vote also updates the liked state
                                    val likes = if (userId == SessionPrefs.instance
                                            ?.getString("LoggedInUSerMongoId", "")
                                    ) {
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

                                    mainStageCommentsItem?.likes = likes
                                    // The Elvis operator binds tighter than ">", so this compares
                                    // (likes ?: 0) with 1. Only counts of 2 or more use the plural
                                    // string; 0 and 1 use the singular.
                                    val upvote = if (mainStageCommentsItem?.likes ?: 0 > 1) getString(R.string.UPVOTES)
                                    else getString(R.string.UPVOTE)

                                    // The label is re-cased whatever the resource's casing: the
                                    // first letter is upper-cased and the rest lower-cased with
                                    // Locale.ROOT, so the result does not depend on the device
                                    // locale.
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
                                val objectId = socketResponse.data!!.payload?.data!!.objectId
                                // The id to remove is taken from objectId first, then commentId,
                                // then "". Only a match with the staged comment's id hides the
                                // card.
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

                                if (messageId == mainStageCommentsItem?.id) {
                                    // Removing an answer blanks the answer text but keeps
                                    // answeredBy, then redraws the card for the same user.
                                    mainStageCommentsItem?.answer = ""
                                    val pictures = ProfilePictures(
                                        mainStageCommentsItem?.user?.getProfilePictures()?.getThumb(),
                                        mainStageCommentsItem?.user?.getProfilePictures()?.getOrignal()
                                    )

                                    showMainStageEngagement(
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
                                    // A new answer replaces both the text and answeredBy before
                                    // the card is redrawn.
                                    mainStageCommentsItem?.answer =
                                        socketResponse.data!!.payload!!.data!!.answer
                                    mainStageCommentsItem?.answeredBy =
                                        socketResponse.data!!.payload!!.data!!.answeredBy
                                    val pictures = ProfilePictures(
                                        mainStageCommentsItem?.user?.getProfilePictures()?.getThumb(),
                                        mainStageCommentsItem?.user?.getProfilePictures()?.getOrignal()
                                    )

                                    showMainStageEngagement(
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

}
