/*
 * Shows an exhibitor's team members in a list and loads them page by page through a view model.
 * Each time the fragment becomes visible, setMenuVisibility resets the page to zero. After a short
 * delay, fetchMembers builds a request from the stored partner id, the page and the limit. That
 * same fetch attaches the response observer and the error subscription only once, guarded by two
 * flags, so later visits reuse them.
 */
package app.weldetec

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentWeldeTecTeamMemberBinding
import app.contest.ui.ResponseObserver
import app.dispatch.MultiCallback
import app.dispatch2.MultiCallback2
import app.exhibitor.engage.AttendeeAdapter
import app.util.SessionPrefs
import app.util2.CommonUtils
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.MembersItem
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.reactivex.disposables.CompositeDisposable

class ExhibitorTeamMemberFragment : HiltFragment() {
    lateinit var binding: FragmentWeldeTecTeamMemberBinding

    /**
     * Page index sent as currentPage; it is reset to 0 whenever the fragment becomes visible.
     */
    var page = 0
    private var observersAttached = false
    private var teamCallStarted = false
    var isLoadingMore = false
    /**
     * Page size sent as the request limit, so each call asks for at most 10 members.
     */
    private var pageLimit = 10
    var hasMorePages = true
    private var nestedScrollView = 0
    private var recyclerView = 0
    var members = arrayListOf<MembersItem>()
    var membersAdapter: AttendeeAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    var unusedCount = 0
    private val disposables = CompositeDisposable()

    private val viewModel: ExhibitorTeamMemberViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and without attaching; the fragment framework adds the returned
        // root to the container.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_team_member, null, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager

        binding.nestedScrollView1.setOnScrollChangeListener(
            MultiCallback(
                this
            )
        )

    }

    @SuppressLint("FragmentLiveDataObserve")
    fun fetchMembers() {
        val context = requireContext()
        // Creates the shared session preferences on first use
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            val sessionPrefs = SessionPrefs.instance
            if (sessionPrefs != null) {
                sessionPrefs.sharedPreferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.prefsNameSuffix,
                    Context.MODE_PRIVATE
                )
            }
        }
        // Falls back to 0 when no partner id is stored; the result is null only if the preferences
        // singleton is still null.
        val partnerId: Int? =
            SessionPrefs.instance?.getInt("PartnerId", 0)
        val exhibitorListRequest = ExhibitorListRequest()
        exhibitorListRequest.exhibitorId = partnerId
        exhibitorListRequest.currentPage = page
        exhibitorListRequest.limit = pageLimit
        val request = Request(Payload(exhibitorListRequest))
        // Connectivity is checked on every call and handed to the view model together with the
        // request.
        viewModel.fetch(CommonUtils.isNetworkConnected(requireContext()), request)
        if (!observersAttached) {
            observersAttached = true
            // The fragment is the lifecycle owner, so the observer is removed when it is destroyed.
            // The flag stops a second observer being added on later fetches.
            viewModel.response.observe(
                this,
                ResponseObserver(this)
            )

        }

        // Subscribed only once, and the subscription is kept in disposables rather than tied to
        // the lifecycle, unlike the response observer.
        if (!teamCallStarted) {
            teamCallStarted = true
            disposables.add(viewModel.error.asObservable()
                .subscribe(MultiCallback2(this)))
        }

    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Runs whenever the fragment's menu becomes visible, and each time paging restarts at page
        // 0.
        if (menuVisible) {
            page = 0
            GlobalScope.launch(Dispatchers.Main)
            {
                doECTeamMemberCall()
            }
        }
    }

    /**
     * Waits 200 ms, then fetches only if the fragment is still added; without this check,
     * requireContext in fetchMembers would throw if the fragment were detached during the wait.
     */
    suspend fun doECTeamMemberCall() {
        delay(200)
        if (isAdded) {
            fetchMembers()
        }
    }

    companion object {
        const val INITIAL_OFFSET = 0
    }
}
