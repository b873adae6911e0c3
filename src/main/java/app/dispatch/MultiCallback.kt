package app.dispatch

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import app.dispatch2.ScrollViewUtil
import app.dorterex.DorteRexBottomSheet
import app.dorterex.DorteRexUserMeetDialog
import app.dorterex.ExhibitorBookmarkRequestObserver
import app.dorterex.QnAVoteSheetFragment
import app.lounge2.DelegatePeopleFragment
import app.lounge2.LeaderboardListFragment
import app.lounge2.LiveRoomFragment
import app.lounge2.ReceptionFragment
import app.util.AppUtils
import app.util2.CommonUtils
import app.weldetec.ExhibitorTeamMemberFragment
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse
import io.reactivex.functions.Consumer

/**
 * Shared callback object like [app.dispatch2.MultiCallback2]: [kind] is chosen by the constructor
 * used and selects how [target] is handled in each callback method. A method meant for another
 * kind ends in a ClassCastException.
 */
class MultiCallback private constructor(
    val kind: Int,
    val target: Any
) : Consumer<Any?>, Observer<Any?>, NestedScrollView.OnScrollChangeListener {

    /** Failed exhibitor list requests of the room's team members. */
    constructor(i: LiveRoomFragment) : this(0, i)

    /** Scroll to the end of the leaderboard loads its next page. */
    constructor(i: LeaderboardListFragment) : this(1, i)

    /** The result of removing a bookmark on an attendee. */
    constructor(i: DelegatePeopleFragment) : this(2, i)

    /** Failed bookmark removals of a team member. */
    constructor(i: ReceptionFragment) : this(3, i)

    /** Scroll to the end of the team list loads its next page. */
    constructor(i: ExhibitorTeamMemberFragment) : this(4, i)

    /** Failed bookmark additions of a team member. */
    constructor(i: DorteRexUserMeetDialog) : this(5, i)

    /** Scroll to the end of the vote list loads its next page. */
    constructor(i: QnAVoteSheetFragment) : this(6, i)

    /** A failed bookmark of the booth. */
    constructor(i: DorteRexBottomSheet) : this(7, i)

    /** Reports a failed request on the target screen. */
    override fun accept(o: Any?) {
        when (kind) {
            0 -> {
                val i = target as LiveRoomFragment
                AppUtils.showSnackbar(i.requireActivity(), i.getString(R.string.SOMETHING_WENT_WRONG),
                    i.requireActivity().window.decorView as ViewGroup, 3000)
            }
            3 -> {
                val i = target as ReceptionFragment
                AppUtils.showSnackbar(i.requireActivity(), i.getString(R.string.SOMETHING_WENT_WRONG),
                    i.requireActivity().window.decorView as ViewGroup, 3000)
            }
            5 -> {
                val i = target as DorteRexUserMeetDialog
                AppUtils.showSnackbar(i.requireActivity(), i.getString(R.string.SOMETHING_WENT_WRONG),
                    i.requireActivity().window.decorView as ViewGroup, 3000)
            }
            else -> {
                // Kind 7: the same as the sheet's own observer of a failed bookmark change, which
                // makes the bookmark action tappable again.
                ExhibitorBookmarkRequestObserver(target as DorteRexBottomSheet, 1).accept(o)
            }
        }
    }

    /** Kind 2: the bookmark is already shown removed; only an error is told. */
    override fun onChanged(value: Any?) {
        val i = target as DelegatePeopleFragment
        val response = value as CommonResponse<*>? ?: return
        if (i.isAdded && response.error != null) {
            AppUtils.showSnackbar(i.requireActivity(), response.error?.message ?: i.getString(R.string.SOMETHING_WENT_WRONG),
                i.requireActivity().window.decorView as ViewGroup, 3000)
        }
    }

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Each list loads on while scrolling down at the end of the scroll view's content.
        if (view.getChildAt(view.childCount - 1) == null) return
        if (scrollY < ScrollViewUtil.childHeightFromEnd(view, 1) - view.measuredHeight || scrollY <= oldScrollY) return
        when (kind) {
            1 -> {
                val i = target as LeaderboardListFragment
                // hasMorePages is set once the last page has arrived; currentPage already names the
                // next page.
                if (!i.hasMorePages && !i.loading && CommonUtils.isNetworkConnected(i.requireContext())) {
                    i.loading = true
                    i.fragmentLayoutBinding.loadMoreProgress.visibility = View.VISIBLE
                    i.fetchLeaderboard()
                }
            }
            4 -> {
                val i = target as ExhibitorTeamMemberFragment
                if (i.hasMorePages && !i.isLoadingMore && CommonUtils.isNetworkConnected(i.requireContext())) {
                    i.isLoadingMore = true
                    i.page++
                    i.fetchMembers()
                }
            }
            else -> {
                // Kind 6: pages run from 1 to the totalPages of the first page.
                val i = target as QnAVoteSheetFragment
                if (i.currentPage < i.totalPages && CommonUtils.isNetworkConnected(i.requireContext())) {
                    i.currentPage++
                    i.loadVotes()
                }
            }
        }
    }
}
