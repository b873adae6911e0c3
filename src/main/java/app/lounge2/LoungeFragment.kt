/*
 * Shows the event lounge as a grid of tables loaded ten at a time through LoungeViewModel, and
 * keeps it current with join and leave messages from a socket channel and with EventBus events.
 * onCreateView resets the state, onViewCreated sets up the view, joins the channel and asks for
 * page one, and showTables draws each response. Scrolling to the bottom goes through
 * loadMoreAtBottom, which raises pageNumber and calls loadTables again. Socket join events add
 * users to a table's channelUsers and, once the logged-in user shares a table with someone, open
 * VideoCallActivity; leave events remove users. The tables list, pageNumber and the loading flags
 * are shared by all these paths.
 */
package app.lounge2

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.LoungeTableAdapter
import app.binding.ShimmerListBinding2
import app.listeners.SharedClickListener2
import app.callbacks.NestedScrollCallback
import app.cover.AppEnvironmentConfig
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import org.greenrobot.eventbus.EventBus
import app.fragments.BindingInflater
import app.fragments.LoungeJoinDialog
import app.util2.CommonUtils
import app.model.FeatureFlag
import app.model.LoungeSeat
import app.model.Session
import compat.ColorResolver
import io.reactivex.disposables.CompositeDisposable
import app.search.SwipeRefreshListener
import app.socket.SocketChannel
import app.socket.BroadcastPayload
import app.socket.SocketResponse
import app.sponsor.SponsorAdsScheduler
import theme.ThemeColors
import app.ui.BaseBindingActivity
import app.ui.ResponseObserver
import com.torritra.models.common.CommonResponse
import com.torritra.models.lounge.LoungeResponse
import app.util.AppUtils
import app.fragments.LoungeJoinDialog.ChannelUserListener
import app.util.SessionPrefs
import com.google.gson.Gson
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.tagging.ProfilePictures
import com.torritra.models.tagging.EntityHoverLoungeResponse
import com.torritra.models.userinteraction.OrganisationListItem
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import io.socket.client.Socket
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Timer
import app.util.ScrollStopTouchListener
import app.util.RoundedDrawableFactory

/**
 * Implements View.OnClickListener so the search and filter icons share onClick.
 */
class LoungeFragment : InjectableListFragment(), View.OnClickListener {
    /**
     * The getter is renamed on the JVM so it doesn't clash with getFragmentLayoutBinding() below,
     * which is itself renamed to fragmentLayoutBindingOf; Kotlin callers still use both by their
     * Kotlin names.
     */
    @get:JvmName("getFragmentLayoutBindingProperty")
    lateinit var fragmentLayoutBinding: ShimmerListBinding2
    /**
     * Raised by onViewCreated when the screen starts in landscape and set either way by
     * onConfigurationChanged; updateLayoutManager reads it to pick the column count.
     */
    var isLandscape: Boolean = false
    lateinit var layoutManager: GridLayoutManager
    /**
     * Null until the first response; showTables replaces it on every page 1 and otherwise only
     * notifies it.
     */
    var adapter: LoungeTableAdapter? = null
    /**
     * Guards loadTables so the lounge observers are attached once per view; onCreateView,
     * onViewCreated and onDestroyView set it back to false.
     */
    var isTablesRequested: Boolean = false
    @JvmField
    var offset: Int = 0
    @JvmField
    var isLoadingMore: Boolean = false
    @JvmField
    var isRefreshing: Boolean = false
    @JvmField
    var isFromHome: Boolean = false
    val loungeViewModel: LoungeViewModel by viewModels()
    @JvmField
    var tables = ArrayList<LoungeTablesItem>()


    companion object {
        // Starts as the literal "camefrom" and is overwritten by newInstance and onCreateView;
        // onViewCreated compares it with HappeningNowFragment's simple name.
        @JvmField
        var sourceScreen = "camefrom"

        // The id goes into the arguments under "arg_id" and sourceScreen under "camefrom".
        // sourceScreen is also written to the companion field, which all instances share.
        fun newInstance(id: Int, sourceScreen: String): LoungeFragment {
            val args = Bundle()
            args.putInt("arg_id", id)
            args.putString("camefrom", sourceScreen)
            this.sourceScreen = sourceScreen
            val fragment = LoungeFragment()
            fragment.arguments = args
            return fragment
        }

    }


    val disposables: CompositeDisposable = CompositeDisposable()
    @JvmField
    var pageNumber: Int = 1
    @JvmField
    var tags: ArrayList<Tags> = arrayListOf()
    val userInteractionViewModel: UserInteractionViewModel by viewModels()
    @JvmField
    var organisations: ArrayList<OrganisationListItem> = ArrayList()
    /**
     * Created in onCreateView, handed to SponsorAdsScheduler in onViewCreated and cancelled in
     * onDestroyView; a cancelled java.util.Timer can't schedule again, so each new view gets a new
     * one.
     */
    var refreshTimer: Timer? = null
    /**
     * A channel named "loungepage" on the socket from SocketViewModel; onViewCreated replaces it
     * each time the view is built, onResume only creates one if it is still null.
     */
    var socketChannel: SocketChannel? = null
    var socket: Socket? = null
    @JvmField
    var tableIds = arrayListOf<String>()
    /** The table the logged-in user sits at, from the lounge socket's join/leave events; null when none. */
    var tableId: String? = null
    @JvmField
    var filterIds = arrayListOf<String>()
    private val socketViewModel: SocketViewModel by viewModels()
    /**
     * Keeps join events from opening VideoCallActivity more than once; cleared in onCreateView, on
     * resume and on the logged-in user's own leave event.
     */
    var videoCallStarted: Boolean = false
    private val stateCallViewModel: StateCallViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentLayoutBinding = BindingInflater.inflateBinding<ShimmerListBinding2>(
            componentContext,
            R.layout.lounge_frag_layout,
            null,
            false,
            "inflate(\n            LayoutInflater.from(context),\n            R.layout.lounge_frag_layout,\n            null,\n            false\n        )"
        )
        // State is reset here because the fragment instance can outlive its view; a rebuilt view
        // starts with new lists, a new timer and no call started.
        isTablesRequested = false
        refreshTimer = Timer()
        tags = ArrayList()
        tableIds = ArrayList()
        filterIds = ArrayList()
        organisations = ArrayList()
        isFromHome = false
        videoCallStarted = false
        // sourceScreen is the companion field, so this sets it for every instance; it ends up as
        // the "camefrom" argument, or "" when there are no arguments or no such key.
        sourceScreen = ""
        if (arguments != null) {
            sourceScreen = requireArguments().getString("camefrom") ?: ""
        }
        return fragmentLayoutBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isTablesRequested = false
        // The lounge observers were registered with the activity as owner, so they would outlive
        // this view; removing them, with isTablesRequested reset above, lets the next view attach
        // new ones.
        loungeViewModel.loungeResponse.removeObservers(requireActivity())
        loungeViewModel.loungeError.removeObservers(requireActivity())
        // Leaving the channel and unregistering from EventBus, which onStart registered, stops
        // socket and seat events from reaching this view's bindings after it is gone.
        socketChannel?.leaveChannel()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        disposables.clear()
        // Cancels the sponsor timer; onCreateView builds a new one for the next view.
        if (refreshTimer != null) {
            refreshTimer!!.cancel()
        }
    }

    /**
     * The timer that was handed to SponsorAdsScheduler in onViewCreated is cancelled in onDestroyView.
     */
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Keeps the socket and channel from onViewCreated and only creates them if still null;
        // socket!! throws when the view model returned no socket.
        if (socket == null) {
            socket = socketViewModel.getSocket()
        }
        if (socketChannel == null) {
            socketChannel = SocketChannel(socket!!, "loungepage", "")
        }

        // Reconnect and rejoin the lounge channel when the socket dropped
        val channel = socketChannel
        // When the socket has dropped, connect() is called and the channel joined again right
        // away; a connected socket is left alone.
        if (channel?.socket != null) {
            if (!channel.socket!!.connected()) {
                socketChannel?.socket?.connect()
                socketChannel?.joinChannel()
            }
        }
        // Cleared on every resume, so after returning from a call a later join can start a new
        // one.
        videoCallStarted = false
    }

    @JvmName("fragmentLayoutBindingOf")
    fun getFragmentLayoutBinding(): ShimmerListBinding2 {
        return fragmentLayoutBinding
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recomputes the orientation, then rebuilds the grid for it.
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        updateLayoutManager()

    }

    fun updateLayoutManager() {
        // The tablet check doesn't change the result: each branch gives 2 columns in landscape and
        // 1 in portrait, so a phone turned sideways also gets 2. A new GridLayoutManager is built
        // and set on shimmerList on every call.
        if (AppUtils.isTablet(requireContext()) && isLandscape) {
            layoutManager = GridLayoutManager(requireContext(), 2)
        } else if (AppUtils.isTablet(requireContext()) && !isLandscape) {
            layoutManager = GridLayoutManager(requireContext(), 1)
        } else if (!AppUtils.isTablet(requireContext()) && isLandscape) {
            layoutManager = GridLayoutManager(requireContext(), 2)
        } else if (!AppUtils.isTablet(requireContext()) && !isLandscape) {
            layoutManager = GridLayoutManager(requireContext(), 1)
        }
        getFragmentLayoutBinding().shimmerList.layoutManager = layoutManager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From HappeningNowFragment the header, footer and empty-state views are hidden; every
        // other source shows them.
        if(sourceScreen==HappeningNowFragment::class.java.simpleName){
            getFragmentLayoutBinding().noDataInclude.root.visibility=View.GONE
            getFragmentLayoutBinding().headerRow.visibility=View.GONE
            getFragmentLayoutBinding().footerRow.visibility=View.GONE
        }else{
            getFragmentLayoutBinding().noDataInclude.root.visibility=View.VISIBLE
            getFragmentLayoutBinding().headerRow.visibility=View.VISIBLE
            getFragmentLayoutBinding().footerRow.visibility=View.VISIBLE
        }
        // Paging and flags are reset before loadTables so the first request is for page 1 and
        // showTables clears the list.
        pageNumber = 1
        offset = 0
        tables.clear()
        isFilterReset = false
        isLoadingMore = false
        isRefreshing = false
        isTablesRequested = false

        // Only raised here; onConfigurationChanged is what lowers it.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }
        updateLayoutManager() // Set initial layout manager
        // A HappeningNowFragment start asks for active tables only (showActiveTables true), and
        // isFromHome keeps that filter for later pages.
        if(sourceScreen==HappeningNowFragment::class.java.simpleName){
            isFilterReset=true
            isFromHome = true
        }
        // Gets the timer made in onCreateView, the same one onDestroyView cancels.
        SponsorAdsScheduler().startSponsorAds(
            viewLifecycleOwner, stateCallViewModel, requireActivity(), requireContext(), "LOUNGE",
            getFragmentLayoutBinding().loadingInclude.viewpagersponsoredBanner,
            refreshTimer!!
        )
        // The tab label is read only when the host is a BaseBindingActivity and the list isn't
        // shown for HappeningNowFragment.
        if (requireActivity() is BaseBindingActivity<*>) {
            if (sourceScreen != HappeningNowFragment::class.simpleName) {
                getFragmentLayoutBinding().noDataInclude.titleText.setText((requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("LOUNGE"))
            }
        }
        // Page one is active-only exactly when the source is HappeningNowFragment, as set just
        // above.
        loadTables(isFilterReset)
        getFragmentLayoutBinding().refreshLayout.setColorSchemeColors(
            requireContext().resources.getColor(
                R.color.appColor
            )
        )

        getFragmentLayoutBinding().refreshLayout.setOnRefreshListener(SwipeRefreshListener(this))

        // While the scroll view moves, a FeatureFlag with enabled = false is posted on EventBus,
        // and one with enabled = true when it stops; this fragment doesn't subscribe to it.
        getFragmentLayoutBinding().scrollView.setOnTouchListener(ScrollStopTouchListener(
            getFragmentLayoutBinding().scrollView,
            object : NestedScrollCallback {
                override fun onScrollStateChanged(isScrolled: Boolean) {
                    if (isScrolled) {
                        val feature = FeatureFlag()
                        feature.enabled = false
                        EventBus.getDefault().post(feature)
                    } else if (!isScrolled) {
                        val feature = FeatureFlag()
                        feature.enabled = true
                        EventBus.getDefault().post(feature)
                    }
                }

            }))

        // Every scroll change goes to loadMoreAtBottom, which decides whether the next page is
        // due.
        getFragmentLayoutBinding().scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, oldScrollY -> loadMoreAtBottom(view, scrollY, oldScrollY) })
        getFragmentLayoutBinding().searchIcon.background = RoundedDrawableFactory.createRoundedDrawable(
            ColorResolver.getColor(requireContext(), R.color.appColor),
            resources.getDimension(R.dimen._500sdp),
            1,
            ColorResolver.getColor(requireContext(), R.color.appColor),
            1
        )
        getFragmentLayoutBinding().filterIcon.background = RoundedDrawableFactory.createRoundedDrawable(
            ColorResolver.getColor(requireContext(), R.color.appColor),
            resources.getDimension(R.dimen._500sdp),
            1,
            ColorResolver.getColor(requireContext(), R.color.appColor),
            1
        )

        getFragmentLayoutBinding().filterIcon.setOnClickListener(this)
        getFragmentLayoutBinding().searchIcon.setOnClickListener(this)
        // The action button, made visible when the logged-in user sits at a table, is handled by
        // SharedClickListener2 rather than onClick.
        getFragmentLayoutBinding().actionButton.setOnClickListener(SharedClickListener2(this))
        getFragmentLayoutBinding().listHeaderRow.background =
            RoundedDrawableFactory.createRoundedDrawable(
                ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)),
                resources.getDimension(R.dimen._500sdp),
                0,
                ColorResolver.getColor(requireContext(), R.color.white),
                1
            )

        getFragmentLayoutBinding().toggleSwitch.setOnCheckedChangeListener(CheckedChangeListener2(this))
        // Placeholder rows stay until showTables hides them on the first response, success or
        // error.
        getFragmentLayoutBinding().shimmerList.setDemoLayoutReference(R.layout.virtual_booth_list_item_shimmer_placeholder)
        getFragmentLayoutBinding().shimmerList.showShimmerAdapter()
        // A new channel is created and joined on each view creation, replacing any channel kept
        // from before; currentSocket!! throws when the view model has no socket.
        val currentSocket = socketViewModel.getSocket()
        socket = currentSocket
        val channel = SocketChannel(currentSocket!!, "loungepage", "")
        socketChannel = channel
        channel.joinChannel()
        // When the arguments carry a parcelled EntityHoverLoungeResponse, it is turned into a
        // LoungeTablesItem and shown in LoungeJoinDialog without waiting for the table list;
        // fields the response lacks are passed as 0, "" or null.
        val response = arguments?.getParcelable<Parcelable>("TAG_ENTITY_RESPONSE_DATA")
        val entitySource = arguments?.getString("TAG_ENTITY_SOURCE")
        if (response is EntityHoverLoungeResponse) {
            if (response.id != null) {
                val activity = requireActivity()
                val dialog = LoungeJoinDialog.newInstance(
                    LoungeTablesItem(
                        0,
                        response.isAudioAllowed,
                        response.meetingLimit,
                        "",
                        response.isActive.toString(),
                        response.tableName,
                        response.capacity.toString(),
                        response.loungeImage,
                        response.tableType ?: "",
                        null,
                        response.isScreenAllowed,
                        response.channelExipryMilli,
                        response.channelUsers?.toMutableList(),
                        null,
                        null,
                        response.channelStartMilli,
                        response.loungeChannelId,
                        null,
                        response.isVideoAllowed,
                        response.usersCount,
                        response.topic,
                        response.id,
                        null,
                        response.status
                    ),
                    entitySource ?: "",
                    ""
                )
                // A tagged table gets a listener with nothing to do, as the table list's does.
                dialog.listener = object : ChannelUserListener {
                    override fun onChannelUserJoin(from: String, selectedChannelUser: ChannelUsersItem?) {
                    }
                }
                dialog.show(
                    activity.supportFragmentManager,
                    LoungeJoinDialog.TAG
                )
                // Removed once the dialog is shown, so a rebuilt view doesn't open it again; a
                // response without an id stays in the arguments.
                arguments?.remove("TAG_ENTITY_RESPONSE_DATA")
            }
        }
    }

    @JvmField
    var isFilterReset = false

    /**
     * Shows a page of tables: the first page replaces the list, later pages are appended. The
     * spinners stop either way; a failed request shows its message and keeps the list.
     */
    fun showTables(response: CommonResponse<LoungeResponse>?) {
        // The response observer is owned by the activity, so it can fire after the fragment is
        // detached; isAdded keeps it off the view then. A null response returns before the
        // spinners are stopped.
        if (!isAdded || response == null) return
        getFragmentLayoutBinding().refreshLayout.isRefreshing = false
        getFragmentLayoutBinding().shimmerList.hideShimmerAdapter()
        // This container is the bottom loader that loadMoreAtBottom shows; any response hides it.
        getFragmentLayoutBinding().searchBarInclude.container.visibility = View.GONE
        isLoadingMore = false
        isRefreshing = false
        if (response.error != null) {
            AppUtils.showErrorMessage(requireActivity(), null, response.error?.message ?: "", true)
            return
        }
        // Example: page 1 with 10 tables gives 10 tables and offset 10; page 2 with 4 more gives
        // 14, and loadMoreAtBottom then stops, since 14 != 2 * 10.
        if (pageNumber == 1) {
            tables.clear()
        }
        response.success?.data?.loungeTables?.let { tables.addAll(it) }
        offset = tables.size
        // An empty result on page 1 shows errorLayout instead of an empty grid.
        getFragmentLayoutBinding().errorLayout.visibility = if (tables.isEmpty()) View.VISIBLE else View.GONE
        getFragmentLayoutBinding().shimmerList.visibility = if (tables.isEmpty()) View.GONE else View.VISIBLE
        // A new adapter is built for every first page, so a refresh or filter starts from a new
        // binding; later pages only notify the current one.
        if (adapter == null || pageNumber == 1) {
            adapter = LoungeTableAdapter(tables, requireContext(), requireActivity(), LoungeFragment::class.java.simpleName)
            getFragmentLayoutBinding().shimmerList.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Asks for the next page when the list is scrolled down to its end, no page is loading and
     * every page so far came back full (10 tables), so more may follow.
     */
    fun loadMoreAtBottom(view: NestedScrollView, scrollY: Int, oldScrollY: Int) {
        // With no child there is no content height to measure the bottom against, so nothing is
        // loaded.
        val lastChild = view.getChildAt(view.childCount - 1) ?: return
        // Bottom test: scrolling down, and scrollY at least the child's height minus the view's
        // height; e.g. child 3000 px and view 1200 px means scrollY >= 1800. The size check stops
        // loading after a short page, such as 14 tables on page 2.
        if (scrollY > oldScrollY && scrollY >= lastChild.measuredHeight - view.measuredHeight &&
            !isLoadingMore && tables.size == pageNumber * 10
        ) {
            // Set before the request so further scroll events wait until showTables clears it.
            isLoadingMore = true
            pageNumber += 1
            getFragmentLayoutBinding().searchBarInclude.container.visibility = View.VISIBLE
            // isFromHome is passed, so later pages keep the active-only filter of a
            // HappeningNowFragment start and lose it after a filter tap.
            loadTables(isFromHome)
        }
    }

    fun loadTables(
        isFilterReset: Boolean,
    ) {

        // Each request asks for 10 tables of page pageNumber with empty input and feature values;
        // showActiveTables comes from the caller.
        val loungeRequest = LoungeRequest()
        loungeRequest.input = ""
        loungeRequest.feature = listOf("")
        loungeRequest.showActiveTables = isFilterReset
        loungeRequest.limit = 10
        loungeRequest.currentPage = pageNumber
        val request = Request(Payload(loungeRequest))

        // The connectivity check is passed along with the request to loadLounge.
        loungeViewModel.loadLounge(CommonUtils.isNetworkConnected(requireActivity()), request)

        // The guard attaches the response and error observers only on the first call for each
        // view. Later page or filter loads reuse them.
        if (!isTablesRequested) {
            isTablesRequested = true
            // Both observers take the activity as owner, which is why onDestroyView removes them
            // by hand.
            loungeViewModel.loungeResponse.observe(requireActivity(), Observer { response -> showTables(response) })
            // Errors go to RoomFilterResultObserver with 0; the filter's organisation response
            // uses the same class with 1.
            loungeViewModel.loungeError.observe(
                requireActivity(),
                RoomFilterResultObserver(this, 0)
            )
        } else {
            // Reached by every load after the first on this view, including each next page; it
            // only prints.
            println("Error room2")
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Session?) {
        // Either token makes the adapter rebind every row; other tokens and null events are
        // ignored.
        if ((event?.token == "CHANGE_IN_HR_FORMAT") || event?.token == "CHANGE_IN_TIMEZONE_FORMAT") {
            adapter?.notifyDataSetChanged()

        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus.register throws when the subscriber is already registered, so the check lets
        // onStart run again after a stop; registration lasts until onDestroyView.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

    }


    override fun onClick(view: View?) {
        // view!! throws on a null view; ids other than these two do nothing.
        when (view!!.id) {
            R.id.imgSearch -> {
                startActivity(
                    Intent(componentContext, SearchActivity::class.java).putExtra(
                        "camefrom",
                        LoungeFragment::class.simpleName
                    )
                )
            }

            R.id.imgFilter -> {
                // The search icon is disabled for 200 ms so a quick second tap doesn't open search
                // while the filter resets.
                getFragmentLayoutBinding().searchIcon.isEnabled = false
                getFragmentLayoutBinding().searchIcon.isClickable = false
                // The filter starts over: the list is emptied, paging returns to page 1, and
                // isFromHome false means later pages no longer ask for active tables only.
                isFromHome = false
                if (tables.isNotEmpty()){
                    tables.clear()
                    adapter?.notifyDataSetChanged()
                }
                pageNumber = 1
                offset = 0
                this.isLoadingMore = false
                this.isRefreshing = false
                tags = arrayListOf()

                val interactionRequest = UserInteractionRequest()
                interactionRequest.input = ""
                val request: Request<UserInteractionRequest?> = Request(Payload(interactionRequest))

                // Organisations are fetched under "ROOM_ORGANISATION"; results go to
                // RoomFilterResultObserver with 1 and errors to ResponseObserver.
                userInteractionViewModel.fetchUserInteraction(
                    CommonUtils.isNetworkConnected(requireContext()),
                    request,
                    "ROOM_ORGANISATION"
                )


                // Old observers are removed first so repeated taps don't stack them; these are
                // tied to the view lifecycle and end with the view.
                userInteractionViewModel.userInteractionResponse.removeObservers(viewLifecycleOwner)
                userInteractionViewModel.error.removeObservers(viewLifecycleOwner)
                userInteractionViewModel.userInteractionResponse.observe(
                    viewLifecycleOwner, RoomFilterResultObserver(
                        this, 1
                    )
                )
                userInteractionViewModel.error.observe(viewLifecycleOwner,
                    ResponseObserver(
                        this
                    )
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    getFragmentLayoutBinding().searchIcon.isEnabled = true
                    getFragmentLayoutBinding().searchIcon.isClickable = true
                }, 200L)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoungeSeat?) {
        // Only events that carry both a table id and a user id are applied.
        if (!event?.loungeTableId.isNullOrEmpty()) {
            if (!event?.userId.isNullOrEmpty()) {
                var index: Int
                var table: LoungeTablesItem? = null
                try {
                    // singleOrNull gives null when no table or more than one table has that id, so
                    // duplicate ids leave the list unchanged.
                    table = this.tables.singleOrNull {
                        it.id != null && it.id == (event?.loungeTableId ?: "")
                    }
                    index = if (table != null) this.tables.indexOf(table) else -1
                } catch (e: Exception) {
                    index = -1
                }
                if (index != -1 && table != null && table.channelUsers != null) {
                    if (table.channelUsers!!.size > 0) {
                        // Also singleOrNull: a user listed twice at the table is not removed.
                        val user = table.channelUsers?.singleOrNull {
                            it?.userId == event?.userId
                        }
                        if (user != null) {
                            table.channelUsers?.remove(user)
                            // Removing and re-adding at the same index keeps the row's position,
                            // and notifyItemChanged redraws only that row.
                            tables.removeAt(index)
                            tables.add(index, table)
                            adapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
        }


    }


    // Applies lounge join/leave updates pushed over the socket to the table list
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(event: BroadcastPayload?) {
        // Every broadcast is printed and parsed with Gson into SocketResponse; messages on any
        // channel other than "loungepage_" plus the current event id are ignored.
        println("Socket ${LoungeFragment::class.java.simpleName} -> ${event?.data}")
        val response: SocketResponse? = Gson().fromJson(event?.data.toString(), SocketResponse::class.java)
        if (response != null) {
            val loungeChannel = "loungepage_" + AppEnvironmentConfig.getEventId()
            val responseChannel = response.channel
            if (responseChannel != null && responseChannel == loungeChannel) {
                val data = response.data
                if (data != null) {
                    // The action is compared case-insensitively: "join" and "leave" are handled,
                    // and anything else, including a missing action, is dropped.
                    val readReciept = if (!data.action.isNullOrEmpty()) data.action.toString() else ""
                    val userInfo = data.userInfo
                    var joinedUserId = ""
                    if (userInfo != null && !userInfo.joinedUserId.isNullOrEmpty()) {
                        joinedUserId = userInfo.joinedUserId.toString()
                    }
                    if (readReciept.equals("join", ignoreCase = true)) {
                        val user = data.userInfo
                        if (user != null) {
                            val details = user.details
                            if (details != null) {
                                val tableId = details.tableId
                                val loggedId = user.userId
                                // A table id matching no table or several tables gives null, and
                                // the join is ignored.
                                val table = if (tables.isNotEmpty()) {
                                    try {
                                        tables.singleOrNull { it.id != null && it.id == tableId }
                                    } catch (e: Exception) {
                                        null
                                    }
                                } else {
                                    null
                                }
                                if (table != null) {
                                    // A table with no user list gets an empty one attached so the
                                    // joining user can be added.
                                    val channelUsers = table.channelUsers ?: ArrayList<ChannelUsersItem?>().also { table.channelUsers = it }
                                    var isUserPresent = false
                                    for (i in 0 until channelUsers.size) {
                                        val channelUser = table.channelUsers?.get(i)
                                        // The loop stops at the first entry with the same user id,
                                        // so a repeated join message doesn't add the user twice;
                                        // channelUser!! throws on a null entry.
                                        if (channelUser!!.userId == loggedId) {
                                            isUserPresent = true
                                            break
                                        }
                                    }
                                    if (!isUserPresent) {
                                        val profilePicture = details.profilePictures
                                        val pictures = ProfilePictures(
                                            thumb = profilePicture?.thumbnail,
                                            original = profilePicture?.original
                                        )
                                        // channelUserExhibitorId is filled only when the table's
                                        // sourceId equals the stored PartnerId, both non-zero, and
                                        // the joining user is the logged-in user; everyone else
                                        // gets "". The leave branch uses this value to find
                                        // exhibitors.
                                        val partnerPrefs = SessionPrefs.getInstance(requireContext())
                                        val partnerId = partnerPrefs?.getInt("PartnerId", 0) ?: 0
                                        table.sourceId
                                        var sourceId = ""
                                        if (partnerId != 0 && table.sourceId != 0 && table.sourceId == partnerId) {
                                            val prefs = SessionPrefs.getInstance(requireContext())
                                            val loggedInUserId =
                                                if (prefs == null) "" else prefs.getString("LoggedInUSerMongoId", "")
                                            if (loggedId == loggedInUserId) {
                                                sourceId = table.sourceId.toString()
                                            }
                                        }
                                        val listItem = ChannelUsersItem(
                                            designation = details.designation,
                                            organisationName = details.companyName,
                                            loungeTableId = details.tableId,
                                            firstName = details.firstName,
                                            profilePictures = pictures,
                                            userId = user.userId,
                                            lastName = details.lastName,
                                            channelUserExhibitorId = sourceId
                                        )

                                        // New users go to the front of the list, and only the
                                        // changed row is redrawn.
                                        table.channelUsers?.add(0, listItem)

                                        val index = tables.indexOf(table)
                                        adapter?.notifyItemChanged(index)
                                        var userExists: ChannelUsersItem?
                                        try {
                                            // Looks for the logged-in user among the table's
                                            // users; userExists!! throws when none or several
                                            // match, and the catch logs it and sets null.
                                            userExists =
                                                table.channelUsers?.singleOrNull {
                                                    it?.userId != null &&
                                                            it.userId.equals(
                                                                SessionPrefs.getInstance(requireContext())!!.getString(
                                                                    "LoggedInUSerMongoId", ""
                                                                ), false
                                                            )
                                                }
                                            userExists!!
                                        } catch (e: Exception) {
                                            Log.e(LoungeFragment::class.java.simpleName, e.message.toString())
                                            userExists = null
                                        }
                                        // Only when the logged-in user sits at this table is its
                                        // id stored and the action button shown.
                                        if (userExists != null) {
                                            this.tableId = tableId
                                            getFragmentLayoutBinding().actionButton.visibility = View.VISIBLE
                                            // A call opens once the table has more than one user,
                                            // whoever joined last. Example: the logged-in user
                                            // joins an empty table, giving 1 user and no call; a
                                            // second join makes it 2 and VideoCallActivity starts
                                            // with the table id and table; videoCallStarted stops
                                            // a third join from opening another.
                                            if ((table.channelUsers?.size ?: 0) > 1 && !videoCallStarted
                                            ) {
                                                videoCallStarted = true
                                                val callIntent = Intent(
                                                    requireContext(),
                                                    VideoCallActivity::class.java
                                                )
                                                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                callIntent.putExtra("camefrom", "LOUNGE")
                                                callIntent.putExtra("LOUNGE_ID", tableId)
                                                callIntent.putExtra("LOUNGE_DATA", table)
                                                startActivity(callIntent)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    } else if (readReciept.equals("leave", ignoreCase = true)) {
                        val user = data.userInfo
                        if (user != null) {
                            val details = user.details
                            if (details != null) {
                                val tableId = details.tableId
                                val loggedId = user.userId
                                var index = -1
                                var table: LoungeTablesItem? = null
                                if (tables.isNotEmpty()) {
                                    try {
                                        table = tables.singleOrNull { it.id != null && it.id == tableId }
                                        index = if (table != null) tables.indexOf(table) else -1
                                    } catch (e: Exception) {
                                    }
                                }

                                // The logged-in user's own leave clears the call flag, tableId and
                                // action button even when the table isn't in the loaded list.
                                if (loggedId == SessionPrefs.getInstance(requireContext())?.getString(
                                        "LoggedInUSerMongoId", ""
                                    )
                                ) {
                                    videoCallStarted = false
                                    this.tableId = null
                                    getFragmentLayoutBinding().actionButton.visibility = View.GONE
                                }
                                if (table != null) {
                                    if (table.channelUsers != null) {
                                        if (table.channelUsers!!.size > 0) {
                                            val leavingUser = table.channelUsers?.singleOrNull {
                                                it?.userId == loggedId
                                            }
                                            if (leavingUser != null) {
                                                // Exhibitors are users with a non-empty
                                                // channelUserExhibitorId. If the leaver is the only
                                                // exhibitor, the whole table is emptied; otherwise
                                                // only the leaver goes. Example: A (exhibitor), B
                                                // and C; A leaving clears all three, B leaving
                                                // removes only B.
                                                val exhibitors =
                                                    table.channelUsers
                                                        ?.filter { !it?.channelUserExhibitorId.isNullOrEmpty() }
                                                val isExhibitor =
                                                    !leavingUser.channelUserExhibitorId.isNullOrEmpty()
                                                if (exhibitors != null && exhibitors.isNotEmpty()) {
                                                    if (exhibitors.size == 1 && isExhibitor) {
                                                        table.channelUsers?.clear()
                                                    } else {
                                                        table.channelUsers?.remove(leavingUser)
                                                    }
                                                } else {
                                                    table.channelUsers?.remove(leavingUser)
                                                }

                                            }
                                        }
                                    }
                                    // table and index come from the same lookup, so a non-null
                                    // table means indexOf found it; the row keeps its place and is
                                    // redrawn.
                                    tables.removeAt(index)
                                    tables.add(index, table)
                                    adapter?.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }

            }
        }

    }

}
