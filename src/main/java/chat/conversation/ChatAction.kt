package chat.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentNewChatBinding
import app.chat.adapters.ChatContactsAdapter
import app.lounge2.ActionRunnable2
import app.search.SwipeRefreshListener
import com.torritra.ecnoviembre2022.R
import com.torritra.models.chat.UserList
import com.torritra.models.chat.UsersRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.chat.UsersViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ui.login.callbacks.PasswordToggleTouchListener

/**
 * The contact picker of NewChatActivity: the people one can write to (chat/get-users), paged and
 * searchable. Choosing one hands its id and name to listener (NewChatActivity.onChatSelected),
 * which opens the conversation; tapping the picture opens the person's profile.
 */
class ChatAction : HiltBaseFragmentAlt() {

    companion object {
        const val DEFAULT_INT = 0
        const val DEFAULT_VALUE = 0

        /** People per page. */
        const val PAGE_SIZE = 20
    }

    /** Told which person was chosen. */
    interface Callback {
        fun onChatSelected(chatId: String?, targetId: String?, chatName: String?)
    }

    var listener: Callback? = null

    lateinit var binding: FragmentNewChatBinding

    val usersViewModel: UsersViewModel by viewModels()

    /** The people loaded so far, all pages. */
    val users = ArrayList<UserList>()

    /** Zero-based page last asked for. */
    var currentPage = 0
    var totalPages = 0

    /** A new search (or a reload) replaces the list instead of appending the page. */
    var isNewSearch = true
    var searchTerm = ""

    /** Set while the shimmer placeholder shows, until the first page with results arrives. */
    var isResetPending = false

    private var searchActive = false
    private var observing = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_chat, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvUsers.layoutManager = LinearLayoutManager(requireContext())
        binding.rvUsers.adapter = ChatContactsAdapter(
            requireContext(), users,
            AttendeeSelectedLambda(this), NextPageLambda(this), AttendeeDialogLambda(this)
        )
        binding.etSearch.addTextChangedListener(AttendeeSearchWatcher(this))
        binding.etSearch.setOnTouchListener(PasswordToggleTouchListener(this))
        binding.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshListener(this))
        binding.rvUsers.post(ActionRunnable2(this))
    }

    /** First load: the placeholder shows until the first page comes. */
    fun execute() {
        isResetPending = true
        binding.rvUsers.showShimmerAdapter()
        isNewSearch = true
        currentPage = 0
        loadAttendees()
    }

    /** Marks whether a search is typed; the field then offers its clear icon. */
    fun setSearchActive(active: Boolean) {
        searchActive = active
        setClearIconVisible(active)
    }

    fun setClearIconVisible(visible: Boolean) {
        val clear = if (visible) ContextCompat.getDrawable(requireContext(), R.drawable.ic_close) else null
        val start = binding.etSearch.compoundDrawablesRelative[0]
        binding.etSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, clear, null)
    }

    /** Loads page currentPage of the people matching searchTerm into users (ResponseObserver). */
    fun loadAttendees() {
        if (!isAdded) return
        val request = UsersRequest()
        request.searchInput = if (searchActive) searchTerm else ""
        request.pageNumber = currentPage + 1
        request.pageSize = PAGE_SIZE
        val model = usersViewModel
        model.loading.value = true
        model.usersUseCase.usersApi.fetchUsers(Request(Payload(request)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                model.loading.value = false
                val data = response.success?.data
                if (data != null) model.users.value = data
            }, {
                model.loading.value = false
                binding.swipeRefreshLayout.isRefreshing = false
            })
            .addTo(model.disposables)
        if (!observing) {
            observing = true
            model.users.observe(viewLifecycleOwner, ResponseObserver(this))
        }
    }

    override fun onDestroyView() {
        usersViewModel.disposables.clear()
        observing = false
        super.onDestroyView()
    }
}
