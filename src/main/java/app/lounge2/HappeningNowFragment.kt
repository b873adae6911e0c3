/*
 * Builds a tabbed "happening now" screen whose agenda, lounge and rooms pages appear only when the
 * host's state-call data lists the matching section and that section is visible to the stored
 * profile. onViewCreated sets three visibility flags, fills tabFragments in the fixed order
 * agenda, lounge, rooms, attaches the pager and custom tab views, starts sponsor ads on the shared
 * timer, and seeds each tab's live tag from stored preferences. Between onStart and onDestroyView,
 * EventBus delivers socket broadcasts; matching ones toggle a tab's live tag and reset and reload
 * that child fragment. Tab indices are recomputed from the same flags each time, so the flags and
 * the list order must stay in step.
 */
package app.lounge2

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.adapters.TabPagerAdapter
import app.binding.HappeningNowFragmentBinding
import app.cover.AppEnvironmentConfig
import app.fragments.BindingInflater
import app.socket.BroadcastPayload
import app.socket.SocketResponse
import app.sponsor.SponsorAdsScheduler
import app.ui.BaseBindingActivity
import app.util.ProfileToken
import app.util.SessionPrefs
import compat.ColorResolver
import app.util.EventPrefs
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.FragmentWithTitle
import com.torritra.models.navigate.Profile
import com.torritra.viewmodels.statecall.StateCallViewModel
import java.util.Timer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import app.prefs.PrefKeyBuilder
import app.prefs.StringBuilderUtils

class HappeningNowFragment : InjectableFragment() {
    /**
     * Set in onCreateView and read by the socket handler, so a broadcast delivered before the view
     * exists would fail on this lateinit property.
     */
    lateinit var binding: HappeningNowFragmentBinding
    /**
     * The three flags are set in onViewCreated from the web tabs; a section with no matching tab
     * keeps its current value. They decide both which pages exist and where each page sits.
     */
    private var agendaVisible = false
    private var loungeVisible = false
    private var roomsVisible = false
    private val viewModel: StateCallViewModel by viewModels()
    /**
     * Created in onCreateView and cancelled in onDestroyView; the non-null assertion in
     * onViewCreated relies on that order.
     */
    private var refreshTimer: Timer?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with no parent and no attach, so the framework adds the returned root itself.
        binding =
            BindingInflater.inflateBinding<HappeningNowFragmentBinding>(
                componentContext,
                R.layout.happening_now_frag_layout,
                null,
                false
            )
        // One timer per view. It is passed to SponsorAdsScheduler in onViewCreated and cancelled
        // in onDestroyView.
        refreshTimer= Timer()
        return binding.root
    }

    /**
     * Holds pages in the order agenda, lounge, rooms. The socket handler indexes into this list
     * and casts each entry to a concrete fragment type, so that order is assumed.
     */
    private var tabFragments = ArrayList<FragmentWithTitle>()

    /**
     * Checked first because onDestroyView usually unregisters already, so this only acts if the
     * view was never destroyed.
     */
    override fun onDetach() {
        super.onDetach()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        // Cancels the timer handed to SponsorAdsScheduler when the view is destroyed.
        refreshTimer?.cancel()
        // Socket events touch the view, so they stop with it; onStart registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }
    /**
     * MAIN thread mode makes EventBus deliver on the UI thread, which the tab and child-fragment
     * changes below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(messageEvent: BroadcastPayload?) {
        // Broadcasts with a null payload or null data are dropped without parsing.
        if (messageEvent?.data != null) {
            println("Socket response Happening -> ${messageEvent.data}")

            val gson = Gson()
            // The payload's string form is parsed as JSON; a null result skips all handling.
            val response = gson.fromJson(messageEvent.data.toString(), SocketResponse::class.java)
            response?.let {
                val currentEventId = AppEnvironmentConfig.instance.getEventId()
                // Only messages addressed to this event's global config channel count; for event
                // id 42 the expected value is "globalConfig_42", and any other target is ignored.
                val expectedTo = "globalConfig_$currentEventId"
                val toValue = it.to
                if (toValue != null && toValue == expectedTo) {
                    val chat = it.data
                    chat?.let {
                        // Types are compared ignoring case, so "Session" and "SESSION" both match;
                        // a type matching none of the three branches does nothing.
                        when {
                            it.type.equals("session", true) -> {
                                // isLive chooses whether the agenda tab's live tag is shown or
                                // hidden.
                                val signalThatAgendaUpdated = chat.payload?.data?.isLive as Boolean
                                // Nothing happens when the agenda tab is absent; when present it
                                // is always at index 0 because it is added first.
                                if (agendaVisible) {
                                    if (signalThatAgendaUpdated) {
                                        val tab = binding.tabLayout.getTabAt(0)
                                        val customView =
                                            tab?.customView?.findViewById<LinearLayout>(R.id.liveTagIcon)
                                        customView?.visibility = View.VISIBLE
                                    } else {
                                        val tab = binding.tabLayout.getTabAt(0)
                                        val customView =
                                            tab?.customView?.findViewById<LinearLayout>(R.id.liveTagIcon)
                                        customView?.visibility = View.GONE
                                    }
                                    // Clearing the list and setting firstLoad before loadSessions
                                    // makes the reload rebuild the sessions from scratch instead
                                    // of appending to the old list.
                                    val sessionsFragment =
                                        tabFragments[0].fragment as HappeningNowFragment2
                                    sessionsFragment.sessionList.clear()
                                    sessionsFragment.firstLoad = true
                                    sessionsFragment.loadSessions("", "YES")
                                }
                            }

                            it.type.equals("room", true) -> {
                                val signalThatRoomUpdated = chat.payload?.data?.isLive as Boolean
                                // The rooms index equals the number of visible sections before it:
                                // agenda and lounge both shown gives 2, either one alone gives 1,
                                // neither gives 0; -1 means there is no rooms tab.
                                val roomPosition = when {
                                    roomsVisible -> {
                                        when {
                                            agendaVisible && loungeVisible && roomsVisible -> 2
                                            !agendaVisible && loungeVisible && roomsVisible -> 1
                                            agendaVisible && !loungeVisible && roomsVisible -> 1
                                            else -> 0
                                        }
                                    }

                                    else -> -1
                                }
                                // A -1 index skips both the tag update and the reload, so
                                // broadcasts for a hidden rooms section have no effect.
                                if (roomPosition != -1) {
                                    if (signalThatRoomUpdated) {
                                        val tab = binding.tabLayout.getTabAt(roomPosition)
                                        val customView =
                                            tab?.customView?.findViewById<LinearLayout>(R.id.liveTagIcon)
                                        customView?.visibility = View.VISIBLE
                                    } else {
                                        val tab = binding.tabLayout.getTabAt(roomPosition)
                                        val customView =
                                            tab?.customView?.findViewById<LinearLayout>(R.id.liveTagIcon)
                                        customView?.visibility = View.GONE
                                    }
                                    // Paging counters, the item list and the more-pages flag are
                                    // reset before loading, so the reload starts at page 1 without
                                    // stale rows.
                                    val roomsFragment =
                                        tabFragments[roomPosition].fragment as RoomsFragment
                                    roomsFragment.page = 1
                                    roomsFragment.loadedCount = 0
                                    roomsFragment.rooms.clear()
                                    roomsFragment.hasMorePages = false
                                    roomsFragment.resetPending = true

                                    // When cameFrom equals this class's simple name only loadRooms
                                    // runs; otherwise reloadRooms is followed by loadRoomsPage.
                                    if (roomsFragment.cameFrom == HappeningNowFragment::class.java.simpleName) {
                                        roomsFragment.loadRooms()
                                    } else {
                                        roomsFragment.reloadRooms()
                                        roomsFragment.loadRoomsPage()
                                    }
                                    // Clears any pull-to-refresh spinner the reload might
                                    // otherwise leave running.
                                    roomsFragment.binding.swipeRefreshLayout.isRefreshing = false
                                }
                            }

                            it.type.equals("lounge", true) -> {
                                val signalThatLoungeUpdated = chat.payload?.data?.isLive as Boolean
                                // The lounge index is 1 when the agenda tab exists and 0
                                // otherwise; rooms never shift it because rooms are added after
                                // the lounge.
                                val loungePosition = when {
                                    loungeVisible -> {
                                        when {
                                            agendaVisible && roomsVisible -> 1
                                            !agendaVisible && roomsVisible -> 0
                                            agendaVisible && !roomsVisible -> 1
                                            else -> 0
                                        }
                                    }

                                    else -> -1
                                }
                                if (loungePosition != -1) {
                                    if (signalThatLoungeUpdated) {
                                        val tab = binding.tabLayout.getTabAt(loungePosition)
                                        val customView =
                                            tab?.customView?.findViewById<LinearLayout>(R.id.liveTagIcon)
                                        customView?.visibility = View.VISIBLE
                                    } else {
                                        val tab = binding.tabLayout.getTabAt(loungePosition)
                                        val customView =
                                            tab?.customView?.findViewById<LinearLayout>(R.id.liveTagIcon)
                                        customView?.visibility = View.GONE
                                    }
                                    // Paging and loading state, plus the video-call flag, are
                                    // reset so loadTables starts from the first page.
                                    val loungeFragment =
                                        tabFragments[loungePosition].fragment as LoungeFragment
                                    loungeFragment.pageNumber = 1
                                    loungeFragment.offset = 0
                                    loungeFragment.isLoadingMore = false
                                    loungeFragment.isRefreshing = false
                                    loungeFragment.videoCallStarted = false

                                    // sourceScreen is shared across LoungeFragment instances and
                                    // set in onViewCreated; when it names this class, isFromHome
                                    // is forced true before loading, otherwise the fragment's
                                    // current value is passed.
                                    if (LoungeFragment.sourceScreen == HappeningNowFragment::class.java.simpleName){
                                        loungeFragment.isFromHome = true
                                        loungeFragment.loadTables(loungeFragment.isFromHome)
                                    }else{
                                        loungeFragment.loadTables(loungeFragment.isFromHome)
                                    }

                                    // Stops the lounge refresh spinner once the reload has been
                                    // requested.
                                    loungeFragment.getFragmentLayoutBinding().refreshLayout.isRefreshing =
                                        false
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Registration happens on each start; the check matters because onStop does not unregister,
     * and EventBus throws when the same subscriber registers twice.
     */
    override fun onStart() {
        super.onStart()
        if (  !EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh list per view keeps pages from an earlier view from piling up when the
        // fragment's view is recreated.
        tabFragments= ArrayList()

        // Only a BaseBindingActivity host supplies state-call data; with any other host no pages
        // are added and the pager stays empty.
        if (requireActivity() is BaseBindingActivity<*>) {
            val stateCallResponse = (requireActivity() as BaseBindingActivity<*>).getStateCallResponse()
            val context = requireContext()
            // Preferences file name: "TORRITRA_APP_" + app name + '_' + store suffix
            if (SessionPrefs.getInstance() == null) {
                // The prefs singleton is created lazily here if no other screen has set it, named
                // from the app name and the store suffix.
                SessionPrefs.setInstance(SessionPrefs())
                val sessionPrefs = SessionPrefs.getInstance()
                if (sessionPrefs != null) {
                    val prefsName = StringBuilder("TORRITRA_APP_")
                    StringBuilderUtils.appendResString(context, R.string.app_name, prefsName, '_')
                    sessionPrefs.preferences =
                        PrefKeyBuilder.buildPreferences(prefsName, Store.prefsSuffix, context, 0)
                }
            }
            val sessionPrefs = SessionPrefs.getInstance()
            // Stored navigation data is read only when prefs exist; otherwise an empty string
            // leads to a null profile.
            val navigationDataString = if (sessionPrefs == null) {
                ""
            } else {
                EventPrefs.getString(AppEnvironmentConfig.instance, "NAVIGATE_NEW_DATA_", sessionPrefs, "")
            }

            // Empty or unparseable navigation data gives a null profile, which is passed as-is to
            // the visibility checks.
            val profile = try {
                if (!navigationDataString.isNullOrEmpty()) {
                    val gson = Gson()
                    gson.fromJson<Profile>(navigationDataString, ProfileToken().type)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }

            // With no state-call response no flags are computed and no pages are built, and the
            // empty view below is not shown either.
            if (stateCallResponse != null) {
                agendaVisible=false
                val webTabs =
                        (requireActivity() as BaseBindingActivity<*>).getWebTabs(stateCallResponse)

                // singleOrNull yields null when no entry or more than one entry has this meta
                // name, so a duplicated section leaves its flag unchanged.
                val agendaStaticUi =
                        webTabs?.singleOrNull { it?.eventSectionMetaName == "AGENDA" }
                // The header title comes from the HAPPENING_NOW tab's label, or an empty string
                // when that tab is missing or duplicated.
                binding.header.title = webTabs?.singleOrNull {
                    it?.eventSectionMetaName == "HAPPENING_NOW"
                }?.label ?: ""


                if (agendaStaticUi != null) {
                    agendaVisible = (requireActivity() as BaseBindingActivity<*>).isVisibleToProfile(
                            agendaStaticUi.visibleTo, profile
                    )
                }

                val loungeStaticTab =
                        webTabs?.singleOrNull { it?.eventSectionMetaName == "LOUNGE" }
                if (loungeStaticTab != null) {
                    loungeVisible = (requireActivity() as BaseBindingActivity<*>).isVisibleToProfile(
                            loungeStaticTab.visibleTo, profile
                    )
                }


                val roomsStaticTab =
                        webTabs?.singleOrNull { it?.eventSectionMetaName == "ROOMS" }
                if (roomsStaticTab != null) {
                    roomsVisible = (requireActivity() as BaseBindingActivity<*>).isVisibleToProfile(
                            roomsStaticTab.visibleTo, profile
                    )
                }

                // The add order below fixes each page's index, which the live-tag code and the
                // socket handler recompute from the flags.
                if (agendaVisible) {
                    var agendaTitle=(requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("AGENDA")
                    tabFragments.add(FragmentWithTitle(agendaTitle, HappeningNowFragment2()))
                }

                if (loungeVisible) {
                    var loungeTitle=(requireActivity() as BaseBindingActivity<*>).getMobileTabLabel(
                            "LOUNGE")
                    // The lounge page gets an id argument and this class's simple name as its
                    // origin.
                    val fragmentWithId = LoungeFragment().apply {
                        arguments = Bundle().apply {
                            putInt("arg_id", 1)
                            putString("camefrom", HappeningNowFragment::class.java.simpleName)
                        }
                    }
                    // Sets the shared origin that the socket handler checks before reloading the
                    // lounge.
                    LoungeFragment.sourceScreen = HappeningNowFragment::class.simpleName.toString()
                    tabFragments.add(FragmentWithTitle(loungeTitle, fragmentWithId))
                }

                if (roomsVisible) {
                    var roomTitle=(requireActivity() as BaseBindingActivity<*>).getMobileTabLabel(
                            "ROOMS")
                    // The rooms page is told, through its arguments, that it was opened from this
                    // screen.
                    val bundle = bundleOf("camefrom" to HappeningNowFragment::class.simpleName.toString())
                    tabFragments.add(FragmentWithTitle(roomTitle, RoomsFragment().apply {
                        arguments=bundle}))
                }

                // When all three sections are hidden, only the empty view stays visible; the tabs,
                // pager, content and no-data view are hidden.
                if (!roomsVisible && !loungeVisible && !agendaVisible) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.tabLayout.visibility = View.GONE
                    binding.contentContainer.visibility = View.GONE
                    binding.viewPager.visibility = View.GONE
                    binding.noDataLayout.noDataView.visibility = View.GONE
                }

            }
        }

        // Keeping count - 1 pages offscreen retains every page, so the handler's casts reach live
        // fragments. With zero pages this gives -1, which ViewPager replaces with its default
        // limit.
        val adapter = TabPagerAdapter(getChildFragmentManager(), tabFragments)
        binding.viewPager.setAdapter(adapter)
        binding.viewPager.setOffscreenPageLimit(adapter.getCount() - 1)

        // Creates one tab per adapter page using the page titles; the loop below replaces each
        // tab's view.
        binding.tabLayout.setupWithViewPager(binding.viewPager!!)

        val viewPager = binding.viewPager
        val tabLayout = binding.tabLayout
        val adapter1 = viewPager.adapter
        if (adapter1 != null) {
            val tabCount = adapter1.count
            if (tabCount > 0) {
                var i = 0
                // Each tab gets a custom view holding its title and a live tag. The socket handler
                // and the code below look up liveTagIcon inside this view.
                while (i < tabCount) {
                    val tab = tabLayout.getTabAt(i)
                    val tabText = tab?.text
                    val customView: View = layoutInflater.inflate(R.layout.session_tab_custom_textview, null)
                    val tabTextView = customView.findViewById<TextView>(R.id.tab_tittle)
                    val containerLayout = customView.findViewById<LinearLayout>(R.id.linearContainer)
                    tabTextView.text = tabText
                    val liveTagLayout = customView.findViewById<LinearLayout>(R.id.liveTagIcon)
                    // The tag's background is cast to GradientDrawable, then filled with
                    // color_ff0002 with a zero-width stroke.
                    val gradientDrawable = liveTagLayout.background as GradientDrawable
                    gradientDrawable.setColor(
                            ColorResolver.getColor(
                                    requireContext(), R.color.color_ff0002
                            )
                    )
                    gradientDrawable.setStroke(
                            0, ColorResolver.getColor(requireContext(), R.color.color_ff0002)
                    )
                    tabLayout.getTabAt(i)!!.setCustomView(containerLayout)
                    i++
                }
            }
        }

            // The listener reacts to no page events.
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(i: Int, f: Float, i1: Int) {
                    // Do nothing.
                }

                override fun onPageSelected(i: Int) {
                 // Do  nothing
                }

                override fun onPageScrollStateChanged(i: Int) {
                    // Do nothing.
                }
            })

        // Sponsor ads run for this view's lifecycle on the shared timer, which onDestroyView
        // cancels.
        SponsorAdsScheduler().startSponsorAds(
            viewLifecycleOwner,
            viewModel,
            requireActivity(),
            requireContext(),
            "HAPPENING_NOW",
            binding.qualaRioBanner.viewpagersponsoredBanner,
            refreshTimer!!
        )

        val context = requireContext()
        // Makes sure the prefs singleton exists even when the host is not a BaseBindingActivity,
        // before the live flags are read.
        if (SessionPrefs.getInstance() == null) {
            SessionPrefs.setInstance(SessionPrefs())
            val sessionPrefs = SessionPrefs.getInstance()
            if (sessionPrefs != null) {
                val prefsName = StringBuilder("TORRITRA_APP_")
                StringBuilderUtils.appendResString(context, R.string.app_name, prefsName, '_')
                sessionPrefs.preferences =
                    PrefKeyBuilder.buildPreferences(prefsName, Store.prefsSuffix, context, 0)
            }
        }
        // Stored live flags, defaulting to false, set each tab's initial tag; later socket
        // broadcasts update them.
        var hp_prefs = SessionPrefs.getInstance()
        val agenda_live =hp_prefs?.getBoolean("AGENDA_IS_LIVE",false) ?: false
        val room_live =hp_prefs?.getBoolean("ROOM_IS_LIVE",false) ?: false
        val lounge_live =hp_prefs?.getBoolean("LOUNGE_IS_LIVE",false) ?: false
        // The agenda tag is set only when the agenda page exists, at index 0.
        if (agendaVisible) {
            if (agenda_live) {
                val customView =
                        binding.tabLayout.getTabAt(0)?.customView?.findViewById<LinearLayout>(R.id.liveTagIcon)
                customView?.visibility = View.VISIBLE
            } else {
                val customView =
                        binding.tabLayout.getTabAt(0)?.customView?.findViewById<LinearLayout>(R.id.liveTagIcon)
                customView?.visibility = View.GONE
            }
        }
        // Same rule as the handler: lounge sits at 1 when the agenda is shown, else at 0.
        val loungePosition = when {
            loungeVisible -> {
                when {
                    agendaVisible && roomsVisible -> 1
                    !agendaVisible && roomsVisible -> 0
                    agendaVisible && !roomsVisible -> 1
                    else -> 0
                }
            }
            else -> -1
        }
        if (loungePosition != -1) {
            if (lounge_live) {
                val customView =
                        binding.tabLayout.getTabAt(loungePosition)?.customView?.findViewById<LinearLayout>(R.id.liveTagIcon)
                customView?.visibility = View.VISIBLE
            } else {
                val customView =
                        binding.tabLayout.getTabAt(loungePosition)?.customView?.findViewById<LinearLayout>(R.id.liveTagIcon)
                customView?.visibility = View.GONE
            }
        }

        // Inside the rooms branch the third case amounts to agenda shown and lounge hidden. For
        // example, agenda hidden and lounge shown puts rooms at 1.
        val roomPosition = when {
            roomsVisible -> {
                when {
                    agendaVisible && loungeVisible -> 2
                    !agendaVisible && loungeVisible -> 1
                    agendaVisible && roomsVisible -> 1
                    else -> 0
                }
            }

            else -> -1
        }
        // When there is no rooms tab the stored room flag is ignored.
        if (roomPosition != -1) {

            if (room_live) {
                val customView =
                        binding.tabLayout.getTabAt(roomPosition)?.customView?.findViewById<LinearLayout>(R.id.liveTagIcon)
                customView?.visibility = View.VISIBLE
            } else {

                val customView =
                        binding.tabLayout.getTabAt(roomPosition)?.customView?.findViewById<LinearLayout>(R.id.liveTagIcon)
                customView?.visibility = View.GONE
            }
        }
    }

}
