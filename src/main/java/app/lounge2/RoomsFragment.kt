/*
 * Runs a rooms screen that requests room lists from RoomViewModel, shows them in grids behind a
 * shimmer placeholder, and hands the responses to separate observer classes. On each new view,
 * onViewCreated reads the arguments, joins a notification socket channel, resets the paging state
 * and starts sponsor banners. It then calls either loadRooms alone (when opened from
 * ReceptionFragment) or reloadRooms followed by loadRoomsPage. All three request builders read the
 * same filter state (organisation ids, timing range, sort value), and four boolean flags keep each
 * LiveData from being observed twice per view. onDestroyView resets those flags and releases the
 * timer, the socket channel and the EventBus registration.
 */
package app.lounge2

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.adapters.RoomsAdapter
import app.binding.RoomsMainBinding
import app.booth.actions.DeferredActionRunnable
import app.chat.RefreshListener
import compat.ColorResolver
import app.fragments.BindingInflater
import app.fragments.RoomSheet
import app.fragments.SortSheet
import app.listeners.RoomsScrollChangeListener
import app.cover.AppEnvironmentConfig
import app.model.FeatureFlag
import app.model.Session
import app.responses.RecyclerLayouts
import app.callbacks.NestedScrollCallback
import app.scroll.SortSelectionListener
import app.socket.BroadcastPayload
import app.socket.SocketChannel
import app.socket.SocketResponse
import app.sponsor.SponsorAdsScheduler
import theme.ThemeColors
import app.ui.BaseBindingActivity
import app.util.AppUtils
import app.util2.CommonUtils
import com.google.gson.Gson
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.tagging.EntityHoverRoomResponse
import com.torritra.models.userinteraction.OrganisationListItem
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.ScrollStopTouchListener
import app.util.RoundedDrawableFactory

/**
 * Rooms screen. It sends two room requests: reloadRooms and loadRooms ask for live rooms (showLive
 * "YES", always page 1, 10 items), and loadRoomsPage asks for the paged non-live list (showLive
 * "NO", page from the page field).
 */
class RoomsFragment : HiltFragmentBase2(), View.OnClickListener {

    @JvmField
    var bannerTask: BannerScrollTask? = null
    /**
     * Assigned in onCreateView; because it is lateinit, any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RoomsMainBinding
    /**
     * Set from requireActivity() in onCreateView; later cast to FragmentActivity, MainActivity or
     * ViewAllNavigationActivity depending on the call site.
     */
    lateinit var hostActivity: Activity
    /**
     * onViewCreated only ever sets this to true, while onConfigurationChanged sets it both ways
     * before choosing the column count.
     */
    private var isLandscape: Boolean = false
    /**
     * Starts as a 2-column grid in onViewCreated and is replaced only by onConfigurationChanged.
     */
    private lateinit var layoutManager: GridLayoutManager
    @JvmField
    var resetPending = false
    @JvmField
    var hasMorePages = false
    /**
     * Typed as RoomsAdapter; onMessageEvent calls notifyDataSetChanged on it when the hour or
     * time-zone format changes, so bound rows are redrawn.
     */
    @JvmField
    var shimmerLayout: RoomsAdapter? = null
    @JvmField
    var filterApplied = false
    @JvmField
    var pollTimer: Timer? = null
    /**
     * Created in onViewCreated; the safe calls in onDestroyView, onDestroy and onDetach make
     * leaving a no-op while it is still null.
     */
    private var liveNotificationSocket: SocketChannel? = null
    /**
     * startSponsorAds receives this with !!, which holds because onCreateView always assigns it
     * before onViewCreated runs.
     */
    private var qualaRioTimer: Timer? = null

    /**
     * Sort value copied into every request unless it is -1; SortSheet receives it as a string and
     * the sort callback overwrites it.
     */
    private var selectedListing = 1

    /**
     * 1-based page sent by loadRoomsPage; page 1 also turns the shimmer on. Both onViewCreated and
     * a sort change reset it to 1.
     */
    @JvmField
    var page = 1

    @JvmField
    var loadedCount = 0
    /** Set by RoomResponseObserver when the last page of rooms has been loaded. */
    @JvmField
    var isLastPage = false

    companion object {
        const val FIRST_INDEX = 0
    }

    /**
     * Cleared on every new view and on every sort change, so it never carries rooms across those
     * resets.
     */
    @JvmField
    var rooms = ArrayList<RoomsItem?>()
    /**
     * Scoped to the fragment rather than its view, so it outlives onDestroyView; that is why
     * observers use viewLifecycleOwner and the disposables are cleared there.
     */
    val roomViewModel: RoomViewModel by viewModels()

    val userInteractionViewModel: UserInteractionViewModel by viewModels()

    @JvmField
    var selectedTags: ArrayList<Tags> = ArrayList()
    /**
     * Ids are resolved against viewAllOrganizations on every request build, not when they are
     * selected.
     */
    @JvmField
    var selectedOrganisationFilterIds: ArrayList<String> = ArrayList()
    /**
     * When non-empty, it must hold at least two numeric strings (start millis, then end millis);
     * otherwise indexing or toLong throws.
     */
    @JvmField
    var selectedRoomTiming: ArrayList<String> = ArrayList()
    /**
     * Lookup table for the selected ids; if it is empty, every request gets an empty
     * organisationName list.
     */
    @JvmField
    var viewAllOrganizations: ArrayList<OrganisationListItem> = ArrayList()
    @JvmField
    var selectedOrganizations: ArrayList<OrganisationListItem> = ArrayList()

    /**
     * Compared against ReceptionFragment's simple name in onViewCreated and against
     * "ViewAllNavigationActivity" in updateEmptyState.
     */
    @JvmField
    var cameFrom: String = ""
    /**
     * Read from the "ROOM_ID" argument; a non-empty value lets updateEmptyState open that room's
     * sheet.
     */
    private var roomId: String = ""

    /**
     * Fills the empty-state texts, then picks between the rooms layout and the no-rooms layout;
     * the shimmer is hidden in both branches.
     */
    fun updateEmptyState() {
        binding.emptyStateLayout.imgEmpty.setImageDrawable(
            ColorResolver.DrawableLoader.load(
                requireContext(),
                R.drawable.ic_empty_room
            )
        )
        binding.emptyStateLayout.txtEmptyTitle.text = resources.getString(R.string.NO_ROOMS_ARE_AVAILABLE)
        binding.emptyStateLayout.txtEmptyMessage.text = resources.getString(R.string.KINDLY_CHECK_BACK_LATER)

        // The screen counts as empty only when both lists have no items. For example, rvRooms with
        // 0 items and rvSecondaryRooms with a null adapter gives no rooms; if rvSecondaryRooms has
        // 3 items, layoutRooms is shown instead.
        if ((binding.rvRooms.adapter == null || binding.rvRooms.adapter!!.itemCount <= 0) && (binding.rvSecondaryRooms.adapter == null || binding.rvSecondaryRooms.adapter!!.itemCount <= 0)) {
            binding.layoutRooms.visibility = View.GONE
            // stopShimmer runs only while the shimmer is visible; the view is hidden afterwards in
            // either case.
            if (binding.shimmerRecyclerView.visibility == View.VISIBLE) {
                binding.shimmerRecyclerView.stopShimmer()
            }
            binding.shimmerRecyclerView.visibility = View.GONE
            binding.layoutNoRooms.visibility = View.VISIBLE
        } else {
            binding.layoutNoRooms.visibility = View.GONE
            if (binding.shimmerRecyclerView.visibility == View.VISIBLE) {
                binding.shimmerRecyclerView.stopShimmer()
            }
            binding.shimmerRecyclerView.visibility = View.GONE
            binding.layoutRooms.visibility = View.VISIBLE
        }

        // Auto-opens the room passed in the arguments, but only when the screen was reached from
        // ViewAllNavigationActivity.
        if (roomId.isNotEmpty() && cameFrom == "ViewAllNavigationActivity") {
            if (shouldAutoOpen) {
                // Cleared before the sheet is shown. Since the flag is initialised only when the
                // fragment is constructed, the sheet opens at most once per fragment instance,
                // even across view recreation.
                shouldAutoOpen = false
                val sheet = RoomSheet.newInstance(null, roomId)
                // Shown on the activity's fragment manager rather than childFragmentManager, so
                // the sheet is not tied to this fragment's child stack.
                sheet.show((hostActivity as FragmentActivity).supportFragmentManager, RoomSheet.TAG)

            }
        }
    }

    /**
     * Column count for tablets in landscape; the other three cases in onConfigurationChanged use
     * literal counts.
     */
    val columnCount = 5
    private val socketViewModel: SocketViewModel by viewModels()
    private val stateCallViewModel: StateCallViewModel by viewModels()
    private var shouldAutoOpen = true

    /**
     * Called only from onViewCreated when cameFrom matches ReceptionFragment. It sends the request
     * with the current connectivity flag and then attaches response and error observers if they
     * are not yet attached.
     */
    fun loadRooms() {
        val roomRequest = RoomRequest()
        roomRequest.showLive = "YES"
        roomRequest.page = 1
        roomRequest.limit = 10
        // Default sort, which the selectedListing check below replaces unless that value is -1.
        roomRequest.sort = 1

        // For each selected id, only the first organisation with an equal id is added, and unknown
        // ids are skipped. For example, ids [b, x] against [a, b, c] give [b]; a repeated id is
        // added again.
        if (selectedOrganisationFilterIds.isNotEmpty()) {
            selectedOrganizations.clear()
            for (i in selectedOrganisationFilterIds) {
                if (viewAllOrganizations.size > 0) {
                    for ((index, a) in viewAllOrganizations.withIndex()) {
                        if (a.id.equals(i)) {
                            selectedOrganizations.add(viewAllOrganizations[index])
                            break
                        }
                    }
                }
            }
            roomRequest.organisationName = selectedOrganizations
        }

        if (selectedRoomTiming.isNotEmpty()) {
            roomRequest.roomStartMilli = selectedRoomTiming[0].toLong()
            roomRequest.roomEndMilli = selectedRoomTiming[1].toLong()
        }

        if (selectedListing != -1) {
            roomRequest.sort = selectedListing
        }


        val data = Payload<RoomRequest>(roomRequest)
        val request = Request(data)
        // The first argument is the connectivity state measured now, not when the request object
        // was built.
        roomViewModel.loadRoom(CommonUtils.isNetworkConnected(requireContext()), request)

        // The flags ensure observers are added once per flag until they are reset. The owner is
        // the view, so these observers are removed with it.
        if (!loadRoomViewModel) {
            // Set before observe so that a second call on the same view skips registration.
            loadRoomViewModel = true
            roomViewModel.roomResponse.observe(
                viewLifecycleOwner, RoomResponseObserver(
                    this,
                    FIRST_INDEX
                )
            )
        }

        if (!countRoomViewModel) {
            countRoomViewModel = true
            roomViewModel.roomError.observe(
                viewLifecycleOwner, ReceptionObserver(this, FIRST_INDEX)
            )
        }
    }

    /**
     * Builds the same request as loadRooms but attaches different observers. The two methods share
     * the loadRoomViewModel and countRoomViewModel flags, so whichever one runs first after a
     * reset decides which observers handle roomResponse and roomError for that view.
     */
    fun reloadRooms() {
        val roomRequest = RoomRequest()
        roomRequest.showLive = "YES"
        roomRequest.page = 1
        roomRequest.limit = 10
        roomRequest.sort = 1

        if (selectedOrganisationFilterIds.isNotEmpty()) {
            selectedOrganizations.clear()
            for (i in selectedOrganisationFilterIds) {
                if (viewAllOrganizations.size > 0) {
                    for ((index, a) in viewAllOrganizations.withIndex()) {
                        if (a.id.equals(i)) {
                            selectedOrganizations.add(viewAllOrganizations[index])
                            break
                        }
                    }
                }
            }
            roomRequest.organisationName = selectedOrganizations
        }

        if (selectedRoomTiming.isNotEmpty()) {
            roomRequest.roomStartMilli = selectedRoomTiming[0].toLong()
            roomRequest.roomEndMilli = selectedRoomTiming[1].toLong()
        }

        if (selectedListing != -1) {
            roomRequest.sort = selectedListing
        }

        val data = Payload<RoomRequest>(roomRequest)
        val request = Request(data)
        roomViewModel.loadRoom(CommonUtils.isNetworkConnected(requireContext()), request)

        // Skipped when loadRooms has already set this flag for the current view, and the reverse
        // also holds.
        if (!loadRoomViewModel) {
            loadRoomViewModel = true
            roomViewModel.roomResponse.observe(
                viewLifecycleOwner, ReceptionObserver(
                    this,
                    1
                )
            )
        }

        if (!countRoomViewModel) {
            countRoomViewModel = true
            roomViewModel.roomError.observe(
                viewLifecycleOwner, RoomFragmentObserver(this, 1)
            )
        }


    }

    /**
     * Unlike the live requests, it sets no default sort, so sort stays at RoomRequest's default
     * when selectedListing is -1.
     */
    fun loadRoomsPage() {
        val roomRequest = RoomRequest()
        roomRequest.showLive = "NO"
        roomRequest.page = page
        roomRequest.limit = 10

        // onViewCreated has already started the shimmer before its first call here, so on page 1
        // the reference layout is set and started a second time.
        if (page == 1) {
            binding.shimmerRecyclerView.visibility = View.VISIBLE
            binding.shimmerRecyclerView.setDemoLayoutReference(R.layout.contest_fragment_row_item_shimmer)
            binding.shimmerRecyclerView.startShimmer()
        }
        if (selectedOrganisationFilterIds.isNotEmpty()) {
            selectedOrganizations.clear()
            for (i in selectedOrganisationFilterIds) {
                if (viewAllOrganizations.size > 0) {
                    for ((index, a) in viewAllOrganizations.withIndex()) {
                        if (a.id.equals(i)) {
                            selectedOrganizations.add(viewAllOrganizations[index])
                            break
                        }
                    }
                }
            }
            roomRequest.organisationName = selectedOrganizations
        }

        if (selectedRoomTiming.isNotEmpty()) {
            roomRequest.roomStartMilli = selectedRoomTiming[0].toLong()
            roomRequest.roomEndMilli = selectedRoomTiming[1].toLong()
        }

        if (selectedListing != -1) {
            roomRequest.sort = selectedListing
        }

        val data = Payload<RoomRequest>(roomRequest)
        val request = Request(data)
        roomViewModel.loadRoom(CommonUtils.isNetworkConnected(requireContext()), request)

        // Uses its own pair of flags, so the paged observers are attached independently of the
        // live-list observers.
        if (!loadUpcomingViewModel) {
            loadUpcomingViewModel = true
            roomViewModel.roomUpdateResponse.observe(
                viewLifecycleOwner, RoomFragmentObserver(
                    this,
                    FIRST_INDEX
                )
            )
        }
        if (!upcomingErrorViewModel) {
            upcomingErrorViewModel = true
            roomViewModel.joinRoomResultError.observe(
                viewLifecycleOwner, RoomResponseObserver(this, 1)
            )
        }
    }

    /**
     * Only stores the manager; the caller must assign it to rvRooms itself, as
     * onConfigurationChanged does.
     */
    fun setLayoutManager(manager: GridLayoutManager) {
        this.layoutManager = manager
    }

    override fun onClick(v: View?) {
        // v must be non-null; a null view throws at the !!.
        when (v!!.id) {
            R.id.edtTxtSearch -> {
                val intent = Intent(componentContext, SearchActivity::class.java)
                // The extra carries the simple class name, "RoomsFragment", as the source screen.
                intent.putExtra("camefrom", RoomsFragment::class.simpleName)

                startActivity(intent)
            }

            R.id.imgFilter -> {
                // The filter button stays disabled until the runnable posted below runs.
                binding.searchLayout.imgFilter.isEnabled = false
                binding.searchLayout.imgFilter.isClickable = false

                filterApplied = false
                selectedTags = ArrayList()

                val request = UserInteractionRequest()
                request.input = ""
                val data = Payload<UserInteractionRequest?>(request)
                val userInteractionRequest = Request<UserInteractionRequest?>(data)
                // Asks for "ROOM_ORGANISATION" interactions with an empty input string;
                // RoomFragmentObserver and ReceptionObserver with index 2 handle the result and
                // the error.
                userInteractionViewModel.fetchUserInteraction(
                    CommonUtils.isNetworkConnected(
                        requireContext()
                    ), userInteractionRequest, "ROOM_ORGANISATION"
                )
                // Removing this owner's observers first keeps repeated taps from stacking
                // duplicate observers on the same LiveData.
                userInteractionViewModel.userInteractionResponse.removeObservers(viewLifecycleOwner)
                userInteractionViewModel.userInteractionResponse.observe(
                    viewLifecycleOwner, RoomFragmentObserver(this, 2)
                )
                userInteractionViewModel.error.removeObservers(viewLifecycleOwner)
                userInteractionViewModel.error.observe(
                    viewLifecycleOwner,
                    ReceptionObserver(this, 2)
                )
                // Posted on the main looper with a 200 ms delay.
                Handler(Looper.getMainLooper()).postDelayed(ClickRunnable(this, 0), 200)
            }

            R.id.imgSort -> {
                val bottomSheet = SortSheet.newInstance(
                    RoomsFragment::class.simpleName.toString(),
                    selectedListing.toString()
                )
                bottomSheet.sortSelectionListener = (object : SortSelectionListener {
                    // Paging state is cleared before the reloads so that loadRoomsPage asks for
                    // page 1 and shows the shimmer. For example, page 4 with 30 loaded rooms
                    // becomes page 1 with 0.
                    override fun onSortSelected(sortName: Int) {
                        selectedListing = sortName
                        page = 1
                        hasMorePages = false
                        loadedCount = 0
                        resetPending = true
                        rooms.clear()
                        // fetch the room lists again with the new sort order
                        reloadRooms()
                        loadRoomsPage()
                    }
                })
                bottomSheet.show(childFragmentManager, SortSheet.TAG)
                // Disabled right after the sheet is shown; the runnable posted 200 ms later
                // receives this fragment.
                binding.searchLayout.imgSort.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(DeferredActionRunnable(this), 200)
            }
        }
    }

    /**
     * loadRoomViewModel and countRoomViewModel are shared by loadRooms and reloadRooms, and the
     * other two belong to loadRoomsPage. onViewCreated and onDestroyView reset all four.
     */
    var loadRoomViewModel = false
    var countRoomViewModel = false
    var loadUpcomingViewModel = false
    var upcomingErrorViewModel = false

    /**
     * Picks the column count: tablet landscape 5, tablet portrait 3, phone landscape 4, phone
     * portrait 2. Only rvRooms gets the new manager.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (AppUtils.isTablet(requireContext()) && isLandscape) {
            setLayoutManager(GridLayoutManager(requireContext(), columnCount))
        } else if (AppUtils.isTablet(requireContext()) && !isLandscape) {
            setLayoutManager(GridLayoutManager(requireContext(), 3))
        } else {
            if (!AppUtils.isTablet(requireContext()) && isLandscape) {
                setLayoutManager(GridLayoutManager(requireContext(), 4))
            } else if (!AppUtils.isTablet(requireContext()) && !isLandscape) {
                setLayoutManager(GridLayoutManager(requireContext(), 2))
            }
        }
        binding.rvRooms.layoutManager = layoutManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with a null parent and no attach, so the returned root is handed to the
        // fragment system unattached.
        binding = BindingInflater.inflateBinding(
            componentContext,
            R.layout.layout_rooms_main,
            null,
            false,
            "inflate(\n            LayoutInflater.from(context),\n            R.layout.layout_rooms_main,\n            null,\n            false\n        )"
        ) as RoomsMainBinding
        hostActivity = requireActivity()
        // New empty filter lists on each view mean that organisation, tag and timing filters do
        // not survive view recreation.
        selectedTags = ArrayList()
        selectedOrganisationFilterIds = ArrayList()
        selectedRoomTiming = ArrayList()
        viewAllOrganizations = ArrayList()
        selectedOrganizations = ArrayList()

        filterApplied = false
        // A new timer is created for each view, and onDestroyView cancels it. A cancelled
        // java.util.Timer rejects further scheduling.
        qualaRioTimer = Timer()
        return binding.root
    }

    /**
     * Leaves the notification channel again in case the view-level leave has not already run.
     */
    override fun onDestroy() {
        super.onDestroy()
        liveNotificationSocket?.leaveChannel()
    }

    /**
     * Flags go back to false because the next view has a new lifecycle owner, and its observers
     * must be attached again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        println("OnDestroyView")
        loadRoomViewModel = false
        loadUpcomingViewModel = false
        countRoomViewModel = false
        upcomingErrorViewModel = false
        // The view model outlives the view, so its pending disposables are cleared here with the
        // view.
        roomViewModel.disposables.let {
            it.clear()
        }
        // Cancels the timer created in onCreateView; the next view creates a new one.
        qualaRioTimer?.cancel()
        liveNotificationSocket?.leaveChannel()
        // onStop normally unregisters already, so the check avoids unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDetach() {
        super.onDetach()
        liveNotificationSocket?.leaveChannel()
    }

    /**
     * Runs on the main thread; only the two format tokens cause a redraw, and other tokens or a
     * null event do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Session?) {
        if (event?.token == "CHANGE_IN_HR_FORMAT" || event?.token == "CHANGE_IN_TIMEZONE_FORMAT") {
            shimmerLayout?.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Runs on the main thread while the fragment is registered between onStart and onStop. The
     * payload's string form is parsed with Gson, so malformed JSON makes fromJson throw here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(response: BroadcastPayload?) {
        if (response?.data != null) {
            println("Socket response in room screen = ${response.data}")
            val socketResponse: SocketResponse? =
                Gson().fromJson(response.data.toString(), SocketResponse::class.java)
            if (socketResponse != null) {
                // Only messages addressed to "notification_" plus the event id are handled; for
                // example, event id 42 matches "notification_42".
                val to = "notification_" + AppEnvironmentConfig.getEventId()
                if (socketResponse.to != null && socketResponse.to == to) {
                    if (socketResponse.data != null) {
                        val text: String = if (socketResponse.data?.text.isNullOrEmpty() == false) {
                            socketResponse.data?.text!!
                        } else {
                            ""
                        }

                        if (socketResponse.data?.payload?.action.isNullOrEmpty() == false) {
                            val payload = socketResponse.data?.payload
                        }

                        if (text.isNotEmpty()) {
                            text.equals(
                                "ROOM_STARTED_MODERATOR",
                                ignoreCase = true
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration covers onStart to onStop, so socket and session events arriving while the
        // fragment is stopped are not delivered here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        if (args != null) {
            // A key that exists but holds null is skipped, so the field keeps its default empty
            // value.
            if (args.containsKey("cameFrom") && args.get("cameFrom") != null) {
                cameFrom = args.getString("cameFrom", "")
            }

            if (args.containsKey("ROOM_ID") && args.get("ROOM_ID") != null) {
                roomId = args.getString("ROOM_ID", "")
            }
        }

        // A new channel object is created for every view; leaving before joining starts each view
        // from a fresh join.
        liveNotificationSocket =
            SocketChannel(socketViewModel.getSocket(), "notification", "")
        liveNotificationSocket?.leaveChannel()
        liveNotificationSocket?.joinChannel()

        // Resets observer flags and paging for this view before any request is sent below.
        loadRoomViewModel = false
        loadUpcomingViewModel = false
        countRoomViewModel = false
        upcomingErrorViewModel = false
        page = 1
        loadedCount = 0
        rooms.clear()
        val adHelper = SponsorAdsScheduler()
        // The banner pager and the per-view timer are handed to the scheduler with the "ROOMS" key
        // and the view's lifecycle owner.
        adHelper.startSponsorAds(
            viewLifecycleOwner,
            stateCallViewModel,
            requireActivity(),
            requireContext(),
            "ROOMS",
            binding.qualaRioBanner.viewpagersponsoredBanner,
            qualaRioTimer!!
        )


        // The grid still starts with 2 columns whatever the orientation; the column table applies
        // only in onConfigurationChanged.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }

        // The host activity must be a BaseBindingActivity, or this cast throws.
        binding.headerLayout.txtTitle.text =
            (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("ROOMS")

        layoutManager = GridLayoutManager(hostActivity, 2)

        binding.rvRooms.layoutManager = layoutManager
        RecyclerLayouts.applyLinearLayout(0, false, binding.rvHorizontalRooms)
        // Opened from ReceptionFragment, the screen shows a progress dialog, loads only the live
        // list and hides the top section. Any other source gets the shimmer, both lists and the
        // top section.
        if (cameFrom == ReceptionFragment::class.java.simpleName) {
            if (hostActivity is MainActivity) {
                (hostActivity as MainActivity).showProgressDialog(requireContext())
            } else if (hostActivity is ViewAllNavigationActivity) {
                (hostActivity as ViewAllNavigationActivity).showProgressDialog(requireContext())
            }
            loadRooms()
            binding.layoutTopSection.visibility = View.GONE
        } else {
            binding.shimmerRecyclerView.visibility = View.VISIBLE
            binding.shimmerRecyclerView.setDemoLayoutReference(R.layout.contest_fragment_row_item_shimmer)
            binding.shimmerRecyclerView.startShimmer()
            reloadRooms()

            loadRoomsPage()
            binding.layoutTopSection.visibility = View.VISIBLE
        }


        binding.searchLayout.imgSort.visibility = View.VISIBLE
        binding.searchLayout.layoutSearchBar.background = RoundedDrawableFactory.createRoundedDrawable(
            ThemeColors.getColor(
                requireContext(),
                getString(R.string.PRIMARY_COLOR)
            ),
            resources.getDimension(R.dimen._500sdp),
            0,
            ColorResolver.getColor(
                requireContext(),
                R.color.white
            ),
            1
        )
        binding.searchLayout.edtTxtSearch.setOnClickListener(this)
        binding.searchLayout.imgFilter.setOnClickListener(this)
        binding.searchLayout.imgSort.setOnClickListener(this)
        // Making the field non-focusable means a tap reaches onClick and opens SearchActivity
        // instead of bringing up the keyboard.
        binding.searchLayout.edtTxtSearch.apply {
            text = ""
            isFocusable = false
            isFocusableInTouchMode = false
            isEnabled = true
            isClickable = true
        }
        // Posts a FeatureFlag with enabled false while the user scrolls and with enabled true once
        // scrolling stops, for subscribers on the EventBus.
        binding.nestedScrollView.setOnTouchListener(ScrollStopTouchListener(
            binding.nestedScrollView,
            object : NestedScrollCallback {
                override fun onScrollStateChanged(scrolling: Boolean) {
                    if (scrolling) {
                        println("Scroll state scrolling")
                        EventBus.getDefault().post(FeatureFlag().apply {
                            enabled = false
                        })
                    } else if (!scrolling) {
                        println("Scroll state idle")
                        EventBus.getDefault().post(FeatureFlag().apply {
                            enabled = true
                        })
                    }
                }
            }))
        // Both listeners receive the fragment itself, so they can reach its public paging fields
        // and loaders.
        binding.nestedScrollView.setOnScrollChangeListener(RoomsScrollChangeListener(this))
        binding.swipeRefreshLayout.apply {
            setColorSchemeColors(ColorResolver.getColor(requireContext(), R.color.appColor))
            setOnRefreshListener(RefreshListener(this@RoomsFragment))
        }

        // open the room sheet for a tagged room passed in the arguments
        arguments?.getParcelable<Parcelable?>("TAG_ENTITY_RESPONSE_DATA")?.also {
            val sourceName = arguments?.getString("TAG_ENTITY_SOURCE")
            // Only an EntityHoverRoomResponse with a non-null id opens a sheet; an empty source
            // name falls back to "".
            if (it is EntityHoverRoomResponse) {
                if(it.id != null) {
                    val sheet =
                        RoomSheet.newInstance(null, it.id?: "", sourceName ?: "")
                    sheet.show(requireActivity().supportFragmentManager, RoomSheet.TAG)
                    // The arguments stay with the fragment across view recreation, so removing the
                    // entry stops the sheet from opening again.
                    arguments?.remove("TAG_ENTITY_RESPONSE_DATA")
                }
            }

        }

    }

    /**
     * Timer task for banner paging. Each run posts a DeferredActionRunnable built from this task
     * to the activity's UI thread, so that runnable executes on the main thread rather than the
     * timer thread.
     */
    class BannerScrollTask(
        private var activity: Activity?,
        @JvmField var pageIndex: Int,
        @JvmField val lists: List<RoomsItem>,
        @JvmField var bannerPager: ViewPager2?
    ) : TimerTask() {

        companion object {
            const val START_INDEX = 0
        }

        override fun run() {
            try {
                // A null activity skips the post, and any exception thrown while posting is
                // swallowed so the timer thread keeps running.
                activity?.runOnUiThread(DeferredActionRunnable(this))
            } catch (ignored: Exception) {
            }
        }
    }
}
