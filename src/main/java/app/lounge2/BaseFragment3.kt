/*
 * Shows a session agenda as tabs: loadSessions sends a SessionRequest through SessionViewModel,
 * and its response observer hands the agenda or live-agenda list to buildTrackPages, which groups
 * items by track behind a leading ALL tab. Tapping the filter icon sends three filter requests
 * (tracks, speakers, feed tags). handleFilterResponse collects each reply and opens a
 * FilterBottomSheetFragment once all three load flags are set. The selected id lists feed back
 * into the next loadSessions request. A Timer drives sponsor-ad refresh and is rebuilt across
 * pause and resume. EventBus events reload the agenda after a time-zone change, and arguments can
 * open a session detail sheet for a tagged entity.
 */
package app.lounge2

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.adapters.TabPagerAdapter
import app.binding.SessionFilterBaseBinding
import app.model.Session
import app.fragments.FilterBottomSheetFragment
import app.fragments.SessionDetailBottomSheet
import app.sponsor.SponsorAdsScheduler
import theme.ThemeColors
import app.ui.BaseBindingActivity
import app.ui.ErrorMessages
import app.util.AppUtils
import app.util.SessionPrefs
import app.util.RoundedDrawableFactory
import app.util2.CommonUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.ecnoviembre2022.R
import com.torritra.models.FragmentWithTitle
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.session.AgendaInfo
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SpeakersItem
import com.torritra.models.tagging.EntityHoverSessionResponse
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.viewmodels.session.SessionFilterViewModel
import com.torritra.viewmodels.session.SessionViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale
import java.util.Timer

/**
 * Receives clicks for the filter, search, reset and apply views, but onClick acts only on search
 * and filter. Observers are attached to the activity rather than the view lifecycle, so
 * onDestroyView must detach them by hand.
 */
class BaseFragment3: LeaderboardBaseActivity(), View.OnClickListener {

    companion object {
        const val DEFAULT_INT: Int = 0
    }

    /**
     * The three load flags are set only by handleFilterResponse, one per filter type. The filter
     * sheet opens only when all three are true. They are cleared in onCreateView, in onDestroyView
     * and on every filter tap.
     */
    var tracksLoaded = false
    @JvmField var feedTagsLoaded = false
    @JvmField var speakersLoaded: Boolean = false
    /**
     * Guards observer registration in loadFilters. The filter tap sets it after its three
     * loadFilters calls, so only the first tap after the view is created attaches observers.
     * onCreateView and onDestroyView clear it again.
     */
    private var observersRegistered = false
    /**
     * Stops one filter tap from building a second sheet if a filter LiveData delivers again after
     * the sheet was created. Each filter tap resets it to false.
     */
    private var filterSheetShown = false

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Rebuilt on each buildTrackPages call. Keys are track names plus the uppercased ALL label,
     * and the whole map is passed to every track page.
     */
    private var trackAndAgendaMap: HashMap<String, MutableList<AgendaItemItem?>>? = null
    /**
     * Tab titles in tab order. Index 0 is always the ALL label, followed by tracks in the order
     * they are first met after sorting.
     */
    private var trackList: ArrayList<String>? = null
    private var fragmentsWithTitle: ArrayList<FragmentWithTitle> = arrayListOf()

    /**
     * Id of the radio button most recently checked through setRadioChecked. It stays 0 until one
     * is checked.
     */
    @JvmField var selectedRadioId: Int = 0

    /**
     * Tag lists that handleFilterResponse appends to. A filter tap swaps in new empty lists first,
     * so repeated taps do not add duplicates.
     */
    private var feedTags: ArrayList<Tags> = arrayListOf()
    private var trackTags = ArrayList<Tags>()
    private var speakerTags = ArrayList<Tags>()

    private var filterSheet: FilterBottomSheetFragment? = null
    var isFilterBottomSheetVisible = false

    /**
     * Selected filter ids. loadSessions sends each list only when it is non-empty, and checking
     * the live toggle replaces all three with empty lists. Their summed size becomes
     * APPLIED_FILTER_COUNT.
     */
    @JvmField var selectedTrackIds = arrayListOf<String>()
    @JvmField var selectedSpeakerIds = arrayListOf<String>()
    @JvmField var selectedTagIds = arrayListOf<String>()

    lateinit var fragmentLayoutBinding: SessionFilterBaseBinding

    private val sessionViewModel: SessionViewModel by viewModels()

    // Use View Model to call Filter API
    private val filterViewModel: SessionFilterViewModel by viewModels()

    // Use View Model for State Calling
    private val stateCallViewModel: StateCallViewModel by viewModels()

    /**
     * Replaced with a new adapter on every buildTrackPages call.
     */
    private var pagerAdapter: TabPagerAdapter? = null
    /**
     * Makes loadSessions attach its response and error observers only once per view. onCreateView
     * and onDestroyView reset it.
     */
    private var isObserving = false
    /**
     * True when the last loadSessions call had an empty trackDate.
     */
    @JvmField var isSearchEmpty = true
    @JvmField var previousSearch: String? = ""
    var showLive = false
    /** Set by the agenda error branch of app.responses.ResponseObserver. */
    var hasError = false
    /**
     * Holds the sendLiveAgenda value, "YES" or "NO", from the latest loadSessions call. The
     * session observer reads it when a response arrives to choose between liveAgenda and agenda.
     */
    @JvmField var liveAgendaFlag = "NO"
    /**
     * Created in onCreateView and handed to the ad scheduler in onViewCreated, which needs it
     * non-null. onPause cancels it and sets it to null, and onResume builds a new one.
     */
    private var refreshTimer: Timer? = null

    @JvmField var entityHoverDialog: SessionDetailBottomSheet? = null

    /**
     * Inflates with a null parent and resets every per-view field. The fragment object can outlive
     * its view, so lists, flags and observer guards from an earlier view would otherwise carry
     * over.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(componentContext), R.layout.session_viewpager_fragment_layout, null, false)

        when {
            arguments != null -> {
                if (arguments?.containsKey("camefrom") == true) {
                    val selectedFragment = arguments?.getString("camefrom")
                }
                // When SHOW_LIVE is true, onViewCreated skips the normal "NO" load and checks the
                // live toggle instead, and that toggle's listener loads the live agenda.
                if (arguments?.containsKey("SHOW_LIVE") == true) {
                    showLive = arguments?.getBoolean("SHOW_LIVE", false) ?: false
                }
            }
        }

        // Reset the state left over from a previous view of this fragment
        fragmentsWithTitle = arrayListOf()
        pagerAdapter = null
        isObserving = false
        observersRegistered = false

        selectedRadioId = 0
        selectedTrackIds = arrayListOf()
        selectedSpeakerIds = arrayListOf()
        selectedTagIds = arrayListOf()

        selectedTrackIds = arrayListOf()
        feedTags = arrayListOf()
        trackTags = arrayListOf()
        speakerTags = arrayListOf()

        tracksLoaded = false
        feedTagsLoaded = false
        speakersLoaded = false

        isFilterBottomSheetVisible = false

        // A new Timer for this view. onViewCreated passes it with !!, so this must run before
        // onViewCreated.
        refreshTimer = Timer()

        return fragmentLayoutBinding.root
    }

    /**
     * Builds one pager page per track. Example with "NO": A (track Design, position 2), B (no
     * track, empty position), C (track Dev, position 1) and D (track Design, position 3) sort to
     * B, C, A, D. trackList becomes [ALL, Dev, Design], with ALL=[B,C,A,D], Dev=[C] and
     * Design=[A,D]. With "YES", only the ALL tab is built, holding all four.
     */
    fun buildTrackPages(agendaList: List<AgendaItemItem?>?, isLiveAgenda: String) {
        trackAndAgendaMap = hashMapOf()
        val track = requireActivity().getString(R.string.ALL).uppercase(Locale.ROOT)

        trackAndAgendaMap!![track] = mutableListOf() //MUST ADD"ALL" TRACK IN EVERY CASE.
        trackList = arrayListOf(track) // MUST ADD"ALL" TRACK IN EVERY CASE.

        fragmentsWithTitle.clear()

        // Sort the agendas by atPosition; a missing position counts as 0
        val sortedAgendaList = agendaList?.sortedWith { item1, item2 ->
            val position1 = item1?.agendaInfo?.atPosition?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
            val position2 = item2?.agendaInfo?.atPosition?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
            position1.compareTo(position2)
        }
        println("Size of sorted agenda - ${sortedAgendaList?.size}")
        println("Size of unsorted agenda - ${agendaList?.size}")
        if (sortedAgendaList != null && sortedAgendaList.size > 0) {
            for (k in sortedAgendaList.indices) {
                // Items whose agendaInfo is null are skipped and appear on no tab, not even ALL.
                if (sortedAgendaList[k]?.agendaInfo != null) {
                    // Tracks are only split out when the live agenda is not requested
                    if (isLiveAgenda.equals("NO", ignoreCase = true)) {
                        // A null trackName becomes "", so that item goes only into the ALL list.
                        val tracK = if (sortedAgendaList[k]?.agendaInfo?.trackName != null
                        )
                            sortedAgendaList[k]
                                ?.agendaInfo
                                ?.trackName
                                .toString()
                        else
                            ""

                        val containTrack = trackAndAgendaMap!!.containsKey(tracK)
                        // The first item of a new track adds its tab title and opens that track's
                        // list. Later items of the same track take the else branch and are
                        // appended.
                        if (!containTrack && tracK.length > 0) {
                            trackList!!.add(tracK) //add track text
                            val newagendaList: MutableList<AgendaItemItem?> = ArrayList() //Create NewArraylist to store all trackflowagenda
                            newagendaList.add(sortedAgendaList[k]) //Add agenda to that perticularTrack

                            trackAndAgendaMap!![tracK] = newagendaList
                        } else if (tracK.isNotEmpty()) {
                            trackAndAgendaMap!![tracK]?.add(sortedAgendaList[k]) //Add agenda to that perticularTrack
                        }
                    }

                    // Every item with agendaInfo lands in the ALL list, whether the live flag is
                    // set or not. The key is rebuilt the same way as track above, so it matches
                    // the entry created earlier.
                    trackAndAgendaMap!![
                            requireActivity().getString(R.string.ALL).uppercase(Locale.ROOT)
                        ]?.add(sortedAgendaList[k]) //Add agenda to the "ALL" track
                }
            }
        }

        // Never less than 1, because the ALL title is always added first.
        val trackSize = trackList!!.size
        if (trackSize > 0) {
            for (i in 0 until trackSize) {
                val trackFragment: AgendaTrackFragment = AgendaTrackFragment()
                val bundle = Bundle()
                bundle.putString("AgendaTrack", trackList!![i])
                // Each page gets the full map plus its own track name under AgendaTrack.
                bundle.putSerializable("AgendaList", trackAndAgendaMap)
                trackFragment.arguments = bundle

                val fragmentWithTitle: FragmentWithTitle =
                    FragmentWithTitle(trackList!![i], trackFragment)
                fragmentsWithTitle.add(fragmentWithTitle)
            }
        }

        // The adapter uses childFragmentManager, so the track pages are children of this fragment.
        pagerAdapter = TabPagerAdapter(childFragmentManager, fragmentsWithTitle)
        fragmentLayoutBinding.viewPager.adapter = pagerAdapter
        // setupWithViewPager creates one tab per adapter page, titled from the adapter. The loop
        // below then swaps each title for the custom text view while keeping its text.
        fragmentLayoutBinding.tabLayout.setupWithViewPager(fragmentLayoutBinding.viewPager)

        // Replace each tab label with the custom text view
        val viewPager = fragmentLayoutBinding.viewPager
        val tabLayout = fragmentLayoutBinding.tabLayout
        val tabCount = viewPager.adapter?.count ?: 0
        for (i in 0 until tabCount) {
            val tabText = fragmentLayoutBinding.tabLayout.getTabAt(i)?.text
            val tabTitle = layoutInflater.inflate(R.layout.session_tab_custom_textview, null)
                .findViewById<TextView>(R.id.tab_tittle)
            tabTitle.text = tabText
            tabLayout.getTabAt(i)?.customView = tabTitle
        }
    }

    /**
     * Sends one session request and, on the first call per view, attaches observers to the
     * activity. liveAgendaFlag is stored before the request, so the observer uses the flag of the
     * most recent call. The progress bar shown here is hidden by either observer.
     */
    fun loadSessions(trackDate: String, sendLiveAgenda: String) {
        fragmentLayoutBinding.progressBar.visibility = View.VISIBLE

        val requestBody = SessionRequest()
        requestBody.search = ""
        requestBody.sendLiveAgenda = sendLiveAgenda

        val context = requireContext()
        val sessionPrefs = SessionPrefs.getInstance(context)

        // The device time-zone name is sent only when SessionPrefs returns an instance; otherwise
        // an empty string is sent.
        requestBody.time_zone = if (sessionPrefs != null) AppUtils.getTimeZoneName(requireContext()) else ""

        requestBody.trackDate = trackDate
        liveAgendaFlag = sendLiveAgenda
        if (selectedTrackIds.isNotEmpty()) requestBody.trackIds = selectedTrackIds
        if (selectedSpeakerIds.isNotEmpty()) requestBody.speakerIds = selectedSpeakerIds

        // Selected tag ids are sent as tag titles. Example: feedTags [(id 7, Keynote), (id 9,
        // Panel)] with selectedTagIds [9] sends ["Panel"]. Ids with no matching entry in feedTags
        // send nothing.
        if (selectedTagIds.isNotEmpty()) {
            val customTags = feedTags.filter { selectedTagIds.contains(it.id) }
            requestBody.customTag = customTags.map { it.title }
        }

        isSearchEmpty = trackDate.isEmpty()
        if (previousSearch?.isNotEmpty()!!) {
            if (!previousSearch?.isNotEmpty()!!) {
                previousSearch == trackDate
            }
        }
        val request = Request(Payload(requestBody))
        // The current connectivity result goes to the view model together with the request.
        sessionViewModel.loadSessions(CommonUtils.isNetworkConnected(requireContext()), request)

        // The observers are bound to the activity lifecycle, so they are not removed when this
        // view is destroyed. onDestroyView removes them explicitly and clears isObserving.
        if (!isObserving) {
            isObserving = true
            sessionViewModel.sessionResponse.observe(requireActivity()) { response ->
                fragmentLayoutBinding.progressBar.visibility = View.GONE
                if (response.error == null) {
                    buildTrackPages(if (liveAgendaFlag == "YES") response.success?.data?.liveAgenda else response.success?.data?.agenda, liveAgendaFlag)
                }
            }
            sessionViewModel.sessionError.observe(requireActivity()) {
                fragmentLayoutBinding.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Load Track filter separately for Tracks / Speakers / Feed tags
     */
    private fun loadFilters(filterParam: String, loadData: String) {
        // The request carries the given search text and the filter type, which is also passed to
        // the view model to pick the endpoint result.
        val requestTaggingTracks = SessionFilterRequest()
        requestTaggingTracks.search = loadData
        requestTaggingTracks.type = filterParam

        filterViewModel.loadSessionFilters(
            CommonUtils.isNetworkConnected(requireContext()),
            Request(Payload(requestTaggingTracks)),
            filterParam
        )

        // Initialise Observers Only Once
        if (!observersRegistered) {
            // Pairs each type with its LiveData as written: FEED with sessionFilterSpeakers,
            // TRACKS with sessionFilters and SPEAKER_FILTER with sessionFilterTags. Each callback
            // passes the filterParam captured here to handleFilterResponse. On the first filter
            // tap all three calls see observersRegistered false, so all three pairs are attached.
            when (filterParam) {
                "FEED" -> {
                    filterViewModel.sessionFilterSpeakers.observe(requireActivity()) {
                        handleFilterResponse(filterParam, it)
                    }
                    filterViewModel.filterTagError.observe(requireActivity()) {
                        fragmentLayoutBinding.progressBar.visibility = View.GONE
                    }
                }

                "TRACKS" -> {
                    filterViewModel.sessionFilters.observe(requireActivity()) {
                        handleFilterResponse(filterParam, it)
                    }
                    filterViewModel.filterError.observe(requireActivity()) {
                        fragmentLayoutBinding.progressBar.visibility = View.GONE
                    }
                }

                "SPEAKER_FILTER" -> {
                    filterViewModel.sessionFilterTags.observe(requireActivity()) {
                        handleFilterResponse(filterParam, it)
                    }
                    filterViewModel.filterSpeakerError.observe(requireActivity()) {
                        fragmentLayoutBinding.progressBar.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Turns one filter reply into Tags entries for its type, sets that type's loaded flag, and
     * copies all three current lists into a bundle. The third successful reply of a tap, whatever
     * the order, builds and possibly shows the filter sheet. An error reply shows a snackbar and
     * leaves its flag false, so no sheet opens for that tap.
     */
    fun handleFilterResponse(
        filterParam: String,
        response: CommonResponse<SessionFilterResponse>
    ) {
        if (response.error == null) {
            // A reply without an error must carry success data, because the !! throws
            // NullPointerException otherwise.
            val sessionFilterResponse = response.success?.data!!

            val bundle = Bundle()

            if (filterParam == "TRACKS") {
                // A missing name or id falls back to "". An entry is pre-selected when its id is
                // already in selectedTrackIds.
                if (sessionFilterResponse.tags != null && sessionFilterResponse.tags.any()) {
                    for (i in sessionFilterResponse.tags.indices) {
                        trackTags.add(
                            Tags(
                                title = sessionFilterResponse.tags[i]?.name ?: "",
                                isSelected = selectedTrackIds.contains(
                                    sessionFilterResponse.tags[i]?.id ?: ""
                                ),
                                id = sessionFilterResponse.tags[i]?.id ?: ""
                            )
                        )
                    }
                }
                tracksLoaded = true
            }

            if (filterParam == "FEED") {
                if (sessionFilterResponse.tags != null && sessionFilterResponse.tags.any()) {
                    for (item in sessionFilterResponse.tags) {
                        // Unlike tracks and speakers, feed tags without an id or with an empty
                        // name are dropped rather than kept with blank fields.
                        if (item?.id != null && !item.name.isNullOrEmpty()) {
                            feedTags.add(
                                Tags(
                                    title = item.name,
                                    isSelected = selectedTagIds.contains(item.id),
                                    id = item.id
                                )
                            )
                        }
                    }
                }
                feedTagsLoaded = true
            }

            if (filterParam == "SPEAKER_FILTER") {
                if (sessionFilterResponse.tags != null && sessionFilterResponse.tags.any()) {
                    for (i in sessionFilterResponse.tags.indices) {
                        speakerTags.add(
                            Tags(
                                title = sessionFilterResponse.tags[i]?.name ?: "",
                                isSelected = selectedSpeakerIds.contains(
                                    sessionFilterResponse.tags[i]?.id ?: ""
                                ),
                                id = sessionFilterResponse.tags[i]?.id ?: "",
                                image = sessionFilterResponse.tags[i]?.profileImg ?: ""
                            )
                        )
                    }
                }
                speakersLoaded = true
            }

            // The bundle is filled on every reply but used only when all three lists are loaded,
            // so the sheet gets the complete lists.
            bundle.putSerializable("SESSION_TRACKS", trackTags)
            bundle.putSerializable("SESSION_TAGS", feedTags)
            bundle.putSerializable(
                "SESSION_SPEAKER",
                speakerTags
            )

            // Show the filter sheet once all three filter lists have arrived
            if (tracksLoaded && feedTagsLoaded && speakersLoaded) {
                // The observers stay registered after the sheet is built, so this flag keeps a
                // repeated delivery within the same tap from building the sheet again.
                if (!filterSheetShown) {
                    // Also set by the filter tap once the three requests are sent, so the
                    // observers are registered only once.
                    observersRegistered = true
                    fragmentLayoutBinding.progressBar.visibility = View.GONE
                    filterSheet =
                        FilterBottomSheetFragment(
                            BaseFragment3::class.java.simpleName,
                            TagSelectionListener2(this),
                            CategorySelectionListener2(this),
                            SubcategorySelectionListener(this),
                            CounterUpdater(this),
                            "SESSION_TRACKS",
                            isFilterBottomSheetVisible = FlagSetter(this)
                        )

                    // Total count of applied filters. Example: 2 tracks, 1 speaker and 0 tags give
                    // 3.
                    bundle.putInt(
                        "APPLIED_FILTER_COUNT",
                        selectedTrackIds.size.plus(selectedSpeakerIds.size.plus(selectedTagIds.size))
                    )
                    filterSheet?.arguments = bundle
                    println("isFilterBottomSheetVisible -> $isFilterBottomSheetVisible")
                    // isFilterBottomSheetVisible is reset to false on each filter tap. The sheet
                    // is shown only if the flag is still false here, and the flag is also handed
                    // to the sheet through FlagSetter.
                    if (!isFilterBottomSheetVisible) {
                        filterSheet?.let { filterSheetFragment ->
                            filterSheetFragment.show(childFragmentManager, FilterBottomSheetFragment.TAG)
                        }
                    }
                    // Set even when the show was skipped, so later deliveries for the same tap do
                    // nothing.
                    filterSheetShown = true
                }
            }
        }

        else {
            val error = ErrorMessages.getErrorMessage(response)
            // The snackbar is attached to the activity's decor view and shown for 3000 ms.
            AppUtils.showSnackbar(requireActivity(), error, requireActivity().window.decorView as ViewGroup, 3000)
        }

    }

    /**
     * Checks or unchecks one radio button. A checked button gets the tick drawable at its end and
     * records its id in selectedRadioId, and an unchecked one loses all compound drawables.
     */
    fun setRadioChecked(radioBtn: RadioButton, isChecked: Boolean) {
        radioBtn.isChecked = isChecked
        if (isChecked) {
            selectedRadioId = radioBtn.id
            radioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_tick, 0)
            // Tint only the first compound drawable with the accent color
            for (drawable in radioBtn.compoundDrawables) {
                // compoundDrawables is ordered start, top, end, bottom, and only the end slot was
                // just set. The first non-null drawable is therefore the tick, and it is the only
                // one tinted.
                if (drawable != null) {
                    drawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ThemeColors.getColor(requireContext(), requireContext().getString(R.string.ACCENT_COLOR)),
                        BlendModeCompat.SRC_ATOP
                    )
                    break
                }
            }
        } else {
            radioBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts sponsor-ad refresh for the AGENDA slot using the Timer from onCreateView. onPause
        // and onResume stop and restart this with a fresh Timer.
        SponsorAdsScheduler().startSponsorAds(
            viewLifecycleOwner,
            stateCallViewModel,
            requireActivity(),
            requireContext(),
            "AGENDA",
            fragmentLayoutBinding.qualaRioLayout.viewpagersponsoredBanner,refreshTimer!!
        )

        // With showLive, the initial load comes from checking the toggle below instead, so only
        // one request is sent.
        if (!showLive) {
            loadSessions("", "NO")
        }

        // Both labels use the activity's AGENDA tab label when the host is a BaseBindingActivity;
        // otherwise the layout text stays.
        if (requireActivity() is BaseBindingActivity<*>) {
            fragmentLayoutBinding.tvShowLive.text = "${requireContext().getString(R.string.SHOW_LIVE)} ${(requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("AGENDA")}"
            fragmentLayoutBinding.txtEmpty.text = (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("AGENDA")
        }

        // With saving disabled, the pager does not restore its previous page state when the view
        // is recreated, which suits pages that are rebuilt from fresh data.
        fragmentLayoutBinding.viewPager.isSaveEnabled = false
        fragmentLayoutBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        fragmentLayoutBinding.imgFilter.setOnClickListener(this)
        fragmentLayoutBinding.imgSearch.setOnClickListener(this)

        // Checking the toggle drops all selected filters and loads the live agenda. Unchecking it
        // loads the normal agenda with whatever filters remain.
        fragmentLayoutBinding.toggleArrow.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                selectedTrackIds = ArrayList()
                selectedSpeakerIds = ArrayList()
                selectedTagIds = ArrayList()
                loadSessions("", "YES")
            } else {
                loadSessions("", "NO")
            }
        }

        if (showLive) {
            // The listener is already attached, so this line fires it and sends the "YES" request.
            fragmentLayoutBinding.toggleArrow.isChecked = true
        }

        // Any radio change unchecks the live toggle, which sends a "NO" load if the toggle was
        // checked. setRadioChecked then updates the tick on every radio child of the group.
        fragmentLayoutBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            fragmentLayoutBinding.toggleArrow.isChecked = false

            for (index in 0 until group.childCount) {
                val child = group.getChildAt(index)
                if (child is RadioButton) {
                    setRadioChecked(child, child.id == checkedId)
                }
            }
        }

        // Initializing the BottomSheetBehavior
        bottomSheetBehavior = BottomSheetBehavior.from(fragmentLayoutBinding.bottomSheetDrawer)
        // The notch is set to the _10dp height here and restored to it in the callback below
        // whenever the sheet rests collapsed or hidden.
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        val relNotch = fragmentLayoutBinding.relNotch
        val notchParams = relNotch.layoutParams
        notchParams.height = notchHeight
        relNotch.layoutParams = notchParams
        // Reset gets a white pill with a 2px grey border, and apply and the count badge get a
        // solid app-colour pill of the same radius.
        fragmentLayoutBinding.llResetAll.background = RoundedDrawableFactory.createRoundedDrawable(
            ContextCompat.getColor(requireContext(), R.color.white),
            resources.getDimension(R.dimen._500sdp),
            2, ContextCompat.getColor(
                requireContext(),
                R.color.color_e0e0e0
            ),
            0
        )
        fragmentLayoutBinding.llApply.background = RoundedDrawableFactory.createRoundedDrawable(
            ContextCompat.getColor(requireContext(),
                R.color.appColor),
            resources.getDimension(R.dimen._500sdp),
            0, ContextCompat.getColor(
                requireContext(),
                R.color.appColor
            ),
            0
        )
        fragmentLayoutBinding.tvFilterCount.background = RoundedDrawableFactory.createRoundedDrawable(
            ContextCompat.getColor(requireContext(),
                R.color.appColor),
            resources.getDimension(R.dimen._500sdp),
            0, ContextCompat.getColor(
                requireContext(),
                R.color.appColor
            ),
            0
        )
        fragmentLayoutBinding.llApply.background = RoundedDrawableFactory.createRoundedDrawable(
            ContextCompat.getColor(requireContext(),
                R.color.appColor),
            resources.getDimension(R.dimen._500sdp),
            0, ContextCompat.getColor(
                requireContext(),
                R.color.appColor
            ),
            0
        )
        fragmentLayoutBinding.tvReset.setTextColor(ContextCompat.getColor(requireContext(), R.color.appColor))

        fragmentLayoutBinding.llResetAll.setOnClickListener(this)
        fragmentLayoutBinding.llApply.setOnClickListener(this)

        // The bottom sheet takes two thirds of the screen height
        val peekHeight = (Resources.getSystem().displayMetrics.heightPixels) -
                (Resources.getSystem().displayMetrics.heightPixels / 3)
        // Example: a 2400 px tall screen gives 2400 - 800 = 1600 px. Integer division rounds the
        // third down, so 2000 px gives 2000 - 666 = 1334 px.
        fragmentLayoutBinding.bottomSheetDrawer.minimumHeight = peekHeight
        bottomSheetBehavior!!.peekHeight = peekHeight
        // The drawer starts hidden until the sheet state is changed elsewhere.
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior!!.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {

            // The notch shrinks to height 0 while the sheet is dragged, settling or expanded, and
            // returns to notchHeight in every other state.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (fragmentLayoutBinding.relNotch.layoutParams != null) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_SETTLING || newState == BottomSheetBehavior.STATE_EXPANDED) {
                        val params = fragmentLayoutBinding.relNotch.layoutParams
                        params.height = 0
                        fragmentLayoutBinding.relNotch.layoutParams = params
                    } else {
                        val params = fragmentLayoutBinding.relNotch.layoutParams
                        params.height = notchHeight
                        fragmentLayoutBinding.relNotch.layoutParams = params
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // These arguments arrive when the screen is opened from a tagged entity. The source string
        // falls back to "" when it is absent.
        val pairNotifcation: Parcelable? =
            arguments?.getParcelable("TAG_ENTITY_RESPONSE_DATA")

        val pairNotifcationSource : String = arguments?.getString("TAG_ENTITY_SOURCE","")?:""

        println("Navigation click source - ${pairNotifcationSource}")

        // Open the session details when the fragment was reached from a tagged session
        if (pairNotifcation is EntityHoverSessionResponse) {
            if (pairNotifcation.id != null) {
                val activity = requireActivity()
                val agendaInfo = AgendaInfo(
                    pairNotifcation.id,
                    "${pairNotifcation.playerTypeId}",
                    "${pairNotifcation.isSelfHosted}",
                    null,
                    pairNotifcation.streamTypeId,
                    pairNotifcation.meetingId,
                    pairNotifcation.isLetUnregister?.toString(),
                    pairNotifcation.playerMetaTypeId?.toString(),
                    pairNotifcation.isStream?.toString(),
                    pairNotifcation.description,
                    pairNotifcation.isRegistrationStatusOpen,
                    "",
                    pairNotifcation.isAttendeeRegistration?.toString(),
                    pairNotifcation.preRecordedIsReplayVideo?.toString(),
                    "",
                    pairNotifcation.endTimeMilli,
                    pairNotifcation.registrationStartTimeMilli,
                    pairNotifcation.startTimeMilli,
                    pairNotifcation.hostingProperties,
                    null,
                    pairNotifcation.trackName,
                    pairNotifcation.registrationLimit?.toString(),
                    pairNotifcation.registrationCount?.toString(),
                    pairNotifcation.streamLink,
                    pairNotifcation.isWaitlistAfterLimit?.toString(),
                    null,
                    pairNotifcation.tags,
                    pairNotifcation.registrationEndTimeMilli,
                    pairNotifcation.isWaitlistRegistration?.toString(),
                    "",
                    pairNotifcation.streamRecordingLink,
                    pairNotifcation.agendaImage,
                    null,
                    pairNotifcation.isRestricted,
                    null,
                    "",
                    null,
                    null,
                    null,
                    null,
                    "",
                    null,
                    null,
                    "",
                    "",
                    "",
                    null,
                    null,
                    "",
                    null,
                    null,
                    null,
                    pairNotifcation.type
                )
                // Copies each hover speaker into a SpeakersItem. A null speaker list yields an
                // empty list.
                val speakers = ArrayList<SpeakersItem>().apply {
                    pairNotifcation.speakers?.let {
                        for (index in it.indices) {
                            add(
                                SpeakersItem(
                                    it[index]?.profileImg,
                                    it[index]?.shortDescription,
                                    it[index]?.name,
                                    it[index]?.organiserId,
                                    it[index]?.id,
                                    it[index]?.agendaId,
                                    it[index]?.isBookmark?.toBoolean(),
                                    it[index]?.dominantColor?.toString()
                                )
                            )
                        }
                    }
                }
                val agendaItem = AgendaItemItem(
                    pairNotifcation.registrationLimit?.toString(),
                    pairNotifcation.registrationCount?.toString(),
                    pairNotifcation.isRegistred,
                    agendaInfo,
                    pairNotifcation.registrationStatus,
                    speakers,
                    pairNotifcation.isRegistrationUnlimited?.toString(),
                    null,
                    pairNotifcation.name,
                    pairNotifcation.id
                )
                // The sheet receives the session id, the assembled AgendaItemItem and the
                // navigation source.
                val sessionDetailSheet: SessionDetailBottomSheet? =
                    SessionDetailBottomSheet.newInstance(
                        pairNotifcation.id,
                        agendaItem,
                        taggedEntitySource = pairNotifcationSource
                    )
                if (null != sessionDetailSheet) {
                    try {
                        // The sheet goes on the activity's fragment manager, not
                        // childFragmentManager. Any exception from show is printed and swallowed,
                        // so the agenda still loads.
                        sessionDetailSheet.show(activity.supportFragmentManager, SessionDetailBottomSheet.TAG)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                // Removing the entry stops the detail sheet from reopening when this view is
                // created again from the same arguments.
                arguments?.remove("TAG_ENTITY_RESPONSE_DATA")
            }
        }
    }

    /**
     * Reverses what was attached against the activity. It unregisters EventBus, which onResume
     * registered, removes every session and filter observer, and resets the guards and flags so
     * the next view re-registers cleanly. After super, it clears the arguments of the MainActivity
     * bottom tab at selectedTabIndex, but only when that index is within bottomTabs.
     */
    override fun onDestroyView() {

        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)

        isObserving = false
        observersRegistered = false
        sessionViewModel.sessionResponse.removeObservers(requireActivity())
        sessionViewModel.sessionError.removeObservers(requireActivity())

        filterViewModel.sessionFilters.removeObservers(requireActivity())
        filterViewModel.filterError.removeObservers(requireActivity())
        filterViewModel.sessionFilterTags.removeObservers(requireActivity())
        filterViewModel.filterSpeakerError.removeObservers(requireActivity())
        filterViewModel.sessionFilterSpeakers.removeObservers(requireActivity())
        filterViewModel.filterTagError.removeObservers(requireActivity())

        tracksLoaded = false
        feedTagsLoaded = false
        speakersLoaded = false
        isFilterBottomSheetVisible = false

        super.onDestroyView()

        // Clear the arguments of the currently selected bottom tab fragment
        when {
            requireActivity() is MainActivity -> {

                val mainActivity = requireActivity() as MainActivity

                val bottomTabs = mainActivity.bottomTabs
                if (bottomTabs.size > mainActivity.selectedTabIndex) {
                    val bottomTabModel = bottomTabs[mainActivity.selectedTabIndex]

                    bottomTabModel.tabFragment?.arguments?.clear()
                }
            }
        }
    }

    /**
     * Logs every String event posted on EventBus. For "Time zone = X", list[1] is the text after
     * the first marker, here "X".
     */
    @Subscribe
    fun onEvent(event: String) {
        println("Event: $event")
        println("ENTITY_SESSION: $event")

        if (event.contains("Time zone = ")) {

            val list: List<String> = event.split("Time zone = ")
            val timeZone = list[1]
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(item: Session?) {
        if (item?.token == "CHANGE_IN_TIMEZONE_FORMAT") {

            loadSessions("",if(fragmentLayoutBinding.toggleArrow.isChecked){
                "YES"
            } else{
                "NO"
            })
        }

    }

    override fun onPause() {
        super.onPause()
        // Stops the ad refresh while paused. onResume starts it again with a new Timer.
        refreshTimer?.cancel()
        refreshTimer = null
    }

    override fun onResume() {
        super.onResume()
        // The Timer is null only after onPause, so the first resume after onViewCreated does not
        // start a second ad schedule. The view check keeps view-lifecycle calls from running
        // without a view.
        if (refreshTimer == null && view != null) {
            refreshTimer = Timer()
            // Clears stateCallResponse observers on the view lifecycle before a new schedule
            // starts with the new Timer.
            stateCallViewModel.stateCallResponse.removeObservers(viewLifecycleOwner)
            SponsorAdsScheduler().startSponsorAds(
                viewLifecycleOwner,
                stateCallViewModel,
                requireActivity(),
                requireContext(),
                "AGENDA",
                fragmentLayoutBinding.qualaRioLayout.viewpagersponsoredBanner,refreshTimer!!
            )
        }
        // Registration is checked first because EventBus throws when the same subscriber is
        // registered twice, and onResume runs on every return to the screen.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Taps on the reset and apply views pass the first check and do nothing. Search opens
     * SearchActivity tagged with this class name under camefrom.
     */
    override fun onClick(view: View?) {
        if (view?.id != R.id.llResetAll && view?.id != R.id.llApply) {
            if (view?.id == R.id.imgSearch) {
                val searchActivity = Intent(componentContext,SearchActivity::class.java)
                searchActivity.putExtra("camefrom",BaseFragment3::class.simpleName)
                startActivity(searchActivity)
            } else if (view?.id == R.id.imgFilter) {

                /** Load Filters from APIs
                 * Call Three Filters and display after all are loaded
                 */
                fragmentLayoutBinding.progressBar.visibility = View.VISIBLE
                // The filter icon is disabled while the three requests go out and re-enabled 200
                // ms later on the main looper, which limits rapid repeat taps.
                fragmentLayoutBinding.imgFilter.isClickable = false
                fragmentLayoutBinding.imgFilter.isEnabled = false

                // Clearing the flags and swapping in empty lists makes this tap's three replies
                // start from nothing, so the sheet waits for all three again.
                tracksLoaded = false
                feedTagsLoaded = false
                speakersLoaded = false
                isFilterBottomSheetVisible = false

                trackTags = arrayListOf()
                feedTags = arrayListOf()
                speakerTags = arrayListOf()

                loadFilters(
                    "TRACKS",""
                )

                loadFilters(
                    "SPEAKER_FILTER",""
                )

                loadFilters(
                    "FEED",""
                )
                // Set only after the three loadFilters calls, so the first tap attaches all three
                // observer pairs and later taps attach none.
                observersRegistered = true
                // Allows this tap's third reply to build a new filter sheet.
                filterSheetShown = false
                Handler(Looper.getMainLooper()).postDelayed({
                    fragmentLayoutBinding.imgFilter.isClickable = true
                    fragmentLayoutBinding.imgFilter.isEnabled = true
                }, 200)
            }
        }
    }
}
