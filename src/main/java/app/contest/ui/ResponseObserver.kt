package app.contest.ui

import app.util.AppUtils
import app.util.SessionPrefs
import app.util2.CommonUtils
import app.cover.AppEnvironmentConfig
import app.sponsor.BannerPageTransformer
import app.ui.ErrorMessages
import app.exhibitor.engage.AttendeeAdapter
import app.adapters.MembersAdapter
import app.ui2.CommentAdapter
import app.contest.adapter.ContestBannerAdapter
import app.listener.OptionFocusListener
import dorterex.ExhibitorListCallback
import dorterex.ExhibitorOverviewFragment
import app.weldetec.ExhibitorCtaFragment
import app.weldetec.WeldeTecEditProfileFragment
import app.weldetec.WeldeTecProductAndServiceFragment
import app.weldetec.WeldeTecEngagementFragment
import app.weldetec.ExhibitorTeamMemberFragment
import app.weldetec.WeldeTecInformationFragment as ProductEditFragment
import app.weldetec.WeldeTecProductVideosFragment
import app.weldetec.AddProductFragment
import app.weldetec.AddVideoFragment
import app.weldetec.InjectableView
import app.profile.PersonalInfoFragment
import app.profile.GeneralSettingsFragment
import app.profile.FeedAdapter as ProfileSectionFragment
import app.profile.LanguageTimezoneFragment
import app.profile.LookingForFragment
import app.profile.ProfileHomeFragment
import app.profile.TicketInvoicesFragment
import app.profile.BookmarksBoothTabFragment
import app.profile.BookmarksTabFragment
import app.profile.FileAndDocumentsFragment
import app.profile.SocialLinksFragment
import app.hilt.MyScheduleMeetingsFragment
import app.hilt.MyScheduleSessionFragment
import app.hilt.CommunityPanel
import app.analytics.AnalyticsTracker
import app.model.Session
import app.socket.SocketManager
import androidx.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.common.AppFragmentState
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.error.Error
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.meeting.MeetingResponse
import com.torritra.models.mySchedule.DownloadResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.profile.BookmarkListResponse
import com.torritra.models.profile.WebSettings
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.dorteRex.MembersItem
import app.ui.BaseBindingActivity
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileActivity
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Observes API results for the fragment it was created for; [kind] selects the handler.
 */
class ResponseObserver private constructor(val kind: Int, val owner: Any) : Observer<Any?> {

    /**
     * Each public constructor fixes the kind that onChanged dispatches on. The private primary
     * constructor keeps kind and owner paired, so the owner stored with a given kind is always the
     * fragment type that its branch casts to. The numbers do not follow declaration order; for
     * example, ProductEditFragment maps to 9 while ExhibitorCtaFragment maps to 6. Kinds 0 to 26
     * have explicit branches, and kind 27 is the one that reaches the else branch.
     */
    constructor(fragment: ContestAdminFragment) : this(0, fragment)

    constructor(fragment: ContestPagerFragment) : this(1, fragment)

    constructor(fragment: PostContestFragment) : this(2, fragment)

    constructor(fragment: AddProductFragment) : this(3, fragment)

    constructor(fragment: ProductEditFragment) : this(9, fragment)

    constructor(fragment: ExhibitorCtaFragment) : this(6, fragment)

    constructor(fragment: AddVideoFragment) : this(4, fragment)

    constructor(fragment: WeldeTecEditProfileFragment) : this(7, fragment)

    constructor(fragment: WeldeTecProductAndServiceFragment) : this(10, fragment)

    constructor(fragment: WeldeTecProductVideosFragment) : this(11, fragment)

    constructor(fragment: WeldeTecEngagementFragment) : this(8, fragment)

    constructor(fragment: InjectableView) : this(5, fragment)

    constructor(fragment: ExhibitorTeamMemberFragment) : this(12, fragment)

    constructor(fragment: MyScheduleMeetingsFragment) : this(13, fragment)

    constructor(fragment: MyScheduleSessionFragment) : this(14, fragment)

    constructor(fragment: CommunityPanel) : this(15, fragment)

    constructor(fragment: BookmarksBoothTabFragment) : this(16, fragment)

    constructor(fragment: PersonalInfoFragment) : this(21, fragment)

    constructor(fragment: BookmarksTabFragment) : this(17, fragment)

    constructor(fragment: GeneralSettingsFragment) : this(23, fragment)

    constructor(fragment: ProfileSectionFragment) : this(24, fragment)

    constructor(fragment: SocialLinksFragment) : this(25, fragment)

    constructor(fragment: TicketInvoicesFragment) : this(26, fragment)

    constructor(fragment: LanguageTimezoneFragment) : this(19, fragment)

    constructor(fragment: FileAndDocumentsFragment) : this(18, fragment)

    constructor(fragment: LookingForFragment) : this(20, fragment)

    constructor(fragment: ProfileHomeFragment) : this(22, fragment)

    constructor(fragment: ExhibitorOverviewFragment) : this(27, fragment)

    /**
     * Each branch first casts owner to its fragment type and then casts response to the payload
     * type it expects. Most kinds expect a CommonResponse, the error-only kinds expect a bare
     * Error, kind 16 expects a BookmarkListResponse and kind 19 expects WebSettings. A value of
     * another type throws ClassCastException. A non-nullable cast such as "as CommonResponse<*>"
     * also fails when the value is null.
     */
    override fun onChanged(response: Any?) {
        when (kind) {
            0 -> {
                // isLoading is cleared before the response is inspected, so it is false again on
                // the error path as well as on success.
                val fragment = owner as ContestAdminFragment
                fragment.isLoading = false
                response as CommonResponse<*>

                if (response.error == null) {
                    if (response.success != null) {
                        if ((response.success?.data as ResponseContestResponse?) != null) {
                            if ((response.success?.data as ResponseContestResponse?)?.totalPages != null) {
                                // totalPages is overwritten only when the server sends a value; a
                                // null leaves the previous count in place.
                                fragment.totalPages =
                                    (response.success?.data as ResponseContestResponse?)?.totalPages
                                        ?: 0

                            }
                            val allcontest =
                                (response.success?.data as ResponseContestResponse?)?.responseContestList

                            // The condition reduces to "list is null or empty", and only the first
                            // page hides the list in that case. For example, page 0 with an empty
                            // list hides rvContests, while page 2 with an empty list keeps it
                            // visible and appends nothing.
                            if (fragment.page == 0 && (allcontest != null && allcontest.isNotEmpty()).not().or(allcontest == null)) {
                                fragment.binding?.rvContests?.setVisibility(View.GONE)
                            } else {
                                fragment.binding?.rvContests?.setVisibility(View.VISIBLE)
                                // A null list becomes a new empty ArrayList; a non-null list that
                                // is not an ArrayList fails this cast.
                                val contestList = (allcontest ?: ArrayList<ResponseContestItem>()) as ArrayList<ResponseContestItem>
                                // The first response that reaches this point builds the adapter
                                // and attaches it to rvContests; every later response reuses that
                                // adapter and only appends to it.
                                if (fragment.contestAdapter == null) {
                                    fragment.contests = ArrayList()
                                    fragment.contests = contestList
                                    val hostActivity = fragment.hostActivity!!
                                    val context = fragment.requireContext()
                                    // Create the session preferences on first use
                                    if (SessionPrefs.instance == null) {
                                        SessionPrefs.instance = SessionPrefs()
                                        // Mode 0 is Context.MODE_PRIVATE, and the file name
                                        // combines the app name string with Store.prefsSuffix. The
                                        // instance is created once and reused by later calls.
                                        SessionPrefs.instance?.preferences = context.getSharedPreferences(
                                            "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.prefsSuffix,
                                            0
                                        )
                                    }
                                    // The stored user id is passed to the CommentAdapter; when the
                                    // key is absent, the supplied default is passed instead.
                                    val userId = SessionPrefs.instance!!.getString("LoggedInUSerMongoId", "")
                                    val adapter = CommentAdapter(hostActivity, userId, fragment, fragment.sourceTag)
                                    fragment.contestAdapter = adapter

                                    fragment.binding?.rvContests?.adapter = adapter
                                    // On the first load the adapter's items receive the whole
                                    // page; fragment.contests is the same list object as
                                    // contestList at this point.
                                    fragment.contestAdapter?.items?.addAll(fragment.contests!!)
                                } else {
                                    // On later pages fragment.contests is reset to just the newest
                                    // page, while the adapter's items keep accumulating. For
                                    // example, after pages of 10 and 4 items, contests holds 4 and
                                    // the adapter holds 14.
                                    fragment.contests?.clear()
                                    fragment.contests?.addAll(contestList)
                                    fragment.contestAdapter?.items?.addAll(fragment.contests!!)
                                    fragment.contestAdapter?.notifyDataSetChanged()
                                }
                            }


                        }
                    }
                    // This check runs even when the response carried no data. totalPages then
                    // keeps its previous value. Pages count from 0: with totalPages 3, paging stops
                    // once page 2 has arrived.
                    if (fragment.page + 1 >= fragment.totalPages) {
                        fragment.hasMorePages = false
                    }

                } else {
                    // The error is passed with its own message text, which toString turns into a
                    // String even when the message is null.
                    AppUtils.instance.handleApiError(
                        fragment.requireActivity(),
                        response.error!!,
                        response.error?.message.toString()
                    )
                }
            }

            1-> {
                // Kind 1 fills the banner carousel. It has no paging, and it builds a fresh
                // ContestBannerAdapter on every non-empty response, replacing any previous one on
                // bannerPager.
                val fragment = owner as ContestPagerFragment

                response as CommonResponse<*>
                if (response.error == null) {

                    val contestData = response.success?.data as ContestResponse?

                    if (contestData != null) {
                        val bannerContest = contestData.list

                        if (bannerContest != null && bannerContest.isNotEmpty()) {
                            fragment.fragmentLayoutBinding.bannerContainer.visibility = View.VISIBLE
                            val contestList = bannerContest as ArrayList<ContestListItem>
                            val adapterForBanner = ContestBannerAdapter(fragment.requireActivity(), fragment.requireContext())
                            fragment.fragmentLayoutBinding.bannerPager.adapter = adapterForBanner
                            fragment.fragmentLayoutBinding.bannerPager.orientation =
                                ViewPager2.ORIENTATION_HORIZONTAL
                            // ViewPager2 keeps this many pages laid out on each side of the
                            // current one, so the neighbouring banners exist for the page
                            // transformer to position.
                            fragment.fragmentLayoutBinding.bannerPager.offscreenPageLimit = 3

                            adapterForBanner.items.addAll(contestList)
                            val pageMarginPx =
                                fragment.resources.getDimensionPixelOffset(R.dimen.pageMargin)
                            val offsetPx =
                                fragment.resources.getDimensionPixelOffset(R.dimen.offset)
                            // The transformer receives the offset and page margin as pixel values
                            // read from dimension resources, plus the fragment itself.
                            fragment.fragmentLayoutBinding.bannerPager.setPageTransformer(
                                BannerPageTransformer(
                                    offsetPx.toFloat(),
                                    pageMarginPx.toFloat(),
                                    fragment
                                )
                            )


                        } else {
                            // A null or empty list hides the whole banner container; a response
                            // with null data leaves its visibility unchanged.
                            fragment.fragmentLayoutBinding.bannerContainer.visibility = View.GONE

                        }

                    }


                } else {
                    AppUtils.instance.handleApiError(
                        fragment.requireActivity(),
                        response.error!!,
                        response.error?.message.toString()
                    )
                }
            }
            2 -> {
                // Kind 2 handles the result of posting a contest entry. Nothing happens unless
                // both success and its data are present.
                val fragment = owner as PostContestFragment

                response as CommonResponse<*>
                if (response.error == null) {
                    if (response.success != null) {
                        if ((response.success?.data as ResponseContestItem?) != null) {
                            // The moderation code ends the screen: the success message is toasted
                            // when present, the description field is emptied and the host activity
                            // finishes. Any other code takes the broadcast path below.
                            if (response.success?.code.equals("WAIT_MODERATOR_APPROVE")) {
                                if (response.success?.message.toString().isNotEmpty()) {
                                    Toast.makeText(
                                        fragment.requireActivity(),
                                        response.success?.message.toString(),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                fragment.binding?.descriptionEdit?.setText("")
                                fragment.requireActivity().finish()
                            } else {
                                // The broadcast carries the created item under "CreateFeedData"
                                // and is sent before the navigator pop. The pop requires the host
                                // to be a ContestNavigationActivity, or the cast throws.
                                val intent = Intent()
                                intent.action = "com.example.ACTION_SOMETHING"
                                // The data must implement Serializable for this cast to succeed;
                                // it was already checked non-null above, so the !! holds.
                                intent.putExtra("CreateFeedData", response.success!!.data as Serializable)
                                fragment.requireActivity().sendBroadcast(intent)
                                (fragment.requireActivity() as ContestNavigationActivity).fragmentNavigator?.pop(
                                    true
                                )
                            }
                        }
                    }

                } else {
                    AppUtils.instance.handleApiError(
                        fragment.requireActivity(),
                        response.error!!,
                        response.error?.message.toString()
                    )
                }
            }
            3 -> {
                // Kinds 3, 4, 9, 10, 11, 24 and 26 all observe a bare Error. A null value means
                // there is nothing to report, and a non-null error goes to handleApiError with an
                // empty message argument.
                val fragment = owner as AddProductFragment
                val error = response as Error?

                if (error != null) {
                    AppUtils.instance.handleApiError(fragment.requireActivity(), error, "")
                }
            }
            4 -> {
                val fragment = owner as AddVideoFragment
                val er = response as Error?

                if (er != null) {
                    AppUtils.instance.handleApiError(fragment.requireActivity(), er, "")
                }
            }
            5 -> {
                val fragment = owner as InjectableView

                response as CommonResponse<*>

                if (response.error == null) {
                    // On success the base URL and the selected time zone held in AppUtils are
                    // cleared before navigating.
                    AppUtils.baseUrl = ""
                    AppUtils.selectedTimeZone = ""
                    // The EC_NAVIGATION_PAGE value 1 is passed with EXHIBITOR_CENTRAL to
                    // frameNavigator.resetTo. The parent activity must be a WeldeTecActivity, or
                    // the cast throws.
                    val bundle = Bundle()
                    bundle.putInt(
                        "EC_NAVIGATION_PAGE",
                        1
                    )
                    (fragment.getParentActivity() as WeldeTecActivity).frameNavigator?.resetTo(
                        AppFragmentState.EXHIBITOR_CENTRAL,
                        bundle,
                        false
                    )
                } else {
                    AppUtils.instance.handleApiError(
                        fragment.requireActivity(),
                        response.error!!,
                        response.error?.message.toString()
                    )
                }
            }
            6 -> {
                val fragment = owner as ExhibitorCtaFragment
                response as CommonResponse<*>
                if (response.error == null) {
                    // The success message is required here, because the !! throws when the server
                    // sends none. The snackbar is shown on the decor view for 3000 ms.
                    AppUtils.instance.showSnackbar(
                        fragment.requireActivity(),
                        response.success?.message!!,
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                    // OptionFocusListener is posted as a Runnable on the main thread 200 ms later,
                    // after the snackbar has been requested.
                    Handler(Looper.getMainLooper()).postDelayed(OptionFocusListener(fragment), 200)
                } else {
                    AppUtils.instance
                        .handleApiError(
                            fragment.requireActivity(),
                            response.error!!,
                            response.error?.message.toString()
                        )
                }
            }
            7 -> {
                val fragment = owner as WeldeTecEditProfileFragment

                response as CommonResponse<*>
                if (response.error == null) {
                    // The !! requires data on success. exhibitorLoaded is set only after the
                    // response object is stored, so code that checks the flag finds
                    // exhibitorResponse already filled.
                    val exRes = response.success?.data as ExhibitorResponse?
                    fragment.exhibitorResponse = exRes!!
                    fragment.exhibitorLoaded = true
                } else {
                    AppUtils.instance
                        .handleApiError(
                            fragment.requireActivity(),
                            response.error!!,
                            response.error?.message.toString()
                        )
                }
            }
            8 -> {
                val fragment = owner as WeldeTecEngagementFragment
                response as CommonResponse<*>
                if (response.error == null) {
                    if ((response.success?.data as ExhibitorResponse?) != null) {
                        // Five engagement flags are first copied from the response into fragment
                        // fields, and then each control is set from its field. A flag equal to 1
                        // checks its control, and any other value clears it. The pairing is not by
                        // position: switchSecond follows livePolls and switchThird follows qna.
                        fragment.exhibitorResponse = response.success?.data as ExhibitorResponse? ?: ExhibitorResponse()
                        fragment.liveChat = fragment.exhibitorResponse.liveChat
                        fragment.qna = fragment.exhibitorResponse.qna
                        fragment.qnaModeration = fragment.exhibitorResponse.qnaModeration
                        fragment.livePolls = fragment.exhibitorResponse.livePolls
                        fragment.qnaAnonymous = fragment.exhibitorResponse.qnaAnonymous
                        fragment.binding.switchFirst.isChecked = fragment.liveChat == 1
                        fragment.binding.switchThird.isChecked = fragment.qna == 1
                        fragment.binding.switchSecond.isChecked = fragment.livePolls == 1
                        fragment.binding.checkBoxSecond.isChecked = fragment.qnaModeration == 1
                        fragment.binding.checkBoxFirst.isChecked = fragment.qnaAnonymous == 1
                        // The two rows beside the Q&A switch appear only when qna is 1. For
                        // example, qna 0 with qnaModeration 1 still checks checkBoxSecond but
                        // hides both rows.
                        if (fragment.qna == 1) {
                            fragment.binding.rightRow.visibility = View.VISIBLE
                            fragment.binding.leftRow.visibility = View.VISIBLE
                        } else {
                            fragment.binding.rightRow.visibility = View.GONE
                            fragment.binding.leftRow.visibility = View.GONE
                        }
                    }

                } else {
                    AppUtils.instance.handleApiError(
                        fragment.requireActivity(),
                        response.error!!,
                        response.error?.message.toString()
                    )
                }
            }
            9 -> {
                val fragment = owner as ProductEditFragment

                val error = response as Error?
                if (error != null) {
                    AppUtils.instance.handleApiError(fragment.requireActivity(), error, "")
                }
            }
            10 -> {
                val fragment = owner as WeldeTecProductAndServiceFragment

                val error = response as Error?
                if (error != null) {
                    AppUtils.instance.handleApiError(fragment.requireActivity(), error, "")
                }
            }
            11 -> {
                val fragment = owner as WeldeTecProductVideosFragment


                val error = response as Error?
                if (error != null) {
                    AppUtils.instance.handleApiError(fragment.requireActivity(), error, "")
                }
            }
            12 -> {
                val fragment = owner as ExhibitorTeamMemberFragment

                // isLoadingMore is cleared before any check, so the error path resets it too.
                fragment.isLoadingMore = false
                response as CommonResponse<*>
                if (response.error == null) {
                    var teamMemberResponse: ExhibitorTeamMemberResponse? = null
                    if (response.success != null) {
                        teamMemberResponse =
                            response.success?.data as ExhibitorTeamMemberResponse?
                    }
                    if (teamMemberResponse != null) {

                        // The page count is taken only from page 0 and stored in unusedCount,
                        // which the end-of-list check below compares against.
                        if (fragment.page == 0 && teamMemberResponse.totalPages != null) {
                            fragment.unusedCount = teamMemberResponse.totalPages as Int
                        }
                        // fragment.members is replaced by just this page's members each time; the
                        // accumulated list lives only in the adapter.
                        fragment.members = teamMemberResponse.members as ArrayList<MembersItem>
                        // Page 0 creates an AttendeeAdapter only when members exist, so an empty
                        // first page leaves whatever adapter the RecyclerView already had.
                        if (fragment.page == 0) {
                            if (!fragment.members.isEmpty()) {
                                fragment.membersAdapter = AttendeeAdapter(
                                    fragment.members,
                                    fragment.requireContext(),
                                    fragment.requireActivity()
                                )
                                fragment.binding.recyclerView.setAdapter(fragment.membersAdapter)
                            }
                        } else {
                            // Later pages append to the adapter created on page 0. The !! requires
                            // that page 0 created one, which happens only when page 0 returned
                            // members.
                            if (!fragment.members.isEmpty()) {
                                val adapter = fragment.membersAdapter!!
                                adapter.items.addAll(fragment.members)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                    // The stop test compares page itself, not page + 1. With unusedCount 3,
                    // hasMorePages turns false once a response arrives while page is 3 or more.
                    // The test runs even when the response carried no data.
                    if (fragment.page >= fragment.unusedCount) {
                        fragment.hasMorePages = false
                    }
                } else {
                    // Errors appear as a 3000 ms snackbar, and both the error and its message must
                    // be non-null for the !! operators to hold.
                    val msg = response.error!!.message!!
                    AppUtils.instance.showSnackbar(
                        fragment.requireActivity(),
                        msg,
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }
            13 -> {
                val fragment = owner as MyScheduleMeetingsFragment

                response as CommonResponse<*>
                // Any of three conditions routes to the error path: an error object, a missing
                // success, or a success without MeetingResponse data.
                if (response.error != null || response.success == null || (response.success?.data as MeetingResponse?) == null) {
                    fragment.isLoading = false
                    val error = response.error
                    AppUtils.instance.showErrorMessage(
                        fragment.requireActivity(),
                        null,
                        error?.message.toString(),
                        true
                    )
                } else {
                    val meetings = (response.success?.data as MeetingResponse?)?.meetings
                    if (meetings?.listitem != null && !meetings.listitem.isEmpty()) {
                        // offset 1 marks the first page. Only then is the existing list cleared
                        // and the RecyclerView shown, so later pages append to it.
                        if (fragment.offset == 1) {
                            fragment.schedules.clear()
                            fragment.fragmentMyScheduleMeetingsBinding.rvMeetings.visibility =
                                View.VISIBLE
                        }
                        fragment.schedules.addAll(meetings.listitem)

                    }
                    // showCal is copied to the adapter's showJoinButton only when both exist. The
                    // adapter is refreshed afterwards whether or not items were added.
                    if (meetings?.showCal != null) {
                        if (fragment.adapter != null) {
                            fragment.adapter!!.showJoinButton = meetings.showCal!!
                        }
                    }
                    if (fragment.adapter != null) {
                        fragment.adapter!!.notifyDataSetChanged()
                    }
                    // The total page count is read only on the first page and kept in pageIndex. A
                    // value that is not an Int throws in the cast, and the exception is swallowed,
                    // leaving pageIndex at 0, which the check below treats as the last page.
                    if (fragment.offset == 1) {
                        fragment.pageIndex = 0
                        try {
                            if (meetings?.totalPages != null) {
                                fragment.pageIndex = meetings.totalPages as Int
                            }
                        } catch (e: Exception) {
                        }
                    }
                    // Example with 3 total pages: after offset 1 the check fails and offset
                    // becomes 2, and after offset 2 it becomes 3. At offset 3, pageIndex equals
                    // offset, so isLastPage is set. A total of 0 or 1 ends paging after the first
                    // response.
                    if (fragment.pageIndex == 0 || fragment.pageIndex == 1 || fragment.pageIndex == fragment.offset) {
                        fragment.isLastPage = true
                    } else {
                        fragment.offset = fragment.offset + 1
                        fragment.isLastPage = false
                    }
                    if (fragment.activity is BaseBindingActivity<*>) {
                        (fragment.activity as BaseBindingActivity<*>).dismissProgress()
                    }
                }
                // Both lines run on the error path and the success path, so the empty state is
                // re-evaluated after every response.
                fragment.isLoading = false
                fragment.updateEmptyState()
            }
            14 -> {
                val fragment = owner as MyScheduleSessionFragment
                val error = response as Error?
                if (error != null) {
                    // requireActivity throws when the fragment is not attached, so errors that
                    // arrive after the fragment has been removed are dropped.
                    if (fragment.isAdded) {
                        AppUtils.instance.showErrorMessage(
                            fragment.requireActivity(),
                            error,
                            "",
                            false
                        )
                    }
                }
            }
            15 -> {
                val fragment = owner as CommunityPanel
                response as CommonResponse<*>
                // The progress dialog is dismissed before the result is examined, so it closes on
                // success, on error and on an empty URL alike.
                if (fragment.requireActivity() is BaseBindingActivity<*>) {
                    (fragment.requireActivity() as BaseBindingActivity<*>).dismissProgress()
                }
                if (response.error == null) {
                    val downLoadResponse = if (response.success == null) null else
                        response.success!!.data as DownloadResponse?
                    val url: String? = downLoadResponse?.url
                    // Only a non-empty URL leads anywhere; a missing or empty URL with no error
                    // does nothing further.
                    if (url != null && url.isNotEmpty()) {
                        val props = Bundle()
                        val `object` = JSONObject()
                        `object`.put("type", "pdf file")
                        // An analytics event named "download calendar" is logged with a "type"
                        // property of "pdf file" and an empty Bundle. The URL is opened through
                        // AppUtils.openWebsite only after the event is logged.
                        AnalyticsTracker(11).logEvent(
                            fragment.requireActivity(),
                            AnalyticsModeEnum.AMPLITUDE.toString(),
                            "download calendar",
                            CommunityPanel::class.java.simpleName,
                            props,
                            `object`
                        )
                        AppUtils.instance.openWebsite(
                            fragment.requireActivity(),
                            downLoadResponse?.url ?: ""
                        )
                    }
                } else {
                    AppUtils.instance.handleApiError(
                        fragment.requireActivity(),
                        response.error!!,
                        response.error?.message.toString()
                    )
                }
            }
            16 -> {
                val fragment = owner as BookmarksBoothTabFragment
                // Kind 16 receives a BookmarkListResponse directly, with no error wrapper, and a
                // null response is handled as an empty page.
                response as BookmarkListResponse?
                if (fragment.viewCreated) {
                    // The shimmer is hidden only once the view has been created; the refresh
                    // indicator is stopped unconditionally.
                    fragment.getBinding().rvBookmarks.hideShimmerAdapter()
                }
                fragment.getBinding().swipeRefresh.isRefreshing = false
                // maxPage is taken only from the first page's response. It becomes 0 when the
                // response or its total is null.
                if (fragment.currentPage == fragment.firstPage) {
                    fragment.maxPage = response?.totalPages ?: 0
                }
                // Exhibitors are appended to the fragment's items, and the adapter is then told
                // that its whole data set changed.
                fragment.items.addAll(response?.exhibitor ?: emptyList())
                fragment.showEmptyState()
                fragment.getBinding().rvBookmarks?.adapter?.notifyDataSetChanged()
            }
            17 -> {
                val fragment = owner as BookmarksTabFragment

                val error = response as Error?
                fragment.binding.swipeRefresh.isRefreshing = false
                fragment.binding.rvBookmarks.hideShimmerAdapter()
                // The refresh indicator and the shimmer are stopped for any result. Errors are
                // reported only when the tab shows SPEAKER bookmarks.
                if (error != null && fragment.bookmarkType == "SPEAKER") {
                    AppUtils.instance.handleApiError(fragment.requireActivity(), error, "")
                }
            }
            18 -> {
                val fragment = owner as FileAndDocumentsFragment

                // The response content is not read. Any emission, success or failure, triggers
                // fetchFiles with "YES" when switchDefault is checked and "NO" otherwise.
                response as CommonResponse<*>?
                fragment.fetchFiles(if (fragment.binding.switchDefault.isChecked) "YES" else "NO")
            }
            19 -> {
                val fragment = owner as LanguageTimezoneFragment

                // The WebSettings value is cast but not read, so every emission is announced as a
                // successful save with a 3000 ms toast. That toast requires the host to be a
                // BaseBindingActivity.
                response as WebSettings?
                (fragment.requireActivity() as BaseBindingActivity<*>).showToast(
                    fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                    3000,
                    false
                )
                AppUtils.instance.applyLocale(fragment.requireContext(), fragment.selectedLanguage)
                // The current time zone name is read before saveTimeZone stores the newly selected
                // zone, and this earlier value is the one the comparison below uses.
                val timezone = AppUtils.instance.getTimeZoneName(fragment.requireContext())
                AppUtils.instance
                    .saveTimeZone(
                        fragment.requireContext(),
                        fragment.selectedTimezone?.name,
                        fragment.selectedTimezone?.description
                    )
                val activity = fragment.requireActivity()
                // Everything from here on, including the return to MainActivity, happens only when
                // the host is a BaseBindingActivity.
                if (activity is BaseBindingActivity<*>) {
                    // fetchStateCall receives the current network state, the event id, a true flag
                    // and this fragment's simple class name.
                    activity.fetchStateCall(
                        fragment.requireContext(),
                        CommonUtils.isNetworkConnected(
                            fragment.requireContext()
                        ),
                        AppEnvironmentConfig.instance.eventId, true,
                        LanguageTimezoneFragment::class.java.simpleName
                    )
                    fragment.setButtonLoading(fragment.getBinding().btnSave, false)
                    // Notify listeners only when the selected timezone differs from the saved one
                    if (timezone != fragment.selectedTimezone?.name) {
                        val message = "Change timezone = " + fragment.selectedTimezone?.name
                        print(message)
                        // The Session event posted to the default EventBus carries
                        // "CHANGE_IN_TIMEZONE_FORMAT" and true. It is posted before MainActivity
                        // is started.
                        EventBus.getDefault().post(Session("CHANGE_IN_TIMEZONE_FORMAT", true))
                    }
                    //Move to dashboard
                    fragment.requireActivity().startActivity(
                        Intent(
                            fragment.requireContext(),
                            MainActivity::class.java
                        ).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    )
                    // MainActivity is started without animation, and the current activity is
                    // finished, so the settings screen is removed from the back stack.
                    fragment.requireActivity().finish()
                }
            }
            20 -> {
                val fragment = owner as LookingForFragment
                response as CommonResponse<*>?
                fragment.setButtonLoading(fragment.binding.btnSave, false)
                // The save button's loading state has already been turned off for success, error
                // and null alike. A null response shows nothing else.
                if (response != null && response.error == null) {
                    AppUtils.instance.showSnackbar(
                        fragment.requireActivity(),
                        fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                } else if (response?.error != null) {
                    val errorMessage =
                        response.error?.message

                    // Check if errorMessage is not null and provide a default value if it is
                    val finalErrorMessage = errorMessage ?: ""

                    AppUtils.instance.showSnackbar(
                        fragment.requireActivity(),
                        finalErrorMessage,
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }
            21 -> {
                val fragment = owner as PersonalInfoFragment
                val error = response as Error?
                if (fragment.activity is BaseBindingActivity<*>) {
                    (fragment.activity as BaseBindingActivity<*>).dismissProgress()
                }
                // Kind 21 dismisses the progress dialog first and then always calls
                // handleApiError, including when the emitted Error is null.
                AppUtils.instance.handleApiError(fragment.requireActivity(), error, "")
            }
            22 -> {
                val fragment = owner as ProfileHomeFragment

                response as CommonResponse<*>
                if (response.error == null) {
                    // The profile is saved and the header refreshed only when data exists and the
                    // host is a BaseBindingActivity. Missing name fields are saved as empty strings.
                    val data = if (response.success == null) null else response.success!!.data as ProfileSettingResponse?
                    if (data != null && fragment.activity is BaseBindingActivity<*>) {
                        (fragment.activity as BaseBindingActivity<*>).saveProfileDetails(
                            data.firstName ?: "",
                            data.lastName ?: "",
                            data.profilePictures?.thumb ?: "",
                            data.designation ?: "",
                            data.organisationName ?: ""
                        )
                        println("Profile api call")
                        fragment.updateProfileHeader()
                    }
                } else {
                    // Profile errors are reported with an empty message argument, whereas most
                    // CommonResponse kinds pass the error's own message.
                    AppUtils.instance.handleApiError(
                        fragment.requireActivity(),
                        response.error!!,
                        ""
                    )
                }
            }
            23 -> {
                val fragment = owner as GeneralSettingsFragment
                // Kind 23 treats a null response the same as one without an error and runs the
                // logout sequence. A response that carries an error does nothing.
                response as CommonResponse<*>?
                if (response?.error == null) {
                    // Session, preferences and local data are cleared only when the host is a
                    // BaseBindingActivity. The socket step below also needs that host type,
                    // because it casts directly.
                    if (fragment.activity is BaseBindingActivity<*>) {
                        (fragment.activity as BaseBindingActivity<*>).clearSession()
                        (fragment.activity as BaseBindingActivity<*>).clearPreferences()

                        (fragment.activity as BaseBindingActivity<*>).clearLocalData()
                    }
                    val activity = fragment.requireActivity()
                    (fragment.requireActivity() as BaseBindingActivity<*>).socketViewModel.getSocket().disconnect()
                    // After the socket is disconnected, the shared SocketManager.socket reference
                    // is cleared.
                    SocketManager.socket = null
                    // finishAffinity closes this task's activities before LoginActivity is started
                    // with IS_FROM_LOGOUT set to true.
                    activity.finishAffinity()
                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.putExtra("IS_FROM_LOGOUT", true)
                    activity.startActivity(intent)
                }
            }
            24 -> {
                val fragment = owner as ProfileSectionFragment

                val error = response as Error?
                if (error != null) {
                    AppUtils.instance.handleApiError(fragment.requireActivity(), error, "")
                }
            }
            // Kind 25 is handled in showUpdateSuccess, with SocialLinksFragment as the owner.
            25 -> showUpdateSuccess(response)

            26 -> {
                val fragment = owner as TicketInvoicesFragment

                val error = response as Error?
                if (error != null) {
                    AppUtils.instance.handleApiError(fragment.requireActivity(), error, "")
                }
            }
            else -> showTeamMembers(response)
        }
    }

    /**
     * Handles kind 25. The save button is always re-enabled. The success snackbar appears for a
     * non-null response without an error; otherwise the error message is shown.
     */
    private fun showUpdateSuccess(response: Any?) {
        val fragment = owner as SocialLinksFragment
        response as CommonResponse<*>?
        fragment.setButtonLoading(fragment.binding!!.btnSave, false)
        if (response != null && response.error == null) {
            AppUtils.instance.showSnackbar(
                fragment.requireActivity(),
                fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG),
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        } else if (response?.error != null) {
            // Errors go to handleApiError with the error's own message; kind 20 shows a snackbar
            // instead.
            AppUtils.instance.handleApiError(fragment.requireActivity(), response.error, response.error?.message)
        }
    }

    /**
     * Handles kind 27, paging team members of an ExhibitorOverviewFragment into a MembersAdapter.
     * Everything, including the isLoading reset, is skipped while the fragment is not added. Page
     * 0 records the total page count and builds a new adapter, and later pages append to it.
     * Errors become a 3000 ms snackbar whose text ErrorMessages builds from the whole response.
     */
    private fun showTeamMembers(response: Any?) {
        val fragment = owner as ExhibitorOverviewFragment

        if (fragment.isAdded) {
            response as CommonResponse<*>
            fragment.isLoading = false
            if (response.error == null) {
                var teamMemberResponse: ExhibitorTeamMemberResponse? = null
                if (response.success != null) {
                    teamMemberResponse =
                        response.success?.data as ExhibitorTeamMemberResponse?
                }
                if (teamMemberResponse != null) {
                    if (fragment.page == 0 && teamMemberResponse.totalPages != null) {
                        fragment.totalPages = teamMemberResponse.totalPages as Int
                    }
                    fragment.members = teamMemberResponse.members as ArrayList<MembersItem>
                    // Visibility follows each page. When members are present, the list is shown
                    // and the empty layout hidden. An empty page 0 shows the empty layout with the
                    // team-member icon, and an empty later page leaves both views as they were.
                    if (!fragment.members.isEmpty()) {
                        fragment.binding.layoutEmpty.visibility = View.GONE
                        fragment.binding.rvTeamMembers.visibility = View.VISIBLE
                    } else if (fragment.page == 0) {
                        fragment.binding.layoutEmpty.visibility = View.VISIBLE
                        fragment.binding.rvTeamMembers.visibility = View.GONE
                        fragment.binding.ivEmpty.setImageDrawable(
                            fragment.resources.getDrawable(
                                R.drawable.ic_team_member,
                                fragment.requireActivity().theme
                            )
                        )
                    }
                    // Page 0 always builds a new adapter, even with no members, so later pages
                    // have one to append to. Later pages skip appending when the adapter is null.
                    if (fragment.page == 0) {
                        fragment.membersAdapter = MembersAdapter(
                            fragment.members, ExhibitorOverviewFragment::class.java.simpleName,
                            fragment.requireActivity(), fragment.requireContext(), ExhibitorListCallback(fragment)
                        )
                        fragment.binding.rvTeamMembers.setAdapter(fragment.membersAdapter)
                    } else {
                        if (fragment.membersAdapter != null) {
                            fragment.membersAdapter!!.members.addAll(fragment.members)
                            fragment.membersAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
                // With totalPages 4, hasMore turns false when a response arrives while page is 4
                // or more. The test runs even when the response carried no data.
                if (fragment.page >= fragment.totalPages) {
                    fragment.hasMore = false
                }
            } else {
                // The message is derived from the whole response object rather than from
                // response.error alone.
                val msg: String = ErrorMessages.getErrorMessage(
                    response
                )
                AppUtils.instance.showSnackbar(
                    fragment.requireActivity(),
                    msg,
                    fragment.requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
        }
    }

}
