/*
 * Routes clicks from many screens through one View.OnClickListener: each constructor records a
 * fixed kind code and three untyped references, and onClick switches on that code and casts the
 * references back to the types that constructor took. The branches cover a ticket price panel, a
 * survey date picker, meeting slot and room sheets, feed interest, chat reactions, lounge tables
 * and seat joining, banner links, question likes, attendee bookmarks, poll menus, a survey
 * drop-down, booth profiles, pinned chat messages and poll option rows. No state is shared between
 * instances, and the fields never change after construction. Several branches disable the tapped
 * view and re-enable it through a delayed post on the main Looper, so a quick second tap cannot
 * open a second sheet or send a second action.
 */
package app.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AttendeeAdapter
import app.adapters.EventBannerAdapter
import app.adapters.FeedAdapter
import app.adapters.GroupChatAdapter
import app.adapters.LeaveTableClickListener
import app.adapters.LoungeTableAdapter
import app.adapters.PollDuplicateClickListener
import app.adapters.PollListAdapter
import app.adapters.PollMainStageClickListener
import app.adapters.ProfileMeetingSlotsAdapter
import app.adapters.QnaListAdapter
import app.adapters.RoomListAdapter
import app.binding.CardViewBinding
import app.binding.EditFieldsBinding
import app.binding.FeedIntroductionBinding
import app.binding.FilePopupMenuBinding
import app.binding.RoomViewPagerItemBinding
import app.booth.actions.BoothAdapter as BoothActionHandler
import app.booth.actions.ProfileSheetCallback as BoothProfileCallback
import app.feed.ItemClickListener2
import app.feed.ui.FeedLikeObserver
import app.fragments.DelegateProfileBottomSheet
import app.fragments.DropDownOptionsSheet
import app.fragments.LikesBottomSheetFragment
import app.fragments.LoungeJoinDialog
import app.fragments.OptionsBottomSheet
import app.fragments.RoomSheet
import app.fragments.ScheduleMeetingSheet
import app.lounge2.DelegatePeopleFragment
import app.lounge2.GroupChatFragment
import app.lounge2.HappeningNowFragment
import app.lounge2.ParticipateChatFragment
import app.lounge2.SessionPollFragment
import app.observer.ViewModelConsumer
import app.responses.ResponseObserver
import app.util.DatePickerHelper
import app.util.SessionPrefs
import app.util2.CommonUtils
import app.dorterex.DorteRexProfileFragment
import dateselection.SurveyDateSetListener
import survey.DropDownSelectionListener
import survey.SurveyQuestionAdapter
import theme.ThemeColors
import scheduling.SchedulerProvider
import app.mapping.ApiResponseMapper
import app.mapping.CommonResultMapper
import app.mapping.LoungeRepository
import com.torritra.analytics.AnalyticsEnum
import com.torritra.customview.ProgressButton
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.eventbanner.EventBannerItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.usermeeting.QuickSlotsItem
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.dorteRex.ReactionsItem
import com.torritra.theme.views.CustomThemeImageView
import com.torritra.theme.views.CustomThemeLinearLayout
import com.torritra.theme.views.CustomThemeTextView
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import org.json.JSONObject
import kotlin.jvm.internal.Ref
import java.util.Calendar
import io.reactivex.rxkotlin.addTo

/**
 * Each constructor pairs with exactly one branch of onClick through the kind value it stores. A
 * new case needs an unused code, a constructor that sets it and a matching branch. Reusing a code
 * for different argument types would make the casts in onClick throw ClassCastException.
 */
class ClickHandler : View.OnClickListener {
    /**
     * Set once by the constructor and read only by the when in onClick. The values run from 0 to
     * 16, and 16 is handled by the else branch.
     */
    val kind: Int
    /**
     * The meaning of target, argument and extra depends entirely on kind. They are typed Any so
     * that one class can carry every combination, and the branch for that kind casts them back to
     * its own types.
     */
    val target: Any
    val argument: Any
    val extra: Any

    /**
     * Kind 16 has no branch of its own and falls to else, which hides the add button and appends a
     * poll option row to the container.
     */
    constructor(target: ImageView, argument: LinearLayout, extra: SessionPollFragment) : super() {
        this.kind = 16
        this.target = target
        this.argument = argument
        this.extra = extra
    }

    /**
     * Kind 6 handles a tap on a lounge table row and opens the join dialog for that table.
     */
    constructor(target: LoungeTablesItem, argument: LoungeTableAdapter, extra: LoungeTableAdapter.TableViewHolder) : super() {
        this.kind = 6
        this.target = target
        this.argument = argument
        this.extra = extra
    }

    /**
     * Kind 13 handles a tap on a booth card. It logs a view and opens the booth profile sheet.
     */
    constructor(target: ExhibitorsItem, argument: BoothActionHandler, extra: CardViewBinding) : super() {
        this.kind = 13
        this.target = target
        this.argument = argument
        this.extra = extra
    }

    /**
     * Kind 0 shows or hides the ticket sale price text with a slide animation and turns the arrow
     * icon.
     */
    constructor(target: CustomThemeTextView, argument: CustomThemeLinearLayout, extra: CustomThemeImageView) : super() {
        this.kind = 0
        this.target = target
        this.argument = argument
        this.extra = extra
    }

    /**
     * Kind 14 handles the join or leave button of a lounge table dialog. The ObjectRef for the
     * host user is read only at click time, so a value stored in it after this listener is built
     * is still seen.
     */
    constructor(target: LoungeJoinDialog, argument: LoungeJoinDialog.ChannelUserListener, extra: Ref.ObjectRef<*>) : super() {
        this.kind = 14
        this.target = target
        this.argument = argument
        this.extra = extra
    }

    /**
     * Kind 9 toggles the like on a question. The list elements are cast to ListItem one at a time
     * when they are used.
     */
    constructor(target: ArrayList<*>, argument: QnaListAdapter.QuestionViewHolder, extra: QnaListAdapter) : super() {
        this.kind = 9
        this.target = target
        this.argument = argument
        this.extra = extra
    }

    /**
     * Kind 15 sends a chat action for the first pinned message, using the given flag string, and
     * then closes the popup.
     */
    constructor(target: GroupChatFragment, argument: String, extra: PopupWindow) : super() {
        this.kind = 15
        this.target = target
        this.argument = argument
        this.extra = extra
    }

    /**
     * Kind 8 opens the room sheet for a tapped room card.
     */
    constructor(target: RoomViewPagerItemBinding, argument: RoomsItem, extra: RoomListAdapter) : super() {
        this.kind = 8
        this.target = target
        this.argument = argument
        this.extra = extra
    }

    /**
     * Kind 3 handles the "interested" control on a feed introduction card.
     */
    constructor(target: FeedIntroductionBinding, argument: FeedAdapter, extra: FeedsItem) : super() {
        this.kind = 3
        this.target = target
        this.argument = argument
        this.extra = extra
    }

    /**
     * Kind 12 opens the drop-down options sheet for a survey question field.
     */
    constructor(target: EditFieldsBinding, argument: SurveyQuestionAdapter, extra: SurveyQuestionsListItem) : super() {
        this.kind = 12
        this.target = target
        this.argument = argument
        this.extra = extra
    }

    /**
     * Kind 1 opens a date picker for a survey date question. The ObjectRef receives the current
     * date text on every click.
     */
    constructor(target: Ref.ObjectRef<*>, argument: SurveyQuestionActivity, extra: SurveyQuestionsListItem) : super() {
        this.kind = 1
        this.target = target
        this.argument = argument
        this.extra = extra
    }

    /**
     * Kind 11 shows the overflow menu of a poll item. The ObjectRef holds the poll type string,
     * which is read at click time.
     */
    constructor(target: Ref.ObjectRef<*>, argument: PollListAdapter, extra: RecyclerView.ViewHolder) : super() {
        this.kind = 11
        this.target = target
        this.argument = argument
        this.extra = extra
    }

    /**
     * Kind 10 toggles the bookmark on an attendee row.
     */
    constructor(target: AttendeeAdapter, argument: Attendees, extra: AttendeeAdapter.AttendeeViewHolder) : super() {
        this.kind = 10
        this.target = target
        this.argument = argument
        this.extra = extra
    }

    /**
     * Kind 7 logs a banner tap and opens the link of that banner.
     */
    constructor(target: EventBannerAdapter, argument: EventBannerItem, extra: EventBannerAdapter.EventBannerViewHolder) : super() {
        this.kind = 7
        this.target = target
        this.argument = argument
        this.extra = extra
    }

    /**
     * Kind 2 opens the meeting scheduling sheet for a tapped time slot.
     */
    constructor(target: ProfileMeetingSlotsAdapter, argument: QuickSlotsItem, extra: ProfileMeetingSlotsAdapter.SlotViewHolder) : super() {
        this.kind = 2
        this.target = target
        this.argument = argument
        this.extra = extra
    }

    /**
     * Kind 5 adds or removes one reaction on a chat message. This overload and the next take the
     * same first two types and are told apart only by the type of the third argument.
     */
    constructor(target: GroupChatAdapter, argument: RecyclerView.ViewHolder, extra: ReactionsItem) : super() {
        this.kind = 5
        this.target = target
        this.argument = argument
        this.extra = extra
    }

    /**
     * Kind 4 opens the reaction picker for a chat message.
     */
    constructor(target: GroupChatAdapter, argument: RecyclerView.ViewHolder, extra: GroupChatAdapter.ChatMessageViewHolder) : super() {
        this.kind = 4
        this.target = target
        this.argument = argument
        this.extra = extra
    }

    /**
     * The clicked view is read only by kind 5, which reads its tag and requires it to be non-null.
     * Every other branch works only from the stored references.
     */
    override fun onClick(view: View?) {
        when (this.kind) {
            // Example: if the price text is 120 px wide and visible, it slides 120 px to the right
            // over 500 ms and is hidden, and the arrow turns to 180 degrees. The next tap slides
            // the container in from 120 px back to 0 over 700 ms and shows the text again.
            0 -> {
                val tvTicketPriceSale = this.target as CustomThemeTextView?
                val themeLlTicketSale = this.argument as CustomThemeLinearLayout?
                val themeIvTicketSale = this.extra as CustomThemeImageView
                // A null text view is treated like a visible one, so the hide path runs with a
                // zero offset.
                if (tvTicketPriceSale == null || tvTicketPriceSale.visibility != View.GONE) {
                    val from = if (tvTicketPriceSale == null) {
                        0.0f
                    } else {
                        tvTicketPriceSale.width.toFloat()
                    }
                    // The arguments of TranslateAnimation are fromXDelta, toXDelta, fromYDelta and
                    // toYDelta. Here the value held in from is the end offset, so the text moves
                    // from its own place to its own width.
                    val animate = TranslateAnimation(
                        0.0f,
                        from,  // toXDelta
                        0.0f,  // fromYDelta
                        0.0f
                    )
                    animate.duration = 500
                    tvTicketPriceSale?.startAnimation(animate)
                    tvTicketPriceSale?.visibility = View.GONE
                    // An arrow turned to 180 degrees marks the collapsed state, and the expand
                    // branch turns it back to 0.
                    themeIvTicketSale.rotation = 180.0f
                } else {
                    // This branch is reached only when the text view is non-null and GONE, which
                    // is why the text view is used below without a safe call.
                    val from = if (themeLlTicketSale == null) {
                        0.0f
                    } else {
                        themeLlTicketSale.width.toFloat()
                    }
                    val animate = TranslateAnimation(
                        from,
                        0.0f,  // toXDelta
                        0.0f,  // fromYDelta
                        0.0f
                    )
                    animate.duration = 700
                    themeLlTicketSale?.startAnimation(animate)
                    tvTicketPriceSale.visibility = View.VISIBLE
                    themeIvTicketSale.rotation = 0.0f
                }
            }
            // Example: the text "1990-07-15" gives day 15, month 6 and year 1990, because Calendar
            // months start at 0. Empty text keeps today's date. Text that does not split into
            // three numeric parts throws out of onClick.
            1 -> {
                val dobString = this.target as Ref.ObjectRef<String>
                val activity = this.argument as SurveyQuestionActivity
                val question = this.extra as SurveyQuestionsListItem
                // A null text becomes an empty string, which keeps today's date as the default.
                dobString.element = activity.dateLayout.txtDate.text?.toString() ?: ""
                var day: Int
                var month: Int
                var year: Int

                // Today's date is the starting value, and it is replaced only when a stored date
                // is present.
                val mCalendar = Calendar.getInstance()
                day = mCalendar.get(Calendar.DATE)
                month = mCalendar.get(Calendar.MONTH)
                year = mCalendar.get(Calendar.YEAR)

                // stored dates have the form yyyy-MM-dd
                if ((dobString.element as String).isNotEmpty()) {
                    day =
                        (dobString.element as String).split("-").toTypedArray()[2].toInt()
                    month =
                        (dobString.element as String).split("-").toTypedArray()[1].toInt() - 1
                    year =
                        (dobString.element as String).split("-").toTypedArray()[0].toInt()
                    // Writes the same string back into the date field, unchanged.
                    activity.dateLayout.txtDate.setText(dobString.element as String?)
                }
                val datePickerHelper = DatePickerHelper(activity, false)
                // The chosen date is handled by SurveyDateSetListener with the activity and the
                // question, not in this method.
                datePickerHelper.show(day, month, year, SurveyDateSetListener(activity, question)
                )
            }
            // By default the sheet is built around the tapped slot. A "view more" item rebuilds it
            // with a null slot instead. Either sheet is shown, and the slot view is then locked
            // for 100 ms.
            2 -> {
                val slotAdapter = this.target as ProfileMeetingSlotsAdapter
                val item = this.argument as QuickSlotsItem
                val holder = this.extra as ProfileMeetingSlotsAdapter.SlotViewHolder
                //first create sub slot fragment to handle view more item.
                var subSlotsFragment = ScheduleMeetingSheet.newInstance(
                    slotAdapter.userMeeting,
                    item,
                    slotAdapter.targetUserName,
                    slotAdapter.targetUserId,
                    slotAdapter.isHost,
                    slotAdapter.cameFrom,
                    slotAdapter.listener
                )
                // The flag is nullable, and a null value is treated like false, so the sheet keeps
                // the tapped slot.
                if (item.isViewMoreSlotItem == true) {
                    subSlotsFragment =
                        ScheduleMeetingSheet.newInstance(
                            slotAdapter.userMeeting,
                            null,
                            slotAdapter.targetUserName,
                            slotAdapter.targetUserId,
                            slotAdapter.isHost,
                            slotAdapter.cameFrom,
                            slotAdapter.listener
                        )
                }
                // The adapter's activity must be a FragmentActivity, or this cast throws.
                subSlotsFragment.show(
                    (slotAdapter.activity as FragmentActivity).supportFragmentManager,
                    ScheduleMeetingSheet.TAG
                )
                // Blocking the slot for 100 ms keeps a quick second tap from opening a second
                // sheet on top of the first.
                holder.binding.slotView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    holder.binding.slotView.isEnabled = true
                }, 100)
            }
            // The branch is chosen by the text currently shown in txtInterested. If it shows the
            // "check to see who all are interested" string, the likes sheet opens. Otherwise an
            // interest request is sent, but only for an item that is not yet marked interested. An
            // item that is already interested does nothing.
            3 -> {
                val feed = this.target as FeedIntroductionBinding
                val adapter = this.argument as FeedAdapter
                val feedsItem = this.extra as FeedsItem

                if (feed.txtInterested.text.toString() == adapter.context.getString(R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED)) {
                    val likesSheet = LikesBottomSheetFragment()
                    // A null feed id becomes an empty string.
                    likesSheet.feedId = feedsItem.id ?: ""
                    likesSheet.navigateResponse = adapter.feedFragment.navigateCallResponse
                    likesSheet.arguments = Bundle()
                    likesSheet.show(
                        (adapter.feedFragment.activityContext as MainActivity).supportFragmentManager,
                        LikesBottomSheetFragment.TAG
                    )
                } else {
                    // String.toBoolean is true only for "true", ignoring case, so any other value
                    // counts as not interested.
                    if (!feedsItem.isIntrested.toBoolean()) {
                        val context = adapter.feedFragment.requireContext()
                        // Creates the SessionPrefs singleton on first use. Its preferences file is
                        // named from the app name and Store.prefsSuffix, so the putInt below has
                        // storage to write to.
                        if (SessionPrefs.instance == null) {
                            SessionPrefs.instance = SessionPrefs()
                            val sessionPrefs = SessionPrefs.instance
                            if (sessionPrefs != null) {
                                val appName = context.getString(R.string.app_name)
                                sessionPrefs.preferences = context.getSharedPreferences(
                                    "TORRITRA_APP_" + appName + "_" + Store.prefsSuffix,
                                    Context.MODE_PRIVATE
                                )
                            }
                        }

                        // Stores the feed item's position under "itemPosition". A null position is
                        // stored as -1.
                        SessionPrefs.instance?.putInt("itemPosition", feedsItem.position ?: -1)
                        val feedLikeRequest = FeedRequest()
                        feedLikeRequest.feedId = feedsItem.id
                        feedLikeRequest.interested = true
                        // The FeedRequest is wrapped in a Payload and then a Request before it is
                        // passed to the view model.
                        val request = Request(Payload(feedLikeRequest))
                        val feedViewModel = adapter.feedFragment.feedViewModel
                        CommonUtils.isNetworkConnected(
                            adapter.feedFragment.requireContext()
                        )
                        feedViewModel.fetchComments(request)
                        // The isRefreshing flag makes this the only place that adds a
                        // FeedLikeObserver while it is set. Without the flag, every tap would add
                        // another observer to usersResponse, and each response would be handled
                        // once per observer.
                        if (!adapter.feedFragment.isRefreshing) {
                            adapter.feedFragment.isRefreshing = true
                            adapter.feedFragment.feedViewModel.usersResponse.observe(
                                adapter.feedFragment.requireActivity(),
                                FeedLikeObserver(
                                    adapter.feedFragment,
                                    feedsItem,
                                    1
                                )
                            )
                        }
                    }
                }
            }
            // Opens the reaction picker for the tapped message, then locks the reaction view for
            // 500 ms so a second tap cannot open it again.
            4 -> {
                val adapter = this.target as GroupChatAdapter
                val holder = this.argument as RecyclerView.ViewHolder
                val messages = this.extra as GroupChatAdapter.ChatMessageViewHolder
                adapter.showReactions(holder)
                messages.binding.reactionView.isEnabled = false

                Handler(Looper.getMainLooper()).postDelayed({
                    messages.binding.reactionView.isEnabled = true
                }, 500)
            }
            // Acts only when the adapter's message list has an entry at the holder's position and
            // that message has an id. Otherwise the tap is ignored.
            5 -> {
                val chatMessageViewHolder = this.target as GroupChatAdapter
                val viewHolder = this.argument as RecyclerView.ViewHolder
                val reactionsItem = this.extra as ReactionsItem
                if (chatMessageViewHolder.messages.size > viewHolder.adapterPosition && chatMessageViewHolder.messages[viewHolder.adapterPosition].id != null) {
                    if (reactionsItem.reactionType != null) {
                        // reactionType is a string that is parsed to an Int here. A non-numeric
                        // value throws NumberFormatException.
                        val reactionType = reactionsItem.reactionType!!.toInt()
                        // a tag of "1" marks a reaction that is already set
                        if (view!!.tag != null && view.tag.toString() == "1") {
                            chatMessageViewHolder.actionListener.onReactionClicked(
                                chatMessageViewHolder.messages[viewHolder.adapterPosition].id!!,
                                0, viewHolder.adapterPosition,
                                chatMessageViewHolder.messages[viewHolder.adapterPosition].message ?: "",
                                reactionType
                            )
                        } else {
                            chatMessageViewHolder.actionListener.onReactionClicked(
                                chatMessageViewHolder.messages[viewHolder.adapterPosition].id!!,
                                1, viewHolder.adapterPosition,
                                chatMessageViewHolder.messages[viewHolder.adapterPosition].message ?: "",
                                reactionType
                            )
                        }
                    }
                }
            }
            // Opens the join dialog for the tapped table, passing an empty string and the
            // adapter's cameFrom value. The dialog's listener is a LeaveTableClickListener tied to
            // this adapter. The row is then locked for 200 ms against repeat taps.
            6 -> {
                val tablesItem = this.target as LoungeTablesItem
                val tableAdapter = this.argument as LoungeTableAdapter
                val holder = this.extra as LoungeTableAdapter.TableViewHolder
                val tableSheet = LoungeJoinDialog.newInstance(
                    tablesItem,
                    "",
                    tableAdapter.cameFrom
                )
                tableSheet.listener = LeaveTableClickListener(tableAdapter)
                tableSheet.show(
                    (tableAdapter.activity as FragmentActivity).supportFragmentManager,
                    LoungeJoinDialog.TAG
                )
                holder.itemView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    holder.itemView.isEnabled = true
                }, 200)
            }
            // The analytics event is logged before the link is checked, so a banner without a link
            // still records a tap. The link is read from eventBanners at the holder's position,
            // not from the item passed in.
            7 -> {
                val adapter = this.target as EventBannerAdapter
                val item = this.argument as EventBannerItem
                val holder = this.extra as EventBannerAdapter.EventBannerViewHolder
                val bundle = Bundle()
                bundle.putString(
                    "ACTION",
                    AnalyticsEnum.TorritraAnalyticsActionEnum.RECEPTION_BANNER.toString()
                )
                // TYPE_ID records the adapter's selectedBanner value, and BANNER records the image
                // file name of the tapped item.
                bundle.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.ATTENDEE.toString())
                bundle.putString("TYPE_ID", adapter.selectedBanner.toString())
                bundle.putString("BANNER", item.imgFileName)
                val `object` = JSONObject()
                AnalyticsTracker(11)
                    .logEvent(
                        adapter.activity,
                        AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(), "",
                        EventBannerAdapter::class.java.simpleName, bundle, `object`
                    )
                // A link that is null or empty opens nothing.
                if (adapter.eventBanners[holder.adapterPosition]
                        ?.link != null && adapter.eventBanners[holder.adapterPosition]
                        ?.link?.isNotEmpty() == true
                ) {
                    var uri = Uri.parse(adapter.eventBanners[holder.adapterPosition]?.link)
                    if (!adapter.eventBanners[holder.adapterPosition]
                            ?.link!!.startsWith("http://") && !adapter.eventBanners[holder.adapterPosition]
                            ?.link!!.startsWith("https://")
                    ) {
                        uri = Uri.parse(
                            "http://" + adapter.eventBanners[holder.adapterPosition]?.link
                        )
                    }
                    // Opens the link with an ACTION_VIEW intent started from the adapter's
                    // context.
                    val bannerIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(uri.toString()))
                    adapter.context.startActivity(bannerIntent)
                }
            }
            // The card is disabled before the sheet is shown and enabled again after 200 ms, so a
            // double tap opens only one room sheet. A null room id is passed as an empty string.
            8 -> {
                val roomViewPagerItem = this.target as RoomViewPagerItemBinding
                val roomsItem = this.argument as RoomsItem
                val adapter = this.extra as RoomListAdapter
                roomViewPagerItem.roomCard.isEnabled = false
                val virtualMeetSheet = RoomSheet.newInstance(
                    roomsItem,
                    if (roomsItem.id != null) roomsItem.id else ""
                )
                virtualMeetSheet.show(
                    (adapter.activity as FragmentActivity).supportFragmentManager,
                    RoomSheet.TAG
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    roomViewPagerItem.roomCard.isEnabled = true
                }, 200)
            }
            // Acts only when the holder's position is inside the list, and never in exhibitor
            // view. Example: a liked item with 5 likes becomes "NO" with 4 likes and the primary
            // font color, and the callback receives 4, "NO", the id, an empty string and the
            // position. Any value other than "YES", null included, counts as not liked.
            9 -> {
                val listener = this.target as ArrayList<*>
                val holder = this.argument as QnaListAdapter.QuestionViewHolder
                val adapter = this.extra as QnaListAdapter
                if (listener.size > holder.bindingAdapterPosition && holder.bindingAdapterPosition >= 0) {
                    if (!adapter.isExhibitorView) {
                        if ((listener[holder.bindingAdapterPosition] as ListItem).isLiked == "YES") {
                            (listener[holder.bindingAdapterPosition] as ListItem).isLiked = "NO"
                            (listener[holder.bindingAdapterPosition] as ListItem).likes =
                                (listener[holder.bindingAdapterPosition] as ListItem).likes?.minus(1)
                            holder.binding?.mediaIcon?.setColorFilter(
                                ThemeColors.getColor(adapter.context,
                                    adapter.context.getString(R.string.PRIMARY_FONT_COLOR)))
                            // The callback is told before the row is refreshed. The 4 it receives
                            // is a fixed action code also used on the "YES" path.
                            adapter.callback?.onItemAction(
                                4,
                                "NO",
                                (listener[holder.bindingAdapterPosition] as ListItem).id ?: "",
                                "",
                                holder.bindingAdapterPosition,
                            )
                            // The row is redrawn so the new count and state are shown.
                            adapter.refreshItem(holder.bindingAdapterPosition)
                        } else {
                            (listener[holder.bindingAdapterPosition] as ListItem).isLiked = "YES"
                            (listener[holder.bindingAdapterPosition] as ListItem).likes =
                                (listener[holder.bindingAdapterPosition] as ListItem).likes?.plus(1)
                            // Liking tints the icon with the accent color, while unliking above
                            // tints it with the primary font color.
                            holder.binding?.mediaIcon?.setColorFilter(
                                ThemeColors.getColor(adapter.context,
                                    adapter.context.getString(R.string.ACCENT_COLOR)))
                            adapter.callback?.onItemAction(
                                4,
                                "YES",
                                (listener[holder.bindingAdapterPosition] as ListItem).id ?: "",
                                "",
                                holder.bindingAdapterPosition,
                            )
                            adapter.refreshItem(holder.bindingAdapterPosition)
                        }
                    }
                }
            }
            // The user id comes from userId when the list was opened from ParticipateChatFragment,
            // and from _id otherwise. An empty id skips everything. Only lists from
            // DelegatePeopleFragment change the bookmark here. In that case the callback gets the
            // bookmark state from before the tap, and the icon, flag and row are then updated.
            10 -> {
                val adapter = this.target as AttendeeAdapter
                val attendeeItem = this.argument as Attendees
                val holder = this.extra as AttendeeAdapter.AttendeeViewHolder
                val bundle = Bundle()

                val selectedUserId: String
                selectedUserId = if (adapter.cameFrom == ParticipateChatFragment::class.java.simpleName) {
                    attendeeItem.userId
                } else {
                    attendeeItem._id
                }

                // Removing a bookmark logs nothing. Only adding one below sends an analytics
                // event.
                if(attendeeItem.isBookmark) { //bookmark is true

                    if (selectedUserId.isNotEmpty()) {
                        if (adapter.cameFrom != DelegateProfileBottomSheet::class.java.simpleName) {
                            // this came if bookmark delegate people list in lounge2
                            if (adapter.cameFrom == DelegatePeopleFragment::class.java.simpleName) {
                                adapter.callback.onBookmarkChanged(true, selectedUserId, holder.adapterPosition)
                                holder.delegateBinding?.leftImage?.setImageResource(R.drawable.ic_bookmark)
                                attendeeItem.isBookmark = false
                                adapter.refreshItem(holder.adapterPosition)
                            }
                        }
                    }

                } else {
                    // Example: first name "Ana" and last name "Ruiz" give "Ana Ruiz", which is
                    // recorded as the recipient name.
                    var name = ""
                    if (selectedUserId.isNotEmpty()) {
                        if (attendeeItem.firstName.isNotEmpty()) {
                            name = attendeeItem.firstName
                        }
                        if (attendeeItem.lastName.isNotEmpty()) { name = "$name ${attendeeItem.lastName}" }
                        val metaInfo = JSONObject()
                        metaInfo.put("recipient attendee id", selectedUserId)
                        metaInfo.put("recipient attendee name", name)
                        metaInfo.put("type", "attendee")
                        metaInfo.put("source", "people")
                        // The "bookmark people" event is logged for every source with a non-empty
                        // id, even when the checks below leave the bookmark unchanged.
                        AnalyticsTracker(11).logEvent(
                                adapter.context,
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "bookmark people",
                            AttendeeAdapter::class.java.simpleName, bundle, metaInfo)
                        if (adapter.cameFrom != DelegateProfileBottomSheet::class.java.simpleName) {
                            // this called if bookmark delegate people list in lounge2
                            if (adapter.cameFrom == DelegatePeopleFragment::class.java.simpleName) {
                                adapter.callback.onBookmarkChanged(false, selectedUserId, holder.adapterPosition)
                                holder.delegateBinding?.leftImage?.setImageResource(R.drawable.ic_bookmark_selected)
                                attendeeItem.isBookmark = true
                                adapter.refreshItem(holder.adapterPosition)
                            }
                        }
                    }
                }
            }
            // Does nothing while the poll type string is empty. The holder must be a
            // PollItemViewHolder, or the cast throws. Created polls get Edit, Duplicate and Remove
            // entries. Other polls get only Duplicate and Remove.
            11 -> {
                var pollType = this.target as Ref.ObjectRef<*>
                val mAdapter = this.argument as PollListAdapter
                val holder = this.extra as RecyclerView.ViewHolder
                if ((pollType.element as String).isNotEmpty()) {
                    val hl = holder as PollListAdapter.PollItemViewHolder
                    // The menu is anchored to the holder's image view, which is null when the
                    // binding is null.
                    val view = if ((hl.binding != null)) hl.binding!!.imageView else null
                    // The position is captured at the time of this click and given to each menu
                    // listener.
                    val position = hl.adapterPosition
                    if (pollType.element == mAdapter.context.resources.getString(R.string.CREATED)) {
                        val binding = FilePopupMenuBinding.inflate(mAdapter.activity.layoutInflater)
                        val pw =
                            PopupWindow(binding.root, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
                        pw.showAsDropDown(view)
                        binding.txtEdit.text = mAdapter.context.resources.getString(R.string.EDIT)
                        binding.layoutEdit.visibility = View.VISIBLE
                        binding.imgEdit.visibility = View.VISIBLE
                        binding.imgEdit.setImageDrawable(
                            mAdapter.activity.getDrawable(R.drawable.ic_edit)
                        )
                        // Edit is offered only for created polls and is handled by
                        // ItemClickListener2 with the holder, adapter, position and popup.
                        binding.layoutEdit.setOnClickListener(ItemClickListener2(hl, mAdapter, position, pw))
                        binding.txtDuplicate.text = mAdapter.context.resources.getString(R.string.DUPLICATE)
                        binding.layoutDuplicate.visibility = View.VISIBLE
                        binding.imgDuplicate.visibility = View.VISIBLE
                        binding.imgDuplicate.setImageDrawable(
                            mAdapter.activity.getDrawable(R.drawable.ic_duplicate)
                        )
                        // The last argument, 0 here and 1 in the other branch, tells the duplicate
                        // and remove listeners whether the menu belongs to a created poll.
                        binding.layoutDuplicate.setOnClickListener(
                            PollDuplicateClickListener(mAdapter, position, pw, 0)
                        )
                        binding.txtRemove.text = mAdapter.context.resources.getString(R.string.REMOVE)
                        binding.imgRemove.visibility = View.VISIBLE
                        binding.imgRemove.setImageDrawable(
                            mAdapter.activity.getDrawable(R.drawable.ic_delete_product)
                        )
                        binding.layoutRemove.setOnClickListener(
                            PollMainStageClickListener(mAdapter, hl, pw, 0)
                        )
                    } else {
                        val binding = FilePopupMenuBinding.inflate(mAdapter.activity.layoutInflater)
                        val pw =
                            PopupWindow(binding.root, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
                        pw.showAsDropDown(view)
                        binding.txtDuplicate.text = mAdapter.context.resources.getString(R.string.DUPLICATE)
                        binding.layoutDuplicate.visibility = View.VISIBLE
                        binding.imgDuplicate.visibility = View.VISIBLE
                        binding.imgDuplicate.setImageDrawable(
                            mAdapter.activity.getDrawable(R.drawable.ic_duplicate)
                        )
                        binding.layoutDuplicate.setOnClickListener(
                            PollDuplicateClickListener(mAdapter, position, pw, 1)
                        )
                        binding.txtRemove.text = mAdapter.context.resources.getString(R.string.REMOVE)
                        binding.imgRemove.visibility = View.VISIBLE
                        binding.imgRemove.setImageDrawable(
                            mAdapter.activity.getDrawable(R.drawable.ic_delete_product)
                        )
                        binding.layoutRemove.setOnClickListener(
                            PollMainStageClickListener(mAdapter, hl, pw, 1)
                        )
                    }
                }
            }
            // Passes the title, the current field text as option_name and the question's options
            // to the sheet. show only commits a fragment transaction, so the listener set just
            // after it is already in place before the user can pick an option.
            12 -> {
                val bindingItem = this.target as EditFieldsBinding
                val adapter = this.argument as SurveyQuestionAdapter
                val surveyQuestionItem = this.extra as SurveyQuestionsListItem
                val dropDownAddress =
                    bindingItem.firstEditText.text.toString()
                val title = adapter.activity.getString(R.string.SELECT_DROP_DOWN_TITLE)
                val bundle = Bundle()
                bundle.putString("TITLE", title)
                bundle.putString("option_name", dropDownAddress)
                // The options are put into the bundle as a Serializable, so their type must
                // support that.
                bundle.putSerializable("options", surveyQuestionItem.options)
                val dropDownOptionsSheet = DropDownOptionsSheet()
                dropDownOptionsSheet.arguments = bundle
                // The sheet is shown under OptionsBottomSheet's tag, not a tag of
                // DropDownOptionsSheet.
                dropDownOptionsSheet.show(
                    adapter.activity.supportFragmentManager,
                    OptionsBottomSheet.TAG
                )

                //listener for the selected option
                dropDownOptionsSheet.listener =
                    DropDownSelectionListener(
                        bindingItem,
                        adapter,
                        surveyQuestionItem
                    )
            }
            // Logs "view booth profile" with the booth id, name and size under the handler's
            // screen name. It then opens the profile sheet for that exhibitor and locks the card
            // for 50 ms. A null or non-numeric exhibitor id throws at the toInt call.
            13 -> {
                val exhibitorsItem = this.target as ExhibitorsItem
                val map = this.argument as BoothActionHandler
                val holder = this.extra as CardViewBinding
                val bundle = Bundle()
                val metaInfo = JSONObject()
                metaInfo.put("source", "reception")
                metaInfo.put("booth id", exhibitorsItem.exhibitorId)
                metaInfo.put("booth name", exhibitorsItem.name)
                metaInfo.put("booth type", exhibitorsItem.boothSize)
                AnalyticsTracker(11).logEvent(map.activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "view booth profile", map.screenName, bundle, metaInfo)

                val sheet = DorteRexProfileFragment.newInstance(exhibitorsItem.exhibitorId!!.toInt(), "")
                sheet.show(
                    (map.activity as FragmentActivity).supportFragmentManager,
                    DorteRexProfileFragment.TAG
                )
                // The callback is set after show, which is early enough because show only queues
                // the fragment transaction.
                sheet.callback = BoothProfileCallback(exhibitorsItem)
                holder.cardView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    holder.cardView.isEnabled = true
                }, 50)
            }
            // Logs "grab seat" first, for both join and leave. The button's tag decides the path:
            // the LEAVE_TABLE string means leave, and anything else means join.
            14 -> {
                val sheet = this.target as LoungeJoinDialog
                val listener = this.argument as LoungeJoinDialog.ChannelUserListener
                val hostRef = this.extra as Ref.ObjectRef<ChannelUsersItem?>

                val bundle = Bundle()
                val metaInfo = JSONObject()
                metaInfo.put("table id", sheet.loungeTable?.id)
                metaInfo.put("table name", sheet.loungeTable?.tableName)

                // The source is "whats happening" for HappeningNowFragment. Otherwise it is "tag",
                // with the tag source, when tagEntitySource is non-empty, and "lounge" when it is
                // empty.
                if (sheet.cameFrom == HappeningNowFragment::class.java.simpleName) {
                    metaInfo.put("source", "whats happening")
                } else {
                    if (sheet.tagEntitySource.isNotEmpty()) {
                        metaInfo.put("source", "tag")
                        metaInfo.put("tag source", sheet.tagEntitySource)
                    } else {
                        metaInfo.put("source", "lounge")
                    }
                }
                AnalyticsTracker(11).logEvent(
                    sheet.requireActivity(),
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "grab seat",
                    LoungeJoinDialog::class.java.simpleName, bundle, metaInfo)

                // On leave, a MainActivity also leaves the lounge. The listener then gets
                // LEAVE_TABLE with the host user, or an empty ChannelUsersItem when the host is
                // null, before the sheet is dismissed.
                if (sheet.layoutBottomSheetBinding.txtSubmit.tag == sheet.requireActivity().resources.getString(R.string.LEAVE_TABLE)) {
                    if (sheet.requireActivity() is MainActivity) {
                        (sheet.requireActivity() as MainActivity).leaveLounge(true)
                    }
                    //update the user status
                    listener.onChannelUserJoin(sheet.requireActivity().resources.getString(R.string.LEAVE_TABLE), hostRef.element ?: ChannelUsersItem())
                    //then dismiss the sheet
                    sheet.dismiss()
                } else {
                    //first set loader to button.
                    val tableData = sheet.loungeTable
                    // A null table does nothing, so the button never enters its loading state.
                    if (tableData != null) {
                        val txtSubmit: ProgressButton = sheet.layoutBottomSheetBinding.txtSubmit
                        sheet.setButtonLoading(txtSubmit, true)

                        // then request for joining the table.
                        val request = LoungeJoinRequest()
                        request.loungeTableId = tableData.id
                        request.sourceId = tableData.sourceId
                        // Example: a table with 3 channel users sends seat number 3, and a table
                        // with a null or empty user list sends 1.
                        if (tableData.channelUsers != null && tableData.channelUsers!!.isNotEmpty()) {
                            request.seatNumber = tableData.channelUsers!!.size
                        } else {
                            request.seatNumber = 1 //table is vacant, so first assign this joining user seat.
                        }
                        val joinRequest = Request(Payload(request))
                        val loungeViewModel = sheet.viewModel
                        CommonUtils.isNetworkConnected(sheet.requireContext())
                        // Result order: Loading is emitted first, then a single Content or an
                        // Error. Failures are turned into an Error value instead of ending the
                        // stream with an error. The work runs on the background scheduler and
                        // results arrive on SchedulerProvider.scheduler(). The subscription is
                        // added to the view model's disposables, so it is released with them.
                        val joinSource = loungeViewModel.loungeUseCase.repository.joinLounge(joinRequest).toObservable()
                        val mappedSource = joinSource.map<LoungeRepository.LoungeResult> { LoungeRepository.LoungeResult.Content(it) }
                        mappedSource.onErrorReturn { LoungeRepository.LoungeResult.Error(it) }.startWith(LoungeRepository.LoungeResult.Loading)
                            .subscribeOn(SchedulerProvider.background)
                            .observeOn(SchedulerProvider.scheduler())
                            .subscribe(ViewModelConsumer(loungeViewModel))
                            .addTo(loungeViewModel.disposables)
                        // These observers replace any earlier ones from this sheet, with the sheet
                        // as lifecycle owner.
                        sheet.viewModel.joinResponse.removeObservers(sheet)
                        // Join responses go to ResponseHandler, which is given this sheet and the
                        // table.
                        sheet.viewModel.joinResponse.observe(
                            sheet,
                            ResponseHandler(sheet, tableData)
                        )
                        sheet.viewModel.joinError.removeObservers(sheet)
                        // Join errors go to a ResponseObserver for this sheet.
                        sheet.viewModel.joinError.observe(
                            sheet,
                            ResponseObserver(sheet)
                        )
                    }
                }
            }
            // Sends the flag as a chat action for the first pinned message only. A null pinned
            // message id is sent as an empty string. With no pinned messages nothing is sent, but
            // the popup is always dismissed.
            15 -> {
                val fragment = this.target as GroupChatFragment
                val flag = this.argument as String
                val popUp = this.extra as PopupWindow

                if (fragment.pinnedMessages != null && fragment.pinnedMessages!!.isNotEmpty()) {
                    val messageId: String = fragment.pinnedMessages!![0].id ?: ""
                    fragment.sendChatAction(flag, messageId)
                }
                popUp.dismiss()
            }
            else -> {
                // Handles kind 16 and any other kind without a branch of its own.
                val addButton = this.target as ImageView
                val container = this.argument as LinearLayout
                val poll = this.extra as SessionPollFragment

                // The add button is hidden on every tap, even when no row is added.
                addButton.visibility = View.GONE

                // Example: with 6 rows the container grows to 7. With 7 or more rows nothing more
                // is added.
                if (container.childCount < 7) {
                    container.addView(poll.buildOptionRow(container))
                }
            }
        }
    }
}
