/*
 * Shows a paged grid of event attendees inside a parent people screen, with optional member-group
 * tabs, an online-only toggle, tag filters, search, recommendations and bookmark requests.
 * onCreateView inflates the binding and attaches the recommendation observers. onViewCreated sets
 * the grid columns, then reads the PEOPLE section's ATTENDEES subsection from the host activity's
 * state-call response to choose group tabs, online badges, sidebar id and sort order before the
 * first loadAttendees call. loadAttendees builds each request from the fragment's mutable state
 * (page, sidebarId, searchQuery, sortOrder, tagFilters) and attaches the attendee observers once
 * per view. All observers use the activity as lifecycle owner, so onDestroyView removes them and
 * clears the disposables.
 */
package app.lounge2

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.AttendeeAdapter
import app.adapters.MembersAdapter
import app.binding.FeedBinding
import compat.ColorResolver
import app.dispatch.MultiCallback
import app.dispatch2.CallbackDispatcher
import app.dispatch2.MultiCallback2
import org.greenrobot.eventbus.EventBus
import app.fragments.BindingInflater
import app.hilt.ResultObserver
import scheduling.SchedulerProvider
import app.model.FeatureFlag
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.callbacks.NestedScrollCallback
import app.search.RadioCheckListener
import app.ui.BaseBindingActivity
import app.util.AppUtils
import app.util.RadioStyles
import app.util2.CommonUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.people.MemberGroup
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.models.statecall.MemberGroupItem
import com.torritra.models.statecall.ShowProfileItem
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.MembersItem
import com.torritra.viewmodels.chat.AttendeeViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.people.RecommendationViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import app.mapping.RecommendationRepository
import app.mapping.ResponseMapper
import app.mapping.ResponseMapperA
import app.mapping.ServiceResultMapper
import app.mapping.VoteResultMapper
import app.util.ScrollStopTouchListener
import app.listeners.SharedClickListener

/**
 * Callback objects such as ResponseObserver2, ErrorObserver, MultiCallback, RefreshListener,
 * RadioCheckListener and CallbackDispatcher are built with this fragment instance, which is why
 * much of its state is in public fields.
 */
class DelegatePeopleFragment : HiltBaseFragment() {
    /**
     * Assigned in onCreateView; any access before that, such as from updateLayoutManager, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentLayoutBinding: FeedBinding
    @JvmField var memberAdapter: MembersAdapter? = null

    /**
     * Replaced, not reconfigured, by each updateLayoutManager call.
     */
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Set from the current configuration in onViewCreated and from onConfigurationChanged; it
     * decides the column count.
     */
    private var isLandscape = false
    var moduleId = ""
    var moduleEnabled = false
    /**
     * Makes loadAttendees attach the attendee observers only once per view; it is reset in
     * onCreateView and onDestroyView so a recreated view attaches them again.
     */
    private var observersAttached = false
    @JvmField var attendeeAdapter: AttendeeAdapter? = null
    private val recommendationViewModel: RecommendationViewModel by viewModels()
    /**
     * Scoped to the parent fragment when there is one, otherwise to this fragment.
     */
    private val attendeeViewModel: AttendeeViewModel by viewModels({ parentFragment ?: this })
    @JvmField var loadingMore = false
    @JvmField var hasMore = false
    /**
     * Sent as the page of each AttendeeRequest; onViewCreated and applyTagFilters reset it to 0
     * before loading.
     */
    @JvmField var currentPage = DEFAULT_VALUE
    @JvmField var totalPages = DEFAULT_VALUE
    var offset = DEFAULT_VALUE
    @JvmField var attendees: ArrayList<Attendees> = arrayListOf<Attendees>()
    private val stateCallViewModel: StateCallViewModel by viewModels()
    /**
     * Parsed from the ATTENDEES subsection's showOnlineProfile; toInt throws NumberFormatException
     * on a non-numeric value.
     */
    private var onlineProfileFlag: Int = 0
    /**
     * Sent as sort: 1 when the subsection's defaultSortOrder equals the NAME_ string, otherwise 0.
     */
    private var sortOrder = DEFAULT_VALUE
    /**
     * Group id sent when one tab is selected; loadAttendees sends an empty sidebarId instead while
     * rbAll is checked.
     */
    var sidebarId = ""
    private var filterIds: ArrayList<String> = arrayListOf<String>()
    private var filterNames: ArrayList<String> = arrayListOf<String>()
    private var isFilterApplied = false
    private val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    private val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()
    /**
     * Cleared in onDestroyView; the two bookmark error subscriptions are also kept separately so
     * each new call can remove the previous one first.
     */
    private val disposables = CompositeDisposable()
    private var addErrorDisposable: Disposable? = null
    private var removeErrorDisposable: Disposable? = null
    var memberGroups: ArrayList<MemberGroup> = arrayListOf<MemberGroup>()
    /**
     * Filled by collectGroups and joined with commas into memberGroupIdsString, which
     * loadAttendees(true) sends as sidebarId.
     */
    private var memberGroupIds: ArrayList<String> = arrayListOf<String>()
    private var memberGroupIdsString: String = ""
    @JvmField var members = arrayListOf<MembersItem>()
    /**
     * Sent unchanged as wantOnlineAttendee in every attendee request.
     */
    var wantOnlineAttendee = "NO"
    /** True while the online-only toggle hides the member groups. */
    var isSectionVisible = false
    /**
     * Member groups from the state-call response minus SPEAKER groups; collectGroups keeps only
     * showProfile entries whose mongodbId matches one of these ids.
     */
    private var memberGroupItems = arrayListOf<MemberGroupItem>()
    /**
     * "YES" when the ATTENDEES subsection has showLoggedinProfileOnly "1", otherwise "NO".
     */
    private var showLoggedinUser = "NO"
    /**
     * Filter choices keyed by field name; loadAttendees turns each entry into a request field.
     */
    private var tagFilters = HashMap<String, List<Tags>>()
    /** Shows each attendee's online badge; follows the ATTENDEES subsection's showOnlineProfile. */
    @JvmField var showStatus = false
    @JvmField var searchQuery = ""
    /**
     * Rebuilds the grid for the new orientation by swapping in a new layout manager.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        updateLayoutManager()
    }

    /**
     * Builds a request that carries the module id and type only when moduleEnabled, sends it with
     * the current connectivity flag, then re-registers the response observer on the activity.
     * Removing earlier observers and the earlier error subscription first means repeated taps
     * leave one of each; CompositeDisposable.remove also disposes the removed subscription.
     */
    fun addBookmark(position: Int, isBookmarked: Boolean) {
        val request = ExhibitorListRequest()
        if (moduleEnabled) {
            request.moduleId = moduleId
            request.moduleType = resources.getString(R.string.ATTENDEE_CAPS)
        }
        val payload = Payload(request)
        val requestObject = Request(payload)
        addBookmarkViewModel.fetch(CommonUtils.isNetworkConnected(requireContext()), requestObject)
        addBookmarkViewModel.response.removeObservers(requireActivity())
        addBookmarkViewModel.response.observe(requireActivity(), ResponseObserver2(this, 2))
        addErrorDisposable?.let { disposables.remove(it) }
        disposables.add(
            addBookmarkViewModel.error.asObservable().subscribe(MultiCallback2(this)).also { addErrorDisposable = it }
        )
    }

    /**
     * Mirrors addBookmark for the remove view model, but observes the response with MultiCallback
     * and tracks its own error subscription.
     */
    fun removeBookmark(position: Int, isBookmarked: Boolean) {
        val request = ExhibitorListRequest()
        if (moduleEnabled) {
            request.moduleId = moduleId
            request.moduleType = resources.getString(R.string.ATTENDEE_CAPS)
        }
        val payload = Payload(request)
        val requestObject = Request(payload)
        removeBookmarkViewModel.fetch(CommonUtils.isNetworkConnected(requireContext()), requestObject)
        removeBookmarkViewModel.response.removeObservers(requireActivity())
        removeBookmarkViewModel.response.observe(requireActivity(), MultiCallback(this))
        removeErrorDisposable?.let { disposables.remove(it) }
        disposables.add(
            removeBookmarkViewModel.error.asObservable().subscribe(MultiCallback2(this)).also { removeErrorDisposable = it }
        )
    }

    /**
     * Column count by device and orientation: tablet landscape 5, tablet portrait 3, phone
     * landscape 4, phone portrait 2. The four branches cover every combination, so layoutManager
     * is always assigned before it is set on the list.
     */
    private fun updateLayoutManager() {
        if (AppUtils.isTablet(requireContext()) && isLandscape) {

            layoutManager = GridLayoutManager(requireContext(), 5)

        } else if (AppUtils
                .isTablet(requireContext()) && !isLandscape
        ) {

            layoutManager = GridLayoutManager(requireContext(), 3)

        } else if (!AppUtils
                .isTablet(requireContext()) && isLandscape
        ) {

            layoutManager = GridLayoutManager(requireContext(), 4)

        } else if (!AppUtils
                .isTablet(requireContext()) && !isLandscape
        ) {

            layoutManager = GridLayoutManager(requireContext(), 2)
        }
        fragmentLayoutBinding.recyclerView.setLayoutManager(layoutManager)

    }
    companion object {
        /**
         * Starting value for the paging counters, offset and sortOrder.
         */
        const val DEFAULT_VALUE = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates people_delegate_frag_layout without attaching it to the container; the returned
        // root is the fragment's view.
        fragmentLayoutBinding = BindingInflater.inflateBinding(
                contextWrapper,
                R.layout.people_delegate_frag_layout,
                null,
                false,
                "inflate(\n                LayoutInflater.from(context),\n                R.layout.people_delegate_frag_layout,\n                null,\n                false\n        )") as FeedBinding
        // A new view has no attendee observers yet, so the next loadAttendees call must attach
        // them.
        observersAttached = false
        if (isAdded) {
            // Registered against the activity, so these outlive the view; onDestroyView removes
            // them.
            recommendationViewModel.response.observe(requireActivity(), ResponseObserver2(this, 0))
            recommendationViewModel.error.observe(requireActivity(), ErrorObserver(this, 0))
        }
        return fragmentLayoutBinding.root
    }

    /**
     * Observers owned by the activity would otherwise stay active after the view is gone, so each
     * LiveData drops its activity-owned observers and the Rx subscriptions are cleared before the
     * superclass call.
     */
    override fun onDestroyView() {
        observersAttached = false
        attendeeViewModel.attendees.removeObservers(requireActivity())
        attendeeViewModel.error.removeObservers(requireActivity())
        recommendationViewModel.response.removeObservers(requireActivity())
        recommendationViewModel.error.removeObservers(requireActivity())
        addBookmarkViewModel.response.removeObservers(requireActivity())
        removeBookmarkViewModel.response.removeObservers(requireActivity())
        disposables.clear()
        super.onDestroyView()
    }


    override
    /**
     * Order matters: the shimmer placeholder shows first, the grid is sized, recommendations load
     * only when the activity reports an active feature, and paging is reset before the state-call
     * parsing below issues its first loadAttendees call for page 0 with an empty list.
     */
    fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit =
        view.also { super.onViewCreated(view, savedInstanceState) }.run {
            fragmentLayoutBinding.recyclerView.setDemoLayoutReference(R.layout.delegates_list_item_shim_placeholder)
            fragmentLayoutBinding.recyclerView.showShimmerAdapter()
            if (this@DelegatePeopleFragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                isLandscape = true
            }

            updateLayoutManager()
            (activity as? BaseBindingActivity<*>)
                ?.takeIf { isAdded }
                ?.takeIf { it.hasActiveFeature() }
                ?.let {
                    loadRecommendations()
                }
            currentPage = 0
            offset = 0
            attendees.clear()

            loadingMore = false
            hasMore = false

            ((activity as? BaseBindingActivity<*>)).also {
                ((it)?.stateCallResponse)?.also {
                    ((activity as? BaseBindingActivity<*>)?.getWebTabs(it))?.find {
                        it?.eventSectionMetaName == "PEOPLE" }
                        ?.eventSubsections
                        .also { tabsList ->
                            memberGroupItems.clear()
                            memberGroupIds.clear()
                            // memberGroupItems was just cleared, so an empty or null group list
                            // leaves it empty and collectGroups then matches nothing.
                            it.memberGroup?.filter { group ->
                                group?.type != "SPEAKER"
                            }?.also {
                                if (it.isNotEmpty()) memberGroupItems = ArrayList(it)
                            }
                            // A null or empty subsection list, including a missing PEOPLE section,
                            // skips to the run block, which only hides the group views.
                            tabsList?.takeUnless { tabsList.isNullOrEmpty() }?.also {
                                // Non-null only when the ATTENDEES subsection asks for profiles
                                // split into tabs; null routes to the no-tabs branch below.
                                val showProfileList = it.find { it.eventSubectionMetaName == "ATTENDEES" && it.segregateProfileIntoTabs == "1" }

                                it.find { it.eventSubectionMetaName == "ATTENDEES" }.also {
                                    updateShowLoggedinUser(it)
                                }
                                if(it.size> DEFAULT_VALUE) {
                                    for (item in it) {
                                        if (item.eventSubectionMetaName.toString() == "ATTENDEES") {
                                            // Only a non-empty showOnlineProfile changes the flag:
                                            // "1" shows the online layout and status badges, "0"
                                            // hides it. With several ATTENDEES entries the last
                                            // one wins.
                                            if (!(item.showOnlineProfile.isNullOrEmpty())) {
                                                onlineProfileFlag = item.showOnlineProfile?.toInt() ?: 0
                                                showStatus = onlineProfileFlag == 1
                                                if (onlineProfileFlag == 1) {
                                                    fragmentLayoutBinding.onlineLayout.visibility = View.VISIBLE

                                                } else {
                                                    fragmentLayoutBinding.onlineLayout.visibility = View.GONE
                                                }
                                            }
                                        }
                                    }
                                }
                                // No tabs: the group radio row is hidden and sidebarId cleared.
                                // For flag 0 or 1, an ATTENDEES showProfile list loads one request
                                // across all matched groups; otherwise the request goes out
                                // without groups.
                                if (showProfileList?.showProfile.isNullOrEmpty()) {
                                    sidebarId = ""
                                    fragmentLayoutBinding.memberGroupLayout.visibility = View.GONE
                                    fragmentLayoutBinding.memberGroupLabel.visibility = View.GONE
                                    when (onlineProfileFlag) {

                                        0, 1 -> {
                                            if (showProfileList?.showProfile.isNullOrEmpty()){

                                                it.find { it.eventSubectionMetaName == "ATTENDEES" }.also {
                                                    showLoggedinUser = if (it?.showLoggedinProfileOnly == "1") "YES" else "NO"
                                                    if (!it?.showProfile.isNullOrEmpty()) {
                                                        memberGroups.clear()
                                                        // Example: showProfile entries with mongodbIds a and
                                                        // b that both match member group items make
                                                        // memberGroupIdsString "a,b", which
                                                        // loadAttendees(true) sends as sidebarId.
                                                        it!!.showProfile!!.takeUnless { it.isNullOrEmpty() }?.also {
                                                            collectGroups(it)
                                                            loadAttendees(true)
                                                        }
                                                    } else {
                                                        loadAttendees(false)
                                                    }
                                                }
                                            }else{
                                                loadAttendees(false)
                                            }
                                        }

                                        else -> {
                                            loadAttendees(false)
                                        }
                                    }
                                } else {
                                    // Tabs branch: one radio button per matched group, with the
                                    // first checked and its id used as sidebarId for the first
                                    // load.
                                    fragmentLayoutBinding.memberGroupLayout.visibility = View.VISIBLE
                                    fragmentLayoutBinding.memberGroupLabel.visibility = View.VISIBLE
                                    memberGroups.clear()
                                    // Both values are non-null here because this branch is reached
                                    // only when showProfile is non-empty.
                                    collectGroups(showProfileList!!.showProfile!!)

                                    RadioStyles.populateMemberGroups(
                                        fragmentLayoutBinding.radioGrpSelection,
                                        requireContext(),
                                        memberGroups
                                    )


                                    // When no group matched, no buttons exist and no attendee
                                    // request is made from this branch.
                                    if (fragmentLayoutBinding.radioGrpSelection.childCount > 0) {
                                        (fragmentLayoutBinding.radioGrpSelection.getChildAt(0) as RadioButton).apply {
                                            isChecked = true
                                            sidebarId = memberGroups[0].id
                                            RadioStyles.setRadioChecked(this, true)
                                            RadioStyles.clearOtherSelections(fragmentLayoutBinding.radioGrpSelection, id)
                                            // For example, a defaultSortOrder equal to NAME_ gives
                                            // 1, any other text gives 0, and null gives
                                            // DEFAULT_VALUE.
                                            sortOrder = showProfileList.defaultSortOrder?.run {
                                                if (this == contextWrapper?.getString(R.string.NAME_)) 1 else 0
                                            } ?: DEFAULT_VALUE
                                            loadAttendees(false)
                                        }
                                    }
                                }
                            } ?: kotlin.run {
                                fragmentLayoutBinding.memberGroupLayout.visibility = View.GONE
                                fragmentLayoutBinding.memberGroupLabel.visibility = View.GONE
                            }
                        }
                }
            }
            fragmentLayoutBinding.swipeRefreshLayout.apply {
                setColorSchemeColors(
                    ColorResolver.resolveColor(
                        requireContext(),
                        R.color.appColor
                    )
                )
                setOnRefreshListener(RefreshListener(this@DelegatePeopleFragment))
            }
            fragmentLayoutBinding.rbAll.setOnClickListener(SharedClickListener(this@DelegatePeopleFragment))
            // Does nothing when the parent fragment is not a PeopleFragment.
            fragmentLayoutBinding.filterLayout?.setOnClickListener { (parentFragment as? PeopleFragment)?.showPeopleFilter(this@DelegatePeopleFragment) }
            fragmentLayoutBinding.radioGrpSelection.setOnCheckedChangeListener(RadioCheckListener(this@DelegatePeopleFragment))
            fragmentLayoutBinding.nestedScrollView.run {
                // Touch events report profile visibility to ProfileVisibilityListener, while
                // scroll position changes go to CallbackDispatcher.
                this.setOnTouchListener(ScrollStopTouchListener(this, ProfileVisibilityListener()))
                setOnScrollChangeListener(
                    CallbackDispatcher(this@DelegatePeopleFragment)
                )
            }
        }

    /**
     * Posts a FeatureFlag on the default EventBus: disabled while visible is true, enabled when it
     * is false.
     */
    private class ProfileVisibilityListener : NestedScrollCallback {
        override fun onScrollStateChanged(visible: Boolean) {
            if (visible) {
                EventBus.getDefault().post(FeatureFlag().apply { enabled = false })
            } else if (!visible) {
                EventBus.getDefault().post(FeatureFlag().apply { enabled = true })
            }
        }
    }

    /**
     * Requests page currentPage of 24 attendees. With isMultipleGroup the comma-joined group ids
     * go as sidebarId; otherwise sidebarId is empty while rbAll is checked, else the selected
     * group id, e.g. group x selected and rbAll unchecked sends "x".
     */
    fun loadAttendees(
        isMultipleGroup: Boolean,
    ) {
        val attendeeRequest = AttendeeRequest(
            language = 0,
            page = currentPage,
            limit = 24,
            showLoggedinUser = showLoggedinUser,
            sidebarId = if (!isMultipleGroup) {
                if (fragmentLayoutBinding.rbAll.isChecked) "" else sidebarId
            } else {
                memberGroupIdsString
            },
            agendaId = null,
            currentPage = null,
            search = searchQuery,
            sort = sortOrder,
            filter = "0,0,0",
            wantOnlineAttendee = wantOnlineAttendee
        )

        // Each of these filters is sent as a JSON-style array of quoted titles, e.g. titles India
        // and Spain become ["India","Spain"]. Key matching ignores case, and the lookup reads the
        // matched entry's own value.
        if (tagFilters.size > 0) {
            val userProfileFiled = HashMap<String, ArrayList<String?>>()
            tagFilters.toMap().forEach {

                if (it.key.equals("country", true)) {
                    attendeeRequest.country = it.value.toMutableList()
                        ?.joinToString(separator = ",", prefix = "[", postfix = "]") { "\"${it.title}\"" }

                } else if (it.key.equals("city", true)) {
                    attendeeRequest.city = it.value.toMutableList()
                        ?.joinToString(separator = ",", prefix = "[", postfix = "]") { "\"${it.title}\"" }

                } else if (it.key.equals("designation", true)) {
                    attendeeRequest.designation = it.value.toMutableList()
                        ?.joinToString(separator = ",", prefix = "[", postfix = "]") { "\"${it.title}\"" }

                } else if (it.key.equals("organisation_name", true)) {
                    attendeeRequest.organisationName =
                        it.value.toMutableList()?.joinToString(separator = ",", prefix = "[", postfix = "]") { "\"${it.title}\"" }

                } else {
                    // Any other key: Interest or Industry tag ids mark the entry's key, while the
                    // titles of all other tags go into userProfileFields under the id of the last
                    // non-default tag. Plain titles take priority over Interest, and Interest over
                    // Industry, so each entry fills one field at most.
                    val userProfileFilteList = ArrayList<String?>()
                    var intrestKey = ""
                    var industryKey = ""
                    var key = ""
                    it.value.toMutableList().forEach { tags ->
                        if (tags.id.equals("Interest", true)) {
                            intrestKey = it.key
                        } else if (tags.id.equals("Industry", true)) {
                            industryKey = it.key
                        } else {
                            if (!tags.isDefault) {
                                key = tags.id ?: ""
                            }
                            userProfileFilteList.add(tags.title)
                        }
                    }
                    if (userProfileFilteList.isNotEmpty()) {
                        userProfileFiled[key] = userProfileFilteList
                    } else if (intrestKey.length > 0) {
                        // tagFilters[intrestKey] is the same entry being read, so every tag title
                        // in it is sent, including the marker tag's.
                        attendeeRequest.intrestIds = tagFilters[intrestKey]?.joinToString(separator = ",", prefix = "[", postfix = "]") { "\"${it.title}\"" }
                    } else if (industryKey.length > 0) {
                        attendeeRequest.industryIds = tagFilters[industryKey]?.toMutableList()?.joinToString(separator = ",", prefix = "[", postfix = "]") { "\"${it.title}\"" }
                    }
                }
            }
            // userProfileFields is set only when at least one entry produced plain titles.
            if (userProfileFiled.isNotEmpty()) {
                attendeeRequest.userProfileFields = userProfileFiled
            }

        }
        val request = Request(Payload(attendeeRequest))
        // The request is sent before the observers are attached, so the first call in a view
        // attaches them immediately afterwards.
        attendeeViewModel.fetchAttendees(request, 2)
        if (!observersAttached) {
            observersAttached = true
            attendeeViewModel.attendees.observe(requireActivity(), ResponseObserver2(this, 1))
            attendeeViewModel.error.observe(requireActivity(), ErrorObserver(this, 1))
        }
    }

    /** The people filter's choice, by field: the list starts again from its first page, narrowed by it. */
    fun applyTagFilters(options: HashMap<String, List<Tags>>) {
        // Copies the caller's map so later changes to it do not alter these filters, then restarts
        // paging from page 0 with an empty list.
        tagFilters = HashMap(options)
        offset = 0
        currentPage = 0
        attendees.clear()
        loadAttendees(false)
    }

    /**
     * Walks the showProfile list in order, adding a MemberGroup and its id for each entry whose
     * mongodbId matches a member group item. It appends, so callers clear memberGroups beforehand.
     * An empty list gives the empty range 0..-1, and memberGroupIdsString is rewritten only when
     * some ids exist, otherwise keeping its previous value.
     */
    private fun collectGroups(list: List<ShowProfileItem>) {
        for (i in 0..list.size.minus(1)) {

            memberGroupItems.filter {
                it.id == list!![i].mongodbId
            }.also {
                if (it.isNotEmpty()) {
                    memberGroups.add(
                        MemberGroup(
                            list[i].memberGroupName.toString(), list[i].mongodbId.toString()
                        )
                    )
                    list[i].mongodbId?.let { it1 ->
                        memberGroupIds.add(it1)
                    }
                }
            }
        }

        memberGroupIds?.takeUnless { it.isNullOrEmpty() }?.also {
            memberGroupIdsString = memberGroupIds.joinToString(",")
        }
    }

    /**
     * Requests the first page of 10 recommendations. Offline, cached rows from the recommendation
     * DAO are mapped into results; online, the cache is cleared and the server is asked. Both
     * streams start with Loading and turn errors into result values through onErrorReturn, so the
     * subscriber receives states rather than an error. The work runs on the io scheduler and is
     * delivered on SchedulerProvider.get() to ResultObserver.
     */
    fun loadRecommendations() {
        val request = RecommendationRequest()
        request.language = 0
        request.limit = 10
        request.page = 1
        val payload = Payload(request)
        val requestObject = Request(payload)
        val viewModel = recommendationViewModel
        val isConnected = CommonUtils.isNetworkConnected(requireActivity())
        val repository = viewModel.useCase
        // Offline: cached recommendations; online: fresh request from the server
        val recommendations = if (!isConnected) {
            repository.dataSource.recommendationDao().getAll()
                .map(ServiceResultMapper.VARIANT_2)
                .onErrorReturn(ResponseMapper.mapperFive)
                .startWith(RecommendationRepository.RecommendationState.Loading)
        } else {
            repository.dataSource.clearCache()
            repository.dataSource.getRecommendations(requestObject).toObservable()
                .map<Any> { RecommendationRepository.RecommendationState.Success(it) }
                .onErrorReturn(VoteResultMapper.VARIANT_1)
                .startWith(RecommendationRepository.RecommendationState.Loading)
        }
        // Held in the view model's disposables, not the fragment's, so onDestroyView does not
        // cancel it.
        viewModel.disposables.add(
            recommendations
                .subscribeOn(SchedulerProvider.io)
                .observeOn(SchedulerProvider.get())
                .subscribe(ResultObserver(viewModel))
        )
    }

    /**
     * Called from onViewCreated with the ATTENDEES subsection; any value other than "1", including
     * a null item, gives "NO".
     */
    fun updateShowLoggedinUser(anyItem: EventSubsectionsItem?) {
        showLoggedinUser = if (anyItem?.showLoggedinProfileOnly == "1") "YES" else "NO"
    }

}
