/*
 * Routes LiveData emissions to whichever screen built the observer. A private constructor pairs an
 * integer code with the screen object, and each public constructor picks the code from the type of
 * its argument. onChanged switches on that code, casts both the target and the emitted value to
 * the types that branch expects, and writes the results straight into the screen's fields,
 * bindings and adapters. Three of the larger branches hand off to private helpers that work the
 * same way. Besides its two constructor values, the only state kept across calls is the
 * exhibitor-list observer that the last exhibitor helper registered, which the next call replaces.
 */
package chat.conversation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexboxLayoutManager
import com.torritra.common.AppFragmentState
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.mysession.MySessionResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.profile.BookmarkListResponse
import com.torritra.models.profile.BriefcaseNoteResponse
import com.torritra.models.profile.WebSettings
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.main.MainActivity
import app.util.AppUtils
import app.util.SessionPrefs
import app.lounge2.PendingAction
import app.weldetec.WeldeTecInformationFragment
import app.weldetec.WeldeTecProductAndServiceFragment
import app.weldetec.WeldeTecProductVideosFragment
import app.weldetec.SocialLinksFragment
import app.profile.GeneralSettingsFragment
import app.profile.InterestsFragment
import app.profile.LookingForFragment
import app.profile.NotesFragment
import app.profile.FileAndDocumentsFragment
import app.profile.BookmarksTabFragment
import app.profile.BookmarksBoothTabFragment
import app.profile.FeedAdapter as NotificationSettingsFragment
import app.adapters.MultiSelectAdapter
import app.adapters.FeedAdapter
import app.contest.ui.PostContestFragment
import app.feed.ui.FeedsFragment
import app.weldetec.AddProductFragment
import app.weldetec.WeldeTecAddProductFragment
import app.weldetec.AddVideoFragment
import app.meeting.schedule.ScheduleAgendaAdapter
import app.hilt.MyScheduleSessionFragment
import dorterex.ExhibitorOverviewFragment
import dorterex.DorteRexFragment
import dorterex.ExhibitorObserver as ExhibitorListObserver
import app.ui.BaseBindingActivity

/**
 * One observer class serves many screens. Each public constructor fixes a type code, and onChanged
 * casts _target back to the class that code belongs to. Codes do not follow constructor order:
 * AddProductFragment is 3 and WeldeTecAddProductFragment is 5. A new screen needs both a
 * new code and a matching branch.
 */
class ResponseObserver private constructor(
    val _type: Int,
    val _target: Any,
) : Observer<Any?> {

    /**
     * Holds the ExhibitorListObserver most recently registered by onExhibitorListLoaded, so the
     * next call can remove it before observing again. It stays null until that helper has run
     * once, and only code 20 reaches it.
     */
    private var exhibitorListObserver: ExhibitorListObserver? = null

    /**
     * Each secondary constructor only forwards its argument with a fixed code. Because the
     * parameter type chooses the overload, a screen type without a constructor here cannot be
     * passed at all, and onChanged can rely on _target matching its code.
     */
    constructor(b: ChatAction) : this(0, b)

    constructor(b: PostContestFragment) : this(1, b)

    constructor(b: FeedsFragment) : this(2, b)

    constructor(b: WeldeTecAddProductFragment) : this(5, b)

    constructor(b: AddProductFragment) : this(3, b)

    constructor(b: WeldeTecInformationFragment) : this(6, b)

    constructor(b: AddVideoFragment) : this(4, b)

    constructor(b: WeldeTecProductAndServiceFragment) : this(7, b)

    constructor(b: WeldeTecProductVideosFragment) : this(8, b)

    constructor(b: SocialLinksFragment) : this(9, b)

    constructor(b: MyScheduleSessionFragment) : this(10, b)

    constructor(b: BookmarksBoothTabFragment) : this(11, b)

    constructor(b: BookmarksTabFragment) : this(12, b)

    constructor(b: GeneralSettingsFragment) : this(17, b)

    /**
     * NotificationSettingsFragment is the import alias for app.profile.FeedAdapter, so this
     * overload takes that class, and code 18 sends it to applyNotificationSettings.
     */
    constructor(b: NotificationSettingsFragment) : this(18, b)

    /**
     * Fully qualified because the simple name SocialLinksFragment already refers to the
     * app.weldetec class used for code 9; this profile version gets code 19.
     */
    constructor(b: app.profile.SocialLinksFragment) : this(19, b)

    constructor(b: InterestsFragment) : this(14, b)

    constructor(b: FileAndDocumentsFragment) : this(13, b)

    constructor(b: LookingForFragment) : this(15, b)

    constructor(b: NotesFragment) : this(16, b)

    constructor(b: DorteRexFragment) : this(20, b)

    /**
     * onChanged has no explicit branch for 21, so this code falls into the final else branch,
     * which casts _target to ExhibitorOverviewFragment.
     */
    constructor(b: ExhibitorOverviewFragment) : this(21, b)

    /**
     * Every branch casts arg without checking its type, so the LiveData this observer is attached
     * to must emit what that branch expects: UsersResponse, CommonResponse, Error, a list response
     * or WebSettings. A mismatch throws ClassCastException on the main thread, and a null arg also
     * throws wherever the cast is to a non-null type (codes 0 to 4, 6, 10 and 21).
     */
    override fun onChanged(arg: Any?) {
        when (_type) {
            0 -> {
                val b = _target as ChatAction
                val response = arg as UsersResponse
                // A totalPages of 0 leaves the shimmer and the stored page count untouched, but
                // the list below is still updated. A null totalPages is not equal to 0, so it
                // enters this block and stores 0.
                if (response.totalPages != 0) {
                    // When isResetPending is set, the shimmer is hidden and the flag cleared, so
                    // later pages do not hide it again.
                    if (b.isResetPending) {
                        b.binding.rvUsers.hideShimmerAdapter()
                        b.isResetPending = false
                    }
                    b.totalPages = response.totalPages ?: 0
                }
                // With isNewSearch set, the previous results are dropped before adding. Without it
                // each emission appends, so 20 users followed by a page of 15 gives 35.
                if (b.isNewSearch) b.users.clear()
                b.users.addAll(response.userList ?: emptyList())
                b.binding.rvUsers.adapter?.notifyDataSetChanged()
                // The empty state follows the accumulated list and not this response alone, so an
                // empty later page keeps earlier results visible.
                if (b.users.isEmpty()) {
                    b.binding.tvResultCount.setVisibility(View.GONE)
                    b.binding.emptyContainer.setVisibility(View.VISIBLE)
                    b.binding.rvUsers.setVisibility(View.GONE)
                    val message = b.getString(R.string.SEARCH_RESULT_NOT_FOUND)
                    b.binding.emptyScreen.ivEmpty.setImageResource(R.drawable.ic_empty_chat)
                    b.binding.emptyScreen.tvEmptyTitle.setText(message)
                    b.binding.emptyScreen.tvEmptyDescription.setText("")
                } else {
                    // The count is the total accumulated so far, formatted by AppUtils.formatCount
                    // and followed by the localized phrase and the current search text. An empty
                    // search field hides the count line.
                    val keyword = b.binding.etSearch.text.toString()
                    if (keyword.isNotEmpty()) {
                        b.binding.tvResultCount.setText("${AppUtils.formatCount(b.users.size)} ${
                            b.getString(R.string.RESULT_FOUND_FOR)
                        } $keyword")
                        b.binding.tvResultCount.setVisibility(View.VISIBLE)
                    } else b.binding.tvResultCount.setVisibility(View.GONE)
                    b.binding.emptyContainer.setVisibility(View.GONE)
                    b.binding.rvUsers.setVisibility(View.VISIBLE)
                }
            }

            1 -> {
                val b = _target as PostContestFragment
                val response = arg as CommonResponse<*>
                // An error takes precedence over success. When both are null, nothing happens.
                if (response.error != null) {
                    AppUtils.handleApiError(b.requireActivity(), response.error!!, response.error!!.message.toString())
                } else if (response.success != null) {
                    val result = response.success!!
                    // The data is only checked for null. A non-null value of another type throws
                    // ClassCastException on this cast.
                    if ((result.data as CreateResponseContest?) != null) {
                        // A WAIT_MODERATOR_APPROVE code shows the server message through
                        // handleApiError with no error object and clears the comment field. It
                        // then schedules PendingAction(b) on the main looper 1500 ms later instead
                        // of navigating at once.
                        if (result.code.equals("WAIT_MODERATOR_APPROVE")) {
                            AppUtils.handleApiError(b.requireActivity(), null, result.message.toString())
                            if (b.binding != null) {
                                b.binding?.etComment?.setText("")
                            }
                            Handler(Looper.getMainLooper()).postDelayed(PendingAction(b), 1500)
                        } else {
                            // Any other success code broadcasts the created comment under the
                            // extra CreateResponseContestFeed and then pops the current fragment.
                            // The pop requires the host activity to be a
                            // ContestNavigationActivity, otherwise the cast throws.
                            val intent = Intent()
                            intent.action = "com.example.ACTION_SOMETHING"
                            intent.putExtra("CreateResponseContestFeed", (result.data as CreateResponseContest?)?.comment)
                            b.requireActivity()?.sendBroadcast(intent)
                            (b.requireActivity() as ContestNavigationActivity).fragmentNavigator?.pop(true)
                        }
                    }
                }
            }

            2 -> {
                val b = _target as FeedsFragment
                val response = arg as CommonResponse<*>
                // When the fragment is detached, nothing is changed, and that includes
                // isLoading.
                if (!b.isAdded) return
                b.isLoading = false
                if (response.error == null && b.isAdded) {
                    // A success whose data is null or absent changes nothing: the loader, the
                    // lists and hasMoreFeeds stay as they were.
                    val mFeedResponse = response.success?.data as FeedResponse?
                    mFeedResponse?.let {
                        b.totalPages = it.totalPages ?: 0
                        // Page 1 marks a fresh load. The old adapter and list are dropped, so the
                        // branch below rebuilds both from this response.
                        if (b.currentPage == 1) {
                            b.feedAdapter?.items?.clear()
                            b.currentPage = 1
                            b.feedAdapter = null
                            b.feedsItems = null
                        }
                        // A null adapter here means either a first page or an adapter that was
                        // never created. In both cases the list is built from this response alone.
                        if (b.feedAdapter == null) {
                            b.feedsItems = ArrayList()
                            b.feedsItems = it.feeds
                            if (!b.feedsItems.isNullOrEmpty()) {
                                b.getFragmentLayoutBinding().createPostLayout.setVisibility(View.GONE)
                                b.getFragmentLayoutBinding().emptyContainer.setVisibility(View.GONE)
                                b.getFragmentLayoutBinding().emptyLayout.setVisibility(View.GONE)
                                b.getFragmentLayoutBinding().rvFeeds.setVisibility(View.VISIBLE)
                                // A HEADER item is put first when any of post, poll, photo, video
                                // or intro equals YES, ignoring case, or when navigateCallResponse
                                // or its communityFunctionality is null. When
                                // communityFunctionality is present and none of the five is YES,
                                // no header is added. The check on the first item keeps a repeated
                                // first page from inserting a second header.
                                if (b.navigateCallResponse?.communityFunctionality != null) {
                                    if (b.navigateCallResponse?.communityFunctionality?.post.equals("YES", true)
                                        || b.navigateCallResponse?.communityFunctionality?.poll.equals("YES", true)
                                        || b.navigateCallResponse?.communityFunctionality?.photo.equals("YES", true)
                                        || b.navigateCallResponse?.communityFunctionality?.video.equals("YES", true)
                                        || b.navigateCallResponse?.communityFunctionality?.intro.equals("YES", true)
                                    ) {
                                        if (!b.feedsItems?.get(0)?.feedType.equals("HEADER")) {
                                            b.feedsItems?.add(0, FeedsItem(feedType = "HEADER"))
                                        }
                                    }
                                } else {
                                    if (!b.feedsItems?.get(0)?.feedType.equals("HEADER")) {
                                        b.feedsItems?.add(0, FeedsItem(feedType = "HEADER"))
                                    }
                                }
                                // The adapter is created only while b.activity is non-null.
                                // Otherwise feedAdapter stays null, and null is what gets set on
                                // rvFeeds.
                                if (b.activity != null) {
                                    b.feedAdapter = FeedAdapter(b, b.requireActivity(), b.requireContext(), b.navigateCallResponse, b)
                                }
                                b.getFragmentLayoutBinding().rvFeeds.adapter = b.feedAdapter
                                b.feedAdapter?.setItems(b.feedsItems)
                            } else {
                                // Empty first page: the list is hidden and the empty views are
                                // shown. The create-post prompt is made visible only if one of the
                                // five features is YES, so unlike the header rule above, a null
                                // navigateCallResponse or communityFunctionality shows no prompt.
                                b.getFragmentLayoutBinding().emptyContainer.setVisibility(View.VISIBLE)
                                b.getFragmentLayoutBinding().emptyLayout.setVisibility(View.VISIBLE)
                                b.getFragmentLayoutBinding().rvFeeds.setVisibility(View.GONE)
                                if (b.navigateCallResponse != null && (
                                            b.navigateCallResponse?.communityFunctionality?.post.equals("YES", true)
                                                || b.navigateCallResponse?.communityFunctionality?.poll.equals("YES", true)
                                                || b.navigateCallResponse?.communityFunctionality?.photo.equals("YES", true)
                                                || b.navigateCallResponse?.communityFunctionality?.video.equals("YES", true)
                                                || b.navigateCallResponse?.communityFunctionality?.intro.equals("YES", true))
                                ) {
                                    b.getFragmentLayoutBinding().createPostLayout.setVisibility(View.VISIBLE)
                                }
                                // With an empty sortText, the empty screen shows only the feed
                                // icon. With a sort active, it shows the empty-room icon together
                                // with its title and description.
                                if (b.sortText.isEmpty()) {
                                    b.getFragmentLayoutBinding().emptyScreen.ivEmpty.setImageDrawable(
                                        ContextCompat.getDrawable(b.requireContext(), R.drawable.ic_feed)
                                    )
                                    b.getFragmentLayoutBinding().emptyScreen.tvTitle.visibility = View.GONE
                                    b.getFragmentLayoutBinding().emptyScreen.tvDescription.visibility = View.GONE
                                } else {
                                    b.getFragmentLayoutBinding().emptyScreen.ivEmpty.setImageDrawable(
                                        ContextCompat.getDrawable(b.requireContext(), R.drawable.ic_empty_room)
                                    )
                                    b.getFragmentLayoutBinding().emptyScreen.tvTitle.visibility = View.VISIBLE
                                    b.getFragmentLayoutBinding().emptyScreen.tvDescription.visibility = View.VISIBLE
                                }
                                // The stored profile thumb is appended to Store.cdnBaseUrl under
                                // profile/. The initials URL built from the stored first name is
                                // passed along as the placeholder for the header picture.
                                var userImage = SessionPrefs.get(b.requireContext())?.getString("LoggedInUserProfileThumb", "") ?: ""
                                val userName = SessionPrefs.get(b.requireContext())?.getString("LoggedInUserFirstName", "") ?: ""
                                val defaultPlaceholderLogo = AppUtils.getInitialsPlaceholderUrl(userName)
                                userImage = "${Store.cdnBaseUrl}profile/$userImage"
                                AppUtils.loadProfileImage(b.requireContext(), b.getFragmentLayoutBinding().feedHeader.profilePic, null, userImage, defaultPlaceholderLogo)
                            }
                        } else {
                            // Once an adapter exists, the next page is appended to the list: this
                            // response's feeds. If feeds is null, the `!!` throws.
                            b.feedsItems?.addAll(it.feeds!!)
                            b.feedAdapter?.setItems(b.feedsItems)
                            b.feedAdapter?.notifyDataSetChanged()
                        }
                        // Paging stops once currentPage reaches totalPages, for example page 3 of
                        // 3. A totalPages of 0 stops it on any page, because every page number is
                        // at least 0.
                        if (b.currentPage >= b.totalPages) {
                            b.hasMoreFeeds = false
                        }
                        // The loader is hidden only on this success-with-data path. Errors and
                        // empty data leave it in its current state.
                        b.getFragmentLayoutBinding().loader.setVisibility(View.GONE)
                    }
                } else if (b.isAdded) {
                    AppUtils.handleApiError(b.requireActivity(), response.error, response.error?.message.toString())
                }
            }

            3 -> {
                val b = _target as AddProductFragment
                val response = arg as CommonResponse<*>
                if (response.error == null) {
                    // On success the shared AppUtils.selectedLanguage is cleared, and the server
                    // message, or an empty text, is shown for 3000 ms before navigating.
                    AppUtils.selectedLanguage = ""
                    AppUtils.showSnackbar(
                        b.requireActivity(),
                        response.success?.message ?: "",
                        b.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                    val bundle = Bundle()
                    // EC_NAVIGATION_PAGE chooses the page shown after resetting to
                    // EXHIBITOR_CENTRAL: 3 after saving a product, 4 after a video, 1 after the
                    // information screen. Each of these branches requires an
                    // WeldeTecActivity host.
                    bundle.putInt("EC_NAVIGATION_PAGE", 3)
                    (b.requireActivity() as WeldeTecActivity).frameNavigator?.resetTo(
                        AppFragmentState.EXHIBITOR_CENTRAL,
                        bundle,
                        false
                    )
                } else {
                    // error is non-null here because the if above tested it, so the `!!` cannot
                    // throw.
                    AppUtils.handleApiError(b.requireActivity(), response.error!!, response.error!!.message.toString())
                }
            }

            4 -> {
                val b = _target as AddVideoFragment
                val response = arg as CommonResponse<*>
                // Unlike code 3, no message is shown on success; the reset goes straight to page 4
                // of the exhibitor area.
                if (response.error != null) {
                    AppUtils.handleApiError(b.requireActivity(), response.error!!, response.error!!.message.toString())
                } else {
                    val bundle = Bundle()
                    bundle.putInt("EC_NAVIGATION_PAGE", 4)
                    (b.requireActivity() as WeldeTecActivity).frameNavigator?.resetTo(
                        AppFragmentState.EXHIBITOR_CENTRAL,
                        bundle,
                        false
                    )
                }
            }

            5 -> {
                val b = _target as WeldeTecAddProductFragment
                // This LiveData carries only errors, and a null emission is ignored. On an error,
                // the brochure upload view is enabled again before the error is handled.
                val error = arg as Error?
                if (error != null) {
                    b.binding.llUploadBroucherBottomView.setEnabled(true)
                    AppUtils.handleApiError(b.requireActivity(), error, "")
                }
            }

            6 -> {
                val b = _target as WeldeTecInformationFragment
                val response = arg as CommonResponse<*>
                if (response.error == null) {
                    // On success the shared AppUtils.assetBaseUrl and selectedTheme are cleared
                    // before returning to page 1.
                    AppUtils.assetBaseUrl = ""
                    AppUtils.selectedTheme = ""
                    val args = Bundle()
                    args.putInt("EC_NAVIGATION_PAGE", 1)
                    (b.requireActivity() as WeldeTecActivity).frameNavigator?.resetTo(
                        AppFragmentState.EXHIBITOR_CENTRAL,
                        args,
                        false
                    )
                } else {
                    AppUtils.handleApiError(b.requireActivity(), response.error!!, response.error!!.message.toString())
                }
            }

            // Codes 7, 8, 9, 13, 17 and 19 all share this error-only shape: a null emission does
            // nothing, and an error goes to handleApiError with an empty fallback message.
            7 -> {
                val b = _target as WeldeTecProductAndServiceFragment
                val error = arg as Error?
                if (error != null) {
                    AppUtils.handleApiError(b.requireActivity(), error, "")
                }
            }

            8 -> {
                val b = _target as WeldeTecProductVideosFragment
                val error = arg as Error?
                if (error != null) {
                    AppUtils.handleApiError(b.requireActivity(), error, "")
                }
            }

            9 -> {
                val b = _target as SocialLinksFragment
                val error = arg as Error?
                if (error != null) {
                    AppUtils.handleApiError(b.requireActivity(), error, "")
                }
            }

            10 -> {
                val b = _target as MyScheduleSessionFragment
                val response = arg as CommonResponse<*>
                // The loading state is reset first, on every emission and whatever the outcome.
                b.getSessionViewModel().loadingState.reset()
                // The success path needs no error, a success object, non-null MySessionResponse
                // data and an attached fragment. Anything else reaches the error branch, and only
                // if the fragment is attached.
                if (response.error == null && response.success != null && (response.success!!.data as MySessionResponse?) != null && b.isAdded) {
                    val responseList = response.success!!.data as MySessionResponse?
                    if (responseList?.scheduleAgenda != null && !responseList.scheduleAgenda.isEmpty()) {
                        // Page 0 is the first page: old items are dropped and a new
                        // ScheduleAgendaAdapter is built over scheduleItems. Later pages append
                        // and notify the existing adapter. A null or empty agenda leaves the items
                        // unchanged.
                        if (b.page == 0) {
                            b.scheduleItems.clear()
                            b.fragmentMyScheduleSessionBinding.sessionsContainer.visibility = View.VISIBLE
                        }
                        b.scheduleItems.addAll(responseList.scheduleAgenda)
                        if (b.page == 0) {
                            b.adapter = ScheduleAgendaAdapter(b.scheduleItems, b.requireActivity(), b.requireContext())
                            b.fragmentMyScheduleSessionBinding.rvSessions.adapter = b.adapter
                        } else {
                            b.adapter?.notifyDataSetChanged()
                        }
                    }
                    // pageSize is taken only from the first page's totalPages. A null total keeps
                    // it at 0.
                    if (b.page == 0) {
                        b.pageSize = 0
                        try {
                            if (responseList?.totalPages != null) {
                                b.pageSize = responseList.totalPages
                            }
                        } catch (e: Exception) {
                        }
                    }
                    // hasMore becomes true when pageSize is 0 or 1 or equals page, and page
                    // advances only while hasMore is false. With pageSize 3: page 0 gives false
                    // and becomes 1, then 1 becomes 2, then 2 becomes 3. At page 3 it equals 3, so
                    // hasMore is true and page stays at 3.
                    b.hasMore = b.pageSize == 0 || b.pageSize == 1 || b.pageSize == b.page
                    if (!b.hasMore) b.page += 1
                    // The host is told that loading finished, through onDataLoaded for
                    // MainActivity or dismissProgress for ViewAllNavigationActivity. Any other
                    // host gets neither call.
                    if (b.requireActivity() is MainActivity) (b.requireActivity() as MainActivity).onDataLoaded()
                    else if (b.requireActivity() is ViewAllNavigationActivity) (b.requireActivity() as ViewAllNavigationActivity).dismissProgress()
                } else if (b.isAdded) {
                    b.isLoading = false
                    AppUtils.showErrorMessage(b.requireActivity(), null, response.error?.message.toString(), true)
                }
                // isLoading is cleared on every path, including a failed response and a detached
                // fragment.
                b.isLoading = false
                // Visibility follows the accumulated scheduleItems, so a failed later page keeps
                // earlier sessions on screen.
                if (b.scheduleItems.size > 0) {
                    b.fragmentMyScheduleSessionBinding.emptyContainer.visibility = View.GONE
                    b.fragmentMyScheduleSessionBinding.sessionsContainer.visibility = View.VISIBLE
                } else {
                    b.fragmentMyScheduleSessionBinding.sessionsContainer.visibility = View.GONE
                    b.fragmentMyScheduleSessionBinding.emptyContainer.visibility = View.VISIBLE
                    // The empty title is filled with the host's AGENDA tab label when the host is
                    // a BaseBindingActivity, and with an empty string otherwise.
                    val AGENDA = if (b.requireActivity() is BaseBindingActivity<*>) (b.requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("AGENDA") else ""
                    val st = b.getString(R.string.EMPTY_SESSIONS_TITLE, AGENDA)
                    b.fragmentMyScheduleSessionBinding.emptyScreen.ivEmpty.setImageResource(R.drawable.ic_session_empty)
                    b.fragmentMyScheduleSessionBinding.emptyScreen.tvTitle.setText(st)
                    b.fragmentMyScheduleSessionBinding.emptyScreen.tvDescription.setText("")
                }
            }

            11 -> {
                val b = _target as BookmarksBoothTabFragment
                // The cast is nullable, so a null emission fails the success test below and is
                // ignored, just like an error.
                val response = arg as CommonResponse<*>?
                if (response?.error == null && response?.success != null) {
                    // Stays -1 when no item matches the removed bookmark
                    var removedPosition = -1
                    // Each item's id is compared as text with the response's moduleId, and only
                    // the first match is removed. For example, ids 7, 9 and 12 with moduleId "9"
                    // remove position 1.
                    for ((index, item) in b.items.withIndex()) {
                        if (item?.id.toString() == (response.success?.data as ExhibitorRemoveBookmarkResponse?)?.moduleId) {
                            removedPosition = index
                            break
                        }
                    }
                    if (removedPosition >= 0) {
                        b.items.removeAt(removedPosition)
                        b.getBinding().rvBookmarks.adapter?.notifyItemRemoved(removedPosition)
                    }
                    // Runs after every successful response, whether or not an item matched.
                    b.showEmptyState()
                }
            }

            12 -> {
                val b = _target as BookmarksTabFragment
                // A null response still ends the refresh. On page 1 it sets lastPage to 0, and it
                // appends nothing.
                val response = arg as BookmarkListResponse?
                b.binding.swipeRefresh.isRefreshing = false
                if (b.currentPage == 1) {
                    b.lastPage = response?.totalPages ?: 0
                    b.binding.rvBookmarks.hideShimmerAdapter()
                }
                // Only ATTENDEE and SPEAKER fill a list; any other bookmarkType just refreshes the
                // adapter. Items are appended, so the fragment's lists hold every page received so
                // far.
                if (b.bookmarkType == "ATTENDEE") {
                    b.attendees.addAll(response?.attendee ?: emptyList())
                    b.showAttendeesEmptyState()
                } else if (b.bookmarkType == "SPEAKER") {
                    b.speakers.addAll(response?.speaker ?: emptyList())
                    b.showSpeakersEmptyState()
                }
                b.binding.rvBookmarks.adapter?.notifyDataSetChanged()
            }

            13 -> {
                val b = _target as FileAndDocumentsFragment
                val error = arg as Error?
                if (error != null) {
                    AppUtils.handleApiError(b.requireActivity(), error, "")
                }
            }

            14 -> {
                val b = _target as InterestsFragment
                val response = arg as CommonResponse<*>?
                b.setButtonLoading(b.getBinding().btnSave, false)
                // A null response shows nothing. An error shows its message, or an empty text when
                // the message is null.
                if (response != null && response.error == null) {
                    AppUtils.showSnackbar(
                        b.requireActivity(),
                        b.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                        b.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                } else if (response?.error != null) {
                    AppUtils.showSnackbar(
                        b.requireActivity(),
                        response.error.message ?: "",
                        b.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }

            15 -> {
                // Delegates to onProfileSettingsLoaded, which casts _target to LookingForFragment
                // itself.
                onProfileSettingsLoaded(arg)
            }

            16 -> {
                val b = _target as NotesFragment
                val response = arg as BriefcaseNoteResponse?
                b.binding.rvNotes.hideShimmerAdapter()
                // Notes are only ever appended here. Any clearing for a refresh has to happen
                // before the response arrives, or the old notes stay in the list.
                b.binding.swipeRefresh.isRefreshing = false
                if (response?.list != null && !response.list.isEmpty()) {
                    b.notes.addAll(response.list)
                }
                // The empty-screen icon and title are set on every emission, even when the list is
                // shown, so they are already in place whenever the notes list becomes empty.
                b.binding.emptyScreen.ivEmpty.setImageResource(R.drawable.ic_empty_note)
                b.binding.emptyScreen.tvTitle.setText(b.getString(R.string.EMPTY_NOTES_TEXT))
                b.binding.emptyScreen.tvDescription.setText("")
                if (b.notes.isEmpty()) {
                    b.binding.emptyContainer.visibility = View.VISIBLE
                    b.binding.rvNotes.visibility = View.GONE
                } else {
                    b.binding.emptyContainer.visibility = View.GONE
                    b.binding.rvNotes.visibility = View.VISIBLE
                }
                b.binding.rvNotes.adapter?.notifyDataSetChanged()
            }

            17 -> {
                val b = _target as GeneralSettingsFragment
                val error = arg as Error?
                if (error != null) {
                    AppUtils.handleApiError(b.requireActivity(), error, "")
                }
            }

            18 -> {
                // Delegates to applyNotificationSettings with _target typed by the
                // NotificationSettingsFragment alias.
                applyNotificationSettings(arg)
            }

            19 -> {
                val b = _target as app.profile.SocialLinksFragment
                val error = arg as Error?
                if (error != null) {
                    AppUtils.handleApiError(b.requireActivity(), error, "")
                }
            }

            20 -> {
                // Delegates to onExhibitorListLoaded, which also re-registers the exhibitor-list
                // observer.
                onExhibitorListLoaded(arg)
            }

            else -> {
                // This else branch covers code 21 and any other code. A successful response needs
                // no handling here.
                val b = _target as ExhibitorOverviewFragment
                val response = arg as CommonResponse<*>
                // A snackbar is only shown for an error while the fragment is attached. An error
                // without a message shows an empty text.
                if (b.isAdded) {
                    if (response.error != null) {
                        AppUtils.showSnackbar(b.requireActivity(), response.error.message ?: "", b.requireActivity().window.decorView as ViewGroup, 3000)
                    }
                }
            }
        }
    }

    /**
     * Fills LookingForFragment from a ProfileSettingResponse. When isLknMul is true, both sections
     * become bordered multi-select chip lists; otherwise only the first entry of each list is
     * shown as plain text. The content layout is made visible before either outcome, so it appears
     * on errors too.
     */
    private fun onProfileSettingsLoaded(arg: Any?) {
        val LookingForFragment = _target as LookingForFragment

        val arg = arg as CommonResponse<*>
        LookingForFragment.binding.contentLayout.visibility = View.VISIBLE
        if (arg.error == null) {
            // profileSettings is replaced even when the data is null. A non-null value of another
            // type makes this cast throw.
            LookingForFragment.profileSettings = arg.success?.data as ProfileSettingResponse?

            if (LookingForFragment.profileSettings?.settings != null && LookingForFragment.profileSettings?.settings?.isLknMul != null && (LookingForFragment.profileSettings?.settings?.isLknMul == true)) {
                // Both containers get the same background and stroke colors, read from string
                // resources, and the _10sdp dimension.
                LookingForFragment.binding.linOffering.setBackgroundColorAndStrokeColor(
                    LookingForFragment.getString(
                        R.string.MAIN_BACKGROUND_COLOR
                    ), LookingForFragment.getString(
                        R.string.PRIMARY_FONT_COLOR
                    ), LookingForFragment.resources.getDimension(
                        R.dimen._10sdp
                    )
                )
                LookingForFragment.binding.linLookingFor.setBackgroundColorAndStrokeColor(
                    LookingForFragment.getString(
                        R.string.MAIN_BACKGROUND_COLOR
                    ), LookingForFragment.getString(
                        R.string.PRIMARY_FONT_COLOR
                    ), LookingForFragment.resources.getDimension(
                        R.dimen._10sdp
                    )
                )
                // setPadding takes raw pixels, so the 20 on each side is not scaled by screen
                // density.
                LookingForFragment.binding.linOffering.setPadding(20, 20, 20, 20)
                LookingForFragment.binding.linLookingFor.setPadding(20, 20, 20, 20)

                // Both lists must be non-null ArrayLists of strings, otherwise the cast throws.
                // The selection callback does nothing.
                LookingForFragment.lookingForAdapter = MultiSelectAdapter(
                    LookingForFragment.requireActivity(),
                    LookingForFragment.profileSettings?.lookingfor as ArrayList<String>,
                    { }
                )
                // In the Flexbox library, 0 means row direction, no wrap and flex-start
                // justification, so the chips are laid out on one horizontal line.
                val LookingFor = FlexboxLayoutManager(LookingForFragment.requireContext())
                LookingFor.setFlexDirection(0)
                LookingFor.setFlexWrap(0)
                LookingFor.setJustifyContent(0)
                LookingForFragment.binding.rvLookingFor.layoutManager = LookingFor
                LookingForFragment.binding.rvLookingFor.adapter = LookingForFragment.lookingForAdapter

                LookingForFragment.offeringAdapter = MultiSelectAdapter(
                    LookingForFragment.requireActivity(),
                    LookingForFragment.profileSettings?.offering as ArrayList<String>,
                    { }
                )
                val Offering = FlexboxLayoutManager(LookingForFragment.requireContext())
                Offering.setFlexDirection(0)
                Offering.setFlexWrap(0)
                Offering.setJustifyContent(0)
                LookingForFragment.binding.rvOffering.layoutManager = Offering
                LookingForFragment.binding.rvOffering.adapter = LookingForFragment.offeringAdapter
            }

            val LookingFor = LookingForFragment.profileSettings?.lookingfor
            val Offering = LookingForFragment.profileSettings?.offering
            // This is the same isLknMul test, negated: false or null shows only the first entry.
            // For example, lookingfor ["A", "B"] sets tvLookingFor to "A", while a null or empty
            // list leaves the text as it was.
            if (!(LookingForFragment.profileSettings != null && LookingForFragment.profileSettings?.settings != null && LookingForFragment.profileSettings?.settings?.isLknMul == true)) {
                if (LookingFor != null && LookingFor.size > 0) LookingForFragment.binding.tvLookingFor.text =
                    LookingFor?.get(0)
                if (Offering != null && Offering.size > 0) LookingForFragment.binding.tvOffering.text =
                    Offering?.get(0)
            }
        } else {
            // Errors go to handleApiError with an empty fallback message. The content layout has
            // already been made visible by this point.
            AppUtils.handleApiError(LookingForFragment.requireActivity(), arg.error, "")
        }
    }

    /**
     * Sets the notification screen's checkboxes and switches from WebSettings. Missing per-option
     * flags default to checked, and the desktop and email disable switches default to off.
     * organiserSetting then decides which optional checkboxes become visible, and emailOptionIds
     * collects the email options shown, which in turn decides whether the email section appears.
     */
    private fun applyNotificationSettings(arg: Any?) {
        val b = _target as NotificationSettingsFragment
        val notificationSettings = arg as WebSettings?
        b.getBinding().cbDesktopPushFromOrganiser.setChecked(notificationSettings?.desktop?.pushFromOrganiser ?: true)
        b.getBinding().cbDesktopNewPostActivity.setChecked(notificationSettings?.desktop?.newPostActivity ?: true)
        // switchDesktop and switchEmail take isDisabled directly, so a checked switch means the
        // channel is disabled.
        b.getBinding().switchDesktop.setChecked(notificationSettings?.desktop?.isDisabled ?: false)
        b.getBinding().switchEmail.setChecked(notificationSettings?.email?.isDisabled ?: false)
        // Only entries whose isDesktop or isEmail equals 1 reveal controls. An id not matched by a
        // when branch changes nothing.
        notificationSettings?.organiserSetting?.let {
            for (settings in it) {
                if (settings?.isDesktop == 1) {
                    // Desktop ids are 1, 2, 40, 5, 6, 42 and 73, while email ids are 1, 2, 4 and
                    // 73. So id 4 reveals only the email meeting checkbox, and id 40 only the
                    // desktop one.
                    when (settings?.communityFunctionalityTypeId) {
                        1 -> {
                            b.getBinding().cbDesktopProfileView.setVisibility(View.VISIBLE)
                            b.getBinding().cbDesktopProfileView.setChecked(notificationSettings?.desktop?.newProfileView ?: true)
                        }
                        2 -> {
                            b.getBinding().cbDesktopNewChat.setVisibility(View.VISIBLE)
                            b.getBinding().cbDesktopNewChat.setChecked(notificationSettings?.desktop?.newChat ?: true)
                        }
                        40 -> {
                            b.getBinding().cbDesktopNewMeeting.setVisibility(View.VISIBLE)
                            b.getBinding().cbDesktopNewMeeting.setChecked(notificationSettings?.desktop?.newMeeting ?: true)
                        }
                        5 -> {
                            b.getBinding().cbDesktopNewPost.setVisibility(View.VISIBLE)
                            b.getBinding().cbDesktopNewPost.setChecked(notificationSettings?.desktop?.newPost ?: true)
                        }
                        6 -> {
                            b.getBinding().cbDesktopNewPoll.setVisibility(View.VISIBLE)
                            b.getBinding().cbDesktopNewPoll.setChecked(notificationSettings?.desktop?.newPoll ?: true)
                        }
                        42 -> {
                            b.getBinding().cbDesktopScheduleReminder.setVisibility(View.VISIBLE)
                            b.getBinding().cbDesktopScheduleReminder.setChecked(notificationSettings?.desktop?.scheduleReminder ?: true)
                        }
                        73 -> {
                            b.getBinding().cbDesktopMentions.setVisibility(View.VISIBLE)
                            b.getBinding().cbDesktopMentions.setChecked(notificationSettings?.desktop?.mentions ?: true)
                        }
                    }
                }
                if (settings?.isEmail == 1) {
                    when (settings?.communityFunctionalityTypeId) {
                        1 -> {
                            b.getBinding().cbEmailProfileView.setVisibility(View.VISIBLE)
                            b.getBinding().cbEmailProfileView.setChecked(notificationSettings?.email?.newProfileView ?: true)
                            // Ids are appended without clearing the set first. The check at the
                            // end needs only a size above zero.
                            b.emailOptionIds.add(1)
                        }
                        2 -> {
                            b.getBinding().cbEmailNewChat.setVisibility(View.VISIBLE)
                            b.getBinding().cbEmailNewChat.setChecked(notificationSettings?.email?.newChat ?: true)
                            b.emailOptionIds.add(2)
                        }
                        4 -> {
                            b.getBinding().cbEmailNewMeeting.setVisibility(View.VISIBLE)
                            b.getBinding().cbEmailNewMeeting.setChecked(notificationSettings?.email?.newMeeting ?: true)
                            b.emailOptionIds.add(4)
                        }
                        73 -> {
                            b.getBinding().cbEmailMentions.setVisibility(View.VISIBLE)
                            b.getBinding().cbEmailMentions.setChecked(notificationSettings?.email?.mentions ?: true)
                            b.emailOptionIds.add(73)
                        }
                    }
                }
            }
        }
        // The email section is shown only when at least one email option has been added to
        // emailOptionIds.
        if (b.emailOptionIds.size > 0) b.getBinding().emailSection.setVisibility(View.VISIBLE)
        else b.getBinding().emailSection.setVisibility(View.GONE)
    }

    /**
     * Loads a page of exhibitors into DorteRexFragment and tags each item with a view type taken
     * from its booth size. It replaces the adapter's items on page 0 and appends them on later
     * pages. After every emission, success or not, it swaps the registered ExhibitorListObserver
     * for a new one.
     */
    private fun onExhibitorListLoaded(arg: Any?) {
        val b = this._target as DorteRexFragment

        val response = arg as CommonResponse<*>?
        b.isLoading = false
        // A null response passes this test but carries no data, so it only clears defaultTags
        // before the observer swap.
        if (response?.error == null) {
            b.defaultTags.clear()
            val exhibitorListData = response?.success?.data as ExhibitorListResponse?
            if (exhibitorListData != null) {
                // scrollPosition holds the total page count, which the paging check at the end
                // compares with currentPage.
                b.scrollPosition = exhibitorListData.totalPages ?: 0
                // exhibitors becomes a fresh list on each response and holds only this page's
                // items.
                b.exhibitors = ArrayList()
                b.binding.lnEmptyImage.visibility = View.GONE
                b.binding.dorteRexRecyclerView.visibility = View.VISIBLE

                // currentPage 0 is the first page, and its items replace the adapter's list. An
                // empty first page shows the empty image instead.
                if (b.currentPage == 0) {
                    b.binding.dorteRexRecyclerView.hideShimmerAdapter()
                    b.exhibitors?.clear()
                    // The cast requires exhibitors in the response to be a non-null ArrayList,
                    // otherwise it throws.
                    b.exhibitors?.addAll(exhibitorListData.exhibitors as ArrayList<ExhibitorsItem>)
                    if (!b.exhibitors.isNullOrEmpty()) {
                        for (i in b.exhibitors!!.indices) {
                            // LARGE maps to view type 1, MEDIUM to 2, and anything else, including
                            // null, to 3.
                            if (b.exhibitors!![i].boothSize == "LARGE") b.exhibitors!![i].viewType = 1
                            else if (b.exhibitors!![i].boothSize == "MEDIUM") b.exhibitors!![i].viewType = 2
                            else b.exhibitors!![i].viewType = 3
                        }
                        // If no adapter is set yet, the tagged items stay only in exhibitors.
                        b.adapter?.let { adapter ->
                            val boothList = b.exhibitors ?: ArrayList()
                            adapter.items.clear()
                            adapter.items.addAll(boothList)
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        b.binding.lnEmptyImage.visibility = View.VISIBLE
                        b.binding.dorteRexRecyclerView.visibility = View.GONE
                        b.binding.ivEmptyImage.setImageDrawable(
                            b.resources.getDrawable(R.drawable.ic_empty_vb, b.requireActivity().theme)
                        )
                    }
                } else {
                    // Later pages are tagged the same way and appended to the adapter, without
                    // touching the empty-image views.
                    b.exhibitors?.clear()
                    b.exhibitors?.addAll(exhibitorListData.exhibitors as ArrayList<ExhibitorsItem>)
                    b.exhibitors?.indices?.forEach { index ->
                        when (b.exhibitors!![index].boothSize) {
                            "LARGE" -> b.exhibitors!![index].viewType = 1
                            "MEDIUM" -> b.exhibitors!![index].viewType = 2
                            else -> b.exhibitors!![index].viewType = 3
                        }
                    }
                    b.adapter?.let { adapter ->
                        val boothList = b.exhibitors ?: ArrayList()
                        adapter.items.addAll(boothList)
                        // The inserted range starts at the old size. For example, 10 items plus 5
                        // new ones give a size of 15 and notify positions 10 to 14.
                        adapter.notifyItemRangeInserted(adapter.items.size - boothList.size, boothList.size)
                    }
                }

                // Paging stops when currentPage reaches the total, for example page 4 of 4. A
                // missing total stored as 0 stops it at once.
                if (b.currentPage >= b.scrollPosition) b.hasMore = false
            }
        } else {
            // On error the list views and defaultTags are left as they were, and isLoading has
            // already been cleared.
            AppUtils.handleApiError(b.requireActivity(), response?.error, (response?.error as Error?)?.message.toString())
        }
        // A new ExhibitorListObserver for b with argument 2 replaces the previous one. The old
        // observer is removed from exhibitorList first, so this helper leaves at most one of its
        // observers registered, and the new one is bound to the fragment's view lifecycle owner.
        val listObserver = ExhibitorListObserver(b, 2)
        exhibitorListObserver?.let { b.exhibitorViewModel.exhibitorList.removeObserver(it) }
        exhibitorListObserver = listObserver
        b.exhibitorViewModel.exhibitorList.observe(b.viewLifecycleOwner, listObserver)
    }
}
