package dorterex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentDorteRexViewProfileTeamMemberBinding
import app.adapters.MembersAdapter
import app.dispatch2.CallbackDispatcher
import app.lounge2.PendingAction
import app.util2.CommonUtils
import app.contest.ui.ResponseObserver
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.MembersItem
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The team tab of a booth's profile (DorteRexProfileFragment pager): the booth's team members,
 * paged as the list scrolls, each with profile, chat and bookmark actions (MembersAdapter,
 * ExhibitorListCallback). Arguments: EXHIBITOR_ID (Int) and IS_HOST.
 */
class ExhibitorOverviewFragment : BaseExhibitorFragment() {

    companion object {
        /** First page of team members. */
        const val DEFAULT_PAGE = 0
        const val DEFAULT_VALUE = 0

        /** Team members per page. */
        const val PAGE_LIMIT = 10
    }

    lateinit var binding: FragmentDorteRexViewProfileTeamMemberBinding

    val teamMemberViewModel: ExhibitorTeamMemberViewModel by viewModels()

    /** Bookmarks a team member (ExhibitorListCallback with refresh true). */
    val exhibitorViewModel: ExhibitorAddBookMarkViewModel by viewModels()

    /** Takes a team member's bookmark away (ExhibitorListCallback with refresh false). */
    val weldeTecViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()

    val disposables = CompositeDisposable()

    /** The error subscriptions of the last bookmark and un-bookmark actions (ExhibitorListCallback), one each. */
    var addBookmarkErrors: Disposable? = null
    var removeBookmarkErrors: Disposable? = null

    var boothId = 0
    var isHost = false

    var page = DEFAULT_PAGE
    var totalPages = 0
    var hasMore = true
    var isLoading = false

    /** The page last loaded. */
    var members = ArrayList<MembersItem>()
    var membersAdapter: MembersAdapter? = null

    /** The member an action was last taken on. */
    var moduleId = ""

    private var observing = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth_view_profile_team_member, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            boothId = it.getInt("EXHIBITOR_ID", 0)
            isHost = it.getBoolean("IS_HOST", false)
        }
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvTeamMembers.layoutManager = layoutManager
        binding.rvTeamMembers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy <= 0 || isLoading || !hasMore) return
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
                    page++
                    loadMembers()
                }
            }
        })
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.root.post(PendingAction(this))
        }
        refreshData()
    }

    /** Loads the team again from the first page. */
    fun refreshData() {
        page = DEFAULT_PAGE
        totalPages = 0
        hasMore = true
        loadMembers()
    }

    /** Loads page `page` of the team; ResponseObserver shows it. */
    fun loadMembers() {
        if (!isAdded) return
        isLoading = true
        val request = ExhibitorListRequest()
        request.exhibitorId = boothId
        request.currentPage = page
        request.limit = PAGE_LIMIT
        teamMemberViewModel.fetch(CommonUtils.isNetworkConnected(requireContext()), Request(Payload(request)))
        if (!observing) {
            observing = true
            teamMemberViewModel.response.observe(viewLifecycleOwner, ResponseObserver(this))
            teamMemberViewModel.error.observe(viewLifecycleOwner) {
                isLoading = false
                CallbackDispatcher(this).accept(it)
            }
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        observing = false
        super.onDestroyView()
    }
}
