/*
 * Shows an exhibitor's analytics screen: when the fragment becomes visible, setMenuVisibility
 * resets page to zero and, after a 200 ms coroutine delay, loadAnalytics requests active users and
 * then fetchAnalytics requests the current analytics page. Each request is an Rx chain that reads
 * the data manager's stored value when offline or sends a request when online. It emits Loading
 * and then Success or Error into a LiveData on the shared WeldeTecViewModel. Observers on those
 * LiveData objects are attached once per view, guarded by boolean flags that onDestroyView resets.
 * A click on the llExportEngageUser view starts a download request the same way.
 */
package app.weldetec

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import app.util.RoundedDrawableFactory
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ScrollContentBinding
import app.dispatch2.MultiCallback2
import app.exhibitor.engage.ExhibitorEngageAdapter as ExhibitorAnalyticsAdapter
import app.exhibitor.engage.ExhibitorEngageAdapter
import app.exhibitor.engage.ExhibitorHeaderAdapter
import app.repository.WeldeTecRepository.ActiveUserState
import app.repository.WeldeTecRepository.AnalyticsState
import app.repository.WeldeTecRepository.DownloadState
import theme.ThemeColors
import app.util.SessionPrefs
import app.util2.CommonUtils
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.AnalyticsItem
import com.torritra.models.weldetec.TopUsersItem
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as its own click listener; onViewCreated registers it on headerLayout.
 */
class WeldeTecAnalyticsFragment :
    InjectedSupportFragment(), View.OnClickListener {


    lateinit var binding: ScrollContentBinding
    lateinit var analyticsAdapter: ExhibitorAnalyticsAdapter
    lateinit var topUsersAdapter: ExhibitorEngageAdapter
    lateinit var headerAdapter: ExhibitorHeaderAdapter
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Zero-based page index sent with each analytics request; setMenuVisibility resets it to
     * DEFAULT_START_PAGE.
     */
    var page = 0
    /**
     * Page size sent as limit in every analytics request.
     */
    var limit = 10
    var isRefreshing = false
    val viewModel: WeldeTecViewModel by viewModels()
    /**
     * Each of these flags records that one particular LiveData observer is registered for the
     * current view, so repeated loads add no duplicate observers; onDestroyView clears all five.
     */
    var isStatusObserved: Boolean = false
    var isLoadObserved: Boolean = false
    var isExportObserved: Boolean = false
    var isScrollObserved: Boolean = false
    private var isActiveUserObserved: Boolean = false
    /**
     * Holds the delayed loadAnalytics coroutine; every setMenuVisibility call and onDestroy cancel
     * it, so at most one pending load is referenced.
     */
    private var loadJob: Job? = null
    var shouldReload: Boolean = true
    var searchDebounceCount = 0
    var searchTextLength: Int = 0
    var firstVisibleItem = 0
    var lastVisibleItem = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    var previousTotalCount = 0
    var loadThreshold = 0
    var pendingLoadCount = 0
    var scrollOffset = 0
    var analyticsItems: ArrayList<AnalyticsItem> = ArrayList()


    var topUsers: ArrayList<TopUsersItem> = ArrayList()
    var retryCount = 0
    /**
     * fetchAnalytics sends this as input only when it is non-empty, so an empty string gives an
     * unfiltered request.
     */
    var searchInput: String = ""


    companion object {
        const val DEFAULT_START_PAGE = 0

    }

    var selectedTabIndex: Int = 0

    /**
     * With maxPages 3, hasMorePages is true for page 0 and 1 and false from page 2, since it tests
     * page + 1 < maxPages; with the default 0 it is always false.
     */
    var maxPages: Int = 0

    /** The scroll pager (MultiCallback2) names: a load runs until the analytics observer clears isRefreshing. */
    var isLoading: Boolean
        get() = isRefreshing
        set(value) {
            isRefreshing = value
        }
    var currentPage: Int
        get() = page
        set(value) {
            page = value
        }
    /** page is zero-based and maxPages is the server's totalPages. */
    val hasMorePages: Boolean
        get() = page + 1 < maxPages

    /**
     * Requests whatever page currently holds; it does not advance page itself.
     */
    fun loadNextPage() = fetchAnalytics()


    /**
     * Runs on the main dispatcher from setMenuVisibility; the 200 ms delay lets a quick hide
     * cancel the job before any request is made. It needs an attached fragment with a live view,
     * because requireContext and viewLifecycleOwner throw otherwise.
     */
    suspend fun loadAnalytics(fragment: WeldeTecAnalyticsFragment) {
        delay(200)
        val context = fragment.requireContext()
        // Lazily create the shared preferences holder for this app build
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            val newPrefs = SessionPrefs.instance
            if (newPrefs != null) {
                // The file name is "TORRITRA_APP_", then the app name, '_' and Store.prefSuffix.
                newPrefs.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.prefSuffix, Context.MODE_PRIVATE
                )
            }
        }
        // exhibitorId is the stored PartnerId, or 0 when that key is absent.
        val sessionPrefs = SessionPrefs.instance
        val request = ExhibitorListRequest().apply {
            exhibitorId = sessionPrefs?.getInt("PartnerId", 0)
        }
        val payload = Payload(request)
        val activeUserRequest = Request(payload)
        val weldeTecViewModel = fragment.viewModel
        val connected = CommonUtils.isNetworkConnected(fragment.requireContext())
        val repository = weldeTecViewModel.repository
        // Offline, the chain reads dataManager.activeUsers instead of sending the request; online,
        // clearActiveUserCache runs before fetchActiveUsers. The explicit map type lets startWith
        // prepend Loading, and onErrorReturn turns a failure into an Error item, so the subscribe
        // lambda, which has no error callback, only sees Loading followed by Success or Error.
        val activeUserObservable = when {
            !connected -> {
                repository.dataManager.activeUsers.toObservable()
                    .map<ActiveUserState> { ActiveUserState.Success(it) }
                    .onErrorReturn { ActiveUserState.Error(it) }
                    .startWith(ActiveUserState.Loading)
            }
            else -> {
                repository.dataManager.clearActiveUserCache()
                repository.dataManager.fetchActiveUsers(activeUserRequest).toObservable()
                    .map<ActiveUserState> { ActiveUserState.Success(it) }
                    .onErrorReturn { ActiveUserState.Error(it) }
                    .startWith(ActiveUserState.Loading)
            }
        }
        // Work runs on the io scheduler and the value is set on the main thread, where
        // LiveData.value may be assigned; the disposable goes into the view model so onDestroy can
        // clear it.
        weldeTecViewModel.disposables.add(
            activeUserObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { weldeTecViewModel.activeUserResponse.value = it }
        )
        // Analytics are requested as soon as the active-user chain is subscribed, not after it
        // finishes, so both requests run at the same time.
        fragment.fetchAnalytics()
        if (!fragment.isActiveUserObserved) {
            fragment.isActiveUserObserved = true
            fragment.viewModel.activeUserResponse.observe(fragment.viewLifecycleOwner, ActiveUserObserver(fragment, 0))
            fragment.viewModel.errorLiveData.observe(fragment.viewLifecycleOwner, AnalyticsObserver(fragment, 0))
        }
    }

    /**
     * Builds the request from page, limit and searchInput, follows the same offline or online
     * pattern as loadAnalytics, and posts states to analyticsResponse. It must run while the view
     * exists, since it observes with viewLifecycleOwner.
     */
    fun fetchAnalytics() {
        val exhibitorListRequest = ExhibitorListRequest()
        exhibitorListRequest.page = this@WeldeTecAnalyticsFragment.page
        exhibitorListRequest.limit = limit
        if (searchInput.isNotEmpty()) {
            exhibitorListRequest.input = searchInput
        }
        val payload = Payload(exhibitorListRequest)
        val analyticsRequest = Request(payload)
        val weldeTecViewModel = viewModel
        val connected = CommonUtils.isNetworkConnected(requireContext())
        val repository = weldeTecViewModel.repository
        // The true branch is the offline path; the else branch is the online path, which clears
        // the analytics cache before fetching.
        val analyticsObservable = when (!connected) {
            true -> repository.dataManager.analytics.toObservable()
                .map<AnalyticsState> { AnalyticsState.Success(it) }
                .onErrorReturn { AnalyticsState.Error(it) }
                .startWith(AnalyticsState.Loading)
            else -> {
                repository.dataManager.clearAnalyticsCache()
                repository.dataManager.fetchAnalytics(analyticsRequest).toObservable()
                    .map<AnalyticsState> { AnalyticsState.Success(it) }
                    .onErrorReturn { AnalyticsState.Error(it) }
                    .startWith(AnalyticsState.Loading)
            }
        }
        weldeTecViewModel.disposables.add(
            analyticsObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { weldeTecViewModel.analyticsResponse.value = it }
        )
        // errorLiveData gets its own observer here, guarded by isLoadObserved, separate from the
        // one loadAnalytics adds under isActiveUserObserved.
        if (!isStatusObserved) {
            isStatusObserved = true
            viewModel.analyticsResponse.observe(viewLifecycleOwner, AnalyticsObserver(this, 1))
        }
        if (!isLoadObserved) {
            isLoadObserved = true
            viewModel.errorLiveData.observe(viewLifecycleOwner, ExportObserver(this, 1))
        }
    }

    override fun onClick(view: View?) {
        // Only a view with id llExportEngageUser starts an export; other clicks do nothing. The
        // download request carries an empty ExhibitorListRequest and, unlike the loads, always
        // goes to the network.
        if (view!!.id == R.id.llExportEngageUser) {
            val exhibitorListRequest = ExhibitorListRequest()
            val payload = Payload(exhibitorListRequest)
            val downloadRequest = Request(payload)
            val weldeTecViewModel = viewModel
            CommonUtils.isNetworkConnected(requireContext())
            val repository = weldeTecViewModel.repository
            weldeTecViewModel.disposables.add(
                repository.dataManager.fetchAnalyticsDownload(downloadRequest).toObservable()
                    .map<DownloadState> { DownloadState.Success(it) }
                    .onErrorReturn { DownloadState.Error(it) }
                    .startWith(DownloadState.Loading)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { weldeTecViewModel.analyticsDownloadResponse.value = it }
            )
            // Registered once per view, like the observers in fetchAnalytics.
            if (!isExportObserved) {
                isExportObserved = true
                viewModel.analyticsDownloadResponse.observe(viewLifecycleOwner, ExportObserver(this, 0))
            }
            if (!isScrollObserved) {
                isScrollObserved = true
                viewModel.errorLiveData.observe(viewLifecycleOwner, ActiveUserObserver(this, 1))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached; the fragment manager adds binding.root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(componentContext),
            R.layout.fragment_exhibitor_central_analytics,
            null,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so the
        // flags are cleared to let the next view register fresh ones.
        isStatusObserved = false
        isLoadObserved = false
        isExportObserved = false
        isScrollObserved = false
        isActiveUserObserved = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending delayed load and clears the view model's disposables, ending the
        // subscriptions this fragment added.
        loadJob?.cancel()
        viewModel.disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // listTwo scrolls vertically, while listOne is set up horizontally further down.
        layoutManager = LinearLayoutManager(context)
        binding.listTwo.layoutManager = layoutManager
        binding.tabContent.etSearch.apply {
            isEnabled = true
            isClickable = true
            isFocusableInTouchMode = true
        }
        binding.tabContent.ivClearSearch.visibility = View.GONE
        binding.tabContent.etSearch.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.tabContent.etSearch.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // The header background comes from RoundedDrawableFactory, filled with the accent colour
        // and using the _100sdp dimension.
        binding.headerLayout.background = RoundedDrawableFactory.createRoundedDrawable(ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)), requireContext().resources.getDimension(R.dimen._100sdp), 0, ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)), 0)
        requireContext()
        // Tint the search field background with the primary colour
        val searchView: View? = binding.tabContent.etSearch
        val primaryColor = ThemeColors.getColor(requireContext(), requireContext().getString(R.string.PRIMARY_COLOR))
        val drawable: Drawable? = searchView?.background
        // Only ShapeDrawable, GradientDrawable and ColorDrawable backgrounds are recoloured; any
        // other drawable, or a null background, is left as it is.
        when (drawable) {
            is ShapeDrawable -> drawable.paint.color = primaryColor
            is GradientDrawable -> drawable.setColor(primaryColor)
            is ColorDrawable -> drawable.color = primaryColor
        }
        binding.tabContent.etSearch.addTextChangedListener(SearchTextWatcher(this))
        binding.listOne.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.headerLayout.setOnClickListener(this)
        // Scroll events of scrollContainer go to MultiCallback2, which receives this fragment for
        // its paging members.
        binding.scrollContainer.setOnScrollChangeListener(MultiCallback2(this))
    }

    /**
     * Fragment hosts such as pager adapters call this when the page is shown or hidden. Every call
     * cancels the pending load, and a visible call restarts from DEFAULT_START_PAGE. For example,
     * showing, hiding within 200 ms and showing again leaves one load, from the last call.
     */
    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        loadJob?.cancel()
        if (visible) {
            page = DEFAULT_START_PAGE
            loadJob = GlobalScope.launch(Dispatchers.Main) {
                loadAnalytics(this@WeldeTecAnalyticsFragment)
            }
        }
    }


}
