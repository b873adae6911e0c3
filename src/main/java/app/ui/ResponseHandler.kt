/*
 * Routes each value emitted to a LiveData into one of seventeen screen-specific reactions, such as
 * loading languages, saving a survey answer, joining a meeting or lounge, liking a contest item,
 * uploading a file to a signed URL, or forwarding a chat state. Each constructor fixes a kind
 * number and stores its two arguments in the untyped fields, and onChanged casts the value and
 * both fields back to the types that kind was built with. Casts are unchecked, so a LiveData whose
 * value type differs from what the branch expects throws ClassCastException when a value arrives.
 * State outside one instance lives in the screens passed in and in the SessionPrefs instance,
 * which the lounge, login-token and upload branches read or write.
 */
package app.ui

import android.content.Context
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import app.adapters.NotificationAdapter
import app.api.FileUploadApi as UploadFileApi
import app.callbacks.ErrorCallback
import app.callbacks.LanguageListCallback
import app.callbacks.UploadCallback
import app.contest.ui.ContestAdminFragment
import app.weldetec.AddProductFragment
import app.weldetec.UrlUploadCallback
import app.fragments.LoungeJoinDialog
import app.fragments.RoomSheet
import app.fragments.SessionDetailBottomSheet
import app.fragments.SingleDeviceAlertSheet
import app.lounge2.GroupChatFragment
import app.meeting.schedule.MyScheduleMeetingAdapter
import app.profile.InterestsFragment
import app.profile.LookingForFragment
import app.schedule.MyScheduleMeetingBottomSheet
import app.util.AppUtils
import app.util.ChatStateLiveData
import app.util.SessionPrefs
import chat.conversation.ChatConversationFragment
import chat.conversation.DeferredAction
import com.torritra.customview.ProgressButton
import com.torritra.di.Store
import com.torritra.enumeration.MediaContentType
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.image.SignedUrlResponse
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.meeting.MeetingJoinResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.Languages
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.survey.AnswerDetails
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.ecnoviembre2022.R
import java.io.File
import java.io.Serializable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Implements Observer<Any?> so one class can be attached to LiveData of any value type. Only the
 * constructor that was used decides how each delivered value is read.
 */
class ResponseHandler : Observer<Any?> {

    // Selects the branch of `onChanged`; `target` and `activity` hold the two values captured for it.
    private val kind: Int
    /**
     * Despite its name, this holds an Activity only in kinds 0, 1 and 9. Other kinds keep a
     * request, adapter, item, button, string, fragment, callback or observer here.
     */
    private val activity: Any
    /**
     * Usually the screen or callback that consumes the result. In kinds 3 and 10 it is a string,
     * in kind 4 an Activity, in kind 11 a cached navigation response, and in kind 16 the
     * ChatStateLiveData.
     */
    private val target: Any

    /**
     * Kind 1. Overloads are told apart only by parameter types and their order. This one takes the
     * activity first and an ErrorCallback second, while the kind 0 overload takes its callback
     * first.
     */
    constructor(activity: BaseBindingActivity<*>, callbackListener: ErrorCallback) {
        this.kind = 1
        this.activity = activity
        this.target = callbackListener
    }

    /**
     * Kind 0: the language list goes to the callback, and errors go to a snackbar on this
     * activity's window.
     */
    constructor(callbackListener: LanguageListCallback, activity: BaseBindingActivity<*>) {
        this.kind = 0
        this.target = callbackListener
        this.activity = activity
    }

    /**
     * Kind 2: the save request is kept so its question id, answer and other-text can be copied
     * into the local question once the server confirms the save.
     */
    constructor(surveyQuestionActivity: SurveyQuestionActivity, reqObj: SurveySaveRequest) {
        this.kind = 2
        this.target = surveyQuestionActivity
        this.activity = reqObj
    }

    /**
     * Kind 3: the adapter supplies the context that starts FeedDetailActivity and the activity
     * used for error toasts.
     */
    constructor(str: String, delegate: NotificationAdapter) {
        this.kind = 3
        this.target = str
        this.activity = delegate
    }

    /**
     * Kind 4: the adapter supplies the meeting id, user data and title for the video call, and the
     * Activity starts it.
     */
    constructor(activity: Activity, delegate: MyScheduleMeetingAdapter) {
        this.kind = 4
        this.target = activity
        this.activity = delegate
    }

    /**
     * Kind 5: the table item supplies the lounge id and source id that are written to SessionPrefs
     * on a successful join.
     */
    constructor(loungeJoinDialog: LoungeJoinDialog, loungeTablesItem: LoungeTablesItem) {
        this.kind = 5
        this.target = loungeJoinDialog
        this.activity = loungeTablesItem
    }

    /**
     * Kind 6: this button leaves its loading state when the result arrives.
     */
    constructor(roomSheet: RoomSheet, progressButton: ProgressButton) {
        this.kind = 6
        this.target = roomSheet
        this.activity = progressButton
    }

    /**
     * Kind 7: str is the action that was requested. Only SESSION_REMOVE_MY_SCHEDULE marks the
     * agenda item as out of the schedule.
     */
    constructor(
        sessionDetailBottomSheet: SessionDetailBottomSheet,
        str: String
    ) {
        this.kind = 7
        this.target = sessionDetailBottomSheet
        this.activity = str
    }

    /**
     * Kind 8: str is stored as AccessToken whether or not the request succeeds.
     */
    constructor(singleDeviceAlertSheet: SingleDeviceAlertSheet, str: String) {
        this.kind = 8
        this.target = singleDeviceAlertSheet
        this.activity = str
    }

    /**
     * Kind 9: unlike kind 4, the meeting id, user data and title come from this bottom sheet,
     * which is dismissed before the call screen starts.
     */
    constructor(myScheduleMeetingBottomSheet: MyScheduleMeetingBottomSheet, activity: Activity) {
        this.kind = 9
        this.target = myScheduleMeetingBottomSheet
        this.activity = activity
    }

    /**
     * Kind 10: str decides whether the pinned content is hidden (UNPIN) or shown (any other
     * value).
     */
    constructor(str: String, groupChatFragment: GroupChatFragment) {
        this.kind = 10
        this.target = str
        this.activity = groupChatFragment
    }

    /**
     * Kind 11: the cached navigation response is combined with the fetched user's groups to count
     * available meetings.
     */
    constructor(navigateCacheObject: NavigateCallResponse, chatConversationFragment: ChatConversationFragment) {
        this.kind = 11
        this.target = navigateCacheObject
        this.activity = chatConversationFragment
    }

    /**
     * Kind 12: after a like, the contest item is sent out in a broadcast.
     */
    constructor(
        contestAdminFragment: ContestAdminFragment,
        responseContestItem: ResponseContestItem
    ) {
        this.kind = 12
        this.target = contestAdminFragment
        this.activity = responseContestItem
    }

    /**
     * Kind 13: this callback type is written with its full name because
     * app.callbacks.UploadCallback is also imported under the same simple name. It is handed to
     * UrlUploadCallback together with the chosen URL item.
     */
    constructor(addProductFragment: AddProductFragment, urlUploadCallback: app.weldetec.UploadCallback) {
        this.kind = 13
        this.target = addProductFragment
        this.activity = urlUploadCallback
    }

    /**
     * Kind 14: the request is replayed through DeferredAction after the interest list has been
     * extended.
     */
    constructor(interestsFragment: InterestsFragment, request: Request<*>) {
        this.kind = 14
        this.target = interestsFragment
        this.activity = request
    }

    /**
     * Kind 15: it shares its second parameter type with kind 14, so only the fragment type selects
     * this kind. The request is replayed after both lists are rebuilt.
     */
    constructor(lookingForFragment: LookingForFragment, request: Request<*>) {
        this.kind = 15
        this.target = lookingForFragment
        this.activity = request
    }

    /**
     * Kind 16 wraps another observer, so delivery is gated by the ChatStateLiveData's pending
     * flag.
     */
    constructor(chatStateLiveData: ChatStateLiveData<*>, safeObserver: Observer<Any?>) {
        this.kind = 16
        this.target = chatStateLiveData
        this.activity = safeObserver
    }

    /**
     * LiveData calls observers on the main thread, so every branch may touch views directly. In
     * most branches a null error counts as success, but kind 8 tests the success object instead,
     * and kind 6 receives an Error rather than a CommonResponse.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Language picker callback.
                val callbackListener = target as LanguageListCallback
                // This cast throws if the value is not a CommonResponse. On success the language
                // list is asserted non-null with !! before it is delivered.
                val activity = this.activity as BaseBindingActivity<*>
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    callbackListener.onLanguagesLoaded(
                        (response.success?.data as Languages?)?.languageList!!
                    )
                } else {
                    // The error message is asserted non-null and shown on the activity's decor
                    // view, with 3000 as the duration argument.
                    AppUtils.showSnackbar(
                        activity,
                        response.error.message!!,
                        activity.window.decorView as ViewGroup,
                        3000
                    )
                }
            }
            1 -> {
                // Mux request finished; the callback is called with an empty message either way.
                val activity = this.activity as BaseBindingActivity<*>
                val callbackListener = target as ErrorCallback
                // The nullable cast lets a null emission through. The loading flag is cleared
                // next, so the spinner stops whether or not a response arrived.
                val response = value as CommonResponse<*>?
                activity.getUserInteractionViewModel().isLoading.value = false
                if (response != null) {
                    println("mux hit success")
                }
                // Called with an empty URL even when the response is null.
                callbackListener.onStreamUrlChanged("")
            }
            2 -> {
                // Survey question saved response.
                val surveyQuestionActivity = target as SurveyQuestionActivity
                val reqObj = this.activity as SurveySaveRequest
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    // When success carries no data, no result is set and the survey does not
                    // advance.
                    val dataResponse = response.success?.data as SurveySaveResponse?
                    if (dataResponse != null) {
                        val resultIntent = Intent()
                        // The launching screen receives the response type under
                        // surveyCompletedCallback, or an empty string when the server sent none.
                        resultIntent.putExtra(
                            "surveyCompletedCallback",
                            dataResponse.surveyResponseType ?: ""
                        )
                        surveyQuestionActivity.setResult(Activity.RESULT_OK, resultIntent)
                        // This must be read before answerDetails is replaced below. Checking
                        // afterwards would always see a non-null value, so progress would never
                        // move for a first answer. All three statements work on the entry one
                        // before currentQuestionIndex.
                        val wasUnanswered =
                            surveyQuestionActivity.questions[surveyQuestionActivity.currentQuestionIndex - 1].answerDetails == null
                        // Setting saveSurvey to false marks the question as stored. answerDetails
                        // copies the question id, answer and other-text from the request that was
                        // sent.
                        surveyQuestionActivity.questions[surveyQuestionActivity.currentQuestionIndex - 1].saveSurvey =
                            false
                        surveyQuestionActivity.questions[surveyQuestionActivity.currentQuestionIndex - 1].answerDetails =
                            AnswerDetails(reqObj.questionId, reqObj.answer, reqObj.answerOther)
                        // Progress moves only on a first answer. Re-saving an already answered
                        // question leaves it unchanged.
                        if (wasUnanswered) {
                            surveyQuestionActivity.updateProgress()
                        }
                        // The result is set before this call, so it is already in place whether
                        // the activity moves to the next question or completes.
                        surveyQuestionActivity.advanceOrComplete()
                    }
                } else {
                    // The error object and its text go to AppUtils. A null message becomes the
                    // text "null" through toString.
                    AppUtils.handleApiError(
                        surveyQuestionActivity,
                        response.error,
                        response.error.message.toString()
                    )
                }
            }
            3 -> {
                // Notification action handler.
                val delegate = this.activity as NotificationAdapter
                // The adapter's latest action URL, not the one this handler was made with (target).
                val str = delegate.latestActionUrl
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    val tempFeedItem = response.success?.data as FeedsItem?
                    if (tempFeedItem != null) {
                        // This is the same data cast again and typed as Serializable for putExtra.
                        // Both values refer to the same object.
                        val tempFeedItem2: Serializable? = response.success?.data as FeedsItem?
                        when (str.hashCode()) {
                            -656469432 -> {
                                // Each hash case re-checks the exact string, so a different string
                                // sharing the hash starts nothing. An action URL that matches none
                                // of the three cases opens nothing.
                                if (str == "POLL_CREATED") {
                                    // POLL_CREATED opens the feed detail with type 4. Both post
                                    // cases below use type 2.
                                    delegate.context.startActivity(
                                        Intent(delegate.context, FeedDetailActivity::class.java).apply {
                                            putExtra("FeedsItem", tempFeedItem2)
                                            putExtra("type", 4)
                                        }
                                    )
                                }
                            }
                            610013600 -> {
                                if (str == "POST_COMMENT") {
                                    delegate.context.startActivity(
                                        Intent(delegate.context, FeedDetailActivity::class.java).apply {
                                            putExtra("FeedsItem", tempFeedItem2)
                                            putExtra("type", 2)
                                        }
                                    )
                                }
                            }
                            688169513 -> {
                                if (str == "POST_CREATED") {
                                    delegate.context.startActivity(
                                        Intent(delegate.context, FeedDetailActivity::class.java).apply {
                                            putExtra("FeedsItem", tempFeedItem2)
                                            putExtra("type", 2)
                                        }
                                    )
                                }
                            }
                        }
                    } else {
                        val err = response.error
                        val errorMessage = (if (err != null) {
                            err.message
                        } else {
                            ""
                        }).toString()
                        if (errorMessage.isNotEmpty()) {
                            Toast.makeText(delegate.activity, errorMessage, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    val errorMessage = response.error.message.toString()
                    if (errorMessage.isNotEmpty()) {
                        Toast.makeText(delegate.activity, errorMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            4 -> {
                // Meeting join success/failure.
                val activity = target as Activity
                val delegate = this.activity as MyScheduleMeetingAdapter
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    // If data is missing, every token below is null, and the call screen still
                    // starts with null extras.
                    val response2 = response.success?.data as MeetingJoinResponse?
                    val meetingUserToken = response2?.getChannelUserToken()
                    val userTokenExpiryMilli = response2?.getChannelUserTokenExpiryMilli()
                    val screenShareToken = response2?.getChannelUserScreenShareToken()
                    val timerEndTimeMilli = response2?.getTimerEndTimeMilli()
                    val slotDuration = response2?.getSlotDuration()
                    val openMeeting = Intent(activity, VideoCallActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    openMeeting.putExtra("camefrom", "MEETING_1_1")
                    openMeeting.putExtra("MEETING_ID", delegate.meetingId)
                    openMeeting.putExtra("MEETING_CHANNEL_USER_TOKEN", meetingUserToken)
                    openMeeting.putExtra(
                        "MEETING_CHANNEL_USER_TOKEN_EXPIRY_MILLI",
                        userTokenExpiryMilli
                    )
                    openMeeting.putExtra(
                        "MEETING_CHANNEL_USER_SCREEN_SHARE_TOKEN",
                        screenShareToken
                    )
                    // The timer end is sent as text through toString, so a missing value arrives
                    // as the string "null". Kind 9 sends the raw value, so the call screen gets
                    // different extra types from the two paths.
                    openMeeting.putExtra(
                        "MEETING_CHANNELTIMER_END_TIME_MILLIE",
                        timerEndTimeMilli.toString()
                    )
                    openMeeting.putExtra("MEETING_SLOT_DURATION", slotDuration)
                    openMeeting.putExtra("MEETING_USER_DATA", delegate.meetingUserData)
                    openMeeting.putExtra("TITLE", delegate.meetingTitle)
                    activity.startActivity(openMeeting)
                } else {
                    // Only the message text is passed, with no Error object and true as the last
                    // argument. Kind 6 passes an Error, empty text and false.
                    AppUtils.showErrorMessage(
                        activity,
                        null,
                        response.error.message.toString(),
                        true
                    )
                }
            }
            5 -> {
                // Lounge join success/failure.
                val loungeJoinDialog = target as LoungeJoinDialog
                val loungeTablesItem = this.activity as LoungeTablesItem
                val response = value as CommonResponse<*>
                // Loading is cleared before either outcome is handled, so the dialog leaves its
                // loading state whichever branch runs.
                loungeJoinDialog.viewModel.loading.value = false
                // The join counts as failed when there is an error or when success carries no
                // data.
                if (response.error != null ||
                    response.success?.data == null
                ) {
                    val errorMessage = response.error?.message!!
                    AppUtils.showErrorMessage(
                        loungeJoinDialog.requireActivity(),
                        null,
                        errorMessage,
                        true
                    )
                    val binding = loungeJoinDialog.layoutBottomSheetBinding
                    loungeJoinDialog.setButtonLoading(binding.txtSubmit, false)
                    // The button's loading state is stopped before the dialog is dismissed, in
                    // both outcomes.
                    loungeJoinDialog.dismiss()
                } else {
                    val loungeJoinResponse = (response.success?.data as LoungeJoinResponse?)!!
                    val channelUsersItem = ChannelUsersItem()
                    // A lounge join marks the user as out of a room and in a lounge. It records
                    // the table's id and its source id, using 0 when the table has none.
                    SessionPrefs.getInstance(loungeJoinDialog.requireContext())
                        ?.putBoolean("isUserJoinedInRoom", false)
                    SessionPrefs.getInstance(loungeJoinDialog.requireContext())
                        ?.putBoolean("isUserJoinedInLounge", true)
                    SessionPrefs.getInstance(loungeJoinDialog.requireContext())
                        ?.putString("loungeId", loungeTablesItem.id)
                    SessionPrefs.getInstance(loungeJoinDialog.requireContext())
                        ?.putInt("loungeSourceId", loungeTablesItem.sourceId ?: 0)
                    // Each field is copied only when present and non-empty, so ChannelUsersItem
                    // keeps its defaults for the rest.
                    if (!loungeJoinResponse.userId.isNullOrEmpty()) {
                        channelUsersItem.userId = loungeJoinResponse.userId
                    }
                    if (!loungeJoinResponse.loungeTableId.isNullOrEmpty()) {
                        channelUsersItem.loungeTableId = loungeJoinResponse.loungeTableId
                    }
                    if (!loungeJoinResponse.loungeChannelId.isNullOrEmpty()) {
                        channelUsersItem.loungeChannelId = loungeJoinResponse.loungeChannelId
                        // The channel id and the channel user id are also persisted in
                        // SessionPrefs. The other fields live only in the local item.
                        SessionPrefs.getInstance(loungeJoinDialog.requireContext())
                            ?.putString("loungeChannelId", loungeJoinResponse.loungeChannelId)
                    }
                    // The seat text is parsed with toInt, so "12" becomes 12, while text such as
                    // "A1" throws NumberFormatException.
                    loungeJoinResponse.seatNumber?.takeIf { it.isNotEmpty() }?.run {
                        channelUsersItem.seatNumber = loungeJoinResponse.seatNumber!!.toInt()
                    }
                    if (!loungeJoinResponse.channelUserToken.isNullOrEmpty()) {
                        channelUsersItem.channelUserToken = loungeJoinResponse.channelUserToken
                    }
                    if (!loungeJoinResponse.channelUserTokenExpiryMilli.isNullOrEmpty()) {
                        channelUsersItem.channelUserTokenExpiryMilli =
                            loungeJoinResponse.channelUserTokenExpiryMilli
                    }
                    if (!loungeJoinResponse.loungeChannelUserId.isNullOrEmpty()) {
                        channelUsersItem.loungeChannelUserId =
                            loungeJoinResponse.loungeChannelUserId
                        SessionPrefs.getInstance(loungeJoinDialog.requireContext())
                            ?.putString(
                                "loungeChannelUserId",
                                loungeJoinResponse.loungeChannelUserId
                            )
                    }
                    if (!loungeJoinResponse.agoraJoinId.isNullOrEmpty()) {
                        channelUsersItem.agoraJoinId = loungeJoinResponse.agoraJoinId
                    }
                    if (!loungeJoinResponse.firstName.isNullOrEmpty()) {
                        channelUsersItem.firstName = loungeJoinResponse.firstName
                    }
                    if (!loungeJoinResponse.lastName.isNullOrEmpty()) {
                        channelUsersItem.lastName = loungeJoinResponse.lastName
                    }
                    // Profile pictures and organisation name are checked only for null, so empty
                    // values are still copied.
                    if (loungeJoinResponse.profilePictures != null) {
                        channelUsersItem.profilePictures = loungeJoinResponse.profilePictures
                    }
                    if (loungeJoinResponse.organisationName != null) {
                        channelUsersItem.organisationName = loungeJoinResponse.organisationName
                    }
                    if (!loungeJoinResponse.isScreenShare.isNullOrEmpty()) {
                        channelUsersItem.screenShare = loungeJoinResponse.isScreenShare
                    }
                    if (!loungeJoinResponse.designation.isNullOrEmpty()) {
                        channelUsersItem.designation = loungeJoinResponse.designation
                    }
                    if (!loungeJoinResponse.channelStartMilli.isNullOrEmpty()) {
                        channelUsersItem.channelStartMilli = loungeJoinResponse.channelStartMilli
                    }
                    if (!loungeJoinResponse.channelExipryMilli.isNullOrEmpty()) {
                        channelUsersItem.channelExipryMilli = loungeJoinResponse.channelExipryMilli
                    }
                    if (!loungeJoinResponse.channelUserExhibitorId.isNullOrEmpty()) {
                        channelUsersItem.channelUserExhibitorId =
                            loungeJoinResponse.channelUserExhibitorId
                    }
                    // The dialog closes once the join data has been stored.
                    loungeJoinDialog.setButtonLoading(loungeJoinDialog.layoutBottomSheetBinding.txtSubmit, false)
                    loungeJoinDialog.dismiss()
                }
            }
            6 -> {
                val roomSheet = target as RoomSheet
                val progressButton = this.activity as ProgressButton
                // The value here is an Error, not a CommonResponse, and null means there was no
                // error. The button is reset and the sheet dismissed before the check, so the
                // sheet closes on success and on failure alike.
                val error = value as Error?
                roomSheet.setButtonLoading(progressButton, false)
                roomSheet.dismiss()
                if (error != null) {
                    AppUtils.showErrorMessage(roomSheet.requireActivity(), error, "", false)
                }
            }
            7 -> {
                val sessionDetailBottomSheet = target as SessionDetailBottomSheet
                val str = this.activity as String
                val commonResponse = value as CommonResponse<*>
                if (commonResponse.error == null) {
                    val fragmentActivity = sessionDetailBottomSheet.requireActivity()
                    // The success message is shown as a toast only when it is non-empty.
                    commonResponse.success?.message?.takeIf { it.isNotEmpty() }?.run {
                        Toast.makeText(
                            fragmentActivity,
                            this,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // The flag is stored as the string "true" or "false". Any action other than
                    // SESSION_REMOVE_MY_SCHEDULE sets "true".
                    val sessionResponse =
                        if (str == "SESSION_REMOVE_MY_SCHEDULE") "false" else "true"
                    // If agendaInfo is null, nothing is updated.
                    sessionDetailBottomSheet.agendaInfo?.inMySchedule = sessionResponse
                } else {
                    val errorMessage = commonResponse.error.message!!
                    AppUtils.showSnackbar(
                        sessionDetailBottomSheet.requireActivity(),
                        errorMessage,
                        sessionDetailBottomSheet.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
                // The frame is re-enabled after both outcomes, so it can be tapped again once the
                // request has ended.
                sessionDetailBottomSheet.binding.leftFrame.apply {
                    isEnabled = true
                    isFocusable = true
                    isClickable = true
                }
            }
            8 -> {
                val singleDeviceAlertSheet = target as SingleDeviceAlertSheet
                val str = this.activity as String
                val commonResponse = value as CommonResponse<*>
                // Success here means a non-null success object, not a null error as in most other
                // branches.
                if (commonResponse.success != null) {
                    val context = singleDeviceAlertSheet.requireContext()
                    // Creates the shared instance on first use,
                    // and the file name combines the app name with Store.preferenceSuffix.
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = SessionPrefs()
                        SessionPrefs.instance?.preferences = context.getSharedPreferences(
                            "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.preferenceSuffix,
                            Context.MODE_PRIVATE
                        )
                    }
                    // AccessToken is overwritten with str on this path and on the failure path
                    // below.
                    SessionPrefs.instance?.putString("AccessToken", str)
                    AppUtils.showSnackbar(
                        singleDeviceAlertSheet.requireActivity(),
                        commonResponse.success?.message ?: "",
                        singleDeviceAlertSheet.activity?.window?.decorView as ViewGroup
                    )
                    // SUCCESS reaches the page request one second later, after the sheet has been
                    // dismissed below. On failure, FAILED is reported at once.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { singleDeviceAlertSheet.pageRequest?.onSelected("SUCCESS") },
                        1000L
                    )
                    singleDeviceAlertSheet.dismiss()
                }
                else {
                    val context = singleDeviceAlertSheet.requireContext()
                    // This creates the instance lazily, the same way as above. The mode argument 0
                    // is Context.MODE_PRIVATE.
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = SessionPrefs()
                        SessionPrefs.instance?.preferences = context.getSharedPreferences(
                            "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.preferenceSuffix,
                            0
                        )
                    }
                    SessionPrefs.instance?.putString("AccessToken", str)
                    singleDeviceAlertSheet.pageRequest?.onSelected("FAILED")
                    // Because success is null here, the message always falls back to
                    // SOMETHING_WENT_WRONG. The snackbar attaches to the bottom sheet's own
                    // window, which this path leaves open.
                    AppUtils.showSnackbar(
                        singleDeviceAlertSheet.requireActivity(),
                        commonResponse.success?.message
                            ?: singleDeviceAlertSheet.getString(com.torritra.ecnoviembre2022.R.string.SOMETHING_WENT_WRONG),
                        singleDeviceAlertSheet.getBottomSheet().window?.decorView as ViewGroup
                    )
                }
            }
            9 -> {
                val sessionDetailBottomSheet = target as MyScheduleMeetingBottomSheet
                val activity = this.activity as Activity
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    val response2 = response.success?.data as MeetingJoinResponse?
                    val meetingUserToken = response2?.getChannelUserToken()
                    val userTokenExpiryMilli = response2?.getChannelUserTokenExpiryMilli()
                    val screenShareToken = response2?.getChannelUserScreenShareToken()
                    val timerEndTimeMilli = response2?.getTimerEndTimeMilli()
                    val slotDuration = response2?.getSlotDuration()
                    // The sheet is dismissed only on success, before the call screen starts. On
                    // error it stays open behind the message.
                    sessionDetailBottomSheet.dismiss()
                    val openMeeting = Intent(activity, VideoCallActivity::class.java)
                        .apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    openMeeting.putExtra("camefrom", "MEETING_1_1")
                    // MEETING_ID comes from the sheet's pendingText, USER_DATA from
                    // selectedSchedule and TITLE from joinUrl.
                    openMeeting.putExtra("MEETING_ID", sessionDetailBottomSheet.pendingText)
                    openMeeting.putExtra("MEETING_CHANNEL_USER_TOKEN", meetingUserToken)
                    openMeeting.putExtra(
                        "MEETING_CHANNEL_USER_TOKEN_EXPIRY_MILLI",
                        userTokenExpiryMilli
                    )
                    openMeeting.putExtra(
                        "MEETING_CHANNEL_USER_SCREEN_SHARE_TOKEN",
                        screenShareToken
                    )
                    // The timer end is passed as its raw value here, without toString.
                    openMeeting.putExtra(
                        "MEETING_CHANNELTIMER_END_TIME_MILLIE",
                        timerEndTimeMilli
                    )
                    openMeeting.putExtra("MEETING_SLOT_DURATION", slotDuration)
                    openMeeting.putExtra(
                        "MEETING_USER_DATA",
                        sessionDetailBottomSheet.selectedSchedule
                    )
                    openMeeting.putExtra("TITLE", sessionDetailBottomSheet.joinUrl)
                    activity.startActivity(openMeeting)
                } else {
                    AppUtils.showErrorMessage(
                        activity,
                        null,
                        response.error.message.toString(),
                        true
                    )
                }
            }
            10 -> {
                val str = target as String
                val groupChatFragment = this.activity as GroupChatFragment
                val response = value as CommonResponse<*>
                // Visibility changes only when there is no error and a non-empty success message.
                // Otherwise it stays as it was.
                if (response.error == null && response.success?.message != null) {
                    if (response.success?.message!!.isNotEmpty()) {
                        // UNPIN hides the pinned content, and any other string shows it.
                        if (str == "UNPIN") {
                            groupChatFragment.binding.contentRelative.visibility = View.GONE
                        } else {
                            groupChatFragment.binding.contentRelative.visibility = View.VISIBLE
                        }
                    }
                }
            }
            11 -> {
                val navigateCacheObject = target as NavigateCallResponse
                val chatConversationFragment = this.activity as ChatConversationFragment
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    // Success data is asserted non-null with !!.
                    val peopleDetailResponse =
                        (response.success?.data as PeopleDetailResponse?)!!
                    // AppUtils counts the available meetings from the cached response and the
                    // user's groups, with 1 as the third argument.
                    val count = AppUtils.countAvailableMeetings(
                        navigateCacheObject,
                        peopleDetailResponse.userInfo?.groups,
                        1
                    )
                    // Only a count of zero hides the calendar icon. A positive count does not make
                    // it visible again here.
                    if (count == 0) {
                        chatConversationFragment.fragmentBinding.imgCalendar.visibility = View.GONE
                    }
                }
            }
            12 -> {
                val contestAdminFragment = target as ContestAdminFragment
                val responseContestItem = this.activity as ResponseContestItem
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    val feedLikeResponse =
                        response.success?.data as FeedLikeResponse?
                    if (feedLikeResponse != null) {
                        // isLiked takes the server value, and likes adds the parsed count to the
                        // current total. For example, likes 7 with count "1" gives 8, and count
                        // "-1" gives 6. parseInt throws NumberFormatException for non-numeric
                        // text.
                        contestAdminFragment.contestItem?.isLiked = feedLikeResponse.isLike
                        contestAdminFragment.contestItem?.let {
                            it.likes = (it.likes!!) + Integer.parseInt(feedLikeResponse.count!!)
                        }
                        // The refresh comes after both fields change, so the view shows them
                        // together.
                        contestAdminFragment.refreshItem()
                        // The broadcast lets receivers registered for this action update. The
                        // extra named LikeFeedPosition carries the contest item itself. If
                        // hostActivity is null, nothing is sent.
                        val intent = Intent()
                        intent.setAction("com.example.ACTION_SOMETHING")
                        intent.putExtra("LikeFeedPosition", responseContestItem)
                        contestAdminFragment.hostActivity?.sendBroadcast(intent)
                    }
                } else {
                    val fragmentActivity = contestAdminFragment.requireActivity()
                    // The error text is shown only when non-empty. A null message becomes the text
                    // "null" through toString and is shown.
                    response.error.message.toString().takeIf { it.isNotEmpty() }?.run {
                        Toast.makeText(
                            fragmentActivity,
                            this,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            13 -> {
                // Uploads the stored file to the first signed URL.
                val addProductFragment = target as AddProductFragment
                val urlUploadCallback = this.activity as app.weldetec.UploadCallback
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    // When there is no signed URL data, nothing is uploaded and the callback is
                    // never invoked.
                    val signedUrlResponse = response.success?.data as SignedUrlResponse?
                    if (signedUrlResponse != null) {
                        // The file path and content type are read from SessionPrefs under filePath
                        // and contentType, with empty defaults when the keys are absent.
                        val filePath = SessionPrefs.getInstance(addProductFragment.requireActivity())
                            ?.getString("filePath", "")
                        val file = File(filePath!!)
                        val contentType = SessionPrefs.getInstance(addProductFragment.requireActivity())
                            ?.getString("contentType", "")
                            .toString()
                        // Only the first signed URL is used. An empty list throws
                        // IndexOutOfBoundsException.
                        val urlListsItem = signedUrlResponse.urlLists!![0]
                        val mediaType =
                            if (!contentType.equals(MediaContentType.Photo.toString(), true) &&
                                !contentType.equals("image/*", true)
                            ) {
                                "video/*"
                            } else {
                                "image/*"
                            }
                        // The whole file becomes the request body. OkHttp reads it from disk when
                        // the request is written, not here.
                        val videoRequestBody: RequestBody =
                            RequestBody.create(mediaType.toMediaTypeOrNull(), file)
                        // A new Retrofit client is built for each response, using Store.baseurl
                        // and the Gson converter.
                        val uploadFileApi = Retrofit.Builder()
                            .baseUrl(Store.baseurl)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(UploadFileApi::class.java)
                        // The upload is asynchronous: enqueue returns at once, and
                        // UrlUploadCallback later receives the outcome along with the original
                        // callback and the chosen URL item.
                        uploadFileApi.upload(urlListsItem?.uploadURL!!, videoRequestBody)
                            .enqueue(UrlUploadCallback(urlUploadCallback, urlListsItem))
                    }
                } else {
                    // The error snackbar uses 3000 as the duration argument plus an extra true
                    // flag.
                    val errorMessage = response.error.message!!
                    AppUtils.showSnackbar(
                        addProductFragment.requireActivity(),
                        errorMessage,
                        addProductFragment.requireActivity().window
                            ?.decorView as ViewGroup,
                        3000,
                        true
                    )
                }
            }
            14 -> {
                val interestsFragment = target as InterestsFragment
                val request = this.activity as Request<*>
                // A null response is allowed: it adds nothing, but the list is still refreshed and
                // the deferred action still scheduled. addAll appends without clearing, so each
                // emission adds to the interests already held.
                val response = value as CommonResponse<*>?
                interestsFragment.industries.addAll(
                    (response?.success?.data as IndustryListResponse?)?.interests ?: emptyList()
                )
                // The whole adapter is refreshed because the appended range is not reported.
                interestsFragment.getBinding().rvInterests.adapter?.notifyDataSetChanged()
                // DeferredAction receives the fragment and request and runs 500 ms later on the
                // main looper.
                Handler(Looper.getMainLooper()).postDelayed(DeferredAction(interestsFragment, request), 500L)
            }
            15 -> {
                val lookingForFragment = target as LookingForFragment
                val request = this.activity as Request<*>
                val response = value as CommonResponse<*>?
                lookingForFragment.lookingForList.clear()
                // Both lists are cleared before refilling, so each emission replaces their content
                // rather than adding to it as kind 14 does.
                lookingForFragment.offeringList.clear()
                (response?.success?.data as IndustryListResponse?)?.lookingFor?.forEach {
                    // Each lookingFor name becomes a Gender entry in both lists, so they hold the
                    // same names in the same order. A null item gives Gender(null).
                    lookingForFragment.lookingForList.add(Gender(it?.name))
                    lookingForFragment.offeringList.add(Gender(it?.name))
                }
                // This is the same 500 ms deferred replay of the request as in kind 14, but this
                // branch does no adapter refresh.
                Handler(Looper.getMainLooper()).postDelayed(
                    DeferredAction(lookingForFragment, request),
                    500L
                )
            }
            else -> /* 16 */ {
                // Forwards the value to the wrapped observer only once per pending change.
                val chatStateLiveData = target as ChatStateLiveData<*>
                // This is an unchecked cast to the observer that was given to the kind 16
                // constructor.
                val safeObserver = this.activity as Observer<Any?>
                // compareAndSet turns pending from true to false in one atomic step, so only one
                // delivery passes each time pending is set. A value that arrives while the flag is
                // false is dropped, not queued.
                if (chatStateLiveData.pending.compareAndSet(true, false)) {
                    safeObserver.onChanged(value)
                }
            }
        }
    }
}
