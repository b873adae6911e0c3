/*
 * Shows a paged list of speakers in a pull-to-refresh, scrollable view with category radio
 * buttons. onViewCreated connects the refresh, category, scroll and response helpers to this
 * fragment and requests the first page. Those helpers read and change the public paging fields and
 * lists directly, which is why they are @JvmField vars. loadRooms marks a load as running before
 * it asks the speaker view model. The binding and subscriptions are released in onDestroyView.
 */
package app.lounge2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.SpeakerListAdapter
import app.binding.FeedBinding
import app.chat.RefreshListener
import app.responses.ResponseObserver
import app.search.CategoryCheckHandler
import app.util2.CommonUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.session.SpeakersItem
import com.torritra.models.session.SessionFilterTag
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Paged list of the speakers of the live rooms, filtered by category. Tapping a speaker loads the
 * booths of that team member (TeamMemberCallback).
 */
class LiveRoomFragment : InjectableDialogFragment() {
    /**
     * Null once the view is destroyed, so helpers reached after that must check it.
     */
    @JvmField var binding: FeedBinding? = null
    @JvmField var adapter: SpeakerListAdapter? = null
    @JvmField val rooms = ArrayList<SpeakersItem?>()
    /** The category radio buttons in order (CategoryCheckHandler reads each one's name and id). */
    @JvmField val categories = ArrayList<SessionFilterTag>()
    @JvmField val selectedCategoryIds = ArrayList<String>()
    /**
     * Paging starts at 1. loadRooms sends this value as the requested page unchanged.
     */
    @JvmField var currentPage = 1
    @JvmField var totalPages = 0
    @JvmField var isLoading = false
    @JvmField var isLastPage = false
    @JvmField var hasSelectedMember = false
    @JvmField var selectedMemberId = ""
    /**
     * Cleared, not disposed, in onDestroyView, so the container can still take new subscriptions
     * if the view is created again.
     */
    @JvmField val disposables = CompositeDisposable()

    private val speakerViewModel: SpeakerViewModel by viewModels()
    /**
     * Scoped to this fragment, whereas the next one is shared with the host activity and so
     * outlives this fragment.
     */
    private val teamViewModel: ExhibitorListViewModel by viewModels()
    private val spectatorViewModel: ExhibitorListViewModel by activityViewModels()

    /** The view model that loads a team member's booths. */
    fun mainViewModel(): ExhibitorListViewModel = teamViewModel

    /** The view model that loads a spectator's booths. */
    fun secondaryViewModel(): ExhibitorListViewModel = spectatorViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.people_delegate_frag_layout, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null local copy, so the wiring below needs no null checks.
        val binding = binding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        binding.radioGrpSelection.setOnCheckedChangeListener(CategoryCheckHandler(this))
        binding.nestedScrollView.setOnScrollChangeListener(ScrollLoadListener(this, 0))
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // responses don't reach a dead binding.
        speakerViewModel.speakerResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        loadRooms()
    }

    /** Loads page [currentPage] of the speakers; ResponseObserver fills [rooms] and the paging state. */
    fun loadRooms() {
        // Set before the request, so the scroll pager won't ask for the same page twice.
        isLoading = true
        // Each request asks for page currentPage, with language 0 and up to PAGE_LIMIT (24)
        // speakers.
        val request = SpeakerRequest(language = 0, page = currentPage, limit = PAGE_LIMIT)
        speakerViewModel.loadSpeakers(CommonUtils.isNetworkConnected(requireContext()), Request(Payload(request)))
    }

    override fun onDestroyView() {
        // Subscriptions are dropped before the binding is nulled, so none of them touches a
        // cleared view.
        disposables.clear()
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val PAGE_LIMIT = 24
    }
}
