package app.contest.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ContestFragmentBinding
import com.torritra.common.AppFragmentState
import app.cover.AppEnvironmentConfig
import app.fragments.DelegateProfileBottomSheet
import app.ui.ResponseHandler
import app.ui2.CommentAdapter
import app.util2.CommonUtils
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.SimpleExoPlayer
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.contest.ContestViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import java.io.File
import theme.ThemeColors

/**
 * One contest entry or response opened from the contest list (AppFragmentState.CONTEST_DETAIL):
 * the post itself with its likes, the responses posted to it in pages, and the comment box.
 * The post arrives as "ContestFeedItem" and its contest as "ContestDataItem" in the arguments.
 */
class ContestAdminFragment : InjectableComponentBase() {

    companion object {
        /** The request code passed when nothing waits for a result. */
        const val REQUEST_NONE = 0

        const val DEFAULT_INT = 0

        /** Responses requested per page. */
        const val PAGE_SIZE = 10
    }

    @JvmField
    var binding: ContestFragmentBinding? = null

    val feedViewModel: FeedViewModel by viewModels()
    val contestViewModel: ContestViewModel by viewModels()
    val contestOptionsViewModel: ContestOptionsViewModel by viewModels()
    private val navigationViewModel: NavigationCallViewModel by viewModels()

    @JvmField
    var hostActivity: Activity? = null

    /** The opened post. selectedItem is the same post, sent back to the list after a change. */
    @JvmField
    var contestItem: ResponseContestItem? = null
    var selectedItem: ResponseContestItem? = null

    /**
     * Whether the shown response is the logged-in user's own (ids compared ignoring case, as the
     * list's response menu does): its menu then offers Delete instead of Report.
     */
    val isEditable: Boolean
        get() {
            val loggedInId = (activity as? ContestNavigationActivity)?.loggedInUser?.id ?: return false
            return loggedInId.equals(contestItem?.user?.id, true)
        }
    var contestListItem: ContestListItem? = null

    /** The text of the comment being written. */
    var comment: String = ""

    /** The post the comments belong to. */
    var feedId: String? = null
    var sourceTag: String = ContestAdminFragment::class.java.simpleName

    // Paging of the responses list: page is the next page to ask for, totalPages what the server
    // reported, hasMorePages false once the last page has arrived.
    var page = 0
    var totalPages = 0
    var hasMorePages = true
    var isLoading = false
    var visibleItemCount: Int? = 0
    var totalItemCount: Int? = 0
    var layoutManager: LinearLayoutManager? = null

    /** The responses of the post (rvContests) and the comments posted from this screen. */
    var contests: ArrayList<ResponseContestItem>? = null
    var contestAdapter: CommentAdapter? = null
    var commentList: ArrayList<ResponseContestItem>? = null
    @JvmField
    var commentAdapter: CommentAdapter? = null

    var navigateCallResponse: NavigateCallResponse? = null

    /** Set once the comment and like observers are attached. */
    var initialized = false
    private var observingResponses = false
    private var observingLikes = false

    @JvmField
    var videoPlayer: SimpleExoPlayer? = null
    @JvmField
    var videoRequestCode = REQUEST_NONE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contest_detail, container, false)
        arguments?.let {
            contestItem = it.getSerializable("ContestFeedItem") as ResponseContestItem?
            contestListItem = it.getSerializable("ContestDataItem") as ContestListItem?
        }
        selectedItem = contestItem
        feedId = contestItem?.id
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hostActivity = requireActivity()

        // The navigate settings come back to navigateCallResponse; the likes sheet needs them.
        navigationViewModel.fetchTags()
        navigationViewModel.response.observe(viewLifecycleOwner, FeedCommentObserver(this, 0))

        bindItem()

        layoutManager = LinearLayoutManager(requireContext())
        binding?.rvContests?.layoutManager = layoutManager
        binding?.commentsRecycler?.layoutManager = LinearLayoutManager(requireContext())
        binding?.scrollContainer?.viewTreeObserver?.addOnScrollChangedListener(ContestScrollEndListener(this))

        binding?.likeLayout?.setOnClickListener { toggleLike() }
        binding?.likeCountText?.setOnClickListener(PostClickListener(this, 0))
        binding?.sendButton?.setOnClickListener(PostClickListener(this, 1))
        contestItem?.let { item ->
            binding?.profileImage?.setOnClickListener(ContestFeedClickListener(this, item, 0))
            binding?.playButton?.setOnClickListener(ContestFeedClickListener(this, item, 3))
        }

        page = 0
        loadContestList()
    }

    /** Draws the opened post: author, text, photo or video, likes and comments. */
    private fun bindItem() {
        val item = contestItem ?: return
        val user = item.user
        binding?.nameText?.text = (user?.firstName ?: "") + " " + (user?.lastName ?: "")
        binding?.captionText?.text = item.comment ?: ""
        binding?.profileImage?.let {
            Glide.with(requireContext())
                .load(Store.cdnBaseUrl + "profile/" + user?.profilePictures?.thumb)
                .placeholder(R.drawable.ic_bg_contest_placeholder)
                .into(it)
        }
        if (item.video.isNullOrEmpty()) {
            binding?.playButton?.visibility = View.GONE
            binding?.playerView?.visibility = View.GONE
        } else {
            binding?.playButton?.visibility = View.VISIBLE
            binding?.thumbnail?.visibility = View.VISIBLE
            binding?.thumbnail?.let {
                Glide.with(requireContext())
                    .load(Store.cdnBaseUrl + "contest/" + AppEnvironmentConfig.instance.eventId + File.separator + "videos/" + item.video)
                    .placeholder(R.drawable.ic_bg_contest_placeholder)
                    .into(it)
            }
        }
        refreshItem()
        refreshCount()
    }

    /** Redraws the like state and count of the post. */
    fun refreshItem() {
        val item = contestItem ?: return
        val likes = item.likes ?: 0
        binding?.likeCountText?.text = likes.toString()
        // A liked post shows its like icon in the accent colour, as the feed does.
        val ctx = context ?: return
        binding?.likeIcon?.setColorFilter(
            ThemeColors.getColor(
                ctx,
                ctx.getString(if (item.isLiked.equals("YES", true)) R.string.ACCENT_COLOR else R.string.PRIMARY_FONT_COLOR)
            )
        )
    }

    /** Redraws the comment count of the post. */
    fun refreshCount() {
        binding?.commentCountText?.text = (contestItem?.commentCount ?: 0).toString()
    }

    /** After a comment was posted: count and list shown, input cleared. */
    fun updateCommentsUi() {
        refreshCount()
        binding?.commentsRecycler?.visibility =
            if ((commentAdapter?.itemCount ?: 0) > 0) View.VISIBLE else View.GONE
    }

    /**
     * Asks for the next page of responses to the post. The observer is attached once; the
     * scroll listener sets isLoading and page before calling again.
     */
    fun loadContestList() {
        val request = ContestRequest()
        request.contestId = contestItem?.contestId ?: contestListItem?.id
        request.feedId = contestItem?.id
        request.page = page
        request.limit = PAGE_SIZE
        isLoading = true
        contestViewModel.loadContestResponses(Request(Payload(request)))
        if (!observingResponses) {
            observingResponses = true
            contestViewModel.responseContestResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        }
    }

    /** Asks for the opposite like state; the count changes when the server answers. */
    private fun toggleLike() {
        val item = contestItem ?: return
        if (!CommonUtils.isNetworkConnected(requireContext())) return
        val request = FeedRequest()
        request.feedId = item.id
        request.isLike = if (item.isLiked.equals("YES", true)) "NO" else "YES"
        contestOptionsViewModel.likeFeed(Request(Payload(request)))
        if (!observingLikes) {
            observingLikes = true
            contestOptionsViewModel.feedLikeResponse.observe(viewLifecycleOwner, ResponseHandler(this, item))
        }
    }

    /** Opens another post of the contest on top of this one. */
    fun openContestItem(item: ResponseContestItem) {
        val navigator = (hostActivity as? ContestNavigationActivity)?.fragmentNavigator ?: return
        val args = Bundle()
        args.putSerializable("ContestFeedItem", item)
        args.putSerializable("ContestDataItem", contestListItem)
        navigator.navigate(AppFragmentState.CONTEST_DETAIL, args, true)
    }

    /** Shows the profile sheet of the user with this id. */
    fun openUserProfile(userId: String) {
        val sheet = DelegateProfileBottomSheet.newInstance(
            0,
            ContestAdminFragment::class.java.simpleName,
            "",
            userId
        )
        sheet.show((requireActivity() as FragmentActivity).supportFragmentManager, DelegateProfileBottomSheet.TAG)
    }

    override fun onPause() {
        super.onPause()
        videoPlayer?.playWhenReady = false
    }

    override fun onDestroyView() {
        videoPlayer?.release()
        videoPlayer = null
        observingResponses = false
        observingLikes = false
        super.onDestroyView()
    }
}
