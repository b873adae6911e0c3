/*
 * Shows and sends the group chat of a lounge table, room, session, main stage or booth, with the
 * source picked by the cameFrom argument read in onViewCreated. History comes from REST requests
 * whose Loading, Success and Failure results flow through RxJava into GroupChatViewModel, and the
 * fragment registers LiveData observers for them, most of them guarded by an attached* flag. Live
 * changes arrive as socket broadcasts over EventBus while the fragment is started. Those addressed
 * to this chat's destination id add, remove, react to, pin or highlight entries in the messages
 * list, and each change is followed by an adapter notification. Outgoing messages and reactions go
 * over the socket first and switch to REST when the socket is disconnected or the acknowledgement
 * lacks success. The paging fields are shared by the scroll callbacks and loadChatHistory, which
 * must see cameFrom and the ids already set before it runs.
 */
package app.lounge2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.adapters.GroupChatAdapter
import app.adapters.TagSuggestionAdapter
import app.binding.PostComposeBinding
import app.callbacks.KeyboardVisibilityCallback
import app.cover.AppEnvironmentConfig
import app.dispatch2.MultiCallback2
import app.eventlist.base.ActivityResponseObserver
import app.fragments.ChatOptionsBottomSheet
import app.fragments.DelegateProfileBottomSheet
import app.fragments.DeferredTaskRunnable
import app.analytics.AnalyticsTracker
import app.prefs.PrefKeyBuilder
import app.prefs.StringBuilderUtils
import app.menu.MenuVisibilityTask
import app.util2.CommonUtils
import app.observer.ChatHistorySubscriber
import app.observer.ChatReactionSubscriber
import app.observer.ChatSendSubscriber
import videocall.tasks.VideoCallTask
import app.socket.BroadcastPayload
import app.socket.ChatMessageData
import app.socket.DataRequest
import app.socket.PayloadRequest
import app.socket.ProfilePictures2
import app.socket.SocketChannel
import app.socket.SocketRequest
import app.socket.SocketResponse
import theme.ThemeColors
import app.ui.BaseBindingActivity
import app.ui.ResponseHandler
import app.mapping.ApiResponseMapper
import app.mapping.GroupChatState
import app.mapping.CommonResultMapper
import app.mapping.ReactionResponseMappers
import app.mapping.ResultResponseMapper
import app.util.AppUtils
import app.util.ComposerHelper
import app.util.EntityHoverHandler
import app.util.SessionPrefs
import app.dorterex.DorteRexProfileFragment
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.themes.GridType
import com.google.gson.Gson
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.tagging.DataX
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.models.dorteRex.LiveChatReactionRequest
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.MetaBlocks
import com.torritra.models.dorteRex.PinnedChatItem
import com.torritra.models.tagging.ProfilePictures
import com.torritra.models.dorteRex.ReactionsItem
import com.torritra.socket.SocketViewModel
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.socket.client.Socket
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.util.ScrollStopTouchListener
import app.util.RoundedDrawableFactory
import app.analytics.AnalyticsTrackers
import app.json.JsonPair

/**
 * Implements three callbacks: onTagDetected asks the view model for tag suggestions,
 * onMentionClick routes to handleMentionClick, and onVisibilityChanged resets the pinned banner's
 * read-less text. Call order matters. onCreateView creates the binding and the list, and
 * onViewCreated then reads the arguments into the fields every request uses. onStart and onStop
 * bound the time during which socket broadcasts arrive.
 */
class GroupChatFragment : InjectablePanelFragment(), CustomThemeMultiAutoCompleteTextView.OnTagDetectListener,
    MentionTextView.MentionClickListener, KeyboardVisibilityCallback {

    /**
     * True while a page request started by loadPreviousPage or loadMoreOnScroll is pending, and
     * both skip a new request while it holds. In this class it is set back to false only in
     * loadChatHistory's jump-to-current-message branch.
     */
    var isLoading = false
    /**
     * Adapter item count read from the layout manager in loadMoreOnScroll. It is compared with the
     * laid-out children plus the first visible position to decide whether the end of the list is
     * reached.
     */
    var itemCount = 0

    /**
     * Read from the ROOM_CHANNEL_ID argument and sent as channelId in LOUNGE and ROOMS requests.
     * getChannelIdIfRoom returns it for those two sources and null for the others.
     */
    var channelId = ""
    /**
     * Source selector read from the camefrom argument. The request builders recognise LOUNGE,
     * SESSION, ROOMS and MAIN_STAGE_CHAT and treat any other value as a booth. The socket
     * handler's booth branch instead needs DorteRexProfileFragment's simple class name.
     */
    var cameFrom = ""
    /**
     * Zero-based page for the forward paging path. loadMoreOnScroll increments it before
     * requesting, and the jump to the activity's current message resets it to 0.
     */
    var currentPage = 0
    /** Paging state that SessionPageChangeListener resets when the chat page is selected again. */
    var firstLoad = true
    var totalPages = 0

    /**
     * Read from the EXHIBITOR_ID argument. It is used, as a string, as the module id of booth
     * requests and in the booth socket destination.
     */
    var boothId = 0
    var sessionName = ""
    /**
     * From ROOM_ID. It is the module id for LOUNGE and ROOMS requests and the last part of their
     * socket destination ids.
     */
    var roomId = ""
    var roomName = ""
    /**
     * Action code of the last adapter chat action. onChatAction sets it before sending, and
     * sendChatMessage's REST fallback for reactions reads it again.
     */
    var actionType = 0
    var reactionMessageId = ""
    /**
     * loadPreviousPage does nothing unless this exceeds 1.
     */
    var messageCount = 0
    var socketClient: Socket? = null
    @JvmField
    var newMessageCount = 0
    /**
     * A new emitter is created on every sendChatMessage call from the current socket, module and
     * module id. It is null until the first send, so onPause's joinChannel call is skipped before
     * then.
     */
    var socketEmitter: SocketChannel? = null
    /**
     * Height in pixels of the message list, captured each time an incoming message is inserted.
     * The SESSION unread badge appears only when it exceeds 700, and scrollOffset exposes it to
     * the scroll listener.
     */
    var listHeight = 0
    /**
     * Holds layoutManager.childCount, the number of rows currently laid out, as set in
     * loadMoreOnScroll.
     */
    var totalItemCount = 0
    /**
     * Page index used when loading from latest; -1 means no page is set. The current-message jump
     * sets it to 0, and loadPreviousPage steps it down and stops once it drops below 0.
     */
    var highestPage = -1
    /**
     * Sent as the request limit for every history page.
     */
    var pageSize = 20
    /**
     * Loaded and live messages, newest at index 0, handed to GroupChatAdapter in setupChatAdapter.
     * Every insert, removal or change here is followed by the matching adapter notification.
     * Lookups by id use singleOrNull, which yields null when an id appears twice.
     */
    var messages = ArrayList<MessagesItem>()
    lateinit var binding: PostComposeBinding
    var mentionAdapter: TagSuggestionAdapter? = null
    /**
     * Set from the serializable MessageItem argument in onViewCreated. Reading it when that
     * argument was absent throws UninitializedPropertyAccessException.
     */
    lateinit var messageItem: MessagesItem
    /**
     * Chooses which page loadChatHistory requests inside a SessionDetailActivity: highestPage when
     * true, currentPage when false. loadPreviousPage and the current-message jump set it, and
     * loadMoreOnScroll clears it.
     */
    var loadFromLatest = false
    /**
     * Each attached* flag keeps the request methods, which run many times, from registering the
     * same LiveData observer twice. onDestroyView resets only attachedPinActionErrorObserver.
     */
    var attachedReactionListObserver = false
    var attachedLiveChatObserver = false
    /**
     * User id of the most recently pinned loaded message, set in showPinnedMessage.
     */
    var pinnedUserId: String? = ""
    /**
     * From the IS_HOST argument. For SESSION and MAIN_STAGE_CHAT a false value is recomputed from
     * the HOST_ID and WEBINAR_HOST_ID prefs. Hosts and ADMIN users see attachImage.
     */
    var isHost = false
    var attachedReactionObserver = false
    /**
     * Scoped to this fragment's own viewModelStore, so the view model lives as long as the
     * fragment rather than as long as the activity.
     */
    val groupChatViewModelLazy: Lazy<GroupChatViewModel> = createViewModelLazy(GroupChatViewModel::class, {
        viewModelStore
    })
    /**
     * Session id as a string, from the AgendaId argument. Most SESSION requests convert it with
     * toInt, which throws NumberFormatException for non-numeric text, while an empty value becomes
     * 0. MAIN_STAGE_CHAT history uses toIntOrNull and falls back to 0.
     */
    var agendaId = ""
    var pendingScrollFlag = false
    var attachedMuteObserver = false
    var boothName = ""
    /**
     * Reversed vertical layout manager set in onCreateView. With reverseLayout, position 0 is
     * drawn at the bottom, so a message inserted at index 0 appears at the bottom of the list.
     */
    var linearLayoutManager: LinearLayoutManager? = null

    /*
     * Names the scroll listener (MultiCallback2) uses: the first real scroll hands paging over
     * from ItemScrollListener, scrollOffset is the list height taken at the last incoming message,
     * and overlayState is the unread count shown on the new-message badge.
     */
    var hasScrolled: Boolean
        get() = pendingScrollFlag
        set(value) {
            pendingScrollFlag = value
        }
    var visibleItemCount = 0
    val layoutManager: LinearLayoutManager?
        get() = linearLayoutManager
    val scrollOffset: Int
        get() = listHeight
    var overlayState: Int
        get() = newMessageCount
        set(value) {
            newMessageCount = value
        }

    fun requireBinding(): PostComposeBinding = binding

    /**
     * Called by the scroll listener. It requests the next currentPage, subject to
     * loadMoreOnScroll's threshold and flag checks.
     */
    fun onScrolledToBottom() = loadMoreOnScroll()

    /**
     * Called by the scroll listener. It requests the page below highestPage from latest, if one
     * remains.
     */
    fun onScrolledToTop() = loadPreviousPage()
    /**
     * From SessionTagStatus. Together with the TAGGING_ENABLED pref it turns on tagging for
     * SESSION chats.
     */
    var sessionTagEnabled = false

    /**
     * From TABNAME. When it is non-empty, SESSION messages and deletions call showTabNotifier with
     * it.
     */
    var tabName = ""
    var attachedPostObserver = false
    var attachedDeleteObserver = false
    /**
     * loadMoreOnScroll requests another page only while this is true. The current-message jump
     * sets it back to true.
     */
    var canLoadMore = true
    var chatAdapter: GroupChatAdapter? = null
    var attachedScrollObserver = false

    var pendingLoadFlag = false
    /**
     * Pinned items, newest first; each PIN event for a loaded message inserts at index 0. Every
     * banner visibility check compares against index 0 only.
     */
    var pinnedMessages = ArrayList<PinnedChatItem>()
    /**
     * From IS_MODERATE_QNA, which newInstance always sets.
     */
    var isModerateQna: Boolean = false
    var attachedPinObserver = false
    var attachedPinActionErrorObserver = false

    /**
     * Same fragment scope as the chat view model. It supplies the socket connected in onResume and
     * used for emitting in sendChatMessage.
     */
    val socketViewModelLazy: Lazy<SocketViewModel> = createViewModelLazy(SocketViewModel::class, {
        viewModelStore
    })
    /**
     * Giphy picker settings: waterfall grid, automatic theme and two sticker columns.
     */
    var giphySettings = GPHSettings(
        gridType = GridType.waterfall,
        theme = GPHTheme.Automatic,
        stickerColumnCount = 2
    )

    var giphyContentType = GPHContentType.gif

    val groupChatViewModel: GroupChatViewModel
        get() = groupChatViewModelLazy.value

    val socketViewModel: SocketViewModel
        get() = socketViewModelLazy.value

    companion object {

        /**
         * Passed as the count to refreshChatList to ask for a full notifyDataSetChanged instead of
         * a range insert.
         */
        const val DEFAULT_FLAG = 0
        /**
         * Returns channelId for ROOMS and LOUNGE and null for every other source. sendChatMessage
         * sets the payload channelId only when this is non-null.
         */
        fun getChannelIdIfRoom(fragment: GroupChatFragment): String? {
            return if (fragment.cameFrom == "ROOMS" || fragment.cameFrom == "LOUNGE") fragment.channelId else null
        }

        /**
         * Module id as a string for socket payloads. Session ids pass through toInt, so agendaId
         * "0042" becomes "42" and an empty one becomes "0". Rooms and lounges pass roomId
         * unchanged, and any other source uses boothId.
         */
        fun getSourceIdForRequest(fragment: GroupChatFragment): String {
            return when (fragment.cameFrom) {
                "LOUNGE" -> fragment.roomId
                "SESSION" -> if (fragment.agendaId.isNotEmpty()) fragment.agendaId.toInt().toString() else "0"
                "ROOMS" -> fragment.roomId
                "MAIN_STAGE_CHAT" -> if (fragment.agendaId.isNotEmpty()) fragment.agendaId.toInt().toString() else "0"
                else -> fragment.boothId.toString()
            }
        }

        /**
         * Module type name for socket payloads; ROOMS maps to ROOM and MAIN_STAGE_CHAT to SESSION.
         * sendChatMessage lowercases it into the destination id. For example, SESSION with module
         * id "42" gives "session_<event id>_42", the same form onSocketRecieveEvent filters
         * broadcasts by.
         */
        fun getSourceType(fragment: GroupChatFragment): String {
            return when (fragment.cameFrom) {
                "LOUNGE" -> "LOUNGE"
                "SESSION" -> "SESSION"
                "ROOMS" -> "ROOM"
                "MAIN_STAGE_CHAT" -> "SESSION"
                else -> "BOOTH"
            }
        }

        /**
         * Builds a fragment for a room or lounge chat. The keys must match those read in
         * onViewCreated, including the lower-case "camefrom". This factory sets no EXHIBITOR_ID or
         * AgendaId, which leaves boothId at 0 and agendaId empty.
         */
        fun newInstance(
            cameFrom: String,
            roomId: String,
            channelId: String,
            isModerateQna: Boolean,
            name: String?
        ): GroupChatFragment {
            val args = Bundle().apply {
                putString("ROOM_ID", roomId)
                putString("ROOM_CHANNEL_ID", channelId)
                putString("camefrom", cameFrom)
                putBoolean("IS_MODERATE_QNA", isModerateQna)
                putString("ROOM_NAME", name)
            }
            return GroupChatFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Attaches a fresh chat action listener to the existing adapter, then notifies it. A non-zero
     * count notifies a range: (5, 3) inserts positions 5 to 7. DEFAULT_FLAG redraws every row.
     * Nothing happens while chatAdapter is null, so setupChatAdapter must run first.
     */
    fun refreshChatList(start: Int, count: Int) {
        chatAdapter?.let { adapter ->
            val chatListener = object : GroupChatAdapter.ChatActionListener {
                override fun onMentionClick(mentionInfo: MentionTextView.MentionInfo) {
                    handleMentionClick(mentionInfo)
                }

                override fun onChatAction(
                    messageId: String,
                    actionType: Int,
                    reactionType: Int,
                    name: String,
                    visible: Int
                ) {
                    reactionMessageId = messageId
                    this@GroupChatFragment.actionType = actionType

                    // Action type 0 sends a reaction at once. Otherwise, visible 0 opens the
                    // options sheet and any other visible value sends a reaction. Both sending
                    // branches pass visible as the reaction type, so the callback's reactionType
                    // argument is not sent.
                    when {
                        actionType == 0 -> sendChatMessage(
                            message = binding.mentionInput.text.toString(),
                            module = getSourceType(this@GroupChatFragment),
                            moduleId = getSourceIdForRequest(this@GroupChatFragment),
                            section = "chat",
                            action = "reaction",
                            actionType = this@GroupChatFragment.actionType,
                            reactionType = visible,
                            messageId = reactionMessageId,
                            metaBlocks = ArrayList(),
                        )
                        visible == 0 -> {
                            val optionsSheet = ChatOptionsBottomSheet.newInstance(
                                GroupChatAdapter::class.java.simpleName,
                                "Name",
                                0,
                                ""
                            )
                            optionsSheet.show(requireActivity().supportFragmentManager, DelegateProfileBottomSheet.TAG)
                            optionsSheet.viewModel = MetaReactionListener(this@GroupChatFragment)
                        }
                        else -> sendChatMessage(
                            message = binding.mentionInput.text.toString(),
                            module = getSourceType(this@GroupChatFragment),
                            moduleId = getSourceIdForRequest(this@GroupChatFragment),
                            section = "chat",
                            action = "reaction",
                            actionType = this@GroupChatFragment.actionType,
                            reactionType = visible,
                            messageId = reactionMessageId,
                            metaBlocks = ArrayList(),
                        )
                    }
                }
            }
            adapter.mentionListener = chatListener
            if (count != DEFAULT_FLAG) {
                adapter.notifyItemRangeInserted(start, count)
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Steps highestPage down and requests that page from latest. With highestPage 2 it becomes 1
     * and page 1 loads. With 0 it becomes -1 and nothing loads, and since the first check then
     * fails, later calls do nothing until highestPage is reset.
     */
    fun loadPreviousPage() {
        if (messageCount > 1) {
            var page = highestPage
            if (page >= 0 && !isLoading) {
                page--
                highestPage = page
                if (page >= 0) {
                    isLoading = true
                    loadFromLatest = true
                    loadChatHistory()
                }
            }
        }
    }

    /**
     * true shows the empty-chat header with its icon and text and hides the list. false hides the
     * header and shows the list, redrawing every row only if the list had been hidden.
     */
    fun setEmptyStateVisible(visible: Boolean) {
        if (visible) {
            binding.headerLayout.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.VISIBLE
            binding.feedShimmer.visibility = View.GONE
            binding.closeImage.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_empty_chat,
                    requireActivity().theme
                )
            )
            binding.subtitleText.text = requireContext().resources.getString(R.string.NO_CONVERSATIONS_YET)
        } else {
            binding.headerLayout.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
            if (binding.feedShimmer.visibility != View.VISIBLE) {
                binding.feedShimmer.visibility = View.VISIBLE
                chatAdapter?.notifyDataSetChanged()
            }
        }
    }

    /** The chat's module type and id as the send request names them (ApiResultObserver opens tapped tags with them). */
    val sourceType: String
        get() = getSourceType(this)

    /**
     * Returns the same value as getSourceIdForRequest.
     */
    fun getSourceId(): String = getSourceIdForRequest(this)

    /** Set before asking for one more page from latest; that page's answer then scrolls to the activity's current message. */
    var scrollToCurrentMessage = false

    /**
     * Unlike getSourceIdForRequest, this returns agendaId as stored for SESSION. MAIN_STAGE_CHAT
     * falls to the booth branch, so a main stage chat yields boothId, which is "0" unless
     * EXHIBITOR_ID was given.
     */
    fun getCurrentModuleId(): String {
        return when (cameFrom) {
            "ROOMS" -> roomId
            "SESSION" -> agendaId
            "LOUNGE" -> roomId
            else -> boothId.toString()
        }
    }

    /**
     * Inflates without a parent and without attaching, since the fragment manager attaches the
     * returned root itself. The socket reference is taken here and connected in onResume.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(componentContext),
            R.layout.layout_lounge_chat_participate,
            null,
            false
        )
        socketClient = socketViewModel.getSocket()

        ComposerHelper(requireActivity(), binding.root, this)

        binding.audienceLayout.visibility = View.VISIBLE

        // Shows videoPreview when the text has non-blank content. Empty or blank text hides it
        // only when no GIF is selected, so "  " with a GIF chosen keeps it visible.
        binding.mentionInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                s?.let {
                    if (s.isNotEmpty()) {
                        if (binding.mentionInput.text.toString().trim().isNotEmpty()) {
                            binding.videoPreview.visibility = View.VISIBLE
                        } else if (binding.gifView.media == null) {
                            binding.videoPreview.visibility = View.GONE
                        }
                    } else {
                        if (binding.gifView.media == null)
                            binding.videoPreview.visibility = View.GONE
                    }
                } ?: run {
                    if (binding.gifView.media == null)
                        binding.videoPreview.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        // Outside MainActivity the host must be a BaseBindingActivity, or the cast throws
        // ClassCastException. That activity is asked to fetch state for the current event id.
        if (activity !is MainActivity) {
            (activity as BaseBindingActivity<*>).fetchStateCall(
                requireContext(),
                false,
                AppEnvironmentConfig.getEventId()
            )
        }
        // The raw input type is plain text without the multi-line flag, so the keyboard offers the
        // Done action set here.
        binding.mentionInput.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.mentionInput.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.mentionInput.setOnTagDetectListener(this)
        binding.mentionText.setOnMentionClickListener(this)
        linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        binding.feedShimmer.layoutManager = linearLayoutManager

        // Turning off change animations and setting the change duration to 0 makes
        // notifyItemChanged, used for reaction and highlight updates, redraw a row in place
        // without a cross-fade.
        val itemAnimator = binding.feedShimmer.itemAnimator
        if (itemAnimator != null && itemAnimator is SimpleItemAnimator) {
            val defaultItemAnimator: SimpleItemAnimator = itemAnimator
            defaultItemAnimator.supportsChangeAnimations = false
        }
        binding.feedShimmer.itemAnimator?.changeDuration = 0

        // The counter text and the LengthFilter both use 250 and must stay equal. The watcher
        // below shows 250 minus the current length, so 10 typed characters show "240".
        binding.titleText.text = "250"
        binding.mentionInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(250))

        // Remaining character counter
        binding.mentionInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.titleText.text = (250 - binding.mentionInput.length()).toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Starts empty. onTagDetected requests suggestions, and their results arrive on
        // tagSuggestionsResponse, observed below.
        mentionAdapter = TagSuggestionAdapter(requireContext(), ArrayList<DataX>())
        binding.mentionInput.setAdapter(mentionAdapter)
        binding.mentionText.charLimit = 20
        // Clearing the text runs both watchers, so the counter shows 250 and videoPreview is
        // hidden unless a GIF is already set.
        binding.mentionInput.setText("")
        binding.mentionInput.isFocusable = true
        binding.mentionInput.isFocusableInTouchMode = true
        binding.mentionInput.isEnabled = true
        binding.mentionInput.isClickable = true
        // These observers use the view's lifecycle owner, so delivery stops when this view is
        // destroyed.
        groupChatViewModel.tagSuggestionsResponse.observe(viewLifecycleOwner, ChatEventObserver(this, 0))
        groupChatViewModel.entityHoverLiveData.observe(viewLifecycleOwner, ApiResultObserver(this, 0))
        return binding.root
    }

    /**
     * Only attachedPinActionErrorObserver is reset here; the other attached* flags keep their
     * values when the view is recreated. The cleared disposables are the subscriptions this class
     * added for history, reaction, delete and send requests.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        attachedPinActionErrorObserver = false
        groupChatViewModel.disposables.clear()
    }

    /**
     * Calls joinChannel on the emitter from the last send. Before any send, socketEmitter is null
     * and nothing happens.
     */
    override fun onPause() {
        super.onPause()
        socketEmitter?.joinChannel()
    }

    /**
     * Connects the view model's socket before the fragment resumes. While the socket is not
     * connected, sendChatMessage posts over REST instead.
     */
    override fun onResume() {
        socketClient?.connect()
        super.onResume()
    }

    /** The chat tab was tapped again while shown: reloads the history, which scrolls to a current message. */
    fun onTabReselected() {
        loadChatHistory()
    }

    /**
     * Requests one page of history and publishes Loading, then Success or Failure, into the view
     * model through ChatHistorySubscriber. onErrorReturn turns errors into Failure values, so the
     * stream ends normally. Work runs on the io scheduler and results are delivered on the main
     * thread.
     */
    @SuppressLint("SetTextI18n")
    fun loadChatHistory() {
        val groupChatRequest = LiveChatRequest()
        var moduleType: Int
        // Inside a SessionDetailActivity that has a current message and a loaded web view, the
        // list jumps to that message. Otherwise loadFromLatest picks highestPage or currentPage.
        // Outside that activity, or when the fragment is not added, currentPage is used.
        if (isAdded) {
            if (requireActivity() is SessionDetailActivity) {
                val sessionDetailActivity = requireActivity() as SessionDetailActivity
                if (sessionDetailActivity.currentMessage != null && sessionDetailActivity.isWebViewLoaded) {

                    // singleOrNull also returns null when the id occurs twice, and that case takes
                    // the reload path just like a missing message.
                    val targetMessage: MessagesItem? = messages.singleOrNull {
                        it.id.equals((requireActivity() as SessionDetailActivity).currentMessage?.id)
                    }

                    // The message is already loaded: scroll to its index after scrollToMessage's
                    // delay and skip the request entirely.
                    targetMessage?.let {
                        scrollToMessage(
                            messages.indexOf(it),
                            requireActivity() as SessionDetailActivity
                        )
                        return
                    }

                    // The message is not loaded: ask for page 0 around its id and reset every
                    // paging field. The list is cleared first, so the answer replaces it.
                    groupChatRequest.id =
                        (requireActivity() as SessionDetailActivity).currentMessage?.id ?: ""
                    loadFromLatest = true
                    highestPage = 0
                    groupChatRequest.currentPage = 0
                    messages.clear()
                    chatAdapter?.notifyDataSetChanged()
                    canLoadMore = true
                    currentPage = 0
                    isLoading = false
                } else {
                    if (loadFromLatest) {
                        groupChatRequest.currentPage = highestPage
                    } else {
                        groupChatRequest.currentPage = currentPage
                    }
                }
            } else {
                groupChatRequest.currentPage = currentPage
            }
        } else {
            groupChatRequest.currentPage = currentPage
        }
        groupChatRequest.limit = pageSize
        // moduleType picks the endpoint variant: 1 for LOUNGE and booths, 2 for ROOMS, and 3 for
        // SESSION and MAIN_STAGE_CHAT. Session requests also carry the current time as
        // lastMessageTime.
        when (cameFrom) {
            "LOUNGE" -> {
                groupChatRequest.moduleId = roomId
                groupChatRequest.channelId = channelId
                groupChatRequest.type = "LOUNGE"
                moduleType = 1
            }

            "SESSION" -> {
                // toInt throws NumberFormatException on a non-numeric agendaId. The
                // MAIN_STAGE_CHAT branch uses toIntOrNull instead, so "abc" becomes 0 there.
                groupChatRequest.moduleId = if (agendaId.isNotEmpty()) agendaId.toInt() else 0
                groupChatRequest.type = "SESSION"
                groupChatRequest.lastMessageTime = Date().time
                moduleType = 3
            }

            "ROOMS" -> {
                groupChatRequest.moduleId = roomId
                groupChatRequest.channelId = channelId
                groupChatRequest.type = "ROOM"
                moduleType = 2
            }

            "MAIN_STAGE_CHAT" -> {
                groupChatRequest.moduleId = agendaId.toIntOrNull() ?: 0
                groupChatRequest.type = "SESSION"
                groupChatRequest.lastMessageTime = Date().time
                moduleType = 3
            }

            else -> {
                groupChatRequest.moduleId = boothId.toString()
                groupChatRequest.type = "BOOTH"
                moduleType = 1
            }
        }

        val loadRequest = Request(Payload(groupChatRequest))
        val model = groupChatViewModel
        CommonUtils.isNetworkConnected(requireContext())
        val repository = model.groupChatState
        model.disposables.add(
            repository.api.getGroupChatList(loadRequest, moduleType).toObservable()
                .map<GroupChatState.GroupChatListResult> { GroupChatState.GroupChatListResult.Success(it) }
                .onErrorReturn { GroupChatState.GroupChatListResult.Failure(it) }
                .startWith(GroupChatState.GroupChatListResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChatHistorySubscriber(model, 0))
        )

        if (!attachedReactionObserver && isAdded) {
            attachedReactionObserver = true
            // Observed with the activity as owner, so this observer outlives the fragment's view
            // and stays registered until the activity is destroyed.
            groupChatViewModel.groupChatListResponse.observe(requireActivity(), ChatMessagesObserver(this, 1))
        }
        if (!attachedPostObserver && isAdded) {
            attachedPostObserver = true
            // errorLiveData gets one observer from each request method that has run: this one and
            // those in sendReaction, requestMessageDetails, sendLiveChatMessage and
            // sendChatAction. Every attached observer receives each error value.
            groupChatViewModel.errorLiveData.observe(viewLifecycleOwner, ApiResultObserver(this, 2))
        }
    }

    /**
     * REST path for a reaction, used when the socket is disconnected or its emit gets no success
     * ack. It uses the same module mapping as loadChatHistory, with SESSION and MAIN_STAGE_CHAT
     * sharing moduleType 3. Results reach the view model through ChatReactionSubscriber.
     */
    fun sendReaction(action: Int, msgId: String, reactionType: Int) {
        var moduleType: Int
        val reactionRequest = LiveChatReactionRequest()
        when (cameFrom) {
            "LOUNGE" -> {
                reactionRequest.moduleId = roomId
                reactionRequest.channelId = channelId
                reactionRequest.type = "LOUNGE"
                moduleType = 1
            }

            "ROOMS" -> {
                reactionRequest.moduleId = roomId
                reactionRequest.channelId = channelId
                reactionRequest.type = "ROOM"
                moduleType = 2
            }

            "SESSION", "MAIN_STAGE_CHAT" -> {
                reactionRequest.moduleId = if (agendaId.isNotEmpty()) agendaId.toInt() else 0
                reactionRequest.type = "SESSION"
                moduleType = 3
            }

            else -> {
                reactionRequest.moduleId = boothId.toString()
                reactionRequest.type = "BOOTH"
                moduleType = 1
            }
        }
        reactionRequest.messageId = msgId
        reactionRequest.reactionType = reactionType
        reactionRequest.action = action

        val localRequest = Request(Payload(reactionRequest))
        val model = groupChatViewModel
        CommonUtils.isNetworkConnected(requireContext())
        val repository = model.groupChatState
        model.disposables.add(
            repository.api.sendLiveChatReaction(localRequest, moduleType).toObservable()
                .map<GroupChatState.GroupChatReactionResult> { GroupChatState.GroupChatReactionResult.Success2(it) }
                .onErrorReturn { GroupChatState.GroupChatReactionResult.Failure(it) }
                .startWith(GroupChatState.GroupChatReactionResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChatReactionSubscriber(model, 0))
        )

        if (!attachedReactionListObserver && isAdded) {
            attachedReactionListObserver = true
            groupChatViewModel.genericResponse.observe(viewLifecycleOwner, ActivityResponseObserver.RESPONSE_OBSERVER)
        }
        if (!attachedScrollObserver && isAdded) {
            attachedScrollObserver = true
            groupChatViewModel.errorLiveData.observe(viewLifecycleOwner, ChatMessagesObserver(this, 0))
        }
    }

    /**
     * Hides the pinned banner when the given id equals the SessionDetailActivity's current message
     * id. Any other id, or any other host activity, shows it. A null current id matches only a
     * null messageId.
     */
    fun toggleBannerForMessage(messageId: String?) {
        if (requireActivity() is SessionDetailActivity) {
            val currentMsgId = (requireActivity() as SessionDetailActivity).currentMessage?.id
            if (currentMsgId.equals(messageId)) {
                binding.contentRelative.visibility = View.GONE
            } else {
                binding.contentRelative.visibility = View.VISIBLE
            }
        } else {
            binding.contentRelative.visibility = View.VISIBLE
        }
    }

    /**
     * Acts only when the host is a SessionDetailActivity and the id equals the newest pinned item
     * at index 0. Every other call leaves the banner as it is.
     */
    fun setPinnedBannerVisibility(messageId: String?, visible: Boolean) {
        if (requireActivity() is SessionDetailActivity) {
            if (pinnedMessages.isNotEmpty() && pinnedMessages[0].id.equals(messageId)) {
                if (visible) {
                    binding.contentRelative.visibility = View.VISIBLE
                } else {
                    binding.contentRelative.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Posts the message id to the api's deleteGroupChat endpoint and publishes Loading, then
     * Success2 or Failure, through ChatReactionSubscriber(model, 1). There is no MAIN_STAGE_CHAT
     * case, so that source is sent as a booth with boothId.
     */
    fun requestMessageDetails(messageId: String) {
        val dataRequest = LiveChatRequest()
        var moduleType: Int
        when (cameFrom) {
            "LOUNGE" -> {
                dataRequest.moduleId = roomId
                dataRequest.channelId = channelId
                dataRequest.type = "LOUNGE"
                moduleType = 1
            }

            "ROOMS" -> {
                dataRequest.moduleId = roomId
                dataRequest.channelId = channelId
                dataRequest.type = "ROOM"
                moduleType = 2
            }

            "SESSION" -> {
                dataRequest.moduleId = if (agendaId.isNotEmpty()) agendaId.toInt() else 0
                dataRequest.type = "SESSION"
                moduleType = 3
            }

            else -> {
                dataRequest.moduleId = boothId.toString()
                dataRequest.type = "BOOTH"
                moduleType = 1
            }
        }
        dataRequest.messageId = messageId
        val detailRequest = Request(Payload(dataRequest))

        val model = groupChatViewModel
        CommonUtils.isNetworkConnected(requireContext())
        val repository = model.groupChatState
        model.disposables.add(
            repository.api.deleteGroupChat(detailRequest, moduleType).toObservable()
                .map<GroupChatState.GroupChatDeleteResult> { GroupChatState.GroupChatDeleteResult.Success2(it) }
                .onErrorReturn { GroupChatState.GroupChatDeleteResult.Failure(it) }
                .startWith(GroupChatState.GroupChatDeleteResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChatReactionSubscriber(model, 1))
        )

        if (!attachedPinObserver && isAdded) {
            attachedPinObserver = true
            groupChatViewModel.deleteResponse.observe(viewLifecycleOwner, ChatEventObserver(this, 2))
        }
        if (!attachedDeleteObserver && isAdded) {
            attachedDeleteObserver = true
            groupChatViewModel.errorLiveData.observe(viewLifecycleOwner, ChatMessagesObserver(this, 2))
        }
    }

    /**
     * REST send of the composed message: trimmed input text, the given meta blocks, and the chosen
     * GIF id with the GIPHY provider string when one is set. It runs directly when the socket is
     * disconnected and from the socket ack when that lacks success. MAIN_STAGE_CHAT falls to the
     * booth branch here.
     */
    fun sendLiveChatMessage(metas: List<MetaBlocks>) {
        var moduleType: Int
        val liveChatRequest = LiveChatRequest()
        when (cameFrom) {
            "SESSION" -> {
                liveChatRequest.moduleId = if (agendaId.isNotEmpty()) agendaId.toInt() else 0
                liveChatRequest.type = "SESSION"
                moduleType = 3
            }

            "LOUNGE" -> {
                liveChatRequest.moduleId = roomId
                liveChatRequest.channelId = channelId
                liveChatRequest.type = "LOUNGE"
                moduleType = 1
            }

            "ROOMS" -> {
                liveChatRequest.moduleId = roomId
                liveChatRequest.channelId = channelId
                liveChatRequest.type = "ROOM"
                moduleType = 2
            }

            else -> {
                liveChatRequest.moduleId = boothId.toString()
                liveChatRequest.type = "BOOTH"
                moduleType = 1
            }
        }
        // Reads the input field again at send time, so the REST text is whatever the field holds
        // when this runs, not the message string passed to sendChatMessage.
        liveChatRequest.message = binding.mentionInput.text.toString().trim()
        liveChatRequest.metaBlocks.addAll(metas)
        if (!binding.gifView.media?.id.isNullOrEmpty()) {
            liveChatRequest.mediaId = binding.gifView.media?.id ?: ""
            liveChatRequest.mediaProvider = getString(R.string.GIPHY)
        }

        val chatRequest = Request(Payload(liveChatRequest))
        val model = groupChatViewModel
        CommonUtils.isNetworkConnected(requireContext())
        val repository = model.groupChatState
        model.disposables.add(
            repository.api.updateGroupChat(chatRequest, moduleType).toObservable()
                .map<GroupChatState.GroupChatSendResult> { GroupChatState.GroupChatSendResult.Success(it) }
                .onErrorReturn { GroupChatState.GroupChatSendResult.Failure(it) }
                .startWith(GroupChatState.GroupChatSendResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChatSendSubscriber(model, 1))
        )

        if (!attachedLiveChatObserver && isAdded) {
            attachedLiveChatObserver = true
            groupChatViewModel.dataResponse.observe(viewLifecycleOwner, ApiResultObserver(this, 1))
        }
        if (!attachedMuteObserver && isAdded) {
            attachedMuteObserver = true
            groupChatViewModel.errorLiveData.observe(viewLifecycleOwner, ChatEventObserver(this, 1))
        }
    }

    /**
     * Sends an action for a message through unPinMessage, with the action string passed as given.
     * moduleType starts at 1, and MAIN_STAGE_CHAT uses the booth branch.
     */
    @SuppressLint("SetTextI18n")
    fun sendChatAction(action: String, messageId: String) {
        val actionRequest = LiveChatRequest()
        var moduleType = 1
        when (cameFrom) {
            "SESSION" -> {
                actionRequest.moduleId = if (agendaId.isNotEmpty()) agendaId.toInt() else 0
                actionRequest.type = "SESSION"
                moduleType = 3
            }

            "LOUNGE" -> {
                actionRequest.moduleId = roomId
                actionRequest.channelId = channelId
                actionRequest.type = "LOUNGE"
                moduleType = 1
            }

            "ROOMS" -> {
                actionRequest.moduleId = roomId
                actionRequest.channelId = channelId
                actionRequest.type = "ROOM"
                moduleType = 2
            }

            else -> {
                actionRequest.moduleId = boothId.toString()
                actionRequest.type = "BOOTH"
                moduleType = 1
            }
        }
        actionRequest.messageId = messageId
        actionRequest.action = action
        val request = Request(Payload(actionRequest))
        val model = groupChatViewModel
        CommonUtils.isNetworkConnected(requireContext())
        model.unPinMessage(request, moduleType)

        // Removing the observers bound to the view lifecycle first leaves a single
        // ResponseHandler, carrying the latest action, on pinUnpinResponse. Without this, each
        // call would add another handler holding an earlier action.
        groupChatViewModel.pinUnpinResponse.removeObservers(viewLifecycleOwner)
        groupChatViewModel.pinUnpinResponse.observe(viewLifecycleOwner, ResponseHandler(action, this))
        if (!attachedPinActionErrorObserver && isAdded) {
            attachedPinActionErrorObserver = true
            groupChatViewModel.errorLiveData.observe(viewLifecycleOwner, ApiResultObserver(this, 3))
        }
    }

    /**
     * Sends a chat message or reaction over the socket as a broadcast to destId, falling back to
     * the REST methods. An action of "reaction" builds a payload with the reaction type, action
     * type and message id. Any other action carries the text, sender details from SessionPrefs and
     * the meta blocks. A selected GIF is attached to both kinds.
     */
    fun sendChatMessage(
        message: String = "",
        module: String,
        moduleId: String,
        section: String,
        action: String,
        actionType: Int,
        reactionType: Int,
        messageId: String,
        metaBlocks: List<MetaBlocks> = ArrayList(),
        channelId: String? = null
    ) {
        val context = requireContext()
        // Creates the shared SessionPrefs on first use, opening preferences named from a fixed
        // prefix and the app name. The same block repeats wherever the signed-in user's id is
        // read.
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.let { prefs ->
                val builder = StringBuilder("TORRITRA_APP_")
                StringBuilderUtils.appendString(context, R.string.app_name, builder, '_')
                prefs.preferences = PrefKeyBuilder.openPreferences(builder, Store.eventType, context, 0)
            }
        }
        val sessionPrefs = SessionPrefs.instance
        // Destination id in the form <lowercased module>_<event id>_<module id>. For example,
        // module ROOM with module id "12" gives "room_<event id>_12".
        val destId = module.lowercase(Locale.getDefault()) + "_" + AppEnvironmentConfig.getEventId() + "_" + moduleId
        val dataPayload: DataRequest
        if (action == "reaction") {
            dataPayload = DataRequest().apply {
                this.reactionType = reactionType
                this.action = actionType
                this.messageId = messageId
                channelId?.let { this.channelId = it }
            }
        } else {
            dataPayload = DataRequest().apply {
                this.message = message
                this.userType = sessionPrefs?.getString("USER_ROLE", "")
                this.userId = sessionPrefs?.getString("LoggedInUSerMongoId", "")
                this.localCreatedAt = System.currentTimeMillis()
                this.moduleId = moduleId
                this.firstName = sessionPrefs?.getString("LoggedInUserFirstName", "")
                this.lastName = sessionPrefs?.getString("LoggedInUserLastName", "")
                this.profilePictures = app.socket.ProfilePictures(
                    sessionPrefs?.getString("LoggedInUserProfileThumb", ""),
                    sessionPrefs?.getString("LoggedInUserProfileOriginal", "")
                )
                this.mBlocks = metaBlocks
                channelId?.let { this.channelId = it }
            }
        }
        if (!binding.gifView.media?.id.isNullOrEmpty()) {
            dataPayload.mediaId = binding.gifView.media?.id ?: ""
            dataPayload.mediaProvider = getString(R.string.GIPHY)
        }
        val currentTimeMillis = System.currentTimeMillis()
        // appId must be numeric text, or toInt throws NumberFormatException.
        val appId = AppEnvironmentConfig.appId.toInt()
        val organiserId = AppEnvironmentConfig.getEventId()
        val appEnv = module.lowercase(Locale.getDefault())
        val userMongoId = sessionPrefs?.getString("LoggedInUSerMongoId", "")
        val payloadRequest = PayloadRequest(userMongoId, dataPayload, action)
        val finalData = DataRequest(payloadRequest, section)
        // Positional fields: current time, event id, app id, the wrapped data, lowercased module,
        // module id, destination id and the "broadcast" type.
        val socketRequest = SocketRequest(
            currentTimeMillis,
            organiserId,
            appId,
            finalData,
            appEnv,
            moduleId,
            destId,
            "broadcast"
        )
        val socketJson = Gson().toJson(socketRequest)

        val socket = socketViewModel.getSocket()

        // Each call replaces the previous emitter, and onPause later calls joinChannel on the one
        // kept here.
        socketEmitter = SocketChannel(socket, module, moduleId)
        println("Socket emit chat group - $socketJson")
        // The ack arrives on the socket client's thread, so every branch posts its work back to
        // the UI thread.
        if (socket.connected()) {
            // Falls back to the REST call when the socket does not acknowledge the emit
            socketEmitter?.emit("h-messageToChannelByUser", JSONObject(socketJson)) { response: JSONObject? ->
                if (response != null && response.has("success")) {
                    println("Socket emit ack - $response")
                    // Reached when the ack has a "success" key, whatever its value.
                    // requireActivity throws if the fragment has been detached by then, while the
                    // fallback branches use activity?. and do nothing.
                    requireActivity().runOnUiThread(
                        DeferredTaskRunnable(response, this@GroupChatFragment)
                    )
                } else if (action == "message") {
                    activity?.runOnUiThread { sendLiveChatMessage(metaBlocks) }
                } else {
                    activity?.runOnUiThread { sendReaction(this.actionType, messageId, reactionType) }
                }
            }
        } else {
            // When the socket is disconnected, the send goes straight to REST with no emit
            // attempt.
            if (action == "message") {
                sendLiveChatMessage(metaBlocks)
            } else {
                sendReaction(this.actionType, messageId, reactionType)
            }
        }
    }

    /**
     * Creates the adapter over messages with the source, activity, context, this fragment and a
     * chat action listener, and sets it on the list. This listener passes getChannelIdIfRoom to
     * sends. It gives the options sheet the real reaction type and name, then ReactionListener and
     * offerActions.
     */
    fun setupChatAdapter() {
        val chatAdapterList: ArrayList<MessagesItem> = messages
        val cf: String = cameFrom
        val req: FragmentActivity = requireActivity()
        val mContx: Context = requireContext()
        val chatListener = object : GroupChatAdapter.ChatActionListener {
            override fun onMentionClick(mentionInfo: MentionTextView.MentionInfo) {
                handleMentionClick(mentionInfo)
            }

            override fun onChatAction(
                messageId: String,
                actionType: Int,
                reactionType: Int,
                name: String,
                visible: Int
            ) {
                reactionMessageId = messageId
                this@GroupChatFragment.actionType = actionType

                when {
                    actionType == 0 -> sendChatMessage(
                        message = binding.mentionInput.text.toString(),
                        module = getSourceType(this@GroupChatFragment),
                        moduleId = getSourceIdForRequest(this@GroupChatFragment),
                        section = "chat",
                        action = "reaction",
                        actionType = this@GroupChatFragment.actionType,
                        reactionType = visible,
                        messageId = reactionMessageId,
                        metaBlocks = ArrayList(),
                        channelId = getChannelIdIfRoom(this@GroupChatFragment),
                    )
                    visible == 0 -> {
                        val optionsSheet = ChatOptionsBottomSheet.newInstance(
                            GroupChatAdapter::class.java.simpleName,
                            "Name",
                            reactionType,
                            name
                        )
                        optionsSheet.show(requireActivity().supportFragmentManager, DelegateProfileBottomSheet.TAG)
                        optionsSheet.viewModel = ReactionListener(this@GroupChatFragment)
                        chatAdapter?.offerActions(optionsSheet, reactionType)
                    }
                    else -> sendChatMessage(
                        message = binding.mentionInput.text.toString(),
                        module = getSourceType(this@GroupChatFragment),
                        moduleId = getSourceIdForRequest(this@GroupChatFragment),
                        section = "chat",
                        action = "reaction",
                        actionType = this@GroupChatFragment.actionType,
                        reactionType = visible,
                        messageId = reactionMessageId,
                        metaBlocks = ArrayList(),
                        channelId = getChannelIdIfRoom(this@GroupChatFragment),
                    )
                }
            }
        }
        chatAdapter = GroupChatAdapter(chatAdapterList, cf, req, mContx, this@GroupChatFragment, chatListener)
        binding.feedShimmer.adapter = chatAdapter
    }

    /**
     * Inserts one live message at the top unless its id is already shown. With fromCallback true
     * the argument itself is the message data; with false, payload.data is used, and null data
     * skips to the empty-state update. The id is primaryId when non-empty, else messageId, else an
     * empty string.
     */
    fun addIncomingMessage(dataResponse: ChatMessageData, fromCallback: Boolean) {
        val chatData: ChatMessageData? = if (fromCallback) dataResponse else dataResponse.payload?.data

        chatData?.let { data ->
            val id = if (!data.primaryId.isNullOrEmpty()) data.primaryId ?: "" else data.messageId ?: ""

            val existingItem: MessagesItem? = if (!messages.isNullOrEmpty()) {
                try {
                    messages.singleOrNull { it.id != null && it.id == id }
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }

            // Skip messages that are already shown
            val exists = messages.any { it.id == id }
            // let is inline, so this return leaves the whole method, and a duplicate also skips
            // the empty-state update at the end.
            if (exists) return

            if (existingItem == null) {
                val profilePictures = data.profilePictures
                val profileObj = ProfilePictures(
                    profilePictures?.thumb,
                    profilePictures?.orignal
                )

                val messageUserId = data.messageUserId
                val msgText = data.message
                val senderName = data.senderName
                val userId = data.userId.toString()
                val createdAt = data.createdAt
                val eventId = AppEnvironmentConfig.getEventId()
                val createdAtMillis = data.createdAtMillis
                val displayName = data.displayName
                val label = data.label.toString()
                // The localized PIN string, or null when componentContext is null.
                val pinLabel = componentContext?.resources?.getString(R.string.PIN)
                val thumbUrl = data.thumbUrl
                val originalUrl = data.originalUrl
                val mBlocks = data.mBlocks

                val newMsg = MessagesItem(
                    messageUserId,
                    profileObj,
                    msgText,
                    senderName,
                    userId,
                    createdAt,
                    ArrayList(),
                    eventId,
                    createdAtMillis,
                    ArrayList(),
                    id,
                    displayName,
                    label,
                    pinLabel,
                    thumbUrl,
                    originalUrl,
                    mBlocks
                )

                // Newest message goes to the top of the reversed list
                listHeight = binding.feedShimmer.height
                messages.add(0, newMsg)
                chatAdapter?.notifyItemInserted(0)

                // An empty input means the keyboard is hidden whenever a message arrives, whoever
                // sent it.
                if (binding.mentionInput.text.toString().length == 0) {
                    val inputView: View = binding.mentionInput
                    val inputMethodManager =
                        inputView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(inputView.windowToken, 0)
                }

                val senderId = data.userId
                val context = requireContext()
                if (SessionPrefs.instance == null) {
                    SessionPrefs.instance = SessionPrefs()
                    SessionPrefs.instance?.let { prefs ->
                        val builder = StringBuilder("TORRITRA_APP_")
                        StringBuilderUtils.appendString(context, R.string.app_name, builder, '_')
                        prefs.preferences = PrefKeyBuilder.openPreferences(builder, Store.eventType, context, 0)
                    }
                }
                val sessionPrefs = SessionPrefs.instance
                // Own message: scroll and clear the input; otherwise show the new message badge
                if (senderId == sessionPrefs?.getString("LoggedInUSerMongoId", "")) {
                    binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
                    binding.mentionInput.text?.clear()
                    val inputView: View = binding.mentionInput
                    val inputMethodManager =
                        inputView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(inputView.windowToken, 0)
                } else {
                    // SESSION only: other users' messages are counted once the list is taller than
                    // 700 px. The third such message shows the NEW_MESSAGE text followed by "
                    // (3)". The badge click goes to OptionsClickListener(this, 0).
                    if (cameFrom == "SESSION" && listHeight > 700) {
                        newMessageCount++
                        binding.newMessageBadge.visibility = View.VISIBLE
                        binding.newMessageText.text =
                            getString(R.string.NEW_MESSAGE) + " (" + newMessageCount.toString() + ")"
                        binding.newMessageBadge.setOnClickListener(OptionsClickListener(this, 0))
                    }
                }
            }
        }

        // Runs for new and null data but not for duplicates, which returned earlier.
        if (messages.isNotEmpty()) setEmptyStateVisible(false) else setEmptyStateVisible(true)
    }

    /**
     * Renders the pinned banner from a PIN or UNPIN socket event; MAIN_STAGE_CHAT ignores both.
     * The banner is hidden first, so UNPIN, a missing payload or a message that is not loaded
     * leaves it hidden. A loaded PIN fills name, text and avatar, and toggleBannerForMessage
     * decides visibility.
     */
    @SuppressLint("SetTextI18n")
    fun showPinnedMessage(responseData: ChatMessageData) {
        if (cameFrom == "MAIN_STAGE_CHAT") return

        binding.contentRelative.visibility = View.GONE

        val payloadData = responseData.payload?.data ?: return
        if (payloadData.action.equals("UNPIN", true)) {
            binding.contentRelative.visibility = View.GONE
        } else {
            val msgId = payloadData.messageId
            val pinnedItem = PinnedChatItem()
            val pinnedMsg: MessagesItem? = if (!messages.isNullOrEmpty()) {
                try {
                    messages.singleOrNull { it.id != null && it.id == msgId }
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            pinnedMsg?.let {
                for (idx in messages.indices) {
                    if (messages[idx].id == msgId) {
                        // msgId is non-null here because it matched a non-null id.
                        // toggleBannerForMessage hides the banner again when this is the
                        // activity's current message.
                        toggleBannerForMessage(msgId!!)
                        pinnedUserId = messages[idx].userId
                        pinnedItem.userId = messages[idx].userId
                        pinnedItem.firstName = messages[idx].firstName
                        pinnedItem.lastName = messages[idx].lastName
                        pinnedItem.id = messages[idx].id
                        binding.timeText.text =
                            "${messages[idx].firstName?.trim()} ${messages[idx].lastName?.trim()}"
                        binding.mentionText.setMentionText(
                            messages[idx].mBlocks,
                            payloadData.message ?: ""
                        )
                        val initialsPlaceholder = if (!messages[idx].firstName.isNullOrEmpty()) {
                            AppUtils.getInitialsPlaceholderUrl(messages[idx].firstName!!)
                        } else ""
                        // profilePictures must be non-null for a pinned message, or !! throws
                        // NullPointerException. An empty original image gives an empty avatar URL,
                        // and the initials placeholder URL is passed alongside it.
                        val avatarUrl = if (!messages[idx].profilePictures!!.orignal.isNullOrEmpty()) {
                            Store.cdnBaseUrl + "profile/" + messages[idx].profilePictures!!.orignal
                        } else ""
                        AppUtils.loadProfileImage(requireContext(), binding.avatarImage, null, avatarUrl, initialsPlaceholder)
                        // Each PIN for a loaded message adds another item at index 0, so older
                        // pins stay behind the newest one.
                        pinnedMessages.add(0, pinnedItem)
                    }
                }
            }
        }
    }

    /**
     * Updates the local reaction counts of a message from a socket ChatMessageData.
     */
    fun applyReactionUpdate(responseData: ChatMessageData, fromCallback: Boolean) {
        val payload = responseData.payload?.data ?: return
        val msgId: String? = payload.messageId
        val reactionType: Int? = payload.reactionType
        val reactionAction: String? = payload.action

        // The user the reaction belongs to. From a callback it is the signed-in user's id;
        // otherwise it is the payload's userId or an empty string. userReaction changes only when
        // it equals the signed-in id.
        val targetUserId: Any? = if (fromCallback) {
            val context = requireContext()
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.let { prefs ->
                    val builder = StringBuilder("TORRITRA_APP_")
                    StringBuilderUtils.appendString(context, R.string.app_name, builder, '_')
                    prefs.preferences = PrefKeyBuilder.openPreferences(builder, Store.eventType, context, 0)
                }
            }
            SessionPrefs.instance?.getString("LoggedInUSerMongoId", "")
        } else {
            payload.userId ?: ""
        }

        // An empty list or an unknown message id drops the update with no analytics and no redraw.
        if (messages.isNullOrEmpty()) return

        val targetMsg: MessagesItem? = try {
            messages.singleOrNull { it.id != null && it.id == msgId }
        } catch (e: Exception) {
            null
        }
        if (targetMsg == null) return

        // Trace with action "0" on a type whose count is 3: the count becomes 2, and on a count of
        // 1 the entry is removed. Any other action raises the count from 3 to 4 and marks the type
        // as the user's own when the ids match. On a removal, a null userReaction becomes an empty
        // list and nothing is removed from it.
        if (targetMsg.reactions != null && targetMsg.reactions?.isNotEmpty()!!) {
            val reactionCount = targetMsg.reactions?.size!!
            var updated = false
            for (index in 0 until reactionCount) {
                if (targetMsg.reactions?.get(index)?.reactionType == reactionType) {
                    // "0" removes a reaction, anything else adds one
                    if (reactionAction == "0") {
                        if (targetMsg.reactions?.get(index)?.count!! <= 1) {
                            targetMsg.reactions?.removeAt(index)
                        } else {
                            val newCount = targetMsg.reactions?.get(index)?.count!! - 1
                            targetMsg.reactions?.get(index)?.count = newCount
                        }
                        if (targetMsg.userReaction == null) {
                            targetMsg.userReaction = ArrayList()
                        } else {
                            val context = requireContext()
                            if (SessionPrefs.instance == null) {
                                SessionPrefs.instance = SessionPrefs()
                                SessionPrefs.instance?.let { prefs ->
                                    val builder = StringBuilder("TORRITRA_APP_")
                                    StringBuilderUtils.appendString(context, R.string.app_name, builder, '_')
                                    prefs.preferences = PrefKeyBuilder.openPreferences(builder, Store.eventType, context, 0)
                                }
                            }
                            if (targetUserId == SessionPrefs.instance!!.getString("LoggedInUSerMongoId", "")) {
                                targetMsg.userReaction?.remove(reactionType)
                            }
                        }
                    } else {
                        targetMsg.reactions?.get(index)?.reactionType = reactionType
                        val newCount = targetMsg.reactions?.get(index)?.count!! + 1
                        targetMsg.reactions?.get(index)?.count = newCount
                        if (targetMsg.userReaction == null) {
                            targetMsg.userReaction = ArrayList()
                        }
                        if (targetMsg.userReaction?.contains(reactionType) != true) {
                            val context = requireContext()
                            if (SessionPrefs.instance == null) {
                                SessionPrefs.instance = SessionPrefs()
                                SessionPrefs.instance?.let { prefs ->
                                    val builder = StringBuilder("TORRITRA_APP_")
                                    StringBuilderUtils.appendString(context, R.string.app_name, builder, '_')
                                    prefs.preferences = PrefKeyBuilder.openPreferences(builder, Store.eventType, context, 0)
                                }
                            }
                            if (targetUserId == SessionPrefs.instance!!.getString("LoggedInUSerMongoId", "")) {
                                targetMsg.userReaction?.add(reactionType)
                            }
                        }
                    }
                    updated = true
                    break
                }
            }
            // When this reaction type is not yet on the message and the update adds it, it is
            // appended with a count of 1.
            if (!updated && reactionAction != "0") {
                val newReaction = ReactionsItem()
                newReaction.reactionType = reactionType
                newReaction.count = 1
                if (targetMsg.reactions == null) {
                    targetMsg.reactions = ArrayList()
                }
                targetMsg.reactions?.add(newReaction)
                if (targetMsg.userReaction == null) {
                    targetMsg.userReaction = ArrayList()
                }
                if (targetMsg.userReaction?.contains(reactionType) != true) {
                    val context = requireContext()
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = SessionPrefs()
                        SessionPrefs.instance?.let { prefs ->
                            val builder = StringBuilder("TORRITRA_APP_")
                            StringBuilderUtils.appendString(context, R.string.app_name, builder, '_')
                            prefs.preferences = PrefKeyBuilder.openPreferences(builder, Store.eventType, context, 0)
                        }
                    }
                    if (targetUserId == SessionPrefs.instance!!.getString("LoggedInUSerMongoId", "")) {
                        targetMsg.userReaction?.add(reactionType)
                    }
                }
            }
        } else if (reactionAction != "0") {
            val newReaction = ReactionsItem()
            newReaction.reactionType = reactionType
            newReaction.count = 1
            if (targetMsg.reactions == null) {
                targetMsg.reactions = ArrayList()
            }
            targetMsg.reactions?.add(newReaction)
            if (targetMsg.userReaction == null) {
                targetMsg.userReaction = ArrayList()
            }
            if (targetMsg.userReaction?.contains(reactionType) != true) {
                val context = requireContext()
                if (SessionPrefs.instance == null) {
                    SessionPrefs.instance = SessionPrefs()
                    SessionPrefs.instance?.let { prefs ->
                        val builder = StringBuilder("TORRITRA_APP_")
                        StringBuilderUtils.appendString(context, R.string.app_name, builder, '_')
                        prefs.preferences = PrefKeyBuilder.openPreferences(builder, Store.eventType, context, 0)
                    }
                }
                if (targetUserId == SessionPrefs.instance!!.getString("LoggedInUSerMongoId", "")) {
                    targetMsg.userReaction?.add(reactionType)
                }
            }
        }

        // Tracks "add chat reaction" for every applied update, removals included, with
        // source-specific id and name keys.
        val bundle = Bundle()
        val json = JSONObject()
        if (cameFrom == "ROOMS") {
            json.put("source", "room")
            json.put("room id", roomId)
            json.put("room name", roomName)
        } else if (cameFrom == "SESSION") {
            json.put("source", "session")
            json.put("session id", agendaId)
            json.put("session name", sessionName)
        } else if (cameFrom == "LOUNGE") {
            json.put("source", "lounge")
            json.put("table id", roomId)
            json.put("table name", roomName)
        } else {
            json.put("source", "booth")
            json.put("booth id", boothId)
            json.put("booth name", boothName)
        }
        AnalyticsTracker(11).trackEvent(
            requireActivity(),
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "add chat reaction",
            cameFrom,
            bundle,
            json
        )

        // Redraws only the changed row. Change animations are off, so the row updates in place.
        val changedIndex = messages.indexOf(targetMsg)
        chatAdapter?.notifyItemChanged(changedIndex)
    }

    /**
     * Removes a message by the payload's messageId and redraws the empty state. If it is the
     * newest pinned item the banner is hidden, but the entry stays in pinnedMessages. Only the
     * first row with that id is removed.
     */
    fun removeMessage(responseData: ChatMessageData) {
        val payload = responseData.payload ?: return
        payload.data?.let { msgData ->
            val targetMsgId: String? = msgData.messageId
            val empty = messages.isNullOrEmpty()

            val item: MessagesItem? = if (empty) {
                null
            } else {
                try {
                    messages.singleOrNull { it.id != null && it.id == targetMsgId }
                } catch (e: Exception) {
                    null
                }
            }

            if (item != null) {
                // Hide the pinned banner if the deleted message is pinned
                if (pinnedMessages.isNotEmpty() && !targetMsgId.isNullOrEmpty() && pinnedMessages[0].id == targetMsgId) {
                    binding.contentRelative.visibility = View.GONE
                }

                if (messages.isNotEmpty() && !targetMsgId.isNullOrEmpty()) {
                    val count = messages.size
                    var i = 0
                    while (i <= count - 1) {
                        val currentItem = messages[i]
                        if (currentItem.id == targetMsgId) {
                            messages.removeAt(i)
                            chatAdapter?.notifyItemRemoved(i)
                            break
                        }
                        i++
                    }
                }
            }
        }

        if (messages.isNotEmpty()) setEmptyStateVisible(false) else setEmptyStateVisible(true)
    }

    /**
     * Loads the next page when the user scrolls near the end of the list.
     */
    fun loadMoreOnScroll() {
        val layoutManager = linearLayoutManager ?: return

        totalItemCount = layoutManager.childCount
        itemCount = layoutManager.itemCount

        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        // Example: 8 laid-out rows, first visible position 12 and 20 items gives 20 >= 20, so page
        // currentPage + 1 is requested with loadFromLatest cleared.
        val thresholdReached = (totalItemCount + firstVisibleItem) >= itemCount

        if (!isLoading && thresholdReached && canLoadMore) {
            loadFromLatest = false
            isLoading = true
            currentPage++

            loadChatHistory()
        }
    }

    override fun onTagDetected(mention: String) {
        // Sends the detected tag text with the fixed values "", 0 and 10. The results arrive on
        // tagSuggestionsResponse.
        groupChatViewModel.fetchTagSuggestions(Request(Payload(TagSuggestionRequest(mention, "", 0, 10))))
    }

    override fun onMentionClick(mentionInfo: MentionTextView.MentionInfo) {
        handleMentionClick(mentionInfo)
    }

    /**
     * Requires a non-empty meta cId; without one, nothing happens. An enabled mention asks the
     * view model for hover data, with meta c as the source and cId as the id, delivered through
     * entityHoverLiveData. A disabled one shows the not-accessible dialog with meta c.
     */
    fun handleMentionClick(mentionInfo: MentionTextView.MentionInfo) {
        val type = mentionInfo.response?.meta?.cId
        if (type.isNullOrEmpty()) return

        if (!mentionInfo.disabled) {

            val moduleId: String? = mentionInfo.response?.meta?.cId
            val source: String? = mentionInfo.response?.meta?.c

            val request = Request(Payload(HoverRequest(source, moduleId)))
            groupChatViewModel.loadEntityHover(request, mentionInfo)
        } else {
            EntityHoverHandler.showNotAccessibleDialog(requireActivity(), mentionInfo.response?.meta?.c ?: "", null)
        }
    }

    /**
     * Ignores the argument and resets the pinned text to its read-less form.
     */
    override fun onVisibilityChanged(isReadLess: Boolean) {
        binding.mentionText.setReadLessText()
    }

    /**
     * Receives socket broadcasts on the main thread while registered between onStart and onStop.
     * The payload is parsed with Gson and accepted only when its to field equals this chat's
     * destination. For example, ROOMS with roomId "12" needs "room_<event id>_12". Sessions and
     * main stage chats share the session_ form built from agendaId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(dataEvent: BroadcastPayload?) {
        if (dataEvent?.data != null) {
            println("Socket response in chat screen = " + dataEvent.data)
            val data: SocketResponse = Gson().fromJson(
                dataEvent.data.toString(),
                SocketResponse::class.java
            )

            // The booth branch runs only when cameFrom equals DorteRexProfileFragment's simple
            // class name, not the "BOOTH" type string. Here the section must be "CHAT", and the
            // comparison ignores case.
            if (cameFrom == DorteRexProfileFragment::class.java.simpleName) {
                val boothIdentifier = "booth_" + AppEnvironmentConfig.getEventId() + "_" + boothId
                if (data.to != null && data.to == boothIdentifier) {
                    val messageData = data.data
                    if (messageData != null) {
                        val section = if (!messageData.section.isNullOrEmpty()) {
                            messageData.section ?: ""
                        } else {
                            ""
                        }
                        val action = if (!messageData.payload?.action.isNullOrEmpty()) {
                            messageData.payload?.action ?: ""
                        } else {
                            ""
                        }
                        if (section.isNotEmpty() && section.equals("CHAT", true)) {
                            if (action.equals("MESSAGE", true)) {
                                addIncomingMessage(messageData, fromCallback = false)
                            } else if (action.equals("DELETE", true)) {
                                removeMessage(messageData)
                            } else if (action.equals("REACTION", true)) {
                                applyReactionUpdate(messageData, fromCallback = false)
                            } else if (action.equals("PIN", true)) {
                                showPinnedMessage(messageData)
                            } else if (action.equals("UNPIN", true)) {
                                showPinnedMessage(messageData)
                            }
                        }
                    }
                }
            } else if (cameFrom == "SESSION" || cameFrom == "MAIN_STAGE_CHAT") {
                val dataHostId = "session_" + AppEnvironmentConfig.getEventId() + "_" + agendaId
                if (data.to != null && data.to == dataHostId) {
                    handleSessionMessage(data)
                }
            } else if (cameFrom == "ROOMS") {
                val dataHostId = "room_" + AppEnvironmentConfig.getEventId() + "_" + roomId
                if (data.to != null && data.to == dataHostId) {
                    handleRoomOrLoungeMessage(data, "ROOMS")
                }
            } else if (cameFrom == "LOUNGE") {
                val dataHostId = "lounge_" + AppEnvironmentConfig.getEventId() + "_" + roomId
                if (data.to != null && data.to == dataHostId) {
                    handleRoomOrLoungeMessage(data, "LOUNGE")
                }
            }
        }
    }

    /**
     * Handles the chat or roomChat section, ignoring case. The cameFrom parameter, ROOMS or
     * LOUNGE, hides the field of the same name, and the lounge analytics pass this.cameFrom, the
     * field, as the screen name. Messages and deletes highlight the live chat tab when the host is
     * a VideoCallActivity.
     */
    private fun handleRoomOrLoungeMessage(dataEvent: SocketResponse, cameFrom: String) {
        val messageData = dataEvent.data ?: return
        val section = if (!messageData.section.isNullOrEmpty()) {
            messageData.section ?: ""
        } else {
            ""
        }
        val action = if (!messageData.payload?.action.isNullOrEmpty()) {
            messageData.payload?.action ?: ""
        } else {
            ""
        }
        if (section.isNotEmpty() && (section.equals("chat", true) || section.equals("roomChat", true))) {
            if (action.equals("MESSAGE", true)) {
                if (requireActivity() is VideoCallActivity) {
                    (requireActivity() as VideoCallActivity).highlightTab(resources.getString(R.string.LIVE_CHAT))
                }
                addIncomingMessage(messageData, fromCallback = false)
            } else if (action.equals("DELETE", true)) {
                if (requireActivity() is VideoCallActivity) {
                    (requireActivity() as VideoCallActivity).highlightTab(resources.getString(R.string.LIVE_CHAT))
                }
                // Deletes are tracked only for rooms. Pins and unpins are tracked for both
                // sources: rooms as moderator chat actions with room keys, lounges as lounge
                // actions with table keys.
                if (cameFrom == "ROOMS") {
                    val bundle = Bundle()
                    val json = JsonPair.of("action", "delete")
                    json.put("room id", roomId)
                    val tracker = AnalyticsTrackers.withProperty(json, "room name", roomName, 11)
                    tracker.trackEvent(
                        requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "moderator chat action", GroupChatFragment::class.java.simpleName, bundle, json
                    )
                }
                removeMessage(messageData)
            } else if (action.equals("REACTION", true)) {
                applyReactionUpdate(messageData, fromCallback = false)
            } else if (action.equals("PIN", true)) {
                if (cameFrom == "ROOMS") {
                    val bundle = Bundle()
                    val json = JsonPair.of("action", "pin")
                    json.put("room id", roomId)
                    val tracker = AnalyticsTrackers.withProperty(json, "room name", roomName, 11)
                    tracker.trackEvent(
                        requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "moderator chat action", GroupChatFragment::class.java.simpleName, bundle, json
                    )
                } else {
                    val bundle = Bundle()
                    val json = JsonPair.of("action", "pin")
                    json.put("table id", roomId)
                    val tracker = AnalyticsTrackers.withProperty(json, "table name", roomName, 11)
                    tracker.trackEvent(
                        requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "lounge action", this.cameFrom, bundle, json
                    )
                }
                showPinnedMessage(messageData)
            } else if (action.equals("UNPIN", true)) {
                if (cameFrom == "ROOMS") {
                    val bundle = Bundle()
                    val json = JsonPair.of("action", "unpin")
                    json.put("room id", roomId)
                    val tracker = AnalyticsTrackers.withProperty(json, "room name", roomName, 11)
                    tracker.trackEvent(
                        requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "moderator chat action", GroupChatFragment::class.java.simpleName, bundle, json
                    )
                } else {
                    val bundle = Bundle()
                    val json = JsonPair.of("action", "unpin")
                    json.put("table id", roomId)
                    val tracker = AnalyticsTrackers.withProperty(json, "table name", roomName, 11)
                    tracker.trackEvent(
                        requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "lounge action", this.cameFrom, bundle, json
                    )
                }
                showPinnedMessage(messageData)
            }
        }
    }

    /**
     * Routes session and main stage broadcasts. The CHAT section works like the room handler,
     * except that MAIN_STAGE_CHAT ignores new messages and tab notices need a non-empty tabName.
     * The chat-stage, poll-stage and qna-stage sections change which chat message is highlighted
     * on stage.
     */
    private fun handleSessionMessage(dataEvent: SocketResponse) {
        val messageData = dataEvent.data ?: return
        val section = if (!messageData.section.isNullOrEmpty()) {
            messageData.section ?: ""
        } else {
            ""
        }
        val action = if (!messageData.payload?.action.isNullOrEmpty()) {
            messageData.payload?.action ?: ""
        } else {
            ""
        }
        if (section.isNotEmpty() && section.equals("CHAT", true)) {
            if (action.equals("MESSAGE", true)) {
                if (cameFrom != "MAIN_STAGE_CHAT") {
                    if (requireActivity() is SessionDetailActivity && tabName.isNotEmpty()) {
                        (requireActivity() as SessionDetailActivity).showTabNotifier(tabName)
                    }
                    addIncomingMessage(messageData, fromCallback = false)
                }
            } else if (action.equals("DELETE", true)) {
                if (requireActivity() is SessionDetailActivity && tabName.isNotEmpty()) {
                    (requireActivity() as SessionDetailActivity).showTabNotifier(tabName)
                }
                removeMessage(messageData)
            } else if (action.equals("REACTION", true)) {
                applyReactionUpdate(messageData, fromCallback = false)
            } else if (action.equals("PIN", true)) {
                showPinnedMessage(messageData)
            } else if (action.equals("UNPIN", true)) {
                showPinnedMessage(messageData)
            }
        } else if (section.equals("chat-stage", true)) {
            // A chat message went on stage. The previously highlighted message gets its banner
            // back and a redraw, and the staged message, found by the payload's meta id, is
            // redrawn with its banner hidden. The banner calls act only when the id is the newest
            // pin. The return skips the REMOVE check.
            if (action.equals("ADD", true)) {
                val highlightedMsg = messages.singleOrNull { it.isChatHighlighted == true }
                setPinnedBannerVisibility(highlightedMsg?.id, true)
                highlightedMsg?.let {
                    chatAdapter?.notifyItemChanged(messages.indexOf(it))
                }
                val chatMsg = messages.singleOrNull {
                    val stageMessageId = dataEvent.data?.payload?.data?.meta?.id
                    stageMessageId != null && stageMessageId == it.id
                }
                chatMsg?.let {
                    val chatIndex = messages.indexOf(it)
                    chatAdapter?.notifyItemChanged(chatIndex)
                }
                setPinnedBannerVisibility(chatMsg?.id, false)
                return
            }
            if (action.equals("REMOVE", true)) {
                // REMOVE, and any poll or Q&A put on stage, clear the highlighted chat message.
                clearHighlightedMessage()
            }
        } else if (section.equals("poll-stage", true)) {
            if (action.equals("ADD", true)) {
                clearHighlightedMessage()
            }
        } else if (section.equals("qna-stage", true) && action.equals("ADD", true)) {
            clearHighlightedMessage()
        }
    }

    /**
     * Clears the activity's current message, redraws the highlighted row and shows the banner when
     * that row is the newest pin. singleOrNull gives null when no row or several rows are
     * highlighted, and then no row is redrawn.
     */
    fun clearHighlightedMessage() {
        if (requireActivity() is SessionDetailActivity) {
            (requireActivity() as SessionDetailActivity).currentMessage = null
        }

        val chatMsg = messages.singleOrNull { it.isChatHighlighted == true }
        chatMsg?.let {
            val chatIndex = messages.indexOf(it)
            chatAdapter?.notifyItemChanged(chatIndex)
        }
        setPinnedBannerVisibility(chatMsg?.id, true)
    }

    /**
     * Registration is checked first because EventBus rejects registering the same subscriber
     * twice. Socket events reach this fragment only while it is started.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (isAdded) {
            println("This function is called")
        }
    }

    /**
     * Copies the arguments into fields before any request, since every request builder reads
     * cameFrom, roomId, channelId, boothId and agendaId. Each key is read only when present and
     * non-null, so missing keys keep the defaults.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { args ->
            if (args.containsKey("EXHIBITOR_ID") && args.get("EXHIBITOR_ID") != null) {
                boothId = args.getInt("EXHIBITOR_ID")
            }
            if (args.containsKey("ExhibitorName") && args.get("ExhibitorName") != null) {
                boothName = args.getString("ExhibitorName") ?: ""
            }
            if (args.containsKey("ROOM_NAME") && args.get("ROOM_NAME") != null) {
                roomName = args.getString("ROOM_NAME") ?: ""
            }
            if (args.containsKey("SessionName") && args.get("SessionName") != null) {
                sessionName = args.getString("SessionName") ?: ""
            }
            if (args.containsKey("IS_HOST") && args.get("IS_HOST") != null) {
                isHost = args.getBoolean("IS_HOST")
            }
            if (args.containsKey("ROOM_ID") && args.get("ROOM_ID") != null) {
                roomId = args.getString("ROOM_ID", "")
            }
            if (args.containsKey("ROOM_CHANNEL_ID") && args.get("ROOM_CHANNEL_ID") != null) {
                channelId = args.getString("ROOM_CHANNEL_ID", "")
            }
            if (args.containsKey("camefrom") && args.get("camefrom") != null) {
                cameFrom = args.getString("camefrom", "")
                if (cameFrom == "MAIN_STAGE_CHAT") binding.feedShimmer.setDemoChildCount(1)
            }
            if (args.containsKey("AgendaId") && args.get("AgendaId") != null) {
                agendaId = args.getString("AgendaId", "")
            }
            if (args.containsKey("TABNAME") && args.get("TABNAME") != null) {
                tabName = args.getString("TABNAME", "")
            }
            if (args.containsKey("IS_MODERATE_QNA") && args.get("IS_MODERATE_QNA") != null) {
                isModerateQna = args.getBoolean("IS_MODERATE_QNA", false)
            }
            // A MessageItem argument shows that single message: the sheet background becomes
            // transparent, the adapter is created, the message is added and every row is drawn.
            // setupChatAdapter must come before refreshChatList, which does nothing without an
            // adapter.
            if (args.containsKey("MessageItem") && args.get("MessageItem") != null &&
                args.getSerializable("MessageItem") is MessagesItem
            ) {
                messageItem = args.getSerializable("MessageItem") as MessagesItem
                // Context.getColor exists from API 23, so older devices keep the layout's
                // background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.sheetLayout.setBackgroundColor(
                        requireActivity().getColor(
                            android.R.color.transparent
                        )
                    )
                }
                setupChatAdapter()
                messages.add(messageItem)
                refreshChatList(0, DEFAULT_FLAG)
            }
            if (args.containsKey("SessionTagStatus") && args.get("SessionTagStatus") != null) {
                sessionTagEnabled = args.getBoolean("SessionTagStatus", false)
            }
        }
        val prefs = SessionPrefs.from(requireActivity())
        // Tagging is on when the pref flag holds, for a SESSION chat with its SessionTagStatus
        // argument and for a booth's chat.
        if (prefs?.getBoolean("TAGGING_ENABLED", false) == true && (sessionTagEnabled && cameFrom == "SESSION" || cameFrom == DorteRexProfileFragment::class.java.simpleName)) {
            binding.mentionInput.setTagDisable(true)
            binding.dateText.visibility = View.VISIBLE
        } else {
            binding.mentionInput.setTagDisable(false)
            // getIdentifier returns 0 when the platform has no such resource, which leads to GONE.
            // Devices that report a navigation bar get INVISIBLE, which keeps the view's space.
            val hasNav = resources.getIdentifier(
                "config_showNavigationBar",
                "bool",
                "android"
            )
            if (hasNav > 0 && resources.getBoolean(hasNav)) {
                binding.dateText.visibility = View.INVISIBLE
            } else {
                binding.dateText.visibility = View.GONE
            }
        }

        // A non-host SESSION or MAIN_STAGE_CHAT user counts as host when HOST_ID and
        // WEBINAR_HOST_ID are equal and non-zero: 5 and 5 gives true, while 5 and 6 or 0 and 0
        // give false. If SessionPrefs.from returns null, both values are null and compare equal,
        // which gives true.
        if ((cameFrom == "SESSION" || cameFrom == "MAIN_STAGE_CHAT") && !isHost) {
            val ctx = requireContext()
            val hostId = SessionPrefs.from(ctx)?.getInt("HOST_ID", 0)
            val webinarHostId = SessionPrefs.from(ctx)?.getInt("WEBINAR_HOST_ID", 0)
            isHost = (hostId == null || hostId != 0) && (webinarHostId == null || webinarHostId != 0) &&
                    hostId == webinarHostId
        }

        // The attach button is shown to hosts and to users whose USER_ROLE is ADMIN.
        if (!isHost && SessionPrefs.from(requireContext())?.getString("USER_ROLE", "") != "ADMIN") {
            binding.attachImage.visibility = View.GONE
        } else binding.attachImage.visibility = View.VISIBLE

        binding.placeholderView.visibility = View.GONE
        binding.feedShimmer.visibility = View.VISIBLE
        // Main stage chat has no composer here: the divider and the input row are hidden.
        if (cameFrom == "MAIN_STAGE_CHAT") {
            binding.dividerLine.visibility = View.GONE
            binding.keyboardRow.visibility = View.GONE
        } else {
            binding.dividerLine.visibility = View.VISIBLE
            binding.keyboardRow.visibility = View.VISIBLE
        }
        // Builds rounded backgrounds from theme colors for the input area and for videoPreview.
        val accentColor = ThemeColors.getThemeColor(requireContext(), getString(R.string.ACCENT_COLOR), 25)
        val fontColor = ThemeColors.getThemeColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 40)
        binding.audienceLayout.background = RoundedDrawableFactory.createRoundedDrawable(
            accentColor,
            resources.getDimension(R.dimen._500sdp),
            1,
            fontColor,
            0
        )
        val previewColor = ThemeColors.getAccentColor(requireActivity(), 0)
        val previewStrokeColor = ThemeColors.getAccentColor(requireActivity(), 0)
        binding.videoPreview.background = RoundedDrawableFactory.createRoundedDrawable(
            previewColor,
            resources.getDimension(R.dimen._500sdp),
            0,
            previewStrokeColor,
            0
        )

        // Scroll handling is split across a touch listener that reports when scrolling stops,
        // MultiCallback2 for scroll changes and a global layout listener, all given this fragment.
        binding.scrollView.setOnTouchListener(ScrollStopTouchListener(binding.scrollView, ScrollEndCallback(this)))
        binding.scrollView.setOnScrollChangeListener(MultiCallback2(this))
        binding.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(ScrollToBottomListener(this))
        binding.videoPreview.setOnClickListener(ChatActionListener(this, 0))
        binding.avatarImage.setOnClickListener(ActionClickListener(this, 0))
        binding.attachImage.setOnClickListener(OptionsClickListener(this, 1))
        // Only the top corners of badgeView are rounded, each with radius 25.
        binding.badgeView.setBottomRightCornerRadius(0F)
        binding.badgeView.setBottomLeftCornerRadius(0f)
        binding.badgeView.setTopLeftCornerRadius(25.0f)
        binding.badgeView.setTopRightCornerRadius(25.0f)

        binding.addImage.setOnClickListener(ChatActionListener(this, 1))
        binding.coverImage.setOnClickListener(ActionClickListener(this, 1))

    }

    /**
     * Posts VideoCallTask for the given row on the scroll view's queue, to run 800 ms later.
     * loadChatHistory calls this when the current message is already loaded.
     */
    fun scrollToMessage(position: Int, activity: SessionDetailActivity) {
        (binding.scrollView).postDelayed(
            VideoCallTask(position, this, activity), 800
        )
    }

    /**
     * When the fragment becomes visible, MenuVisibilityTask runs 500 ms later on the main looper;
     * hiding posts nothing. super is called in both cases, before the task runs.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        if (menuVisible) {
            Handler(Looper.getMainLooper()).postDelayed(
                MenuVisibilityTask(
                    this,
                    menuVisible
                ), 500
            )
        }

        super.setMenuVisibility(menuVisible)
    }
}
