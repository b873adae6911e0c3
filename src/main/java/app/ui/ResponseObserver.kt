/*
 * Turns API and use-case results into screen updates for twenty-one owner types, kinds 0 to 20,
 * with one branch per kind in onChanged. The PeopleProfileBottomSheetFragment constructor maps
 * every kind argument other than 0 to 1, so that owner can hold two distinct observers. Most
 * branches expect a non-null CommonResponse and split on its error: a null error is success, and
 * anything else goes to handleApiError. Kinds 8 and 10 receive a bare Error, kinds 12, 14 and 16
 * other response types, and kinds 18 and 19 result states. In the branches that cast, a value of
 * another type throws.
 */
package app.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.contest.ui.ContestListFragment2
import app.adapters.AgendaAdapter2
import app.adapters.LeaderboardPointAdapter
import app.dorterex.DorteRexUserMeetDialog
import app.fragments.EditCoverImageDialog
import app.fragments.FilterBottomSheetFragment
import app.fragments.PeopleProfileBottomSheetFragment
import app.fragments.ReportOptionsBottomSheet
import app.fragments.SingleDeviceAlertSheet
import ui.login.callbacks.LoginResultCallback
import app.lounge2.HappeningNowFragment2
import app.lounge2.LoungeFragment
import app.session2.SessionStreamUrlListener
import app.ui2.ContestAdapter
import app.util.AppUtils
import app.util.SessionPrefs
import app.weldetec.ExhibitorCtaFragment
import app.weldetec.WeldeTecInformationFragment
import com.torritra.ecnoviembre2022.R
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestResponse
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import com.torritra.models.login.LoginResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.onboarding.CoverImages
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.session.SessionResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.activity.signup.SignUpActivity
import com.torritra.viewmodels.people.PeopleFilterViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import app.mapping.PeopleFilterRepository
import io.reactivex.functions.Consumer
import profileusecases.FileActionUseCase
import retrofit2.HttpException

/**
 * One observer class for many owners. Each constructor fixes the kind for its owner's type, and
 * onChanged casts the owner back by that kind. A LiveData owner gets its value in onChanged; the
 * two view models hand their use-case results to accept, which fills their LiveData.
 */
class ResponseObserver private constructor(private val kind: Int, private val owner: Any) :
    Observer<Any?>, Consumer<Any?> {

    /** kind 0 observes the navigate response after fetchTags, kind 1 the add-bookmark response. */
    constructor(fragment: PeopleProfileBottomSheetFragment, kind: Int) : this(if (kind == 0) 0 else 1, fragment)

    /**
     * The kind passed to the primary constructor must match the branch in onChanged that casts
     * owner back to this type, so changing a number here means changing its branch too.
     */
    constructor(fragment: ContestListFragment2) : this(2, fragment)

    constructor(dialog: DorteRexUserMeetDialog) : this(3, dialog)

    constructor(dialog: EditCoverImageDialog) : this(4, dialog)

    constructor(fragment: FilterBottomSheetFragment) : this(5, fragment)

    constructor(sheet: ReportOptionsBottomSheet) : this(6, sheet)

    constructor(fragment: HappeningNowFragment2) : this(7, fragment)

    constructor(fragment: LoungeFragment) : this(8, fragment)

    /**
     * Takes a BaseBindingActivity of any binding type; kind 9 only forwards the value to its
     * roomCallback.
     */
    constructor(activity: BaseBindingActivity<*>) : this(9, activity)

    constructor(fragment: ExhibitorCtaFragment) : this(10, fragment)

    constructor(fragment: WeldeTecInformationFragment) : this(11, fragment)

    constructor(activity: MessageListActivity) : this(12, activity)

    constructor(activity: ChangePasswordActivity) : this(13, activity)

    constructor(activity: LeadearboardPointsRewardActivity) : this(14, activity)

    constructor(activity: LoginWithCodeActivity) : this(15, activity)

    constructor(activity: ProfileSectionsActivity) : this(16, activity)

    constructor(activity: SignUpActivity) : this(17, activity)

    /**
     * The two view-model kinds are fed through accept by Rx streams rather than by LiveData. Kind
     * 18 also handles an Offline state that kind 19 does not have.
     */
    constructor(viewModel: PeopleFilterViewModel) : this(18, viewModel)

    constructor(viewModel: FilesActionViewModel) : this(19, viewModel)

    /**
     * Kind 20 ignores the value it receives and only calls onStreamUrlChanged.
     */
    constructor(callback: SessionStreamUrlListener) : this(20, callback)

    /**
     * Forwards to onChanged so an Rx subscription runs the same branch. Kinds 18 and 19 assign
     * LiveData values there, which must happen on the main thread, so the stream has to deliver
     * its results on it.
     */
    override fun accept(t: Any?) {
        onChanged(t)
    }

    /**
     * kind comes only from the constructors, so each value from 0 to 20 has a branch and no else
     * is needed.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = owner as PeopleProfileBottomSheetFragment
                val response = value as CommonResponse<*>
                // Only a success replaces the stored navigate response; an error keeps the old one.
                if (response.error == null) {
                    // A success with a null success or data stores null, which clears any earlier
                    // response.
                    fragment.navigateResponse = response.success?.data as NavigateCallResponse?
                }
            }
            1 -> {
                // peopleDetail is read through a safe call, so a sheet without details still gets
                // the selected icon and the message.
                val fragment = owner as PeopleProfileBottomSheetFragment
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    // The model flag and the icon are set together, so the sheet's bookmark state
                    // matches what the server accepted.
                    fragment.peopleDetail?.isBookmark = true
                    fragment.layoutBottomSheetBinding.ivBookmark.setImageResource(R.drawable.ic_bookmark_selected)
                    showMessage(fragment.requireActivity(), response.success?.message)
                } else {
                    AppUtils.instance.handleApiError(fragment.requireActivity(), response.error!!, response.error?.message.toString())
                }
            }
            2 -> {
                val fragment = owner as ContestListFragment2
                val response = value as CommonResponse<*>
                // hasMore is the in-flight flag of the scroll listener: the page has arrived.
                fragment.hasMore = false
                fragment.fragmentLayoutBinding.shimmerList.hideShimmerAdapter()
                if (response.error == null) {
                    val data = response.success?.data as ContestResponse?
                    val list = data?.list ?: arrayListOf()
                    // For example, page 2 with totalPages 3 gives 3 >= 3 and paging stops. With no
                    // totalPages in the data, firstLoad is left as it was.
                    data?.totalPages?.let {
                        // The last page ends paging: the scroll listener loads only while firstLoad is set.
                        if (fragment.page + 1 >= it) {
                            fragment.firstLoad = false
                        }
                    }
                    // The first page, or a missing adapter, builds a new ContestAdapter over a
                    // fresh copy of the list and replaces whatever the recycler showed.
                    if (fragment.page == ContestListFragment2.INITIAL_PAGE || fragment.adapter == null) {
                        fragment.contests = ArrayList(list)
                        fragment.loadedCount = list.size
                        fragment.adapter = ContestAdapter(
                            fragment.requireActivity(),
                            fragment.requireContext(),
                            fragment,
                            fragment.contests,
                            ContestListFragment2::class.java.simpleName
                        )
                        fragment.fragmentLayoutBinding.shimmerList.adapter = fragment.adapter
                    } else {
                        // start is read before addAll so the insert range covers only the new
                        // rows: 10 contests plus a page of 10 notify positions 10 to 19.
                        val start = fragment.contests?.size ?: 0
                        fragment.contests?.addAll(list)
                        // loadedCount counts all the rows loaded so far, not just this page.
                        fragment.loadedCount += list.size
                        fragment.adapter?.notifyItemRangeInserted(start, list.size)
                    }
                    // The pager shows each page's count as the badge of its tab.
                    fragment.listener?.onContestSelected(fragment.loadedCount, fragment.status)
                } else {
                    AppUtils.instance.handleApiError(fragment.requireActivity(), response.error!!, response.error?.message.toString())
                }
            }
            3 -> {
                val dialog = owner as DorteRexUserMeetDialog
                val response = value as CommonResponse<*>
                // The member's flag was set before the request; only the outcome is shown here.
                if (response.error == null) {
                    showMessage(dialog.requireActivity(), response.success?.message)
                } else {
                    AppUtils.instance.handleApiError(dialog.requireActivity(), response.error!!, response.error?.message.toString())
                }
            }
            4 -> {
                val dialog = owner as EditCoverImageDialog
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    // A null success, data or coverImages leaves the dialog's list empty after the
                    // clear below.
                    val images = (response.success?.data as CoverImages?)?.coverImages
                    // The adapter holds the dialog's own list, so it is refilled in place.
                    dialog.coverImages.clear()
                    if (images != null) {
                        dialog.coverImages.addAll(images)
                    }
                    // With no adapter set, the call is skipped; the list is still refilled.
                    dialog.layoutBottomSheetBinding.shimmerList.adapter?.notifyDataSetChanged()
                } else {
                    AppUtils.instance.handleApiError(dialog.requireActivity(), response.error!!, response.error?.message.toString())
                }
            }
            5 -> {
                val fragment = owner as FilterBottomSheetFragment
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    val industries = (response.success?.data as IndustryListResponse?)?.industry
                    // Both lists are cleared first so a second response does not duplicate names.
                    // Afterwards industryList and industryTagNames hold the same names, and a
                    // missing name is stored as an empty string.
                    fragment.industryList.clear()
                    fragment.industryTagNames.clear()
                    industries?.forEach {
                        val name = (it as IndustryItem).name ?: ""
                        fragment.industryList.add(name)
                        fragment.industryTagNames.add(name)
                    }
                    // Empty-string names count too, so any returned industry sets the flag; an
                    // empty or missing list clears it.
                    fragment.hasIndustryField = fragment.industryTagNames.isNotEmpty()
                } else {
                    AppUtils.instance.handleApiError(fragment.requireActivity(), response.error!!, response.error?.message.toString())
                }
            }
            6 -> {
                val sheet = owner as ReportOptionsBottomSheet
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    showMessage(sheet.requireActivity(), response.success?.message)
                    // Only a success closes the sheet; on an error it stays open.
                    sheet.dismiss()
                } else {
                    AppUtils.instance.handleApiError(sheet.requireActivity(), response.error!!, response.error?.message.toString())
                }
            }
            7 -> {
                val fragment = owner as HappeningNowFragment2
                // The progress and refresh indicators are cleared before the error check, so a
                // failed load also ends them. The host must be a MainActivity for the cast.
                val response = value as CommonResponse<*>
                (fragment.requireActivity() as MainActivity).dismissProgress()
                fragment.fragmentLayoutBinding.swipeRefreshLayout.isRefreshing = false
                if (response.error == null) {
                    // The request asked for the live agenda, so the sessions on now fill the list.
                    val sessions = (response.success?.data as SessionResponse?)?.liveAgenda
                    // sessionList is cleared and refilled in place, so the adapter built below
                    // gets the fragment's own list.
                    fragment.sessionList.clear()
                    if (sessions != null) {
                        fragment.sessionList.addAll(sessions)
                    }
                    // A new adapter is built on each success over the refilled sessionList, rather
                    // than notifying the old one.
                    fragment.fragmentLayoutBinding.recyclerView.adapter = AgendaAdapter2(
                        fragment.requireActivity(),
                        fragment.requireContext(),
                        true,
                        fragment.screenWidth,
                        fragment.sessionList,
                        HappeningNowFragment2::class.java.simpleName
                    )
                    // firstLoad is cleared only after a successful load; an error leaves it set.
                    fragment.firstLoad = false
                } else {
                    AppUtils.instance.handleApiError(fragment.requireActivity(), response.error!!, response.error?.message.toString())
                }
            }
            8 -> {
                val fragment = owner as LoungeFragment
                // Kind 8 only sees failures. It receives an Error, possibly null, re-enables the
                // search icon so it can be tapped again, and passes the error on. When the error
                // or its message is null, handleApiError receives the text "null".
                val error = value as Error?
                fragment.getFragmentLayoutBinding().searchIcon.isEnabled = true
                AppUtils.instance.handleApiError(fragment.requireActivity(), error, error?.message.toString())
            }
            9 -> {
                val activity = owner as BaseBindingActivity<*>
                // The room end/leave result goes to the callback the caller set with setRoomCallback.
                @Suppress("UNCHECKED_CAST")
                activity.roomCallback?.onResult(value as CommonResponse<UserInteractionResponse>?)
            }
            10 -> {
                val fragment = owner as ExhibitorCtaFragment
                // Same handling as kind 8, without any view to restore.
                val error = value as Error?
                AppUtils.instance.handleApiError(fragment.requireActivity(), error, error?.message.toString())
            }
            11 -> {
                val fragment = owner as WeldeTecInformationFragment
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    showMessage(fragment.requireActivity(), response.success?.message)
                } else {
                    AppUtils.instance.handleApiError(fragment.requireActivity(), response.error!!, response.error?.message.toString())
                }
            }
            12 -> {
                val activity = owner as MessageListActivity
                // A null response is treated as an empty page.
                val response = value as ChatUserResponse?
                val chats = response?.chats ?: arrayListOf()
                // The shimmer and the swipe indicator are stopped before the list changes,
                // whatever the page held.
                activity.mBinding.shimmerList.hideShimmerAdapter()
                activity.mBinding.swipeRefresh.isRefreshing = false
                // Page 0 starts the list again; later pages are appended.
                if (activity.pageNumber == MessageListActivity.DEFAULT_INDEX) {
                    activity.chatList.clear()
                }
                activity.chatList.addAll(chats)
                // lastLoadedPage records the page just applied, after it has been merged into
                // chatList.
                activity.lastLoadedPage = activity.pageNumber
                // The empty screen depends on the merged list, not on this page. Page 0 with no
                // chats shows it, while an empty later page keeps the existing rows on screen.
                if (activity.chatList.isEmpty()) {
                    activity.mBinding.emptyScreen.root.visibility = View.VISIBLE
                    activity.mBinding.shimmerList.visibility = View.GONE
                } else {
                    activity.mBinding.emptyScreen.root.visibility = View.GONE
                    activity.mBinding.shimmerList.visibility = View.VISIBLE
                    activity.mBinding.shimmerList.adapter?.notifyDataSetChanged()
                }
            }
            13 -> {
                val activity = owner as ChangePasswordActivity
                val response = value as CommonResponse<*>
                // The button is reset before the error check so it is usable again after a
                // failure; the activity finishes only on success.
                activity.binding.txtChangePassword.setLoading(false)
                activity.binding.txtChangePassword.isEnabled = true
                if (response.error == null) {
                    AppUtils.instance.showToast(activity, response.success?.message)
                    activity.finish()
                } else {
                    AppUtils.instance.handleApiError(activity, response.error!!, response.error?.message.toString())
                }
            }
            14 -> {
                val activity = owner as LeadearboardPointsRewardActivity
                val response = value as com.torritra.models.common.CommonArrayResponse<*>
                activity.binding.shimmerList.hideShimmerAdapter()
                if (response.error != null) {
                    AppUtils.instance.handleApiError(activity, response.error!!, response.error?.message.toString())
                } else {
                    // The ways to earn points, in the list the points screen shows (hidden for rewards).
                    val points = response.success?.data?.filterIsInstance<LeaderBoardPointsResponse>() ?: emptyList()
                    // filterIsInstance keeps only LeaderBoardPointsResponse entries and drops
                    // entries of other types; a missing data list gives an empty adapter.
                    activity.binding.shimmerList.adapter = LeaderboardPointAdapter(activity, points)
                }
            }
            15 -> {
                val activity = owner as LoginWithCodeActivity
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    // When data is null, or showIfEnabled returns false, handleLoginResponse runs
                    // here. When it returns true, the log-in continues through the
                    // LoginResultCallback instead.
                    val data = response.success?.data as LoginResponse?
                    // On a one-device event the sheet asks first; its callback goes on with the log-in.
                    if (data == null || !SingleDeviceAlertSheet.showIfEnabled(activity, activity.email, LoginResultCallback(activity, data))) {
                        activity.handleLoginResponse(data)
                    }
                } else {
                    AppUtils.instance.handleApiError(activity, response.error!!, response.error?.message.toString())
                }
            }
            16 -> {
                val activity = owner as ProfileSectionsActivity
                // The briefcase's export opens as the ticket invoice does; a null answer or file opens nothing.
                val response = value as BriefcaseFileDownloadResponse?
                response?.file?.let { AppUtils.downloadFile(activity, it) }
            }
            17 -> {
                val activity = owner as SignUpActivity
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    val data = response.success?.data as LoginResponse?
                    if (data != null) {
                        // A new account is logged in at once and lands on the main screen.
                        AppUtils.saveLoggedInUser(activity, data, null)
                        // The logged-in flag is saved before MainActivity starts, and NEW_TASK
                        // with CLEAR_TASK removes the sign-up screens from the back stack. A
                        // success without data does nothing.
                        SessionPrefs.getInstance(activity)?.setBoolean("IsLoggedIn", true)
                        val intent = Intent(activity, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        activity.startActivity(intent)
                        activity.finish()
                    }
                } else {
                    AppUtils.instance.handleApiError(activity, response.error!!, response.error?.message.toString())
                }
            }
            18 -> {
                // Each result state sets loading. Offline's data is wrapped in a success
                // CommonResponse, so observers of response read it the same way as Success2.
                val viewModel = owner as PeopleFilterViewModel
                when (value) {
                    is PeopleFilterRepository.PeopleFilterResult.Loading -> viewModel.loading.value = true
                    is PeopleFilterRepository.PeopleFilterResult.Success2 -> {
                        viewModel.loading.value = false
                        viewModel.response.value = value.response
                    }
                    is PeopleFilterRepository.PeopleFilterResult.Offline -> {
                        viewModel.loading.value = false
                        viewModel.response.value = CommonResponse(success = com.torritra.models.common.Success(data = value.data))
                    }
                    is PeopleFilterRepository.PeopleFilterResult.Error -> {
                        viewModel.loading.value = false
                        // toError turns the throwable into an Error, so the view's error observer
                        // gets the same type that API errors use.
                        viewModel.error.value = toError(value.throwable)
                    }
                }
            }
            19 -> {
                // Same mapping as kind 18, without the Offline state.
                val viewModel = owner as FilesActionViewModel
                when (value) {
                    is FileActionUseCase.FilesActionResult.Loading -> viewModel.loading.value = true
                    is FileActionUseCase.FilesActionResult.Success2 -> {
                        viewModel.loading.value = false
                        viewModel.response.value = value.response
                    }
                    is FileActionUseCase.FilesActionResult.Error -> {
                        viewModel.loading.value = false
                        viewModel.error.value = toError(value.throwable)
                    }
                }
            }
            20 -> {
                // The ROOM_LEAVE interaction failed: no new stream URL came back, so the player
                // is set up again from an empty URL.
                (owner as SessionStreamUrlListener).onStreamUrlChanged("")
            }
        }
    }

    /**
     * Shared by the success branches of kinds 1, 3, 6 and 11 to show the server's message over the
     * whole window.
     */
    private fun showMessage(activity: android.app.Activity, message: String?) {
        AppUtils.instance.showSnackbar(activity, message, activity.window.decorView as ViewGroup, 3000)
    }

    /**
     * An HttpException keeps its status code as text and its HTTP reason phrase; for example, 404
     * gives code "404". Any other throwable gets an empty code and its own message.
     */
    private fun toError(throwable: Throwable): Error {
        val error = Error()
        if (throwable is HttpException) {
            error.code = throwable.code().toString()
            error.message = throwable.message()
        } else {
            error.code = ""
            error.message = throwable.message
        }
        return error
    }
}
