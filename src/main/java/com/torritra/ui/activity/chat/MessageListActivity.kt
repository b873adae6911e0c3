/*
 * Shows the chat list for the signed-in user and keeps it current. fetchChats sends the current
 * pageSize, pageNumber and searchInput through the view model's repository, and ResponseObserver
 * and DeleteChatObserver receive the results from the view models. chatList is the same ArrayList
 * the adapter draws, so code that changes it in place must then notify the adapter. EventBus
 * events trigger a delete, a full reload from the first page, or a socket message being put at the
 * top of the list. The bus is registered at the end of onCreate and released in onDestroy, and the
 * socket is connected on every resume.
 */
package com.torritra.ui.activity.chat

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.ChatSearchWatcher
import app.chat.ClearOrToggleTouchListener
import app.chat.MessageListBaseActivity
import app.chat.NoOpCallback
import app.chat.LoadNextPageLambda
import app.chat.OpenNewChatLambda
import app.chat.OpenOptionsDialogLambda
import app.chat.ShowProfileLambda
import app.chat.RefreshListener
import app.chat.adapters.ChatUsersAdapter
import app.cover.AppEnvironmentConfig
import app.fragments.DelegateProfileBottomSheet
import app.socket.BroadcastPayload
import app.socket.MessagePayload
import app.socket.ChatMessageData
import app.socket.SocketResponse
import app.ui.DeleteChatObserver
import app.ui.ResponseObserver
import app.util.AppUtils
import app.util.SessionPrefs
import app.json.JsonTwoPairs
import app.analytics.AnalyticsTrackers
import com.google.gson.Gson
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.chat.ChatUserRequest
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.chat.Target
import com.torritra.models.chat.UserChat
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.ChatUsersViewModel
import com.torritra.viewmodels.chat.DeleteChatViewModel
import consumer.ChatUsersConsumer
import app.binding.ActivityMessageListBinding
import io.socket.client.Socket
import app.dispatch2.ErrorMapper
import mapper.ResultMapper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.mapping.ChatRepository
import theme.ThemeColors
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import androidx.core.graphics.ColorUtils
import androidx.core.content.ContextCompat
import org.json.JSONObject

class MessageListActivity :
    MessageListBaseActivity<ActivityMessageListBinding>("MessageListActivity"), View.OnClickListener {


    /**
     * Holds the list adapter, not a view binding; it is lateinit, so reading it before onCreate
     * builds it throws.
     */
    lateinit var viewBinding: ChatUsersAdapter
    /**
     * Taken from socketViewModel in onCreate; until then it is null and the safe call in
     * registerEventListeners skips connect.
     */
    private var socket2: Socket? = null
    /**
     * Page requested by the next fetchChats; resetPaging sets it back to DEFAULT_INDEX.
     */
    var pageNumber: Int = 0
    var lastLoadedPage = DEFAULT_INDEX

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Logs a "view people profile" analytics event with the recipient's id, name and source
         * "chat", then opens the profile bottom sheet for recipientId with a listener that does
         * nothing.
         */
        fun showAttendeeProfile(
            act: MessageListActivity,
            recipientId: String,
            recipientName: String
        ) {
            val bundle = Bundle()
            val jsonObject = JsonTwoPairs.of(
                "recipient attendee id", recipientId,
                "attendee name", recipientName
            )
            AnalyticsTrackers.withProperty(
                jsonObject,
                "source",
                "chat",
                11
            )
                .trackEvent(
                    act, AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view people profile", "MessageListActivity",
                    bundle,
                    jsonObject
                )
            JSONObject().put("AttendeeId", recipientId)
            val profileSheet = DelegateProfileBottomSheet.newInstance(0, "MessageListActivity","",recipientId)
            profileSheet.listener = NoOpCallback()
            profileSheet.show(act.supportFragmentManager, DelegateProfileBottomSheet.TAG)
        }
    }

    /**
     * Callers run this just before fetchChats when they need a full reload from the first page, as
     * onCreate and onNotifyMessageFromConversation do.
     */
    fun resetPaging() {
        pageNumber = DEFAULT_INDEX
        lastLoadedPage = DEFAULT_INDEX
    }

    /**
     * Builds a request from the activity's current paging and search fields, so those fields must
     * be set before the call.
     */
    fun fetchChats() {
        val chatUserRequest = ChatUserRequest()
        chatUserRequest.pageSize = pageSize
        chatUserRequest.pageNumber = pageNumber
        chatUserRequest.searchInput = searchInput
        chatUserRequest.sort = 1

        val viewModel = chatUsersViewModel
        val request = Request(Payload(chatUserRequest))
        val chatUsers = viewModel.chatUsersUseCase.repository.fetchChatUser(request).toObservable()
        // startWith makes the consumer see Loading before any result. onErrorReturn turns a
        // failure into a mapped value, so the stream never ends with an error. The work runs on
        // the IO scheduler and results arrive on the main thread. addTo ties the subscription to
        // the view model's disposables.
        chatUsers.map(ResultMapper.CHAT_USERS).onErrorReturn(ErrorMapper.CHAT_USERS)
            .startWith(ChatRepository.ResultState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChatUsersConsumer(viewModel))
            .addTo(viewModel.disposables)
    }


    /**
     * Scoped to this activity through viewModels(), so the same instance is returned after a
     * configuration change.
     */
    private val chatUsersViewModel: ChatUsersViewModel by viewModels()


    val deleteChatViewModel: DeleteChatViewModel by viewModels()

    /**
     * Working value for onSocketRecieveEvent. It is nullable because unRead?.inc() gives null when
     * the stored unread count is null.
     */
    var unreadCount: Int? = 0

    /**
     * Handed to the adapter by reference in onCreate; adding or removing items here changes what
     * the list shows once the adapter is notified.
     */
    var chatList: ArrayList<UserChat> = ArrayList()

    /**
     * Number of chats asked for in each request.
     */
    var pageSize: Int = 10

    var searchInput: String = ""


    /**
     * The search icon always sits at the start of the field; the close icon is at the end only
     * when show is true, and 0 leaves that slot empty.
     */
    fun updateSearchIcon(show: Boolean) {
        val emptyBinding = mBinding.emptyStateBinding
        emptyBinding.searchEdit.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_search,
            0,
            if (show) R.drawable.ic_close else 0,
            0
        )
    }


    /**
     * Both new-chat views start NewChatActivity with no extras, so IsFromChatMessages is false
     * there and it opens its contacts screen.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.frmCancel -> finish()
            R.id.linNewChat, R.id.frmNewChat -> {
                val intent =
                    Intent(this, NewChatActivity::class.java)
                startActivity(intent)
            }
        }

    }

    override fun onCreate(instance: Bundle?) {
        super.onCreate(instance)
        window.statusBarColor = ThemeColors.getPrimaryColor(this)
        // A colour with luminance under 0.5 counts as dark. Pure black has luminance 0, so the
        // light-status-bar flag is cleared and the icons draw light. Lighter colours set the flag
        // so the icons draw dark. The flag exists only from Android M, so older versions keep
        // their flags unchanged.
        val isDark =
            ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        var flags: Int = window.decorView.systemUiVisibility // get current flag
        flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDark) {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            flags
        }

        window.decorView.systemUiVisibility = flags
        // Must run before anything reads mBinding below.
        bindContentView(R.layout.activity_message_list)
        // Only fetched here; connecting waits for onResume.
        socket2 = socketViewModel.getSocket()

        with(mBinding) {

            frmCancel.setOnClickListener(this@MessageListActivity)
            frmNewChat.setOnClickListener(this@MessageListActivity)
            linNewChat.setOnClickListener(this@MessageListActivity)


            titleText.text = getString(R.string.MESSAGES)

            // Placeholder rows from this layout are shown through showShimmerAdapter until real
            // data arrives.
            shimmerList.setDemoLayoutReference(R.layout.item_chat_messages_list_shimmer)
            // A row's tap opens its options, its chat icon the conversation, its picture the profile.
            viewBinding = ChatUsersAdapter(this@MessageListActivity, chatList, OpenOptionsDialogLambda(this@MessageListActivity),
                OpenNewChatLambda(this@MessageListActivity), LoadNextPageLambda(this@MessageListActivity), ShowProfileLambda(this@MessageListActivity))
            shimmerList.adapter = viewBinding
            shimmerList.showShimmerAdapter()

            emptyScreen.apply {
                image.setImageResource(R.drawable.ic_empty_chat)
                title.text = getString(R.string.NO_CHATS_AVAILABLE_RIGHTNOW)
                description.text = ""
            }
            headerLayout.visibility = View.GONE
            shimmerList.apply {
                val dividerItemDecoration =
                    DividerItemDecoration(this@MessageListActivity, DividerItemDecoration.VERTICAL)
                // Divider colour is looked up in the theme using the PRIMARY_FONT_COLOR string as
                // the key.
                val color = ThemeColors.getColor(
                    this@MessageListActivity,
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
                dividerItemDecoration.setDrawable(ColorDrawable(color))
                addItemDecoration(dividerItemDecoration)
                layoutManager = LinearLayoutManager(this@MessageListActivity)
            }
            subtitleText.visibility = View.GONE
            // First load starts at page 0. LiveData gives its latest value to an observer once it
            // becomes active, so observing after the fetch still gets the result. If chatUsers is
            // null, no observer is attached.
            resetPaging()
            fetchChats()
            chatUsersViewModel.chatUsers?.observe(
                this@MessageListActivity,
                ResponseObserver(this@MessageListActivity)
            )
            deleteChatViewModel.deleteChatResult.observe(
                this@MessageListActivity,
                DeleteChatObserver(this@MessageListActivity)
            )
        }
        with(mBinding) {
            with(tvNewChat) {
                setTextColor(
                    ContextCompat.getColor(
                        this@MessageListActivity,
                        R.color.appColor
                    )
                )
                AppUtils.setEditTextDrawables(
                    this@MessageListActivity,
                    this,
                    R.drawable.ic_new_chat,
                    0,
                    false,
                    ContextCompat.getColor(this@MessageListActivity, R.color.appColor)
                )
            }

            linNewChat.background = AppUtils.createRoundedDrawable(
                ContextCompat.getColor(
                    this@MessageListActivity,
                    R.color.white
                ),
                ContextCompat.getColor(
                    this@MessageListActivity,
                    R.color.color_f0f0f0
                ),
                2,
                this@MessageListActivity.resources?.getDimension(R.dimen._500sdp)!!,
                0
            )

        }
        // Starts the search field empty, editable and without the close icon; typing and touches
        // go to the watcher and touch listener built with this activity.
        mBinding.emptyStateBinding.apply {
            clearButton.visibility = View.GONE
            searchEdit.apply {
                setOnClickListener(this@MessageListActivity)
                setText("")
                isFocusable = true
                isFocusableInTouchMode = true
                isEnabled = true
                isClickable = true
                updateSearchIcon(false)
                addTextChangedListener(ChatSearchWatcher(this@MessageListActivity))
                setOnTouchListener(ClearOrToggleTouchListener(this@MessageListActivity))
            }
            mBinding.swipeRefresh.setOnRefreshListener(RefreshListener(this@MessageListActivity))
        }

        // EventBus throws if the same subscriber is registered twice, hence the check; onDestroy
        // undoes this.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

    }

    /**
     * Any String posted on the bus is taken as a chat id and sent as a delete request holding just
     * that one id; the outcome reaches DeleteChatObserver through deleteChatResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteConversation(chatId: String) {
        val deleteChatRequest = DeleteChatRequest()
        deleteChatRequest.chatIds = arrayListOf(chatId)
        deleteChatViewModel.deleteChat(Request(Payload(deleteChatRequest)))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)

    }

    /**
     * A non-null UserChat on the bus causes a reload from the first page; null is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyMessageFromConversation(chat: UserChat?) {
        if (chat != null) {
            resetPaging()
            fetchChats()
        }
    }

    private fun registerEventListeners() {
        socket2?.connect()
    }

    /**
     * Connects the socket on every resume, before the base class handles onResume.
     */
    override fun onResume() {
        registerEventListeners()
        super.onResume()
    }

    /**
     * Parses the broadcast data into a SocketResponse and handles it only if it is addressed to
     * this user's channel. The channel is "chat_" + user id + "_" + event id, so user "u1" with
     * event "e9" gives "chat_u1_e9".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(socketPayload: BroadcastPayload?) {
        lateinit var newMessage: UserChat
        if (socketPayload?.data != null) {
            val socketResponse =
                Gson().fromJson(
                    socketPayload.data.toString(),
                    SocketResponse::class.java
                )
            if (socketResponse != null) {
                // If no SessionPrefs exists yet, one is created over a preferences file named from
                // the app name and Store.eventType, opened with mode 0 (MODE_PRIVATE).
                if (SessionPrefs.getInstance() == null) {
                    SessionPrefs.setInstance(
                        SessionPrefs()
                    )
                    SessionPrefs.getInstance()
                        ?.setPrefs(
                            getSharedPreferences(
                                "TORRITRA_APP_" + getString(R.string.app_name) + "_" + Store.eventType,
                                0
                            )
                        )
                }
                // A missing id falls back to "", which gives a channel such as "chat__e9".
                val userId = SessionPrefs.getInstance()?.getString(
                    "LoggedInUSerMongoId", ""
                )
                val chatId = "chat_" + userId + "_" + AppEnvironmentConfig.getEventId()
                val to = socketResponse.to
                if (to != null && to == chatId) {
                    var position: Int = -1
                    val data: ChatMessageData? = socketResponse.data
                    val messagePayload: app.socket.Payload? = data?.payload
                    // Only a chat that matches the sender exactly once is updated in place
                    val senderChat: UserChat? = chatList.singleOrNull { chat ->
                        chat.target?.id == (messagePayload?.senderId)
                    }
                    // For a known sender, the unread count is that chat's count plus one (2
                    // becomes 3; null stays null). A new sender starts at 1.
                    if (senderChat != null) {
                        position = chatList.indexOf(senderChat)
                        unreadCount = chatList[position].unRead?.inc()
                    } else {
                        unreadCount = 1
                    }

                    // Builds the row from the payload; a missing chat id becomes "", and the
                    // message timestamp fills all three time fields.
                    newMessage = UserChat(
                        messagePayload?.data?.chatId ?: "",
                        "",
                        "NO",
                        messagePayload?.data?.timestamp,
                        messagePayload?.data?.timestamp,
                        messagePayload?.senderId,
                        messagePayload?.message,
                        messagePayload?.data?.timestamp,
                        Target(
                            messagePayload?.data?.sender?.firstName,
                            messagePayload?.senderId,
                            messagePayload?.data?.sender?.lastName,
                            messagePayload?.data?.sender?.profilePictures
                        ),
                        unreadCount,
                        userId,

                        )
                    println("index found = $position")

                    // A known sender's row is moved to the top, so the list keeps its length. A
                    // new sender is added at the top, so the list grows by one.
                    // notifyDataSetChanged then redraws every row.
                    if (position != -1) {
                        chatList.removeAt(position)
                        chatList.add(0, newMessage)
                    } else {
                        chatList.add(0,newMessage)
                    }
                    mBinding.shimmerList.adapter?.notifyDataSetChanged()
                }
            }
        }

    }
}
