/*
 * Shows a bottom sheet dialog listing who liked a feed item, loading the list in pages of ten.
 * onCreateDialog builds the dialog, inflates the shimmer list layout, gives a scroll listener this
 * fragment, sizes the sheet to two thirds of the screen and requests the first page. fetchLikes
 * sends a request built from feedId and currentPage to FeedViewModel on every call, but attaches
 * the response observer only on the first. Paging state lives in public fields, so any helper
 * given the fragment can read and change it between calls.
 */
package app.fragments

import android.app.Dialog
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import app.adapters.LikesAdapter
import app.binding.ShimmerListBinding5
import theme.ThemeColors
import app.ui.ResponseObserver2
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList

class LikesBottomSheetFragment : HiltLikesBottomSheetFragment(LikesBottomSheetFragment::class.java.simpleName) {

    lateinit var layoutBottomSheetBinding: ShimmerListBinding5
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: LikesAdapter

    var navigateResponse: NavigateCallResponse? = null
    /**
     * Display height in pixels, filled in during onCreateDialog before the peek height is derived
     * from it; it stays 0 until then.
     */
    var screenHeight = 0
    /**
     * Feed item whose likes are requested. It must be set before the dialog is created, since
     * onCreateDialog calls fetchLikes straight away; it is empty by default.
     */
    var feedId = ""
    /**
     * Set on the first fetchLikes call so that later page loads do not attach another response
     * observer.
     */
    var isLikesRequested = false
    var likesList: ArrayList<LikedByItem>? = null

    /**
     * Page index sent with each request. fetchLikes reads it as it stands, so it has to be
     * advanced before the next page is requested.
     */
    var currentPage = 0
    var isLastPage = false
    var isLoading = true
    var pastVisibleItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    var totalPages = 0
    var isLoadingFromSwipe = false
    var isLoadMore = false

    /**
     * Each view model is created lazily on first access and scoped to this fragment, so it lives
     * as long as the fragment rather than the activity.
     */
    val feedViewModel: FeedViewModel by viewModels()
    val contestOptionsViewModel: ContestOptionsViewModel by viewModels()
    val exhibitorAddBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    val exhibitorRemoveBookMarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()

    val disposables = CompositeDisposable()

    /** Whether the bookmark response observers are attached (each once, at the first tap). */
    var removeObserverAttached = false
    var addObserverAttached = false

    companion object {
        val TAG: String = LikesBottomSheetFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    /**
     * Order matters here: the content view is set before BottomSheetBehavior.from is called,
     * because the root has no parent until the dialog hosts it. The likes request goes out last,
     * once the list and its scroll listener exist.
     */
    override fun onCreateDialog(
        savedInstanceState: Bundle?

    ): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Inflated with a null parent and attachToParent false; the dialog becomes its host at
        // setContentView below.
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_likes,
            null,
            false
        )

        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        layoutBottomSheetBinding.shimmerRecyclerView.layoutManager = layoutManager

        val context = requireContext()
        // The divider colour is the theme colour named by the PRIMARY_FONT_COLOR string resource,
        // resolved against the same context.
        layoutBottomSheetBinding.shimmerRecyclerView.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
            setDrawable(ColorDrawable(ThemeColors.getColor(context, context.getString(
                R.string.PRIMARY_FONT_COLOR))))
        })

        // The listener is given this fragment, through which it can reach the public paging fields
        // and fetchLikes.
        layoutBottomSheetBinding.shimmerRecyclerView.addOnScrollListener(PagedListScrollListener(this@LikesBottomSheetFragment))

        // The behavior belongs to the container the dialog wrapped around the content view, not to
        // the root, so the root's parent is passed.
        bottomSheetBehavior =
            BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)

        val dimension = this.resources.getDimension(R.dimen._10dp).toInt()
        val relNotch = layoutBottomSheetBinding.relNotch
        // Fixes the notch strip height to the _10dp dimension; reassigning layoutParams is what
        // makes the view apply the new height.
        with(relNotch.layoutParams as ViewGroup.LayoutParams) {
            this.height = dimension
            relNotch.layoutParams = this
            screenHeight = Resources.getSystem().displayMetrics.heightPixels
        }
        // The peek height is the screen height minus a third of it. On a 1920 px display, 1920 / 3
        // = 640 and the sheet peeks at 1280 px; integer division drops any remainder.
        val layoutParamHeight: Int =
            (Resources.getSystem().displayMetrics.heightPixels) / 3
        bottomSheetBehavior.peekHeight = screenHeight - layoutParamHeight

        // Starts collapsed, so the sheet opens at that peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Sets the row layout the shimmer list shows as its placeholder.
        layoutBottomSheetBinding.shimmerRecyclerView.setDemoLayoutReference(R.layout.shimar_likes_row_item)

        fetchLikes()

        return bottomSheet
    }

    /**
     * Requests one page of at most ten likes for feedId at currentPage. Every call reaches
     * getLikes, so calling again with the same currentPage requests that page again. Results come
     * back through interestsResponse to ResponseObserver2, not as a return value.
     */
    fun fetchLikes() {
        val request = Request(Payload(
            FeedRequest().apply {
                feedId = this@LikesBottomSheetFragment.feedId
                currentPage = this@LikesBottomSheetFragment.currentPage
                limit = 10
            }
        ))
        feedViewModel.getLikes(requireContext(), request)
        // the response observer is registered only once
        if (!isLikesRequested) {
            isLikesRequested = true
            // The observer's lifecycle owner is this fragment, so it is removed when the sheet is
            // destroyed. The flag above keeps repeated page loads from stacking duplicate observers.
            feedViewModel.interestsResponse.observe(
                this@LikesBottomSheetFragment,
                ResponseObserver2(this@LikesBottomSheetFragment)
            )
        }
    }

    /**
     * Clears the observables of the feed and contest view models when the view is destroyed; the
     * two bookmark view models are not cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        feedViewModel.clearObservables()
        contestOptionsViewModel.clearObservables()
    }
}
