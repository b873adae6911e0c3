/*
 * Implements four RxJava and Android callback interfaces in one class, where caseId picks the
 * behaviour and target is the object it acts on. accept, used as an RxJava Consumer, switches on
 * caseId. Most fragment and activity cases show a generic error message. The view-model cases turn
 * a use-case State into writes to the view model's loading, result and error holders, and some
 * also save or clear local data. subscribe builds day-by-day meeting dates for a
 * ScheduleMeetingSheet and emits its busy slots, test filters out values equal to a
 * CurrentValueHolder's current value, and onScrollChange starts a delayed page load for a
 * DelegatePeopleFragment. These three cast target directly and never read caseId, so the instance
 * must be built through the constructor for the matching target type.
 */
package app.dispatch2

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.torritra.ecnoviembre2022.R
import com.torritra.models.MeetingDates
import com.torritra.models.MeetingOpenSlotsDate
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.usermeeting.BusySlotsItem
import com.torritra.models.usermeeting.OpenSlotsItem
import com.torritra.models.dorteRex.ActionPollResponse
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.viewmodels.chat.AttendeeViewModel
import com.torritra.viewmodels.chat.DeleteChatViewModel
import com.torritra.viewmodels.chat.UsersViewModel
import com.torritra.viewmodels.contest.CreateContestViewModel
import com.torritra.viewmodels.event_list.EventListViewModel
import com.torritra.viewmodels.exhibitor.ActionPollViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import dorterex.ExhibitorOverviewFragment
import filter.CurrentValueHolder
import app.fragments.LikesBottomSheetFragment
import app.fragments.PeopleProfileBottomSheetFragment
import app.fragments.ScheduleMeetingSheet
import app.fragments.StartTimeComparator
import app.lounge2.DelegatePeopleFragment
import app.lounge2.QnaFragment2
import app.lounge2.LoadMoreRunnable
import usecases.ActionPollUseCase
import app.mapping.AttendeeUseCase
import usecases.CreateContestUseCase
import usecases.DeleteChatUseCase
import usecases.ExhibitorAddBookmarkUseCase
import usecases.ExhibitorRatingUseCase
import usecases.ExhibitorRemoveBookmarkUseCase
import usecases.UsersUseCase
import app.util2.CommonUtils
import app.util.DateHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

// Shared callback: caseId selects the behaviour, target is the object it acts on.
class CallbackDispatcher : Consumer<Any?>, SingleOnSubscribe<Any?>, NestedScrollView.OnScrollChangeListener, Predicate<Any?> {
    /**
     * Each public constructor fixes caseId for its target type, and accept dispatches on
     * it. A target must therefore be wrapped through its matching constructor, or the
     * casts below throw ClassCastException.
     */
    val caseId: Int
    /**
     * Held as Any. accept, subscribe, test and onScrollChange each cast it to the type their case
     * expects, so its real type is fixed only by which public constructor built this instance.
     */
    val target: Any

    /**
     * Runs once per delivered value. obj is cast to the type the case expects, for example a
     * use-case State for the view-model cases, and a value of another type throws
     * ClassCastException. Each view-model branch is an if/else chain on State subtypes, so a
     * subtype without a branch is ignored.
     */
    override fun accept(obj: Any?) {
        when (caseId) {
            // Hands the target view and the emitted Triple to the view's own static handler.
            // Nothing else happens for this case.
            12 -> CustomThemeMultiAutoCompleteTextView.handleTextEvent(target as CustomThemeMultiAutoCompleteTextView, obj as Triple<*, *, *>)
            13 -> run {
                target as SessionDetailActivity
                // Turns clickability and enabled on for the bottom layout before the message is
                // shown. A null bottomLayout skips both writes.
                target.bottomLayout?.isClickable = true
                target.bottomLayout?.isEnabled = true
                val message = target.getString(R.string.SOMETHING_WENT_WRONG)
                // The snackbar is attached to the activity window's decor view, with 3000 passed
                // as the duration argument.
                CommonUtils.showSnackbar(target, message, target.window.decorView as ViewGroup, 3000)
            }
            14 -> run {
                target as LikesBottomSheetFragment
                // Unlike cases 18 and 19 there is no isAdded check, so a detached fragment throws
                // IllegalStateException here before any message is shown.
                target.requireActivity()
                val activity = target.requireActivity()
                val message = target.getString(R.string.SOMETHING_WENT_WRONG)
                // The message goes through showErrorMessage with null as the second argument, not
                // through a snackbar.
                CommonUtils.showErrorMessage(activity, null, message)
            }
            15 -> run {
                target as PeopleProfileBottomSheetFragment
                // Only the requireActivity call runs for this case. It shows nothing and changes
                // nothing, but it throws IllegalStateException when the fragment is detached.
                target.requireActivity()
            }
            18 -> run {
                target as QnaFragment2
                // requireActivity throws IllegalStateException when the fragment is detached. The
                // isAdded check guards the activity lookup, the string lookup and the snackbar.
                if (target.isAdded) {
                    val activity = target.requireActivity()
                    val message = target.getString(R.string.SOMETHING_WENT_WRONG)
                    CommonUtils.showSnackbar(activity, message, target.requireActivity().window.decorView as ViewGroup, 3000)
                }
            }
            19 -> run {
                target as ExhibitorOverviewFragment
                // Same guarded path as case 18, applied to the exhibitor overview fragment.
                if (target.isAdded) {
                    val activity = target.requireActivity()
                    val message = target.getString(R.string.SOMETHING_WENT_WRONG)
                    CommonUtils.showSnackbar(activity, message, target.requireActivity().window.decorView as ViewGroup, 3000)
                }
            }
            21 -> run {
                target as AttendeeViewModel
                // Only the Loading branch writes loading. Loaded publishes the success data, and
                // Failed publishes an Error.
                val state = obj as AttendeeUseCase.State
                if (state is AttendeeUseCase.State.Loading) {
                    target.loading.setValue(true)
                } else if (state is AttendeeUseCase.State.Loaded) {
                    // success?.data yields null when the response has no success part, and that
                    // null is still published to attendees.
                    target.attendees.setValue(state.attendeeResponse.success?.data)
                } else if (state is AttendeeUseCase.State.Failed) {
                    // Failed becomes a fresh Error. For an HttpException the code is the HTTP
                    // status as text (404 becomes "404") and the message is its HTTP message. Any
                    // other Exception gets an empty code and its own message. A Throwable that is
                    // not an Exception leaves the Error as its no-arg constructor built it, and
                    // that Error is still published.
                    val error = com.torritra.models.error.Error()
                    val throwable = state.error
                    if (throwable is HttpException) {
                        error.code = throwable.code().toString()
                        error.message = throwable.message()
                    } else if (throwable is Exception) {
                        error.code = ""
                        error.message = throwable.message
                    }
                    target.error.setValue(error)
                }
            }
            22 -> run {
                target as DeleteChatViewModel
                // Same Loading, Loaded and Failed mapping as case 21, with deleteChatResult
                // receiving the success data.
                val state = obj as DeleteChatUseCase.State
                if (state is DeleteChatUseCase.State.Loading) {
                    target.loading.setValue(true)
                } else if (state is DeleteChatUseCase.State.Loaded) {
                    target.deleteChatResult.setValue(state.response.success?.data)
                } else if (state is DeleteChatUseCase.State.Failed) {
                    val error = com.torritra.models.error.Error()
                    val throwable = state.throwable
                    if (throwable is HttpException) {
                        error.code = throwable.code().toString()
                        error.message = throwable.message()
                    } else if (throwable is Exception) {
                        error.code = ""
                        error.message = throwable.message
                    }
                    target.error.setValue(error)
                }
            }
            23 -> run {
                target as UsersViewModel
                // Same mapping again, with users receiving the success data.
                val state = obj as UsersUseCase.State
                if (state is UsersUseCase.State.Loading) {
                    target.loading.setValue(true)
                } else if (state is UsersUseCase.State.Loaded) {
                    target.users.setValue(state.response.success?.data)
                } else if (state is UsersUseCase.State.Failed) {
                    val error = com.torritra.models.error.Error()
                    val throwable = state.throwable
                    if (throwable is HttpException) {
                        error.code = throwable.code().toString()
                        error.message = throwable.message()
                    } else if (throwable is Exception) {
                        error.code = ""
                        error.message = throwable.message
                    }
                    target.error.setValue(error)
                }
            }
            24 -> run {
                target as CreateContestViewModel
                // Unlike cases 21 to 23, Loaded here publishes the whole response rather than only
                // its success data.
                val state = obj as CreateContestUseCase.State
                if (state is CreateContestUseCase.State.Loading) {
                    target.loading.setValue(true)
                } else if (state is CreateContestUseCase.State.Loaded) {
                    target.createContestResponse.setValue(state.response)
                } else if (state is CreateContestUseCase.State.Failed) {
                    val error = com.torritra.models.error.Error()
                    val throwable = state.throwable
                    if (throwable is HttpException) {
                        error.code = throwable.code().toString()
                        error.message = throwable.message()
                    } else if (throwable is Exception) {
                        error.code = ""
                        error.message = throwable.message
                    }
                    target.error.setValue(error)
                }
            }
            25 -> run {
                target as EventListViewModel
                // The cast is unchecked. Only the outer List type is checked at runtime, so wrong
                // element types pass here and fail later, where elements are read.
                val list = obj as List<com.torritra.models.event_list.EventListItem>
                target.eventList.setValue(list)
            }
            26 -> run {
                target as ActionPollViewModel
                // Every branch returns from run, so exactly one of them handles each value.
                val state = obj as ActionPollUseCase.State
                if (state is ActionPollUseCase.State.Loading) {
                    target.loading.setValue(true)
                    return@run
                }
                if (state is ActionPollUseCase.State.Loaded) {
                    val response = state.response
                    // Only an error-free response is saved locally. The !! throws
                    // NullPointerException when such a response has no success part or no data,
                    // and that happens before the response is published. The save is built with
                    // subscribeOn(Schedulers.io()) and handed to RxUtil.subscribe.
                    if (response.error == null) {
                        val success = response.success
                        val data = success?.data!!
                        RxUtil.subscribe(target.actionPollUseCase.repository.savePollAction(data).subscribeOn(Schedulers.io()))
                    }
                    // The response is published whether or not it carries an error.
                    target.response.setValue(response)
                    return@run
                }
                if (state is ActionPollUseCase.State.Cached) {
                    // Cached data is wrapped in a new CommonResponse with only success assigned,
                    // so observers of response get the same shape as for a network result.
                    val response = CommonResponse<ActionPollResponse>()
                    val success = Success<ActionPollResponse>()
                    success.data = state.data
                    response.success = success
                    target.response.setValue(response)
                    return@run
                }
                if (state is ActionPollUseCase.State.Failed) {
                    // Failure only raises the error flag and prints the throwable's message. The
                    // throwable itself is not passed on.
                    target.error.postValue(true)
                    println("Poll Action => ${state.throwable.message}")
                }
            }
            27 -> run {
                target as ExhibitorAddBookMarkViewModel
                // Uses the same four-state handling as case 26. The else-if chain gives one branch
                // per value without early returns, and Loaded saves through saveBookmarks.
                val state = obj as ExhibitorAddBookmarkUseCase.State
                if (state is ExhibitorAddBookmarkUseCase.State.Loading) {
                    target.loading.setValue(true)
                } else if (state is ExhibitorAddBookmarkUseCase.State.Loaded) {
                    val response = state.response
                    if (response.error == null) {
                        val success = response.success
                        val data = success?.data!!
                        RxUtil.subscribe(target.exhibitorAddBookMarkListUseCase.repository.saveBookmarks(data).subscribeOn(Schedulers.io()))
                    }
                    target.response.setValue(response)
                } else if (state is ExhibitorAddBookmarkUseCase.State.Cached) {
                    val response = CommonResponse<ExhibitorBookmarkResponse>()
                    val success = Success<ExhibitorBookmarkResponse>()
                    success.data = state.data
                    response.success = success
                    target.response.setValue(response)
                } else if (state is ExhibitorAddBookmarkUseCase.State.Failed) {
                    target.error.postValue(true)
                }
            }
            28 -> run {
                target as ExhibitorRatingViewModel
                // All result handling for ratings lives in the view model's handleResult.
                target.handleResult(obj as ExhibitorRatingUseCase.State)
            }
            else -> run {
                // Every caseId without a branch of its own lands here, not only 29.
                target as ExhibitorRemoveBookMarkViewModel
                val state = obj as ExhibitorRemoveBookmarkUseCase.State
                if (state is ExhibitorRemoveBookmarkUseCase.State.Loading) {
                    target.loading.setValue(true)
                } else if (state is ExhibitorRemoveBookmarkUseCase.State.Loaded) {
                    val response = state.response
                    if (response.error == null) {
                        // After an error-free removal, local repository data is cleared by a
                        // direct call rather than through an io-scheduled stream like the saves in
                        // cases 26 and 27.
                        target.ExhibitorRemoveBookMarkListUseCase.repository.clearLocal()
                    }
                    target.response.setValue(response)
                } else if (state is ExhibitorRemoveBookmarkUseCase.State.Cached) {
                    // Cached data gets the same wrapping as in case 26.
                    val response = CommonResponse<ExhibitorRemoveBookmarkResponse>()
                    val success = Success<ExhibitorRemoveBookmarkResponse>()
                    success.data = state.data
                    response.success = success
                    target.response.setValue(response)
                } else if (state is ExhibitorRemoveBookmarkUseCase.State.Failed) {
                    target.error.postValue(true)
                }
            }
        }
    }

    /**
     * Returns true only when the incoming value differs from the holder's current value, so a
     * filter drops repeats. With currentValue 5, an incoming 5 gives false and an incoming 6 gives
     * true. != compares with equals, not by identity.
     */
    override fun test(other: Any): Boolean {
        target as CurrentValueHolder
        return other != target.currentValue
    }

    // Builds one open-slot entry per day between the meeting start and end, then emits the busy slots.
    override fun subscribe(emitter: SingleEmitter<Any?>) {
        // Reads times and settings from the sheet's userMeetingResponse and writes startDate,
        // endDate and meetingDates back to the sheet. requireContext is called throughout, so the
        // sheet must stay attached while this runs.
        target as ScheduleMeetingSheet
        val list = ArrayList<BusySlotsItem?>()
        // A missing start or end time becomes "0" and parses to 0. Text that is not a whole number
        // makes parseLong throw NumberFormatException.
        val startMilli = target.userMeetingResponse.startTimeMilli ?: "0"
        val startMillis = java.lang.Long.parseLong(startMilli)
        val startDate = DateHelper.getDateFromMillis(target.requireContext(), startMillis, true)
        val startDateMillis = startDate.time
        val now = DateHelper.getDateFromMillis(target.requireContext(), System.currentTimeMillis(), true)
        val nowMillis = now.time
        // The day listing begins from the later of the meeting start and now. When the start is
        // before now, minMillis becomes now, so earlier days are skipped.
        var minMillis = startDateMillis
        if (startDateMillis < nowMillis) {
            minMillis = nowMillis
        }
        val endMilli = target.userMeetingResponse.endTimeMilli ?: "0"
        val endMillis = java.lang.Long.parseLong(endMilli)
        val localOpenSlotsItems = ArrayList<OpenSlotsItem?>()
        // Open slots are copied only when settings exist and the list is non-empty. An empty local
        // list sends every day down the default-entry path.
        if (target.userMeetingResponse.meetingSettings != null) {
            val openSlots = target.userMeetingResponse.meetingSettings?.openSlots
            if (openSlots != null && !openSlots.isEmpty()) {
                localOpenSlotsItems.addAll(openSlots)
            }
        }
        target.endDate = DateHelper.getDateFromMillis(target.requireContext(), endMillis, true)
        // startDate is converted with false as the last argument, unlike the other conversions,
        // and the day loop begins from it.
        val startCalendarDate = DateHelper.getDateFromMillis(target.requireContext(), minMillis, false)
        target.startDate = startCalendarDate
        val endCalendarDate = target.endDate
        val eventList = ArrayList<MeetingDates>()
        val eventListNoTitles = ArrayList<MeetingOpenSlotsDate>()
        val calendar = GregorianCalendar()
        calendar.time = startCalendarDate
        // Adds one entry per day and leaves only through the return below. A day that is not
        // before endDate is still processed while its formatted value equals the formatted end,
        // and the first day whose format differs ends the loop. If that format shows only the
        // date, an end on day 3 gives entries for days 1 to 3 and emits on day 4. A start on a
        // later day than the end emits on the first pass.
        while (true) {
            val currentDate = calendar.time
            if (!currentDate.before(endCalendarDate)) {
                val currentMillis = calendar.timeInMillis
                val currentFormatted = DateHelper.formatDateMillis(currentMillis, target.requireContext(), false)
                if (currentFormatted != DateHelper.formatDateMillis(if (endCalendarDate == null) 0L else endCalendarDate.time, target.requireContext(), false)) {
                    // meetingDates is assigned only here, after all days are added. The value
                    // emitted is the busy-slot list, not these dates.
                    target.meetingDates = eventList
                    // With null or empty busySlots, the emitted list is empty.
                    if (!target.userMeetingResponse.busySlots.isNullOrEmpty()) {
                        list.addAll(target.userMeetingResponse.busySlots as ArrayList<BusySlotsItem?>)
                        // Each non-null busy slot with both times present gets converted start and
                        // end fields, holding getDateFromMillis results as millisecond strings.
                        // Other slots, null entries included, are emitted unchanged.
                        var i = 0
                        val size = list.size
                        while (i < size) {
                            val slot = list[i]
                            if (slot != null && !slot.meetingStartTimeMilli.isNullOrEmpty() && !slot.meetingEndTimeMilli.isNullOrEmpty()) {
                                val startDateTime = DateHelper.getDateFromMillis(target.requireContext(), java.lang.Long.parseLong(slot.meetingStartTimeMilli ?: "0"), true).time.toString()
                                val endDateTime = DateHelper.getDateFromMillis(target.requireContext(), java.lang.Long.parseLong(slot.meetingEndTimeMilli ?: "0"), true).time.toString()
                                slot.convertedMeetingStartTimeMilli = startDateTime
                                slot.convertedMeetingEndTimeMilli = endDateTime
                            }
                            i++
                        }
                    }
                    // Success is signalled once, and the return leaves the otherwise endless loop.
                    emitter.onSuccess(list)
                    return
                }
            }
            val mStartTime = calendar.time
            // dateToday is formatted in the formatter's default time zone, while sdf uses
            // DateHelper's local zone. A slot matches this day when its start, formatted by sdf,
            // equals dateToday.
            val dateToday = SimpleDateFormat("yyyy-MM-dd", CommonUtils.getLocaleByEvent2()).format(mStartTime)
            val sdf = SimpleDateFormat("yyyy-MM-dd", CommonUtils.getLocaleByEvent2())
            sdf.timeZone = DateHelper.getLocalTimeZone(target.requireContext())
            println("Starting time11-11 = $mStartTime")
            // With no open slots configured, each day gets a default entry. The slot starts and ends on a whole hour.
            if (localOpenSlotsItems.isEmpty()) {
                val startDateCal = Calendar.getInstance()
                CalendarCopyUtil.copyTimeAndSet(calendar, startDateCal, 10, 0)
                startDateCal.set(Calendar.MINUTE, 0)
                startDateCal.set(Calendar.SECOND, 0)
                val meetingSlotStartTimeMillis = CalendarUtil.setFieldsAndGetMillis(startDateCal, 14, 0, 9, 0)
                println("Cal time11-33 = ${startDateCal.time}")
                val endDateCal = Calendar.getInstance()
                CalendarCopyUtil.copyTimeAndSet(calendar, endDateCal, 10, 12)
                endDateCal.set(12, 0)
                endDateCal.set(13, 0)
                val meetingSlotEndTimeMillis = CalendarUtil.setFieldsAndGetMillis(endDateCal, 14, 0, 9, 1)
                println("Cal time11-44 = ${endDateCal.time}")
                // Both the no-title entry and its MeetingDates wrapper carry mStartTime as the day
                // the entry belongs to.
                val eventListModelNoTitle = MeetingOpenSlotsDate(meetingSlotStartTimeMillis, meetingSlotEndTimeMillis, mStartTime)
                eventListNoTitles.add(eventListModelNoTitle)
                val eventListModel = MeetingDates(false, eventListModelNoTitle)
                eventList.add(eventListModel)
            } else {
                // Slots are re-sorted with StartTimeComparator on every pass. firstItem and
                // lastItem are the first and last slots in that order whose start falls on this
                // day. A slot with a null or empty start or end is never chosen, so its parseLong
                // is never reached.
                val sortedList = localOpenSlotsItems.sortedWith(StartTimeComparator())
                val firstItem = sortedList.firstOrNull { slot ->
                    if (slot == null || slot.startMilli.isNullOrEmpty() || slot.endMilli.isNullOrEmpty()) {
                        false
                    } else {
                        sdf.format(Date(java.lang.Long.parseLong(slot.startMilli))) == dateToday
                    }
                }
                val lastItem = sortedList.lastOrNull { slot ->
                    if (slot == null || slot.startMilli.isNullOrEmpty() || slot.endMilli.isNullOrEmpty()) {
                        false
                    } else {
                        sdf.format(Date(java.lang.Long.parseLong(slot.startMilli))) == dateToday
                    }
                }
                // A day with no matching open slot gets the same default span as the no-settings
                // case, but its MeetingDates is built with an extra false argument.
                if (firstItem == null || lastItem == null) {
                    val startDateCal = Calendar.getInstance()
                    CalendarCopyUtil.copyTimeAndSet(calendar, startDateCal, 10, 0)
                    startDateCal.set(12, 0)
                    startDateCal.set(13, 0)
                    val meetingSlotStartTimeMillis = CalendarUtil.setFieldsAndGetMillis(startDateCal, 14, 0, 9, 0)
                    println("Cal time11-11 = ${startDateCal.time}")
                    val endDateCal = Calendar.getInstance()
                    CalendarCopyUtil.copyTimeAndSet(calendar, endDateCal, 10, 12)
                    endDateCal.set(12, 0)
                    endDateCal.set(13, 0)
                    val meetingSlotEndTimeMillis = CalendarUtil.setFieldsAndGetMillis(endDateCal, 14, 0, 9, 1)
                    println("Cal time11-22 = ${endDateCal.time}")
                    val eventListModelNoTitle = MeetingOpenSlotsDate(meetingSlotStartTimeMillis, meetingSlotEndTimeMillis, mStartTime)
                    eventListNoTitles.add(eventListModelNoTitle)
                    val eventListModel = MeetingDates(false, eventListModelNoTitle, false)
                    eventList.add(eventListModel)
                } else {
                    // The entry spans from firstItem's start to lastItem's end, so any gap between
                    // that day's slots is inside the span.
                    val meetingSlotStartTimeMillis = DateHelper.getDateFromMillis(target.requireContext(), java.lang.Long.parseLong(firstItem.startMilli ?: "0"), true).time
                    val meetingSlotEndTimeMillis = DateHelper.getDateFromMillis(target.requireContext(), java.lang.Long.parseLong(lastItem.endMilli ?: "0"), true).time
                    val eventListModelNoTitle = MeetingOpenSlotsDate(meetingSlotStartTimeMillis, meetingSlotEndTimeMillis, mStartTime)
                    eventListNoTitles.add(eventListModelNoTitle)
                    val eventListModel = MeetingDates(false, eventListModelNoTitle)
                    eventList.add(eventListModel)
                }
            }
            // This moves forward one calendar day with month and year
            // rollover.
            calendar.add(Calendar.DATE, 1)
        }
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        target as DelegatePeopleFragment
        // Loading is triggered only when scrolling down near the end of the last child, and only
        // when more pages remain. The network check on appContext must pass and no load may be
        // running.
        if (v.getChildAt(v.childCount - 1) != null && scrollY >= ScrollViewUtil.childHeightFromEnd(v, 1) - v.measuredHeight &&
            scrollY > oldScrollY && !target.hasMore && CommonUtils.isNetworkConnected(target.requireContext()) && !target.loadingMore) {

            // loadingMore is set before posting, so scroll events during the 500 ms delay fail the
            // !loadingMore check and post nothing more.
            target.loadingMore = true
            // The loader is shown at once, before the delayed load starts.
            target.fragmentLayoutBinding.loaderLayout.visibility = View.VISIBLE

            // LoadMoreRunnable receives the fragment and runs on the main thread after 500 ms.
            Handler(Looper.getMainLooper()).postDelayed(LoadMoreRunnable(target), 500L)
        }
    }

    /**
     * The only place both fields are set. Each public constructor pairs one target type with its
     * caseId.
     */
    private constructor(caseId: Int, target: Any) {
        this.caseId = caseId
        this.target = target
    }

    /**
     * caseIds 12 to 29 map one to one onto target types. accept never reads 16, 17 or 20, because
     * those targets are used through subscribe, onScrollChange and test.
     */
    constructor(target: CustomThemeMultiAutoCompleteTextView) : this(12, target)
    constructor(target: SessionDetailActivity) : this(13, target)
    constructor(target: AttendeeViewModel) : this(21, target)
    constructor(target: DeleteChatViewModel) : this(22, target)
    constructor(target: UsersViewModel) : this(23, target)
    constructor(target: CreateContestViewModel) : this(24, target)
    constructor(target: EventListViewModel) : this(25, target)
    constructor(target: ActionPollViewModel) : this(26, target)
    constructor(target: ExhibitorAddBookMarkViewModel) : this(27, target)
    constructor(target: ExhibitorRatingViewModel) : this(28, target)
    constructor(target: ExhibitorRemoveBookMarkViewModel) : this(29, target)
    constructor(target: ScheduleMeetingSheet) : this(16, target)
    constructor(target: PeopleProfileBottomSheetFragment) : this(15, target)
    constructor(target: LikesBottomSheetFragment) : this(14, target)
    constructor(target: DelegatePeopleFragment) : this(17, target)
    constructor(target: QnaFragment2) : this(18, target)
    constructor(target: CurrentValueHolder) : this(20, target)
    constructor(target: ExhibitorOverviewFragment) : this(19, target)
}
