/*
 * Renders the reception screen's LiveData results into the owning fragment's views, with the
 * constructor's kind fixing which response shape each emission is cast to. Every branch reads and
 * writes the fragment's binding, view models and lists through with(owner). The branches that call
 * requireActivity or requireContext throw if the fragment is not attached. Exhibitor results
 * rebuild the header sections. Meeting results replace the room list adapter, leaderboard results
 * refill the fragment's leaderBoardUsers list, and any other kind shows the success message as a
 * snackbar.
 */
package app.lounge2

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexboxLayoutManager
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.leaderboard.LeaderBoardResponse
import com.torritra.models.leaderboard.LeaderBoardUsersItem
import com.torritra.models.leaderboard.TopLeaderBoardUsers
import com.torritra.models.meeting.MeetingResponse
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.ui.activity.main.MainActivity
import app.adapters.LeaderboardAdapter
import app.meeting.schedule.MyScheduleMeetingAdapter
import app.ui.BaseBindingActivity
import app.util.AppUtils
import app.util.SessionPrefs
import com.torritra.ecnoviembre2022.R

/**
 * Observes the reception screen's responses; [kind] selects exhibitors (0), meetings (1),
 * leaderboard (2) or a plain message (any other value).
 */
class ResponseObserver4(val owner: ReceptionFragment,val kind: Int): Observer<Any?> {
    override fun onChanged(value: Any?) {
        // with(owner) makes binding, hostActivity, the view models and leaderBoardUsers resolve
        // against the ReceptionFragment, so this code changes that fragment's state directly.
        with(owner) {
            when(kind)
            {
                0 -> {
                    val response=value as CommonResponse<*>?
                    if (response?.error==null)
                    {

                        val exhibitorResponse=response?.success?.data as ExhibitorListResponse?
                        val exhibitors=exhibitorResponse!!.exhibitors
                        // Old section views are removed first, so each emission replaces the
                        // headers instead of stacking new ones under the previous set.
                        binding?.headerContainer?.removeAllViews()
                        binding?.headerContainer?.invalidate()
                        // Sections are built only when the host is MainActivity; otherwise the
                        // container is left empty after the clear above.
                        if (hostActivity is MainActivity) {
                            val sectionList: ArrayList<String> = ArrayList()
                            // Section titles start in a new list filled from the activity's lounge
                            // tab names, so appending the booth title below leaves the activity's
                            // own list unchanged.
                            sectionList.addAll((hostActivity as BaseBindingActivity<*>).loungeTabNames)

                            var isVisible: Boolean = false
                            val activity = hostActivity as MainActivity
                            // singleOrNull gives null when no web tab or more than one has the
                            // VIRTUAL_BOOTH meta name, so the booth section is added only for
                            // exactly one match.
                            val webTabItem =
                                getWebTabs(activity.sectionData)?.singleOrNull { it?.eventSectionMetaName == "VIRTUAL_BOOTH" }

                            if (webTabItem != null) {
                                sectionList.add(webTabItem.label ?: "")
                                isVisible = true
                            }

                            // With no titles at all, the container keeps its previous visibility
                            // and no section is added.
                            if (sectionList.size > 0) {
                                binding?.headerContainer?.visibility = View.VISIBLE
                                for (i in 0 until sectionList.size) {

                                    val header = sectionList[i]
                                    println("Header = $header")

                                    val filterArrayList = ArrayList<String>()
                                    val activity = hostActivity as MainActivity
                                    var eventSectionId: Int? = 0
                                    var eventSubSectionId: Int? = 0
                                    // The i-th event subsection feeds the i-th title. When there
                                    // are fewer subsections than titles, the ids stay 0 and the
                                    // filter list stays empty: with 3 subsections and 4 titles,
                                    // index 3 gets ids 0 and no filters.
                                    if ((activity.eventSubsections?.size ?: 0) > i) {
                                        val activity = hostActivity as MainActivity
                                        val subSection = activity.eventSubsections?.get(i)
                                        if (!subSection?.categoryList.isNullOrEmpty()) {
                                            // Section and subsection ids come from the first
                                            // category only, while every category's name becomes a
                                            // filter entry, with a null name stored as an empty
                                            // string.
                                            eventSectionId =
                                                subSection?.categoryList?.get(0)?.eventSectionId?.toInt()
                                            eventSubSectionId =
                                                subSection?.categoryList?.get(0)?.eventSubsectionId?.toInt()
                                            for (j in subSection?.categoryList?.indices ?: IntRange.EMPTY) {
                                                filterArrayList.add(
                                                    subSection?.categoryList?.get(j)?.exhibitorCategoryName ?: ""
                                                )
                                            }
                                        }
                                    }

                                    // When the booth tab was appended it is the last title, and
                                    // only that call passes true. With 3 lounge tabs plus the
                                    // booth, indices 0 to 2 pass positions 1 to 3 with false, and
                                    // index 3 passes position 4 with true.
                                    if (isVisible) {
                                        if ((sectionList.size - 1) == i) {
                                            addExhibitorSection(
                                                exhibitors,
                                                binding?.headerContainer!!,
                                                header,
                                                filterArrayList,
                                                i + 1,
                                                true,
                                                eventSectionId,
                                                eventSubSectionId
                                            )
                                        } else {
                                            addExhibitorSection(
                                                exhibitors,
                                                binding?.headerContainer!!,
                                                header,
                                                filterArrayList,
                                                i + 1,
                                                false,
                                                eventSectionId,
                                                eventSubSectionId
                                            )
                                        }

                                    } else {
                                        addExhibitorSection(
                                            exhibitors,
                                            binding?.headerContainer,
                                            header,
                                            filterArrayList,
                                            i + 1,
                                            false,
                                            eventSectionId,
                                            eventSubSectionId
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Meeting results: a non-empty list gets a flexbox-laid-out adapter, and an empty
                // or missing one gets an empty adapter with the filter bar hidden. In both cases
                // MainActivity's onMeetingsLoaded runs afterwards.
                1->{
                    val response=value as CommonResponse<*>
                    if (response.error == null&&response.success?.data!=null&&(response.success?.data as MeetingResponse)!=null)
                    {

                        val meetings=((response.success?.data) as MeetingResponse).meetings
                        val listItem=meetings?.listitem
                        if (!listItem.isNullOrEmpty())
                        {
                            binding?.filterContainer?.visibility=View.VISIBLE
                            val list = ArrayList(listItem)
                            // Width in pixels from the system display metrics, handed to the
                            // adapter as its last argument.
                            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                            val myMeetingAdapter= MyScheduleMeetingAdapter(list,requireActivity(),requireContext(),
                                ArrayList(),meetingInteractionViewModel,meetingJoinViewModel,viewLifecycleOwner,
                                NoOpCallback(), ReceptionFragment::class.java.simpleName,screenWidth)
                            // showJoinButton is overwritten only when the response carries
                            // showCal; otherwise the adapter keeps its own default.
                            meetings?.showCal?.let { myMeetingAdapter.showJoinButton = it }
                            // A fresh layout manager is installed on each non-empty load, while
                            // the empty branch keeps whatever manager the list already has.
                            val flexLayoutManager = FlexboxLayoutManager(hostActivity!!)
                            flexLayoutManager.setFlexDirection(0)
                            flexLayoutManager.setFlexWrap(0)
                            binding?.roomList?.layoutManager = flexLayoutManager
                            binding?.roomList?.adapter = myMeetingAdapter
                        }
                        else
                        {
                            binding?.filterContainer?.visibility=View.GONE
                           // The empty adapter is built without a screen width and with a
                           // NoOpEventListener instead of a NoOpCallback.
                           val myMeetingAdapter= MyScheduleMeetingAdapter(ArrayList(),requireActivity(),requireContext(),
                                ArrayList(),meetingInteractionViewModel,meetingJoinViewModel,viewLifecycleOwner,
                                NoOpEventListener(),ReceptionFragment::class.java.simpleName)
                            meetings?.showCal?.let { myMeetingAdapter.showJoinButton = it }
                            binding?.roomList?.adapter=myMeetingAdapter
                        }

                        (requireActivity() as MainActivity).onMeetingsLoaded()
                    }
                    else if (response.error != null)
                    {
                        // Runs only when error is set, so a response with neither an error nor
                        // meeting data changes nothing.
                        AppUtils.showErrorMessage(requireActivity(),null,
                            response.error?.message.toString(), true)
                    }
                }
                2 -> {
                    val response = value as CommonResponse<*>
                    // The loading indicator is hidden before the outcome is checked, so it
                    // disappears on both success and error.
                    binding?.loadingIndicator?.setVisibility(View.GONE)
                    if (response.error == null) {

                        // Cleared before refilling, so each emission replaces the rows instead of
                        // appending to the previous ones.
                        leaderBoardUsers.clear()
                        val success = response.success?.data as LeaderBoardResponse
                        val topLeaderBoardUsers = success.topLeaderBoardUsers
                        // An empty or null top list leaves the footer and the adapter untouched,
                        // with the rows just cleared.
                        if (!topLeaderBoardUsers.isNullOrEmpty() ) {
                            binding?.footerContainer?.visibility = View.VISIBLE
                            var currentUser: TopLeaderBoardUsers? = null
                            // singleOrNull picks the logged-in user's entry, and zero matches or
                            // more than one give null. Entries without a userId never match.
                            currentUser = topLeaderBoardUsers.singleOrNull {
                                if (it?.userId != null) {
                                    val context = requireContext()
                                    // The session prefs singleton is created on first use here and
                                    // bound to the shared preferences whose name is built from the
                                    // app name and Store.prefsSuffix.
                                    if (SessionPrefs.instance == null) {
                                        SessionPrefs.instance = SessionPrefs()
                                        val prefs = SessionPrefs.instance
                                        if (prefs != null) {
                                            val appName = context.getString(R.string.app_name)
                                            prefs.preferences = context.getSharedPreferences(
                                                "TORRITRA_APP_" + appName + "_" + Store.prefsSuffix, 0
                                            )
                                        }
                                    }
                                    it.userId == SessionPrefs.instance?.getString("LoggedInUSerMongoId", "")
                                } else {
                                    false
                                }
                            }
                            // Indices 0 to 2 are always kept. Index 3 is kept only when the
                            // logged-in user was found, and then the loop stops. With 10 entries
                            // and the user found, 4 rows are kept; without the user, 3 are kept.
                            for (i in topLeaderBoardUsers.indices) {
                                val leaderBoardUsersItem = LeaderBoardUsersItem(
                                    topLeaderBoardUsers[i]?.activityLevel,
                                    topLeaderBoardUsers[i]?.id,
                                    topLeaderBoardUsers[i]?.userId,
                                    topLeaderBoardUsers[i]?.user
                                )
                                if (i < 3) {
                                    leaderBoardUsers.add(leaderBoardUsersItem)
                                } else if (currentUser != null) {
                                    leaderBoardUsers.add(leaderBoardUsersItem)
                                }
                                if (i == 3) {
                                    break
                                }
                            }

                            println("topLeaderBoardItemList - ${leaderBoardUsers.size} Also - $currentUser")
                            // The adapter starts empty and then gets the rows and the response's
                            // currentUser through updateData. Its last constructor argument is
                            // whether the logged-in user was found.
                            val leaderboardAdapter = LeaderboardAdapter(
                                emptyList(),
                                ReceptionFragment::class.java.simpleName,requireActivity(), currentUser != null
                            )
                            binding?.speakerList?.adapter = leaderboardAdapter
                            leaderboardAdapter.updateData(leaderBoardUsers, success.currentUser)
                        }
                    } else {
                        // Both the error and its message are asserted non-null here.
                        AppUtils.showErrorMessage(requireActivity(),null,
                            response.error!!.message!!, true)
                    }
                }
                else -> {
                    // Any other kind only reports success: the success message is shown as a
                    // snackbar on the activity's decor view, and an error response does nothing.
                    val response=value as CommonResponse<*>
                    if (response.error==null)
                            {
                                AppUtils.showSnackbar(requireActivity(),response.success?.message.
                                toString(),requireActivity().window.decorView as ViewGroup,3000)
                            }

                }
            }
        }


    }
}
