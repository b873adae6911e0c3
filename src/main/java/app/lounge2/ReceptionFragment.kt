/*
 * Builds a dashboard screen as a fragment. It inflates one layout, fills labels and a welcome
 * block from its host activity, and then asks fragment-scoped view models for featured rooms,
 * sessions, live agenda, leaderboard users, speakers, meetings, exhibitors and banners. Loading
 * starts in onViewCreated unless the "camefrom" argument is "MainActivity"; in that case it waits
 * for a "loadReception" string on EventBus and runs at most once per fragment instance. Most
 * sections are hidden when their tab label is empty or when the matching web tab is not visible to
 * the stored profile. Results come back through LiveData observers bound to viewLifecycleOwner,
 * and the *Requested flags, reset in onCreateView, stop some observers from being added twice to
 * one view.
 */
package app.lounge2

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapters.ActionClickListener
import app.hilt.ResultObserver
import app.binding.SessionListBinding
import app.booth.actions.BoothAdapter
import compat.ColorResolver
import app.cover.AppEnvironmentConfig
import app.exhibitor.engage.DispatchClickListener
import app.model.Session
import app.observer.MeetingObservers
import app.search.SwipeRefreshListener
import usecases.EventBannerRepository
import app.responses.RecyclerLayouts
import io.reactivex.disposables.CompositeDisposable
import app.session.LiveAgendaObservers
import app.sessions.LiveAgendaObserver
import app.sponsor.SponsorAdsScheduler
import app.text.HtmlTagHandler
import theme.ThemeColors
import app.ui.BaseBindingActivity
import app.ui.LeaderBoardObservers
import app.ui.SessionObservers
import app.util.AppUtils
import app.util.NoLinkSpan
import app.util.SessionPrefs
import app.util2.CommonUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.eventbanner.EventBannerItem
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardUsersItem
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.navigate.Profile
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionRequest
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.statecall.EventAddress
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.statecall.WebTabItem
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.branotec.WelcomeItemModel
import com.torritra.theme.views.CustomThemeTextView
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.BranoTecActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.eventbanner.EventBannerViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import com.torritra.viewmodels.meeting.MeetingsViewModel
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.viewmodels.session.SessionViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.security.SecureRandom
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the View.OnClickListener for its own view-all labels and the welcome image. Every
 * registered view goes to onClick, which chooses a destination by view id.
 */
class ReceptionFragment : HiltBaseFragment2(), View.OnClickListener {

    /**
     * Captured in onCreateView. loadMeetings passes it to the network check and the PEOPLE
     * branches cast it to MainActivity, so it must be set before either runs.
     */
    var hostActivity: Activity? = null
    @JvmField
    var binding: SessionListBinding? = null
    /**
     * Recreated in every onCreateView after the old one is cancelled, because a cancelled
     * java.util.Timer cannot schedule new tasks. The sponsor ads scheduler receives this instance,
     * and onDetach cancels it.
     */
    var timer: Timer? = null
    /**
     * Taken from the "camefrom" argument only when that string is non-empty. The value
     * "MainActivity" defers all loading until onEvent receives "loadReception".
     */
    var cameFrom: String = ""

    @JvmField
    var agendaItems: ArrayList<AgendaItemItem> = ArrayList()
    var liveAgendaItems: ArrayList<AgendaItemItem> = ArrayList()
    var leaderBoardUsers: ArrayList<LeaderBoardUsersItem> = ArrayList()
    var pendingText: String = ""
    /** Set while a speaker bookmark change (TeamMemberSelectListener) is being sent for pendingText. */
    var pendingLoad = false
    /**
     * Compared with the activity's pendingText. An exact match skips welcome parsing, and so does
     * an empty string.
     */
    val emptyListJson: String = "[[]]"
    /**
     * These welcome values come from the first WelcomeItemModel parsed in onViewCreated. The two
     * branoTec values are later passed to BranoTecActivity by onClick.
     */
    var welcomeTitle: String? = ""
    var welcomeDescription: String? = ""
    var welcomeImageThumb: String? = ""
    var branoTecType: String? = ""
    var branoTecLink: String? = ""
    /**
     * Holds every id handed out by nextUniqueId, so one fragment instance never returns the same
     * value from 1..800 twice.
     */
    val usedRandomIds = ArrayList<Int>()
    val random = SecureRandom()
    var receptionLoaded = false
    var dataRequested = false
    val disposables = CompositeDisposable()

    /**
     * Scoped to the fragment itself, so these view models outlive view recreation and are cleared
     * only when the fragment is destroyed.
     */
    val eventBannerViewModel:EventBannerViewModel  by viewModels<EventBannerViewModel>({
        this } )

    val roomViewModel: RoomViewModel by viewModels(
        ownerProducer = {
            this
        }
    )

    val leaderBoardViewModel: LeaderBoardViewModel by viewModels(
        ownerProducer = {
            this
        }
    )

    val speakerViewModel: SpeakerViewModel by viewModels(
        ownerProducer = {
            this
        }
    )
    val meetingsViewModel: MeetingsViewModel by viewModels(
        ownerProducer = {
            this  }
    )

    val meetingInteractionViewModel: MeetingInteractionViewModel by viewModels(
        ownerProducer = {
            this  }
    )

    val exhibitorListViewModel: ExhibitorListViewModel by viewModels(
        ownerProducer = {
            this
        }
    )

    /**
     * ViewModelProvider keys instances by class name when no key is given. This delegate and
     * liveSessionViewModel are both SessionViewModel with the same owner, so they resolve to one
     * shared instance.
     */
    val featuredSessionViewModel: SessionViewModel by viewModels(
        ownerProducer = {
            this
        }
    )

    val liveSessionViewModel: SessionViewModel by viewModels(
        ownerProducer = {
            this
        }
    )

    val meetingJoinViewModel: MeetingJoinViewModel by viewModels(
        ownerProducer = {
            this  }
    )

    val exhibitorAddBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels(
        ownerProducer = {
            this
        }
    )

    val exhibitorRemoveBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels(
        ownerProducer = {
            this
        }
    )

    val stateCallViewModel: StateCallViewModel by viewModels(
        ownerProducer = {
            this  }
    )

    /**
     * Inflates with no parent and attachToRoot false, and the fragment machinery attaches the
     * returned root. The four request flags are reset here because each new view gets a new
     * viewLifecycleOwner, and LiveData drops observers bound to the old owner when it is
     * destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(LayoutInflater.from(baseContext), R.layout.layout_reception_main, null, false)
        timer?.cancel()
        timer = Timer()
        if (arguments != null && arguments!!.get("camefrom") != null) {
            val came = requireArguments().getString("camefrom", "")
            if (came.isNotEmpty()) cameFrom = requireArguments().getString("camefrom", "")
        }

        hostActivity = activity
        sessionsRequested = false
        liveAgendaRequested = false
        meetingsRequested = false
        exhibitorsRequested = false
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rootView?.visibility = View.VISIBLE
        binding?.dateList?.let { RecyclerLayouts.applyLinearLayout(0, false, it) }
        binding?.timeSlotList?.let { RecyclerLayouts.applyLinearLayout(0, false, it) }
        binding?.sessionList?.let { RecyclerLayouts.applyLinearLayout(0, false, it) }
        binding?.roomList?.let { RecyclerLayouts.applyLinearLayout(0, false, it) }
        binding?.speakerList?.let { RecyclerLayouts.applyLinearLayout(1, false, it) }
        binding?.exhibitorList?.let { RecyclerLayouts.applyLinearLayout(0, false, it) }
        // Section labels come from the host's tab labels. The speakers label needs a MainActivity
        // cast, because getSubSectionTitle is called on that type.
        if (requireActivity() is BaseBindingActivity<*>) {
            binding?.countText?.setText((requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("LEADERBOARD"))
            binding?.timeText?.setText((requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("AGENDA"))
            binding?.subtitleText?.setText((requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("ROOMS"))
            binding?.valueText?.setText((requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("MEETINGS"))
            binding?.locationText?.setText((requireActivity() as MainActivity).getSubSectionTitle("PEOPLE", "SPEAKERS"))
            binding?.labelText?.setText(resources.getString(R.string.LIVE) + " " + (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("AGENDA"))
            // Welcome data arrives as a JSON array string in the activity's pendingText. A parse
            // failure falls back to an empty list, and only the first element is read. For
            // example, an array whose first entry has isHomeScreen 1 turns on the welcome block
            // below.
            val inviteData = (requireActivity() as BaseBindingActivity<*>).pendingText
            if (inviteData.isNotEmpty()) {
                if (inviteData != emptyListJson) {
                    val gson = Gson()
                    var jsonObj = ArrayList<WelcomeItemModel>()
                    if (inviteData.isNotEmpty()) {
                      try {
                          val mType = object : TypeToken<List<WelcomeItemModel>?>() {}.type
                          jsonObj = gson.fromJson(inviteData, mType)
                      } catch (ex: Exception) {
                          jsonObj = ArrayList<WelcomeItemModel>()
                      }
                   }
                    if (jsonObj.isNotEmpty()) {
                        branoTecType = jsonObj[0].branoTecType
                        branoTecLink = jsonObj[0].branoTecLink
                        // A missing isHomeScreen counts as 0, which keeps the welcome block
                        // hidden.
                        homeScreenFlag = jsonObj[0].isHomeScreen ?: 0
                        welcomeImageThumb = jsonObj[0].welcomeImageThumb
                        welcomeTitle = jsonObj[0].welcomeTittle
                        welcomeDescription = jsonObj[0].welcomeDescription
                    }
                }
            }
            // homeScreenFlag is a fragment field. A value of 1 from an earlier view carries into a
            // recreated view even when pendingText is now empty.
            if (homeScreenFlag == 1) {
                binding?.bottomContainer?.visibility = View.VISIBLE
                if (!welcomeTitle.isNullOrEmpty()) {
                    binding?.captionText?.text = welcomeTitle
                }
                if (!welcomeDescription.isNullOrEmpty()) {
                    binding?.noteText?.text=welcomeDescription
                }
                if (!welcomeImageThumb.isNullOrEmpty()) {
                    // Thumbnail URL is the CDN base, then "welcome_video/thumbForVideos/", the app
                    // id and the file name. With no thumbnail, a bundled placeholder drawable is
                    // loaded instead.
                    val url = Store.cdnBaseUrl + "welcome_video/thumbForVideos/" + AppEnvironmentConfig.appId + "/" + welcomeImageThumb
                    binding?.avatarImage?.let { Glide.with(requireContext()).load(url).into(it) }
                } else {
                    binding?.avatarImage?.let { Glide.with(requireContext()).load(R.drawable.ic_welcome_video_place_holder).into(it) }
                }
            } else {
                binding?.bottomContainer?.visibility = View.GONE
            }
        }

        // The default card is white with a light grey stroke. Multiskin themes replace both with
        // the theme accent and secondary font colours, and the same rounded background goes on
        // three labels.
        var cardColor = ColorResolver.resolveColor(requireContext(), R.color.white)
        var strokeColor = ColorResolver.resolveColor(requireContext(), R.color.color_e0e0e0)

        if ((requireActivity() as BaseBindingActivity<*>).isMultiskinSupported()) {
            cardColor = ThemeColors.getAccentColor(requireContext(), 0)
            strokeColor = ThemeColors.getSecondaryFontColor(requireContext())
        }
        binding?.titleText?.background = AppUtils.createRoundedDrawable(cardColor, strokeColor, 0, resources.getDimension(R.dimen._4sdp), 0)
        binding?.statusText?.background = AppUtils.createRoundedDrawable(cardColor, strokeColor, 0, resources.getDimension(R.dimen._4sdp), 0)
        binding?.descriptionText?.background = AppUtils.createRoundedDrawable(cardColor, strokeColor, 0, resources.getDimension(R.dimen._4sdp), 0)

        // Sponsor banners run on the timer created in onCreateView. Both the banner pager and the
        // timer are unwrapped with !!, so the included layout must contain the sponsored banner
        // pager.
        val sponsorAdsScheduler = SponsorAdsScheduler()
        sponsorAdsScheduler.startSponsorAds(viewLifecycleOwner, stateCallViewModel, requireActivity(),requireContext(),"RECEPTION",binding?.qualaRioInclude?.viewpagersponsoredBanner!!, timer!!)

        // When the fragment came from MainActivity, loading is left to onEvent; from anywhere else
        // it starts at once.
        if (cameFrom != "MainActivity") {
            loadEventBanner()

            val initialModel = (requireActivity() as BaseBindingActivity<*>).stateCallResponse
            val prefsContext = requireContext()
            // SessionPrefs is a shared singleton. Whichever caller runs first creates it over a
            // private preferences file (mode 0) named from the app name and Store.eventType.
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.prefs = prefsContext.getSharedPreferences(
                        "TORRITRA_APP_" + prefsContext.getString(R.string.app_name) + "_" + Store.eventType, 0)
            }
            var profileObjFilter: Profile? = null
            // The profile JSON stored under "NAVIGATE_NEW_DATA_" plus the app id feeds
            // isVisibleToProfile. Missing or malformed JSON gives a null profile.
            val jsonFilterObj = SessionPrefs.instance?.getString("NAVIGATE_NEW_DATA_" + AppEnvironmentConfig.appId, "") ?: ""
            if (!jsonFilterObj.isEmpty()) {
                profileObjFilter = try {
                    val gson = Gson()
                    val mType = object : TypeToken<Profile?>() {}.type
                    gson.fromJson(jsonFilterObj, mType)
                } catch (ex: Exception) {
                    null
                }
            }

            // This pattern repeats for ROOMS, AGENDA, LEADERBOARD and MEETINGS. An empty tab label
            // hides the section; otherwise the single web tab with that meta name decides.
            // singleOrNull returns null for zero matches and for two or more, and the visibility
            // field then keeps its earlier value, which is false on first creation. So two "ROOMS"
            // tabs leave the rooms section hidden.
            if (requireActivity() is BaseBindingActivity<*> && (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("ROOMS").isEmpty()) {
                binding?.contentLayout?.visibility = View.GONE
            } else {
                val webTabsFilter: WebTabItem? = getWebTabs(initialModel)
                        ?.singleOrNull { it?.eventSectionMetaName == "ROOMS" }
                if (webTabsFilter != null) {
                    roomsVisible = (requireActivity() as BaseBindingActivity<*>).isVisibleToProfile(webTabsFilter.visibleTo, profileObjFilter)
                }
                if (roomsVisible) {
                    loadRooms()
                } else {
                    binding?.contentLayout?.visibility = View.GONE
                }
            }
            if (requireActivity() is BaseBindingActivity<*> && (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("AGENDA").isEmpty()) {
                binding?.actionContainer?.visibility = View.GONE
                binding?.bodyContainer?.visibility = View.GONE
            } else {
                val webTabsFilter: WebTabItem? = getWebTabs(initialModel)
                        ?.singleOrNull { it?.eventSectionMetaName == "AGENDA" }
                if (webTabsFilter != null) {
                    agendaVisible = (requireActivity() as BaseBindingActivity<*>).isVisibleToProfile(webTabsFilter.visibleTo, profileObjFilter)
                }
                if (agendaVisible) {
                    // Agenda visibility drives two requests: featured sessions and the live
                    // agenda.
                    loadSessions()
                    loadLiveAgenda()
                } else {
                    binding?.actionContainer?.visibility = View.GONE
                    binding?.bodyContainer?.visibility = View.GONE
                }
            }
            if (requireActivity() is BaseBindingActivity<*> && (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("LEADERBOARD").isEmpty()) {
                binding?.footerContainer?.visibility = View.GONE
            } else {
                val webTabsFilter: WebTabItem? = getWebTabs(initialModel)
                        ?.singleOrNull { it?.eventSectionMetaName == "LEADERBOARD" }
                if (webTabsFilter != null) {
                    leaderboardVisible = (requireActivity() as BaseBindingActivity<*>).isVisibleToProfile(webTabsFilter.visibleTo, profileObjFilter)
                }
                if (leaderboardVisible) {
                    loadLeaderboard()
                } else {
                    binding?.footerContainer?.visibility = View.GONE
                }
            }
            // PEOPLE has no web-tab check. Speakers load when the MainActivity host lists two or
            // more people sections, or exactly one that is "SPEAKERS". For example, ["SPEAKERS"]
            // loads and ["ATTENDEES"] does not. With a host that is not MainActivity, nothing
            // loads.
            if (requireActivity() is BaseBindingActivity<*> && (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("PEOPLE").isEmpty()) {
                binding?.emptyContainer?.visibility = View.GONE
            } else if (requireActivity() is MainActivity) {
                if ((hostActivity as MainActivity).peopleSections.size >= 2) {
                    loadSpeakers()
                } else if ((hostActivity as MainActivity).peopleSections.isNotEmpty() && (hostActivity as MainActivity).peopleSections[0] == "SPEAKERS") {
                    loadSpeakers()
                }
            }
            if (requireActivity() is BaseBindingActivity<*> && (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("MEETINGS").isEmpty()) {
                binding?.filterContainer?.visibility = View.GONE
            } else {
                val webTabsFilter: WebTabItem? = getWebTabs(initialModel)
                        ?.singleOrNull { it?.eventSectionMetaName == "MEETINGS" }
                if (webTabsFilter != null) {
                    meetingsVisible = (requireActivity() as BaseBindingActivity<*>).isVisibleToProfile(webTabsFilter.visibleTo, profileObjFilter)
                }
                if (meetingsVisible) {
                    loadMeetings()
                } else {
                    binding?.filterContainer?.visibility = View.GONE
                }
            }
            // Runs after the section loads and handles booth exhibitors and the event header.
            setupEventInfo()
        }
        binding?.scrollContainer!!.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> })
        // Each of these views goes to onClick, which matches on view id.
        binding?.actionText?.setOnClickListener(this)
        binding?.buttonText?.setOnClickListener(this)
        binding?.errorText?.setOnClickListener(this)
        binding?.hintText?.setOnClickListener(this)
        binding?.footerText?.setOnClickListener(this)
        binding?.captionText?.setOnClickListener(this)
        binding?.avatarImage?.setOnClickListener(this)
        binding?.statusText?.setOnClickListener(this)
        binding?.refreshLayout?.setColorSchemeColors(ColorResolver.resolveColor(requireContext(), R.color.appColor))
        binding?.refreshLayout?.setOnRefreshListener(SwipeRefreshListener(this))
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times for one view. EventBus throws when an already registered
        // subscriber registers again, hence the check. Unregistering happens in onDestroyView, not
        // in onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        // Dropping the subscription here keeps onEvent and onMessageEvent away from a destroyed
        // view. clear disposes pending requests but, unlike dispose, leaves each
        // CompositeDisposable usable for the next view's loads.
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)

        roomViewModel.disposables.clear()
        leaderBoardViewModel.clearDisposables()
        eventBannerViewModel.disposables.clear()
        meetingsViewModel.disposables.clear()
        speakerViewModel.disposables.clear()
        featuredSessionViewModel.disposables.clear()
        exhibitorListViewModel.disposables.clear()
    }

    override fun onDetach() {
        // Cancels the banner task and the timer once the fragment leaves its activity.
        // onCreateView makes a fresh timer if the fragment is attached again.
        super.onDetach()
        bannerTask?.cancel()
        timer?.cancel()
    }

    var refreshTimer: Timer? = null
    /**
     * Cancelled in onDetach together with timer.
     */
    var bannerTask: BannerRotationTask? = null
    /**
     * A value of 1 shows the welcome block and any other value hides it. It is set only from
     * parsed welcome data.
     */
    var homeScreenFlag = 0

    /**
     * Timer task that moves a ViewPager2 forward by one banner on each run. run executes on the
     * Timer thread and posts the page change to the UI thread, so bannerIndex is read and written
     * only there. The try covers only the posting; an exception inside the posted block is raised
     * later on the main thread, outside it.
     */
    class BannerRotationTask(
            var activity: Activity,
            var bannerIndex: Int,
            val lists: List<EventBannerItem>,
            var viewPager: ViewPager2?
    ) : TimerTask() {
        companion object {}

        override fun run() {
            try {
                activity.runOnUiThread {
                    // Show the next banner, starting over after the last one
                    if (bannerIndex >= lists.size) {
                        bannerIndex = 0
                    }
                    // setCurrentItem gets the value before the increment. With three banners, runs
                    // show pages 0, 1 and 2; the index then reaches 3, is reset, and page 0 shows
                    // again.
                    viewPager?.setCurrentItem(bannerIndex++, true)
                }
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Reads the stored profile again and runs the web-tab check for "VIRTUAL_BOOTH" to decide
     * whether featured exhibitors are requested. It then fills the event header include from the
     * activity's state-call response: name, date range, venue, a shortened description with links,
     * and the logo. All header work is skipped when eventSettings, binding or titleInclude is
     * null.
     */
    fun setupEventInfo() {
        val initialModel = (requireActivity() as BaseBindingActivity<*>).stateCallResponse
        val prefsContext = requireContext()
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.prefs = prefsContext.getSharedPreferences(
                    "TORRITRA_APP_" + prefsContext.getString(R.string.app_name) + "_" + Store.eventType, 0)
        }
        var profileObj: Profile? = null
        val jsonFilterObj = SessionPrefs.instance?.getString("NAVIGATE_NEW_DATA_" + AppEnvironmentConfig.appId, "") ?: ""
        if (jsonFilterObj.isNotEmpty()) {
            profileObj = try {
                val gson = Gson()
                val mType = object : TypeToken<Profile?>() {}.type
                gson.fromJson(jsonFilterObj, mType)
            } catch (ex: Exception) {
                null
            }
        }

        val webTabsFilter: WebTabItem? = getWebTabs(initialModel)?.singleOrNull { it?.eventSectionMetaName == "VIRTUAL_BOOTH" }
        if (webTabsFilter != null) {
            dorteRexVisible = (requireActivity() as BaseBindingActivity<*>).isVisibleToProfile(webTabsFilter.visibleTo, profileObj)
        }

        if (dorteRexVisible) {
            // Requests ten featured exhibitors starting at page 0; sort 2 is passed through
            // unchanged.
            val exhibitorListRequest = ExhibitorListRequest()
            exhibitorListRequest.featured = true
            exhibitorListRequest.limit = 10
            exhibitorListRequest.currentPage = 0
            exhibitorListRequest.sort = 2
            val exhibitorPayload = Payload(exhibitorListRequest)
            val exhibitorRequest = Request(exhibitorPayload)

            exhibitorListViewModel.fetchExhibitorList(CommonUtils.isNetworkConnected(requireContext()), exhibitorRequest)
            // The fetch runs on every call, but the observers are added only once per view;
            // exhibitorsRequested is reset in onCreateView.
            if (!exhibitorsRequested) {
                exhibitorsRequested = true
                exhibitorListViewModel.exhibitorList.observe(viewLifecycleOwner, ResponseObserver4(this, 0))
                exhibitorListViewModel.error.observe(viewLifecycleOwner, ScreenObserver(0, this))
            }
        } else {
            // With no single visible VIRTUAL_BOOTH tab, the exhibitor header container is hidden.
            binding?.headerContainer?.visibility = View.GONE
        }

        if (initialModel?.eventSettings != null) {
            if (binding != null) {
                if (binding?.titleInclude != null) {
                    if (!initialModel.eventSettings?.name.isNullOrEmpty()) {
                        // textName gets the event name here but is overwritten with the date range
                        // a few lines below, so the name remains only in textExtra1.
                        binding?.titleInclude!!.textExtra1.text = initialModel.eventSettings?.name
                        binding?.titleInclude!!.textName.text = initialModel.eventSettings?.name
                    }

                    var startEvent: Long = 0
                    // startTimeMilli must hold a decimal millisecond count, because toLong throws
                    // NumberFormatException on other text. The start time is persisted in
                    // SessionPrefs under "EVENT_START_MILLI"; the end time is only used locally.
                    if (!initialModel.eventSettings?.startTimeMilli.isNullOrEmpty()) {
                        startEvent = initialModel.eventSettings?.startTimeMilli?.toLong() ?: 0
                        val startContext = requireContext()
                        if (SessionPrefs.instance == null) {
                            SessionPrefs.instance = SessionPrefs()
                            SessionPrefs.instance?.prefs = startContext.getSharedPreferences(
                                    "TORRITRA_APP_" + startContext.getString(R.string.app_name) + "_" + Store.eventType, 0)
                        }
                        SessionPrefs.instance?.putLong("EVENT_START_MILLI", startEvent)
                    }

                    var endEvent: Long = 0
                    if (!initialModel.eventSettings?.endTimeMilli.isNullOrEmpty()) {
                        endEvent = initialModel.eventSettings?.endTimeMilli?.toLong() ?: 0
                    }
                    // A missing isShowEventDate counts as "1", so dates show unless the settings
                    // say otherwise. Any other value hides both the date container and textName.
                    binding?.titleInclude!!.dateContainer.visibility = if ((initialModel.eventSettings?.isShowEventDate ?: "1") == "1") View.VISIBLE else View.GONE
                    // A missing start or end time passes 0 for that side of the range to
                    // formatDateRange.
                    binding?.titleInclude!!.textName.text = AppUtils.formatDateRange(startEvent, endEvent, requireContext())

                    // Non-empty address parts are joined in the order address, city, province,
                    // country, zip. With only address "A" and country "C", the venue reads "A, C".
                    // An empty result hides the venue row.
                    var venue = ""
                    var addressObj: EventAddress? = null
                    if (initialModel.eventAddress != null) {
                        addressObj = initialModel.eventAddress
                        if (!initialModel.eventAddress!!.address.isNullOrEmpty()) {
                            venue = joinAddress(venue, addressObj?.address.toString())
                        }
                        if (!initialModel.eventAddress!!.city.isNullOrEmpty()) {
                            venue = joinAddress(venue, addressObj?.city.toString())
                        }
                        if (!initialModel.eventAddress!!.province.isNullOrEmpty()) {
                            venue = joinAddress(venue, addressObj?.province.toString())
                        }
                        if (!initialModel.eventAddress!!.country.isNullOrEmpty()) {
                            venue = joinAddress(venue, addressObj?.country.toString())
                        }
                        if (!initialModel.eventAddress!!.zip.isNullOrEmpty()) {
                            venue = joinAddress(venue, addressObj?.zip.toString())
                        }
                    }
                    if (venue.isNotEmpty()) {
                        binding?.titleInclude!!.linearLayout.visibility = View.VISIBLE
                        binding?.titleInclude!!.textCompany.text = venue
                    } else {
                        binding?.titleInclude!!.linearLayout.visibility = View.GONE
                    }

                    binding?.titleInclude!!.textName.visibility = if ((initialModel.eventSettings?.isShowEventDate ?: "1") == "1") View.VISIBLE else View.GONE
                    val descriptionContext = requireContext()
                    // Paragraphs become line breaks before parsing. For example,
                    // "<p>Hi</p>\nThere" turns into "Hi<br><br>There".
                    val eventDescription = initialModel.eventSettings?.description ?: ""
                    val htmlText = eventDescription
                            .replace("\n", "<br>")
                            .replace("<p>", "")
                            .replace("</p>", "<br>")

                    val textView: CustomThemeTextView? = binding!!.titleInclude!!.textRole
                    // Html.fromHtml hands any tag it does not handle itself to the HtmlTagHandler.
                    val spanned = Html.fromHtml(htmlText, null, HtmlTagHandler())
                    val strBuilder = spanned as Spannable
                    val urls = strBuilder.getSpans(0, strBuilder.length, URLSpan::class.java)
                    // Cuts the text to 112 characters plus an ellipsis. A 150-character
                    // description becomes 113 characters, and an 80-character one stays as it is.
                    // toString keeps only plain text, so spans are rebuilt below.
                    val truncatedText = strBuilder.subSequence(0, if (strBuilder.length > 112) 112 else strBuilder.length).toString() + if (strBuilder.length > 112) "\u2026" else ""
                    val ss = SpannableString(truncatedText)
                    // Linkify adds spans for web, email, phone and map-address matches found in
                    // the shortened text.
                    Linkify.addLinks(ss, Linkify.ALL)

                    // Links from the HTML are copied back at their original offsets when they end
                    // within the shortened text. With a 113-character result, a link ending at 120
                    // is dropped.
                    for (span in urls) {
                        val end = strBuilder.getSpanEnd(span)
                        val start = strBuilder.getSpanStart(span)
                        if (ss.length >= end) {
                            ss.setSpan(span, start, end, 0)
                        }
                    }

                    val link = NoLinkSpan()
                    // Only truncated text gets the NoLinkSpan, spread over its last N characters,
                    // where N is the length of the READ_MORE_WITH_DOT string. That string is not
                    // appended, so the span covers the tail of the description and the ellipsis. N
                    // is 0 if resources is null.
                    if (strBuilder.length > 112) {
                        val bold = descriptionContext.resources?.getString(R.string.READ_MORE_WITH_DOT)?.length ?: 0
                        ss.setSpan(link, ss.length - bold, ss.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                    // LinkMovementMethod makes the spans respond to taps, and the transparent
                    // highlight hides the selection colour those taps would show.
                    textView?.movementMethod = LinkMovementMethod.getInstance()
                    textView?.setText(ss, TextView.BufferType.SPANNABLE)
                    textView?.highlightColor = Color.TRANSPARENT

                    val logoContext = requireActivity()
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = SessionPrefs()
                        SessionPrefs.instance?.prefs = logoContext.getSharedPreferences(
                                "TORRITRA_APP_" + logoContext.getString(R.string.app_name) + "_" + Store.eventType, 0)
                    }
                    val sessionPrefs = SessionPrefs.instance
                    // The logo is drawn here only while ENABLE_EVENT_LOGO_IN_NAV is false. With no
                    // file name, the view's visibility is left unchanged while Glide still loads
                    // the base logo path ending in "/300/".
                    if (sessionPrefs != null && !sessionPrefs.getBoolean("ENABLE_EVENT_LOGO_IN_NAV", false)) {
                        var logoFileName = ""
                        if (!initialModel.eventData.isNullOrEmpty()) {
                            if (initialModel.eventData!![0]?.imgFileName != null && initialModel.eventData!![0]?.imgFileName != "") {
                                initialModel.eventData!![0]?.imgFileName?.let { logoFileName = it }
                                if (logoFileName.isNotEmpty()) {
                                    binding?.titleInclude!!.imageView.visibility = View.VISIBLE
                                }
                            }
                        }
                        val imagePath = Store.cdnBaseUrl + "logo/" + AppEnvironmentConfig.appId + "/300/" + logoFileName
                        Glide.with(requireContext()).load(imagePath).into(binding!!.titleInclude!!.imageView)
                    }
                    if (requireActivity() is BaseBindingActivity<*>) {
                        // A tap on textExtra2 goes to DispatchClickListener along with the
                        // state-call response.
                        binding!!.titleInclude?.textExtra2?.setOnClickListener(
                                DispatchClickListener(this,initialModel)
                        )
                    }
                }
            }
        }
    }

    /**
     * Appends one exhibitor block to topLayout: a header row with the title, a featured badge and
     * a view-all link, followed by a horizontal RecyclerView of matching items. When isNew is set,
     * only items without a category are kept; otherwise an item is kept when its category equals
     * exactly one entry of category, ignoring case. When nothing is kept, or data is null or
     * empty, the header and list are still added but hidden.
     */
    fun addExhibitorSection(
            data: ArrayList<ExhibitorsItem>?, topLayout: LinearLayout?, text: String,
            category: ArrayList<String>, containerViewId: Int, isNew: Boolean, pageCategory: Int?, showViewAll: Int?
    ) {
        var cardColor = ColorResolver.resolveColor(requireContext(), R.color.white)
        var strokeColor = ColorResolver.resolveColor(requireContext(), R.color.color_e0e0e0)
        var titleColor = ColorResolver.resolveColor(requireContext(), R.color.black)

        if ((requireActivity() as BaseBindingActivity<*>).isMultiskinSupported()) {
            cardColor = ThemeColors.getAccentColor(requireContext(), 0)
            strokeColor = ThemeColors.getSecondaryFontColor(requireContext())
            titleColor = ThemeColors.getPrimaryFontColor(requireContext(), 0)
        }

        val headerContainer = LinearLayout(requireContext())
        val headerTextContainer = LinearLayout(requireContext())
        headerContainer.orientation = LinearLayout.HORIZONTAL
        headerTextContainer.orientation = LinearLayout.HORIZONTAL
        headerContainer.id = containerViewId
        // Generated ids add the clock to a random value from 1..800. toInt keeps the low 32 bits
        // of that Long sum, so an id can be any Int, negative ones included.
        headerTextContainer.id = (System.currentTimeMillis() + nextUniqueId()).toInt()
        val containerParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val textParams = LinearLayout.LayoutParams(0, AppUtils.dpToPx(resources, 25), 1.0f)
        containerParams.topMargin = AppUtils.dpToPx(resources, 22)
        containerParams.marginStart = AppUtils.dpToPx(resources, 12)
        containerParams.marginEnd = AppUtils.dpToPx(resources, 12)
        containerParams.bottomMargin = AppUtils.dpToPx(resources, 16)
        headerContainer.gravity = Gravity.CENTER_VERTICAL
        headerContainer.layoutParams = containerParams
        headerTextContainer.layoutParams = textParams
        val titleTextView = TextView(requireContext())
        titleTextView.text = text
        titleTextView.id = (System.currentTimeMillis() + nextUniqueId()).toInt()
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // The font is loaded from assets on every call and shared by the three labels.
        val typeface = Typeface.createFromAsset(requireActivity().assets, "fonts/circular_std_medium.ttf")
        titleTextView.typeface = typeface
        titleTextView.maxEms = 12
        titleTextView.ellipsize = TextUtils.TruncateAt.END
        titleTextView.setLines(1)
        titleTextView.setTextColor(titleColor)
        titleTextView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        headerTextContainer.addView(titleTextView)
        val featuredTextView = TextView(requireContext())
        featuredTextView.text = resources.getString(R.string.FEATURED)
        featuredTextView.id = (System.currentTimeMillis() + nextUniqueId()).toInt()
        featuredTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        featuredTextView.typeface = typeface
        featuredTextView.setTextColor(strokeColor)
        // The badge uses the same rounded styling as the labels in onViewCreated, and the view-all
        // text takes the card colour.
        featuredTextView.background = AppUtils.createRoundedDrawable(cardColor, strokeColor, 0, resources.getDimension(R.dimen._4sdp), 0)
        val statusContainer = RelativeLayout(requireContext())
        statusContainer.id = (System.currentTimeMillis() + nextUniqueId()).toInt()
        val statusParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
        statusParams.gravity = Gravity.CENTER_VERTICAL
        val featuredLayoutParams = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        featuredLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        featuredLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        featuredLayoutParams.marginEnd = AppUtils.dpToPx(resources, 8)
        featuredLayoutParams.marginStart = AppUtils.dpToPx(resources, 8)
        featuredTextView.layoutParams = featuredLayoutParams
        featuredTextView.setPadding(AppUtils.dpToPx(resources, 8), AppUtils.dpToPx(resources, 2), AppUtils.dpToPx(resources, 8), AppUtils.dpToPx(resources, 2))

        statusContainer.addView(featuredTextView)
        headerTextContainer.addView(statusContainer)
        headerContainer.addView(headerTextContainer)
        val viewAllTextView = TextView(requireContext())
        viewAllTextView.id = (System.currentTimeMillis() + nextUniqueId()).toInt()
        viewAllTextView.text = resources.getString(R.string.VIEW_ALL)
        viewAllTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        viewAllTextView.typeface = typeface
        viewAllTextView.setTextColor(cardColor)
        // The view-all click passes the section title, its category list, showViewAll and
        // pageCategory to ActionClickListener.
        viewAllTextView.setOnClickListener(ActionClickListener(this, text, category, showViewAll, pageCategory))
        viewAllTextView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        headerContainer.addView(viewAllTextView)
        topLayout?.addView(headerContainer)
        val recyclerView = RecyclerView(requireContext())
        val recyclerParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        recyclerView.id = (System.currentTimeMillis() + nextUniqueId()).toInt()
        recyclerView.layoutParams = recyclerParams
        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = linearLayoutManager
        topLayout?.addView(recyclerView)
        val filteredData = ArrayList<ExhibitorsItem>()
        if (!data.isNullOrEmpty()) {
            if (isNew) {
                for (item in data) {
                    if (item.category.isNullOrEmpty()) {
                        filteredData.add(item)
                    }
                }
            } else {
                for (item in data) {
                    if (!item.category.isNullOrEmpty()) {
                        // singleOrNull needs exactly one match. A list holding both "Food" and
                        // "FOOD" matches neither copy, so items in that category are dropped.
                        if (category.singleOrNull { it.equals(item.category, true) } != null) {
                            filteredData.add(item)
                        }
                    }
                }
            }
            if (filteredData.isNotEmpty()) {
                // Each section gets a new BoothAdapter, tagged with this class's simple name and
                // filled with the filtered items.
                val categoryAdapter = BoothAdapter(requireActivity(), requireContext(), ReceptionFragment::class.java.simpleName)
                recyclerView.adapter = categoryAdapter
                categoryAdapter.items.clear()
                categoryAdapter.items.addAll(filteredData)
                categoryAdapter.notifyDataSetChanged()
                recyclerView.visibility = View.VISIBLE
                headerContainer.visibility = View.VISIBLE
            } else {
                recyclerView.visibility = View.GONE
                headerContainer.visibility = View.GONE
            }
        } else {
            recyclerView.visibility = View.GONE
            headerContainer.visibility = View.GONE
        }
    }

    /**
     * Delivered on the main thread whatever thread posted it. The token "CHANGE_IN_HR_FORMAT" only
     * rebinds the existing list adapters. "CHANGE_IN_TIMEZONE_FORMAT" re-runs the requests that
     * carry a time zone (sessions, live agenda and meetings), each still gated by its tab label.
     * Other tokens and a null event are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(refresh: Session?) {
        if (refresh?.token == "CHANGE_IN_HR_FORMAT") {
            binding?.sessionList?.adapter?.notifyDataSetChanged()
            binding?.dateList?.adapter?.notifyDataSetChanged()
            binding?.roomList?.adapter?.notifyDataSetChanged()
            binding?.exhibitorList?.adapter?.notifyDataSetChanged()
        } else if (refresh?.token == "CHANGE_IN_TIMEZONE_FORMAT") {
            if (requireActivity() is BaseBindingActivity<*> && (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("AGENDA").isEmpty()) {
                binding?.actionContainer?.visibility = View.GONE
                binding?.bodyContainer?.visibility = View.GONE
            } else {
                loadSessions()
                loadLiveAgenda()
            }
            if (requireActivity() is BaseBindingActivity<*> && (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("MEETINGS").isEmpty()) {
                binding?.filterContainer?.visibility = View.GONE
            } else {
                loadMeetings()
            }
        }
    }


    /**
     * Declared without a thread mode, so EventBus calls it on the posting thread. The loaders it
     * triggers touch views and call LiveData.observe, which requires the main thread. Only
     * "loadReception" while cameFrom is "MainActivity" does anything, and receptionLoaded limits
     * it to once per fragment instance. Unlike onViewCreated, this path gates rooms, agenda,
     * leaderboard and meetings by tab label alone, with no web-tab visibility check.
     */
    @Subscribe
    fun onEvent(event: String) {
        println("Event: $event")
        if (event == "loadReception" && cameFrom == "MainActivity") {
            if (!receptionLoaded) {
                loadEventBanner()
                if (requireActivity() is BaseBindingActivity<*> && (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("ROOMS").isEmpty()) {
                    binding?.contentLayout?.visibility = View.GONE
                } else {
                    loadRooms()
                }

                if (requireActivity() is BaseBindingActivity<*> && (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("AGENDA").isEmpty()) {
                    binding?.actionContainer?.visibility = View.GONE
                    binding?.bodyContainer?.visibility = View.GONE
                } else {
                    loadSessions()
                    loadLiveAgenda()
                }

                if (requireActivity() is BaseBindingActivity<*> && (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("LEADERBOARD").isEmpty()) {
                    binding?.footerContainer?.visibility = View.GONE
                } else {
                    loadLeaderboard()
                }

                if (requireActivity() is BaseBindingActivity<*> && (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("PEOPLE").isEmpty()) {
                    binding?.emptyContainer?.visibility = View.GONE
                } else if (requireActivity() is MainActivity) {
                    if ((hostActivity as MainActivity).peopleSections.size >= 2) {
                        loadSpeakers()
                    } else if ((hostActivity as MainActivity).peopleSections.isNotEmpty() && (hostActivity as MainActivity).peopleSections[0] == "SPEAKERS") {
                        loadSpeakers()
                    }
                }

                if (requireActivity() is BaseBindingActivity<*> && (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("MEETINGS").isEmpty()) {
                    binding?.filterContainer?.visibility = View.GONE
                } else {
                    loadMeetings()
                }
                setupEventInfo()

                receptionLoaded = true
            }
        }
    }

    /**
     * Builds a banner request with event_details "true" and subscribes to the chosen source. Each
     * stream emits Loading first, then SuccessFromDb or Success; onErrorReturn turns errors into a
     * Failure state instead of ending the subscription with onError. Work runs on the io scheduler
     * and results reach ResultObserver on the main thread. The subscription is held in the view
     * model's disposables, which onDestroyView clears.
     */
    fun loadEventBanner() {
        val eventBannerRequest = EventBannerRequest()
        eventBannerRequest.event_details = "true"
        val apiRequest = Payload(eventBannerRequest)
        val apiRequestFinal = Request(apiRequest)

        val model = eventBannerViewModel
        val isConnected = CommonUtils.isNetworkConnected(requireContext())
        val repository = model.eventBannerUseCase.repository
        // Offline: banners from the local store; online: banners from the API
        model.disposables.add(
                (if (!isConnected) repository.getLocalBanner().toObservable()
                        .map<EventBannerRepository.EventBannerState> { EventBannerRepository.EventBannerState.SuccessFromDb(it) }
                        .onErrorReturn { EventBannerRepository.EventBannerState.Failure(it) }
                        .startWith(EventBannerRepository.EventBannerState.Loading)
                else repository.fetchEventBanner(apiRequestFinal).toObservable()
                        .map<EventBannerRepository.EventBannerState> { EventBannerRepository.EventBannerState.Success(it) }
                        .onErrorReturn { EventBannerRepository.EventBannerState.Failure(it) }
                        .startWith(EventBannerRepository.EventBannerState.Loading))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ResultObserver(model))
        )
        // LiveData delivers to these observers only while the view lifecycle is at least started,
        // and drops them when the view is destroyed.
        eventBannerViewModel.eventBannerResponse.observe(viewLifecycleOwner, ScreenObserver(3, this))
        eventBannerViewModel.error.observe(viewLifecycleOwner, ResponseObserver5(this, 3))
    }

    /**
     * Requests up to ten featured rooms from page 1 with showLive "NO"; the view model receives
     * the current connectivity.
     */
    fun loadRooms() {
        val roomRequest = RoomRequest()
        roomRequest.showLive = "NO"
        roomRequest.page = 1
        roomRequest.limit = 10
        roomRequest.featured = true
        val apiRequest = Payload(roomRequest)
        val apiRequestFinal = Request(apiRequest)
        roomViewModel.loadRoom(CommonUtils.isNetworkConnected(requireContext()), apiRequestFinal)
        roomViewModel.roomUpdateResponse.observe(viewLifecycleOwner, ScreenObserver(2, this))
        roomViewModel.roomError.observe(viewLifecycleOwner, ResponseObserver5(this, 2))
    }

    /**
     * Requests the top four users from page 1 of the leaderboard.
     */
    fun loadLeaderboard() {
        val leaderBoardRequest = LeaderBoardRequest()
        leaderBoardRequest.topUsers = "true"
        leaderBoardRequest.currentPage = 1
        leaderBoardRequest.limit = 4
        val apiRequest = Payload(leaderBoardRequest)
        val apiRequestFinal = Request(apiRequest)

        leaderBoardViewModel.fetchLeaderBoard(CommonUtils.isNetworkConnected(requireContext()), apiRequestFinal)
        leaderBoardViewModel.leaderBoardResponse.observe(viewLifecycleOwner, ResponseObserver4(this, 2))
        leaderBoardViewModel.error.observe(viewLifecycleOwner, LeaderBoardObservers.error)
    }

    fun loadSpeakers() {
        val speakerRequest = SpeakerRequest()
        // The language is the app name parsed as an Int, or 34 when it does not parse.
        speakerRequest.language = AppEnvironmentConfig.getAppName().toIntOrNull() ?: 34
        speakerRequest.featured = true
        val apiRequest = Payload(speakerRequest)
        val apiRequestFinal = Request(apiRequest)
        speakerViewModel.loadSpeakers(CommonUtils.isNetworkConnected(requireContext()), apiRequestFinal)
        speakerViewModel.speakerResponse.observe(viewLifecycleOwner, ResponseObserver5(this, 1))
        speakerViewModel.speakerError.observe(viewLifecycleOwner, SpeakerObservers.error)
    }

    /**
     * Per-view guards that are set when a loader first adds its observers and reset in
     * onCreateView. After that, calling the loader again only repeats the request.
     */
    var meetingsRequested = false
    var exhibitorsRequested = false
    var sessionsRequested = false
    var liveAgendaRequested = false

    /**
     * The time zone comes from SessionPrefs under "TimeZoneName_" plus the app id, and is empty
     * when unset. The request asks for up to ten meetings from offset 1. Only the response
     * observer is guarded by meetingsRequested; passing the same MeetingObservers.error instance
     * again with the same owner is ignored by LiveData.
     */
    fun loadMeetings() {
        val meetingRequest = MeetingRequest()
        val prefsContext = requireContext()
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.prefs = prefsContext.getSharedPreferences(
                    "TORRITRA_APP_" + prefsContext.getString(R.string.app_name) + "_" + Store.eventType, 0)
        }
        val sessionPrefs = SessionPrefs.instance
        meetingRequest.time_zone = if (sessionPrefs == null) "" else sessionPrefs.getString("TimeZoneName_" + AppEnvironmentConfig.appId, "")

        meetingRequest.limit = 10
        meetingRequest.offset = 1
        meetingRequest.calenderDisplay = ""
        val apiRequest = Payload(meetingRequest)
        val apiRequestFinal = Request(apiRequest)
        meetingsViewModel.loadMeetings(CommonUtils.isNetworkConnected(hostActivity), apiRequestFinal)
        if (!meetingsRequested) {
            meetingsRequested = true
            meetingsViewModel.meetingsResponse.observe(viewLifecycleOwner, ResponseObserver4(this, 1))
        }
        meetingsViewModel.meetingsError.observe(viewLifecycleOwner, MeetingObservers.error)
    }

    /**
     * The time zone is resolved in order: the name from AppUtils.getTimeZoneName, then the
     * MainActivity profile's timeZone, then AppUtils.getTimeZoneId. For example, with nothing
     * stored and a profile zone set, the profile zone is sent.
     */
    fun loadSessions() {
        var timeZone = AppUtils.getTimeZoneName(requireContext())
        if (timeZone.isEmpty()) {
            timeZone = if (requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).navigateResponse?.profile?.timeZone ?: AppUtils.getTimeZoneId()
            } else {
                AppUtils.getTimeZoneId()
            }
        }
        val sessionRequest = SessionRequest()
        sessionRequest.search = ""
        sessionRequest.time_zone = timeZone
        sessionRequest.featured = true
        sessionRequest.newDashboard = 1
        val apiRequest = Payload(sessionRequest)
        val apiRequestFinal = Request(apiRequest)
        featuredSessionViewModel.loadSessions(CommonUtils.isNetworkConnected(requireContext()), apiRequestFinal)
        if (!sessionsRequested) {
            sessionsRequested = true
            featuredSessionViewModel.sessionResponse.observe(viewLifecycleOwner, ResponseObserver5(this, 0))
            featuredSessionViewModel.sessionError.observe(viewLifecycleOwner, SessionObservers.error)
        }
    }

    /**
     * Requests the live agenda with sendLiveAgenda "YES" and the time zone from SessionPrefs,
     * unlike loadSessions, which resolves its zone through AppUtils. It subscribes directly to the
     * view model's use case on the io scheduler, and LiveAgendaObserver receives results on the
     * main thread. Since liveSessionViewModel and featuredSessionViewModel are one instance, this
     * subscription shares its disposables with loadSessions.
     */
    fun loadLiveAgenda() {
        val sessionRequest = SessionRequest()
        sessionRequest.search = ""
        sessionRequest.sendLiveAgenda = "YES"
        val prefsContext = requireContext()
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.prefs = prefsContext.getSharedPreferences(
                    "TORRITRA_APP_" + prefsContext.getString(R.string.app_name) + "_" + Store.eventType, 0)
        }
        val sessionPrefs = SessionPrefs.instance
        sessionRequest.time_zone = if (sessionPrefs != null) sessionPrefs.getString("TimeZoneName_" + AppEnvironmentConfig.appId, "") else ""
        sessionRequest.newDashboard = 1
        val apiRequest = Payload(sessionRequest)
        val apiRequestFinal = Request(apiRequest)
        val model = liveSessionViewModel
        val isConnected = CommonUtils.isNetworkConnected(requireContext())
        model.disposables.add(
                model.sessionUserCase.fetchSession(isConnected, apiRequestFinal)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(LiveAgendaObserver(model))
        )
        if (!liveAgendaRequested) {
            liveAgendaRequested = true
            liveSessionViewModel.sessionResult.observe(viewLifecycleOwner, ScreenObserver(1, this))
            liveSessionViewModel.sessionError.observe(viewLifecycleOwner, LiveAgendaObservers.error)
        }
    }

    /**
     * Filled by the web-tab checks. Each starts false, becomes true only when exactly one matching
     * tab is visible to the profile, and keeps its last value across view recreation.
     */
    var roomsVisible = false
    var agendaVisible = false
    var dorteRexVisible = false
    var leaderboardVisible = false
    var meetingsVisible = false

    /**
     * Prefers mobileWebTab and falls back to webTab only when mobileWebTab is null. An empty
     * mobile list is still used, which leaves every section check with no match.
     */
    fun getWebTabs(model: StateCallResponse?) = model?.mobileWebTab ?: model?.webTab

    /**
     * Every branch opens ViewAllNavigationActivity with "camefrom" set to this class's simple
     * name, except the welcome image, which opens BranoTecActivity with the stored type and link.
     * TITLE comes from the section's label text, while the speakers branch sends a fixed "People"
     * title with TAB "Speaker". An id that matches no branch starts nothing.
     */
    override fun onClick(view: View) {
        val mIntent = Intent(baseContext, ViewAllNavigationActivity::class.java)
        mIntent.putExtra("camefrom", ReceptionFragment::class.java.simpleName)
        if (view.id == R.id.txtRoomsViewAll) {
            mIntent.putExtra("TITLE", binding?.subtitleText?.text.toString() + "")
            mIntent.putExtra("LOAD_FRAGMENT", "ROOMS")
            startActivity(mIntent)
        } else if (view.id == R.id.txtViewAllFeaturedSession) {
            mIntent.putExtra("TITLE", binding?.timeText?.text.toString() + "")
            mIntent.putExtra("SHOW_LIVE", false)
            mIntent.putExtra("LOAD_FRAGMENT", "AGENDA")
            startActivity(mIntent)
        } else if (view.id == R.id.txtViewAllLiveSessions) {
            mIntent.putExtra("TITLE", binding?.labelText?.text.toString() + "")
            mIntent.putExtra("SHOW_LIVE", true)
            mIntent.putExtra("LOAD_FRAGMENT", "AGENDA")
            startActivity(mIntent)
        } else if (view.id == R.id.txtLeaderboardViewAll) {
            mIntent.putExtra("TITLE", binding?.countText?.text.toString() + "")
            mIntent.putExtra("LOAD_FRAGMENT", "LEADERBOARD")
            startActivity(mIntent)
        } else if (view.id == R.id.txtSpeakersViewAll) {
            mIntent.putExtra("TITLE", "People")
            mIntent.putExtra("TAB", "Speaker")
            mIntent.putExtra("LOAD_FRAGMENT", "PEOPLE")
            startActivity(mIntent)
        } else if (view.id == R.id.txtMyMeetingsViewAll) {
            mIntent.putExtra("TITLE", binding?.valueText?.text.toString() + "")
            mIntent.putExtra("LOAD_FRAGMENT", "MEETINGS")
            startActivity(mIntent)
        } else if (view.id == R.id.ivBranoTecImage) {
            val intent = Intent(baseContext, BranoTecActivity::class.java)
            intent.putExtra("SESSION_VIDEO_TYPE", branoTecType)
            intent.putExtra("SESSION_VIDEO_ID", branoTecLink)
            startActivity(intent)
        }
    }

    /**
     * For example, "A" followed by "B" gives "A, B", and an empty existing string returns new
     * unchanged.
     */
    fun joinAddress(existing: String, new: String): String {
        return if (existing.isEmpty()) new else existing + ", " + new
    }

    /**
     * Draws values from 1..800 until it finds one not yet in usedRandomIds, then records it, so
     * the ids from one instance are all distinct.
     */
    fun nextUniqueId(): Int {
        var randomGeneratedId: Int
        do {
            randomGeneratedId = random.nextInt(800) + 1
        } while (usedRandomIds.contains(randomGeneratedId))
        usedRandomIds.add(randomGeneratedId)
        return randomGeneratedId
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_FLAGS = 0
        const val INIT_MARKER = 0
    }
}
