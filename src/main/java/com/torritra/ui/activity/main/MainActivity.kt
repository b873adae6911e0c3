package com.torritra.ui.activity.main

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.BottomNavTabAdapter
import app.binding.MainDrawerBinding
import app.cover.AppEnvironmentConfig
import app.eventlist.ui.LoggedInEventAdapter
import app.feed.ui.FeedsFragment
import app.fragments.SwitchEventAlertBottomSheet
import app.hilt.CommunityPanel
import app.meeting.dialog.NotificationListBottomSheet
import app.lounge2.HappeningNowFragment
import app.lounge2.LeaderboardListFragment
import app.lounge2.LoungeFragment
import app.lounge2.PeopleFragment
import app.lounge2.ReceptionFragment
import app.lounge2.RoomsFragment
import app.lounge2.BaseFragment3
import app.contest.ui.ContestPagerFragment
import app.ui.main.BaseInjectActivity
import app.ui.main.BottomSheetColorCallback
import app.ui.main.EventItemClickHandler
import app.ui.main.LiveStatusObserver
import app.ui.main.MainResultObserver
import app.ui.main.NavigateObserver
import app.ui.main.TabSelectRunnable
import app.ui.main.TagSettingsObserver
import app.ui.main.ToolbarHeightListener
import app.util.AppUtils
import app.util.SessionPrefs
import app.socket.EngagementChannel
import app.socket.SocketManager
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.TabsModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallRequest
import app.mapping.NavigateCalls
import app.mapping.LiveStatusUseCase
import app.hilt.ResultObserver
import app.listeners.SharedClickListener2
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.ui.activity.chat.MessageListActivity
import io.reactivex.rxkotlin.addTo
import app.observer.ViewModelConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.torritra.models.common.Success
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.navigate.Profile
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.scan_lead.ScanLeadActivity
import com.torritra.viewmodels.event_list.EventListViewModel
import com.torritra.viewmodels.navigation.LiveStatusViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.viewmodels.user.UserViewModel
import dorterex.DorteRexFragment2
import listeners.TabClickListener
import org.greenrobot.eventbus.EventBus

/**
 * The event's home: a drawer with the profile and the organiser's other events, and a bottom
 * navigation whose tabs come from the state call (StateCallResponse.mobileTab, by
 * eventSectionMetaName). The first tabs go in the bottom bar; the rest are listed in the "More"
 * sheet (BottomNavTabAdapter). The navigate call (NavigateObserver) stores the profile, starts the
 * socket and, for a logged-in user with onboarding done, checks for an app update.
 */
class MainActivity : BaseInjectActivity<MainDrawerBinding>("MainActivity"), TabClickListener {

    companion object {
        const val REQUEST_NONE = 0
        const val INIT_MARKER = 0

        /** How many tabs fit in the bottom bar; the last slot opens "More" when there are more. */
        const val MAX_BOTTOM_TABS = 5

        /**
         * The state call answered (NavigateObserver kind 0): keeps the response, rebuilds the tabs
         * and asks for the navigate call.
         */
        @JvmStatic
        fun onStateCallResponse(activity: MainActivity, isNotificationData: Boolean, response: CommonResponse<*>) {
            if (response.error != null) {
                val message = response.error?.message ?: activity.getString(R.string.SOMETHING_WENT_WRONG)
                AppUtils.showSnackbar(activity, message, activity.window.decorView as ViewGroup, 3000)
                return
            }
            val stateCall = response.success?.data as StateCallResponse? ?: return
            activity.stateCallResponse = stateCall
            activity.stateCallResponse3 = stateCall
            activity.sectionData = stateCall
            // The welcome video items for the reception's welcome card, kept as EventStateObserver keeps them.
            stateCall.eventSettings?.branoTec?.takeIf { it.isNotEmpty() }?.let { activity.pendingText = it }
            activity.applySections(stateCall)
            activity.refreshBottomMenu()
            if (!activity.navigateRequested) {
                activity.navigateRequested = true
                activity.loadNavigate(isNotificationData)
            }
        }
    }

    private val navigationCallViewModel: NavigationCallViewModel by viewModels()
    private val liveStatusViewModel: LiveStatusViewModel by viewModels()
    private val eventListViewModel: EventListViewModel by viewModels()
    private val mainUserViewModel: UserViewModel by viewModels()
    private val mainStateCallViewModel: StateCallViewModel by viewModels()

    @JvmField var navigateCallResponse: NavigateCallResponse? = null
    @JvmField var profile: Profile? = null
    @JvmField var onboardingStarted = false
    @JvmField var stateCallResponse3: StateCallResponse? = null
    @JvmField var sectionData: StateCallResponse? = null

    @JvmField var bottomTabs = ArrayList<TabsModel>()
    @JvmField var moreTabs = ArrayList<TabsModel>()
    @JvmField var tabsAdapter: BottomNavTabAdapter? = null
    @JvmField var pendingTabName: String? = null
    @JvmField var tabSelectedByUser = false
    @JvmField var menuGroupCheckable = false
    @JvmField var tabsRefreshNeeded = false
    @JvmField var selectedTabIndex = 0

    @JvmField var eventListAdapter: LoggedInEventAdapter? = null
    @JvmField var scanLeadSheet: SwitchEventAlertBottomSheet? = null
    @JvmField var bottomSheetDialog: Dialog? = null
    @JvmField var shouldShowQrCode = false
    @JvmField var bottomSheetPeekHeight = 0
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /** Subsection meta names of the PEOPLE tab, e.g. SPEAKERS and ATTENDEES. */
    @JvmField var peopleSections = ArrayList<String>()
    /** Subsection meta names of the VIRTUAL_BOOTH tab. */
    @JvmField var dorteRexSubsectionIds = ArrayList<String>()
    /** The meetings panel, once its tab has been shown. */
    @JvmField var meetingsFragment: Fragment? = null

    private var navigateRequested = false
    private var onboardingOpened = false
    private var observingMainStateCall = false
    private var observingNavigate = false
    private var currentFragment: Fragment? = null
    private var playerManager: PlayerManager? = null

    val activity: Activity get() = this

    val navigateResponse: NavigateCallResponse? get() = navigateCallResponse

    fun getUserViewModel(): UserViewModel = mainUserViewModel

    /** Owns the player of the welcome video; released when the activity restarts for a new theme. */
    class PlayerManager(context: Context) {
        val player: SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()
    }

    fun getPlayerManager(): PlayerManager {
        return playerManager ?: PlayerManager(this).also { playerManager = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_main)

        pendingTabName = intent?.getStringExtra("NavigateTo")

        setupDrawer()
        setupBottomSheet()
        observeViewModels()

        // Opened from a notification tap (SplashScreenActivity hands its CONTEXT on).
        val fromNotification = !intent?.getStringExtra("CONTEXT").isNullOrEmpty()
        val cached = stateCallResponse ?: getStateCallResponse()
        if (cached != null) {
            onStateCallResponse(this, fromNotification, CommonResponse(success = Success(data = cached)))
        }
        fetchStateCall(fromNotification)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val tab = intent?.getStringExtra("NavigateTo") ?: return
        navigateToTab(tab, intent.extras ?: Bundle())
    }

    private fun setupDrawer() {
        mBinding.avatarView.setOnClickListener {
            mBinding.drawerLayout.openDrawer(Gravity.START)
        }
        mBinding.profileAvatar.setOnClickListener {
            mBinding.drawerLayout.closeDrawer(Gravity.START)
            startActivity(Intent(this, ProfileActivity::class.java))
        }
        // The bell (its unread badge is badgeTwo, set by LiveStatusObserver) opens the notification list.
        mBinding.menuIconTwo.setOnClickListener {
            NotificationListBottomSheet.newInstance("MainActivity").show(supportFragmentManager, NotificationListBottomSheet.TAG)
        }
        // Its twin, the messages icon (its unread badge is bottomLabel), opens my conversations.
        mBinding.menuIconOne.setOnClickListener {
            startActivity(Intent(this, MessageListActivity::class.java))
        }
        // The general survey entry (shown when the navigate answer allows it) opens the event's surveys,
        // as its badge does (SharedClickListener2 of a BaseBindingActivity, NavigateObserver).
        mBinding.llGeneralSurvey.setOnClickListener(SharedClickListener2(this as app.ui.BaseBindingActivity<*>))
        // Booth staff scan visitors' badges as leads (the icon shows for them, showBranoTecIfNeeded).
        mBinding.navIconTwo.setOnClickListener { startActivity(Intent(this, ScanLeadActivity::class.java)) }

        // The organiser's other events the user is logged in to, for the multi-event build.
        if (Store.eventType == Store.EventType.MULTI.name) {
            val stored = SessionPrefs.getInstance(this)?.getString("MultiEventLoggedInUsersData", "") ?: ""
            val parsed: HashMap<Int, LoggedInUserDetails>? =
                if (stored.isEmpty()) null else Gson().fromJson(stored, AppUtils.UserDetailsMapToken().type)
            val userDetails: HashMap<Int, LoggedInUserDetails> = parsed ?: HashMap()
            eventListAdapter = LoggedInEventAdapter(
                this, AppEnvironmentConfig.getEventId(), EventItemClickHandler(this, userDetails)
            )
            mBinding.drawerList.layoutManager = LinearLayoutManager(this)
            mBinding.drawerList.adapter = eventListAdapter
            eventListViewModel.eventList.observe(this, LiveStatusObserver(this, 0))
            eventListViewModel.getEventItems(userDetails.keys.toList())
        }
    }

    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.contentScroll)
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        val notch = resources.getDimension(R.dimen._10dp).toInt()
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetColorCallback(this, notch))
        mBinding.toolbarLayout.viewTreeObserver.addOnGlobalLayoutListener(ToolbarHeightListener(this))
        mBinding.dividerView.setOnClickListener(SharedClickListener2(this))
    }

    private fun observeViewModels() {
        navigationCallViewModel.tagSettings.observe(this, TagSettingsObserver(this, 0))
        navigationCallViewModel.failure.observe(this, TagSettingsObserver(this, 1))
        liveStatusViewModel.response.observe(this, LiveStatusObserver(this, 1))
        // The live status (the toolbar's chat and notification counts) is asked for once the screen starts.
        liveStatusViewModel.useCase.repository.getLiveStatus(Request(Payload(LiveStatusCallRequest())))
            .toObservable()
            .map<LiveStatusUseCase.LiveStatusState> { LiveStatusUseCase.LiveStatusState.Success(it) }
            .onErrorReturn { LiveStatusUseCase.LiveStatusState.Failure(it) }
            .startWith(LiveStatusUseCase.LiveStatusState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver(liveStatusViewModel))
            .addTo(liveStatusViewModel.disposables)
        mainUserViewModel.error.observe(this, MainResultObserver(this, 0))
        mainUserViewModel.appUpdate.observe(this, MainResultObserver(this, 1))
    }

    /** Sends the state call for the current event; the answer comes to onStateCallResponse. */
    fun fetchStateCall(isNotificationData: Boolean) {
        val request = StateCallRequest()
        request.source = "COMMUNITY"
        request.event_id = AppEnvironmentConfig.getEventId()
        request.app_version = "1.0.0"
        request.device_type = "ANDROID"
        request.language = AppEnvironmentConfig.getAppName().toIntOrNull() ?: 34
        mainStateCallViewModel.loadStateCall(true, AppEnvironmentConfig.getEventId(), Request(Payload(request)))
        if (!observingMainStateCall) {
            observingMainStateCall = true
            mainStateCallViewModel.stateCallResponse.observe(this, NavigateObserver(this, isNotificationData, 0))
        }
    }

    private fun loadNavigate(isNotificationData: Boolean) {
        if (!observingNavigate) {
            observingNavigate = true
            navigationCallViewModel.response.observe(this, NavigateObserver(this, isNotificationData, 1))
            navigationCallViewModel.response.observe(this) { response ->
                // The home tab loads its sections once the profile is known (ReceptionFragment.onEvent).
                if (response?.error == null && response?.success?.data != null) {
                    EventBus.getDefault().post("loadReception")
                }
                val done = response?.success?.data?.profile?.onboardingDone
                if (response?.error == null && response?.success?.data != null &&
                    !done.equals(getString(R.string.YES_CAPS), ignoreCase = true) && !onboardingOpened
                ) {
                    onboardingOpened = true
                    startActivity(Intent(this, OnBoardingActivity::class.java))
                }
            }
        }
        // The navigate call itself: ViewModelConsumer (type 11) stores the answer and posts it to response.
        navigationCallViewModel.useCase.navigateApi.navigateCall(Request(Payload(NavigateCallRequest())))
            .toObservable()
            .map<NavigateCalls.NavigateCallResult> { NavigateCalls.NavigateCallResult.NavigateCallSuccess(it) }
            .onErrorReturn { NavigateCalls.NavigateCallResult.NavigateCallFailure(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelConsumer(navigationCallViewModel))
        navigationCallViewModel.fetchTags()
    }

    /** Keeps the subsections of the PEOPLE and VIRTUAL_BOOTH tabs that the fragments ask for. */
    private fun applySections(response: StateCallResponse) {
        peopleSections.clear()
        dorteRexSubsectionIds.clear()
        loungeTabNames.clear()
        getWebTabs(response)?.forEach { tab ->
            when (tab?.eventSectionMetaName) {
                "PEOPLE" -> tab.eventSubsections?.forEach { peopleSections.add("${it.eventSubectionMetaName}") }
                "VIRTUAL_BOOTH" -> {
                    eventSubsections = tab.eventSubsections ?: ArrayList()
                    tab.eventSubsections?.forEach { dorteRexSubsectionIds.add("${it.eventSubectionMetaName}") }
                    // DorteRexFragment2 makes one page per booth subsection, titled from these names.
                    tab.eventSubsections?.forEach { loungeTabNames.add(it.label ?: "") }
                }
            }
        }
        // The bookmark tabs (BookmarksFragment) follow the event's people subsections and booths.
        val eventId = AppEnvironmentConfig.getEventId()
        SessionPrefs.getInstance(this)?.apply {
            putBoolean("SPEAKERS_TAB_VISIBILITY$eventId", "SPEAKERS" in peopleSections)
            putBoolean("ATTENDEES_TAB_VISIBILITY$eventId", "ATTENDEES" in peopleSections)
            putBoolean("BOOTHS_TAB_VISIBILITY$eventId", getWebTabs(response)?.any { it?.eventSectionMetaName == "VIRTUAL_BOOTH" } == true)
        }
    }

    /**
     * Rebuilds the bottom bar from the tabs of the state call: the first tabs go in the bar, the
     * others in the "More" sheet. A pending tab (NavigateTo) is selected once the bar exists.
     */
    fun refreshBottomMenu() {
        val response = stateCallResponse3 ?: stateCallResponse ?: return
        val tabs = ArrayList<TabsModel>()
        response.mobileTab?.forEachIndexed { index, tab ->
            if (tab != null) {
                tabs.add(
                    TabsModel(
                        isSelected = false,
                        tabName = tab.label ?: getMobileTabLabel(tab.eventSectionMetaName ?: ""),
                        tabId = index,
                        tabOrignalName = tab.eventSectionMetaName
                    )
                )
            }
        }
        bottomTabs.clear()
        moreTabs.clear()
        if (tabs.size <= MAX_BOTTOM_TABS) {
            bottomTabs.addAll(tabs)
        } else {
            bottomTabs.addAll(tabs.subList(0, MAX_BOTTOM_TABS - 1))
            moreTabs.addAll(tabs.subList(MAX_BOTTOM_TABS - 1, tabs.size))
        }
        bottomTabs.forEach { it.tabFragment = createTabFragment(it.tabOrignalName ?: "") }
        moreTabs.forEach { it.tabFragment = createTabFragment(it.tabOrignalName ?: "") }

        val bottomNav = mBinding.staticBottomNavigationView.bottomNav
        val menu = bottomNav.menu
        menu.clear()
        bottomTabs.forEachIndexed { index, tab -> menu.add(0, index, index, tab.tabName) }
        if (moreTabs.isNotEmpty()) {
            menu.add(0, bottomTabs.size, bottomTabs.size, "").setIcon(android.R.drawable.ic_menu_more)
            tabsAdapter = BottomNavTabAdapter(moreTabs, this, this)
        }
        bottomNav.setOnItemSelectedListener { item ->
            onBottomItemSelected(item.itemId)
            true
        }
        if (!tabsRefreshNeeded && bottomTabs.isNotEmpty()) {
            tabsRefreshNeeded = true
            showTab(0)
        }
        val pending = pendingTabName
        if (pending != null) {
            navigateToTab(pending, intent?.extras ?: Bundle())
        }
    }

    private fun onBottomItemSelected(itemId: Int) {
        if (itemId < bottomTabs.size) {
            showTab(itemId)
        } else {
            showMoreSheet()
        }
    }

    private fun showMoreSheet() {
        val adapter = tabsAdapter ?: return
        val list = androidx.recyclerview.widget.RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        val sheet = com.google.android.material.bottomsheet.BottomSheetDialog(this)
        sheet.setContentView(list)
        bottomSheetDialog = sheet
        sheet.show()
    }

    /** A tab of the "More" sheet was tapped. */
    override fun onTabClicked(tabId: Int?, position: Int) {
        bottomSheetDialog?.dismiss()
        val tab = moreTabs.getOrNull(position) ?: return
        selectedTabIndex = bottomTabs.size
        tab.tabFragment?.let { showFragment(it) }
    }

    private fun showTab(index: Int) {
        val tab = bottomTabs.getOrNull(index) ?: return
        selectedTabIndex = index
        tabsAdapter?.clearSelection()
        tab.tabFragment?.let { showFragment(it) }
    }

    private fun createTabFragment(sectionName: String): Fragment? {
        val fragment: Fragment = when (sectionName) {
            "RECEPTION" -> ReceptionFragment()
            "HAPPENING_NOW" -> HappeningNowFragment()
            "AGENDA" -> BaseFragment3()
            "LOUNGE" -> LoungeFragment()
            "ROOMS" -> RoomsFragment()
            "VIRTUAL_BOOTH" -> DorteRexFragment2()
            "PEOPLE" -> PeopleFragment()
            "MEETINGS" -> CommunityPanel().also { meetingsFragment = it }
            "LEADERBOARD" -> LeaderboardListFragment()
            "ENGAGE" -> ContestPagerFragment()
            "EVENT_FEED" -> FeedsFragment()
            else -> return null
        }
        fragment.arguments = Bundle().apply { putString("camefrom", "MainActivity") }
        return fragment
    }

    /** Puts the fragment in the content frame, replacing the tab shown before. */
    fun showFragment(fragment: Fragment) {
        currentFragment = fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Switches to the tab of the given section (LOUNGE, ROOMS, AGENDA...) with the given
     * arguments; a tab that is only in the "More" sheet is selected through TabSelectRunnable.
     */
    fun navigateToTab(sectionName: String, bundle: Bundle) {
        pendingTabName = sectionName
        val inBar = bottomTabs.firstOrNull { it.tabOrignalName == sectionName }
        if (inBar != null) {
            pendingTabName = null
            val args = inBar.tabFragment?.arguments ?: Bundle()
            args.putAll(bundle)
            args.putString("camefrom", "MainActivity")
            if (inBar.tabFragment?.isAdded == true) {
                inBar.tabFragment = createTabFragment(sectionName)?.also { it.arguments = args }
            } else {
                inBar.tabFragment?.arguments = args
            }
            mBinding.staticBottomNavigationView.bottomNav.post(TabSelectRunnable(this, inBar, 0))
            return
        }
        val inMore = moreTabs.firstOrNull { it.tabOrignalName == sectionName } ?: return
        inMore.tabFragment = createTabFragment(sectionName)?.also { fragment ->
            fragment.arguments = (fragment.arguments ?: Bundle()).apply { putAll(bundle) }
        }
        inMore.tabFragment?.let { showFragment(it) }
        mBinding.staticBottomNavigationView.bottomNav.post(TabSelectRunnable(this, inMore, 1))
    }

    fun setBottomBarVisible(visible: Boolean) {
        mBinding.staticBottomNavigationView.bottomNav.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Leaves no bottom tab checked, for screens opened from outside the bar (e.g. a notification). */
    fun clearBottomMenuCheck() {
        val menu = mBinding.staticBottomNavigationView.bottomNav.menu
        menu.setGroupCheckable(0, true, false)
        for (i in 0 until menu.size()) menu.getItem(i).isChecked = false
        menu.setGroupCheckable(0, true, true)
        menuGroupCheckable = false
    }

    /** The label of a subsection of a tab, e.g. ("PEOPLE", "SPEAKERS"). */
    fun getSubSectionTitle(sectionName: String, subSectionName: String): String {
        return getWebTabLabel(sectionName, subSectionName)
    }

    /**
     * Switches to another event of the organiser (EventSwitchCallback.onConfirm): stores the user
     * kept for that event and restarts this screen for it.
     */
    fun saveLoggedInUser(eventId: Int, userDetails: HashMap<Int, LoggedInUserDetails>, context: Context) {
        scanLeadSheet?.dismiss()
        AppEnvironmentConfig.setEventId(context, eventId)
        @Suppress("UNCHECKED_CAST")
        restoreLoggedInUser(eventId, userDetails as HashMap<Int, LoggedInUserDetails?>, context)
        val restart = Intent(applicationContext, MainActivity::class.java)
        restart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(restart)
        finish()
    }

    /** The logged-in user changed (BaseBindingActivity.restoreLoggedInUser): reload the navigate data. */
    fun updateUserData(refresh: Boolean) {
        if (refresh) {
            loadNavigate(false)
        }
    }

    /** The toolbar's lead scanner (navIconTwo) is offered to a partner who may manage the booth. */
    fun showBranoTecIfNeeded() {
        val managesBooth = (SessionPrefs.getInstance(this)?.getInt("isManageProfile", 0) ?: 0) == 1
        mBinding.navIconTwo.visibility = if (managesBooth) View.VISIBLE else View.GONE
    }

    fun collapseBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /** Before a filter sheet opens, the profile sheet is moved out of its way. */
    fun prepareForFilterSheet() {
        if (::bottomSheetBehavior.isInitialized) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /** The tab's first page has loaded: the progress dialog can go. */
    fun onDataLoaded() = dismissProgress()

    fun hideProgress() = dismissProgress()

    fun hideLoader() = dismissProgress()

    fun hideLoading() = dismissProgress()

    fun onQnaQuestionsLoaded() = dismissProgress()

    fun onMeetingsLoaded() = dismissProgress()

    override fun onBackPressed() {
        if (mBinding.drawerLayout.isDrawerOpen(Gravity.START)) {
            mBinding.drawerLayout.closeDrawer(Gravity.START)
        } else if (selectedTabIndex != 0 && bottomTabs.isNotEmpty()) {
            mBinding.staticBottomNavigationView.bottomNav.selectedItemId = 0
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        playerManager?.player?.release()
        super.onDestroy()
    }
}
