/*
 * Shows who liked a feed post, a contest entry or a contest comment in a bottom-sheet dialog with
 * a shimmer placeholder list. onCreateDialog inflates the layout, sizes the sheet, attaches a
 * paging scroll listener and picks one of three loaders from isContest and the
 * isFromResponseContest argument. Each loader builds a page request from targetId and currentPage
 * and streams the results into a view model. On its first call, it also registers an observer on
 * that view model's LiveData, which renders the list. Subscriptions live in the view models'
 * disposables, and onDestroyView clears them. targetId and isContest are carried across recreation
 * through the saved state.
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
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import theme.ThemeColors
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
import app.util2.isNetworkConnected
import dagger.hilt.android.AndroidEntryPoint
import app.ui.CommentLikesObserver
import app.ui.FeedLikesObserver
import app.responses.ContestLikesObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.binding.ShimmerListBinding5
import usecases.ContestOptionsRepository
import app.mapping.FeedRepository
import app.feed.observers.FeedEventObserver
import app.adapters.LikesAdapter2

@AndroidEntryPoint
class LikesBottomSheet : HiltBaseFragmentA(LikesBottomSheet::class.java.simpleName) {
    lateinit var layoutBottomSheetBinding: ShimmerListBinding5
    /**
     * Display height in pixels, read in onCreateDialog to derive the collapsed peek height.
     */
    var screenHeight :Int = 0
    /**
     * Id of the liked item: sent as feedId for feed and entry likes, or as commentId for comment
     * likes. It is empty when newInstance gets null.
     */
    var targetId = ""
    /**
     * Set by whichever loader runs first, so repeated loads never register a second LiveData
     * observer; one flag covers both view models.
     */
    private var observing = false
    /**
     * Scoped to this fragment by viewModels(), so this view model and its disposables live as long
     * as the sheet does.
     */
    val feedViewModel: FeedViewModel by viewModels ()
    var likedByItems:ArrayList<LikedByItem>? = null
    var adapter: LikesAdapter2? = null
    /**
     * Page index sent with each request: as currentPage for feed and entry likes, and as page for
     * comment likes.
     */
    var currentPage = 0
    var hasMore = false
    var initialized = true
    var pastVisibleItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    var previousTotal = 0
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var layoutManager:LinearLayoutManager
    var isLoading = false
    var isRefreshing = false
    /**
     * Chooses the contest loaders over the feed loader in onCreateDialog. It is set by newInstance
     * and restored from saved state.
     */
    var isContest:Boolean = false
    lateinit var bottomSheet:BottomSheetDialog
    /**
     * In contest mode, true loads comment likes instead of entry likes. The value is read from the
     * isFromResponseContest argument.
     */
    var isFromResponse: Boolean = false
    val contestViewModel: ContestOptionsViewModel by viewModels()
    var navigateResponse:NavigateCallResponse? = null


    val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()
    val compositeDisposable = CompositeDisposable()

    /** Whether the bookmark response observers are attached (each once, at the first tap). */
    var removeObserverAttached = false
    var addObserverAttached = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {

        }
        // A recreated sheet lists the likes it listed before (onSaveInstanceState).
        savedInstanceState?.let {
            // Keys match onSaveInstanceState; when a key is absent, the field keeps its current
            // value.
            targetId = it.getString("targetId", targetId)
            isContest = it.getBoolean("isContest", isContest)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("targetId", targetId)
        outState.putBoolean("isContest", isContest)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog must be a BottomSheetDialog, or this cast throws ClassCastException.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Inflated without a parent; setContentView then places the root inside the sheet's
        // container.
        layoutBottomSheetBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_likes, null, false)
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        layoutManager = LinearLayoutManager(requireActivity())
        layoutBottomSheetBinding.shimmerRecyclerView.layoutManager = layoutManager

        layoutBottomSheetBinding.shimmerRecyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            setDrawable(ColorDrawable(ThemeColors.getColor(requireContext(), requireContext().getString(R.string.PRIMARY_FONT_COLOR))))
        })

        layoutBottomSheetBinding.shimmerRecyclerView.addOnScrollListener(PagingScrollListener(this))

        // setContentView must run first so the root has a parent; BottomSheetBehavior.from needs
        // that container.
        val parent = layoutBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)

        val mNotchHeight = resources.getDimension(R.dimen._10dp).toInt()
        val layoutParams: ViewGroup.LayoutParams = layoutBottomSheetBinding.relNotch.layoutParams
        layoutParams.height = mNotchHeight
        layoutBottomSheetBinding.relNotch.layoutParams = layoutParams

        // System display metrics give the whole screen height, regardless of this window's size.
        screenHeight = Resources.getSystem().displayMetrics.heightPixels

        // For example, on a 2400 px screen this is 800, so the sheet peeks 1600 px, which is two
        // thirds of the screen.
        val peakHeight = screenHeight.div(3)

        bottomSheetBehavior.setPeekHeight(screenHeight - peakHeight)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

        // Row layout repeated as the placeholder while the list loads.
        layoutBottomSheetBinding.shimmerRecyclerView.setDemoLayoutReference(R.layout.shimar_likes_row_item)
        // Overrides isFromResponse only when the key exists. The bundle from newInstance is empty,
        // so the flag stays false.
        if (this.arguments?.containsKey("isFromResponseContest") == true) {
            this.isFromResponse = this.arguments?.getBoolean("isFromResponseContest") == true
        }
        // Feed likes unless isContest; in contest mode, isFromResponse picks comment likes and its
        // absence picks entry likes.
        if (isContest){
            if (isFromResponse) {
                loadCommentLikes()
            } else {
                loadContestLikes()
            }
        }else{
            loadFeedLikes()
        }
        return bottomSheet
    }

    /**
     * Requests page currentPage of feed likes for targetId and passes each result to
     * FeedEventObserver. The sheet renders from feedViewModel.likesResponse through
     * FeedLikesObserver.
     */
    fun loadFeedLikes() {
        val feedRequest = FeedRequest()

        feedRequest.feedId = targetId
        feedRequest.currentPage = this.currentPage
        // Page size; every loader asks for 10 rows.
        feedRequest.limit = 10

        val request = Request(
            payload = Payload(data = feedRequest)
        )
        val viewModel = feedViewModel
        requireContext().isNetworkConnected()
        // Loading is emitted first, then Success or Failure. onErrorReturn turns a failure into a
        // value, so the subscriber never gets onError. Results are posted on the main thread,
        // where LiveData.value must be set.
        viewModel.feedRepository.apiService.getLikes(request).toObservable()
            .map<FeedRepository.LikesResult> { FeedRepository.LikesResult.Success(it) }
            .onErrorReturn { FeedRepository.LikesResult.Failure(it) }
            .startWith(FeedRepository.LikesResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FeedEventObserver(viewModel, 1))
            .addTo(viewModel.disposables)

        // The activity is the lifecycle owner, so this observer lives as long as the activity; the
        // observing flag keeps it to one per sheet.
        if (!observing) {
            observing = true
            feedViewModel.likesResponse.observe(
                requireActivity(),
                FeedLikesObserver(
                    this
                )
            )
        }
    }

    /**
     * Same request shape as loadFeedLikes, but sent to the entry-likes endpoint.
     * contestViewModel.handleResult receives each result, and ContestLikesObserver renders
     * contestFeedLikesResponse.
     */
    fun loadContestLikes() {
        val feedRequest = FeedRequest()

        feedRequest.feedId = targetId
        feedRequest.currentPage = this.currentPage
        feedRequest.limit = 10

        val request = Request(
            payload = Payload(data = feedRequest)
        )
        val viewModel = contestViewModel
        viewModel.contestOptionsUseCase.apiService.entryLikeList(request).toObservable()
            .map<ContestOptionsRepository.Result> { ContestOptionsRepository.Result.Success(it) }
            .onErrorReturn { ContestOptionsRepository.Result.Failure(it) }
            .startWith(ContestOptionsRepository.Result.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.handleResult(it) }
            .addTo(viewModel.disposables)

        // The shared observing flag means only the first contest loader to run attaches its
        // observer.
        if (!observing) {
            observing = true
            contestViewModel.contestFeedLikesResponse.observe(
                requireActivity(),
                ContestLikesObserver(
                    this
                )
            )
        }
    }
    /**
     * Puts targetId in commentId and the page index in page. Results reach the same
     * contestFeedLikesResponse as entry likes but are rendered by CommentLikesObserver.
     */
    fun loadCommentLikes() {
        val feedRequest = FeedRequest()

        feedRequest.commentId = targetId
        feedRequest.page = this.currentPage
        feedRequest.limit = 10

        val request = Request(
            payload = Payload(data = feedRequest)
        )
        val viewModel = contestViewModel
        viewModel.contestOptionsUseCase.apiService.getContestCommentLikes(request).toObservable()
            .map<ContestOptionsRepository.Result> { ContestOptionsRepository.Result.Success(it) }
            .onErrorReturn { ContestOptionsRepository.Result.Failure(it) }
            .startWith(ContestOptionsRepository.Result.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.handleResult(it) }
            .addTo(viewModel.disposables)

        if (!observing) {
            observing = true
            contestViewModel.contestFeedLikesResponse.observe(
                requireActivity(),
                CommentLikesObserver(
                    this
                )
            )
        }

    }

    companion object {

        @JvmField
        val TAG = LikesBottomSheet::class.java.simpleName

        @JvmStatic
        fun newInstance(targetId:String?, isContest:Boolean, navigateResponse: NavigateCallResponse?): LikesBottomSheet {
            return LikesBottomSheet().apply {
                this.targetId = targetId ?: ""
                this.isContest = isContest
                this.navigateResponse = navigateResponse
                // Empty bundle: isFromResponseContest is absent, so onCreateDialog takes the feed
                // or entry-likes path.
                this.arguments = bundleOf()
            }
        }

    }

    /**
     * clear() cancels pending like requests and leaves both composites usable for later loads,
     * unlike dispose().
     */
    override fun onDestroyView() {
        super.onDestroyView()
        feedViewModel.disposables.clear()
        contestViewModel.disposables.clear()
    }




}
