/*
 * Routes LiveData updates for thirty activities, fragments and sheets through one Observer class.
 * Each secondary constructor stores a distinct handler id together with the owning screen.
 * onChanged switches on that id, casts the owner and the emitted value to the types that branch
 * expects, and then changes the owner's views, lists, paging counters and flags directly. The
 * longer branches are moved into private helpers, and the rest run inline. Besides the owner, the
 * only state an instance holds is an error observer that the attendee handler registers the first
 * time it runs.
 */
package app.responses

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.adapters.AttendeeAdapter
import app.adapters.LikesAdapter2
import app.adapters.SpeakerListAdapter
import app.analytics.AnalyticsTracker
import app.binding.ToolbarListBinding
import app.booth.actions.DeferredActionRunnable
import app.booth.actions.ChatUserAdapter
import app.cover.AppEnvironmentConfig
import app.ui2.ContestFeedAdapter
import app.model.Session
import app.feed.ui.FeedsFragment
import app.fragments.AppUpdateBottomSheet
import app.fragments.BlockDialogFragment
import app.fragments.ContestInfoBottomSheet
import app.fragments.DelegateProfileBottomSheet
import app.fragments.LanguageSheetFragment
import app.fragments.LikesBottomSheet
import app.fragments.ProfileItem as NoteEditorFragment
import app.fragments.NotesBottomSheetDialog
import app.fragments.PeopleProfileBottomSheetFragment
import app.fragments.PostShareSheet
import app.fragments.ReportOptionsBottomSheet
import app.fragments.LoungeJoinDialog
import app.util2.CommonUtils
import app.lounge2.EmptyPickListener
import app.lounge2.DelegatePeopleFragment
import app.lounge2.LiveRoomFragment
import app.lounge2.ParticipateChatFragment
import app.lounge2.SessionPollFragment
import app.lounge2.RoomParticipantFragment
import app.lounge2.BaseFragment3
import app.lounge2.TeamMemberCallback
import app.profile.LanguageTimezoneFragment
import survey.SurveyListAdapter
import app.survey.SurveyListener
import theme.ThemeColors
import app.ui.BaseBindingActivity
import app.ui.ErrorMessages
import app.contest.ui.ErrorObserver
import app.util.AppUtils
import app.util.SessionPrefs
import app.dorterex.QnAVoteSheetFragment
import app.dorterex.DorteRexProfileFragment
import app.dorterex.DorteRexUserMeetDialog
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.login.LoginResponse
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.survey.GeneralSurveyListItem
import com.torritra.models.survey.GeneralSurveyResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import com.torritra.models.dorteRex.QNAVoteListItem
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.login.SetPasswordActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.activity.scan_lead.ScanLeadActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.torritra.ui.adapters.BlockedUsersAdapter
import com.torritra.models.block.user.BlockedUsers
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Shared LiveData observer: the constructor used decides which screen owns it
 * and which handler runs when a value arrives.
 */
class ResponseObserver private constructor(
    private val handlerId: Int,
    private val owner: Any
) : Observer<Any?> {

    /**
     * Set the first time handleAttendees runs while its fragment is added. Once it is non-null,
     * later emissions skip registering another ErrorObserver on the same error LiveData.
     */
    private var errorObserver: ErrorObserver? = null

    /**
     * Ids are not in declaration order. To add a screen, use an id no other constructor has and
     * add a matching branch in onChanged; otherwise the emission reaches the else branch and its
     * owner is cast to BaseFragment3.
     */
    constructor(owner: BlockedUsersActivity) : this(0, owner)
    constructor(owner: EventListActivity) : this(1, owner)
    constructor(owner: FeedDetailActivity) : this(2, owner)
    constructor(owner: SetPasswordActivity) : this(3, owner)
    constructor(owner: OnBoardingActivity) : this(4, owner)
    constructor(owner: ProfileActivity) : this(5, owner)
    constructor(owner: ProfileSectionsActivity) : this(6, owner)
    constructor(owner: ScanLeadActivity) : this(7, owner)
    constructor(owner: SplashScreenActivity) : this(8, owner)
    constructor(owner: GeneralSurveyActivity) : this(9, owner)
    /**
     * NoteEditorFragment is the import alias for ProfileItem, and its emissions are handled by
     * branch 20.
     */
    constructor(owner: NoteEditorFragment) : this(20, owner)
    constructor(owner: NotesBottomSheetDialog) : this(10, owner)
    constructor(owner: DelegateProfileBottomSheet) : this(13, owner)
    constructor(owner: LikesBottomSheet) : this(16, owner)
    constructor(owner: LoungeJoinDialog) : this(17, owner)
    constructor(owner: BlockDialogFragment) : this(11, owner)
    constructor(owner: PeopleProfileBottomSheetFragment) : this(18, owner)
    constructor(owner: PostShareSheet) : this(14, owner)
    constructor(owner: ReportOptionsBottomSheet) : this(19, owner)
    constructor(owner: ContestInfoBottomSheet) : this(12, owner)
    constructor(owner: LanguageSheetFragment) : this(15, owner)
    constructor(owner: DorteRexUserMeetDialog) : this(21, owner)
    constructor(owner: QnAVoteSheetFragment) : this(22, owner)
    constructor(owner: DorteRexProfileFragment) : this(23, owner)
    /**
     * Id 29 has no explicit branch in onChanged, so BaseFragment3 emissions reach
     * handleAgendaError through the else branch.
     */
    constructor(owner: BaseFragment3) : this(29, owner)
    constructor(owner: DelegatePeopleFragment) : this(24, owner)
    constructor(owner: LiveRoomFragment) : this(25, owner)
    constructor(owner: RoomParticipantFragment) : this(26, owner)
    constructor(owner: SessionPollFragment) : this(28, owner)
    constructor(owner: ParticipateChatFragment) : this(27, owner)

    /**
     * Handles id 23. Nothing runs once the fragment is detached. On success, the banner icon reset
     * and the BOOKMARK_REMOVED callback happen only while bookmarkPending is false. On error, the
     * error message, or an empty string when it is null, is shown in a snackbar on the activity's
     * decor view with a 3000 duration argument. After either outcome, frameU is enabled again
     * unless bookmarkPending is set.
     */
    private fun handleBookmarkRemoved(value: Any?) {
        val fragment = owner as DorteRexProfileFragment
        val response = value as CommonResponse<*>
        if (fragment.isAdded) {
            if (response.error == null) {
                if (!fragment.bookmarkPending) {
                    fragment.fragmentDorteRexViewProfileBinding.themeImageBanner.setImageResource(R.drawable.ic_bookmark)
                    fragment.callback?.onSelected("BOOKMARK_REMOVED")
                }
            } else {
                val message = response.error!!.message ?: ""
                AppUtils.showSnackbar(fragment.requireActivity(), message, fragment.requireActivity().window.decorView as ViewGroup, 3000)
            }
            if (!fragment.bookmarkPending) {
                fragment.fragmentDorteRexViewProfileBinding.frameU.isEnabled = true
            }
        }
    }

    /**
     * Handles id 25, a page of speakers for LiveRoomFragment. Page 1 replaces rooms and builds a
     * new SpeakerListAdapter, while later pages append to rooms and notify the stored adapter. It
     * then reads totalPages on page 1 only, switches between the empty and list layouts, moves
     * currentPage on and sets isLastPage. There is no isAdded check, so the requireActivity and
     * requireContext calls assume an attached fragment.
     */
    private fun handleSpeakers(value: Any?) {
        val fragment = owner as LiveRoomFragment
        val response = value as CommonResponse<*>
        // Hidden before the error check, so the loader also disappears when the request failed.
        fragment.binding?.loaderLayout?.visibility = View.GONE
        // A category change showed the host's progress dialog (CategoryCheckHandler).
        (fragment.activity as? BaseBindingActivity<*>)?.dismissProgress()
        if (response.error == null) {
            val speakerResponse = response.success?.data as SpeakerResponse?
            val speakers = speakerResponse?.speakers
            // Assumes the last page until the paging check below finds that more pages remain.
            var lastPage = true
            // When the page carries no speakers, nothing is cleared or appended, so on page 1
            // rooms keeps whatever it held before this response.
            if (speakers != null && speakers.isNotEmpty()) {
                if (fragment.currentPage == 1) {
                    fragment.rooms.clear()
                }
                fragment.rooms.addAll(speakers)
                if (fragment.currentPage == 1) {
                    // Page 1 replaces both the stored adapter and the RecyclerView's adapter.
                    // Later pages rely only on notifyDataSetChanged on the adapter stored here.
                    val adapter = SpeakerListAdapter(
                        fragment.requireActivity(),
                        fragment.requireContext(),
                        fragment.rooms,
                        emptyList(),
                        LiveRoomFragment::class.java.simpleName,
                        emptyList(),
                        TeamMemberCallback(fragment),
                        "",
                        0,
                        AgendaItemItem()
                    )
                    fragment.adapter = adapter
                    fragment.binding?.recyclerView?.adapter = adapter
                } else {
                    fragment.adapter?.notifyDataSetChanged()
                }
            }
            // totalPages is reset to 0 and read on page 1 only, so later pages keep the count from
            // the first response. A missing count leaves 0, and the paging check treats 0 the same
            // as a single page.
            if (fragment.currentPage == 1) {
                fragment.totalPages = 0
                try {
                    val pages = speakerResponse?.totalPages
                    if (pages != null) {
                        fragment.totalPages = pages
                    }
                } catch (e: Exception) {
                }
            }
            // The empty state depends on rooms, not on this page. It shows only on page 1 with no
            // rooms at all, and the filters and header are hidden in both branches.
            if (fragment.currentPage == 1 && fragment.rooms.isNullOrEmpty()) {
                fragment.binding?.emptyLayout?.visibility = View.VISIBLE
                fragment.binding?.recyclerView?.visibility = View.GONE
                fragment.binding?.filterScrollView?.visibility = View.GONE
                fragment.binding?.filterLayout?.visibility = View.GONE
                fragment.binding?.tvHeader?.visibility = View.GONE
                fragment.binding?.emptyScreen?.ivEmpty?.setImageDrawable(
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_empty_people)
                )
                fragment.binding?.emptyScreen?.tvMessage?.visibility = View.GONE
                fragment.binding?.emptyScreen?.tvDescription?.visibility = View.GONE
                // Any exception from hiding the shimmer is swallowed, so the empty-state setup
                // above stays in place.
                try {
                    fragment.binding?.recyclerView?.hideShimmerAdapter()
                } catch (e: Exception) {
                }
            } else {
                fragment.binding?.emptyLayout?.visibility = View.GONE
                fragment.binding?.recyclerView?.visibility = View.VISIBLE
                fragment.binding?.filterScrollView?.visibility = View.GONE
                fragment.binding?.filterLayout?.visibility = View.GONE
                fragment.binding?.tvHeader?.visibility = View.GONE
            }
            // Example: with totalPages 3 and currentPage 1, currentPage becomes 2 and isLastPage
            // is false. At currentPage 3 it stays 3 and isLastPage is true. A total of 0 or 1
            // always leaves isLastPage true.
            val total = fragment.totalPages
            if (total != 0 && total != 1) {
                val page = fragment.currentPage
                if (total != page) {
                    fragment.currentPage = page + 1
                    lastPage = false
                }
            }
            fragment.isLastPage = lastPage
            // Only MainActivity and ViewAllNavigationActivity hosts get their loading indicator
            // hidden here. Any other host is left as it is.
            if (fragment.requireActivity() is MainActivity) {
                (fragment.requireActivity() as MainActivity).hideLoading()
            } else if (fragment.requireActivity() is ViewAllNavigationActivity) {
                (fragment.requireActivity() as ViewAllNavigationActivity).dismissProgress()
            }
        } else {
            fragment.isLoading = false
        }
        // Runs after both success and error, so every path through this handler ends with
        // isLoading false.
        fragment.isLoading = false
    }

    /**
     * Handles id 27, attendee paging for ParticipateChatFragment, and runs only while the fragment
     * is added. It follows the same page-1-rebuild and later-page-append pattern as
     * handleSpeakers. The differences are that the list is cleared on page 1 before the emptiness
     * check and that a missing totalPages defaults to 1 instead of 0.
     */
    private fun handleAttendees(value: Any?) {
        val fragment = owner as ParticipateChatFragment
        val response = value as AttendeeResponse
        if (fragment.isAdded) {
            fragment.binding.commentsShimmer.hideShimmerAdapter()
            fragment.binding.mentionsLayout.visibility = View.GONE
            fragment.binding.moreText.visibility = View.GONE
            var lastPage = true
            // Cleared before the emptiness check, so an empty first page leaves no attendees from
            // an earlier load.
            if (fragment.currentPage == 1) {
                fragment.attendees.clear()
            }
            // A null or empty attendee list shows the no-result state in mentionsLayout and leaves
            // the adapter and its visibility as they were.
            if (!response.attendees.isNullOrEmpty()) {
                fragment.attendees.addAll(response.attendees!!)
                if (fragment.currentPage == 1) {
                    fragment.adapter = AttendeeAdapter(
                        fragment.attendees,
                        fragment.requireActivity(),
                        fragment.requireContext(),
                        ParticipateChatFragment::class.java.simpleName,
                        EmptyPickListener()
                    )
                    fragment.binding.commentsShimmer.adapter = fragment.adapter
                } else {
                    fragment.adapter?.notifyDataSetChanged()
                }
                fragment.binding.commentsShimmer.visibility = View.VISIBLE
            } else {
                fragment.binding.mentionsLayout.visibility = View.VISIBLE
                val emptyScreen = fragment.binding.emptyScreen
                val message = fragment.getString(R.string.NO_RESULT_FOUND)
                val description = fragment.getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
                emptyScreen.ivEmpty.setImageResource(R.drawable.ic_no_state)
                emptyScreen.tvEmptyTitle.text = message
                emptyScreen.tvEmptyDescription.text = description
            }
            // Defaults to 1 before reading. A null totalPages throws on !!, the exception is
            // caught, and the value stays 1, which ends paging.
            if (fragment.currentPage == 1) {
                fragment.totalPages = 1
                try {
                    fragment.totalPages = response.totalPages!!
                } catch (e: Exception) {
                }
            }
            // Example: with totalPages 4 and currentPage 2, currentPage becomes 3 and isLastPage
            // is false. With currentPage 4, nothing changes and isLastPage becomes true.
            val total = fragment.totalPages
            if (total != 1) {
                val page = fragment.currentPage
                if (total != page) {
                    fragment.currentPage = page + 1
                    lastPage = false
                }
            }
            fragment.isLastPage = lastPage
            fragment.isLoading = false
        }
        // The error observer is added once, while the fragment is added, and uses the fragment
        // as lifecycle owner.
        if (fragment.isAdded && errorObserver == null) {
            val observer = ErrorObserver(fragment)
            errorObserver = observer
            fragment.viewModel.error.observe(fragment, observer)
        }
    }

    /**
     * Handles id 28. On success, the server message is shown as a short toast only when it is
     * non-null and non-empty; a success without a message shows nothing. On error,
     * ErrorMessages.getErrorMessage builds the snackbar text from the whole response.
     */
    private fun handlePollResponse(value: Any?) {
        val fragment = owner as SessionPollFragment
        val response = value as CommonResponse<*>
        if (response.error == null) {
            if (response.success?.message != null) {
                val message = response.success?.message!!
                if (message.length > 0) {
                    val activity = fragment.requireActivity()
                    val toastMessage = response.success?.message!!
                    if (toastMessage.length > 0) {
                        Toast.makeText(activity, toastMessage, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else {
            val message = ErrorMessages.getErrorMessage(response)
            AppUtils.showSnackbar(fragment.requireActivity(), message, fragment.requireActivity().window.decorView as ViewGroup, 3000)
        }
    }

    /**
     * Reached from onChanged's else branch. Every other constructor id has its own branch, so in
     * practice this runs for id 29. While the fragment is added, hasError is set on every
     * emission, including null, but a message is shown only for a non-null error.
     */
    private fun handleAgendaError(value: Any?) {
        val fragment = owner as BaseFragment3
        val error = value as com.torritra.models.error.Error?
        if (fragment.isAdded) {
            fragment.hasError = true
            if (error != null) {
                AppUtils.showErrorMessage(fragment.requireActivity(), error, "", false)
            }
        }
    }

    /**
     * Dispatches on the id fixed at construction. Each branch casts both owner and value without
     * checks, so a screen observing LiveData of another type through this class throws
     * ClassCastException on the first emission.
     */
    override fun onChanged(value: Any?) {
        when (handlerId) {
            0 -> {
                // The emitted value only gates the removal by being non-null. The row actually
                // removed comes from activity.lastPosition.
                val activity = owner as BlockedUsersActivity
                val position = value as Int?
                if (position != null) {
                    val selected = activity.lastPosition
                    if (selected != null) {
                        val adapter = activity.adapter
                        if (adapter != null) {
                            adapter.users?.removeAt(selected)
                            adapter.notifyItemRemoved(selected)
                            // Rebinds rows from the removed index onward, passing the shortened
                            // list's size as the item count.
                            adapter.notifyItemRangeChanged(selected, adapter.users?.size ?: 0)
                            val remaining = adapter.users
                            // When the last blocked user is removed, onItemAction is called with a
                            // null user, position 0 and UPDATE_UI.
                            if (remaining != null && remaining.size == 0) {
                                (adapter.onItemAction as (BlockedUsers?, Int, BlockedUsersAdapter.ActionType) -> Unit)(null, 0, BlockedUsersAdapter.ActionType.UPDATE_UI)
                            }
                        }
                    }
                }
            }
            // Opens the update sheet only for a successful response whose isUpateAvailable is
            // true. Missing text fields become empty strings, and a missing compulsory flag means
            // a non-compulsory update.
            1 -> {
                val activity = owner as EventListActivity
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    val appUpdateResponse = response.success?.data as AppUpdateResponse?
                    if (appUpdateResponse != null && appUpdateResponse.isUpateAvailable == true) {
                        val button = appUpdateResponse.buttonTitle ?: ""
                        val message = appUpdateResponse.message ?: ""
                        val compulsory = appUpdateResponse.compulsory ?: false
                        val link = appUpdateResponse.link ?: ""
                        val sheet = AppUpdateBottomSheet.newInstance(true, button, message, compulsory, link)
                        // A non-cancelable DialogFragment cannot be dismissed with back or an
                        // outside touch, so the sheet's own buttons have to close it.
                        sheet?.isCancelable = false
                        sheet?.show(activity.supportFragmentManager, AppUpdateBottomSheet.TAG)
                    }
                }
            }
            // Stores and binds the feed only when the response succeeded and carries a FeedsItem.
            // Error responses and other payloads leave the screen unchanged.
            2 -> {
                val activity = owner as FeedDetailActivity
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    if ((response.success?.data as FeedsItem?) != null) {
                        activity.feedItem = response.success?.data as FeedsItem?
                        activity.feedItem?.let { activity.bindFeed(it) }
                    }
                }
            }
            // If the source screen is ChangePasswordActivity, the activity just returns RESULT_OK
            // and finishes. Any other source treats the payload as a LoginResponse: it saves the
            // access token and the logged-in flag, opens MainActivity and finishes.
            3 -> {
                val activity = owner as SetPasswordActivity
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    if (activity.sourceScreen == "ChangePasswordActivity") {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    } else {
                        // The !! throws when a successful response carries no LoginResponse.
                        val loginResponse = (response.success?.data as LoginResponse?)!!
                        SessionPrefs.getInstance(activity)!!.putString("AccessToken", loginResponse.accessToken)
                        SessionPrefs.getInstance(activity)!!.putBoolean("IsLoggedIn", true)
                        activity.setResult(Activity.RESULT_OK, activity.intent)
                        activity.startActivity(Intent(activity.applicationContext, MainActivity::class.java))
                        activity.finish()
                    }
                } else {
                    // Both !! operators throw if the error has no message.
                    val message = response.error!!.message!!
                    AppUtils.showSnackbar(activity, message, activity.window.decorView as ViewGroup, 3000)
                }
                // Runs after both outcomes, including after finish(), so the verify button never
                // stays in its loading state.
                activity.setVerifyLoading(false)
            }
            // Runs on every emission, null included. Progress is dismissed, the error goes to
            // handleApiError with its message or an empty string, and updateConnectionState is
            // called with an empty string.
            4 -> {
                val activity = owner as OnBoardingActivity
                val error = value as com.torritra.models.error.Error?
                activity.dismissProgress()
                AppUtils.handleApiError(activity, error, error?.message ?: "")
                activity.updateConnectionState("")
            }
            // Any emission, whatever its value, only dismisses progress.
            5 -> {
                val activity = owner as ProfileActivity
                activity.dismissProgress()
            }
            // A null emission is ignored, and a non-null error is passed to handleApiError with an
            // empty message argument.
            6 -> {
                val activity = owner as ProfileSectionsActivity
                val error = value as com.torritra.models.error.Error?
                if (error != null) {
                    AppUtils.handleApiError(activity, error, "")
                }
            }
            // Progress is dismissed only for a non-null error, so a null emission leaves the
            // dialog as it was.
            7 -> {
                val activity = owner as ScanLeadActivity
                val error = value as com.torritra.models.error.Error?
                if (error != null) {
                    activity.dismissProgress()
                    AppUtils.handleApiError(activity, error, "")
                }
            }
            // A non-null error is shown through showErrorMessage with an empty string and false as
            // its extra arguments, and a null emission is ignored.
            8 -> {
                val activity = owner as SplashScreenActivity
                val error = value as com.torritra.models.error.Error?
                if (error != null) {
                    AppUtils.showErrorMessage(activity, error, "", false)
                }
            }
            // Survey list for GeneralSurveyActivity. pageIndex takes the response's totalPages
            // whenever that count is present and non-zero. The surveys shown are replaced, not
            // appended, on every response.
            9 -> {
                val activity = owner as GeneralSurveyActivity
                val response = value as CommonResponse<*>
                activity.firstLoad = false
                val totalPages = (response.success?.data as GeneralSurveyResponse?)?.totalPages
                if (totalPages != null) {
                    if ((response.success?.data as GeneralSurveyResponse?)?.totalPages != 0) {
                        activity.pageIndex = (response.success?.data as GeneralSurveyResponse?)?.totalPages ?: 0
                        (activity.contentBinding as ToolbarListBinding).shimmerList.hideShimmerAdapter()
                    }
                }
                // Cleared before the adapter check. On first load, the reference is then replaced
                // by the response list anyway.
                activity.surveyItems?.clear()
                val surveyList = (response.success?.data as GeneralSurveyResponse?)?.list ?: ArrayList()
                // The first response creates the adapter over the response's list. Later responses
                // refill surveyItems and pass it to setItems, both with the current isRefreshing
                // value.
                if (activity.adapter == null) {
                    activity.surveyItems = ArrayList<GeneralSurveyListItem>()
                    activity.surveyItems = surveyList
                    val adapter = SurveyListAdapter(activity, SurveyListener(activity))
                    activity.adapter = adapter
                    adapter.setItems(activity.surveyItems!!, activity.isRefreshing)
                    (activity.contentBinding as ToolbarListBinding).shimmerList.adapter = activity.adapter
                } else {
                    activity.surveyItems?.clear()
                    activity.surveyItems?.addAll(surveyList)
                    activity.adapter?.setItems(activity.surveyItems!!, activity.isRefreshing)
                }
                // Reset after setItems, so the adapter received the refresh state of this response
                // before it is cleared.
                activity.isRefreshing = false
                // With currentPage 2 and totalPages 2, hasMore becomes false. The flag is
                // never set back to true here.
                if (activity.currentPage >= activity.pageIndex) {
                    activity.hasMore = false
                }
                (activity.contentBinding as ToolbarListBinding).progressBar.visibility = View.GONE
            }
            // Handles success only, and only while the dialog is added. It toasts a non-empty
            // message, dismisses the bottom sheet and clears isNoteSaved. Error responses get no
            // handling in this branch.
            10 -> {
                val dialog = owner as NotesBottomSheetDialog
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    if (dialog.isAdded) {
                        val activity = dialog.requireActivity()
                        val message = response.success?.message ?: ""
                        if (message.length > 0) {
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                        }
                        dialog.bottomSheet.dismiss()
                        dialog.isNoteSaved = false
                    }
                }
            }
            // Every emission, null included, stops the submit button's loading state and shows a
            // snackbar. If the error or its message is null, the snackbar falls back to
            // SOMETHING_WENT_WRONG.
            11 -> {
                val fragment = owner as BlockDialogFragment
                val error = value as com.torritra.models.error.Error?
                val context = fragment.requireContext()
                val binding = fragment.layoutBottomSheetBinding
                AppUtils.setButtonLoading(context, binding.btnSubmit, false)
                val activity = fragment.requireActivity()
                val message = error?.message ?: fragment.getString(R.string.SOMETHING_WENT_WRONG)
                val dialog = fragment.getSheetDialog().window
                // The snackbar is anchored to the sheet dialog's window decor view instead of the
                // activity's.
                AppUtils.showSnackbar(activity, message, dialog?.decorView as ViewGroup, 3000)
            }
            // Contest entries paging. isRefreshing clears on every response. On success with an
            // EntryContestResponse, totalPages updates when present, and the entries layout is
            // shown for page 0 with a non-empty list. The first response creates the adapter;
            // later responses clear contestItems first, so the list holds only the latest
            // response's entries.
            12 -> {
                val fragment = owner as ContestInfoBottomSheet
                val response = value as CommonResponse<*>
                fragment.isRefreshing = false
                if (response.error == null) {
                    if (response.success != null) {
                        if ((response.success?.data as EntryContestResponse?) != null) {
                            val totalPages = (response.success?.data as EntryContestResponse?)?.totalPages
                            if (totalPages != null) {
                                fragment.totalPages = (response.success?.data as EntryContestResponse?)?.totalPages ?: 0
                            }
                            val list = (response.success?.data as EntryContestResponse?)?.list
                            if (fragment.page == 0 && !list.isNullOrEmpty()) {
                                fragment.layoutBottomSheetBinding.entriesLayout.visibility = View.VISIBLE
                            }
                            val entries = list as ArrayList<ResponseContestItem>
                            if (fragment.adapter == null) {
                                val adapter = ContestFeedAdapter(
                                    fragment.requireActivity(),
                                    fragment.requireContext(),
                                    fragment.navigator,
                                    null,
                                    ContestInfoBottomSheet::class.java.simpleName
                                )
                                fragment.adapter = adapter
                                fragment.layoutBottomSheetBinding.rvEntries.adapter = adapter
                            } else {
                                fragment.contestItems.clear()
                            }
                            fragment.contestItems.addAll(entries)
                            fragment.adapter?.updateList(fragment.contestItems)
                            fragment.adapter?.notifyDataSetChanged()
                        }
                    }
                    // isFirstLoad is turned off once page reaches totalPages. With totalPages
                    // 0, this happens on the first response.
                    if (fragment.page >= fragment.totalPages) {
                        fragment.isFirstLoad = false
                    }
                } else {
                    // Error responses go to handleApiError with the message converted by toString,
                    // which gives the text null when the message is missing.
                    AppUtils.handleApiError(fragment.requireActivity(), response.error, response.error!!.message.toString())
                }
            }
            // Any non-null id switches the sheet to its blocked view, and the id itself is not
            // used further. Click handlers attach to the blocked-user views, and the background
            // gets a rounded drawable built from the theme and accent colors. The report option is
            // hidden, and the blocked layout replaces the scrolled profile content.
            13 -> {
                val sheet = owner as DelegateProfileBottomSheet
                val id = value as Long?
                if (id != null) {
                    sheet.layoutBottomSheetBinding.blockedUserLayout.blockedUserBackground.setOnClickListener(sheet)
                    sheet.layoutBottomSheetBinding.blockedUserLayout.tvViewBlockedUsers.setOnClickListener(sheet)
                    val background = sheet.layoutBottomSheetBinding.blockedUserLayout.blockedUserBackground
                    val themeColor = ThemeColors.getThemeColor(sheet.requireContext(), 0)
                    val accentColor = ThemeColors.getAccentColor(sheet.requireContext(), 0)
                    background.background = AppUtils.createRoundedDrawable(themeColor, accentColor, 2, sheet.resources.getDimension(R.dimen._500sdp), 0)
                    val activity = sheet.requireActivity()
                    AppUtils.setProgressButtonEnabled(activity, sheet.layoutBottomSheetBinding.blockedUserLayout.tvViewBlockedUsers, true)
                    sheet.layoutBottomSheetBinding.userBlockedText.text = sheet.getString(R.string.USER_BLOCKED)
                    sheet.layoutBottomSheetBinding.ivReportOption.visibility = View.INVISIBLE
                    sheet.layoutBottomSheetBinding.blockedUserLayout.blockedUserParent.visibility = View.VISIBLE
                    sheet.layoutBottomSheetBinding.bottomSheetNestedScroll.visibility = View.GONE
                }
            }
            14 -> {
                val sheet = owner as PostShareSheet
                val response = value as CommonResponse<*>
                // Dismissed before the outcome is checked, so the loading dialog closes after both
                // success and error.
                sheet.getLoadingDialog().dismiss()
                if (response.error == null) {
                    if ((response.success?.data as FeedLikeResponse?) != null) {
                        val listener = sheet.likeListener
                        if (listener != null) {
                            // message.toString() passes the text null when the server sent no
                            // message.
                            listener.onLikeUpdated(sheet.position, response.success?.message.toString())
                        }
                    }
                } else {
                    AppUtils.handleApiError(sheet.requireActivity(), response.error, response.error!!.message ?: "")
                }
            }
            // The emitted value is ignored, and this runs only while the sheet is added. It shows
            // a toast and saves the 24-hour flag per event. Unless savedWithDefaults is set, it
            // applies the language and timezone. It then closes the sheet, refetches state and
            // restarts MainActivity. The cast here throws for any host that is not a
            // BaseBindingActivity.
            15 -> {
                val sheet = owner as LanguageSheetFragment
                if (sheet.isAdded) {
                    val baseActivity = sheet.requireActivity() as BaseBindingActivity<*>
                    baseActivity.showToast(sheet.getString(R.string.UPDATED_SUCCESSFULY_MSG), 3000, false)
                    val context = sheet.requireContext()
                    // Creates the SessionPrefs singleton and its preferences when absent, so the
                    // put below has a store. The file name joins the app name and
                    // Store.preferenceSuffix, and mode 0 is Context.MODE_PRIVATE.
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = SessionPrefs()
                        val prefs = SessionPrefs.instance
                        if (prefs != null) {
                            val appName = context.getString(R.string.app_name)
                            prefs.preferences = context.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.preferenceSuffix, 0)
                        }
                    }
                    val prefs = SessionPrefs.instance
                    if (prefs != null) {
                        // The key is per event. For example, event id 42 gives
                        // IS_24_HOUR_FORMAT_42.
                        val key = "IS_24_HOUR_FORMAT_" + AppEnvironmentConfig.getEventId()
                        prefs.putBoolean(key, sheet.langTimezoneBinding.toggleSwitch.isChecked)
                    }
                    // Read before saveTimezone, so the comparison below sees the timezone that was
                    // active before this save.
                    val previousTimezone = AppUtils.getTimezoneName(sheet.requireContext())
                    // savedWithDefaults skips saving the language and timezone, but the language is
                    // still reapplied below.
                    if (!sheet.savedWithDefaults) {
                        AppUtils.applyLocale(sheet.requireContext(), sheet.selectLanguage)
                        AppUtils.saveTimezone(sheet.requireContext(), sheet.selectTimezone?.name, sheet.selectTimezone?.description)
                    }
                    sheet.bottomSheetDialog.dismiss()
                    sheet.selectionListenerCallback?.onSelected("DISMISS")
                    val activity = sheet.requireActivity()
                    // Given the cast at the start of this branch, this check holds whenever the
                    // code gets here. The refetch, the event and the restart all depend on it.
                    if (activity is BaseBindingActivity<*>) {
                        activity.fetchStateCall(
                            sheet.requireContext(),
                            CommonUtils.isNetworkConnected(sheet.requireContext()),
                            AppEnvironmentConfig.getEventId(),
                            true,
                            LanguageTimezoneFragment::class.java.simpleName
                        )
                        // The timezone-change event is posted only when the newly selected name
                        // differs from the name read before saving.
                        if (previousTimezone != sheet.selectTimezone?.name) {
                            print("Change timezone = ${sheet.selectTimezone?.name}")
                            EventBus.getDefault().post(Session("CHANGE_IN_TIMEZONE_FORMAT", true))
                        }
                        // MainActivity is started without a transition animation, and then the
                        // current host finishes.
                        sheet.requireActivity().startActivity(
                            Intent(sheet.requireContext(), MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        )
                        sheet.requireActivity().finish()
                    }
                }
            }
            // Likes list for LikesBottomSheet. hasMore is cleared on every response. The first
            // response stores likesList and either dismisses an empty sheet or creates
            // LikesAdapter2 and adds the items to its likes. Later responses refill likedByItems
            // and append them to adapter.likes before notifying.
            16 -> {
                val fragment = owner as LikesBottomSheet
                val response = value as CommonResponse<*>
                fragment.hasMore = false
                if (response.error == null) {
                    val likesResponse = response.success?.data as ContestFeedLikesResponse?
                    if (likesResponse != null) {
                        if (likesResponse.totalPages != null) {
                            // previousTotal holds the total page count from the response.
                            fragment.previousTotal = likesResponse.totalPages!!
                        }
                        if (fragment.adapter == null) {
                            fragment.likedByItems = java.util.ArrayList<LikedByItem>()
                            // Overwrites the empty list created just above with the response's
                            // list, which may be null.
                            fragment.likedByItems = likesResponse.likesList as ArrayList<LikedByItem>?
                            val itemsList = fragment.likedByItems
                            if (itemsList == null || itemsList.isEmpty()) {
                                fragment.bottomSheet.dismiss()
                            } else {
                                fragment.adapter = LikesAdapter2(
                                    fragment.requireActivity(),
                                    fragment.requireContext(),
                                    fragment,
                                    fragment.navigateResponse!!
                                )
                                fragment.layoutBottomSheetBinding.shimmerRecyclerView.adapter = fragment.adapter
                                val adapter = fragment.adapter
                                var likedByItems = fragment.likedByItems
                                if (likedByItems == null) {
                                    likedByItems = java.util.ArrayList<LikedByItem>()
                                }
                                adapter?.likes?.addAll(likedByItems)
                            }
                        } else {
                            // likedByItems is cleared and refilled with this page only, then
                            // appended to adapter.likes. So adapter.likes accumulates pages while
                            // likedByItems holds only the latest page.
                            fragment.likedByItems?.clear()
                            val itemsList = fragment.likedByItems
                            if (itemsList != null) {
                                itemsList.addAll(likesResponse.likesList ?: emptyList<LikedByItem>())
                            }
                            val adapter = fragment.adapter
                            if (adapter != null) {
                                var likedByItems = fragment.likedByItems
                                if (likedByItems == null) {
                                    likedByItems = java.util.ArrayList<LikedByItem>()
                                }
                                adapter.likes.addAll(likedByItems)
                            }
                            fragment.adapter?.notifyDataSetChanged()
                        }
                        // initialized is cleared once currentPage reaches previousTotal.
                        if (fragment.currentPage >= fragment.previousTotal) {
                            fragment.initialized = false
                        }
                    }
                } else {
                    AppUtils.handleApiError(fragment.requireActivity(), response.error, response.error.message.toString())
                }
            }
            // Every emission stops the submit button's loading state and dismisses the dialog. A
            // non-null error is shown first.
            17 -> {
                val sheet = owner as LoungeJoinDialog
                val error = value as com.torritra.models.error.Error?
                sheet.setButtonLoading(sheet.layoutBottomSheetBinding.txtSubmit, false)
                if (error != null) {
                    AppUtils.showErrorMessage(sheet.requireActivity(), error, "", false)
                }
                sheet.dismiss()
            }
            // On success, the profile is marked unbookmarked locally, the icon is reset,
            // userMeetingCallback gets BOOKMARK_REMOVED, and, when position is set, listener gets
            // that position with false. On error, a snackbar shows the message.
            18 -> {
                val fragment = owner as PeopleProfileBottomSheetFragment
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    fragment.userMeetingCallback?.onSelected("BOOKMARK_REMOVED")
                    fragment.peopleDetail?.isBookmark = false
                    fragment.layoutBottomSheetBinding.bookmarkIcon.setImageResource(R.drawable.ic_bookmark)
                    val position = fragment.position
                    if (position != null) {
                        fragment.listener?.onChange(position, false)
                    }
                } else {
                    val msg = response.error!!.message!!
                    AppUtils.showSnackbar(fragment.requireActivity(), msg, fragment.requireActivity().window.decorView as ViewGroup, 3000)
                }
            }
            // The sheet is dismissed before the outcome is checked. A success carrying a FeedItem
            // sends a report engagement event with the post id through AnalyticsTracker(11). It
            // then passes the success message to handleApiError together with the null error.
            19 -> {
                val sheet = owner as ReportOptionsBottomSheet
                val response = value as CommonResponse<*>
                sheet.bottomSheet.dismiss()
                if (response.error == null) {
                    if ((response.success?.data as FeedItem?) != null) {
                        val bundle = Bundle()
                        val properties = JSONObject()
                        properties.put("action", "report")
                        properties.put("post id", sheet.feedId)
                        AnalyticsTracker(11).sendEvent(
                            sheet.requireActivity(),
                            AnalyticsModeEnum.AMPLITUDE.toString(),
                            "enagage with post",
                            FeedsFragment::class.java.simpleName,
                            bundle,
                            properties
                        )
                        val activity = sheet.requireActivity()
                        val message = response.success?.message!!
                        AppUtils.handleApiError(activity, response.error, message)
                    }
                } else {
                    val message = response.error!!.message!!
                    AppUtils.handleApiError(sheet.requireActivity(), response.error, message)
                }
            }
            // Runs only while the fragment is added. On success, isSaving is cleared, a snackbar
            // is shown and the editor closes after 1000 ms. A non-empty server message is shown
            // and closed through an isAdded-guarded dismiss. Otherwise the NOTE_SAVED_SUCCESSFULLY
            // string is shown and DeferredActionRunnable runs after the delay.
            20 -> {
                val fragment = owner as NoteEditorFragment
                val response = value as CommonResponse<*>
                if (fragment.isAdded) {
                    if (response.error == null) {
                        fragment.isSaving = false
                        val successMessage = response.success?.message
                        if (!successMessage.isNullOrEmpty()) {
                            val message = response.success?.message.toString()
                            AppUtils.showSnackbar(fragment.requireActivity(), message, fragment.requireActivity().window.decorView as ViewGroup, 3000)
                            Handler(Looper.getMainLooper()).postDelayed({ if (fragment.isAdded) fragment.dismiss() }, 1000L)
                        } else {
                            val message = fragment.activity?.resources?.getString(R.string.NOTE_SAVED_SUCCESSFULLY)
                                ?: response.success?.message.toString()
                            AppUtils.showSnackbar(fragment.requireActivity(), message, fragment.requireActivity().window.decorView as ViewGroup, 3000)
                            Handler(Looper.getMainLooper()).postDelayed(DeferredActionRunnable(fragment), 1000L)
                        }
                    } else {
                        val message = response.error!!.message ?: ""
                        AppUtils.showSnackbar(fragment.requireActivity(), message, fragment.requireActivity().window.decorView as ViewGroup, 3000)
                    }
                }
            }
            // Only errors are handled, and a successful response leaves the dialog unchanged.
            21 -> {
                val dialog = owner as DorteRexUserMeetDialog
                val response = value as CommonResponse<*>
                if (response.error != null) {
                    val message = response.error!!.message!!
                    AppUtils.showSnackbar(dialog.requireActivity(), message, dialog.requireActivity().window.decorView as ViewGroup, 3000)
                }
            }
            // QnA vote paging. totalPages is read on page 1 only. When type is SESSION_TYPE the
            // list comes from sessionQnAVoteList; any other type uses list. Page 1 builds a
            // ChatUserAdapter over that list, and later pages append it to adapter.users.
            22 -> {
                val fragment = owner as QnAVoteSheetFragment
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    val voteResponse = response.success?.data as GetQnAVoteListResponse?
                    if (voteResponse != null) {
                        if (fragment.currentPage == 1) {
                            fragment.totalPages = voteResponse.totalPages ?: 0
                        }
                        val voteList = if (fragment.type == "SESSION_TYPE") {
                            voteResponse.sessionQnAVoteList as ArrayList<QNAVoteListItem>
                        } else {
                            voteResponse.list as ArrayList<QNAVoteListItem>
                        }
                        // Replaced on every response, so voteList holds only this response's page,
                        // not the accumulated votes.
                        fragment.voteList = voteList
                        if (fragment.currentPage == 1) {
                            val adapter = ChatUserAdapter(voteList, fragment.activityToPass, fragment.contextToPass)
                            fragment.adapter = adapter
                            fragment.fragmentDorteRexUserUpVoteBinding.rvVotes.adapter = adapter
                        } else {
                            // Later pages assume page 1 already created the adapter, and the !!
                            // throws otherwise.
                            val adapter = fragment.adapter!!
                            adapter.users.addAll(fragment.voteList)
                            adapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    val message = response.error!!.message!!
                    AppUtils.showSnackbar(fragment.requireActivity(), message, fragment.requireActivity().window.decorView as ViewGroup, 3000)
                }
            }
            23 -> handleBookmarkRemoved(value)
            24 -> {
                val fragment = owner as DelegatePeopleFragment
                val response = value as CommonResponse<*>
                if (fragment.isAdded) {
                    response.error
                }
            }
            25 -> handleSpeakers(value)
            // A null response is ignored. When status is true and a row is selected, that
            // participant is removed and the whole list is rebound. selectedPosition is then reset
            // to -1, meaning no selection, so a repeated emission removes nothing more. The !!
            // throws if status is null.
            26 -> {
                val fragment = owner as RoomParticipantFragment
                val response = value as CommonResponse<*>?
                if (response != null) {
                    if (response.status!!) {
                        if (fragment.selectedPosition != -1) {
                            fragment.participants.removeAt(fragment.selectedPosition)
                            fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
                            fragment.selectedPosition = -1
                        }
                    }
                    println("ban user hit")
                }
            }
            27 -> handleAttendees(value)
            28 -> handlePollResponse(value)
            else -> handleAgendaError(value)
        }
    }
}
