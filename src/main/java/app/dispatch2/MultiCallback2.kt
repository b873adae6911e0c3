/*
 * Routes three kinds of callbacks to many different screens through one object: a Google Play
 * Services String task, NestedScrollView scroll changes and an RxJava Consumer. Each constructor
 * stores a numeric kind code together with the screen or application object, and each callback
 * switches on that code and casts target to the matching type. accept shows a generic error,
 * onScrollChange runs the next-page check for list screens, and onComplete saves a token into
 * SessionPrefs. The scroll branches share page state that lives on the target (isLoading, page
 * counters, isLastPage): each branch sets isLoading to true, and nothing here sets it back.
 */
package app.dispatch2

import app.util.SessionPrefs
import app.util.AppUtils
import app.util2.CommonUtils
import app.lounge2.DelegatePeopleFragment
import app.lounge2.ParticipateChatFragment
import app.lounge2.ReceptionFragment
import app.lounge2.GroupChatFragment
import app.lounge2.SessionPollFragment
import app.lounge2.SessionDetailFragment
import app.weldetec.WeldeTecAnalyticsFragment
import app.lounge2.ActionRunnable2
import app.weldetec.WeldeTecListFragment
import app.weldetec.ExhibitorTeamMemberFragment
import app.fragments.LikesBottomSheet
import app.fragments.ScanLeadProfileSheet
import app.dorterex.DorteRexUserMeetDialog
import app.dorterex.QnAVoteSheetFragment
import app.dorterex.DorteRexProfileFragment
import app.booth.actions.DeferredActionRunnable
import app.hilt.MyScheduleMeetingsFragment
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.search.SearchActivity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import io.reactivex.functions.Consumer
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Shared callback object; [kind] is chosen by the constructor used and selects
 * how [target] is handled in each callback method.
 */
class MultiCallback2 private constructor(
    val kind: Int,
    val target: Any
) : OnCompleteListener<String>, NestedScrollView.OnScrollChangeListener, Consumer<Any?> {

    /**
     * Each overload fixes the kind code, and that code alone picks the branch in every callback.
     * The codes do not follow declaration order (LikesBottomSheet is 15, ScanLeadProfileSheet is
     * 16), so match on the number, not on position. The else branches take every code they do not
     * list: accept's else casts to ExhibitorTeamMemberFragment (28) and onScrollChange's else
     * casts to MyScheduleMeetingsFragment (29).
     */
    constructor(i: TorritraApplicationClass) : this(12, i)
    constructor(i: MainActivity) : this(13, i)
    constructor(i: SearchActivity) : this(14, i)
    constructor(i: ScanLeadProfileSheet) : this(16, i)
    constructor(i: LikesBottomSheet) : this(15, i)
    constructor(i: DorteRexUserMeetDialog) : this(17, i)
    constructor(i: QnAVoteSheetFragment) : this(18, i)
    constructor(i: DorteRexProfileFragment) : this(19, i)
    constructor(i: WeldeTecAnalyticsFragment) : this(27, i)
    constructor(i: DelegatePeopleFragment) : this(20, i)
    constructor(i: SessionDetailFragment) : this(25, i)
    constructor(i: ReceptionFragment) : this(22, i)
    constructor(i: ParticipateChatFragment) : this(23, i)
    constructor(i: SessionPollFragment) : this(26, i)
    constructor(i: GroupChatFragment) : this(21, i)
    constructor(i: WeldeTecListFragment) : this(24, i)
    constructor(i: ExhibitorTeamMemberFragment) : this(28, i)
    constructor(i: MyScheduleMeetingsFragment) : this(29, i)

    /** Reports a failed request on the target screen. */
    override fun accept(o: Any?) {
        // Any code without its own branch falls to the else cast below, so this listener only
        // suits the kinds listed here plus 28.
        when (kind) {
            15 -> {
                val i = target as LikesBottomSheet
                i.requireActivity()
                AppUtils.handleApiError(i.requireActivity(), null, i.getString(R.string.SOMETHING_WENT_WRONG))
            }
            16 -> {
                val i = target as ScanLeadProfileSheet
                // The snackbar is attached to the bottom sheet dialog's own window rather than the
                // activity's, so it draws above the sheet; the cast needs that window to exist.
                AppUtils.showSnackbar(i.requireActivity(), i.getString(R.string.SOMETHING_WENT_WRONG),
                        i.bottomSheet.window?.decorView as ViewGroup, 3000)
            }
            17 -> {
                val i = target as DorteRexUserMeetDialog
                AppUtils.showSnackbar(i.requireActivity(), i.getString(R.string.SOMETHING_WENT_WRONG),
                        i.requireActivity().window.decorView as ViewGroup, 3000)
            }
            18 -> {
                val i = target as QnAVoteSheetFragment
                AppUtils.showSnackbar(i.requireActivity(), i.getString(R.string.SOMETHING_WENT_WRONG),
                        i.requireActivity().window.decorView as ViewGroup, 3000)
            }
            19 -> {
                val i = target as DorteRexProfileFragment
                // The action button is re-enabled so the request can be tried again, unless
                // bookmarkPending holds it off.
                if(!i.bookmarkPending) i.fragmentDorteRexViewProfileBinding.frameU.isEnabled = true
                AppUtils.showSnackbar(i.requireActivity(), i.getString(R.string.SOMETHING_WENT_WRONG),
                    i.requireActivity().window.decorView as ViewGroup, 3000)
            }
            // Kinds 20 and 22 show nothing; requireActivity only throws IllegalStateException when
            // the fragment is no longer attached.
            20 -> {
                val i = target as DelegatePeopleFragment
                i.requireActivity()
            }
            22 -> {
                val i = target as ReceptionFragment
                i.requireActivity()
            }
            26 -> {
                val i = target as SessionPollFragment
                // Uses the activity's getString instead of the fragment's; both resolve the same
                // string resource.
                AppUtils.showSnackbar(i.requireActivity(),
                        i.requireActivity().getString(R.string.SOMETHING_WENT_WRONG),
                        i.requireActivity().window.decorView as ViewGroup, 3000)
            }
            else ->  {
                // Reached by code 28 and by every code not listed above, each of which is cast
                // here.
                val i = target as ExhibitorTeamMemberFragment
                AppUtils.showSnackbar(i.requireActivity(), i.getString(R.string.SOMETHING_WENT_WRONG),
                        i.requireActivity().window.decorView as ViewGroup, 3000)
            }
        }
    }

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int){
        // The branches share one trigger. The scroll must be moving down (scrollY > oldScrollY)
        // and scrollY must reach ScrollViewUtil.childHeightFromEnd(view, 1) minus the view's
        // measured height. For example, if that helper returns 3000 and the viewport is 1200 tall,
        // the trigger holds from scrollY 1800.
        when (kind) {
            14 -> {
                val i = target as SearchActivity
                // A null last child means the scroll view has no content yet, so no paging check
                // runs.
                val isLastItemVisible = view.getChildAt(view.childCount - 1)
                if (isLastItemVisible != null) {
                    if (scrollY >= ScrollViewUtil.childHeightFromEnd(view, 1) - view.measuredHeight && scrollY > oldScrollY && scrollY > 0) {
                        if(i.exhibitorLayoutManager!=null) {
                            i.visibleItemCount = i.exhibitorLayoutManager!!.childCount
                            i.totalItemCount = i.exhibitorLayoutManager!!.itemCount
                            val firstVisibleItem = i.exhibitorLayoutManager!!.findFirstVisibleItemPosition()
                            if (!i.isLoading) {
                                // Checks whether the visible window reaches the last loaded item:
                                // 10 visible items starting at position 40 with 50 loaded gives 50
                                // >= 50, so a load starts.
                                if (i.visibleItemCount + firstVisibleItem >= i.totalItemCount) {
                                    // isLoading is set even when exhibitorPageCount is 1 or less.
                                    // After that, no further load starts until other code clears
                                    // it.
                                    i.isLoading = true
                                    if (i.exhibitorPageCount > 1) {
                                        i.listCurrentPage++
                                        if (!i.isAllCategorySelected) {
                                            // Which fetch runs depends on isAllCategorySelected;
                                            // both use the current searchText and the page number
                                            // that was just raised.
                                            i.fetchExhibitorsByCategory(i.searchText, i.selectedCategories)
                                        } else {
                                            i.fetchAllExhibitors(i.searchText, i.exhibitorCategoryLabels)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            21 -> {
                val i = target as GroupChatFragment
                if (!i.hasScrolled) i.hasScrolled = true
                // Without a layout manager, both counts become 0 instead of failing.
                i.visibleItemCount = i.layoutManager?.childCount ?: 0
                i.totalItemCount = i.layoutManager?.itemCount ?: 0
                i.layoutManager?.findFirstVisibleItemPosition()
                val isLastItemVisible = view.getChildAt(view.childCount - 1)
                if (isLastItemVisible != null) {
                    if (scrollY >= ScrollViewUtil.childHeightFromEnd(view, 1) - view.measuredHeight && scrollY > oldScrollY) {
                        if (scrollY > 0) {
                            val contentHeight = i.requireBinding().feedShimmer.height
                            // The threshold comes from the height of feedShimmer and scrollOffset.
                            // For a height of 5000 and an offset of 1500 it is 5000 - 500 = 4500;
                            // for an offset of 6000 or more it is 5000 - 2000 = 3000. Passing it
                            // hides the new-message badge and sets overlayState to 0.
                            val threshold = if (i.scrollOffset < contentHeight) {
                                contentHeight - (i.scrollOffset - 1000)
                            } else contentHeight - 2000
                            if (scrollY >= threshold) {
                                i.requireBinding().newMessageBadge.visibility = View.GONE
                                i.overlayState = 0
                            }
                        }
                        // onScrolledToBottom runs on every downward bottom hit, even when scrollY
                        // is 0 or the threshold was not reached.
                        i.onScrolledToBottom()
                    } else if (scrollY == 0 && oldScrollY > scrollY) {
                        val contentHeight = i.requireBinding().feedShimmer.height
                        val threshold = if (i.scrollOffset < contentHeight) {
                            contentHeight - (i.scrollOffset - 1000)
                        } else  contentHeight - 2000
                        if (scrollY >= threshold) {
                            i.requireBinding().newMessageBadge.visibility = View.GONE
                            i.overlayState = 0
                        }
                        i.onScrolledToTop()
                    }
                }
            }
            23 -> {
                val i = target as ParticipateChatFragment
                println("Scrolling event")
                val isLastItemVisible = view.getChildAt(view.childCount - 1)
                if (isLastItemVisible != null) {
                    if (scrollY >= ScrollViewUtil.childHeightFromEnd(view, 1) - view.measuredHeight && scrollY > oldScrollY) {
                        // A page request starts only when more pages exist, the device has a
                        // network connection and no request is in flight.
                        if (!i.isLastPage && CommonUtils.isNetworkConnected(i.mContext)) {
                            if (!i.isLoading) {
                                // isLoading is set before the 500 ms delay, so scroll events
                                // during the wait cannot post a second runnable.
                                i.isLoading = true
                                Handler(Looper.getMainLooper()).postDelayed(
                                    ActionRunnable2(i),
                                    500
                                )
                            }
                        }
                    }
                }
            }
            24 -> {
                val i = target as WeldeTecListFragment
                println("Scrolling event")
                val isLastItemVisible = view.getChildAt(view.childCount - 1)
                if (isLastItemVisible != null) {
                    if (scrollY >= ScrollViewUtil.childHeightFromEnd(view, 1) - view.measuredHeight && scrollY > oldScrollY) {
                        if (!i.isLastPage && CommonUtils.isNetworkConnected(i.mContext)) {
                            if (!i.isLoading) {
                                i.isLoading = true
                                // The progress bar is shown at once, before the delayed runnable
                                // runs on the main looper.
                                i.requireBinding().progressBar.visibility = View.VISIBLE
                                Handler(Looper.getMainLooper()).postDelayed(
                                    ActionRunnable2(i, 1),
                                    500
                                )
                            }
                        }
                    }
                }
            }
            25 -> {
                val i = target as SessionDetailFragment
                val isLastItemVisible = view.getChildAt(view.childCount - 1)
                if (isLastItemVisible != null) {
                    if (scrollY >= ScrollViewUtil.childHeightFromEnd(view, 1) - view.measuredHeight && scrollY > oldScrollY) {
                        if (!i.isLastPage && CommonUtils.isNetworkConnected(i.mContext)) {
                            if (!i.isLoading) {
                                i.isLoading = true
                                i.requireBinding().progressBar.visibility = View.VISIBLE
                                Handler(Looper.getMainLooper()).postDelayed(
                                    ActionRunnable2(i),
                                    500
                                )
                            }
                        }
                    }
                }
            }
            27 -> {
                val i = target as WeldeTecAnalyticsFragment
                val isLastItemVisible = view.getChildAt(view.childCount - 1)
                if (isLastItemVisible != null) {
                    if (scrollY >= ScrollViewUtil.childHeightFromEnd(view, 1) - view.measuredHeight && scrollY > oldScrollY && scrollY > 0) {
                        if(i.layoutManager!=null) {
                            i.visibleItemCount = i.layoutManager!!.childCount
                            i.totalItemCount = i.layoutManager!!.itemCount
                            val firstVisibleItem = i.layoutManager!!.findFirstVisibleItemPosition()
                            // Unlike the search branch, isLoading is set and currentPage raised
                            // only when hasMorePages is true, so a screen with no more pages is
                            // never left marked as loading.
                            if (!i.isLoading && i.visibleItemCount + firstVisibleItem >= i.totalItemCount) {
                                if (!i.isLoading) {
                                    if (i.hasMorePages) {
                                        i.isLoading = true
                                        i.currentPage++
                                        i.loadNextPage()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Handles code 29 and every code without its own branch above, each of which is
                // cast here.
                val i = target as MyScheduleMeetingsFragment
                val isLastItemVisible = view.getChildAt(view.childCount - 1)
                if (isLastItemVisible != null) {
                    if (scrollY >= ScrollViewUtil.childHeightFromEnd(view, 1) - view.measuredHeight && scrollY > oldScrollY) {
                        if (!i.isLastPage && CommonUtils.isNetworkConnected(i.mContext)) {
                            if (!i.isLoading) {
                                i.isLoading = true
                                i.requireBinding().progressBar.visibility = View.VISIBLE
                                Handler(Looper.getMainLooper()).postDelayed(
                                    ActionRunnable2(i),
                                    500
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /** Stores the received device token in the app preferences. */
    override fun onComplete(task: Task<String>) {
        // target is cast without checking kind, so only an instance built from the
        // TorritraApplicationClass constructor can serve as this completion listener.
        val i = target as TorritraApplicationClass
        // A failed task stores nothing, and any token saved earlier stays in place.
        if (task.isSuccessful) {
            val token = task.result as String?
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.preferences = i.getSharedPreferences("TORRITRA_APP_" + i.getString(R.string.app_name) + "_" + Store.eventType,
                    Context.MODE_PRIVATE)
            }
            // Writes the task result under "DeviceToken"; a null result is passed through as null.
            SessionPrefs.instance!!.putString("DeviceToken", token)
        }
    }
}
