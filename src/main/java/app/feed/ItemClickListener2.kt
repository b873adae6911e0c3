/*
 * Routes clicks from feed, comment, participant, Q&A, poll and contest list items to the matching
 * action. Each public constructor fixes a kind code and stores its arguments in four untyped slots
 * (target, holder, data, position), and onClick casts them back according to that code, so a cast
 * only succeeds when the kind matches the constructor that set it. Kinds 0 and 1 work as a pair:
 * kind 1 opens a delete popup beside a comment's more icon and gives its delete row a new kind 0
 * listener, which closes the popup and shows a confirm dialog whose callback does the submit. The
 * feed and contest kinds only pick an anchor icon and forward it to a fragment menu method, while
 * kind 9 rebuilds a poll row as editable option fields. Kind 13 goes through showDeleteMenu, which
 * places its popup the same way as kind 1 but hands the delete action to PopupActionListener.
 */
package app.feed

import app.analytics.AnalyticsTracker
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.InputType
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CommentsAdapter
import app.adapters.CommentsAdapter.CommentViewHolder
import app.adapters.FeedAdapter
import app.adapters.ParticipantAdapter
import app.adapters.PollListAdapter
import app.adapters.PollListAdapter.PollItemViewHolder
import app.adapters.QnaListAdapter
import app.adapters.AddChildClickListener
import app.adapters.OptionTitleFocusListener
import app.adapters.TitleCounterWatcher
import app.binding.FeedBaseBinding
import app.binding.FeedIntroductionBinding
import app.binding.FeedItemBaseBinding
import app.binding.FeedTextBinding
import app.binding.ItemHeaderBinding
import app.binding.ToolbarBinding
import app.binding.ContestVideoBinding
import app.contest.ui.ContestListFragment
import app.contest.ui.ContestAdminFragment
import app.feed.ui.FeedsFragment
import app.onboarding.PopupActionListener
import app.ui2.CommentAdapter
import app.ui2.CommentAdapter.ContestViewHolder
import app.ui2.ContestFeedAdapter
import app.ui2.ContestTextAdapter
import app.ui2.ContestTextAdapter.ContestTextViewHolder
import app.util.AppUtils
import app.util.SessionPrefs
import app.util2.CommonUtils
import app.dorterex.QnAVoteSheetFragment
import chat.conversation.ConfirmDialogFragment
import com.torritra.analytics.AnalyticsEnum
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.theme.views.CustomThemeImageView
import com.torritra.theme.views.CustomThemeTextView
import com.torritra.ui.activity.feed.FeedDetailActivity
import org.json.JSONObject
import theme.ThemeColors

// One click listener shared by several list items; kind selects which one it was created for.
class ItemClickListener2 private constructor(
    private val kind: Int,
    private val target: Any,
    private val holder: Any,
    private val data: Any,
    private val position: Int
) : View.OnClickListener {
    /**
     * Kind 0 is created by the kind 1 branch for the delete row of the comment popup; the popup is
     * stored so the click can dismiss it before the confirm dialog appears.
     */
    constructor(target: PopupWindow, holder: FeedDetailActivity, data: CommentsItem, position: Int) : this(0, target, holder, data, position)
    /**
     * Kind 6 keeps the participant action popup and, in data, the target user's id string, which
     * becomes targetId of the interaction request.
     */
    constructor(target: PopupWindow, holder: ParticipantAdapter, data: String, position: Int) : this(6, target, holder, data, position)
    /**
     * Kind 7 takes its parameters in a different order: the Q&A comment list goes into target and
     * the like-count text view into data, so onClick can disable that view briefly after opening
     * the vote sheet.
     */
    constructor(target: ArrayList<CommentsItem>, position: Int, holder: QnaListAdapter, data: CustomThemeTextView) : this(7, target, holder, data, position)
    /**
     * Kinds 2 to 5 all come from FeedAdapter and differ only in which binding supplies the anchor
     * icon; the overload chosen by the binding's static type decides the code.
     */
    constructor(target: FeedAdapter, holder: FeedBaseBinding, position: Int, data: FeedsItem) : this(4, target, holder, data, position)
    constructor(target: FeedAdapter, holder: FeedIntroductionBinding, position: Int, data: FeedsItem) : this(2, target, holder, data, position)
    constructor(target: FeedAdapter, holder: FeedItemBaseBinding, position: Int, data: FeedsItem) : this(5, target, holder, data, position)
    constructor(target: FeedAdapter, holder: FeedTextBinding, position: Int, data: FeedsItem) : this(3, target, holder, data, position)
    constructor(target: CommentsAdapter, holder: CommentViewHolder, position: Int, data: CommentsItem) : this(1, target, holder, data, position)
    /**
     * Kind 9 stores the poll adapter in data and the popup in target, the reverse of most
     * constructors, and onClick reads them back in that swapped layout.
     */
    constructor(holder: PollItemViewHolder, data: PollListAdapter, position: Int, target: PopupWindow) : this(9, target, holder, data, position)
    /**
     * Kind 8 accepts any ViewHolder, but onClick casts it to PollItemViewHolder once the user is
     * not the host and polls exist, so it must be a poll item holder by then.
     */
    constructor(target: PollListAdapter, holder: RecyclerView.ViewHolder, position: Int, data: List<*>) : this(8, target, holder, data, position)
    /**
     * Kinds 10 to 12 come from ContestFeedAdapter and, like the feed kinds, differ only in the
     * binding that supplies the anchor icon.
     */
    constructor(target: ContestFeedAdapter, holder: ItemHeaderBinding, position: Int, data: ResponseContestItem) : this(12, target, holder, data, position)
    constructor(target: ContestFeedAdapter, holder: ToolbarBinding, position: Int, data: ResponseContestItem) : this(10, target, holder, data, position)
    constructor(target: ContestFeedAdapter, holder: ContestVideoBinding, position: Int, data: ResponseContestItem) : this(11, target, holder, data, position)
    /**
     * Kind 13 is handled by showDeleteMenu; kind 14 lands in the else branch of onClick, which
     * also catches any code no other branch names.
     */
    constructor(target: CommentAdapter, holder: ContestViewHolder, position: Int, data: ResponseContestItem) : this(13, target, holder, data, position)
    constructor(target: ContestTextAdapter, holder: ContestTextViewHolder, position: Int, data: ResponseContestItem) : this(14, target, holder, data, position)

    /**
     * Dispatches on kind; each branch re-casts the stored values to the types its constructor
     * accepted, and position is already an Int, so its cast only gives it a local name.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val popupWindow: PopupWindow = target as PopupWindow
                val feedDetailActivity: FeedDetailActivity = holder as FeedDetailActivity
                val commentsItem: CommentsItem = data as CommentsItem
                val showCurrentIndex: Int = position as Int
                // Acts only while the popup is still showing, so a second click after dismissal
                // does nothing and one popup opening leads to at most one confirm dialog.
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                    // Fills the argument Bundle that ConfirmDialogFragment reads by key; the title
                    // is empty and the message and both button labels come from string resources.
                    val s = feedDetailActivity.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED)
                    val confirm = feedDetailActivity.getString(R.string.CONFIRM)
                    val canel = feedDetailActivity.getString(R.string.CANCEL)
                    // CommentSubmitTask gets the activity, the comment and its index and is set as
                    // the dialog callback, so the action itself runs only after the user confirms.
                    val lstnr = CommentSubmitTask(feedDetailActivity, commentsItem, showCurrentIndex)
                    val build = Bundle()
                    build.putString("dialog_title", "")
                    build.putString("dialog_message", s)
                    build.putString("dialog_positive_button_text", confirm)
                    build.putString("dialog_negative_button_text", canel)
                    val confirmDialogFragment = ConfirmDialogFragment()
                    confirmDialogFragment.arguments = build
                    confirmDialogFragment.show(
                        feedDetailActivity.supportFragmentManager,
                        ConfirmDialogFragment.TAG
                    )
                    // The callback is assigned right after show(), which commits the fragment
                    // transaction asynchronously, so it is in place before a button can be tapped.
                    confirmDialogFragment.callback = lstnr
                }
            }
            1 -> {
                val adapter: CommentsAdapter = target as CommentsAdapter
                val holder: CommentViewHolder = holder as CommentViewHolder
                val position: Int = position as Int
                val data: CommentsItem = data as CommentsItem
                // The popup is shown only when the adapter's context is a FeedDetailActivity,
                // because kind 0 needs that activity for strings, the fragment manager and the
                // submit task; in any other context the click does nothing.
                if (adapter.context is FeedDetailActivity) {
                    val feedDetailActivity: FeedDetailActivity = adapter.context as FeedDetailActivity
                    val more: View = holder.binding.ivSelfMore
                    val popupWindow = PopupWindow(feedDetailActivity.context)
                    val inflatedView = LayoutInflater.from(feedDetailActivity.context)
                        .inflate(R.layout.comment_delete_popup_layout, null)
                    popupWindow.isFocusable = true
                    // A transparent background drawable together with isOutsideTouchable lets a
                    // tap outside the popup close it.
                    popupWindow.setBackgroundDrawable(ColorDrawable(0))
                    popupWindow.isOutsideTouchable = true
                    popupWindow.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    popupWindow.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    popupWindow.contentView = inflatedView
                    val sdk: Int = Build.VERSION.SDK_INT
                    popupWindow.elevation = 20F
                    // getLocationInWindow fills [x, y]; only y is used, to judge whether the popup
                    // would open too low on the screen.
                    val position2: IntArray = intArrayOf(0, 0)
                    more.getLocationInWindow(position2)
                    val yPosition: Int = position2.get(1)
                    val displayMetrics: DisplayMetrics =
                        feedDetailActivity.context.getResources().getDisplayMetrics()
                    val isTablet: Boolean =
                        feedDetailActivity.context.getResources().getBoolean(R.bool.isTablet)
                    // Threshold at 2.4/3 of screen height on tablets and 2.2/3 on phones; a phone
                    // 2400 px tall gives 2400 * 2.2 / 3 = 1760 px.
                    val yOffset = (
                            if (isTablet) displayMetrics.heightPixels * 2.4 / 3
                            else displayMetrics.heightPixels * 2.2 / 3).toInt()
                    // Used for the lower placement: a 96 px icon gives swag = 76 and an offset of
                    // 76 / 2 - 25 = 13 px below the icon.
                    val swag = more.getHeight() - 20
                    if (!popupWindow.isShowing) {
                        // When the icon's bottom passes the threshold the popup is moved up by a
                        // fixed amount instead; with y = 1700 and height 96, 1796 > 1760, so a
                        // phone uses -150.
                        if (more.getHeight() + yPosition > yOffset) {
                            if (isTablet)
                                popupWindow.showAsDropDown(more, 0, -115)
                            else
                                popupWindow.showAsDropDown(more, 0, -150)
                        } else {
                            popupWindow.showAsDropDown(more, 0, swag / 2 - 25)
                        }
                    }
                    // The view holding WindowManager.LayoutParams is one level further out above
                    // API 22, so the grandparent of the content is taken there and the parent
                    // below that.
                    val container: View
                    if (sdk > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        container = popupWindow.getContentView().getParent().getParent() as View
                    } else {
                        container = popupWindow.getContentView().getParent() as View
                    }
                    val context1 = feedDetailActivity.context
                        .getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    // Sets FLAG_DIM_BEHIND with a dim amount of 0, so nothing behind is darkened;
                    // updateViewLayout changes a window that is already showing, so this has to
                    // run after showAsDropDown.
                    val p = container.getLayoutParams() as WindowManager.LayoutParams
                    p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    p.dimAmount = 0.0f
                    context1.updateViewLayout(container, p)
                    val deleteTV = popupWindow.getContentView().findViewById<TextView>(R.id.tvDelete)
                    val dltView =
                        popupWindow.getContentView()
                            .findViewById<ConstraintLayout>(R.id.clDeleteCommentParent)
                    // Clicks on the delete label are forwarded to the parent row, so both share
                    // the row's single listener.
                    deleteTV.setMovementMethod(ScrollingMovementMethod())
                    deleteTV.setOnClickListener(View.OnClickListener { dltView.performClick() })
                    // The row gets a kind 0 listener holding the same popup, activity, comment and
                    // position, which dismisses the popup and asks for confirmation.
                    dltView.setOnClickListener(
                        ItemClickListener2(
                            popupWindow,
                            feedDetailActivity,
                            data,
                            position
                        )
                    )
                }
            }
            // Kinds 2 to 5 all call FeedsFragment.showCommentMenu with an anchor icon, the
            // position captured when the listener was made and the feed item; only the icon's
            // source differs.
            2 -> {
                val adapter: FeedAdapter = target as FeedAdapter
                val holder: FeedIntroductionBinding = holder as FeedIntroductionBinding
                val position: Int = position as Int
                val data: FeedsItem = data as FeedsItem
                val feedFragment: FeedsFragment = adapter.feedFragment
                // Introduction and text bindings anchor the menu on imgMore inside
                // feedNameContainer.
                val moreView: CustomThemeImageView = holder.feedNameContainer.imgMore
                feedFragment.showCommentMenu(moreView, position, data)
            }
            3 -> {
                val adapter: FeedAdapter = target as FeedAdapter
                val holder: FeedTextBinding = holder as FeedTextBinding
                val position: Int = position as Int
                val data: FeedsItem = data as FeedsItem
                val feedFragment: FeedsFragment = adapter.feedFragment
                val moreView: CustomThemeImageView = holder.feedNameContainer.imgMore
                feedFragment.showCommentMenu(moreView, position, data)
            }
            4 -> {
                val adapter: FeedAdapter = target as FeedAdapter
                val holder: FeedBaseBinding = holder as FeedBaseBinding
                val position: Int = position as Int
                val data: FeedsItem = data as FeedsItem
                val feedFragment: FeedsFragment = adapter.feedFragment
                // The base bindings anchor on chevronRight inside feedNameTitle instead.
                val moreView: CustomThemeImageView = holder.feedNameTitle.chevronRight
                feedFragment.showCommentMenu(moreView, position, data)
            }
            5 -> {
                val adapter: FeedAdapter = target as FeedAdapter
                val holder: FeedItemBaseBinding = holder as FeedItemBaseBinding
                val position: Int = position as Int
                val data: FeedsItem = data as FeedsItem
                val feedFragment: FeedsFragment = adapter.feedFragment
                val moreView: CustomThemeImageView = holder.feedNameTitle.chevronRight
                feedFragment.showCommentMenu(moreView, position, data)
            }
            // Dismisses the participant popup first, then sends one of two interaction requests
            // depending on the adapter's cameFrom.
            6 -> {
                val popUpUserAction: PopupWindow = target as PopupWindow
                val holder: ParticipantAdapter = holder as ParticipantAdapter
                val data: String = data as String
                val position: Int = position as Int
                if (popUpUserAction.isShowing) {
                    popUpUserAction.dismiss()
                }
                // Only an exact match with "Spectators" takes the ban path; every other value
                // takes the ROOM_OFF_AV_BY_MODERATOR path.
                if (holder.cameFrom == "Spectators") {
                    var ban_unban = ""
                    // When selection is off, the action is logged to analytics with the room id
                    // and name from session prefs and action becomes "YES"; otherwise no event is
                    // logged and action is "NO".
                    if (!holder.isSelectionEnabled) {
                        val personBundle = Bundle()
                        val personAttributes = JSONObject()
                        personAttributes.put("action", "ban")
                        personAttributes.put(
                            "room id",
                            SessionPrefs.getInstance(holder.context)!!
                                .getString("roomId", "")
                        )
                        personAttributes.put(
                            "room name",
                            SessionPrefs.getInstance(holder.context)!!
                                .getString("roomNAME", "")
                        )
                        // An empty Bundle goes along with the JSON attributes; cameFrom is passed
                        // as well, which on this path is always "Spectators".
                        AnalyticsTracker(11).trackEvent(
                            holder.activity,
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "room action",
                            holder.cameFrom,
                            personBundle,
                            personAttributes
                        )
                        ban_unban = "YES"
                    } else {
                        ban_unban = "NO"
                    }
                    // Builds the request from the room and channel ids in session prefs, the
                    // target user's id and the flag chosen above, then wraps it in Payload and
                    // Request.
                    val userInteractionRequest = UserInteractionRequest()
                    with(userInteractionRequest) {
                        roomId = SessionPrefs.getInstance(holder.context)!!
                            .getString("roomId", "")
                        roomChannelId =
                            SessionPrefs.getInstance(holder.context)!!
                                .getString("roomChannelId", "")
                        targetId = data
                        action = ban_unban
                    }
                    val request: Request<UserInteractionRequest?> = Request(Payload(userInteractionRequest))
                    // The listener hears the row position before the network call; viewModel must
                    // be set before this click, since it is read with !!.
                    if (holder.listener != null) {
                        holder.listener!!.onParticipantAction(position)
                    }
                    // Network state is checked at click time and passed to the view model together
                    // with the request and the action key.
                    holder.viewModel!!.fetchUserInteraction(
                        CommonUtils.isNetworkConnected(holder.context),
                        request,
                        "ROOM_BAN_USER"
                    )
                } else {
                    // The non-spectator path sends the same ids without an action value, under the
                    // ROOM_OFF_AV_BY_MODERATOR key.
                    val userInteractionRequest = UserInteractionRequest()
                    with(userInteractionRequest) {
                        roomId = SessionPrefs.getInstance(holder.context)!!
                            .getString("roomId", "")
                        roomChannelId =
                            SessionPrefs.getInstance(holder.context)!!
                                .getString("roomChannelId", "")
                        targetId = data
                    }
                    val request: Request<UserInteractionRequest?> = Request(Payload(userInteractionRequest))
                    if (holder.listener != null) {
                        holder.listener!!.onParticipantAction(position)
                    }
                    holder.viewModel!!.fetchUserInteraction(
                        CommonUtils.isNetworkConnected(holder.context),
                        request,
                        "ROOM_OFF_AV_BY_MODERATOR"
                    )
                }
            }
            // Kind 7 opens the voter sheet for a Q&A comment only when its index is valid and it
            // has at least one like.
            7 -> {
                val commentsList: ArrayList<CommentsItem> = target as ArrayList<CommentsItem>
                val position: Int = position as Int
                val holder: QnaListAdapter = holder as QnaListAdapter
                val likeCount: CustomThemeTextView = data as CustomThemeTextView

                // The bounds check covers a list that changed after the listener was made; with
                // size 3, position 3 does nothing.
                if (commentsList.size > position && position >= 0) {

                    // A null likes value counts as 0, so such a comment never opens the sheet.
                    if ((commentsList[position].likes ?: 0) > 0) {

                        // Null comment or feed ids are passed on as empty strings.
                        val qnAVoteSheetFragment = QnAVoteSheetFragment.newInstance(
                            holder.exhibitorId,
                            commentsList[position].id ?: "",
                            holder.listType,
                            commentsList[position].feedId ?: ""
                        )
                        // holder.activity must be a FragmentActivity for this cast to succeed.
                        qnAVoteSheetFragment.show(
                            (holder.activity as FragmentActivity).supportFragmentManager,
                            QnAVoteSheetFragment.TAG
                        )

                        // Briefly disabled so a double tap does not open the sheet twice.
                        likeCount.isEnabled = false

                        // The like count is re-enabled 200 ms later on the main looper; the posted
                        // lambda holds the view until then.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({ likeCount.isEnabled = true }, 200)
                    }
                }
            }
            // Kind 8 records a participant's choice. Here position is the tapped option's index
            // inside the poll, while the poll itself is found through the view holder's
            // adapterPosition.
            8 -> {
                val holder: PollListAdapter = target as PollListAdapter
                val viewHolder: RecyclerView.ViewHolder = this.holder as RecyclerView.ViewHolder
                val position: Int = position as Int
                val pollOption: List<GetOptionItem> = data as List<GetOptionItem>
                // Hosts never select; the whole block is skipped when config.isHost is true.
                if (!holder.config!!.isHost) {
                    if (holder.polls != null && !holder.polls!!.isEmpty()) {
                        val pollHolder: PollListAdapter.PollItemViewHolder = viewHolder as PollListAdapter.PollItemViewHolder
                        val itemPosition = pollHolder.adapterPosition
                        // The index check keeps the lookup within the current poll list.
                        if (itemPosition < holder.polls!!.size) {
                            // Regular polls count as live when pollStatus equals the ACTION_LIVE
                            // string resource.
                            if(holder.polls!![itemPosition].pollStatus == holder.context.resources.getString(R.string.ACTION_LIVE)) {
                                if (holder.polls!![itemPosition].option != null && !holder.polls!![itemPosition].option!!.isEmpty()) {
                                    // showPollReuslt is set to the NO_CAPS string before the
                                    // selection map is rewritten.
                                    holder.polls!![itemPosition].showPollReuslt = holder.context.resources.getString(R.string.NO_CAPS)
                                    // Rewrites every option's entry in selectedOptions: YES_CAPS
                                    // for options whose id equals the tapped option's id and
                                    // NO_CAPS for the rest, so options a, b, c with b tapped give
                                    // {a: NO, b: YES, c: NO}; a null map stores nothing.
                                    for (i in holder.polls!![itemPosition].option!!.indices) {
                                        if (holder.polls!![itemPosition].option?.get(i)?.id == holder.polls!![itemPosition].option?.get(
                                                position
                                            )?.id
                                        ) {
                                            if (holder.polls!![itemPosition].selectedOptions != null) {
                                                holder.polls!![itemPosition].selectedOptions?.put(
                                                    holder.polls!![itemPosition].option?.get(
                                                        i
                                                    )?.id.toString(),
                                                    holder.context.getString(R.string.YES_CAPS)
                                                )
                                            }
                                        } else {
                                            if (holder.polls!![itemPosition].selectedOptions != null) {
                                                holder.polls!![itemPosition].selectedOptions?.put(
                                                    holder.polls!![itemPosition].option?.get(
                                                        i
                                                    )?.id.toString(),
                                                    holder.context.getString(R.string.NO_CAPS)
                                                )
                                            }
                                        }
                                    }
                                    // The poll id, the tapped option's id and the option list go
                                    // to fallbackListener, which must be non-null; the two empty
                                    // strings fill its remaining parameters.
                                    holder.fallbackListener!!.onPollAction(
                                        holder.polls!![itemPosition].pollId.toString(),
                                        holder.polls!![itemPosition].option?.get(position)?.id.toString(),
                                        "",
                                        pollOption,
                                        ""
                                    )
                                    // Rebinds only this poll row so it shows the new selection.
                                    holder.notifyItemChanged(itemPosition)
                                }
                                // A live poll is handled here only; the session poll check below is skipped.
                                return
                            }
                        }
                    }
                }
                // Runs when the block above did not return; it repeats the same selection steps
                // for polls whose sessionPollStatusType equals ACTION_LIVE.
                if (!holder.config!!.isHost) {
                    if (holder.polls != null && !holder.polls!!.isEmpty()) {
                        val pollHolder: PollListAdapter.PollItemViewHolder = viewHolder as PollListAdapter.PollItemViewHolder
                        val itemPosition = pollHolder.adapterPosition
                        if (itemPosition < holder.polls!!.size) {
                            if(holder.polls!![itemPosition].sessionPollStatusType == holder.context.resources.getString(R.string.ACTION_LIVE)) {
                                if (holder.polls!![itemPosition].option != null && !holder.polls!![itemPosition].option!!.isEmpty()) {
                                    holder.polls!![itemPosition].showPollReuslt = holder.context.resources.getString(R.string.NO_CAPS)
                                    for (i in holder.polls!![itemPosition].option!!.indices) {
                                        if (holder.polls!![itemPosition].option?.get(i)?.id == holder.polls!![itemPosition].option?.get(
                                                position
                                            )?.id
                                        ) {
                                            if (holder.polls!![itemPosition].selectedOptions != null) {
                                                holder.polls!![itemPosition].selectedOptions?.put(
                                                    holder.polls!![itemPosition].option?.get(
                                                        i
                                                    )?.id.toString(),
                                                    holder.context.getString(R.string.YES_CAPS)
                                                )
                                            }
                                        } else {
                                            if (holder.polls!![itemPosition].selectedOptions != null) {
                                                holder.polls!![itemPosition].selectedOptions?.put(
                                                    holder.polls!![itemPosition].option?.get(
                                                        i
                                                    )?.id.toString(),
                                                    holder.context.getString(R.string.NO_CAPS)
                                                )
                                            }
                                        }
                                    }
                                    holder.fallbackListener!!.onPollAction(
                                        holder.polls!![itemPosition].pollId.toString(),
                                        holder.polls!![itemPosition].option?.get(position)?.id.toString(),
                                        "",
                                        pollOption,
                                        ""
                                    )
                                    holder.notifyItemChanged(itemPosition)
                                }
                            }
                        }
                    }
                }
            }
            // Kind 9 switches a poll row into edit mode: it hides the display views, shows the top
            // and bottom layouts, clears topLayout, builds one input row per option and then
            // dismisses the popup.
            9 -> {
                val viewHolder: PollListAdapter.PollItemViewHolder = holder as PollListAdapter.PollItemViewHolder
                val holder: PollListAdapter = data as PollListAdapter
                val position: Int = position as Int
                val popupWindow: PopupWindow = target as PopupWindow
                viewHolder.binding?.editText?.isEnabled = true
                viewHolder.binding?.imageView?.visibility = View.GONE
                viewHolder.binding?.rightLayout?.visibility = View.GONE
                viewHolder.binding?.rootLayout?.visibility = View.GONE
                viewHolder.binding?.centerLayout?.visibility = View.GONE
                viewHolder.binding?.statusText?.visibility = View.GONE
                viewHolder.binding?.bottomLayout?.visibility = View.VISIBLE
                viewHolder.binding?.topLayout?.visibility = View.VISIBLE
                // Clearing comes before the loop, or rows from an earlier edit would stay above
                // the new ones.
                viewHolder.binding?.topLayout?.removeAllViews()

                // option is read with !!, and an empty list builds no rows and so no add button;
                // the poll is picked by the listener's stored position.
                for (i in holder.polls[position].option!!.indices) {
                    // Each row is a horizontal LinearLayout holding a weighted RelativeLayout with
                    // the EditText and its counter, followed by an ImageView.
                    val dropDownList = LinearLayout(holder.context)
                    val optionParam = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    optionParam.topMargin = AppUtils.dpToPx(holder.context.resources, 12)
                    optionParam.gravity = Gravity.CENTER_VERTICAL
                    dropDownList.layoutParams = optionParam
                    dropDownList.orientation = LinearLayout.HORIZONTAL

                    val editTextLayout = RelativeLayout(holder.context)
                    editTextLayout.gravity = Gravity.CENTER_VERTICAL
                    // Width 0 with weight 1 lets the field take whatever width the 36 dp image
                    // beside it leaves.
                    val optionParamEdittext = LinearLayout.LayoutParams(
                        0, AppUtils.dpToPx(holder.context.resources, 36), 1F
                    )
                    editTextLayout.layoutParams = optionParamEdittext

                    val editParam = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        AppUtils.dpToPx(holder.context.resources, 36)
                    )

                    val titleText = EditText(holder.context)
                    titleText.layoutParams = editParam
                    titleText.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    titleText.typeface = Typeface.createFromAsset(
                        holder.context.assets,
                        "fonts/circular_std_book.ttf"
                    )

                    titleText.setTextColor(
                        ThemeColors.getColor(holder.context, holder.context.getString(R.string.PRIMARY_FONT_COLOR))
                    )

                    titleText.isEnabled = true
                    titleText.textSize = 12f
                    titleText.hint = holder.context.getResources()
                        .getString(R.string.TYPE_OPTION_HERE)
                    // Input is capped at 30 characters; because setText runs after the filter is
                    // set, a stored title longer than 30 is cut to 30.
                    titleText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
                    // A null option or title loads as an empty field.
                    titleText.setText((holder.polls[position].option?.get(i)?.title) ?: "")

                    titleText.setHintTextColor(
                        ThemeColors.getColor(
                            holder.context,
                            holder.context.getString(R.string.PRIMARY_FONT_COLOR),
                            opacity = 30
                        )
                    )

                    // Done is the keyboard action; setRawInputType changes the reported input type
                    // without replacing the key listener chosen through inputType.
                    titleText.imeOptions = EditorInfo.IME_ACTION_DONE
                    titleText.setRawInputType(InputType.TYPE_CLASS_TEXT)

                    val backGroundColor = ThemeColors.getColor(
                        holder.context,
                        holder.context.getString(R.string.MAIN_BACKGROUND_COLOR)
                    )

                    val borderColor = ThemeColors.getColor(
                        holder.context,
                        holder.context.getString(R.string.PRIMARY_FONT_COLOR),
                        opacity = 30
                    )

                    titleText.setBackground(
                        AppUtils.createRoundedDrawable(
                            backGroundColor, borderColor, 1,
                            holder.context.resources.getDimension(R.dimen._500sdp), 0
                        )
                    )

                    titleText.setPadding(
                        AppUtils.dpToPx(holder.context.resources, 14), 0,
                        AppUtils.dpToPx(holder.context.resources, 14), 0
                    )

                    val countText = TextView(holder.context)
                    val countTextParam = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The counter starts at 30 minus the loaded length, so an 18-character title
                    // shows the formatted count of 12.
                    val s = AppUtils.formatCount(30 - titleText.length())
                    countText.text = s
                    countTextParam.marginEnd = AppUtils.dpToPx(holder.context.resources, 20)
                    countTextParam.addRule(RelativeLayout.CENTER_VERTICAL)
                    countTextParam.addRule(RelativeLayout.ALIGN_PARENT_END)
                    countText.setTextColor(
                        ThemeColors.getColor(
                            holder.context,
                            holder.context.getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )
                    countText.layoutParams = countTextParam

                    // The focus listener gets the adapter, poll position and option index i, tying
                    // focus changes to that option.
                    titleText.onFocusChangeListener =
                        OptionTitleFocusListener(titleText, holder, position, i)

                    val addImageParam = LinearLayout.LayoutParams(
                        AppUtils.dpToPx(holder.context.resources, 36),
                        AppUtils.dpToPx(holder.context.resources, 36)
                    )
                    val addImage = ImageView(holder.context)

                    // Only the last option row gets the add button.
                    if (i == (holder.polls[position].option?.size ?: 0) - 1) {
                        // Rows other than the last still add this ImageView, with no image and
                        // default layout params.
                        addImage.setImageResource(R.drawable.ic_add)

                        addImage.setColorFilter(
                            ThemeColors.getColor(
                                holder.context,
                                holder.context.getString(R.string.ACCENT_COLOR)
                            )
                        )

                        addImageParam.marginStart = AppUtils.dpToPx(holder.context.resources, 12)
                        addImage.layoutParams = addImageParam
                        addImage.setPadding(
                            AppUtils.dpToPx(holder.context.resources, 2),
                            AppUtils.dpToPx(holder.context.resources, 2),
                            AppUtils.dpToPx(holder.context.resources, 2),
                            AppUtils.dpToPx(holder.context.resources, 2)
                        )

                        val backgroundColor = ThemeColors.getColor(
                            holder.context,
                            holder.context.getString(R.string.MAIN_BACKGROUND_COLOR)
                        )

                        val strokeColor = ThemeColors.getColor(
                            holder.context,
                            holder.context.getString(R.string.PRIMARY_FONT_COLOR)
                        )

                        addImage.background = AppUtils.createRoundedDrawable(
                            backgroundColor,
                            strokeColor,
                            1,
                            holder.context.resources.getDimension(R.dimen._500sdp), 0
                        )

                        // The add button gets the image, the row container topLayout, the adapter
                        // and the poll position to work with.
                        addImage.setOnClickListener(
                            AddChildClickListener(addImage, viewHolder.binding?.topLayout, holder, position, 0)
                        )
                    }

                    // The watcher is attached after setText, so loading the title does not trigger
                    // it; the starting count was set directly above.
                    titleText.addTextChangedListener(TitleCounterWatcher(titleText, countText))

                    editTextLayout.addView(titleText)
                    editTextLayout.addView(countText)

                    dropDownList.addView(editTextLayout)
                    dropDownList.addView(addImage)

                    viewHolder.binding?.topLayout?.addView(dropDownList)
                }
                // The popup is closed only after all option rows are built.
                popupWindow.dismiss()
            }
            // Kinds 10 to 12 and the else branch call ContestListFragment.showDeletePopup from
            // adapter.getFragment() with an anchor icon, position and item; only the icon's source
            // differs.
            10 -> {
                val adapter: ContestFeedAdapter = target as ContestFeedAdapter
                val holder: ToolbarBinding = holder as ToolbarBinding
                val position: Int = position as Int
                val data: ResponseContestItem = data as ResponseContestItem
                val feedFragment: app.contest.ui.ContestListFragment = adapter.getFragment()
                // The toolbar binding anchors on iconImage inside actionBinding.
                val moreView: CustomThemeImageView = holder.actionBinding.iconImage
                feedFragment.showDeletePopup(moreView, position, data)
            }
            11 -> {
                val adapter: ContestFeedAdapter = target as ContestFeedAdapter
                val holder: ContestVideoBinding = holder as ContestVideoBinding
                val position: Int = position as Int
                val data: ResponseContestItem = data as ResponseContestItem
                val feedFragment: app.contest.ui.ContestListFragment = adapter.getFragment()
                // The video binding anchors on iconImage inside nameContainer.
                val moreView: CustomThemeImageView = holder.nameContainer.iconImage
                feedFragment.showDeletePopup(moreView, position, data)
            }
            12 -> {
                val adapter: ContestFeedAdapter = target as ContestFeedAdapter
                val holder: ItemHeaderBinding = holder as ItemHeaderBinding
                val position: Int = position as Int
                val data: ResponseContestItem = data as ResponseContestItem
                val feedFragment: app.contest.ui.ContestListFragment = adapter.getFragment()
                // The header binding anchors on iconImage inside statusBinding.
                val moreView: CustomThemeImageView = holder.statusBinding.iconImage
                feedFragment.showDeletePopup(moreView, position, data)
            }
            13 -> {
                showDeleteMenu(view)
            }
            else -> {
                // Reached for kind 14 and any other code; the casts expect the ContestTextAdapter
                // constructor's arguments and anchor on ivMore.
                val adapter: ContestTextAdapter = target as ContestTextAdapter
                val holder: ContestTextViewHolder = holder as ContestTextViewHolder
                val position: Int = position as Int
                val data: ResponseContestItem = data as ResponseContestItem
                val feedFragment: app.contest.ui.ContestListFragment = adapter.getFragment()
                val moreView: CustomThemeImageView = holder.binding.nameContainer.ivMore
                feedFragment.showDeletePopup(moreView, position, data)
            }
        }
    }

    /**
     * Builds the same delete popup as kind 1 for a contest admin list, using the adapter's context
     * in place of an activity and the same threshold for placement. The delete label gets a
     * PopupActionListener holding the popup, adapter, ContestAdminFragment, contest item and
     * position; no confirm dialog is shown here.
     */
    private fun showDeleteMenu(view: View) {
        val adapter: CommentAdapter = target as CommentAdapter
        val holder: ContestViewHolder = holder as ContestViewHolder
        val position: Int = position as Int
        val data: ResponseContestItem = data as ResponseContestItem

        // adapter.fragment, a ContestAdminFragment, is the value handed to PopupActionListener
        // below.
        val feedDetailActivity: ContestAdminFragment = adapter.fragment
        val more: View = holder.binding.ivSelfMore
        val popupWindow = PopupWindow(adapter.context)
        val inflatedView = LayoutInflater.from(adapter.context)
            .inflate(R.layout.comment_delete_popup_layout, null)
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        popupWindow.isOutsideTouchable = true
        popupWindow.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        popupWindow.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        popupWindow.contentView = inflatedView
        val sdk: Int = Build.VERSION.SDK_INT
        popupWindow.elevation = 20F
        val position2: IntArray = intArrayOf(0, 0)
        more.getLocationInWindow(position2)
        val yPosition: Int = position2.get(1)
        val displayMetrics: DisplayMetrics =
            adapter.context.getResources().getDisplayMetrics()
        val isTablet: Boolean = adapter.context.getResources().getBoolean(R.bool.isTablet)
        // Same threshold as kind 1; a tablet 1600 px tall gives 1600 * 2.4 / 3 = 1280 px.
        val yOffset = (
                if (isTablet) displayMetrics.heightPixels * 2.4 / 3
                else displayMetrics.heightPixels * 2.2 / 3).toInt()
        val swag = more.getHeight() - 20
        if (!popupWindow.isShowing) {
            // With y = 1250 and a 60 px icon, 1310 > 1280, so a tablet shifts the popup by -115;
            // otherwise the offset is (60 - 20) / 2 - 25 = -5.
            if (more.getHeight() + yPosition > yOffset) {
                if (isTablet)
                    popupWindow.showAsDropDown(more, 0, -115)
                else
                    popupWindow.showAsDropDown(more, 0, -150)
            } else {
                popupWindow.showAsDropDown(more, 0, swag / 2 - 25)
            }
        }
        val container: View
        // Same rule as kind 1 for reaching the view that carries the window layout params.
        if (sdk > Build.VERSION_CODES.LOLLIPOP_MR1) {
            container = popupWindow.getContentView().getParent().getParent() as View
        } else {
            container = popupWindow.getContentView().getParent() as View
        }
        val context1 =
            adapter.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val p = container.getLayoutParams() as WindowManager.LayoutParams
        // Zero dim amount on an already shown window, so it must follow showAsDropDown.
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        p.dimAmount = 0.0f
        context1.updateViewLayout(container, p)
        val deleteTextView = popupWindow.getContentView().findViewById<TextView>(R.id.tvDelete)
        val deleteTV = deleteTextView
        deleteTV.setMovementMethod(ScrollingMovementMethod())
        val dltView =
            popupWindow.getContentView()
                .findViewById<ConstraintLayout>(R.id.clDeleteCommentParent)
        // Here the row forwards to the label, the reverse of kind 1, so the label's
        // PopupActionListener handles taps on either.
        dltView.setOnClickListener(View.OnClickListener { deleteTV.performClick() })
        deleteTextView.setOnClickListener(
            PopupActionListener(
                popupWindow,
                adapter,
                feedDetailActivity,
                data,
                position
            )
        )
    }
}
