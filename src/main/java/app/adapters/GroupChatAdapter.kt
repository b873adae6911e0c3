/*
 * Binds a list of chat messages into RecyclerView rows, either a plain chat row or, when cameFrom
 * is "MAIN_STAGE_CHAT", a GIF post row, and sends row taps to a ChatActionListener, the
 * GroupChatFragment and bottom sheets. onBindViewHolder fills each row by calling bindGifMedia,
 * bindTime, bindSenderName, bindMessageText and bindReactions in turn, all reading the shared
 * messages list at the holder's absoluteAdapterPosition, and then wires the options icon, avatar
 * and row clicks. messageActions decides pin, unpin and delete from the stored user role and the
 * fragment's host and moderator flags, and both the popup and the options sheet build their menus
 * from it. When the activity is a SessionDetailActivity, the message whose id matches its
 * currentMessage is highlighted, and the delete path for that message shows a confirmation dialog
 * first.
 */
package app.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import listeners.ReactionClickListener
import app.fragments.ChatOptionsBottomSheet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.ChatMessageItemBinding
import app.binding.FilePopupMenuBinding
import app.binding.GifPostBinding
import app.binding.ReactionScrollBinding
import app.fragments.DelegateProfileBottomSheet
import app.lounge2.GroupChatFragment
import app.onboarding.ActionClickListener
import app.ui.ClickHandler
import app.util.AppUtils
import app.util.DateHelper
import app.util.SessionPrefs
import app.util.ThemePrefs
import app.callbacks.PermissionCallback
import chat.conversation.ConfirmDialogFragment
import app.cover.AppEnvironmentConfig
import com.giphy.sdk.ui.views.GPHMediaView
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.chat.EmojiModel
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.theme.views.CustomThemeLinearLayout
import com.torritra.theme.views.CustomThemeTextView
import com.torritra.theme.views.MentionTextView
import com.torritra.theme.views.MentionTextView.MentionInfo
import com.torritra.theme.views.RoundedView
import com.torritra.ui.activity.session.SessionDetailActivity
import theme.ThemeColors
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * messages is read by index on every bind and click, so callers that change it must notify the
 * adapter, or positions read later will point at other items. cameFrom picks both the holder type
 * and the compact card layout used inside DelegateProfileBottomSheet.
 */
class GroupChatAdapter(
    @JvmField var messages: ArrayList<MessagesItem>,
    val cameFrom: String,
    val context: Activity,
    val appContext: Context,
    @JvmField val chatEventListener: GroupChatFragment? = null,
    var mentionListener: ChatActionListener? = null
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Uppercased with Locale.ROOT so the result does not change with the device locale, for
     * example the dotted and dotless i of Turkish.
     */
    private val PIN = appContext.getString(R.string.PIN).uppercase(Locale.ROOT)

    /**
     * Construction needs a non-null mentionListener, because the non-null assertion throws when it
     * is null. actionListener starts out as that same object and can be replaced later, while
     * mention taps keep going to mentionListener.
     */
    var actionListener: ChatActionListener = mentionListener!!

    /**
     * Callbacks to the screen that hosts the chat. Reaction picks and row taps both end in
     * onChatAction, and the reaction id travels in its last argument.
     */
    interface ChatActionListener {
        fun onMentionClick(item: MentionInfo)
        /**
         * Row taps from triggerChatAction pass type 1 and arg 0. Reaction picks pass type 1 and
         * the picked reaction id as arg.
         */
        fun onChatAction(id: String,type: Int,pos: Int , message:String,arg : Int)

        /** A reaction tapped on a message row: type 1 sets the reaction, 0 takes it back. */
        fun onReactionClicked(id: String, type: Int, pos: Int, message: String, reactionType: Int) =
            onChatAction(id, type, pos, message, reactionType)
    }

    /**
     * Opens the reaction picker for the message in holder's row; the picked reaction is set on it
     * through actionListener. Rows without a message id are ignored.
     */
    fun showReactions(holder: ViewHolder) {
        // The position is captured once, when the sheet opens, and the pick callback later reads
        // messages at that same index.
        val position = holder.absoluteAdapterPosition
        if (position < 0 || position >= messages.size) return
        // The fragment manager comes from casting context, so the adapter must run in a
        // FragmentActivity.
        val sheet = ChatOptionsBottomSheet.newInstance(GroupChatAdapter::class.java.simpleName, "Name", position, "")
        sheet.show((context as FragmentActivity).supportFragmentManager, ChatOptionsBottomSheet.TAG)
        sheet.setEmojiClickListener(object : ReactionClickListener {
            override fun onReactionClicked(reactionId: Int, tag: Int) {
                // The listener's tag argument is ignored. Only the reaction id is forwarded.
                val item = messages[position]
                val id = item.id ?: return
                // Example: picking reaction 2 on row 4 calls onReactionClicked(id, 1, 4, text, 2),
                // which by default becomes onChatAction(id, 1, 4, text, 2).
                actionListener.onReactionClicked(id, 1, position, item.message ?: "", reactionId)
            }
        })
    }

    /**
     * What the user may do with the message at position: a host (role ADMIN, the chat's host or a
     * Q&A moderator, as the row's options icon shows) pins or unpins and deletes any message;
     * everyone deletes their own.
     */
    fun messageActions(position: Int): List<String> {
        // Out-of-range positions, including RecyclerView's -1 for a detached holder, give no
        // actions, so the callers show nothing.
        if (position < 0 || position >= messages.size) return emptyList()
        val item = messages[position]
        // The role is read through the activity context, while the logged-in id below is read
        // through appContext.
        val host = SessionPrefs.get(context)?.getString("USER_ROLE", "") == "ADMIN" ||
                chatEventListener?.isModerateQna == true || chatEventListener?.isHost == true
        val actions = ArrayList<String>()
        // A message counts as pinned when pinned is "YES" or isPinned is "true". Example: a host
        // on a message with pinned "YES" gets ["UNPIN", "DELETE"].
        if (host) actions.add(if (item.pinned == "YES" || item.isPinned == "true") "UNPIN" else "PIN")
        // Example: a user who is not a host, on their own message, gets ["DELETE"]. On someone
        // else's message they get an empty list.
        if (host || SessionPrefs.get(appContext)?.getString("LoggedInUSerMongoId", "") == item.userId) actions.add("DELETE")
        return actions
    }

    /**
     * The per-message popup of the row's options icon: pin or unpin (ActionClickListener, the chat's
     * pin-unpin call) and delete (the row's delete path, which asks first for the message on stage).
     */
    fun showMessageActions(holder: ViewHolder) {
        val position = holder.absoluteAdapterPosition
        val actions = messageActions(position)
        if (actions.isEmpty()) return
        val menu = FilePopupMenuBinding.inflate(context.layoutInflater)
        // The popup is _150sdp wide and focusable, so it takes key input and the back key closes
        // it.
        val popup = PopupWindow(menu.root, appContext.resources.getDimensionPixelSize(R.dimen._150sdp), LinearLayout.LayoutParams.WRAP_CONTENT, true)
        // Any action other than "DELETE" is the pin or unpin choice. There is at most one, because
        // messageActions adds at most one of them.
        val pin = actions.firstOrNull { it != "DELETE" }
        menu.layoutEdit.visibility = if (pin != null) View.VISIBLE else View.GONE
        if (pin != null) {
            menu.txtEdit.text = appContext.getString(if (pin == "PIN") R.string.PIN else R.string.UNPIN)
            menu.layoutEdit.setOnClickListener(ActionClickListener(holder, this, pin, popup))
        }
        // The delete row is hidden when "DELETE" is absent, but its label and listener are set
        // either way.
        menu.layoutRemove.visibility = if ("DELETE" in actions) View.VISIBLE else View.GONE
        menu.txtRemove.text = appContext.getString(R.string.DELETE)
        // The popup is dismissed before togglePinnedMessage, which may open a confirmation dialog
        // of its own.
        menu.layoutRemove.setOnClickListener {
            popup.dismiss()
            togglePinnedMessage(position)
        }
        // holder must be a ChatMessageViewHolder, because the cast is unchecked and the popup is
        // anchored under that row's options icon.
        popup.showAsDropDown((holder as ChatMessageViewHolder).binding.imgOptions)
    }

    /** Offers the message's actions on its options sheet (the row tapped): pin or unpin, and delete. */
    fun offerActions(sheet: ChatOptionsBottomSheet, position: Int) {
        // Example: "PIN" goes to sendChatAction("PIN", id), and "DELETE" goes through
        // togglePinnedMessage.
        sheet.actions = messageActions(position)
        // A missing message id is sent as an empty string.
        sheet.actionListener = { action ->
            if (action == "DELETE") togglePinnedMessage(position)
            else chatEventListener?.sendChatAction(action, messages[position].id ?: "")
        }
    }

    /**
     * The plain chat row. It is the holder that reports taps through triggerChatAction.
     */
    inner class ChatMessageViewHolder(val binding: ChatMessageItemBinding) : ViewHolder(binding.root)
    inner class InteractiveChatViewHolder(val binding: GifPostBinding) : ViewHolder(binding.root)

    /**
     * Builds the message date as dd/MM/yyyy in the event's locale and the local time zone, then
     * shows only the time for today's messages, or a bullet with the date and the time for older
     * ones. Example: a message from an earlier day shows "• dd/MM/yyyy" followed by the time,
     * while a message from today shows only the uppercased time.
     */
    fun bindTime(time: CustomThemeTextView, item: MessagesItem) {
        var messageDate = ""
        /**
         * When localCreatdAt is null, messageDate stays empty and the time view is hidden further
         * down.
         */
        item.localCreatdAt?.toLong()?.let { localCreatedAt ->
            val eventId = AppEnvironmentConfig.getEventId()
            val applicationContext = TorritraApplicationClass.getAppContext()
            // Lazily creates the theme preferences holder
            if (ThemePrefs.instance == null) {
                ThemePrefs.instance = ThemePrefs()
                ThemePrefs.instance?.preferences = applicationContext.getSharedPreferences(
                    "TORRITRA_APP_" + applicationContext.getString(R.string.TORRITRA_THEME) + '_' + Store.prefNameSuffix,
                    Context.MODE_PRIVATE
                )
            }
            // The locale code is stored for each event under "LOCALE_BY_EVENT_" plus the event id,
            // and defaults to "EN" when there is no entry or no preferences holder.
            val localeCode = ThemePrefs.instance?.getString("LOCALE_BY_EVENT_$eventId", "EN") ?: "EN"
            val formatter = SimpleDateFormat(
                "dd/MM/yyyy",
                Locale(localeCode)
            )
            // Uses the same local time zone as DateHelper, so that the string comparison with
            // today's date below matches like with like.
            formatter.timeZone = DateHelper.getLocalTimeZone(appContext)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = localCreatedAt
            messageDate = formatter.format(calendar.time).toString()
        }

        /**
         * Today's date in the same pattern. The check for today is a plain string equality on the
         * two formatted dates.
         */
        val todayDate = DateHelper.formatDateMillis(
            System.currentTimeMillis(),
            "dd/MM/yyyy",
            appContext
        )

        /**
         * In this branch visibility is not set directly. The check at the end makes the view
         * visible, because messageDate is not empty here.
         */
        if (todayDate == messageDate) {
            val formatter = DateHelper.getTimePattern(appContext)
            item.localCreatdAt?.let {
                time.text = DateHelper.formatDateMillis(
                    it.toLong(),
                    formatter,
                    appContext
                ).uppercase(Locale.ROOT)
            }
        } else if (messageDate.isNotEmpty()) {
            // Older messages get the bullet, the date and the time without uppercasing.
            val formatter = DateHelper.getTimePattern(appContext)
            item.localCreatdAt?.let {
                time.text = "\u2022 " + messageDate + " " + DateHelper.formatDateMillis(
                    it.toLong(),
                    formatter,
                    appContext
                )
                time.visibility = View.VISIBLE
            }
        } else {
            // Reached only when the creation time is missing.
            time.visibility = View.GONE
        }
        /**
         * Undoes a GONE left over from a recycled row that had no time, including in the branch
         * for today.
         */
        if (messageDate.isNotEmpty()) time.visibility = View.VISIBLE
    }

    /**
     * Rebuilds the reaction chips from scratch on each bind. Chips with a count of 0 are skipped,
     * and chips the user has reacted with get the accent fill.
     */
    fun ViewHolder.bindReactions(binder: ReactionScrollBinding) {
        // Recycled holders still hold the previous message's chips, so they are cleared before any
        // are added.
        binder.reactionContainer.removeAllViews()
        if (!messages[absoluteAdapterPosition].reactions.isNullOrEmpty()) {
            messages[absoluteAdapterPosition].reactions?.forEach {
                val view = LayoutInflater.from(appContext).inflate(R.layout.item_reaction_emoji_with_count, null)
                val emojiMain = view.findViewById<LinearLayout>(R.id.linEmojiMain)
                val emojiIcon = view.findViewById<TextView>(R.id.tvEmojiIcon)
                val emojiCount = view.findViewById<TextView>(R.id.tvEmojiCount)
                // A null count still shows the chip, with empty count text. Only an explicit 0
                // drops it.
                if (it.count == null || it.count != 0) {
                    // The chip is the user's own reaction when userReaction contains this chip's
                    // reactionType.
                    val reactionValue =
                        !messages[absoluteAdapterPosition].userReaction.isNullOrEmpty() && messages[absoluteAdapterPosition].userReaction!!.contains(it.reactionType)
                    if (reactionValue) {
                        // The tag records the chip's state: "1" for the user's reaction, "0"
                        // otherwise.
                        emojiMain.tag = "1"
                        emojiCount.setTextColor(
                            ThemeColors.getColor(
                                appContext,
                                appContext.getString(R.string.SECONDARY_FONT_COLOR)
                            )
                        )
                        val backgroundBtn = GradientDrawable()
                        backgroundBtn.setColor(
                            ThemeColors.getColor(
                                appContext,
                                appContext.getString(R.string.ACCENT_COLOR)
                            )
                        )
                        backgroundBtn.setStroke(
                            1,
                            ThemeColors.getColor(
                                appContext,
                                appContext.getString(R.string.ACCENT_COLOR)
                            )
                        )
                        // All eight radii at 50 px, which gives a pill-shaped chip.
                        backgroundBtn.cornerRadii = floatArrayOf(50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f)
                        emojiMain.background = backgroundBtn
                    } else {
                        // Chips the user has not reacted with use the primary colour as the fill
                        // and keep the accent outline.
                        emojiMain.tag = "0"
                        emojiCount.setTextColor(
                            ThemeColors.getColor(
                                appContext,
                                appContext.getString(R.string.PRIMARY_FONT_COLOR)
                            )
                        )
                        val backgroundBtn = GradientDrawable()
                        backgroundBtn.setColor(ThemeColors.getColor(appContext, appContext.getString(R.string.PRIMARY_COLOR)))
                        backgroundBtn.setStroke(1, ThemeColors.getColor(appContext, appContext.getString(R.string.ACCENT_COLOR)))
                        backgroundBtn.cornerRadii = floatArrayOf(50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f)
                        emojiMain.background = backgroundBtn
                    }
                    // Maps reaction types 1 to 4 to the THUMBS, HEART, SMILE and CLAPS strings.
                    val emojiList = arrayListOf(
                        EmojiModel(appContext.getString(R.string.THUMBS),1),
                        EmojiModel(appContext.getString(R.string.HEART),2),
                        EmojiModel(appContext.getString(R.string.SMILE),3),
                        EmojiModel(appContext.getString(R.string.CLAPS),4))
                    // A reactionType outside 1 to 4 finds no entry, which leaves the icon text
                    // null.
                    val unicod = emojiList.find { item -> item.iconValue == it.reactionType }
                    emojiIcon.text = unicod?.iconString
                    // Example: count 3 shows "3", and a null count shows an empty string.
                    emojiCount.text = it.count?.toString() ?: ""
                    binder.reactionContainer.addView(view)
                }
                emojiMain.setOnClickListener {
                }
            }
        }
    }

    /**
     * Opens the profile sheet of the message's sender, keyed by userId. A null userId is passed as
     * the text "null".
     */
    fun ViewHolder.showAttendeeSheet() {
        val bundle = Bundle()
        bundle.putString("AttendeeId", messages[absoluteAdapterPosition].userId)
        val delegateProfileBottomSheet = DelegateProfileBottomSheet.newInstance(
            absoluteAdapterPosition, GroupChatAdapter::class.java.simpleName,
            "", "${messages[absoluteAdapterPosition].userId}"
        )
        delegateProfileBottomSheet.listener = object : DelegateProfileBottomSheet.ProfileActionListener {
            override fun onStateChanged(newState: Int, isHidden: Boolean) {}
        }
        val fm = (context as FragmentActivity).supportFragmentManager
        delegateProfileBottomSheet.show(fm, DelegateProfileBottomSheet.TAG)
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Both holder branches below share most steps but differ in margins, click wiring and the
        // padding of the GIF message.
        if (holder is ChatMessageViewHolder) {
            // Compact cards laid out side by side inside DelegateProfileBottomSheet. getDimension
            // returns pixels, and toInt truncates them.
            if (cameFrom == DelegateProfileBottomSheet::class.java.simpleName) {
                val layoutParams = holder.binding.chatContainer.layoutParams as RelativeLayout.LayoutParams
                val topMarginInDp = appContext.resources.getDimension(R.dimen._6sdp)
                layoutParams.topMargin = topMarginInDp.toInt()
                layoutParams.bottomMargin = 0

                // A single card has no side margins.
                if (itemCount <= 1) {
                    layoutParams.setMarginStart(0)
                    layoutParams.setMarginEnd(0)
                } else {
                    // Example with 3 cards: card 0 gets start 6sdp and end 3sdp, card 1 gets 3sdp
                    // on both sides, and card 2 gets start 3sdp and end 6sdp.
                    if (holder.absoluteAdapterPosition == 0) {
                        val startMarginInDp = appContext.resources.getDimension(R.dimen._6sdp)
                        layoutParams.setMarginStart(startMarginInDp.toInt())
                    } else {
                        val startMarginInDp = appContext.resources.getDimension(R.dimen._3sdp)
                        layoutParams.setMarginStart(startMarginInDp.toInt())
                    }
                    if (holder.absoluteAdapterPosition == itemCount - 1) {
                        val endMarginInDp = appContext.resources.getDimension(R.dimen._6sdp)
                        layoutParams.setMarginEnd(endMarginInDp.toInt())
                    } else {
                        val endMarginInDp = appContext.resources.getDimension(R.dimen._3sdp)
                        layoutParams.setMarginEnd(endMarginInDp.toInt())
                    }
                }
                // Every compact card has the same fixed width of _64sdp.
                val widthInDp = appContext.resources.getDimension(R.dimen._64sdp)
                val widthInPx = widthInDp.toInt()
                layoutParams.width = widthInPx
                holder.binding.chatContainer.layoutParams = layoutParams
            }

            // Cleared first so that bindGifMedia does not size a recycled row's old text.
            holder.binding.txtRepliedMessage.text = ""
            bindGifMedia(messages[holder.absoluteAdapterPosition], holder.binding.progress,holder.binding.gifView,holder.binding.txtRepliedMessage, holder)
            bindTime(holder.binding.msgTime, messages[holder.absoluteAdapterPosition])
            holder.binding.txtRepliedUserName.bindSenderName(messages[holder.absoluteAdapterPosition])
            bindMessageText(holder.absoluteAdapterPosition, holder.binding.rounded,holder.binding.txtRepliedMessage, holder.binding.messageInfoParent, holder)
            holder.bindReactions(holder.binding.reactionEmojiScrollview)
            // Visibility of the options icon. With a null chatEventListener the last branch shows
            // the icon to everyone.
            val pinMessage = holder.binding.imgOptions
            val id = SessionPrefs.get(appContext)?.getString("LoggedInUSerMongoId","")
            val role = SessionPrefs.get(context)?.getString("USER_ROLE","")
            // Admins and Q&A moderators see the icon on every message.
            if(role == "ADMIN"){
                pinMessage.visibility = View.VISIBLE
            } else if(chatEventListener?.isModerateQna == true){
                pinMessage.visibility = View.VISIBLE
            } else if(chatEventListener!=null&&!chatEventListener.isHost){
                if(id == messages[holder.absoluteAdapterPosition].userId){
                    pinMessage.visibility = View.VISIBLE
                }else{
                    pinMessage.visibility = View.INVISIBLE
                }
            }else{
                pinMessage.visibility = View.VISIBLE
            }
            // The profile URL falls back to an empty string, and an initials placeholder is passed
            // for when there is no picture.
            AppUtils.loadProfileImage(appContext,holder.binding.ivUserProfilePicture,holder.binding.ivUserProfilePicture, holder.getProfilePictureUrl(), holder.getInitialsPlaceholder())
            // The popup shows nothing for a row whose messageActions list is empty.
            holder.binding.imgOptions.setOnClickListener { showMessageActions(holder) }
            holder.binding.ivUserProfilePicture.setOnClickListener { holder.showAttendeeSheet() }
            holder.itemView.setOnClickListener { holder.triggerChatAction() }
            // the row's reaction strip opens the reaction picker
            holder.binding.reactionView.setOnClickListener(ClickHandler(this, holder, holder))
        }
        // The GIF post row used when cameFrom is "MAIN_STAGE_CHAT". Here imgOptions calls
        // triggerChatAction, which reports only for ChatMessageViewHolder rows.
        if (holder is InteractiveChatViewHolder) {
            // In this branch only a single card clears its side margins, and the others keep the
            // margins from the layout file.
            if (cameFrom == DelegateProfileBottomSheet::class.java.simpleName) {
                val layoutParams = holder.binding.chatContainer.layoutParams as RelativeLayout.LayoutParams
                val topMarginInDp = appContext.resources.getDimension(R.dimen._6sdp)
                layoutParams.topMargin = topMarginInDp.toInt()
                layoutParams.bottomMargin = 0

                if (itemCount <= 1) {
                    layoutParams.setMarginStart(0)
                    layoutParams.setMarginEnd(0)
                }
                val widthInDp = appContext.resources.getDimension(R.dimen._64sdp)
                val widthInPx = widthInDp.toInt()
                layoutParams.width = widthInPx
                holder.binding.chatContainer.layoutParams = layoutParams
            }

            // Same binding order as the plain row, but the message parent is linRepliedMessage
            // rather than messageInfoParent.
            holder.binding.txtRepliedMessage.text = ""
            bindGifMedia(messages[holder.absoluteAdapterPosition], holder.binding.progress,holder.binding.gifView,holder.binding.txtRepliedMessage, holder)
            bindTime(holder.binding.msgTime, messages[holder.absoluteAdapterPosition])
            holder.binding.txtRepliedUserName.bindSenderName(messages[holder.absoluteAdapterPosition])
            bindMessageText(holder.absoluteAdapterPosition, holder.binding.rounded,holder.binding.txtRepliedMessage, holder.binding.linRepliedMessage, holder)
            // Set before bindReactions. bindMessageText has already applied its own link colour,
            // and this call replaces it.
            holder.binding.txtRepliedMessage.setLinkColor(ThemeColors.getSecondaryFontColor(appContext))
            holder.bindReactions(holder.binding.reactionEmojiScrollview)
            AppUtils.loadProfileImage(appContext,holder.binding.ivUserProfilePicture,holder.binding.ivUserProfilePicture, holder.getProfilePictureUrl(), holder.getInitialsPlaceholder())
            holder.binding.ivUserProfilePicture.setOnClickListener { holder.showAttendeeSheet() }
            holder.binding.imgOptions.setOnClickListener {
                    holder.triggerChatAction()
            }
            // the reaction strip opens the reaction picker; the row opens the message's options
            holder.binding.reactionEmojiScrollview.root.setOnClickListener(MessageClickListener(this, holder, holder))
            holder.itemView.setOnClickListener(MessageClickListener(holder, this, holder))
            // A GIPHY post gets a 2sdp padding and primary text colour on the message parent, on
            // top of what bindMessageText set.
            if (!messages[position].mediaId.isNullOrEmpty()){
            val message = messages[position]
                if (!message.mediaProvider.isNullOrEmpty()) {
                   if( message.mediaProvider.equals(appContext.getString(R.string.GIPHY),true)) {
                       val padding = context.resources.getDimension(R.dimen._2sdp).toInt()
                       holder.binding.txtRepliedMessage.setLinkColor(ThemeColors.getSecondaryFontColor(appContext))
                       holder.binding.txtRepliedMessage.setTextColor(ThemeColors.getColor(appContext,appContext.getString(R.string.PRIMARY_FONT_COLOR)))
                       holder.binding.linRepliedMessage.setPadding(padding,padding,padding,padding)
                   }
                }
            }
        }
    }

    /**
     * viewType is ignored, so every row of one adapter uses the same holder class, chosen by
     * cameFrom.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (cameFrom == "MAIN_STAGE_CHAT") {
            val view = GifPostBinding.inflate(layoutInflater, parent, false)
            InteractiveChatViewHolder(view)
        } else {
            val view = ChatMessageItemBinding.inflate(layoutInflater, parent, false)
            ChatMessageViewHolder(view)
        }
    }

    /**
     * Converts dp to whole pixels, truncating. Example: 4 dp on a 2.0-density screen gives 8 px.
     */
    fun Context.dpToPx(value: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
    }

    /**
     * Joins Store.cdnBaseUrl, "profile/" and the orignal file name. Returns an empty string when
     * that name is null or empty.
     */
    fun ViewHolder.getProfilePictureUrl(): String {
        return if (messages[absoluteAdapterPosition].profilePictures?.orignal != null
            && messages[absoluteAdapterPosition].profilePictures?.orignal.isNullOrEmpty().not()) {
            "${Store.cdnBaseUrl}profile/" +
                    messages[absoluteAdapterPosition].profilePictures!!.orignal
        } else {
            ""
        }
    }

    /**
     * An empty firstName gives an empty string rather than a placeholder URL.
     */
    fun ViewHolder.getInitialsPlaceholder(): String {
        return if (messages[absoluteAdapterPosition].firstName.isNullOrEmpty().not()) {
            AppUtils.getInitialsPlaceholderUrl(messages[absoluteAdapterPosition].firstName!!)
        } else {
            ""
        }
    }

    /**
     * Used as the delete path by the popup and the options sheet. Every route ends in
     * chatEventListener.requestMessageDetails with the message id, or an empty string when the id
     * is null.
     */
    fun togglePinnedMessage(messagePos : Int) {
        // -1 is RecyclerView's NO_POSITION, for a holder that is no longer bound.
        if(messagePos != -1) {
            // Only a SessionDetailActivity has a message on stage, so other hosts skip the
            // confirmation.
            if(context is SessionDetailActivity){
                val currentId = (context as SessionDetailActivity).currentMessage?.id
                // The confirmation appears only when the message is the one currently on the main
                // stage.
                if(currentId != null && currentId == messages[messagePos].id){
                    val dialogTitle = appContext.resources.getString(R.string.THIS_CHAT_IS_CURRENTLY_DISPLAYED_ON_THE_MAIN_STAGE)
                    val dialogMessage = appContext.resources.getString(R.string.CHAT_REMOVE_MAIN_STAGE_MESSAGE)
                    val positiveText = appContext.resources.getString(R.string.CONFIRM)
                    val negativeText = appContext.resources.getString(R.string.CANCEL)
                    val dialogListener = object : PermissionCallback {
                        override fun onPositiveClick() {
                            chatEventListener?.requestMessageDetails(messages[messagePos].id ?: "")
                        }
                        override fun onNegativeClick() { }
                    }
                    val bundle = Bundle()
                    bundle.putString("dialog_title", dialogTitle)
                    bundle.putString("dialog_message", dialogMessage)
                    bundle.putString("dialog_positive_button_text", positiveText)
                    bundle.putString("dialog_negative_button_text", negativeText)
                    val confirmDialog = ConfirmDialogFragment()
                    confirmDialog.arguments = bundle
                    // show commits a fragment transaction that runs later, so the callback
                    // assigned on the next line is already in place before the user can press a
                    // button.
                    confirmDialog.show((context as FragmentActivity).supportFragmentManager, ConfirmDialogFragment.TAG)
                    confirmDialog.callback = dialogListener
                } else {
                    // A message that is not on stage goes straight to the request.
                    chatEventListener?.requestMessageDetails(messages[messagePos].id ?: "")
                }
            } else {
                // Any other activity sends the request without a dialog.
                chatEventListener?.requestMessageDetails(messages[messagePos].id ?: "")
            }
        }
    }

    /**
     * Reports a tap on a plain chat row as onChatAction(id, 1, position, text, 0). Other holder
     * types and messages without an id report nothing.
     */
    fun ViewHolder.triggerChatAction() {
        if (this is ChatMessageViewHolder) {
            if(messages[this.absoluteAdapterPosition].id!=null) {
                actionListener.onChatAction(
                    messages[this.absoluteAdapterPosition].id ?: "",
                    1,
                    this.absoluteAdapterPosition,
                    messages[this.absoluteAdapterPosition].message ?: "",
                    0
                )
            }
        }
    }

    /**
     * Shows a GIPHY media view for messages whose provider matches the GIPHY string, ignoring
     * case. Otherwise it hides the media and restores the text's width limits.
     */
    fun bindGifMedia(
        item: MessagesItem,
        progressBar: ProgressBar,
        mediaView: GPHMediaView,
        textMessage: MentionTextView,
        holder: ViewHolder,
    ) {
        // Both mediaId and mediaProvider must be non-empty. A media id from any other provider
        // falls through to the hidden state.
        if (!item.mediaId.isNullOrEmpty() && !item.mediaProvider.isNullOrEmpty()) {
            if (item.mediaProvider.equals(appContext.getString(R.string.GIPHY), ignoreCase = true)) {
                progressBar.indeterminateDrawable?.setColorFilter(
                    ThemeColors.getPrimaryFontColor(appContext, 0),
                    PorterDuff.Mode.MULTIPLY)
                progressBar.visibility = View.VISIBLE
                mediaView.setMediaWithId(item.mediaId ?: "")
                mediaView.visibility = View.VISIBLE
                mediaView.setBackgroundVisible(false)
                // Caps the text under a GIF at 180 px. The early return skips the reset below.
                textMessage.maxWidth = 180
                mediaView.setOnClickListener { holder.triggerChatAction() }
                return
            }
        }
        // The reset matters on recycled holders that showed a GIF before. Without it the text
        // would stay capped at 180 px.
        mediaView.visibility = View.GONE
        progressBar.visibility = View.GONE
        textMessage.layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
        textMessage.maxWidth = Int.MAX_VALUE

    }

    /**
     * Styles the bubble and text of one message. On the message shown on stage in a
     * SessionDetailActivity, it switches to the highlight colours and sets isChatHighlighted.
     */
    fun bindMessageText(position: Int, view: RoundedView,  messageView: MentionTextView,  parent: CustomThemeLinearLayout, holder: ViewHolder)
    {
        // With a null or empty message, the bubble corners and background are left as they are,
        // and only the click and highlight steps run.
        if(!messages[position].message.isNullOrEmpty()) {
            // Tags are parsed only to test whether any visible text remains. The raw message is
            // what setMentionText receives.
            val fromHtml = Html.fromHtml((messages[position].message))
            // Visible text: the bottom corners are square, the top corners are rounded to 25, and
            // the bubble gets the accent tint.
            if (fromHtml.isNotEmpty()) {
                view.setBottomRightCornerRadius(0f)
                view.setBottomLeftCornerRadius(0f)
                view.setTopLeftCornerRadius(25f)
                view.setTopRightCornerRadius(25f)
                messageView.visibility = View.VISIBLE
                parent.background = ContextCompat.getDrawable(appContext, R.drawable.shape_opposite_chat_container)
                parent.background?.setTint(ThemeColors.getColor(appContext, appContext.getString(R.string.ACCENT_COLOR), 25))
                // GIF post rows get a 3sdp inner padding, and plain rows get none.
                if(holder is InteractiveChatViewHolder){
                    val paddingDp = context.resources.getDimension(R.dimen._3sdp).toInt()
                    val paddingPx = paddingDp.toFloat()
                    val paddingInPixels = paddingPx.toInt()
                    parent.setPadding(paddingInPixels,paddingInPixels,paddingInPixels,paddingInPixels)
                }else{
                    parent.setPadding(0,0,0,0)

                }

            } else {
                // Markup with no visible text, such as an empty paragraph: the text view is hidden
                // and only the bottom-left corner stays square.
                messageView.visibility = View.GONE
                view.setBottomRightCornerRadius(25f)
                view.setBottomLeftCornerRadius(0f)
                view.setTopLeftCornerRadius(25f)
                view.setTopRightCornerRadius(25f)
                // When an empty message is the one on stage, it still gets the bubble background
                // and padding.
                if(context is SessionDetailActivity){
                    val currentId = (context as SessionDetailActivity).currentMessage?.id
                    if(currentId != null && currentId == messages[position].id) {
                        parent.background = ContextCompat.getDrawable(appContext, R.drawable.shape_opposite_chat_container)
                        parent.background?.setTint(ThemeColors.getColor(appContext, appContext.getString(R.string.ACCENT_COLOR), 0))
                        val paddingDp = context.resources.getDimension(R.dimen._3sdp).toInt()
                        val paddingPx = paddingDp.toFloat()
                        val paddingInPixels = paddingPx.toInt()
                        parent.setPadding(paddingInPixels, paddingInPixels, paddingInPixels, paddingInPixels)
                    }
                }
            }
            // Repeats the visibility set in the first branch, so the text is visible whenever the
            // HTML renders any text.
            if (fromHtml.isNotEmpty()) messageView.visibility = View.VISIBLE
            // Reads the message at the holder's position rather than the position parameter. Both
            // are the same index when called from onBindViewHolder.
            messageView.setMentionText(messages[holder.absoluteAdapterPosition].mBlocks, messages[holder.absoluteAdapterPosition].message ?: "")
        }

        // Attached even when the message is empty, so a tap on the text view always goes through
        // triggerChatAction.
        messageView.setOnClickListener { holder.triggerChatAction() }
        messageView.setOnMentionClickListener(object : MentionTextView.MentionClickListener {
            override fun onMentionClick(item: MentionInfo) {
                mentionListener?.onMentionClick(item)
            }
        })
        // The highlight is decided on every bind, so a row that leaves the stage returns to the
        // normal colours when it is bound again.
        if(context is SessionDetailActivity){
            val currentId = (context as SessionDetailActivity).currentMessage?.id
            if(currentId != null && currentId == messages[position].id) {
                // isChatHighlighted is written only when the activity is a SessionDetailActivity.
                // In other activities it keeps its earlier value.
                messages[position].isChatHighlighted = true
                parent.background?.setTint(
                    ThemeColors.getColor(
                        appContext,
                        appContext.getString(R.string.ACCENT_COLOR),
                        0
                    )
                )
                if (!messages[position].mediaId.isNullOrEmpty() && !messages[position].mediaProvider.isNullOrEmpty()) {
                    if (messages[position].mediaProvider.equals(
                            appContext.getString(R.string.GIPHY),
                            ignoreCase = true
                        )
                    ) {

                        // getDimension already returns pixels. applyDimension with COMPLEX_UNIT_PX
                        // returns the same value, so paddingInPixels is the 2sdp size truncated.
                        val paddingDp =
                            context.resources.getDimension(R.dimen._2sdp).toInt()
                        val paddingPx = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_PX,
                            paddingDp.toFloat(),
                            context.resources.displayMetrics
                        )
                        val paddingInPixels = paddingPx.toInt()
                        messageView.setLinkColor(
                            ThemeColors.getSecondaryFontColor(
                                appContext
                            )
                        )
                        // On the stage highlight, GIF post rows use the primary font colour and
                        // plain rows use the secondary one.
                        if (holder is InteractiveChatViewHolder) {
                            messageView.setTextColor(
                                ThemeColors.getColor(
                                    appContext,
                                    appContext.getString(R.string.PRIMARY_FONT_COLOR)
                                )
                            )
                        } else {
                            messageView.setTextColor(
                                ThemeColors.getColor(
                                    appContext,
                                    appContext.getString(R.string.SECONDARY_FONT_COLOR)
                                )
                            )
                        }
                        parent.setPadding(
                            paddingInPixels,
                            paddingInPixels,
                            paddingInPixels,
                            paddingInPixels
                        )
                    } else {
                        // A highlighted message with media from a provider other than GIPHY gets
                        // the secondary colours and no padding change.
                        messageView.setLinkColor(
                            ThemeColors.getSecondaryFontColor(
                                appContext
                            )
                        )
                        messageView.setTextColor(
                            ThemeColors.getColor(
                                appContext,
                                appContext.getString(R.string.SECONDARY_FONT_COLOR)
                            )
                        )
                    }
                }else{
                    messageView.setLinkColor(ThemeColors.getSecondaryFontColor(appContext))
                    messageView.setTextColor(ThemeColors.getColor(appContext,appContext.getString(R.string.SECONDARY_FONT_COLOR)))
                }
                // The extra true argument is passed only for the highlighted message.
                messageView.setMentionText(
                    messages[holder.absoluteAdapterPosition].mBlocks,
                    messages[holder.absoluteAdapterPosition].message ?: "",
                    true
                )
            }else{
                // A message that is not on stage gets an accent link colour and primary text, and
                // isChatHighlighted is cleared.
                messages[position].isChatHighlighted = false
                messageView.setLinkColor(ThemeColors.getAccentColor(appContext, 0))
                messageView.setTextColor(ThemeColors.getColor(appContext, appContext.getString(R.string.PRIMARY_FONT_COLOR)))
                messageView.setMentionText(messages[holder.absoluteAdapterPosition].mBlocks, messages[holder.absoluteAdapterPosition].message ?: "")
            }


        }
    }

    /**
     * Shows "You" for the logged-in user's own messages, and otherwise the trimmed first and last
     * name.
     */
    fun CustomThemeTextView.bindSenderName(item: MessagesItem) {
        // Lazily creates the session preferences holder
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.preferences = appContext.getSharedPreferences(
                "TORRITRA_APP_" + appContext.getString(R.string.app_name) + '_' + Store.prefNameSuffix,
                Context.MODE_PRIVATE
            )
        }
        // userId is turned into a string, so a null userId becomes "null" and is shown as another
        // user's message.
        if ("${item.userId}" != SessionPrefs.instance?.getString(
                "LoggedInUSerMongoId","").toString()) {
            // When firstName is empty the text is cleared.
            if (item.firstName.isNullOrEmpty().not()) {
                // Example: a first name with a null last name gives "First " with a trailing
                // space, which the final trim removes.
                text = StringBuilder().apply {
                    append("${item.firstName?.trim()} ")
                    append(item.lastName?.trim() ?: "")
                }.toString().trim()
            } else {
                // Cleared so that a recycled row does not keep the previous sender's name.
                text = ""
            }
        } else {
            // Own messages always show the YOU string, whatever name is stored on the item.
            text = appContext.getString(R.string.YOU)
        }
    }
}
