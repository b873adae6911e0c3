/*
 * Routes taps from many lists and screens through one View.OnClickListener. Each constructor
 * stores a numeric clickType together with a target object, a payload object and a position, and
 * onClick switches on clickType to cast target and payload back to the types that constructor
 * accepted and run that case. The casts hold only because each constructor sets clickType together
 * with its matching pair of objects, and all four fields are read-only after construction. The
 * cases follow a few patterns: opening profile or session bottom sheets, sending bookmark or vote
 * requests through view models with one-time observer attachment, single-select list updates, and
 * starting chat or navigation activities. Many sheet-opening cases disable the tapped row for a
 * short delay so a quick second tap does not open a second sheet.
 */
package app.feed

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AgendaAdapter
import app.adapters.AgendaAdapter2
import app.adapters.AttendeeAdapter
import app.adapters.BookmarkToggleListener as AttendeeProfileListener
import app.adapters.CoverImageAdapter
import app.adapters.FileAttachmentAdapter
import app.adapters.FileListAdapter
import app.adapters.IndustryAdapter
import app.adapters.IntroThumbAdapter
import app.adapters.LanguageAdapter
import app.adapters.LeaderboardAdapter
import app.adapters.LeaderboardProfileListener
import app.adapters.LikesAdapter
import app.adapters.LikesAdapter2
import app.adapters.QnaListAdapter
import app.adapters.MemberBookmarkListener
import app.adapters.MembersAdapter
import app.adapters.NotificationAdapter
import app.adapters.NotificationProfileListener
import app.adapters.TagListAdapter
import app.adapters.VideoCallAdapter
import app.analytics.AnalyticsTracker
import app.callbacks.LikesErrorConsumer
import app.callbacks.ReactionsErrorConsumer
import app.chat.adapters.ChatUsersAdapter
import app.adapters.CityAdapter
import app.adapters.CitySelectAdapter
import app.country.CountryAdapter
import app.exhibitor.deleteproduct.DeleteProductSheet
import app.exhibitor.engage.EngageAttendeeProfileListener
import app.exhibitor.engage.EngageProfileListener
import app.exhibitor.engage.ExhibitorEngageAdapter
import app.exhibitor.engage.ExhibitorProductFragment
import app.exhibitor.engage.ProductImageDeleteCallback
import app.exhibitor.engage.VideoAdapter
import app.exhibitor.engage.VideoDeleteCallback
import app.exhibitor.engage.AttendeeAdapter as EngageAttendeeAdapter
import app.fragments.DelegateProfileBottomSheet
import app.fragments.RoomsResponseObserver as LikesBookmarkObserver
import app.fragments.LoungeDialogFragment
import app.fragments.ScrollToItemObserver as ReactionsBookmarkObserver
import app.fragments.SessionDetailBottomSheet
import app.lounge2.LeaderboardListFragment
import app.lounge2.ParticipateChatFragment as ParticipantListFragment
import app.meeting.schedule.ScheduleAgendaAdapter
import app.strings.StringBuilderExtensions
import app.adapters.TagFilterAdapter
import app.util.SessionPrefs
import app.util2.CommonUtils
import app.dorterex.DorteRexProfileFragment
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.NoteType
import com.torritra.models.feeds.Tags
import com.torritra.models.chat.UserChat
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.feeds.TemplateVo
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.session.AgendaInfo
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SpeakersItem
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.chat.NewChatActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.main.MainActivity
import org.json.JSONObject
import app.analytics.AnalyticsTrackers
import app.json.JsonTwoPairs

/**
 * One instance is built per bound view, and it carries everything its case needs. Nothing is
 * shared between instances except the fragments, activities and adapters they point at, so state
 * such as observer flags lives on those objects.
 */
class BoothRequestObserver : View.OnClickListener {
    /**
     * Selects the when branch in onClick. Values 0 to 28 are matched explicitly. The CityAdapter
     * constructor stores 29, which reaches the else branch, so any unlisted value is handled as a
     * CityAdapter click.
     */
    val clickType: Int
    /**
     * Holds the first object a case needs, which is an adapter, a view holder, an activity or a
     * data item depending on the constructor. onClick casts it back with as, so it must match what
     * clickType implies or the tap throws ClassCastException.
     */
    val target: Any
    /**
     * Row index captured when the listener was built, that is at bind time. Branches 13 and 17
     * read holder.adapterPosition for most of their lookups, and the other cases index their lists
     * with this value.
     */
    val position: Int
    /**
     * Second object for the case, cast in onClick like target. It can be the adapter when target
     * is a holder, a display name, a PopupWindow, a CoverImage, a TemplateVo or a Tags entry.
     */
    val payload: Any

    /**
     * Runs as a click listener on the main thread. Short cases are handled inline, and longer ones
     * go to the private methods below, which work from the same target, payload and position
     * fields.
     */
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                val activity = target as FeedDetailActivity
                val feedsItem = payload as FeedsItem
                // Voting happens only when the activity's community settings give vote as "YES".
                // If navigateCallResponse, communityFunctionality or vote is null, the nullable
                // equals returns false and the tap does nothing at all.
                if (activity.navigateCallResponse?.communityFunctionality?.vote.equals("YES")) {

                    // Logs the engagement in the AMPLITUDE mode with action "poll option" and the
                    // post id before the vote request goes out. The Bundle is passed along empty.
                    val analytics = Bundle()
                    val props = JSONObject()
                    props.put("action", "poll option")
                    props.put("post id", feedsItem.id)
                    AnalyticsTracker(11).logEvent(
                        activity,
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "enagage with post",
                        "FeedDetailActivity",
                        analytics,
                        props
                    )

                    // The option id is read from the option at this index in the post's option
                    // list. If option is null or the option has no id, toString() on the null
                    // gives the text "null", and the request carries that.
                    val optionId = feedsItem.option?.get(position)?.id.toString()
                    // The vote is wrapped as Request(Payload(FeedRequest)) with the feed id, the
                    // option id and the post's pollType, and is sent through fetchInterests on the
                    // activity's feedViewModel.
                    activity.feedViewModel.fetchInterests(Request(Payload(FeedRequest(feedId = feedsItem.id, optionId = optionId, pollType = feedsItem.pollType))))
                    // The vote request goes out on every tap, but the response observer is
                    // attached only once per activity. The pollObserverAttached flag keeps
                    // repeated votes from stacking observers on voteResponse.
                    if (!activity.pollObserverAttached) {
                        activity.pollObserverAttached = true
                        // The FeedObserver keeps the feedsItem from the first vote tap in this
                        // activity, and later votes reuse that same observer.
                        activity.feedViewModel.voteResponse.observe(activity, FeedObserver(feedsItem, activity, 2))
                    }

                }
            }
            1 -> {
                // Opens the options menu for an attachment row. The item's isInBrifcase text goes
                // to showOptionsMenu when it is non-null and non-empty, and otherwise "NO" is
                // passed. For example "YES" goes through unchanged, while null or "" becomes "NO".
                val adapter = target as FileAttachmentAdapter
                val holder = payload as FileAttachmentAdapter.FileViewHolder
                if (adapter.files[position].isInBrifcase != null) {
                    val inBrifcase = adapter.files[position].isInBrifcase!!
                    if (inBrifcase.length > 0) {
                        val imgMore = holder.rowItemFileAttachmentBinding!!.imgMore
                        adapter.showOptionsMenu(imgMore, position, adapter.files[position].isInBrifcase!!)
                        // Returning here keeps the fallback call below from opening a second menu
                        // for the same tap.
                        return
                    }
                }
                val imgMore = holder.rowItemFileAttachmentBinding!!.imgMore
                adapter.showOptionsMenu(imgMore, position, "NO")
            }
            2 -> {
                // Cover choice: selectedPosition is updated first, then onItemClick receives the
                // chosen CoverImage, and then every row is rebound so the list reflects the new
                // selectedPosition.
                val adapter = target as CoverImageAdapter
                val coverImage = payload as CoverImage
                adapter.selectedPosition = position
                adapter.onItemClick.invoke(coverImage)
                adapter.notifyDataSetChanged()
            }
            3 -> {
                val holder = target as MembersAdapter.MemberViewHolder
                val adapter = payload as MembersAdapter
                // The row is disabled at once and re-enabled 500 ms later by the Handler post at
                // the end of this branch. This stops a fast second tap from opening another
                // profile sheet.
                holder.itemView.isEnabled = false
                val bundle = Bundle()
                val connectionId: String
                // Rows listed for DelegateProfileBottomSheet use the ids field as the attendee id,
                // and every other source uses userId. toString() turns a null id into the text
                // "null".
                if (adapter.sourceTag == DelegateProfileBottomSheet::class.java.simpleName) {
                    connectionId = adapter.members[position].ids.toString()
                    bundle.putString("AttendeeId", adapter.members[position].ids)
                } else {
                    connectionId = adapter.members[position].userId.toString()
                    bundle.putString("AttendeeId", adapter.members[position].userId)
                }
                // The display name is the first name, or "" when it is null or empty. A space and
                // the last name are added when the last name is non-empty. For first "Ana" and
                // last "Ruiz" this gives "Ana Ruiz", and for a null first name with last "Ruiz" it
                // gives " Ruiz".
                var attendeeName =
                    if (adapter.members[position].firstName != null && adapter.members[position].firstName!!.length > 0
                    ) adapter.members[position].firstName.toString() else ""
                if (adapter.members[position].lastName != null && adapter.members[position].lastName!!.length > 0
                ) attendeeName = "$attendeeName ${adapter.members[position].lastName}"

                val analytics = Bundle()
                val props = JSONObject()
                // Both the recipient attendee id and the attendee id properties carry the same
                // connectionId.
                props.put("recipient attendee id", connectionId)
                props.put("attendee id", connectionId)
                props.put("attendee name", attendeeName)
                // The source is "exhibitor" only for rows from DorteRexProfileFragment. Every
                // other source reports "people".
                if (adapter.sourceTag == DorteRexProfileFragment::class.java.simpleName) {
                    props.put("source", "exhibitor")
                } else {
                    props.put("source", "people")
                }
                AnalyticsTracker(11).logEvent(
                    adapter.context,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view people profile",
                    MembersAdapter::class.java.simpleName,
                    analytics,
                    props
                )

                // The sheet receives the row index, the adapter's sourceTag, an empty string and
                // the attendee id, and MemberBookmarkListener wraps this adapter. adapter.context
                // must be a FragmentActivity or the cast below throws.
                val profileSheet = DelegateProfileBottomSheet.newInstance(position, adapter.sourceTag, "", connectionId)
                profileSheet.setListener(MemberBookmarkListener(adapter))
                profileSheet.show(
                    (adapter.context as FragmentActivity).supportFragmentManager,
                    DelegateProfileBottomSheet.TAG
                )
                Handler(Looper.getMainLooper()).postDelayed({ holder.itemView.isEnabled = true }, 500L)
            }
            4 -> {
                val adapter = target as IndustryAdapter
                val holder = payload as IndustryAdapter.IndustryViewHolder
                var industryName = ""
                // In single-select mode every non-null industry is cleared, then the tapped one is
                // set and all rows are refreshed. In multi-select mode only the tapped item
                // toggles, and only its row is redrawn through applySelectionStyle.
                if (!adapter.selectable) {
                    // Null entries are skipped, so they keep whatever selection state they had.
                    for (item in adapter.filteredItems) {
                        if (item == null) {
                            continue
                        }
                        item.isSelected = false
                    }
                    adapter.filteredItems[position]?.isSelected = true
                    adapter.notifyDataSetChanged()
                } else {
                    // Only the tapped item toggles, so other selections stay as they were and
                    // several industries can be selected together.
                    val item = adapter.filteredItems[position]
                    if (item != null) {
                        item.isSelected = !(adapter.filteredItems[position]?.isSelected ?: false)
                    }
                    val binding = holder.binding
                    adapter.applySelectionStyle(
                        adapter.filteredItems[position]?.isSelected,
                        binding?.container,
                        binding?.text
                    )
                }
                // The listener gets the item's name, or "" when that is null, plus the item's
                // current isSelected. In single-select mode that value is true after the loop
                // above. In multi-select mode it is the toggled value, so tapping an already
                // selected item reports false. A null item reports false in both modes.
                val listener = adapter.listener
                if (listener != null) {
                    val name = adapter.filteredItems[position]?.name
                    if (name != null) {
                        industryName = name
                    }
                    listener.onItemSelected(industryName, adapter.filteredItems[position]?.isSelected ?: false)
                }
            }
            5 -> {
                // Opens a direct chat with the person who liked the post. CHAT_ID is empty,
                // TARGET_ID is that row's id, and CHAT_NAME is the name given to the constructor.
                // Branch 10 does the same for LikesAdapter2.
                val adapter = target as LikesAdapter
                val name = payload as String
                val intent = Intent(adapter.context, NewChatActivity::class.java)
                intent.putExtra("IsFromChatMessages", true)
                intent.putExtra("CHAT_ID", "")
                intent.putExtra("TARGET_ID", adapter.likes[position].id)
                intent.putExtra("CHAT_NAME", name)
                adapter.context.startActivity(intent)
            }
            6 -> {
                val data = target as LikedByItem
                val adapter = payload as LikesAdapter
                // A bookmarked value of true removes the bookmark. Both false and null fall
                // through to the add path below.
                if (data.bookmarked == true) {
                    // adapter.listener is the fragment that owns the bookmark view models, the
                    // observer flags and the disposables. requireContext() and requireActivity()
                    // throw if that fragment is not attached.
                    val fragment = adapter.listener
                    val moduleId = adapter.likes[position].id.toString()
                    val context = fragment.requireContext()
                    // SessionPrefs is created lazily. Its preferences file name is built from the
                    // app_name string and Store.eventType, so each event type has its own file. Mode 0 is
                    // Context.MODE_PRIVATE.
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = SessionPrefs()
                        val prefs = SessionPrefs.instance
                        if (prefs != null) {
                            val appName = context.getString(R.string.app_name)
                            prefs.preferences = context.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0)
                        }
                    }
                    // The row index is saved under itemPosition before the request is sent.
                    SessionPrefs.instance?.putInt("itemPosition", position)
                    val request = ExhibitorListRequest()
                    request.moduleId = moduleId
                    request.moduleType = NoteType.ATTENDEE.toString()
                    val requestBody = Request(Payload(request))
                    // Sends the remove request with the current connectivity flag and a payload
                    // naming this liker's id as module id, with module type ATTENDEE.
                    fragment.exhibitorRemoveBookMarkViewModel.fetch(CommonUtils.isNetworkConnected(fragment.requireContext()), requestBody)
                    // The response observer is attached once per fragment, with the hosting
                    // activity as lifecycle owner. The position and the argument 0 it is built
                    // with come from the first remove tap, and later taps reuse it.
                    if (!fragment.removeObserverAttached) {
                        fragment.removeObserverAttached = true
                        fragment.exhibitorRemoveBookMarkViewModel.response
                            .observe(fragment.requireActivity(), LikesBookmarkObserver(fragment, position, 0))
                    }
                } else {
                    val fragment = adapter.listener
                    val moduleId = adapter.likes[position].id.toString()
                    val request = ExhibitorListRequest()
                    val context = fragment.requireContext()
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = SessionPrefs()
                        val prefs = SessionPrefs.instance
                        if (prefs != null) {
                            val appName = context.getString(R.string.app_name)
                            prefs.preferences = context.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0)
                        }
                    }
                    SessionPrefs.instance?.putInt("itemPosition", position)
                    request.moduleId = moduleId
                    request.moduleType = NoteType.ATTENDEE.toString()
                    val requestBody = Request(Payload(request))
                    // Add path: it builds the same kind of request body and sends it through
                    // exhibitorAddBookmarkViewModel instead.
                    fragment.exhibitorAddBookmarkViewModel.fetch(CommonUtils.isNetworkConnected(fragment.requireContext()), requestBody)
                    // The first add tap attaches the response observer with argument 1 and also
                    // subscribes LikesErrorConsumer to the add view model's error stream, keeping
                    // the subscription in fragment.disposables. The remove path subscribes no
                    // error consumer.
                    if (!fragment.addObserverAttached) {
                        fragment.addObserverAttached = true
                        fragment.exhibitorAddBookmarkViewModel.response
                            .observe(fragment.requireActivity(), LikesBookmarkObserver(fragment, position, 1))
                        fragment.disposables.add(
                            fragment.exhibitorAddBookmarkViewModel.error.asObservable().subscribe(LikesErrorConsumer(fragment))
                        )
                    }
                }
            }
            7 -> {
                // Background template picker: every thumb is cleared, the tapped one is marked,
                // and the whole list is rebound before the listener loads the background.
                val adapter = target as IntroThumbAdapter
                val template = payload as TemplateVo
                val size = adapter.thumbs.size
                for (index in 0 until size) {
                    adapter.thumbs[index].isSelected = false
                }
                adapter.thumbs[position].isSelected = true
                adapter.notifyDataSetChanged()
                // Index 0 loads the default background with an empty URL and the name "default".
                // Any other index builds the URL from Store.imageBaseUrl, "feed/default/" and the
                // template name, so a template named "waves" gives imageBaseUrl +
                // "feed/default/waves".
                if (position == 0) {
                    adapter.listener.loadBackground("", "default")
                } else {
                    adapter.listener.loadBackground(
                        Store.imageBaseUrl + "feed/default/" + template.name,
                        template.name.toString()
                    )
                }
            }
            8 -> {
                // Single-select language list. When the list is non-empty every row is cleared and
                // rebound. The tapped row is then marked and rebound again so it draws as the
                // selected one.
                val holder = target as LanguageAdapter.LanguageViewHolder
                val adapter = payload as LanguageAdapter
                val parentLayout = holder.binding?.container
                if (parentLayout != null) {
                    // Hide the soft keyboard before changing the selection.
                    val inputMethodManager = parentLayout.context.getSystemService("input_method") as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(parentLayout.windowToken, 0)
                }
                if (!adapter.filteredLanguages.isNullOrEmpty()) {
                    val size = adapter.filteredLanguages.size
                    for (index in 0 until size) {
                        adapter.filteredLanguages[index].isSelected = false
                    }
                    adapter.notifyDataSetChanged()
                }
                adapter.filteredLanguages[position].isSelected = true
                adapter.notifyItemChanged(position)
            }
            9 -> {
                // Opens the profile of a leaderboard entry and disables the row for 500 ms after
                // the sheet is shown.
                val adapter = target as LeaderboardAdapter
                val holder = payload as LeaderboardAdapter.LeaderboardViewHolder
                val bundle = Bundle()
                val attendeeId: String
                // From LeaderboardListFragment, the last row holds the current user unless
                // hideCurrentUserRow is set, so its id comes from currentUser. With itemCount 11
                // and that row shown, tapping index 10 reads currentUser, while indexes 0 to 9
                // read items. Other sources read items at every index.
                if (adapter.cameFrom == LeaderboardListFragment::class.java.simpleName) {
                    if (position == adapter.itemCount - 1 && !adapter.hideCurrentUserRow) {
                        val userId = adapter.currentUser?.user?.userId
                        // A null or empty user id gives an empty attendeeId, and no AttendeeId is
                        // put in the bundle.
                        if (userId != null && userId.length > 0) {
                            attendeeId = adapter.currentUser?.user?.userId.toString()
                            bundle.putString("AttendeeId", adapter.currentUser?.user?.userId)
                        } else {
                            attendeeId = ""
                        }
                    } else {
                        val userId = adapter.items[position]?.userId
                        if (userId != null && userId.length > 0) {
                            attendeeId = adapter.items[position]?.userId.toString()
                            bundle.putString("AttendeeId", adapter.items[position]?.userId)
                        } else {
                            attendeeId = ""
                        }
                    }
                } else {
                    val userId = adapter.items[position]?.userId
                    if (userId != null && userId.length > 0) {
                        attendeeId = adapter.items[position]?.userId.toString()
                        bundle.putString("AttendeeId", adapter.items[position]?.userId)
                    } else {
                        attendeeId = ""
                    }
                }
                // The sheet uses cameFrom as its source together with LeaderboardProfileListener.
                // The adapter's activity must be a FragmentActivity for the cast to succeed.
                val profileSheet = DelegateProfileBottomSheet.newInstance(position, adapter.cameFrom, "", attendeeId)
                profileSheet.setListener(LeaderboardProfileListener())
                profileSheet.show(
                    (adapter.activity as FragmentActivity).supportFragmentManager,
                    DelegateProfileBottomSheet.TAG
                )
                holder.itemView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({ holder.itemView.isEnabled = true }, 500L)
            }
            10 -> {
                val adapter = target as LikesAdapter2
                val name = payload as String
                val intent = Intent(adapter.context, NewChatActivity::class.java)
                intent.putExtra("IsFromChatMessages", true)
                intent.putExtra("CHAT_ID", "")
                intent.putExtra("TARGET_ID", adapter.likes[position].id)
                intent.putExtra("CHAT_NAME", name)
                adapter.context.startActivity(intent)
            }
            11 -> {
                // Runs the same bookmark toggle as branch 6, here for LikesAdapter2. It goes
                // through removeBookmarkViewModel and addBookmarkViewModel with
                // ReactionsBookmarkObserver.
                val data = target as LikedByItem
                val adapter = payload as LikesAdapter2
                if (data.bookmarked == true) {
                    val fragment = adapter.listener
                    val moduleId = adapter.likes[position].id.toString()
                    val context = fragment.requireContext()
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = SessionPrefs()
                        val prefs = SessionPrefs.instance
                        if (prefs != null) {
                            val appName = context.getString(R.string.app_name)
                            prefs.preferences = context.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0)
                        }
                    }
                    SessionPrefs.instance?.putInt("itemPosition", position)
                    val request = ExhibitorListRequest()
                    request.moduleId = moduleId
                    request.moduleType = NoteType.ATTENDEE.toString()
                    val requestBody = Request(Payload(request))
                    fragment.removeBookmarkViewModel.fetch(CommonUtils.isNetworkConnected(fragment.requireContext()), requestBody)
                    // Here the remove observer gets argument 1 and the add observer gets argument
                    // 0, the reverse of the LikesBookmarkObserver arguments in branch 6.
                    if (!fragment.removeObserverAttached) {
                        fragment.removeObserverAttached = true
                        fragment.removeBookmarkViewModel.response
                            .observe(fragment.requireActivity(), ReactionsBookmarkObserver(fragment, position, 1))
                    }
                } else {
                    val fragment = adapter.listener
                    val moduleId = adapter.likes[position].id.toString()
                    val request = ExhibitorListRequest()
                    val context = fragment.requireContext()
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = SessionPrefs()
                        val prefs = SessionPrefs.instance
                        if (prefs != null) {
                            val appName = context.getString(R.string.app_name)
                            prefs.preferences = context.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0)
                        }
                    }
                    SessionPrefs.instance?.putInt("itemPosition", position)
                    request.moduleId = moduleId
                    request.moduleType = NoteType.ATTENDEE.toString()
                    val requestBody = Request(Payload(request))
                    fragment.addBookmarkViewModel.fetch(CommonUtils.isNetworkConnected(fragment.requireContext()), requestBody)
                    if (!fragment.addObserverAttached) {
                        fragment.addObserverAttached = true
                        fragment.addBookmarkViewModel.response
                            .observe(fragment.requireActivity(), ReactionsBookmarkObserver(fragment, position, 0))
                        // The error subscription for this path is kept in
                        // fragment.compositeDisposable.
                        fragment.compositeDisposable.add(
                            fragment.addBookmarkViewModel.error.asObservable().subscribe(ReactionsErrorConsumer(fragment))
                        )
                    }
                }
            }
            12 -> onNotificationItemClick(view)
            13 -> onAgendaItemClick(view)
            14 -> {
                // Deletes a tag row. Focus leaves the row's edit text before the list changes.
                val holder = target as TagListAdapter.TagViewHolder
                val adapter = payload as TagListAdapter
                val editTextView = holder.binding.etOption.getEditTextView()
                editTextView?.clearFocus()
                val tags = adapter.tags
                // remove(element) drops the first entry equal to tags[position], so with equal
                // duplicates the earliest copy is the one removed. The full refresh then rebinds
                // every shifted row.
                tags.remove(tags[position])
                adapter.notifyDataSetChanged()
            }
            15 -> {
                // Handles an action chosen from a Q&A item's popup menu.
                val adapter = target as QnaListAdapter
                val popupWindow = payload as PopupWindow
                var itemId = ""
                val type = adapter.listType
                // Lists of type SESSION_TYPE take the id from sessionQnAList, where a null list or
                // id becomes the text "null". Other lists take questions[position].id and keep ""
                // when it is null.
                if (type != null && type == "SESSION_TYPE") {
                    itemId = adapter.sessionQnAList?.get(position)?.id.toString()
                } else {
                    val id = adapter.questions[position].id
                    if (id != null) {
                        itemId = id
                    }
                }
                // The callback gets action code 3, empty strings, the item id and the row index.
                // The call is skipped when callback is null, but the popup is dismissed either
                // way.
                adapter.callback?.onItemAction(
                    3,
                    "",
                    itemId,
                    "", position
                )
                popupWindow.dismiss()
            }
            16 -> onAttendeeItemClick(view)
            17 -> {
                val adapter = target as FileListAdapter
                val holder = payload as FileListAdapter.FileViewHolder
                // Unlike the FileAttachmentAdapter branch, the file is read at holder.adapterPosition after a
                // size check, and showDownloadPopup receives that same index.
                if (adapter.files.size > holder.adapterPosition && adapter.files[holder.adapterPosition].briefcaseType != null) {
                    val inBriefcase = adapter.files[holder.adapterPosition].briefcaseType!!
                    if (inBriefcase.length > 0) {
                        val imgMore = holder.binding!!.imgMore
                        adapter.showDownloadPopup(imgMore, holder.adapterPosition, adapter.files[holder.adapterPosition].briefcaseType!!)
                        return
                    }
                }
                // This fallback runs when the index is not below files.size or briefcaseType is
                // null or empty, and the popup then gets "NO".
                val imgMore = holder.binding!!.imgMore
                adapter.showDownloadPopup(imgMore, holder.adapterPosition, "NO")
            }
            18 -> onSessionItemClick(view)
            19 -> onLoungeMembersClick(view)
            20 -> {
                // Opening a chat first sets the item's unread count to zero, so the single-row
                // rebind after onItemClick reads the cleared count.
                val data = target as UserChat
                val adapter = payload as ChatUsersAdapter
                data.unRead = 0
                adapter.onItemClick.invoke(position)
                adapter.notifyItemChanged(position)
            }
            21 -> onTagFilterClick(view)
            22 -> onExhibitorProfileClick(view)
            23 -> onDeleteProductImageClick(view)
            24 -> onDeleteProductVideoClick(view)
            25 -> onAttendeeProfileClick(view)
            26 -> onScheduleItemClick(view)
            27 -> onCountrySelectClick(view)
            28 -> onCountrySelectClick2(view)
            else -> onCitySelectClick(view)
        }
    }

    /**
     * Each constructor pairs a clickType with the object shapes onClick expects. Argument order is
     * not uniform: some take (adapter, position, holder), others (adapter, holder, position) or
     * (holder, adapter, position), and Kotlin picks the overload by parameter types. This one
     * stores the engage adapter and its holder for onExhibitorProfileClick.
     */
    constructor(adapter: ExhibitorEngageAdapter, position: Int, holder: ExhibitorEngageAdapter.EngageViewHolder) {
        clickType = 22
        target = adapter
        this.position = position
        payload = holder
    }

    /**
     * Here target is the product fragment itself and payload is its ProductViewHolder, both for
     * onDeleteProductImageClick.
     */
    constructor(adapter: ExhibitorProductFragment, holder: ExhibitorProductFragment.ProductViewHolder, position: Int) {
        clickType = 23
        target = adapter
        payload = holder
        this.position = position
    }

    /**
     * Video rows store the VideoAdapter and its holder for onDeleteProductVideoClick.
     */
    constructor(adapter: VideoAdapter, videoHolder: VideoAdapter.VideoViewHolder, position: Int) {
        clickType = 24
        target = adapter
        payload = videoHolder
        this.position = position
    }

    /**
     * Engage attendee rows store the aliased attendee adapter for onAttendeeProfileClick.
     */
    constructor(adapter: EngageAttendeeAdapter, position: Int, holder: EngageAttendeeAdapter.AttendeeViewHolder) {
        clickType = 25
        target = adapter
        this.position = position
        payload = holder
    }

    /**
     * The payload is typed only as RecyclerView.ViewHolder, and onScheduleItemClick uses just its
     * itemView.
     */
    constructor(adapter: ScheduleAgendaAdapter, position: Int, holder: RecyclerView.ViewHolder) {
        clickType = 26
        target = adapter
        this.position = position
        payload = holder
    }

    /**
     * Data-first constructors store the item as target and the adapter as payload, the reverse of
     * the adapter-first ones.
     */
    constructor(data: UserChat, adapter: ChatUsersAdapter, position: Int) {
        clickType = 20
        target = data
        payload = adapter
        this.position = position
    }

    /**
     * LikesAdapter matches two constructors. With a LikedByItem first it sets 6, the bookmark
     * toggle. With an Int and a String it sets 5, the chat launch.
     */
    constructor(data: LikedByItem, adapter: LikesAdapter, position: Int) {
        clickType = 6
        target = data
        payload = adapter
        this.position = position
    }

    constructor(data: LikedByItem, adapter: LikesAdapter2, position: Int) {
        clickType = 11
        target = data
        payload = adapter
        this.position = position
    }

    /**
     * Vote click on a feed post. Here position is the index into the post's option list, not a
     * list row.
     */
    constructor(activity: FeedDetailActivity, feedsItem: FeedsItem, position: Int) {
        clickType = 0
        target = activity
        payload = feedsItem
        this.position = position
    }

    /**
     * CitySelectAdapter clicks use type 27, which is handled by onCountrySelectClick.
     */
    constructor(holder: CitySelectAdapter.CityViewHolder, adapter: CitySelectAdapter, position: Int) {
        clickType = 27
        target = holder
        payload = adapter
        this.position = position
    }

    /**
     * CountryAdapter clicks use type 28, which is handled by onCountrySelectClick2.
     */
    constructor(holder: CountryAdapter.CountryViewHolder, adapter: CountryAdapter, position: Int) {
        clickType = 28
        target = holder
        payload = adapter
        this.position = position
    }

    /**
     * Type 29 has no branch of its own and reaches the else branch, onCitySelectClick.
     */
    constructor(holder: CityAdapter.CityViewHolder, adapter: CityAdapter, position: Int) {
        clickType = 29
        target = holder
        payload = adapter
        this.position = position
    }

    constructor(adapter: FileAttachmentAdapter, position: Int, holder: FileAttachmentAdapter.FileViewHolder) {
        clickType = 1
        target = adapter
        this.position = position
        payload = holder
    }

    constructor(adapter: IndustryAdapter, position: Int, holder: IndustryAdapter.IndustryViewHolder) {
        clickType = 4
        target = adapter
        this.position = position
        payload = holder
    }

    /**
     * The payload is the name shown for the chat, passed on as CHAT_NAME.
     */
    constructor(adapter: LikesAdapter, position: Int, name: String) {
        clickType = 5
        target = adapter
        this.position = position
        payload = name
    }

    /**
     * The payload is the popup that branch 15 dismisses after its callback.
     */
    constructor(adapter: QnaListAdapter, position: Int, popupWindow: PopupWindow) {
        clickType = 15
        target = adapter
        this.position = position
        payload = popupWindow
    }

    /**
     * The payload is the template whose name forms the background URL for every index except 0.
     */
    constructor(adapter: IntroThumbAdapter, position: Int, data: TemplateVo) {
        clickType = 7
        target = adapter
        this.position = position
        payload = data
    }

    constructor(holder: LanguageAdapter.LanguageViewHolder, adapter: LanguageAdapter, position: Int) {
        clickType = 8
        target = holder
        payload = adapter
        this.position = position
    }

    /**
     * Notification rows use type 12, which is handled by onNotificationItemClick.
     */
    constructor(adapter: NotificationAdapter, position: Int, holder: NotificationAdapter.NotificationViewHolder) {
        clickType = 12
        target = adapter
        this.position = position
        payload = holder
    }

    constructor(adapter: LeaderboardAdapter, position: Int, holder: LeaderboardAdapter.LeaderboardViewHolder) {
        clickType = 9
        target = adapter
        this.position = position
        payload = holder
    }

    /**
     * AgendaAdapter rows use type 13, which is handled by onAgendaItemClick.
     */
    constructor(adapter: AgendaAdapter, holder: AgendaAdapter.AgendaViewHolder, position: Int) {
        clickType = 13
        target = adapter
        payload = holder
        this.position = position
    }

    /**
     * Video call tiles use type 19, which is handled by onLoungeMembersClick.
     */
    constructor(adapter: VideoCallAdapter, position: Int, holder: VideoCallAdapter.VideoViewHolder) {
        clickType = 19
        target = adapter
        this.position = position
        payload = holder
    }

    constructor(adapter: LikesAdapter2, position: Int, name: String) {
        clickType = 10
        target = adapter
        this.position = position
        payload = name
    }

    /**
     * AttendeeAdapter rows use type 16, which is handled by onAttendeeItemClick.
     */
    constructor(adapter: AttendeeAdapter, position: Int, holder: AttendeeAdapter.AttendeeViewHolder) {
        clickType = 16
        target = adapter
        this.position = position
        payload = holder
    }

    constructor(adapter: CoverImageAdapter, position: Int, coverImage: CoverImage) {
        clickType = 2
        target = adapter
        this.position = position
        payload = coverImage
    }

    /**
     * Holder-first constructor: target is the member holder and payload is the adapter, for branch
     * 3.
     */
    constructor(holder: MembersAdapter.MemberViewHolder, adapter: MembersAdapter, position: Int) {
        clickType = 3
        target = holder
        payload = adapter
        this.position = position
    }

    constructor(holder: TagListAdapter.TagViewHolder, adapter: TagListAdapter, position: Int) {
        clickType = 14
        target = holder
        payload = adapter
        this.position = position
    }

    /**
     * File list rows use type 17, whose lookups go through holder.adapterPosition.
     */
    constructor(adapter: FileListAdapter, holder: FileListAdapter.FileViewHolder, position: Int) {
        clickType = 17
        target = adapter
        payload = holder
        this.position = position
    }

    /**
     * AgendaAdapter2 session rows use type 18, which is handled by onSessionItemClick.
     */
    constructor(adapter: AgendaAdapter2, position: Int, holder: AgendaAdapter2.SessionViewHolder) {
        clickType = 18
        target = adapter
        this.position = position
        payload = holder
    }

    /**
     * The payload is the tapped Tags entry, whose id goes to the tag callback.
     */
    constructor(adapter: TagFilterAdapter, position: Int, data: Tags) {
        clickType = 21
        target = adapter
        this.position = position
        payload = data
    }

    /**
     * Acts on the notification's context string, testing each known value on its own. PROFILE_VIEW
     * opens a profile sheet, MEETING_SEND opens the meetings screen, and POLL_CREATED,
     * POST_CREATED and POST_COMMENT load that feed item. FEED_TAG and TAGGED_MSG load it as
     * POST_COMMENT. MEETING_CANCELLED and AGENDA_TAG act only inside MainActivity. A null or
     * unknown context runs only the final step.
     */
    private fun onNotificationItemClick(view: View) {
        val adapter = target as NotificationAdapter
        val holder = payload as NotificationAdapter.NotificationViewHolder
        if (adapter.items[position]?.context != null) {
            if (adapter.items[position]?.context == "PROFILE_VIEW") {
                val bundle = Bundle()
                bundle.putString("AttendeeId", adapter.items[position]?.contextId)
                // The profile sheet gets the notification's contextId as the attendee id and uses
                // NotificationProfileListener. The row is disabled for 500 ms after the sheet is
                // shown.
                val profileSheet = DelegateProfileBottomSheet.newInstance(
                    position,
                    NotificationAdapter::class.java.simpleName,
                    "",
                    adapter.items[position]?.contextId.toString()
                )
                profileSheet.setListener(NotificationProfileListener())
                profileSheet.show(
                    (adapter.activity as FragmentActivity).supportFragmentManager,
                    DelegateProfileBottomSheet.TAG
                )
                holder.itemView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({ holder.itemView.isEnabled = true }, 500L)
            }
            if (adapter.items[position]?.context == "MEETING_SEND") {
                // Opens ViewAllNavigationActivity on its MEETINGS fragment, titled with the
                // MEETINGS string and tagged with this adapter's name as camefrom.
                val intent = Intent(adapter.context, ViewAllNavigationActivity::class.java)
                intent.putExtra("camefrom", NotificationAdapter::class.java.simpleName)
                intent.putExtra("TITLE", adapter.context.resources.getString(R.string.MEETINGS) + "")
                intent.putExtra("LOAD_FRAGMENT", "MEETINGS")
                adapter.context.startActivity(intent)
            }
            if (adapter.items[position]?.context == "POLL_CREATED") {
                adapter.loadFeedDetails(adapter.items[position]?.contextId.toString(), "POLL_CREATED")
            }
            if (adapter.items[position]?.context == "POST_CREATED") {
                adapter.loadFeedDetails(adapter.items[position]?.contextId.toString(), "POST_CREATED")
            }
            // onFeedRequested runs before the switch. The meetings fragment is shown, and the
            // bottom menu check cleared, only when MainActivity already holds that fragment.
            if (adapter.items[position]?.context == "MEETING_CANCELLED" && adapter.activity is MainActivity) {
                adapter.listener.onFeedRequested()
                val mainActivity = adapter.activity as MainActivity
                val meetingsFragment = mainActivity.meetingsFragment
                if (meetingsFragment != null) {
                    mainActivity.showFragment(meetingsFragment)
                    (adapter.activity as MainActivity).clearBottomMenuCheck()
                }
            }
            if (adapter.items[position]?.context == "POST_COMMENT") {
                adapter.loadFeedDetails(adapter.items[position]?.contextId.toString(), "POST_COMMENT")
            }
            if (adapter.items[position]?.context == "FEED_TAG" ||
                adapter.items[position]?.context == "TAGGED_MSG"
            ) {
                adapter.loadFeedDetails(adapter.items[position]?.contextId.toString(), "POST_COMMENT")
            }
            // Moves MainActivity to the AGENDA tab after onFeedRequested, passing SHOW_LIVE false
            // and the notification's contextId as CONTEXT_ID.
            if (adapter.items[position]?.context == "AGENDA_TAG" && adapter.activity is MainActivity) {
                adapter.listener.onFeedRequested()
                val bundle = Bundle()
                bundle.putString("camefrom", NotificationAdapter::class.java.simpleName)
                bundle.putBoolean("SHOW_LIVE", false)
                bundle.putString("CONTEXT_ID", adapter.items[position]?.contextId)
                (adapter.activity as MainActivity).navigateToTab("AGENDA", bundle)
            }
        }
        // Every tap hides the unread dot, whatever the context.
        holder.binding?.unreadIndicator?.visibility = View.GONE
    }

    /**
     * Rebuilds the tapped agenda row as an AgendaItemItem and opens SessionDetailBottomSheet with
     * it. Fields are copied one by one into AgendaInfo, and the literal "0", 0, "", "NO" and 0
     * arguments fill the slots the row does not supply. Speakers are copied into new SpeakersItem
     * objects.
     */
    private fun onAgendaItemClick(view: View) {
        val adapter = target as AgendaAdapter
        val holder = payload as AgendaAdapter.AgendaViewHolder
        // Session fields and the sheet id here are read at holder.adapterPosition, while the log line below
        // uses position.
        val id = adapter.agendaItems[holder.adapterPosition].id
        // id, streamTypeId and isRegistrationStatusOpen are converted with toInt() and stay null
        // when they are absent.
        val agendaId = id?.toInt()
        val playerTypeId = adapter.agendaItems[holder.adapterPosition].playerTypeId
        val selfHosted = adapter.agendaItems[holder.adapterPosition].isSelfHosted
        val inMySchedule = adapter.agendaItems[holder.adapterPosition].isInMySchedule.toString()
        val streamTypeId = adapter.agendaItems[holder.adapterPosition].streamTypeId
        val streamType = streamTypeId?.toInt()
        val meetingId = adapter.agendaItems[holder.adapterPosition].meetingId
        val letUnregister = adapter.agendaItems[holder.adapterPosition].isLetUnregister
        val playerMetaTypeId = adapter.agendaItems[holder.adapterPosition].playerMetaTypeId
        val stream = adapter.agendaItems[holder.adapterPosition].isStream
        val description = adapter.agendaItems[holder.adapterPosition].description
        val registrationStatusOpen = adapter.agendaItems[holder.adapterPosition].isRegistrationStatusOpen
        val registrationOpen = registrationStatusOpen?.toInt()
        val agendaTrackId = adapter.agendaItems[holder.adapterPosition].agendaTrackId
        val attendeeRegistration = adapter.agendaItems[holder.adapterPosition].isAttendeeRegistration
        val preRecordedIsReplayVideo = adapter.agendaItems[holder.adapterPosition].preRecordedIsReplayVideo
        val endTimeMilli = adapter.agendaItems[holder.adapterPosition].endTimeMilli
        val registrationStartTimeMilli = adapter.agendaItems[holder.adapterPosition].registrationStartTimeMilli
        val startTimeMilli = adapter.agendaItems[holder.adapterPosition].startTimeMilli
        val hostingProperties = adapter.agendaItems[holder.adapterPosition].hostingProperties
        val trackName = adapter.agendaItems[holder.adapterPosition].trackName
        val registrationLimit = adapter.agendaItems[holder.adapterPosition].registrationLimit
        val registrationCount = adapter.agendaItems[holder.adapterPosition].registrationCount
        val streamLink = adapter.agendaItems[holder.adapterPosition].streamLink
        val waitListAfterLimit = adapter.agendaItems[holder.adapterPosition].isWaitListAfterLimit
        val tags = adapter.agendaItems[holder.adapterPosition].tags
        val registrationEndTimeMilli = adapter.agendaItems[holder.adapterPosition].registrationEndTimeMilli
        val waitListRegistration = adapter.agendaItems[holder.adapterPosition].isWaitListRegistration
        val streamRecordingLink = adapter.agendaItems[holder.adapterPosition].streamRecordingLink
        val agendaImage = adapter.agendaItems[holder.adapterPosition].agendaImage
        val fileName = adapter.agendaItems[holder.adapterPosition].fileName
        val moderateQna = adapter.agendaItems[holder.adapterPosition].isModerateQna
        val customIframeBtnLabel = adapter.agendaItems[holder.adapterPosition].customIframeBtnLabel
        val multipleFile = adapter.agendaItems[holder.adapterPosition].multipleFile
        val preRecordedMuxUploadStatus = adapter.agendaItems[holder.adapterPosition].preRecordedMuxUploadStatus
        val rating = adapter.agendaItems[holder.adapterPosition].isRating
        val location = adapter.agendaItems[holder.adapterPosition].location
        val type = adapter.agendaItems[holder.adapterPosition].type
        val info = AgendaInfo(
            agendaId,
            playerTypeId,
            selfHosted,
            inMySchedule,
            streamType,
            meetingId,
            letUnregister,
            playerMetaTypeId,
            stream,
            description,
            registrationOpen,
            agendaTrackId,
            attendeeRegistration,
            preRecordedIsReplayVideo,
            "0",
            endTimeMilli,
            registrationStartTimeMilli,
            startTimeMilli,
            hostingProperties,
            0,
            trackName,
            registrationLimit,
            registrationCount,
            streamLink,
            waitListAfterLimit,
            "",
            tags,
            registrationEndTimeMilli,
            waitListRegistration,
            "NO",
            streamRecordingLink,
            agendaImage,
            fileName,
            0,
            moderateQna,
            customIframeBtnLabel,
            multipleFile,
            preRecordedMuxUploadStatus,
            rating,
            location = location,
            type = type
        )
        // A null speakers list gives speakerCount 0 and an empty list. Otherwise each speaker's
        // fields are copied in turn into a fresh SpeakersItem.
        val speakersList = ArrayList<SpeakersItem>()
        val speakerCount = adapter.agendaItems[holder.adapterPosition].speakers?.size ?: 0
        for (index in 0 until speakerCount) {
            speakersList.add(
                SpeakersItem(
                    adapter.agendaItems[holder.adapterPosition].speakers?.get(index)?.profileImg,
                    adapter.agendaItems[holder.adapterPosition].speakers?.get(index)?.shortDescription,
                    adapter.agendaItems[holder.adapterPosition].speakers?.get(index)?.name,
                    adapter.agendaItems[holder.adapterPosition].speakers?.get(index)?.organiserId,
                    adapter.agendaItems[holder.adapterPosition].speakers?.get(index)?.id,
                    adapter.agendaItems[holder.adapterPosition].speakers?.get(index)?.agendaId,
                    adapter.agendaItems[holder.adapterPosition].speakers?.get(index)?.isBookmark,
                    adapter.agendaItems[holder.adapterPosition].speakers?.get(index)?.dominantColor
                )
            )
        }
        // The outer item carries the registration limit and count next to the info, and takes the
        // session id converted with toInt().
        val agendaItem = AgendaItemItem(
            adapter.agendaItems[holder.adapterPosition].registrationLimit,
            adapter.agendaItems[holder.adapterPosition].registrationCount,
            adapter.agendaItems[holder.adapterPosition].registered,
            info,
            adapter.agendaItems[holder.adapterPosition].registrationStatus,
            speakersList,
            adapter.agendaItems[holder.adapterPosition].isRegistrationUnlimited.toString(),
            adapter.agendaItems[holder.adapterPosition].exhibitors,
            adapter.agendaItems[holder.adapterPosition].name,
            adapter.agendaItems[holder.adapterPosition].id?.toInt()
        )
        println("Agenda is = " + adapter.agendaItems[position].id)
        // A missing id opens the sheet with id 0. The row is disabled for 200 ms after the sheet
        // is shown.
        val sessionSheet = SessionDetailBottomSheet.newInstance(
            adapter.agendaItems[holder.adapterPosition].id?.toInt() ?: 0,
            agendaItem,
            AgendaAdapter::class.java.simpleName
        )
        sessionSheet.show(
            (adapter.activity as FragmentActivity).supportFragmentManager,
            SessionDetailBottomSheet.TAG
        )
        holder.itemView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({ holder.itemView.isEnabled = true }, 200L)
    }

    /**
     * Opens an attendee's profile from AttendeeAdapter and logs a view people profile event first.
     */
    private fun onAttendeeItemClick(view: View) {
        val adapter = target as AttendeeAdapter
        val holder = payload as AttendeeAdapter.AttendeeViewHolder
        val bundle = Bundle()
        // Lists built for ParticipantListFragment identify people by userId, and every other
        // source uses _id.
        val userId = if (adapter.cameFrom == ParticipantListFragment::class.java.simpleName) {
            bundle.putString("AttendeeId", adapter.attendees[position].userId)
            adapter.attendees[position].userId
        } else {
            bundle.putString("AttendeeId", adapter.attendees[position]._id)
            adapter.attendees[position]._id
        }
        // The name is the first name, and when the last name is non-empty it is joined on through
        // StringBuilderExtensions.withSeparator with a space. An empty last name leaves just the
        // first name.
        val firstName =
            if (adapter.attendees[position].firstName.length > 0) adapter.attendees[position].firstName else ""
        val attendeeName = if (adapter.attendees[position].lastName.length > 0) {
            StringBuilderExtensions.withSeparator(firstName, ' ')
                .append(adapter.attendees[position].lastName).toString()
        } else {
            firstName
        }
        val analytics = Bundle()
        // The properties start as the recipient id and name pair from JsonTwoPairs, and
        // AnalyticsTrackers.withProperty adds source "people" before logEvent runs.
        val props = JsonTwoPairs.of(
            "recipient attendee id", userId,
            "attendee name", attendeeName
        )
        AnalyticsTrackers.withProperty(props, "source", "people", 11).logEvent(
            adapter.context,
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "view people profile",
            AttendeeAdapter::class.java.simpleName,
            analytics,
            props
        )
        // The sheet is sourced as AttendeeAdapter with the chosen id, and AttendeeProfileListener
        // wraps the adapter.
        val profileSheet = DelegateProfileBottomSheet.newInstance(
            position,
            AttendeeAdapter::class.java.simpleName,
            "",
            userId
        )
        profileSheet.setListener(AttendeeProfileListener(adapter))
        profileSheet.show(
            (adapter.activity as FragmentActivity).supportFragmentManager,
            DelegateProfileBottomSheet.TAG
        )
        holder.itemView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({ holder.itemView.isEnabled = true }, 500L)
    }

    /**
     * The agendaItems entry must be a non-null AgendaItemItem with a non-null agendaId, or the
     * cast or !! throws. The sheet is given the adapter's sourceScreen, and the row is disabled
     * for 200 ms.
     */
    private fun onSessionItemClick(view: View) {
        val adapter = target as AgendaAdapter2
        val holder = payload as AgendaAdapter2.SessionViewHolder
        val agendaId = (adapter.agendaItems[position]!! as AgendaItemItem).agendaId!!
        val sessionSheet = SessionDetailBottomSheet.newInstance(
            agendaId,
            adapter.agendaItems[position]!! as AgendaItemItem,
            adapter.sourceScreen
        )
        sessionSheet.show(
            (adapter.activity as FragmentActivity).supportFragmentManager,
            SessionDetailBottomSheet.TAG
        )
        holder.itemView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({ holder.itemView.isEnabled = true }, 200L)
    }

    /**
     * Only the tile at index 3 opens the full members dialog, and only when there are more than
     * four people. With six participants, tapping index 3 opens it and tapping index 2 does
     * nothing.
     */
    private fun onLoungeMembersClick(view: View) {
        val adapter = target as VideoCallAdapter
        val holder = payload as VideoCallAdapter.VideoViewHolder
        // Call types other than LOUNGE and MEETING_1_1 count participants and pass that same list
        // to the dialog.
        if (adapter.type != "LOUNGE" && adapter.type != "MEETING_1_1") {
            if (position == 3 && adapter.participants.size > 4) {
                val membersDialog = LoungeDialogFragment(adapter.type, adapter.participants)
                membersDialog.show(
                    (adapter.context as FragmentActivity).supportFragmentManager,
                    LoungeDialogFragment.TAG
                )
                holder.itemView.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({ holder.itemView.isEnabled = true }, 200L)
            }
        } else if (position == 3 && adapter.loungeUsers.size > 4) {
            val membersDialog = LoungeDialogFragment(adapter.type, members = adapter.loungeMembers)
            membersDialog.show(
                (adapter.context as FragmentActivity).supportFragmentManager,
                LoungeDialogFragment.TAG
            )
            holder.itemView.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({ holder.itemView.isEnabled = true }, 200L)
        }
    }

    /**
     * Single-select tag filter. The loop marks only the tapped index as selected, so tapping index
     * 2 of 4 leaves indexes 0, 1 and 3 cleared.
     */
    private fun onTagFilterClick(view: View) {
        val adapter = target as TagFilterAdapter
        val data = payload as Tags
        if (!adapter.tags.isNullOrEmpty()) {
            val size = adapter.tags.size
            for (index in 0 until size) {
                adapter.tags[index].isSelected = position == index
            }
            adapter.notifyDataSetChanged()
        }
        // The callback gets the row index and the tag id, or "" when the id is null. It runs even
        // when the list was empty.
        adapter.callback?.onTagClicked(position, data.id ?: "")
    }

    /**
     * Opens the profile of the user behind an engage row. A null items list or user gives the text
     * "null" as the attendee id. The sheet's source name is EngageAttendeeAdapter's simple name,
     * and its listener is EngageProfileListener.
     */
    private fun onExhibitorProfileClick(view: View) {
        val adapter = target as ExhibitorEngageAdapter
        val holder = payload as ExhibitorEngageAdapter.EngageViewHolder
        val bundle = Bundle()
        bundle.putString("AttendeeId", adapter.items?.get(position)?.user?.userId)
        val profileSheet = DelegateProfileBottomSheet.newInstance(
            position,
            EngageAttendeeAdapter::class.java.simpleName,
            "",
            adapter.items?.get(position)?.user?.userId.toString()
        )
        profileSheet.setListener(EngageProfileListener())
        profileSheet.show(
            (adapter.activity as FragmentActivity).supportFragmentManager,
            DelegateProfileBottomSheet.TAG
        )
        holder.itemView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({ holder.itemView.isEnabled = true }, 500L)
    }

    /**
     * Asks for confirmation before deleting a product image. show() commits a fragment
     * transaction, so deleteListener, set right after it, is in place before the sheet can be
     * used. ProductImageDeleteCallback receives the fragment and the row index.
     */
    private fun onDeleteProductImageClick(view: View) {
        val adapter = target as ExhibitorProductFragment
        val holder = payload as ExhibitorProductFragment.ProductViewHolder
        val deleteSheet = DeleteProductSheet()
        deleteSheet.show(
            (adapter.activity as FragmentActivity).supportFragmentManager,
            DeleteProductSheet.TAG
        )
        deleteSheet.deleteListener = ProductImageDeleteCallback(adapter, position)
        // Only the delete icon is disabled, for 200 ms, and the rest of the row stays tappable.
        holder.binding!!.imgDelete.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({ holder.binding!!.imgDelete.isEnabled = true }, 200L)
    }

    /**
     * Runs the same confirmation flow for a product video, with VideoDeleteCallback taking the
     * adapter and the row index.
     */
    private fun onDeleteProductVideoClick(view: View) {
        val adapter = target as VideoAdapter
        val videoHolder = payload as VideoAdapter.VideoViewHolder
        val deleteSheet = DeleteProductSheet()
        deleteSheet.show(
            (adapter.activity as FragmentActivity).supportFragmentManager,
            DeleteProductSheet.TAG
        )
        deleteSheet.deleteListener = VideoDeleteCallback(adapter, position)
        videoHolder.binding!!.imgDelete.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({ videoHolder.binding!!.imgDelete.isEnabled = true }, 200L)
    }

    /**
     * Opens the profile of an engage attendee, passing userId as text and using
     * EngageAttendeeProfileListener. The row is disabled for 500 ms.
     */
    private fun onAttendeeProfileClick(view: View) {
        val adapter = target as EngageAttendeeAdapter
        val holder = payload as EngageAttendeeAdapter.AttendeeViewHolder
        Bundle().putString("AttendeeId", adapter.items[position].userId)
        val profileSheet = DelegateProfileBottomSheet.newInstance(
            position,
            EngageAttendeeAdapter::class.java.simpleName,
            "",
            adapter.items[position].userId.toString()
        )
        profileSheet.setListener(EngageAttendeeProfileListener())
        profileSheet.show(
            (adapter.activity as FragmentActivity).supportFragmentManager,
            DelegateProfileBottomSheet.TAG
        )
        holder.itemView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({ holder.itemView.isEnabled = true }, 500L)
    }

    /**
     * Converts a schedule entry into AgendaInfo and AgendaItemItem and opens the session sheet.
     * Entries without an id do nothing, not even the row disable.
     */
    private fun onScheduleItemClick(view: View) {
        val adapter = target as ScheduleAgendaAdapter
        val holder = payload as RecyclerView.ViewHolder
        var sessionSheet: SessionDetailBottomSheet? = null
        if (adapter.scheduleItems[position]?.id != null) {
            adapter.scheduleItems[position]?.id?.let {
                // AgendaInfo is filled from the schedule fields, with "" and null in the slots the
                // schedule does not supply, including an empty agendaTrackId.
                val info = AgendaInfo(
                    adapter.scheduleItems[position]?.id,
                    adapter.scheduleItems[position]?.playerTypeId,
                    adapter.scheduleItems[position]?.isSelfHosted,
                    adapter.scheduleItems[position]?.isInMySchedule,
                    adapter.scheduleItems[position]?.streamTypeId,
                    adapter.scheduleItems[position]?.meetingId,
                    adapter.scheduleItems[position]?.isLetUnregister,
                    adapter.scheduleItems[position]?.playerMetaTypeId,
                    adapter.scheduleItems[position]?.isStream,
                    adapter.scheduleItems[position]?.description,
                    adapter.scheduleItems[position]?.isRegistrationStatusOpen,
                    "",
                    adapter.scheduleItems[position]?.isAttendeeRegistration,
                    adapter.scheduleItems[position]?.preRecordedIsReplayVideo,
                    "",
                    adapter.scheduleItems[position]?.endTimeMilli,
                    adapter.scheduleItems[position]?.registrationStartTimeMilli,
                    adapter.scheduleItems[position]?.startTimeMilli,
                    adapter.scheduleItems[position]?.hostingProperties,
                    null,
                    adapter.scheduleItems[position]?.trackName,
                    adapter.scheduleItems[position]?.registrationLimit,
                    adapter.scheduleItems[position]?.registrationCount,
                    adapter.scheduleItems[position]?.streamLink,
                    adapter.scheduleItems[position]?.isWaitlistAfterLimit,
                    adapter.scheduleItems[position]?.rating,
                    adapter.scheduleItems[position]?.tags,
                    adapter.scheduleItems[position]?.registrationEndTimeMilli,
                    adapter.scheduleItems[position]?.isWaitlistRegistration,
                    "",
                    adapter.scheduleItems[position]?.streamRecordingLink,
                    adapter.scheduleItems[position]?.agendaImage,
                    adapter.scheduleItems[position]?.fileName,
                    null,
                    null,
                    "",
                    null,
                    null,
                    adapter.scheduleItems[position]?.isRating,
                    null,
                    "",
                    null,
                    null,
                    "",
                    "",
                    "",
                    null,
                    adapter.scheduleItems[position]?.realFileName,
                    "",
                    location = adapter.scheduleItems[position]?.location,
                    type = adapter.scheduleItems[position]?.type
                )
                // Limit and count go through toString(), so a null becomes "null". Speakers are
                // passed in directly rather than rebuilt.
                val agendaItem = AgendaItemItem(
                    adapter.scheduleItems[position]?.registrationLimit.toString(),
                    adapter.scheduleItems[position]?.registrationCount.toString(),
                    adapter.scheduleItems[position]?.isRegistred,
                    info,
                    adapter.scheduleItems[position]?.registrationStatus,
                    adapter.scheduleItems[position]?.speakers,
                    adapter.scheduleItems[position]?.isRegistrationUnlimited.toString(),
                    null,
                    adapter.scheduleItems[position]?.name,
                    adapter.scheduleItems[position]?.id
                )
                // The !! is backed by the id check at the top of this method.
                sessionSheet = SessionDetailBottomSheet.newInstance(adapter.scheduleItems[position]?.id!!, agendaItem)
            }
            val activity = adapter.activity as FragmentActivity
            // sessionSheet is assigned inside let, and this null check covers the nullable var
            // before show().
            if (sessionSheet != null) {
                sessionSheet!!.show(activity.supportFragmentManager, SessionDetailBottomSheet.TAG)
            }
            holder.itemView.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({ holder.itemView.isEnabled = true }, 200L)
        }
    }

    /**
     * City selection from CitySelectAdapter: every row is cleared, the tapped one is marked, the
     * Done button is enabled through the listener, and then that row is rebound.
     */
    private fun onCountrySelectClick(view: View) {
        val holder = target as CitySelectAdapter.CityViewHolder
        val adapter = payload as CitySelectAdapter
        val rlParent = holder.binding.rootLayout
        // Hide the soft keyboard before changing the selection.
        val inputMethodManager = rlParent.context.getSystemService("input_method") as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(rlParent.windowToken, 0)
        if (!adapter.itemsList.isNullOrEmpty()) {
            val size = adapter.itemsList.size
            for (index in 0 until size) {
                adapter.itemsList[index].isSelected = false
            }
            adapter.notifyDataSetChanged()
        }
        adapter.itemsList[position].isSelected = true
        adapter.listener.enableDoneButton()
        adapter.notifyItemChanged(position)
    }

    /**
     * Country selection follows the same single-select steps as the city lists.
     */
    private fun onCountrySelectClick2(view: View) {
        val holder = target as CountryAdapter.CountryViewHolder
        val adapter = payload as CountryAdapter
        val rlParent = holder.binding.rootLayout
        // Hide the soft keyboard before changing the selection.
        val inputMethodManager = rlParent.context.getSystemService("input_method") as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(rlParent.windowToken, 0)
        // The CountryAdapter path notifies no listener. CityAdapter, below, calls
        // enableDoneButton.
        if (!adapter.countries.isNullOrEmpty()) {
            val size = adapter.countries.size
            for (index in 0 until size) {
                adapter.countries[index].isSelected = false
            }
            adapter.notifyDataSetChanged()
        }
        adapter.countries[position].isSelected = true
        adapter.notifyItemChanged(position)
    }

    /**
     * City selection from CityAdapter, reached through the else branch with clickType 29.
     */
    private fun onCitySelectClick(view: View) {
        val holder = target as CityAdapter.CityViewHolder
        val adapter = payload as CityAdapter
        val rlParent = holder.binding.rootLayout
        // Hide the soft keyboard before changing the selection.
        val inputMethodManager = rlParent.context.getSystemService("input_method") as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(rlParent.windowToken, 0)
        if (!adapter.itemsList.isNullOrEmpty()) {
            val size = adapter.itemsList.size
            for (index in 0 until size) {
                adapter.itemsList[index].isSelected = false
            }
            adapter.notifyDataSetChanged()
        }
        // enableDoneButton runs after the selection is set and before the row is rebound.
        adapter.itemsList[position].isSelected = true
        adapter.listener.enableDoneButton()
        adapter.notifyItemChanged(position)
    }
}
