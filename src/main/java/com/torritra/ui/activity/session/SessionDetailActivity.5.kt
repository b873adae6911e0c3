package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.internal.LinkedTreeMap
import com.torritra.customview.FullScreenMediaController
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.session.Engagement
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.MetaBlocksResponse
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.dorteRex.ProfilePictures
import com.torritra.theme.views.MentionTextView
import databinding.ActivitySessionDetailBinding
import app.lounge2.GroupChatFragment
import app.lounge2.PollFragment
import app.lounge2.QnaFragment2
import web.fullscreen.PageEventListener
import app.session2.SessionActionClickListener
import app.session2.SessionControlClickListener
import app.session2.SessionDetailBaseActivity
import app.session2.UserProfileClickListener
import app.util.SessionPrefs
import java.util.Calendar
import kotlin.math.roundToInt

class SessionDetailActivity : SessionDetailBaseActivity(),
    View.OnClickListener, PageEventListener,
    FullScreenMediaController.MediaControllerListener,
    MentionTextView.MentionClickListener {

    var isHost = false
    var isPlayerReady = false
    /**
     * Epoch milliseconds, compared against the current Calendar time.
     */
    var sessionStartTime = 0L
    var sessionEndTime = 0L
    lateinit var binding: ActivitySessionDetailBinding
    var activityContext: Context? = null
    var selectedPosition = 0
    var isMuted = false
    var isFullScreen = false
    var isStreamPlaying = false
    var isLiveNow = false
    var agendaId: String? = null
    var pollItem: PollListItem? = null
    var currentComment: CommentsItem? = null
    var currentMessage: MessagesItem? = null
    var isChatOpen = false
    var isFirstLoad = false
    var engagementList: List<Engagement>? = null
    /**
     * This cap is compared directly against pixel values from applyDimension, after roundToInt.
     */
    var maxHeightDp = 0.0
    var currentPageIndex = 0
    var isInteractiveLayoutShown = false
    var isPollOpen = false
    var unreadCount = 0
    var streamUrl: String? = null
    var sessionTitle: String? = null

    /**
     * Positions map to fragments in the order addFragment was called. The count reported is
     * tabCount, not the list size.
     */
    @SuppressLint("WrongConstant")
    inner class SectionsPagerAdapter(manager: FragmentManager, var tabCount: Int) :
        androidx.fragment.app.c0_2(manager, 1) {
        /**
         * mFragmentList must hold at least tabCount fragments before k is asked for the last
         * position, or indexing throws.
         */
        val mFragmentList = ArrayList<Fragment>()

        override fun c(): Int {
            return tabCount
        }

        override fun d(position: Int): CharSequence {
            // position indexes tabTitles directly and must be within its bounds.
            return tabTitles[position]
        }

        override fun k(position: Int): Fragment {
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

        // target_identifier may be a Gson LinkedTreeMap, a String id or a UserResponseVo. Any
        // other value, including null, leaves userId empty and loads no picture.
        if (target_identifier is LinkedTreeMap<*, *>) {
            val safeId: String = target_identifier["_id"]?.toString() ?: ""
            userId = safeId
            val mapFirstName: String = target_identifier["firstName"]?.toString() ?: ""
            val mapLastName: String = target_identifier["lastName"]?.toString() ?: ""

            // Example: "Ana" and "Lee" give "Ana Lee"; with an empty last name the result is just
            // "Ana", with no trailing space.
            val displayName: String = mapFirstName +
                (if (mapLastName.isNotEmpty()) " $mapLastName" else "")

            val profilePicsObj: Any? = target_identifier["profilePictures"]
            if (profilePicsObj is LinkedTreeMap<*, *>) {
                val emptyProfile: ProfilePictures = ProfilePictures()

                // Only non-empty values replace the defaults of the new ProfilePictures.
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
            if (target_identifier is String) {
                userId = target_identifier
                loadProfilePicture(fullName, profilePictures)
            } else {
                if (target_identifier is UserResponseVo) {
                    val data: UserResponseVo = target_identifier
                    userId = data.id ?: ""

                    val displayName: String

                    if (action_type == 3) {
                        var pollSubmitted: String = currentComment?.user?.firstName ?: ""

                        if (currentComment?.user?.lastName?.isNotEmpty() == true) {
                            pollSubmitted += " ${currentComment?.user?.lastName ?: ""}"
                        }

                        // Hosts get the lowercase form of the ASKED string, and others get it
                        // unchanged.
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
                                "TORRITRA_APP_${getString(io.agora.rtc.R.string.app_name)}_${Store.prefsSuffix}",
                                0
                            )
                        }

                        // A null comment-user id becomes the text "null", so it never equals the
                        // "" default returned when no id is stored.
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
                        firstName = data.firstName ?: ""
                        // A null last name leaves a trailing space. The picture call trims it, but
                        // loadThumbnail receives it as is.
                        displayName = firstName + " " + (data.lastName ?: "")
                    }

                    loadThumbnail(displayName)

                    loadProfilePicture(displayName.trim(), profilePictures)
                }
            }
        }
        binding.mainLayout.interactiveFrame.visibility = View.VISIBLE

        isInteractiveLayoutShown = true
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

        // Action 1 shows chat, 2 shows a poll and 3 shows Q&A. Any other value gets only the
        // shared setup before and after this block.
        when (action_type) {
            2 -> {
                // With no pollItem, nothing in the poll branch runs and the layouts keep their
                // previous visibility.
                pollItem?.let {
                    binding.mainLayout.interactiveLayout.mainStagePollLayout.visibility = View.VISIBLE
                    binding.mainLayout.interactiveLayout.mainStageChatLayout.visibility = View.GONE
                    binding.mainLayout.interactiveLayout.mainStageQnaLayout.visibility = View.GONE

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
                    // Past four options the added height is fixed at 206, which equals the
                    // four-option sum (4 * 39 + 35 + 15), so the poll layout stops growing after
                    // four. For example, a 20 px tall question with 3 options gives 20 + 117 + 50
                    // = 187.
                    if (optionCount > 4) {
                        totalHeight += 206
                    } else {
                        totalHeight += optionCount * 39 + 35 + 15
                    }

                    val params = binding.mainLayout.interactiveLayout.mainStagePollLayout.layoutParams
                    // The total is converted from dp to pixels and then capped at maxHeightDp
                    // rounded to an int. If maxHeightDp is still 0.0, the layout gets height 0.
                    val safeHeight = kotlin.math.min(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            totalHeight.toFloat(),
                            resources.displayMetrics
                        ).toInt(), maxHeightDp.roundToInt()
                    )

                    params.height = safeHeight

                    binding.mainLayout.interactiveLayout.mainStagePollLayout.layoutParams = params

                    val pollFragment: Fragment = PollFragment()
                    pollFragment.arguments = Bundle().apply {
                        putString("camefrom", "MAIN_STAGE_POLL")
                        putString("EXHIBITOR_ID", agendaId.toString())
                        putBoolean("IS_HOST", isHost)
                        putString("SessionName", binding.mainLayout.tvSessionName.text.toString())
                        putSerializable("PollItem", it)
                    }
                    val transaction = androidx.fragment.app.a_2(supportFragmentManager)
                    transaction.k(R.id.pollFrame, pollFragment, "MAIN_STAGE_POLL")
                    transaction.c()

                    binding.contentLayout.pinnedLayout.tvPinnedMessage.text = pollItem?.pollQuestion
                    binding.contentLayout.pinnedLayout.tvViewAction.text = getString(R.string.VIEW_POLL)
                    updatePollVoteCount()

                    binding.contentLayout.pinnedLayout.pinnedUserView.setOnClickListener(
                        UserProfileClickListener(
                            firstName,
                            this@SessionDetailActivity,
                            userId,
                            0
                        )
                    )
                }
            }

            3 -> {
                binding.contentLayout.pinnedLayout.tvViewAction.text = getString(R.string.VIEW_QnA)
                binding.contentLayout.pinnedLayout.tvPinnedMessage.text = currentComment?.comment
                resizeMainStageQna()

                binding.contentLayout.pinnedLayout.pinnedUserView.setOnClickListener(
                    UserProfileClickListener(
                        firstName,
                        this@SessionDetailActivity,
                        userId,
                        1
                    )
                )
            }

            1 -> {
                loadThumbnail(fullName)

                // This branch needs text plus media whose provider matches the GIPHY string,
                // ignoring case.
                if (!currentMessage?.message.isNullOrEmpty() && (!currentMessage?.mediaId.isNullOrEmpty() && !currentMessage?.mediaProvider.isNullOrEmpty() && currentMessage?.mediaProvider.equals(
                        getString(R.string.GIPHY),
                        true
                    ))
                ) {
                    // This inserts into the message's own mBlocks list at index 0, so any other
                    // holder of this message object also sees the added label block.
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
                    // Reached for empty or blank text, whether or not media is present.
                    binding.contentLayout.pinnedLayout.tvPinnedMessage.text =
                        "[${resources.getString(R.string.GIF_ON_STAGE)}]"
                }

                binding.contentLayout.pinnedLayout.tvViewAction.text = getString(R.string.VIEW_CHAT)
                binding.mainLayout.interactiveLayout.mainStagePollLayout.visibility = View.GONE
                binding.mainLayout.interactiveLayout.mainStageChatLayout.visibility = View.VISIBLE
                binding.mainLayout.interactiveLayout.mainStageQnaLayout.visibility = View.GONE

                val message = currentMessage

                val chatFragment: Fragment = GroupChatFragment()
                chatFragment.arguments = Bundle().apply {
                    putString("AgendaId", agendaId.toString())
                    putString("camefrom", "MAIN_STAGE_CHAT")
                    putBoolean("IS_HOST", isHost)
                    putString("SessionName", binding.mainLayout.tvSessionName.text.toString())
                    putSerializable("MessageItem", message)
                }
                val transaction = androidx.fragment.app.a_2(supportFragmentManager)
                transaction.k(R.id.chatMainframe, chatFragment, "MAIN_STAGE_CHAT")
                transaction.c()

                val messageItem = currentMessage
                if (messageItem != null) {
                    val rect = Rect()
                    var mediaHeight = 0
                    if (!messageItem.mediaId.isNullOrEmpty() && !messageItem.mediaProvider.isNullOrEmpty() && messageItem.mediaProvider.equals(
                            getString(R.string.GIPHY), true
                        )
                    ) {
                        // A fixed 145 dp is reserved for GIPHY media on top of the text height.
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

                if (currentMessage?.isPinned != null && currentMessage?.isPinned?.equals(
                        "YES", true
                    ) == true
                ) {
                    // The cast throws if the view pager adapter is unset or not a
                    // SectionsPagerAdapter. currentPageIndex must also be a valid index into
                    // mFragmentList.
                    val selectedFragment =
                        (binding.contentLayout.viewPager.adapter as SectionsPagerAdapter).k(currentPageIndex)

                    // Poll and Q&A pages get style true and a chat page gets false. Any other
                    // fragment type leaves the style unchanged.
                    when (selectedFragment) {
                        is PollFragment, is QnaFragment2 -> {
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
                        firstName,
                        this@SessionDetailActivity,
                        userId,
                        2
                    )
                )
            }
        }

        // Lazily creates the shared preferences holder
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.sharedPreferences = getSharedPreferences(
                "TORRITRA_APP_${getString(io.agora.rtc.R.string.app_name)}_${Store.prefsSuffix}",
                0
            )
        }

        // Only the exact role "ATTENDEE" hides the host controls. A missing role reads as "" and
        // shows them.
        if (SessionPrefs.instance?.getString("USER_ROLE", "") == "ATTENDEE") {
            binding.mainLayout.interactiveLayout.hostControlsLayout.visibility = View.GONE
        } else {
            binding.mainLayout.interactiveLayout.hostControlsLayout.visibility = View.VISIBLE
        }

        binding.contentLayout.pinnedLayout.tvViewAction.setOnClickListener(
            com.google.android.exoplayer2.ui.p_2(
                this,
                action_type
            )
        )

        // Both sides are epoch milliseconds. With the default start time of 0 the session always
        // counts as live. This runs last, so a future start hides the frame and pinned container
        // even after the branches above made them visible.
        if (sessionStartTime > Calendar.getInstance().time.time ) {
            onSessionNotStarted()

            isLiveNow = false

            binding.mainLayout.interactiveFrame.visibility = View.GONE
            binding.contentLayout.pinnedLayout.pinnedContainer.visibility = View.GONE
        } else {
            isLiveNow = true
        }
    }
}
