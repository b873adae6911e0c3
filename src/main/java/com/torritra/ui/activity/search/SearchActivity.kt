package com.torritra.ui.activity.search

import app.adapters.AttendeeAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.booth.actions.CategoryFilter
import app.booth.actions.ExhibitorBoothAdapter
import app.util.EventPrefs
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionRequest
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.session.SpeakersItem
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.viewmodels.chat.AttendeeViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.viewmodels.session.SessionViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import app.util2.CommonUtils
import app.cover.AppEnvironmentConfig
import app.binding.EventListBinding
import app.dispatch2.MultiCallback2
import app.hilt.ResultObserver as ExhibitorListConsumer
import app.lounge2.LoungeFragment
import app.lounge2.PeopleFragment
import app.lounge2.RoomsFragment
import app.lounge2.BaseFragment3
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.password.FieldTouchListener
import app.eventlist.base.ActivityResponseObserver
import search.BaseSearchActivity
import app.search.CategoryCheckHandler
import app.search.CheckedChangeHandler
import app.search.RadioCheckListener
import app.search.SearchAttendeesObserver
import app.search.SearchErrorObserver
import app.search.SearchResultObserver
import app.search.SearchResultsObserver
import app.search.SearchScrollListener
import search.SpeakerObserver
import app.search.SwipeRefreshListener
import theme.ThemeColors
import app.util.AppUtils
import app.util.RadioStyles
import app.util.SessionPrefs
import viewmodel.SearchViewModel
import dorterex.DorteRexFragment2
import io.reactivex.rxkotlin.addTo

class SearchActivity : BaseSearchActivity("SearchActivity"), View.OnClickListener {
    @JvmField var searchQuery = ""
    lateinit var binding: EventListBinding
    var searchCallback: ExhibitorBoothAdapter?=null
    @JvmField var dataSource: AttendeeAdapter?=null
    /**
     * Exhibitor category names sent as the category list of an All search. onCreate builds them
     * from every subsection's categoryList, or the reception extra replaces them wholesale.
     */
    @JvmField var categoryNames= arrayListOf<String>()
    /**
     * One label per exhibitor subsection, in bundle order; they follow the "All" entry in the list
     * handed to RadioStyles.populateStrings for the exhibitor mode.
     */
    var exhibitorCategoryLabels= arrayListOf<String>()
    @JvmField var rooms = arrayListOf<RoomsItem>()
    @JvmField var loungeTables = arrayListOf<LoungeTablesItem>()
    @JvmField var speakers= arrayListOf<SpeakersItem>()
    @JvmField var attendees = arrayListOf<Attendees>()
    /**
     * Categories for a single-category exhibitor search; the text watcher sends them when the
     * checked radio is not "All".
     */
    @JvmField var selectedCategories = arrayListOf<String>()
    @JvmField var agendaItems: ArrayList<AgendaItemItem>? = null
    /**
     * Simple class name of the screen that opened this activity, from the "camefrom" extra. The
     * text watcher, onClick, buildResultCountText and the paging guards compare it with fragment
     * simple names. It stays empty when the extra is missing or blank, and then none of the named
     * modes is selected.
     */
    @JvmField var cameFrom = ""
    /**
     * Main-thread handler used to debounce typing. removeCallbacksAndMessages(null) drops every
     * pending search runnable, so only the last change within 100 ms runs.
     */
    private val searchHandler = Handler(Looper.getMainLooper())
    /**
     * Once-only flags for LiveData observers. Each observe() call with a new observer object adds
     * another registration, so without these checks repeated loads would stack observers and each
     * result would be handled once per earlier call.
     */
    var isExhibitorObserverBound = false
    var isExhibitorErrorObserverBound = false
    var isExhibitorCategoryObserverBound = false
    var isExhibitorCategoryErrorObserverBound = false
    val sessionViewModel: SessionViewModel by viewModels()
    val roomViewModel: RoomViewModel by viewModels()
    var isRoomObserverBound : Boolean = false
    val loungeViewModel: LoungeViewModel by viewModels()
    var isLoungeObserverBound : Boolean = false
    val speakerViewModel: SpeakerViewModel by viewModels()
    var isSpeakerObserverBound : Boolean = false
    val attendeeViewModel : AttendeeViewModel by viewModels()
    @JvmField var attendeeCurrentPage = 0
    /**
     * Speaker pages start at 1 and attendee pages (attendeePageIndex) start at 0. For that reason
     * loadSpeakers stops on a page greater than the total, while fetchAttendees stops on an index
     * equal to or greater than the total.
     */
    @JvmField var speakerCurrentPage = 1
    var isAttendeeObserverBound :Boolean = false
    /**
     * True while the "All" people tab is in effect, and then each text change reloads both
     * speakers and attendees. The view-all handlers in onClick turn it off, and so does a single
     * people type in onCreate.
     */
    @JvmField var isAllTabActive = true
    /**
     * Section labels for delegates and speakers. Defaults come from string resources in onCreate
     * and are replaced by PEOPLE_NAME entries. buildResultCountText compares byLabel with them to
     * pick a count.
     */
    @JvmField var delegateLabel: String = ""
    @JvmField var speakerLabel : String = ""
    /**
     * Parallel lists from the PEOPLE_LIST and PEOPLE_NAME extras: peopleNames[i] is the label for
     * type peopleTypes[i] ("ATTENDEES" or "SPEAKERS"). peopleNames must be at least as long as
     * peopleTypes, or the lookup in onCreate throws.
     */
    var peopleTypes : ArrayList<String> = arrayListOf()
    var peopleNames : ArrayList<String> = arrayListOf()
    /**
     * Zero-based attendee page sent as AttendeeRequest.page; every new attendee search resets it
     * to 0.
     */
    var attendeePageIndex = DEFAULT_INT
    /**
     * Forwarded unchanged as AttendeeRequest.showLoggedinUser. It is "NO" unless the
     * IS_SHOWLOGGEDIN_USER extra gives another value.
     */
    var showLoggedInUser = "NO"
    val exhibitorViewModel: ExhibitorListViewModel by viewModels()
    @JvmField var exhibitors: ArrayList<ExhibitorsItem> = arrayListOf()
    /**
     * A second ExhibitorListViewModel stored under the key "exhibitorCategory", so its LiveData
     * and disposables are separate from the default exhibitorViewModel instance. All-category
     * searches go through this one and single-category searches through exhibitorViewModel, each
     * with its own result observers.
     */
    val exhibitorCategoryViewModel : ExhibitorListViewModel by lazy {
        ViewModelProvider(this).get("exhibitorCategory", ExhibitorListViewModel::class.java)
    }
    /**
     * In people mode, 0 shows speakers only, 1 shows attendees only and 2 shows both; 2 is set
     * when an All search starts. The SUB_PAGE extra sets the starting value.
     */
    @JvmField var selectedTab = DEFAULT_INT
    /**
     * Speaker and attendee result counts read by buildResultCountText. Every people-mode text
     * change resets both to 0 before the new search.
     */
    var speakerSectionCount = 0
    var sidebarId = ""
    @JvmField var attendeeSearchCount =0
    /**
     * Subscriptions owned by the activity itself; onPause clears them.
     */
    val disposables = CompositeDisposable()
    var pastVisibleItems = DEFAULT_INT
    @JvmField var speakerTotalPages = 1
    @JvmField var attendeeTotalPages = DEFAULT_INT
    /**
     * Page sent in exhibitor, room and lounge requests. Exhibitor searches restart at 0, room and
     * lounge searches at 1.
     */
    @JvmField var listCurrentPage = DEFAULT_INT
    /**
     * Page size for both exhibitor requests.
     */
    var pageSize = 10
    var visibleItemCount = DEFAULT_INT
    var totalItemCount = DEFAULT_INT
    /**
     * Reset to false whenever a people search starts. isLoading is also cleared when
     * fetchAttendees or loadSpeakers refuse a page past the last one.
     */
    @JvmField var isLoading = false
    @JvmField var isLastPage = false
    var isExhibitorLastPage = false
    @JvmField var exhibitorPageCount = DEFAULT_INT
    /** The exhibitor total of the last exhibitor answer, shown in the result count text. */
    var retryCount = DEFAULT_INT
    /** The attendees loaded so far for the query, added to the speakers for the All count. */
    @JvmField var speakerPageOffset = 0
    var categoryFilter: CategoryFilter? = null
    @JvmField var isSpeakerFirstPage = true
    @JvmField var isAttendeeFirstPage = true
    /**
     * Created only when one of the two exhibitor extras is present; otherwise onCreate gives the
     * two lists no layout manager.
     */
    var exhibitorLayoutManager: LinearLayoutManager? = null
    var attendeeLayoutManager: LinearLayoutManager? = null
    @JvmField var searchText = ""
    @JvmField var isAllCategorySelected = true
    var selectedCategoryIndex = DEFAULT_INT
    /**
     * Set to this activity right after binding is created. It is lateinit, so reading it before
     * that point in onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var contextToPass: Context

    companion object {
        /**
         * Starting value for counters, page indexes and selectedTab.
         */
        const val DEFAULT_INT = 0

        /**
         * buildResultCountText as the result observers call it: a set bit 2 or 4 of mask leaves
         * searchText or byLabel at its default.
         */
        @JvmStatic
        fun buildResultCountTextDefault(activity: SearchActivity, searchCount: Int, searchText: String?, byLabel: String?, mask: Int): String =
            activity.buildResultCountText(
                searchCount,
                if (mask and 2 != 0) "" else searchText ?: "",
                if (mask and 4 != 0) "" else byLabel ?: ""
            )
    }

    /**
     * Acts only in people mode, and other modes ignore the view-all ids. v!! throws if a null view
     * is passed.
     */
    @SuppressLint("ResourceType")
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.imgBack -> {
                onBackPressed()
            }
            // Switches from the combined view to speakers only. It checks the second radio,
            // unticks "All", updates the count line and shows the same containers the text watcher
            // uses for selectedTab 0.
            R.id.txtViewAllSpeakers -> {
                if (cameFrom == PeopleFragment::class.java.simpleName) {
                    attendeeCurrentPage = DEFAULT_INT
                    // Child 1 is the speaker radio only when onCreate built the three-entry group
                    // (All, speaker, delegate). In a single-type group getChildAt(1) is null, the
                    // is-check fails and no radio changes.
                    val radioButton = binding.rgSecond.getChildAt(1)
                    if (radioButton is RadioButton) {
                        RadioStyles.setRadioChecked(radioButton, true)
                        RadioStyles.clearOtherSelections(binding.rgSecond, radioButton.id)
                    }
                    val firstRadio = binding.rgSecond.getChildAt(0)
                    if(firstRadio is RadioButton){
                        firstRadio.isChecked =false
                        firstRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                    // In people mode, a byLabel equal to speakerLabel makes buildResultCountText
                    // use speakerSectionCount instead of speakers.size. The label is also passed
                    // as searchText, so the line ends with the section name; for example,
                    // speakerSectionCount 5 gives the count text, the plural phrase and then the
                    // speaker label.
                    binding.tvEight.text = buildResultCountText(
                        speakers.size,speakerLabel,speakerLabel
                    )
                    isAllTabActive = false
                    selectedTab = 0
                    binding.llFirst.visibility = View.GONE
                    binding.llFifth.visibility = View.VISIBLE
                    binding.llFourth.visibility = View.GONE
                    binding.llSecond.visibility = View.GONE
                    binding.rlContainer.visibility = View.GONE
                    binding.llThird.visibility = View.GONE
                    binding.tvEight.visibility = View.VISIBLE
                    binding.tvFive.visibility = View.GONE
                    binding.llSeventh.visibility = View.VISIBLE
                    binding.tvTen.visibility = View.GONE
                    binding.llSixth.visibility = View.GONE
                }
            }
            // Mirror of the speaker case for attendees: child 2 is the delegate radio in the
            // three-entry group, selectedTab becomes 1 and the count comes from
            // attendeeSearchCount.
            R.id.txtViewAllDelegate -> {
                if (cameFrom == PeopleFragment::class.java.simpleName) {
                    attendeeCurrentPage = DEFAULT_INT
                    val radioButton = binding.rgSecond.getChildAt(2)
                    if (radioButton is RadioButton) {
                        RadioStyles.setRadioChecked(radioButton, true)
                        RadioStyles.clearOtherSelections(binding.rgSecond, radioButton.id)
                    }
                    val firstRadio = binding.rgSecond.getChildAt(0)
                    if(firstRadio is RadioButton){
                        firstRadio.isChecked =false
                        firstRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                    binding.tvFive.text = buildResultCountText(
                        attendees.size, delegateLabel, delegateLabel
                    )
                    isAllTabActive = false
                    selectedTab = 1
                    binding.llFirst.visibility = View.VISIBLE
                    binding.llFifth.visibility = View.GONE
                    binding.llFourth.visibility = View.GONE
                    binding.llSecond.visibility = View.GONE
                    binding.rlContainer.visibility = View.GONE
                    binding.llThird.visibility = View.GONE
                    binding.tvEight.visibility = View.GONE
                    binding.tvFive.visibility = View.VISIBLE
                    binding.llSeventh.visibility = View.GONE
                    binding.llSixth.visibility = View.VISIBLE
                    binding.tvNine.visibility = View.GONE
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Default section labels; the people-mode setup later in onCreate may replace them with
        // PEOPLE_NAME values.
        delegateLabel = resources.getString(R.string.DELEGATE)
        speakerLabel = resources.getString(R.string.SPEAKER)
        speakerSectionCount = 0
        attendeeSearchCount = 0
        window.statusBarColor = ThemeColors.getPrimaryColor(this)
        // Luminance below 0.5 counts as a dark status bar. Pure black has luminance 0, so
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is cleared and the icons stay light; white has luminance
        // 1.0 and sets the flag for dark icons. The flag exists from API 23, so older versions
        // keep their flags unchanged.
        val isDarkColor = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        decorView.systemUiVisibility = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                if (isDarkColor)systemUiVisibility and
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                else systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            else -> {
                systemUiVisibility
            }
        }

        // Every binding access below depends on this assignment, so listeners and layout changes
        // must come after it.
        binding = (DataBindingUtil.setContentView(this, R.layout.activity_search))
        contextToPass = this
        // cameFrom is taken only when "camefrom" is present, non-null and non-empty; otherwise it
        // keeps its empty default.
        intent?.extras?.also {bundle ->
            bundle.takeIf {
                it.containsKey("camefrom")
                        && it.get("camefrom") != null
                        && bundle.getString("camefrom", "")?.isNotEmpty()!!
                }?.also {
                    bundle.getString("camefrom", "")?.also {
                        cameFrom = it
                    }
            }
            // Exhibitor subsections. The as? cast falls back to an empty list when the value is
            // not an ArrayList. Each subsection adds its label to exhibitorCategoryLabels and the
            // names of its categories to categoryNames. A null label, categoryList, entry or
            // exhibitorCategoryName throws through !!.
            bundle.takeIf { it.containsKey("EXHIBITOR CATEGORY") }?.also {
                eventSubsections = (it.getSerializable(
                    "EXHIBITOR CATEGORY"
                ) as? ArrayList<EventSubsectionsItem>) ?: arrayListOf()
                exhibitorCategoryLabels.clear()
                categoryNames.clear()
                if (eventSubsections.isNotEmpty()) {
                    for (i in eventSubsections.indices) {
                        eventSubsections[i].also {eventSubsectionsItem ->
                            exhibitorCategoryLabels.add(eventSubsectionsItem.label!!)
                            if (eventSubsectionsItem.categoryList!!.isNotEmpty()) {
                                for (j in (0 until eventSubsections[i].categoryList!!.size)) {
                                    eventSubsections[i].categoryList!![j]!!.let { categoryListItem ->
                                        categoryNames.add(categoryListItem.exhibitorCategoryName!!)
                                    }
                                }
                            }
                        }
                    }
                }
                exhibitorLayoutManager = LinearLayoutManager(contextToPass, LinearLayoutManager.VERTICAL, false)
                attendeeLayoutManager = LinearLayoutManager(contextToPass, LinearLayoutManager.VERTICAL, false)
                binding.rvSecondList.layoutManager = exhibitorLayoutManager
                binding.rvFirstList.layoutManager = attendeeLayoutManager
                binding.nsvContent.setOnScrollChangeListener(MultiCallback2(this))
            }
            // Runs after the subsection block, so when both extras are present this list replaces
            // the category names collected above. A null value under the key fails the non-null
            // cast.
            bundle.takeIf { it.containsKey("EXHIBITOR EXHIBITOR_CATEGORY_FROM_RECEPTION") }?.also {
                categoryNames = it.getStringArrayList("EXHIBITOR EXHIBITOR_CATEGORY_FROM_RECEPTION") as ArrayList<String>
                exhibitorLayoutManager = LinearLayoutManager(contextToPass, LinearLayoutManager.VERTICAL, false)
                attendeeLayoutManager = LinearLayoutManager(contextToPass, LinearLayoutManager.VERTICAL, false)
                binding.rvSecondList.layoutManager = exhibitorLayoutManager
                binding.rvFirstList.layoutManager = attendeeLayoutManager
                binding.nsvContent.setOnScrollChangeListener(MultiCallback2(this))
            }
            // Starting people tab. The people setup below can overwrite it when only one people
            // type exists.
            bundle.takeIf { it.containsKey("SUB_PAGE") }?.also {
                selectedTab = it.getInt("SUB_PAGE", DEFAULT_INT)
            }
            bundle.takeIf { it.containsKey("MEMBER_ID") }?.also {
                it.getString("MEMBER_ID", "")
            }
            bundle.takeIf { it.containsKey("SIDEBAR_ID") }?.also {
                // Sent as sidebarId in every attendee request.
                sidebarId = it.getString("SIDEBAR_ID", "")
            }
            bundle.takeIf { it.containsKey("IS_SHOWLOGGEDIN_USER") }?.also {
                showLoggedInUser = it.getString("IS_SHOWLOGGEDIN_USER", "NO")
            }
            bundle.takeIf { it.containsKey("PEOPLE_LIST") }?.also {
                // This cast and the PEOPLE_NAME cast below throw if the extra holds null or a
                // value of another type.
                peopleTypes = it.getSerializable("PEOPLE_LIST") as ArrayList<String>
            }
            bundle.takeIf { it.containsKey("PEOPLE_NAME") }?.also {
                peopleNames = it.getSerializable("PEOPLE_NAME") as ArrayList<String>
            }
        }
        fetchStateCall(this, eventId = AppEnvironmentConfig.getEventId(), cameFrom = "SearchActivity")

        binding.searchLayoutWithBack.imgBack.setOnClickListener(this)
        binding.tvTen.setOnClickListener(this)
        binding.tvNine.setOnClickListener(this)

        AppUtils.setViewBackgroundColor(
            binding.searchLayoutWithBack.edtTxtSearch,
            ThemeColors.getColor(contextToPass, contextToPass.getString(R.string.PRIMARY_COLOR))
        )
        ViewModelProvider(this).get(SearchViewModel::class.java)
        binding.srlRefresh.setColorSchemeColors(ContextCompat.getColor(this@SearchActivity, R.color.appColor))
        binding.srlRefresh.setOnRefreshListener(SwipeRefreshListener(this))
        if (cameFrom == RoomsFragment::class.java.simpleName) {
            binding.nsvContent.setOnScrollChangeListener(
                SearchScrollListener(
                    this,
                    1
                )
            )
        }
        // Speaker and attendee results are observed in every mode, with mode argument 2, before
        // any search runs.
        if(!isSpeakerObserverBound) {
            isSpeakerObserverBound = true
            speakerViewModel.speakerResponse.observe(this, SearchResultObserver(this, 2))
        }
        if(!isAttendeeObserverBound) {
            isAttendeeObserverBound = true
            attendeeViewModel.attendees.observe(this, SearchAttendeesObserver(this, 2))
        }
        // One shared observer object handles attendee errors.
        attendeeViewModel.error.observe(this, ActivityResponseObserver.SEARCH_OBSERVER)
        binding.searchLayoutWithBack.edtTxtSearch.background = null
        // The field is cleared before the TextWatcher is added below, so this setText starts no
        // search.
        binding.searchLayoutWithBack.edtTxtSearch.setText("")
        binding.searchLayoutWithBack.edtTxtSearch.isFocusable = true
        binding.searchLayoutWithBack.edtTxtSearch.isFocusableInTouchMode = true
        binding.searchLayoutWithBack.edtTxtSearch.isEnabled = true
        binding.searchLayoutWithBack.edtTxtSearch.isClickable = true
        AppUtils.applyViewBackground(
            contextToPass,
            binding.searchLayoutWithBack.edtTxtSearch, 0
        )
        binding.searchLayoutWithBack.edtTxtSearch.setOnTouchListener(FieldTouchListener(this))
        binding.nsvContent.setOnScrollChangeListener(
            SearchScrollListener(
                this,
                0
            )
        )
        // Search dispatch, chosen by cameFrom. Session, exhibitor, room and lounge modes debounce
        // through searchHandler, and people mode searches at once on every change. Empty text
        // restores each mode's idle layout instead of searching.
        binding.searchLayoutWithBack.edtTxtSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Cancels whichever debounced search is still pending before this change is
                // handled, including when the text has become empty.
                searchHandler.removeCallbacksAndMessages(null)
                if (cameFrom == DorteRexFragment2::class.java.simpleName) {
                    if (s!!.isNotEmpty()) {
                        // Each change replaces the search still pending with its own, 100 ms later on the main thread.
                        // searchText is set inside the runnable, not when the key is typed.
                        searchHandler.postDelayed({
                            searchText = s.toString()
                            if (searchText.isNotEmpty()) {
                                // Needs a checked radio. onCreate checks the first one and the
                                // empty-text branch checks it again; with no radio checked,
                                // findViewById would find no view for the id and the cast would
                                // fail.
                                val checkedRadioButtonId = binding.rgSecond.checkedRadioButtonId
                                val radioButton = findViewById<View>(checkedRadioButtonId) as RadioButton
                                // The choice between All and a single category compares the
                                // checked radio's text with the ALL string; the radio's index
                                // plays no part.
                                isAllCategorySelected =
                                    radioButton.text.toString() == resources.getString(R.string.ALL)
                                binding.rlContainer.visibility = View.GONE
                                // A new query restarts exhibitor paging at page 0 and clears the
                                // last-page flag.
                                isExhibitorLastPage = false
                                listCurrentPage = 0
                                if (isAllCategorySelected) {
                                    binding.tvOne.visibility = View.GONE
                                    binding.tvTwo.visibility = View.VISIBLE
                                    // The untrimmed text is sent with every category name, and
                                    // results come back through exhibitorCategoryViewModel.
                                    fetchAllExhibitors(s.toString(), categoryNames)
                                } else {
                                    binding.tvOne.visibility = View.VISIBLE
                                    binding.tvTwo.visibility = View.GONE
                                    listCurrentPage = 0
                                    fetchExhibitorsByCategory(s.toString(), selectedCategories)
                                }
                            }
                        }, 100)
                    } else {
                        searchText = ""
                        // Empty text resets the group to its first entry ("All"), which gets the
                        // tick drawable tinted with the accent colour. Every other radio is
                        // unchecked and loses its drawable, and the category chooser is shown
                        // again.
                        val childCount = binding.rgSecond.childCount
                        for (i in 0 until childCount) {
                            val radioButton = binding.rgSecond.getChildAt(i)
                            if (radioButton is RadioButton) {
                                if (i == 0) {
                                    radioButton.isChecked = true
                                    radioButton.setCompoundDrawablesWithIntrinsicBounds(
                                        0,
                                        0,
                                        R.drawable.ic_radio_tick,
                                        0
                                    )
                                    // SRC_ATOP tints each non-null compound drawable. Only the
                                    // right-hand tick is set, so the tick is the one that gets
                                    // coloured.
                                    for (dr in radioButton.compoundDrawables.indices) {
                                        radioButton.compoundDrawables[dr]?.let {
                                            it.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                                ThemeColors.getColor(
                                                    radioButton.context,
                                                    radioButton.context.getString(R.string.ACCENT_COLOR)
                                                ), BlendModeCompat.SRC_ATOP
                                            )
                                        }
                                    }
                                } else {
                                    radioButton.isChecked = false
                                    radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                }
                            }
                        }
                        binding.rgSecond.visibility = View.VISIBLE
                        binding.llSelection.visibility = View.VISIBLE
                        binding.rlContainer.visibility = View.VISIBLE
                        binding.tvOne.visibility = View.GONE
                        binding.tvTwo.visibility = View.GONE
                        binding.tvSeven.visibility = View.GONE
                    }
                } else if (cameFrom == BaseFragment3::class.java.simpleName) {
                    if (s!!.isNotEmpty()) {
                        // Session search: a fresh SessionRequest with sendLiveAgenda "NO", the
                        // query as search and the stored time zone.
                        searchHandler.postDelayed({
                            searchText = s.toString()
                            binding.rgFirst.visibility = View.GONE
                            binding.llFirst.visibility = View.GONE
                            binding.llFifth.visibility = View.GONE
                            binding.llThird.visibility = View.GONE
                            binding.llFourth.visibility = View.VISIBLE
                            binding.rlContainer.visibility = View.GONE
                            binding.shimmerSessions.setDemoLayoutReference(R.layout.session_inner_list_item_shimmer)
                            binding.shimmerSessions.showShimmerAdapter()
                            // Clears the view model's disposables so that subscriptions from an
                            // earlier query end before the new request.
                            sessionViewModel.disposables.clear()
                            val query = searchText
                            val request = SessionRequest()
                            request.search = query
                            request.sendLiveAgenda = "NO"
                            // Create the shared preferences holder on first use
                            if (SessionPrefs.instance == null) {
                                SessionPrefs.instance = SessionPrefs()
                                // The preference file name joins a fixed prefix, the app name and
                                // Store.preferenceSuffix. The time zone is read from it under the
                                // key prefix "TimeZoneName_" and defaults to empty.
                                SessionPrefs.instance?.sharedPreferences = getSharedPreferences(
                                    "TORRITRA_APP_" + getString(R.string.app_name) + "_" + Store.preferenceSuffix,
                                    Context.MODE_PRIVATE
                                )
                            }
                            val prefs = SessionPrefs.instance
                            request.time_zone = if (prefs != null) {
                                EventPrefs.getString(AppEnvironmentConfig, "TimeZoneName_", prefs, "")
                            } else {
                                ""
                            }
                            val payload = Payload(data = request)
                            val requestBody = Request(payload = payload)
                            // The request is sent first and the observers are replaced afterwards.
                            // removeObservers drops the observers bound for the previous query,
                            // and the new SearchResultsObserver carries this query. An observer
                            // added to a LiveData also receives its latest stored value once
                            // active.
                            sessionViewModel.loadSessions(
                                CommonUtils.isNetworkConnected(this@SearchActivity),
                                requestBody
                            )
                            sessionViewModel.sessionResponse.removeObservers(this@SearchActivity)
                            sessionViewModel.sessionError.removeObservers(this@SearchActivity)
                            sessionViewModel.sessionResponse.observe(
                                this@SearchActivity,
                                SearchResultsObserver(this@SearchActivity, query, 2)
                            )
                            sessionViewModel.sessionError.observe(
                                this@SearchActivity,
                                SearchErrorObserver(this@SearchActivity, 2)
                            )
                        }, 100)
                    } else {
                        // Empty text clears the session subscriptions and returns to the idle
                        // container. tvThree becomes INVISIBLE, which keeps its space, instead of
                        // GONE.
                        sessionViewModel.disposables.clear()
                        binding.rlContainer.visibility = View.VISIBLE
                        binding.tvOne.visibility = View.GONE
                        binding.llFourth.visibility = View.GONE
                        binding.llThird.visibility = View.GONE
                        binding.tvThree.visibility = View.INVISIBLE
                    }
                } else if (cameFrom == RoomsFragment::class.java.simpleName) {
                    if (s!!.isNotEmpty()) {
                        searchHandler.postDelayed({
                            // Room pages start at 1.
                            listCurrentPage = 1
                            searchText = s.toString()
                            binding.rgFirst.visibility = View.GONE
                            binding.llFirst.visibility = View.GONE
                            binding.llFifth.visibility = View.GONE
                            binding.llFourth.visibility = View.GONE
                            binding.llSecond.visibility = View.GONE
                            binding.llThird.visibility = View.VISIBLE
                            binding.rlContainer.visibility = View.GONE
                            binding.shimmerRooms.setDemoLayoutReference(R.layout.layout_room_shimmer)
                            binding.shimmerRooms.showShimmerAdapter()
                            roomViewModel.disposables.clear()
                            // Clearing the flag and removing the old observers makes loadRooms
                            // bind new ones that hold this search term. Without this, the observer
                            // bound with the first term would keep handling results.
                            isRoomObserverBound = false
                            roomViewModel.roomUpdateResponse.removeObservers(this@SearchActivity)
                            roomViewModel.joinRoomResultError.removeObservers(this@SearchActivity)
                            loadRooms(searchText)
                        }, 100)
                    } else {
                        binding.rlContainer.visibility = View.VISIBLE
                        binding.tvOne.visibility = View.GONE
                        binding.llFourth.visibility = View.GONE
                        binding.llThird.visibility = View.GONE
                    }
                } else if (cameFrom == LoungeFragment::class.java.simpleName) {
                    if (s!!.isNotEmpty()) {
                        searchHandler.postDelayed({
                            listCurrentPage = 1
                            searchText = s.toString()
                            binding.llFirst.visibility = View.GONE
                            binding.llFifth.visibility = View.GONE
                            binding.llFourth.visibility = View.GONE
                            binding.llSecond.visibility = View.VISIBLE
                            binding.rlContainer.visibility = View.GONE
                            binding.llThird.visibility = View.GONE
                            binding.rgFirst.visibility = View.GONE
                            loungeViewModel.disposables.clear()
                            // Same rebinding as for rooms: the flag reset and the removals let the
                            // check below register observers that carry the new query.
                            isLoungeObserverBound = false
                            loungeViewModel.loungeResponse.removeObservers(this@SearchActivity)
                            loungeViewModel.loungeError.removeObservers(this@SearchActivity)
                            val query = searchText
                            val request = LoungeRequest()
                            request.input = query
                            // Lounge search: showActiveTables false, 10 tables per page from page
                            // 1, and a feature list holding a single empty string.
                            request.feature = listOf("")
                            request.showActiveTables = false
                            request.limit = 10
                            request.currentPage = listCurrentPage
                            val payload = Payload(data = request)
                            val requestBody = Request(payload = payload)
                            loungeViewModel.loadLounge(
                                CommonUtils.isNetworkConnected(this@SearchActivity),
                                requestBody
                            )
                            if (!isLoungeObserverBound) {
                                isLoungeObserverBound = true
                                loungeViewModel.loungeResponse.observe(
                                    this@SearchActivity,
                                    SearchResultsObserver(this@SearchActivity, query, 0)
                                )
                                loungeViewModel.loungeError.observe(
                                    this@SearchActivity,
                                    SearchErrorObserver(this@SearchActivity, 0)
                                )
                            }
                        }, 100)
                    } else {
                        binding.rlContainer.visibility = View.VISIBLE
                        binding.llSecond.visibility = View.GONE
                    }
                } else if (cameFrom == PeopleFragment::class.java.simpleName) {
                    // People searches are not debounced. Every change, including clearing the
                    // text, resets both counts and runs at once.
                    speakerSectionCount = 0
                    attendeeSearchCount = 0
                    if (s!!.isNotEmpty()) {
                        // All tab: both lists restart from their first page (speakers 1, attendees
                        // 0), are emptied and are reloaded with the trimmed text; selectedTab
                        // becomes 2.
                        if (isAllTabActive) {
                            attendeeCurrentPage = 0
                            speakerCurrentPage = 1
                            attendeePageIndex = 0
                            searchText = s.toString().trim()
                            pastVisibleItems = DEFAULT_INT
                            isLoading = false
                            isLastPage = false
                            selectedTab = 2
                            binding.llFirst.visibility = View.VISIBLE
                            binding.llFifth.visibility = View.VISIBLE
                            binding.llFourth.visibility = View.GONE
                            binding.llSecond.visibility = View.GONE
                            binding.rlContainer.visibility = View.GONE
                            binding.llThird.visibility = View.GONE
                            binding.rgFirst.visibility = View.GONE
                            binding.llSeventh.visibility = View.VISIBLE
                            binding.llSixth.visibility = View.VISIBLE
                            binding.rgSecond.visibility = View.VISIBLE
                            binding.tvTen.visibility = View.VISIBLE
                            binding.tvNine.visibility = View.VISIBLE
                            isSpeakerFirstPage = true
                            binding.shimmerSecondary.setDemoLayoutReference(R.layout.layout_room_shimmer)
                            binding.shimmerSecondary.showShimmerAdapter()
                            isSpeakerObserverBound = false
                            attendeeTotalPages = DEFAULT_INT
                            speakerTotalPages = 1
                            speakers.clear()
                            loadSpeakers(searchText)
                            binding.shimmerThird.setDemoLayoutReference(R.layout.layout_room_shimmer)
                            binding.shimmerThird.showShimmerAdapter()
                            isAttendeeObserverBound = false
                            isAttendeeFirstPage = true
                            attendees.clear()
                            resources.getString(R.string.ALL)
                            fetchAttendees(searchText)
                        } else {
                            // Single tab: only the list of the selected type is reset and
                            // reloaded. A selectedTab value other than 0 or 1 loads nothing.
                            if (selectedTab == 0) {
                                attendeeCurrentPage = 0
                                speakerCurrentPage = 1
                                pastVisibleItems = DEFAULT_INT
                                isLoading = false
                                isLastPage = false
                                searchText = s.toString().trim()
                                binding.llFirst.visibility = View.GONE
                                binding.llFifth.visibility = View.VISIBLE
                                binding.llFourth.visibility = View.GONE
                                binding.llSecond.visibility = View.GONE
                                binding.rlContainer.visibility = View.GONE
                                binding.llThird.visibility = View.GONE
                                binding.rgFirst.visibility = View.GONE
                                binding.llSeventh.visibility = View.VISIBLE
                                binding.llSixth.visibility = View.GONE
                                binding.tvTen.visibility = View.GONE
                                binding.shimmerSecondary.setDemoLayoutReference(R.layout.layout_room_shimmer)
                                binding.shimmerSecondary.showShimmerAdapter()
                                isSpeakerObserverBound = false
                                isSpeakerFirstPage = true
                                speakerTotalPages = 1
                                speakers.clear()
                                loadSpeakers(searchText)
                            } else if (selectedTab == 1) {
                                attendeeCurrentPage = 0
                                attendeePageIndex = 0
                                pastVisibleItems = DEFAULT_INT
                                isLoading = false
                                isLastPage = false
                                searchText = s.toString().trim()
                                binding.llFirst.visibility = View.VISIBLE
                                binding.llFifth.visibility = View.GONE
                                binding.llFourth.visibility = View.GONE
                                binding.llSecond.visibility = View.GONE
                                binding.rlContainer.visibility = View.GONE
                                binding.llThird.visibility = View.GONE
                                binding.rgFirst.visibility = View.GONE
                                binding.llSeventh.visibility = View.GONE
                                binding.llSixth.visibility = View.VISIBLE
                                binding.tvNine.visibility = View.GONE
                                binding.shimmerThird.setDemoLayoutReference(R.layout.layout_room_shimmer)
                                binding.shimmerThird.showShimmerAdapter()
                                isAttendeeObserverBound = false
                                isAttendeeFirstPage = true
                                attendeeTotalPages = DEFAULT_INT
                                attendees.clear()
                                fetchAttendees(searchText)
                            }
                        }
                    } else {
                        // Empty text returns to the idle container and forgets the query. The
                        // lists keep their entries until the next search clears them.
                        binding.rlContainer.visibility = View.VISIBLE
                        binding.llFifth.visibility = View.GONE
                        binding.llFirst.visibility = View.GONE
                        searchText = ""
                    }
                } else {
                    binding.tvSeven.visibility = View.GONE
                    binding.llFourth.visibility = View.VISIBLE
                    binding.rlContainer.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Initial layout for each named mode; all of them start on the idle container rlContainer.
        if (cameFrom == BaseFragment3::class.simpleName || cameFrom == DorteRexFragment2::class.java.simpleName||
            cameFrom == RoomsFragment::class.java.simpleName ||cameFrom == LoungeFragment::class.java.simpleName ||
            cameFrom == PeopleFragment::class.java.simpleName){
            if (cameFrom == BaseFragment3::class.simpleName) {
                binding.rgFirst.visibility = View.GONE
                binding.llFirst.visibility = View.GONE
                binding.llFifth.visibility = View.GONE
                binding.llFourth.visibility = View.GONE
                binding.rlContainer.visibility = View.VISIBLE
                binding.llSelection.visibility = View.GONE
            } else if (cameFrom == RoomsFragment::class.simpleName) {
                binding.rgFirst.visibility = View.GONE
                binding.llFirst.visibility = View.GONE
                binding.llFifth.visibility = View.GONE
                binding.llFourth.visibility = View.GONE
                binding.llThird.visibility = View.GONE
                binding.llSecond.visibility = View.GONE
                binding.rlContainer.visibility = View.VISIBLE
                binding.llSelection.visibility = View.GONE
            } else if (cameFrom == LoungeFragment::class.simpleName) {
                binding.rgFirst.visibility = View.GONE
                binding.llFirst.visibility = View.GONE
                binding.llFifth.visibility = View.GONE
                binding.llFourth.visibility = View.GONE
                binding.llSecond.visibility = View.GONE
                binding.llThird.visibility = View.GONE
                binding.rlContainer.visibility = View.VISIBLE
                binding.llSelection.visibility = View.GONE
            } else if (cameFrom == PeopleFragment::class.simpleName) {
                binding.rgFirst.visibility = View.GONE
                binding.llFirst.visibility = View.GONE
                binding.llFifth.visibility = View.GONE
                binding.llFourth.visibility = View.GONE
                binding.llThird.visibility = View.GONE
                binding.llSecond.visibility = View.GONE
                binding.rlContainer.visibility = View.VISIBLE
                binding.llSelection.visibility = View.VISIBLE
                binding.rgSecond.visibility = View.VISIBLE
                // With two or more types, the labels come from the names whose type is "ATTENDEES"
                // or "SPEAKERS", and the group is built as All, speaker, delegate with All
                // checked. onClick depends on this order (child 1 speaker, child 2 delegate).
                // Example: types [SPEAKERS, ATTENDEES] with names [Speakers, Delegates] give the
                // radios All, Speakers, Delegates.
                if (peopleTypes.size >= 2) {
                    for (i in 0 until peopleTypes.size) {
                        if (peopleTypes[i] == "ATTENDEES") {
                            delegateLabel = peopleNames[i]
                        }
                        if (peopleTypes[i] == "SPEAKERS") {
                            speakerLabel = peopleNames[i]
                        }
                    }
                    binding.tvSpeakerTitle.text = speakerLabel
                    binding.tvDelegateTitle.text = delegateLabel
                    binding.tvTen.text = resources.getString(R.string.SEE_ALL_TITLE_RESULT, speakerLabel)
                    binding.tvNine.text = resources.getString(R.string.SEE_ALL_TITLE_RESULT, delegateLabel)
                    ArrayList<String>().also { peopleList ->
                        peopleList.add(
                            DEFAULT_INT, resources.getString(R.string.ALL))
                        peopleList.add(1,speakerLabel)
                        peopleList.add(2,delegateLabel)
                        RadioStyles.populateStrings(binding.rgSecond, this@SearchActivity, peopleList)
                        binding.rgSecond.getChildAt(DEFAULT_INT).also { radio ->
                            if (radio is RadioButton) {
                                RadioStyles.setRadioChecked(radio, true)
                                RadioStyles.clearOtherSelections(binding.rgSecond, radio.id)
                            }
                        }
                    }
                } else if (peopleTypes.size > 0) {
                    if (peopleTypes[0] == "SPEAKERS") {
                        speakerLabel = peopleNames[0]
                        binding.tvSpeakerTitle.text = speakerLabel
                        binding.tvTen.text = resources.getString(R.string.SEE_ALL_TITLE_RESULT, speakerLabel)
                        ArrayList<String>().also { peopleList ->
                            peopleList.add(speakerLabel)
                            RadioStyles.populateStrings(binding.rgSecond, contextToPass, peopleList)
                            binding.rgSecond.getChildAt(DEFAULT_INT).also { radio ->
                                if (radio is RadioButton) {
                                    RadioStyles.setRadioChecked(radio, true)
                                    RadioStyles.clearOtherSelections(binding.rgSecond, radio.id)
                                }
                            }
                        }
                        isAllTabActive = false
                        selectedTab = 0
                    }
                    if (peopleTypes[0] == "ATTENDEES") {
                        delegateLabel = peopleNames[0]
                        binding.tvDelegateTitle.text = delegateLabel
                        binding.tvNine.text = resources.getString(R.string.SEE_ALL_TITLE_RESULT, delegateLabel)
                        ArrayList<String>().also { peopleList ->
                            peopleList.add(delegateLabel)
                            RadioStyles.populateStrings(binding.rgSecond, contextToPass, peopleList)
                            binding.rgSecond.getChildAt(DEFAULT_INT).also { radio ->
                                if (radio is RadioButton) {
                                    RadioStyles.setRadioChecked(radio, true)
                                    RadioStyles.clearOtherSelections(binding.rgSecond, radio.id)
                                }
                            }
                        }
                        isAllTabActive = false
                        selectedTab = 1
                    }
                }
                // Tab changes in people mode go to CheckedChangeHandler.
                binding.rgSecond.setOnCheckedChangeListener(CheckedChangeHandler(this))
            } else {
                // Exhibitor mode: the radios are "All" followed by each subsection label, with
                // "All" checked, and category changes go to CategoryCheckHandler.
                binding.rgFirst.visibility = View.GONE
                binding.llSelection.visibility = View.VISIBLE
                binding.rgSecond.visibility = View.VISIBLE
                ArrayList<String>().also {
                    it.add(DEFAULT_INT, resources.getString(R.string.ALL))
                    it.addAll(exhibitorCategoryLabels)
                    RadioStyles.populateStrings(binding.rgSecond, this, it)
                    val radioButton = binding.rgSecond.getChildAt(0)
                    if (radioButton is RadioButton)RadioStyles.setRadioChecked(radioButton, true)
                }
                binding.rlContainer.visibility = View.VISIBLE
                binding.rgSecond.setOnCheckedChangeListener(CategoryCheckHandler(this))
            }
        } else {
            // Unknown or missing cameFrom: shows the generic rgFirst group with rbFirst checked
            // and tinted with the accent colour, and its changes go to RadioCheckListener. The
            // orientation branches do no work.
            binding.llFourth.visibility = View.GONE
            binding.llThird.visibility = View.GONE
            binding.llFirst.visibility = View.VISIBLE
            binding.llFifth.visibility = View.VISIBLE
            binding.rgFirst.visibility = View.VISIBLE
            binding.rbFirst.isChecked = true
            binding.rbFirst.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_tick, 0)
            for(i in binding.rbFirst.compoundDrawables.indices){
                binding.rbFirst.compoundDrawables[i]?.let {
                    it.colorFilter =  BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        ThemeColors.getColor(binding.rbFirst.context, binding.rbFirst.context.getString(R.string.ACCENT_COLOR)), BlendModeCompat.SRC_ATOP
                    )
                }
            }
            binding.rgFirst.setOnCheckedChangeListener(RadioCheckListener(this))
            when (resources.configuration.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {

                }
                Configuration.ORIENTATION_PORTRAIT -> {

                }
                Configuration.ORIENTATION_SQUARE->{

                }
                Configuration.ORIENTATION_UNDEFINED->{

                }
            }

        }
    }

    /** Loading dialog of a list hosted here (SessionPollFragment) while its page loads. */
    private var loaderDialog: android.app.Dialog? = null

    /** Shows the loading dialog until the hosted list's result arrives (clearSearch). */
    fun showLoader(activity: android.app.Activity) {
        // Does nothing while the activity is finishing. Any earlier dialog is dismissed first, so
        // loaderDialog holds only the one on screen. Back presses and outside taps cannot cancel
        // it, and it has no title and a transparent background.
        if (activity.isFinishing) return
        loaderDialog?.dismiss()
        val dialog = android.app.Dialog(activity)
        dialog.setCancelable(false)
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setContentView(R.layout.layout_dialog_loading)
        dialog.show()
        loaderDialog = dialog
    }

    /** A hosted list's result arrived: the loader closes and the typed query is cleared. */
    fun clearSearch() {
        // setText("") fires the TextWatcher with empty text, so the current mode's empty branch
        // runs and any pending debounced search is cancelled.
        loaderDialog?.dismiss()
        loaderDialog = null
        searchQuery = ""
        binding.searchLayoutWithBack.edtTxtSearch.setText("")
    }

    override fun onDestroy() {
        // Ends the room, speaker and attendee subscriptions and closes the loader dialog before
        // the activity's window goes away.
        roomViewModel.disposables.clear()
        speakerViewModel.disposables.clear()
        attendeeViewModel.disposables.clear()
        loaderDialog?.dismiss()
        loaderDialog = null
        super.onDestroy()
    }

    override fun onPause() {
        // Subscriptions in the activity's own composite end each time the activity leaves the
        // foreground; the view-model composites are untouched here.
        disposables.clear()
        super.onPause()
    }

    /**
     * In people mode byLabel picks the count, and searchCount is used only when byLabel matches
     * none of the labels. The checks run in the order ALL, delegate, speaker, so identical labels
     * resolve to the delegate count. Example: attendeeSearchCount 3 and speakerSectionCount 2 with
     * byLabel ALL give 5 and the plural phrase, while a count of 1 or 0 uses the singular
     * RESULT_FOUND_FOR. The two println calls write to standard output.
     */
    fun buildResultCountText(searchCount: Int, searchText: String = "", byLabel : String = ""): String {
        var searchCount = searchCount
        println("Search count speakerSectionCount - $speakerSectionCount")
        println("Search count searchCountAttendee - $attendeeSearchCount")
        if (cameFrom == PeopleFragment::class.java.simpleName) {
            searchCount = if (byLabel == resources.getString(R.string.ALL)) {
                attendeeSearchCount + speakerSectionCount
            } else if (byLabel == delegateLabel) {
                attendeeSearchCount
            } else if (byLabel == speakerLabel) {
                speakerSectionCount
            } else {
                searchCount
            }
        }
        return if (searchCount > 1) {
            AppUtils.formatCountText(searchCount) + 
                " " + resources.getString(R.string.RESULTS_FOUND_FOR) + " " + searchText
        } else {
            AppUtils.formatCountText(searchCount) + 
                " " + resources.getString(R.string.RESULT_FOUND_FOR) + " " + searchText
        }
    }

    fun fetchAttendees(s: String) {
        // The guard applies only in people mode and only after the first page. With
        // attendeeTotalPages 2, index 2 is refused, which clears isLoading and hides shimmerList,
        // while index 0 always sends even if the total is still 0. Otherwise 24 attendees are
        // requested for the sidebar and query, and results arrive through the attendees LiveData
        // observed in onCreate.
        if (cameFrom == PeopleFragment::class.java.simpleName && attendeePageIndex > 0 && attendeePageIndex >= attendeeTotalPages) {
            isLoading = false
            binding.shimmerList.visibility = View.GONE
        } else {
            val attendeeRequest = AttendeeRequest().also { request ->
                request.language = 0
                request.page = attendeePageIndex
                request.limit = 24
                request.sidebarId = sidebarId
                request.agendaId = null
                request.currentPage = null
                request.input = s
                request.sort = 0
                request.showLoggedinUser = showLoggedInUser
            }
            val payload = Payload(data = attendeeRequest)
            val requestBody = Request(payload = payload)
            attendeeViewModel.fetchAttendees(requestBody, 2)
        }
    }

    /**
     * Single-category exhibitor page: isAllCategory false, with pageSize entries from
     * listCurrentPage. Results and errors go through exhibitorViewModel with mode 1, and the
     * observers are bound only on the first call, right after the first request is sent.
     */
    fun fetchExhibitorsByCategory(s: String, selectedCategories: ArrayList<String>) {
        val request = ExhibitorListRequest().also {
            it.isFeatured =false
            it.isAllCategory =false
            it.limit = pageSize
            it.currentPage = listCurrentPage
            it.categoryList = selectedCategories
            it.input = s
        }
        val payload = Payload(data = request)
        val requestBody = Request(payload = payload)
        exhibitorViewModel.fetchExhibitorList(
            CommonUtils.isNetworkConnected(this),
            requestBody
        )
        if(!isExhibitorObserverBound) {
            isExhibitorObserverBound = true
            exhibitorViewModel.exhibitorList.observe(this, SearchResultObserver(this, 1))
        }
        if(!isExhibitorErrorObserverBound) {
            isExhibitorErrorObserverBound = true
            exhibitorViewModel.error.observe(this, SearchAttendeesObserver(this, 1))
        }
    }

    /**
     * The second parameter shadows the exhibitorCategoryLabels field, and the text watcher passes
     * categoryNames into it. The request sets isAllCategory true and uses pageSize and
     * listCurrentPage, as the single-category search does.
     */
    fun fetchAllExhibitors(s: String, exhibitorCategoryLabels: ArrayList<String>) {
        val request = ExhibitorListRequest().also {
            it.isFeatured =false
            it.isAllCategory =true
            it.categoryList = exhibitorCategoryLabels
            it.input = s
            it.limit = pageSize
            it.currentPage = listCurrentPage
        }
        val payload = Payload(data = request)
        val requestBody = Request(payload = payload)
        val viewModel = exhibitorCategoryViewModel
        val isConnected = CommonUtils.isNetworkConnected(this)
        // The request is subscribed here rather than through a view-model method: it runs on the
        // io scheduler and delivers on the main thread. addTo puts the subscription into
        // the view model's composite.
        viewModel.exhibitorListUseCase.fetchExhibitorList(isConnected, requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExhibitorListConsumer(viewModel))
            .addTo(viewModel.disposables)
        // Observers for the All search use mode 0 on exhibitorCategoryViewModel and are bound
        // once.
        if(!isExhibitorCategoryObserverBound) {
            isExhibitorCategoryObserverBound = true
            exhibitorCategoryViewModel.exhibitorList.observe(
                this,
                SearchResultObserver(this, 0)
            )
        }
        if(!isExhibitorCategoryErrorObserverBound) {
            isExhibitorCategoryErrorObserverBound = true
            exhibitorCategoryViewModel.error.observe(
                this,
                SearchAttendeesObserver(this, 0)
            )
        }
    }

    fun loadSpeakers(s: String) {
        // Speaker pages are one-based, so from page 2 on the guard refuses a page above
        // speakerTotalPages. With 3 total pages, page 4 stops and clears isLoading, while page 1
        // always sends. People mode sorts with 0 and other modes with 1, at 18 speakers per page.
        if (cameFrom == PeopleFragment::class.java.simpleName && speakerCurrentPage > 1 && speakerCurrentPage > speakerTotalPages
        ) {
            isLoading = false
            binding.shimmerList.visibility = View.GONE
            return
        }
        val speakerRequest = SpeakerRequest().also { speakerRequest ->
            speakerRequest.language = 0
            speakerRequest.featured = false
            speakerRequest.sort = if(cameFrom == PeopleFragment::class.java.simpleName){
                0
            }
            else{
                1
            }
            speakerRequest.limit = 18
            speakerRequest.page = speakerCurrentPage
            speakerRequest.input = s
        }
        val payload = Payload(data = speakerRequest)
        val request = Request(payload = payload)
        speakerViewModel.loadSpeakers(
            CommonUtils.isNetworkConnected(this),
            request
        )
        // LiveData ignores a repeat observe with the same observer object and the same owner, so
        // this stays registered once although every load reaches it.
        speakerViewModel.speakerError.observe(this, SpeakerObserver.INSTANCE)

    }

    fun loadRooms(searchTerm: String) {

        // Room search: showLive "NO", 10 rooms per page from listCurrentPage, sort 1.
        val request = RoomRequest().also {
            it.showLive = "NO"
            it.limit = 10
            it.page = listCurrentPage
            it.input = searchTerm
            it.sort = 1
        }

        val payload = Payload(data = request)
        val requestBody = Request(payload = payload)
        roomViewModel.loadRoom(
            CommonUtils.isNetworkConnected(applicationContext),
            requestBody
        )
        // The observers capture searchTerm when they are bound, so the text watcher clears
        // isRoomObserverBound and removes the old observers before each new query.
        if(!isRoomObserverBound){
            isRoomObserverBound = true
            roomViewModel.roomUpdateResponse.observe(this, SearchResultsObserver(this, searchTerm, 1))
            roomViewModel.joinRoomResultError.observe(this, SearchErrorObserver(this, 1))
        }
    }
}
