/*
 * Runs one of several deferred UI or service callbacks, each chosen by an integer task type fixed
 * by the constructor used, with the two captured objects cast back to their real types inside run.
 * The private primary constructor keeps each type paired with the argument kinds its branch
 * expects. The schedule-meeting flow chains three tasks: type 26 installs a date adapter and posts
 * type 24 on the RecyclerView, and type 24 picks a row position and posts type 25, which clicks
 * that row. Types 22, 28 and 27 update a language sheet, a chat fragment and a host toolbar from
 * data or state read at run time.
 */
package app.fragments

import android.app.job.JobParameters
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.ContestStatus
import com.torritra.models.MeetingDates
import com.torritra.models.common.Request
import com.torritra.models.image.UrlListsItem
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.onboarding.Language
import com.torritra.models.session.Meta
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import app.util.AppUtils
import app.util.DateHelper
import app.util.SessionPrefs
import app.fragments.EditCoverImageDialog as CoverImageFragment
import com.torritra.models.usermeeting.BusySlotsItem
import app.lounge2.BaseFragment
import app.lounge2.GroupChatFragment as LoungeChatFragment
import app.contest.ui.ContestAdminFragment
import app.contest.ui.ContestListFragment
import app.contest.ui.QuizFinishFragment as ContestQuizFragment
import app.lounge2.GroupChatFragment
import app.contest.ui.PostContestFragment
import app.weldetec.AddProductFragment
import app.weldetec.AddVideoFragment
import app.weldetec.InjectableView as WeldeTecBannerFragment
import app.weldetec.WeldeTecFragment as WeldeTecCustomFragment
import app.weldetec.WeldeTecAddProductFragment as WeldeTecFragment
import app.weldetec.WeldeTecInformationFragment
import app.weldetec.ExhibitorCtaFragment
import app.weldetec.SocialLinksFragment
import org.json.JSONObject
import com.torritra.ui.activity.onboarding.OnBoardingActivity as OnboardingFragment
import app.adapters.MeetingDateAdapter
import app.socket.ChatMessageData
import java.util.Date
import androidx.core.content.ContextCompat
import app.prefs.PrefsStore
import kotlin.jvm.internal.Ref

/**
 * Runnable that runs one of several deferred callbacks, chosen by [taskType],
 * on the captured [target] and [argument].
 */
class DeferredTaskRunnable private constructor(
    val taskType: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * Type 3: when run, tells the scheduler service that the job with these parameters is
     * finished, passing false so no reschedule is requested.
     */
    constructor(service: JobInfoSchedulerService, params: JobParameters) : this(3, service, params)

    /**
     * Type 19: when run, hands the request to the activity's settings view model for saving.
     */
    constructor(activity: ProfileActivity, request: Request<*>) : this(19, activity, request)

    /**
     * Type 20: binds the session user's id, joined name and pictures from the meta onto the
     * activity.
     */
    constructor(activity: SessionDetailActivity, meta: Meta) : this(20, activity, meta)

    /**
     * Type 26: rebuilds the sheet's date list adapter with these busy slots. The erased signature
     * takes ArrayList, which differs from the List overload below, so both constructors can
     * coexist.
     */
    constructor(sheet: ScheduleMeetingSheet, busySlots: ArrayList<BusySlotsItem>) : this(26, sheet, busySlots)

    /**
     * Type 24: selects the sheet's date row that matches its quick slot, or the first row when
     * there is no quick slot.
     */
    constructor(sheet: ScheduleMeetingSheet, meetingDates: List<MeetingDates>) : this(24, sheet, meetingDates)

    /**
     * Type 25: clicks the row whose index is read from this shared holder at run time.
     */
    constructor(sheet: ScheduleMeetingSheet, position: Ref.IntRef) : this(25, sheet, position)

    /**
     * Type 21: makes this uploaded image the fragment's custom cover and refreshes the preview.
     */
    constructor(fragment: CoverImageFragment, urlData: UrlListsItem) : this(21, fragment, urlData)

    /**
     * Type 23: the callback is the target and the sheet is the argument. This is the reverse of
     * most other constructors.
     */
    constructor(callback: BottomSheetBehavior.BottomSheetCallback, sheet: OptionsBottomSheet) : this(23, callback, sheet)

    /**
     * Type 22: the incoming language list is the target and the sheet is the argument.
     */
    constructor(list: ArrayList<Language>, sheet: LanguageSheetFragment) : this(22, list, sheet)

    /**
     * Type 17: lazily opens the store's shared preferences when a context is available.
     */
    constructor(perfPrefs: PrefsStore, context: Context?) : this(17, perfPrefs, context)

    /**
     * Type 27: runs updateToolbarTitle with this fragment and title.
     */
    constructor(fragment: BaseFragment, title: String) : this(27, fragment, title)

    /**
     * Type 28: handles one socket message for the chat fragment. The JSON object is the target.
     */
    constructor(json: JSONObject, fragment: LoungeChatFragment) : this(28, json, fragment)

    /**
     * Dispatches on taskType, and any value without a branch does nothing. The generic casts are
     * unchecked, so element types of lists and requests are not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (taskType) {
            3 -> {
                val service = target as JobInfoSchedulerService
                val params = argument as JobParameters
                // false is the needsReschedule flag of JobService.jobFinished.
                service.jobFinished(params, false)
            }
            17 -> {
                val perfPrefs = target as PrefsStore
                val context = argument as Context?
                if (perfPrefs.prefs == null && context != null) {
                    perfPrefs.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            19 -> {
                val activity = target as ProfileActivity
                val request = argument as Request<*>
                // The cast only changes the static generic type; the request's payload is not
                // checked against UserProfileFieldsItem.
                activity.settingViewModel.saveProfile(request as Request<UserProfileFieldsItem>)
            }
            20 -> {
                val activity = target as SessionDetailActivity
                val meta = argument as Meta
                val userId = meta.userId
                // First and last names are joined by one space, for example A and B give "A B".
                val fullName = "${meta.firstName} ${meta.lastName}"
                val profilePictures = meta.profilePictures
                activity.bindSessionDetails(2, userId, fullName, profilePictures)
            }
            21 -> {
                val fragment = target as CoverImageFragment
                val urlData = argument as UrlListsItem
                val fileName = urlData.fileName
                // A null file name is stored as an empty string. The type is set to CUSTOM before
                // loadCoverPreview, so the preview reads both new values.
                fragment.selectedCoverImage = fileName ?: ""
                fragment.selectedCoverImageType = "CUSTOM"
                fragment.loadCoverPreview()
            }
            22 -> {
                val newLanguages = target as ArrayList<Language>
                val sheet = argument as LanguageSheetFragment
                // An empty incoming list leaves the sheet's current list and selection untouched.
                if (!newLanguages.isEmpty()) {
                    sheet.langList.clear()
                    sheet.langList.addAll(newLanguages)
                    // cameFrom is read from the class, not the sheet instance. Origins other than
                    // onboarding, login or MainActivity only get the list replaced.
                    val cameFrom = LanguageSheetFragment.cameFrom
                    if (cameFrom == OnboardingFragment::class.java.simpleName || cameFrom == "LoginActivity") {
                        // Onboarding and login screens re-filter the new list by the class-level
                        // selected language instead of locking the field.
                        sheet.filterLanguages(LanguageSheetFragment.selectedLanguage)
                    } else if (cameFrom == "MainActivity") {
                        // With a single language the note names it and the field is disabled and
                        // given a gray rectangular background (shape 0 is RECTANGLE).
                        // With more than one language the note is emptied.
                        if (sheet.langList.size == 1) {
                            sheet.langTimezoneBinding.labelFour.visibility = View.VISIBLE
                            // The note is a formatted string resource filled with the only
                            // language's native name.
                            sheet.langTimezoneBinding.labelFour.text = sheet.requireContext().getString(R.string.THIS_EVENT_AVAILABLE_ONLY_IN, sheet.langList[0].nativeName)
                            sheet.langTimezoneBinding.titleInput.isEnabled = false
                            val languageField = sheet.langTimezoneBinding.titleInput
                            val fillColor = ContextCompat.getColor(sheet.requireContext(), R.color.color_909090)
                            val strokeColor = ContextCompat.getColor(sheet.requireContext(), R.color.color_909090)
                            // The corner radius comes from the _500sdp dimension. The stroke below
                            // has width 0, so only the fill colour shows.
                            val dimension = sheet.resources.getDimension(R.dimen._500sdp)
                            val gradientDrawable = GradientDrawable()
                            gradientDrawable.setColor(fillColor)
                            gradientDrawable.setCornerRadius(dimension)
                            gradientDrawable.setStroke(0, strokeColor)
                            gradientDrawable.setShape(0)
                            languageField.background = gradientDrawable
                        } else {
                            sheet.langTimezoneBinding.labelFour.text = ""
                        }
                        // The stored language id is matched ignoring case, and the first matching
                        // entry in list order wins.
                        val selectedId = AppUtils.getSelectedLanguageId(sheet.requireContext())
                        var match: Language? = null
                        for (language in sheet.langList) {
                            if (language.id.equals(selectedId, true)) {
                                match = language
                                break
                            }
                        }
                        // selectLanguage becomes null when no language matches the stored id.
                        sheet.selectLanguage = match
                    }
                }
            }
            23 -> {
                val callback = target as BottomSheetBehavior.BottomSheetCallback
                val sheet = argument as OptionsBottomSheet
                // The view passed to onSlide is the container that holds the sheet's root, not the
                // root itself.
                val parent = sheet.binding.root.parent
                // Reports a slide offset of 0 for the parent of binding.root; the cast throws if that
                // parent is not a View.
                callback.onSlide(parent as View, 0.0f)
            }
            24 -> {
                val sheet = target as ScheduleMeetingSheet
                val meetingDates = argument as List<MeetingDates>
                // Logs the quick slot start millis, or null, to standard output.
                println("quick slot date time = " + sheet.quickSlotsItem?.meetingStartTimeMilli)
                // Both start and end millis must be non-empty. Otherwise the else branch clicks
                // the first row, if it is laid out.
                if (!sheet.quickSlotsItem?.meetingStartTimeMilli.isNullOrEmpty() && !sheet.quickSlotsItem?.meetingEndTimeMilli.isNullOrEmpty()) {
                    val dateHelper = DateHelper
                    val meetingStartTimeMilli = sheet.quickSlotsItem?.meetingStartTimeMilli ?: "0"
                    // For a quick slot dated today, the first row is clicked when the adapter has
                    // items. The method returns either way, so no scrolling or position search
                    // happens.
                    if (dateHelper.isToday(meetingStartTimeMilli, sheet.requireContext())) {
                        val adapter = sheet.layoutBottomSheetBinding.rvMeetingDates.adapter
                        if ((adapter?.itemCount ?: 0) > 0) {
                            sheet.layoutBottomSheetBinding.rvMeetingDates.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
                            return
                        }
                        return
                    }
                    // element starts at 0, so when no single date matches the first row is the one
                    // scrolled to and clicked.
                    val position = Ref.IntRef()
                    val meetingStartTimeMilli2 = sheet.quickSlotsItem?.meetingStartTimeMilli ?: "0"
                    // parseLong throws NumberFormatException if the stored millis are not a plain
                    // decimal number. Date and weekday texts are built once here and compared with
                    // each row below.
                    val dateText = dateHelper.formatDate(Date(java.lang.Long.parseLong(meetingStartTimeMilli2)), sheet.requireContext(), true)
                    val meetingStartTimeMilli3 = sheet.quickSlotsItem?.meetingStartTimeMilli ?: "0"
                    val weekdayText = dateHelper.formatWeekday(Date(java.lang.Long.parseLong(meetingStartTimeMilli3)), sheet.requireContext(), true)
                    if (meetingDates.isNotEmpty()) {
                        // Picks the only date matching the quick slot; more than one match counts as none.
                        var match: MeetingDates? = null
                        var found = false
                        // A row matches only when both its formatted date and its weekday equal
                        // the quick slot's texts. For example, with rows [A, B, C] where only B
                        // matches, match is B; if B and C both match, the loop stops with match
                        // null.
                        for (dates in meetingDates) {
                            var matches = false
                            if (dates.meetingOpenSlotsDate != null) {
                                if (dates.meetingOpenSlotsDate?.date != null) {
                                    val date = dates.meetingOpenSlotsDate?.date ?: Date()
                                    if (dateHelper.formatDate(date, sheet.requireContext(), false) == dateText) {
                                        val date2 = dates.meetingOpenSlotsDate?.date ?: Date()
                                        matches = dateHelper.formatWeekday(date2, sheet.requireContext(), false) == weekdayText
                                    }
                                }
                            }
                            if (matches) {
                                if (found) {
                                    match = null
                                    break
                                }
                                match = dates
                                found = true
                            }
                        }
                        if (match != null) {
                            // position.element keeps the value it was constructed with when no single
                            // date matches.
                            position.element = meetingDates.indexOf(match)
                        }
                    }
                    // Without an adapter nothing is scrolled or clicked.
                    if (sheet.layoutBottomSheetBinding.rvMeetingDates.adapter != null) {
                        val adapter2 = sheet.layoutBottomSheetBinding.rvMeetingDates.adapter
                        val itemCount = adapter2?.itemCount ?: 0
                        val targetPosition = position.element
                        // Only positions inside the adapter's current item count are acted on. The
                        // click is posted to the main looper as a type 25 task that shares this
                        // position object, with a 250 ms delay when element is above 1 and none
                        // otherwise.
                        if (itemCount > targetPosition) {
                            // For example, with 5 items and position 3, the list scrolls to 3 and
                            // the click is posted after 250 ms; position 1 posts with no delay. A
                            // row that is not yet laid out has no view holder, so posting lets the
                            // scroll take effect before type 25 looks it up.
                            sheet.layoutBottomSheetBinding.rvMeetingDates.scrollToPosition(targetPosition)
                            val delay = if (position.element > 1) 250L else 0L
                            val mainLooper = Looper.getMainLooper()
                            Handler(mainLooper).postDelayed(DeferredTaskRunnable(sheet, position), delay)
                        }
                    }
                } else {
                    sheet.layoutBottomSheetBinding.rvMeetingDates.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
                }
            }
            25 -> {
                val sheet = target as ScheduleMeetingSheet
                // The holder is the same object type 24 wrote to, so its current value is used.
                val position = argument as Ref.IntRef
                // element is read when this runs, not when it was posted; if no view holder is found for that
                // position, nothing is clicked.
                val viewHolder = sheet.layoutBottomSheetBinding.rvMeetingDates.findViewHolderForAdapterPosition(position.element)
                viewHolder?.itemView?.performClick()
            }
            26 -> {
                val sheet = target as ScheduleMeetingSheet
                val busySlots = argument as ArrayList<BusySlotsItem>
                // The sheet's date list must really be an ArrayList, because it is cast to one for
                // the adapter below.
                val list: List<MeetingDates> = sheet.meetingDates
                val startDate = sheet.startDate
                // A null start or end date becomes 0 millis in the range given to SlotDateHandler.
                val startMillis = startDate?.time ?: 0L
                val endDate = sheet.endDate
                val endMillis = endDate?.time ?: 0L
                println("List of meetings = " + busySlots.size)
                val recyclerView = sheet.layoutBottomSheetBinding.rvMeetingDates
                // A new adapter replaces any previous one on every run. It gets the sheet's class
                // name as its origin tag, the sheet's stored activity and context, and a handler
                // holding the date range and busy slots.
                recyclerView.adapter = MeetingDateAdapter(
                    list as ArrayList<MeetingDates>,
                    ScheduleMeetingSheet::class.java.simpleName,
                    sheet.activityToPass,
                    sheet.contextToPass,
                    SlotDateHandler(sheet, startMillis, endMillis, busySlots)
                )
                // Posting to the RecyclerView queues type 24 behind the adapter change, so it runs
                // after the new rows can be laid out. It receives the same list instance, so
                // indexOf there finds rows of this adapter.
                sheet.layoutBottomSheetBinding.rvMeetingDates.post(DeferredTaskRunnable(sheet, list))
            }
            27 -> this.updateToolbarTitle()
            28 -> {
                val json = target as JSONObject
                val fragment = argument as LoungeChatFragment
                // Messages without a payload object are ignored. getJSONObject and getString throw
                // JSONException if payload is not an object or action is missing.
                if (json.has("payload")) {
                    val action = json.getJSONObject("payload").getString("action")
                    if (action == "message") {
                        val data = json.getJSONObject("payload").getString("data")
                        // For a message, only the payload's data string is parsed into
                        // ChatMessageData.
                        val socketResponse = Gson().fromJson(data.toString(), ChatMessageData::class.java)
                        fragment.addIncomingMessage(socketResponse, true)
                        // After a message is shown, the input text is cleared and the GIF preview
                        // is dropped and hidden.
                        fragment.binding.mentionInput.text?.clear()
                        val view = fragment.binding.gifView
                        view.setMedia(null)
                        fragment.binding.mediaCard.setVisibility(View.GONE)
                        fragment.binding.mediaContainer.setVisibility(View.GONE)
                    } else if (action == "reaction") {
                        // For a reaction, the whole JSON object is parsed, not only payload.data.
                        val socketResponse = Gson().fromJson(json.toString(), ChatMessageData::class.java)
                        println("Reaction socketResponse => $socketResponse")
                        fragment.applyReactionUpdate(socketResponse, true)
                        // The reaction is mirrored to another chat fragment only when the host
                        // activity is a SessionDetailActivity.
                        if (fragment.requireActivity() is SessionDetailActivity) {
                            val activity = fragment.requireActivity() as SessionDetailActivity
                            val cameFrom = fragment.cameFrom
                            // From SESSION, the copy goes to the fragment tagged MAIN_STAGE_CHAT,
                            // and only when the reaction's messageId equals the id of the
                            // activity's current message.
                            if (cameFrom == "SESSION") {
                                var sameMessage = false
                                val selectedMessage = activity.currentMessage
                                if (selectedMessage != null) {
                                    val id = selectedMessage.id
                                    if (id != null) {
                                        // A null payload or data makes the right side null, which
                                        // never equals the non-null id.
                                        if (id == socketResponse.payload?.data?.messageId) {
                                            sameMessage = true
                                        }
                                    }
                                }
                                if (sameMessage && activity.supportFragmentManager.findFragmentByTag("MAIN_STAGE_CHAT") is LoungeChatFragment) {
                                    val chatFragment = activity.supportFragmentManager.findFragmentByTag("MAIN_STAGE_CHAT")
                                    (chatFragment as LoungeChatFragment).applyReactionUpdate(socketResponse, true)
                                }
                            } else if (cameFrom == "MAIN_STAGE_CHAT") {
                                // From MAIN_STAGE_CHAT, the first engagement named Chat is found.
                                // Its list index is used as the view pager page. A null or empty
                                // list does nothing.
                                val engagements = activity.engagements
                                if (engagements != null) {
                                    val last = engagements.size - 1
                                    if (last >= 0) {
                                        var index = 0
                                        // Walks indexes 0 through last. For example, engagements
                                        // [Q&A, Chat, Poll] stop at index 1 and ask the pager
                                        // adapter for item 1. The method returns at the first Chat
                                        // entry whether or not the adapter has the expected type.
                                        while (true) {
                                            val next = index + 1
                                            val engagement = engagements[index]
                                            if (engagement?.engagementMetaName == "Chat") {
                                                if (activity.binding.sessionContent.viewPager.adapter is SessionDetailActivity.SectionsPagerAdapter) {
                                                    val pagerAdapter = activity.binding.sessionContent.viewPager.adapter
                                                    val item = (pagerAdapter as SessionDetailActivity.SectionsPagerAdapter).getItem(index)
                                                    if (item is LoungeChatFragment) {
                                                        item.applyReactionUpdate(socketResponse, true)
                                                    }
                                                    return
                                                }
                                                return
                                            }
                                            if (next > last) {
                                                return
                                            }
                                            index = next
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** Updates the host activity's toolbar for the fragment it currently shows. */
    private fun updateToolbarTitle() {
        // A ClassCastException follows if this runs with a task type other than 27, since only
        // that constructor stores these types.
        val fragment = target as BaseFragment
        val title = argument as String
        // Only the PostContestFragment branch and the final fallback set requestedOrientation (0
        // landscape, 1 portrait); the other branches keep the current orientation.
        if (fragment.activity is ContestNavigationActivity) {
            val activity = fragment.activity as ContestNavigationActivity
            val fragmentNavigator = activity.fragmentNavigator
            if (fragmentNavigator?.currentFragment() is GroupChatFragment) {
                // Group chat shows the toolbar with a close icon and hides the title, menu and
                // progress button.
                activity.binding3?.toolbarLayout?.visibility = View.VISIBLE
                activity.binding3?.ivMenu?.visibility = View.GONE
                activity.binding3?.tvTitle?.visibility = View.GONE
                activity.binding3?.btnProgress?.visibility = View.GONE
                activity.binding3?.ivBack?.setImageResource(R.drawable.ic_close)
                activity.binding3?.ivMenu?.setImageResource(R.drawable.ic_toolbar_info)
                activity.binding3?.ivMenu?.rotation = 0.0f
                activity.binding3?.tvTitle?.alpha = 1.0f
            } else {
                val fragmentNavigator2 = activity.fragmentNavigator
                if (fragmentNavigator2?.currentFragment() is ContestListFragment) {
                    activity.binding3?.toolbarLayout?.visibility = View.VISIBLE
                    // The contest type is compared with ENDED's toString ignoring case. Ended
                    // contests hide the menu, and all others show a vertical more icon, rotated 90
                    // degrees.
                    if (activity.selectedContestType.equals(ContestStatus.ENDED.toString(), true)) {
                        activity.binding3?.ivMenu?.visibility = View.GONE
                    } else {
                        activity.binding3?.ivMenu?.visibility = View.VISIBLE
                    }
                    activity.binding3?.tvTitle?.visibility = View.VISIBLE
                    activity.binding3?.tvTitle?.text = title
                    activity.binding3?.btnProgress?.visibility = View.GONE
                    activity.binding3?.ivMenu?.setImageResource(R.drawable.ic_more_vert)
                    activity.binding3?.ivMenu?.rotation = 90.0f
                    activity.binding3?.btnProgress?.visibility = View.GONE
                } else {
                    val fragmentNavigator3 = activity.fragmentNavigator
                    if (fragmentNavigator3?.currentFragment() is ContestQuizFragment) {
                        activity.binding3?.toolbarLayout?.visibility = View.VISIBLE
                        activity.binding3?.ivMenu?.visibility = View.GONE
                        activity.binding3?.tvTitle?.visibility = View.GONE
                        activity.binding3?.ivBack?.setImageResource(R.drawable.ic_close)
                        activity.binding3?.btnProgress?.visibility = View.VISIBLE
                        // The progress button is shown and its state updated. The !! throws if
                        // binding3 is null at this point.
                        AppUtils.updateButtonState(activity, activity.binding3?.btnProgress!!, true)
                    } else {
                        val fragmentNavigator4 = activity.fragmentNavigator
                        if (fragmentNavigator4?.currentFragment() is PostContestFragment) {
                            // After a contest the toolbar and title are hidden and the screen
                            // turns landscape.
                            activity.binding3?.toolbarLayout?.visibility = View.GONE
                            activity.requestedOrientation = 0
                            activity.binding3?.tvTitle?.visibility = View.GONE
                            activity.binding3?.btnProgress?.visibility = View.GONE
                        } else {
                            val fragmentNavigator5 = activity.fragmentNavigator
                            if (fragmentNavigator5?.currentFragment() is ContestAdminFragment) {
                                activity.binding3?.toolbarLayout?.visibility = View.VISIBLE
                                activity.binding3?.tvTitle?.visibility = View.VISIBLE
                                // The admin screen shows the given title with a back icon and an
                                // info menu icon.
                                activity.binding3?.ivBack?.setImageResource(R.drawable.ic_back_toolbar)
                                activity.binding3?.btnProgress?.visibility = View.GONE
                                activity.binding3?.tvTitle?.text = title
                                activity.binding3?.ivBack?.setImageResource(R.drawable.ic_back_toolbar)
                                activity.binding3?.ivMenu?.rotation = 0.0f
                                activity.binding3?.ivMenu?.setImageResource(R.drawable.ic_toolbar_info)
                                activity.binding3?.ivMenu?.visibility = View.VISIBLE
                            } else {
                                // Any other contest fragment gets the default layout: the given
                                // title, info menu, back icon, and portrait orientation.
                                activity.binding3?.toolbarLayout?.visibility = View.VISIBLE
                                activity.requestedOrientation = 1
                                activity.binding3?.ivMenu?.visibility = View.VISIBLE
                                activity.binding3?.tvTitle?.visibility = View.VISIBLE
                                activity.binding3?.tvTitle?.text = title
                                activity.binding3?.ivMenu?.rotation = 0.0f
                                activity.binding3?.ivMenu?.setImageResource(R.drawable.ic_toolbar_info)
                                activity.binding3?.ivBack?.setImageResource(R.drawable.ic_back_toolbar)
                                activity.binding3?.tvTitle?.alpha = 1.0f
                                activity.binding3?.btnProgress?.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
        // This is a separate if, not an else, so it is checked after the contest branch. A host
        // that is neither activity type is left unchanged.
        if (fragment.activity is WeldeTecActivity) {
            val activity2 = fragment.activity as WeldeTecActivity
            val frameNavigator = activity2.frameNavigator
            if (frameNavigator?.currentFragment() is SocialLinksFragment) {
                // Each known exhibitor fragment gets a fixed string resource as title. The !!
                // throws if binding6 is null.
                activity2.binding6!!.topBar.tvTitle.text = activity2.resources.getString(R.string.SOCIAL_LINKS)
            } else {
                val frameNavigator2 = activity2.frameNavigator
                if (frameNavigator2?.currentFragment() is WeldeTecInformationFragment) {
                    activity2.binding6!!.topBar.tvTitle.text = activity2.resources.getString(R.string.EXHIBITOR_INFORMATION)
                } else {
                    val frameNavigator3 = activity2.frameNavigator
                    if (frameNavigator3?.currentFragment() is WeldeTecFragment) {
                        activity2.binding6!!.topBar.tvTitle.text = activity2.resources.getString(R.string.BROCHURE)
                    } else {
                        val frameNavigator4 = activity2.frameNavigator
                        if (frameNavigator4?.currentFragment() is ExhibitorCtaFragment) {
                            activity2.binding6!!.topBar.tvTitle.text = activity2.resources.getString(R.string.CUSTOM_CTA)
                        } else {
                            val frameNavigator5 = activity2.frameNavigator
                            if (frameNavigator5?.currentFragment() is AddProductFragment) {
                                activity2.binding6!!.topBar.tvTitle.text = activity2.resources.getString(R.string.ADD_PRODUCT_MODAL_HEADING)
                            } else {
                                val frameNavigator6 = activity2.frameNavigator
                                if (frameNavigator6?.currentFragment() is AddVideoFragment) {
                                    // An empty title leaves the current text. "Ec Video Add"
                                    // selects the add label, and any other text selects the edit
                                    // label.
                                    if (title.length != 0) {
                                        if (title == "Ec Video Add") {
                                            val titleView = activity2.binding6?.topBar?.tvTitle
                                            if (titleView != null) {
                                                titleView.text = activity2.resources.getString(R.string.ADD_PRODUCT_VIDEO)
                                            }
                                        } else {
                                            val titleView2 = activity2.binding6?.topBar?.tvTitle
                                            if (titleView2 != null) {
                                                titleView2.text = activity2.resources.getString(R.string.EDIT_PRODUCT_VIDEO)
                                            }
                                        }
                                    }
                                } else {
                                    val frameNavigator7 = activity2.frameNavigator
                                    if (frameNavigator7?.currentFragment() is WeldeTecBannerFragment) {
                                        activity2.binding6!!.topBar.tvTitle.text = activity2.resources.getString(R.string.LISTING_BANNER_IMAGES)
                                    } else {
                                        val frameNavigator8 = activity2.frameNavigator
                                        if (frameNavigator8?.currentFragment() is WeldeTecCustomFragment) {
                                            val textView = activity2.binding6!!.topBar.tvTitle
                                            // The SessionPrefs singleton is created on first use.
                                            // It is bound to a private prefs file named from the
                                            // app_name resource and Store.prefsSuffix. An existing
                                            // instance is reused as it is.
                                            if (SessionPrefs.instance == null) {
                                                SessionPrefs.instance = SessionPrefs()
                                                val sessionPrefs = SessionPrefs.instance
                                                if (sessionPrefs != null) {
                                                    sessionPrefs.sharedPreferences = activity2.getSharedPreferences(
                                                        "TORRITRA_APP_" + activity2.getString(R.string.app_name) + '_' + Store.prefsSuffix,
                                                        0
                                                    )
                                                }
                                            }
                                            val sessionPrefs2 = SessionPrefs.instance
                                            // Shows the stored BoothName, or an empty string when
                                            // none is saved.
                                            textView.text = sessionPrefs2!!.getString("BoothName", "")
                                        } else {
                                            // Any other exhibitor fragment also gets the BoothName
                                            // title, built the same way as the branch above.
                                            val textView2 = activity2.binding6!!.topBar.tvTitle
                                            if (SessionPrefs.instance == null) {
                                                SessionPrefs.instance = SessionPrefs()
                                                val sessionPrefs3 = SessionPrefs.instance
                                                if (sessionPrefs3 != null) {
                                                    sessionPrefs3.sharedPreferences = activity2.getSharedPreferences(
                                                        "TORRITRA_APP_" + activity2.getString(R.string.app_name) + '_' + Store.prefsSuffix,
                                                        0
                                                    )
                                                }
                                            }
                                            val sessionPrefs4 = SessionPrefs.instance
                                            textView2.text = sessionPrefs4!!.getString("BoothName", "")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
