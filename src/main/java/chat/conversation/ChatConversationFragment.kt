/*
 * Shows a one-to-one chat thread with one target user and sends messages into it. onCreate reads
 * the chat id, target id and chat name from the fragment arguments, onCreateView inflates the
 * binding, and setupViews wires the reversed message list, the composer and the view-model
 * observers. loadMessages streams a page of history into the chat messages view model. A tap on
 * send goes out as a socket emit when the socket is connected and otherwise as a request through
 * the send view model. Incoming socket broadcasts arrive through EventBus between onStart and
 * onStop and are inserted at index 0 of conversationItems, which the reverse layout draws at the
 * bottom.
 */
package chat.conversation

import adapters.ChatAdapter
import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.fragments.DelegateProfileBottomSheet
import app.util.AppUtils
import app.util.SessionPrefs
import app.callbacks.PermissionCallback
import chatsocket.ChatSocketClient
import chatsocket.SocketEnvelope
import chatsocket.SocketMessageData
import chatsocket.SocketMessagePayload
import app.socket.BroadcastPayload
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.themes.GridType
import com.google.gson.Gson
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.chat.Chat
import com.torritra.models.chat.ChatMessagesRequest
import com.torritra.models.chat.ConversationItem
import com.torritra.models.tagging.ProfilePictures
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.Sender
import com.torritra.models.chat.Target
import com.torritra.models.chat.UserChat
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.viewmodels.chat.ChatMessagesViewModel
import com.torritra.viewmodels.chat.DeleteChatViewModel
import com.torritra.viewmodels.chat.SendMessagesViewModel
import com.torritra.viewmodels.chat.SetReactionViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.user.BlockedUsersViewModel
import app.binding.FragmentChatCoversationBinding
import app.cover.AppEnvironmentConfig
import helpers.ScrollToLatestTask
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.socket.client.Socket
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.mapping.ChatMessagesUseCase
import app.dispatch2.MultiCallback
import theme.ThemeColors
import app.analytics.AnalyticsTracker
import io.reactivex.rxkotlin.addTo
import app.util.RoundedDrawableFactory
import app.listeners.SharedClickListener
import app.listeners.SharedClickListener2
import app.json.JsonPair

/**
 * Implements View.OnClickListener so that one onClick handles, by view id, the close,
 * blocked-user, reply-cancel, attachment, send and profile taps registered in setupViews and
 * onViewCreated.
 */
class ChatConversationFragment : HiltBaseFragment(), View.OnClickListener {

    /**
     * Scoped to this fragment by viewModels(). onStart asks it for the block state of targetId,
     * and onViewCreated observes its blockedUser and message results.
     */
    val blockedUsersViewModel: BlockedUsersViewModel by viewModels()

    /**
     * GIPHY picker settings: a waterfall grid, a theme that follows the system setting, and two
     * columns when stickers are shown.
     */
    var giphySettings = GPHSettings(GridType.waterfall, GPHTheme.Automatic, stickerColumnCount = 2)
    /**
     * Assigned in onCreateView. Any access before that, such as from a callback that fires before
     * the view exists, throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentBinding: FragmentChatCoversationBinding

    /** The same binding, for the deferred actions that reach it as getBinding(). */
    fun getBinding(): FragmentChatCoversationBinding = fragmentBinding

    /**
     * Owns the use case and the disposables container that loadMessages uses. addTo ties each
     * fetch subscription to that container.
     */
    val chatMessagesViewModel: ChatMessagesViewModel by viewModels()

    val deleteChatViewModel: DeleteChatViewModel by viewModels()
    val sendMessagesViewModel: SendMessagesViewModel by viewModels()
    val setReactionViewModel: SetReactionViewModel by viewModels()
    val socketViewModel: SocketViewModel by viewModels()
    val navigationCallViewModel: NavigationCallViewModel by viewModels()

    val speakerViewModel: SpeakerViewModel by viewModels()

    var giphyContentType = GPHContentType.gif
    /**
     * Created in setupViews only when socketViewModel returns a socket, and null otherwise. Every
     * use goes through ?., so a null client silently skips the emit and the listener cleanup.
     */
    var chatSocketClient: ChatSocketClient? = null
    var socket: Socket? = null

    /**
     * These three are filled in onCreate. A missing argument key becomes "", and a field stays
     * null only when the fragment has no arguments bundle at all.
     */
    @JvmField var chatId: String? = null
    @JvmField var targetId: String? = null
    @JvmField var chatName: String? = null

    /**
     * Newest message first. Both the local send and the socket receive insert at index 0, and the
     * reverse LinearLayoutManager draws index 0 at the bottom. ChatAdapter holds this same list
     * object, so each change must be followed by a notify call on the adapter.
     */
    @JvmField val conversationItems = ArrayList<ConversationItem>()
    /**
     * Paging cursor that loadMessages copies into every ChatMessagesRequest. A first request
     * therefore asks for page 0, 20 items, with an empty lastMessageId.
     */
    var pageLimit = 20
    var lastMessageId = ""
    var currentPage = 0
    /**
     * Set to true in onCreateView and again just before every programmatic scroll to the bottom.
     */
    @JvmField var scrollPending = false
    @JvmField var pendingRequestCount = 0
    @JvmField var hasLoadedOnce = false

    /**
     * Activity-result codes. Both picker variants report under galleryRequestCode.
     */
    val galleryRequestCode = 1001
    val cameraRequestCode = 1002

    /**
     * Permission request codes, matched in onRequestPermissionsResult to decide which picker or
     * the camera to open once the permission is granted.
     */
    val cameraPermissionCode = 102
    val storagePermissionCode = 101
    val documentPermissionCode = 103

    /**
     * When READ_EXTERNAL_STORAGE is denied, requests it and tags the request with
     * storagePermissionCode for photos or documentPermissionCode otherwise, so the result handler
     * knows which picker to open. When the permission is already granted, only the photos case
     * opens a picker right away.
     */
    fun checkStoragePermission(isPhotos: Boolean) {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // The Fragment variant of requestPermissions, so the result comes back to this
            // fragment's onRequestPermissionsResult rather than only to the activity.
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                if (isPhotos) storagePermissionCode else documentPermissionCode
            )
        } else {
            if (isPhotos) {
                openDocumentPicker()
            }
        }
    }

    /**
     * Builds a paged request from chatId, targetId and the cursor fields and feeds the result into
     * the view model as a stream. The stream emits Loading first, then either Success2 wrapping
     * the response or Failure wrapping the error. Because onErrorReturn turns errors into values,
     * the subscriber never sees onError for a failed fetch. The network call runs on the io
     * scheduler, and results are delivered on the main thread.
     */
    fun loadMessages() {
        // Use class-level currentPage, pageLimit, and lastMessageId
        val messagesRequest = ChatMessagesRequest()
        messagesRequest.chatId = chatId
        messagesRequest.target = targetId
        messagesRequest.currentPage = currentPage
        messagesRequest.limit = pageLimit
        messagesRequest.lastMessageId = lastMessageId
        val viewModel = chatMessagesViewModel
        val request = Request(Payload(messagesRequest))
        val context = requireContext()
        // Create the shared session preferences on first use
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            val newPrefs = SessionPrefs.instance
            if (newPrefs != null) {
                val builder = StringBuilder().append("TORRITRA_APP_")
                builder.append(context.getString(R.string.app_name))
                builder.append('_')
                builder.append(Store.prefsKey)
                newPrefs.preferences = context.getSharedPreferences(builder.toString(), 0)
            }
        }
        val prefs = SessionPrefs.instance
        // Falls back to "" when no prefs object exists, and a null stored value is also turned
        // into "" before it reaches the subscriber.
        val loggedInUserId = if (prefs != null) prefs.getString("LoggedInUSerMongoId", "") else ""
        val repository = viewModel.chatMessagesUseCase
        // The map wraps each successful response in Success2. startWith puts Loading ahead of it,
        // so observers can show progress before any network result arrives.
        repository.repository.fetchMessages(request).toObservable()
            .map<ChatMessagesUseCase.ChatMessagesResult> { ChatMessagesUseCase.ChatMessagesResult.Success2(it) }
            .onErrorReturn { ChatMessagesUseCase.ChatMessagesResult.Failure(it) }
            .startWith(ChatMessagesUseCase.ChatMessagesResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MultiCallback(viewModel, loggedInUserId ?: ""))
            .addTo(viewModel.disposables)
    }

    /**
     * Logs a "view people profile" analytics event, then shows the profile bottom sheet for the
     * attendee. The event's properties carry the recipient id, the chat name and the source
     * "chat". The activity cast throws if the fragment is not attached.
     */
    fun openAttendeeProfile(attendeeId: String) {
        val bundle = Bundle()
        val properties = JsonPair.of("recipient attendee id", attendeeId)
        properties.put("attendee name", chatName)
        properties.put("source", "chat")
        AnalyticsTracker(11).logEvent(
            requireActivity(),
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "view people profile",
            ChatConversationFragment::class.java.simpleName, bundle, properties
        )

        JSONObject().put("AttendeeId", attendeeId)
        val delegateProfileBottomSheet = DelegateProfileBottomSheet.newInstance(
            0, ChatConversationFragment::class.java.simpleName, "", attendeeId
        )
        // The sheet's state-change callback is accepted but ignored by this fragment.
        delegateProfileBottomSheet.listener =
            object : DelegateProfileBottomSheet.ProfileActionListener {
                override fun onStateChanged(position: Int, isChanged: Boolean) {
                }
            }
        val supportFragmentManager = (activity as FragmentActivity).supportFragmentManager
        delegateProfileBottomSheet.show(supportFragmentManager, DelegateProfileBottomSheet.TAG)
    }

    /**
     * Inserts an empty MediaStore image row titled with the current time in milliseconds plus
     * ".jpg" (for example 12345 becomes "12345.jpg"). Its content Uri is passed as EXTRA_OUTPUT,
     * so the camera app writes the full-size photo into that row. The result returns under
     * cameraRequestCode.
     */
    fun openCamera() {
        val timeStamp = System.currentTimeMillis()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Create a name for the picture
        val fileName = "$timeStamp.jpg"

        println("File Name -- $fileName")

        // Store the name in a ContentValues object
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, fileName)

        // If the insert fails, ContentResolver.insert returns null, and EXTRA_OUTPUT is then put
        // as null.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, requireContext().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values))
        startActivityForResult(intent, cameraRequestCode)
    }

    fun openMediaPicker() {
        val galleryIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
        galleryIntent.type = "video/*, image/*"
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*","video/*"))
        startActivityForResult(galleryIntent, galleryRequestCode)
    }

    /**
     * Builds the same image-or-video open-document intent as openMediaPicker and uses the same
     * galleryRequestCode. A result therefore cannot tell which of the two methods launched it.
     */
    fun openDocumentPicker() {
        val galleryIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
        galleryIntent.type = "video/*, image/*"
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*","video/*"))
        startActivityForResult(galleryIntent, galleryRequestCode)
    }

    /**
     * Posts ScrollToLatestTask on the list with a 500 ms delay. Every caller sets scrollPending to
     * true and changes the adapter just before calling this.
     */
    fun scrollToBottom() {
        fragmentBinding.rvMessages.postDelayed(ScrollToLatestTask(this), 500L)
    }

    /**
     * Permission Dialog
     */
    fun showPermissionRationale(text: String) {
        val activity = requireActivity()
        val context = requireContext()
        val title = resources.getString(R.string.PERMISSION_TITLE)
        val settings = resources.getString(R.string.SETTINGS)
        val cancel = resources.getString(R.string.CANCEL)
        AppUtils.showPermissionDialog(activity,
            context,
            title,
            text,
            settings,
            cancel,
            object : PermissionCallback {
                override fun onPositiveClick() {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // Uri.fromParts("package", name, null) yields a "package:<name>" Uri, which is
                    // the form ACTION_APPLICATION_DETAILS_SETTINGS uses to pick the app.
                    intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                    startActivity(intent)
                }

                override fun onNegativeClick() {
                    //Do nothing
                }
            }
        )
    }

    /**
     * Wires the whole screen: send-button styling, header clicks, the tag fetch, the message list
     * and its adapter, the shimmer placeholder, the empty state, the view-model observers, the
     * socket client and the composer watchers. It reads fragmentBinding and viewLifecycleOwner, so
     * it may only run after onCreateView and while the view exists.
     */
    fun setupViews() {
        val imgSend = fragmentBinding.chatEditTextLayout.imgSend
        val accentColor = ThemeColors.getAccentColor(requireContext(), 0)
        imgSend.background = AppUtils.createRoundedBackground(
            accentColor,
            ThemeColors.getSecondaryColor(requireContext(), 0),
            1,
            resources.getDimension(R.dimen._500sdp),
            1
        )

        fragmentBinding.imgCalendar.setOnClickListener(this)
        fragmentBinding.tvChatPersonName.setOnClickListener(this)

        // The fetch starts before its observer is attached. That works because LiveData hands an
        // observer the latest value when it starts observing.
        navigationCallViewModel.fetchTags()
        navigationCallViewModel.response.observe(
            viewLifecycleOwner,
            ChatScreenObserver(this, 1)
        )

        fragmentBinding.imgScrollToRecentMessages.setOnClickListener(SharedClickListener2(this))

        // A null or empty chat name shows a blank header. Otherwise each word is capitalized, so
        // "jane doe" displays as "Jane Doe".
        if (!chatName.isNullOrEmpty()) {
            fragmentBinding.tvChatPersonName.text = chatName?.let { AppUtils.capitalizeWords(it) }
        } else {
            fragmentBinding.tvChatPersonName.text = ""
        }

        fragmentBinding.chatEditTextLayout.linReply.visibility = View.GONE

        // The third argument is reverseLayout = true, so adapter position 0 is drawn at the
        // bottom. A new message inserted at index 0 lands just above the composer, and older items
        // stack upward.
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        fragmentBinding.rvMessages.layoutManager = linearLayoutManager

        // A change duration of 0 turns off the cross-fade animation when an existing item is
        // rebound, so in-place updates redraw without an animation.
        val itemAnimator = fragmentBinding.rvMessages.itemAnimator
        if (itemAnimator != null) {
            itemAnimator.changeDuration = 0L
        }

        // The adapter receives the same conversationItems list, along with callbacks bound to this
        // fragment for reaction picking, loading more and a conversation dialog.
        fragmentBinding.rvMessages.adapter = ChatAdapter(
            requireContext(),
            conversationItems,
            ReactionPickerLambda(this),
            LoadMoreLambda(this),
            ConversationDialogLambda(this)
        )

        val binding = fragmentBinding
        // The shimmer placeholder layout is shown first. A ChatDelayedTask is posted to the main
        // looper to run 500 ms later.
        binding.rvMessages.setDemoLayoutReference(R.layout.item_chat_conversation_shimmer)
        binding.rvMessages.showShimmerAdapter()
        Handler(Looper.getMainLooper()).postDelayed(ChatDelayedTask(this, 1), 500L)

        val emptyScreen = fragmentBinding.emptyScreen
        val emptyMessageText = getString(R.string.NO_CONVERSATION_AVAILABLE)
        emptyScreen.imgEmpty.setImageResource(R.drawable.ic_empty_chat)
        emptyScreen.tvEmptyTitle.text = emptyMessageText
        emptyScreen.tvEmptyDescription.text = ""

        // Observe ViewModel response
        chatMessagesViewModel.chatMessages.observe(viewLifecycleOwner, ChatMessagesObserver(this, 1))

        // Registers a layout-change listener bound to this fragment on the message list.
        fragmentBinding.rvMessages.addOnLayoutChangeListener(MessagesLayoutListener(this))

        // Each LiveData gets its own observer instance bound to this fragment. All of them use
        // viewLifecycleOwner, so they detach when the view is destroyed and are not left on the
        // view model.
        sendMessagesViewModel.sendMessage.observe(viewLifecycleOwner, SendMessageObserver(this, 0))
        sendMessagesViewModel.error.observe(viewLifecycleOwner, ChatMessagesObserver(this, 2))
        deleteChatViewModel.deleteChatResult.observe(viewLifecycleOwner, ChatScreenObserver(this, 2))
        deleteChatViewModel.error.observe(viewLifecycleOwner, SendMessageObserver(this, 1))
        setReactionViewModel.reactions.observe(viewLifecycleOwner, ChatMessagesObserver(this, 3))
        requireContext()

        fragmentBinding.chatEditTextLayout.imgReplyCancel.setOnClickListener(this)
        fragmentBinding.chatEditTextLayout.imgAttachment.setOnClickListener(this)
        fragmentBinding.chatEditTextLayout.imgSend.setOnClickListener(this)

        AppUtils.applyThemeBackground(
            requireContext(),
            fragmentBinding.chatEditTextLayout.linEditText,
            0
        )
        fragmentBinding.chatEditTextLayout.linEditText.background = AppUtils.createRoundedBackground(
            ThemeColors.getColorWithAlpha(requireContext(), getString(R.string.ACCENT_COLOR), 25),
            ThemeColors.getColorWithAlpha(requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 40),
            1,
            resources.getDimension(R.dimen._500sdp),
            0
        )

        // The socket is cached in the socket field as well, because onClick checks
        // socket?.connected() to choose between the socket emit and the request path.
        val currentSocket = socketViewModel.getSocket()
        socket = currentSocket

        if (currentSocket != null) {
            // The client is built for the "chat" channel and the target id, with a null target
            // passed as "".
            val client = ChatSocketClient(currentSocket, "chat", targetId ?: "")
            chatSocketClient = client
            // Listeners are removed before they are added. onDestroy removes them again.
            client.removeListeners()
            chatSocketClient?.addListeners()
        }

        // Updates the remaining-character counter on each change. For example, 40 typed characters
        // leave 250 - 40 = 210.
        fragmentBinding.chatEditTextLayout.edtSendMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val remainingChars = 250 - fragmentBinding.chatEditTextLayout.edtSendMessage.length()
                fragmentBinding.chatEditTextLayout.tvCharCount.text = AppUtils.getCharCounterText(remainingChars)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Starts the counter at 250, matching the 250-character cap set on the field below, so
        // typing cannot push the remaining count below 0.
        fragmentBinding.chatEditTextLayout.tvCharCount.text =
            AppUtils.getCharCounterText(250)
        AppUtils.setMaxLength(fragmentBinding.chatEditTextLayout.edtSendMessage, 250)
        // Rounds only the top corners of the container, at 25 each, and keeps the bottom corners
        // square.
        fragmentBinding.layoutRounded.setBottomRightCornerRadius(0f)
        fragmentBinding.layoutRounded.setBottomLeftCornerRadius(0f)
        fragmentBinding.layoutRounded.setTopLeftCornerRadius(25f)
        fragmentBinding.layoutRounded.setTopRightCornerRadius(25f)
        fragmentBinding.frameAction.setOnClickListener {
            // Drops the picked GIF; the send button stays only for non-blank text.
            fragmentBinding.gifView.setMedia(null)
            fragmentBinding.frmGif.visibility = View.GONE
            if (fragmentBinding.chatEditTextLayout.edtSendMessage.text.toString().trim().isEmpty()) {
                fragmentBinding.chatEditTextLayout.imgSend.visibility = View.GONE
            }
        }

        // The GIPHY button gets a click listener bound to this fragment.
        fragmentBinding.chatEditTextLayout.ivGiphy.setOnClickListener(SharedClickListener(this))

        // Keeps the send button in step with the composer. It is visible whenever the text has a
        // non-whitespace character. With empty or blank text it is hidden, unless a GIF is picked.
        // For example, "   " has a count of 3 but trims to nothing, so with no GIF the button
        // hides.
        fragmentBinding.chatEditTextLayout.edtSendMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i2: Int,
                i3: Int,
            ) {
                val count = charSequence!!.length
                if (count > 0) {
                    if (fragmentBinding.chatEditTextLayout.edtSendMessage.text.toString().trim().length > 0) {
                        fragmentBinding.chatEditTextLayout.imgSend.visibility = View.VISIBLE
                    } else if (fragmentBinding.gifView.media == null) {
                        fragmentBinding.chatEditTextLayout.imgSend.visibility = View.GONE
                    }
                } else if (fragmentBinding.gifView.media == null) {
                    fragmentBinding.chatEditTextLayout.imgSend.visibility = View.GONE
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    /**
     * Passing true shows the empty state and hides both the list and the jump-to-recent button.
     * Passing false shows the list and the button and hides the empty state. The send tap calls it
     * with false, so the list becomes visible once a message goes out.
     */
    fun toggleShimmer(isLoaded: Boolean) {
        if (isLoaded) {
            fragmentBinding.linEmpty.visibility = View.VISIBLE
            fragmentBinding.rvMessages.visibility = View.GONE
            fragmentBinding.imgScrollToRecentMessages.visibility = View.GONE
        } else {
            fragmentBinding.linEmpty.visibility = View.GONE
            fragmentBinding.rvMessages.visibility = View.VISIBLE
            fragmentBinding.imgScrollToRecentMessages.visibility = View.VISIBLE
        }
    }

    /**
     * Adds a local copy of an outgoing message at index 0, scrolls to it, clears the composer and
     * the picked GIF, and then posts a UserChat to EventBus. It reads the composer text and the
     * GIF before clearing them. The item gets the message argument in its second slot and the
     * trimmed composer text in its text slot.
     */
    fun sendMessage(message: String) {
        val trimmedMessage: String = fragmentBinding.chatEditTextLayout.edtSendMessage.text.toString().trim()
        val pickedGiphy = fragmentBinding.gifView.media
        val mediaId = pickedGiphy?.id ?: ""
        // The provider is the GIPHY string only when a picked GIF has a non-empty id, and ""
        // otherwise.
        val mediaProvider = if (!TextUtils.isEmpty(mediaId)) getString(R.string.GIPHY) else ""

        // Each read calls SessionPrefs.get again. When that returns null, the name and id fields
        // become null, while the two picture fields are turned into "" further down.
        val strSenderId = SessionPrefs.get(requireContext())?.getString("LoggedInUSerMongoId", "")
        val strFirstName = SessionPrefs.get(requireContext())?.getString("LoggedInUserFirstName", "")
        val strLastName = SessionPrefs.get(requireContext())?.getString("LoggedInUserLastName", "")
        val strProfileThumb = SessionPrefs.get(requireContext())?.getString("LoggedInUserProfileThumb", "")
        val strProfileImage = SessionPrefs.get(requireContext())?.getString("LoggedInUserProfileOriginal", "")

        val sender = Sender(id = strSenderId, firstName = strFirstName, lastName = strLastName)
        val sessionId = AppEnvironmentConfig.getEventId().toString()
        val createdAt = System.currentTimeMillis()

        // The local item is built already marked readBy = 1 and isDelivered = true, with an empty
        // first field and an empty payLoadId.
        val comment = ConversationItem(
            "", message, "", sessionId,
            Chat(chatId ?: ""),
            sender, trimmedMessage, createdAt, Date(), null,
            readBy = 1, isDelivered = true, payLoadId = "", mediaId = mediaId, mediaProvider = mediaProvider
        )
        // Inserting at index 0 is followed by notifyDataSetChanged, which rebinds every row. The
        // socket receive path notifies only the single inserted row.
        conversationItems.add(0, comment)
        fragmentBinding.rvMessages.adapter?.notifyDataSetChanged()

        scrollPending = true
        scrollToBottom()

        fragmentBinding.chatEditTextLayout.edtSendMessage.setText("")
        fragmentBinding.gifView.setMedia(null)
        fragmentBinding.frmGif.visibility = View.GONE
        // The button is re-enabled but hidden. The composer is now empty and no GIF is picked, so
        // the text watcher would hide it anyway.
        fragmentBinding.chatEditTextLayout.imgSend.isEnabled = true
        fragmentBinding.chatEditTextLayout.imgSend.visibility = View.GONE

        val currentChatId = chatId
        // Three separate clock reads, which can differ by a millisecond or so.
        val firstTimestamp = System.currentTimeMillis()
        val secondTimestamp = System.currentTimeMillis()
        val thirdTimestamp = System.currentTimeMillis()
        val profileThumb = strProfileThumb ?: ""
        val profileImage = strProfileImage ?: ""
        val profilePictures = ProfilePictures(profileImage, profileThumb)
        // The Target is built from the logged-in user's own name, id and pictures.
        val target = Target(strFirstName, strSenderId, strLastName, profilePictures)

        val sendMessage = UserChat(
            currentChatId, "", "NO", firstTimestamp, secondTimestamp, strSenderId,
            trimmedMessage, thirdTimestamp, target, 0, strSenderId
        )

        // Posted to the default EventBus. This fragment subscribes only to BroadcastPayload, so it
        // does not receive this event back.
        EventBus.getDefault().post(sendMessage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These observers use the view's lifecycle as owner, so they stay active for this view's
        // lifetime only.
        blockedUsersViewModel.blockedUser.observe(
            viewLifecycleOwner,
            ChatScreenObserver(this, 0)
        )
        blockedUsersViewModel.message.observe(
            viewLifecycleOwner,
            ChatMessagesObserver(this, 0)
        )

        // The cancel button background is a rounded drawable: the primary colour with a _500sdp
        // radius, plus the secondary colour.
        val frmCancel = fragmentBinding.frmCancel
        val primaryColor = ThemeColors.getPrimaryColor(requireContext())
        val secondaryColor = ThemeColors.getSecondaryColor(requireContext(), 0)
        frmCancel.background = RoundedDrawableFactory.createRoundedDrawable(
            primaryColor,
            resources.getDimension(R.dimen._500sdp),
            1,
            secondaryColor,
            1
        )
        fragmentBinding.frmCancel.setOnClickListener(this)
        fragmentBinding.blockedLayout.tvGoBack.setOnClickListener(this)
        fragmentBinding.blockedLayout.tvViewBlockedUsers.setOnClickListener(this)
    }

    /**
     * Inflates without a parent, so the root's layout_* attributes are not resolved against the
     * container. fragmentBinding becomes usable from this point on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_chat_coversation,
            null,
            false
        )

        // Marked before any message data arrives for the new view.
        scrollPending = true
        return fragmentBinding.root
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch.
        when (view?.id) {
            R.id.frmCancel -> {
                requireActivity().onBackPressed()
            }
            R.id.tvGoBack -> {
                requireActivity().onBackPressed()
            }
            R.id.tvViewBlockedUsers -> {
                startActivity(Intent(requireActivity(), BlockedUsersActivity::class.java))
            }
            R.id.imgReplyCancel -> {
                fragmentBinding.chatEditTextLayout.linReply.visibility = View.GONE
            }
            R.id.imgAttachment -> {
                val bottomSheetFragment = AttachmentBottomSheet()
                val supportFragmentManager = (activity as FragmentActivity).supportFragmentManager
                bottomSheetFragment.show(supportFragmentManager, AttachmentBottomSheet.TAG)
                bottomSheetFragment.attachmentListener = MediaSourceChoiceListener(this)
            }
            R.id.imgSend -> {
                // The button is disabled at once, so further taps do not reach onClick while it is
                // off. A ChatDelayedTask is posted to the main looper to run 2.5 s later.
                fragmentBinding.chatEditTextLayout.imgSend.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(ChatDelayedTask(this, 0), 2500L)
                val trimmedMessage: String = fragmentBinding.chatEditTextLayout.edtSendMessage.text.toString().trim()

                toggleShimmer(false)

                // The name and id fields are null when SessionPrefs.get returns null. The two
                // picture fields fall back to "" in that case.
                val strSenderId = SessionPrefs.get(requireContext())?.getString("LoggedInUSerMongoId", "")
                val strFirstName = SessionPrefs.get(requireContext())?.getString("LoggedInUserFirstName", "")
                val strLastName = SessionPrefs.get(requireContext())?.getString("LoggedInUserLastName", "")
                val originalPrefs = SessionPrefs.get(requireContext())
                val strProfileImage = if (originalPrefs == null) "" else originalPrefs.getString("LoggedInUserProfileOriginal", "")
                val thumbPrefs = SessionPrefs.get(requireContext())
                val strProfileThumb = if (thumbPrefs == null) "" else thumbPrefs.getString("LoggedInUserProfileThumb", "")

                // A connected socket sends directly by emit. A null or disconnected socket falls
                // through to the request path.
                if (socket?.connected() == true) {
                    val profilePictures = ProfilePictures(strProfileImage, strProfileThumb)
                    val sender = Sender(
                        profilePictures = profilePictures,
                        firstName = strFirstName,
                        lastName = strLastName
                    )

                    // The inner data carries the receiver, chat, time and sender. The GIF fields
                    // are added only when the picked media has a non-empty id. In that case
                    // mediaType is "gif" upper-cased with the device locale.
                    val innerData = SocketMessageData(
                        receiverId = targetId,
                        chatId = chatId,
                        createdAt = System.currentTimeMillis(),
                        sender = sender
                    )
                    if (!TextUtils.isEmpty(fragmentBinding.gifView.media?.id)) {
                        innerData.mediaId = fragmentBinding.gifView.media?.id ?: ""
                        innerData.mediaProvider = getString(R.string.GIPHY)
                        innerData.mediaType = "gif".uppercase(Locale.getDefault())
                    }
                    // The room id is "chat_" plus the recipient's id plus the event id, so target
                    // "abc" with event 7 gives "chat_abc_7". onSocketRecieveEvent on the
                    // recipient's side accepts only rooms built from its own user id in the same
                    // way, so the two sides must keep this format in step.
                    val productId = "chat_${targetId}_${AppEnvironmentConfig.getEventId()}"
                    val accountId = AppEnvironmentConfig.appId
                    val eventId = AppEnvironmentConfig.getEventId().toString()
                    val createdAt = System.currentTimeMillis()

                    // The message is nested in layers: envelope, then message data (type "chat"
                    // plus the text), then payload (sender id, inner data, kind "message", text).
                    val payload = SocketMessagePayload(strSenderId, innerData, "message", trimmedMessage)
                    val messageData = SocketMessageData(
                        payload = payload,
                        type = "chat",
                        message = trimmedMessage
                    )

                    val mainData = SocketEnvelope(
                        createdAt, eventId, accountId, messageData, "oneToOneChat", "",
                        productId, "direct"
                    )

                    // Serialized with Gson and then parsed back into a JSONObject, because the
                    // client's emit takes a JSONObject.
                    val json = Gson().toJson(mainData)

                    println("Socket emit chat 1-1 - $json")

                    // The acknowledgement callback receives the sent text and the inner data.
                    chatSocketClient?.emit("h-oneOnOne", JSONObject(json),
                        DirectMessageAck(this, trimmedMessage, innerData))
                } else {
                    // The request path needs at least one of chatId or targetId. When both are
                    // null or empty it shows a toast and returns, and imgSend is left disabled.
                    if (chatId.isNullOrEmpty() && targetId.isNullOrEmpty()) {
                        val activity = requireActivity()
                        val errorText = getString(R.string.SOMETHING_WENT_WRONG)
                        if (errorText.length > 0) {
                            Toast.makeText(activity, errorText, Toast.LENGTH_SHORT).show()
                        }
                        return
                    }

                    val messageRequest = SendMessageRequest()
                    messageRequest.chatId = chatId
                    messageRequest.sendTo = targetId
                    messageRequest.message = trimmedMessage

                    if (!TextUtils.isEmpty(fragmentBinding.gifView.media?.id)) {
                        messageRequest.mediaId = fragmentBinding.gifView.media?.id ?: ""
                        messageRequest.mediaProvider = getString(R.string.GIPHY)
                        messageRequest.mediaType = "gif".uppercase(Locale.getDefault())
                    }

                    // The outcome is delivered to the sendMessage and error observers attached in
                    // setupViews.
                    sendMessagesViewModel.sendMessage(Request(Payload(messageRequest)))
                }
            }
            // Both header taps open the partner's profile. A null targetId is passed as the string
            // "null".
            R.id.tvChatPersonName, R.id.imgCalendar -> {
                openAttendeeProfile(targetId.toString())
            }
        }
    }

    /**
     * Only forwards to super. This override does nothing further with the camera or picker
     * results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Arguments are read once per fragment instance. Any key that is missing falls back to "".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get the arguments passed when this fragment was created
        arguments?.let {
            chatId = it.getString("CHAT_ID") ?: ""
            targetId = it.getString("TARGET_ID") ?: ""
            chatName = it.getString("CHAT_NAME") ?: ""
            it.getString("CONVERSATION_CHAT_ID")
        }
    }

    /**
     * Detaches this chat's socket listeners when the fragment itself is destroyed, not just its
     * view.
     */
    override fun onDestroy() {
        super.onDestroy()
        chatSocketClient?.removeListeners()
    }

    /**
     * A grant on the storage code opens the document picker, one on the document code opens the
     * media picker, and one on the camera code opens the camera. A denial, or an empty result
     * array (which Android returns when the request is interrupted), shows the matching rationale
     * dialog instead.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            storagePermissionCode -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openDocumentPicker()
                } else {
                    showPermissionRationale(resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG))
                }
            }
            documentPermissionCode -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openMediaPicker()
                } else {
                    showPermissionRationale(resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG))
                }
            }
            cameraPermissionCode -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera()
                } else {
                    showPermissionRationale(resources.getString(R.string.CAMERA_PERMISSION_MSG))
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN, and only while the fragment is
     * registered between onStart and onStop. It parses the broadcast into a SocketEnvelope and
     * keeps it only when the room matches this user and the sender is the chat partner. It then
     * drops ids that are already in the list and inserts the new message at index 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(event: BroadcastPayload?) {
        var messageText: String? = null
        if (event?.data != null) {
            println("Socket response = ${event.data}")
            val strResponse = event.data.toString()

            // The data is parsed from its string form. Gson returns null for empty input, and that
            // case is skipped by the check that follows.
            val socketMessage = Gson().fromJson(strResponse, SocketEnvelope::class.java)

            if (socketMessage != null) {
                val context = requireContext()
                // Create the shared session preferences on first use
                if (SessionPrefs.instance == null) {
                    SessionPrefs.instance = SessionPrefs()
                    val newPrefs = SessionPrefs.instance
                    if (newPrefs != null) {
                        val builder = StringBuilder().append("TORRITRA_APP_")
                        builder.append(context.getString(R.string.app_name))
                        builder.append('_')
                        builder.append(Store.prefsKey)
                        newPrefs.preferences = context.getSharedPreferences(builder.toString(), 0)
                    }
                }
                val prefs = SessionPrefs.instance
                // Built from the logged-in user's id. For example, user "u1" with event 7 expects
                // "chat_u1_7", the same format the sender builds from its target id.
                val expectedProductId = "chat_${prefs?.getString("LoggedInUSerMongoId", "")}_${AppEnvironmentConfig.getEventId()}"
                val roomId = socketMessage.roomId
                if (roomId != null && roomId == expectedProductId) {
                    val senderId = socketMessage.data?.payload?.senderId

                    // Broadcasts from anyone other than targetId are dropped, including echoes of
                    // the user's own messages, whose senderId is the user's own id.
                    if (senderId == targetId) {
                        val messageId = socketMessage.data?.payload?.data?.id ?: ""
                        // Deduplicates by id, so a broadcast delivered twice adds only one row.
                        val isDuplicate = conversationItems.any { it.id == messageId }
                        if (isDuplicate) {
                            // Message already exists, ignore
                            return
                        }
                        val id = socketMessage.data?.payload?.data?.id ?: ""
                        val sessionId = AppEnvironmentConfig.getEventId().toString()
                        val messageData = socketMessage.data
                        val sender = messageData?.payload?.data?.sender
                        if (messageData != null) {
                            val payload = messageData.payload
                            if (payload != null) {
                                messageText = payload.message
                            }
                        }
                        // A missing timestamp becomes 0, which gives a Date at the epoch.
                        val createdAt = messageData?.payload?.data?.createdAt ?: 0L
                        var createdAtTime = 0L
                        val createdAtValue = socketMessage.data?.payload?.data?.createdAt
                        if (createdAtValue != null) {
                            createdAtTime = createdAtValue
                        }
                        val date = Date(createdAtTime)
                        val chat = Chat(socketMessage.data?.payload?.data?.chatId ?: "")
                        val innerData = socketMessage.data
                        val mediaId = innerData?.payload?.data?.mediaId ?: ""
                        val mediaProvider = innerData?.payload?.data?.mediaProvider ?: ""
                        // Received items are stored as type "TEXT" with isDelivered = false and
                        // readBy = 1, plus any GIF id and provider from the payload.
                        val message = ConversationItem(
                            id, "TEXT", "", sessionId, chat, sender, messageText, createdAt, date, null,
                            readBy = 1, isDelivered = false, payLoadId = "", mediaId = mediaId, mediaProvider = mediaProvider
                        )
                        conversationItems.add(0, message)
                        // Only the new row at position 0 is announced. The reverse layout places
                        // it at the bottom.
                        fragmentBinding.rvMessages.adapter?.notifyItemInserted(0)

                        scrollPending = true
                        scrollToBottom()
                    }
                }
            }
        }
    }

    /**
     * Refreshes the block state for the partner on every start, so a block made elsewhere shows up
     * when the user returns to this screen.
     */
    override fun onStart() {
        super.onStart()
        val currentTargetId = targetId
        if (currentTargetId != null) {
            blockedUsersViewModel.fetchBlockedUsers(currentTargetId)
        }

        // The isRegistered check matters because EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // The guard mirrors onStart, so unregistering is skipped when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

}
