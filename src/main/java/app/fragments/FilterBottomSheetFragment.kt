/*
 * Shows a bottom sheet dialog of filter choices for one of several host screens, picked by
 * comparing screenType with a host class's simple name. The feed screen gets a flat list of
 * post-type chips with apply and reset handlers. Every other screen gets a ViewPager of
 * FilterFragment tabs (the rooms screen adds a date tab) and an "applied" total above them.
 * onCreate reads the argument lists and counts, onCreateDialog sizes the sheet, and onCreateView
 * calls initTabs, which wires each tab's callbacks to change the shared counters and redraw the
 * tab badges through updateTabBadges. On the people screen, opening a tab calls loadIndustries,
 * loadInterests or loadPeopleFilters, whose results come back through observers that are given
 * this fragment.
 */
package app.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.listeners.SharedClickListener2
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.torritra.ecnoviembre2022.R
import com.torritra.models.FragmentWithTitle
import com.torritra.models.chat.FilterFields
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.people.FilterRequest
import com.torritra.viewmodels.people.PeopleFilterViewModel
import com.torritra.viewmodels.user.ProfileSettingViewModel
import app.adapters.TagsAdapter as SidebarFilterAdapter
import app.adapters.TabPagerAdapter
import app.adapters.TagFilterAdapter
import app.binding.ContentLayoutBinding
import app.binding.DorteRexBottomSheetBinding
import app.cover.AppEnvironmentConfig
import app.feed.ui.FeedsFragment
import app.callbacks.FeedFragmentCallbacks as TagsChangeListener
import app.lounge2.DateTimeSelectionFragment
import app.lounge2.FilterFragment
import app.lounge2.LoungeFragment
import app.lounge2.PeopleFragment
import app.lounge2.RoomsFragment
import app.lounge2.BaseFragment3
import app.util2.CommonUtils as PlatformHelper
import app.ui.BaseBindingActivity
import app.ui.ResponseObserver
import app.ui.ResponseObserver2
import app.util.AppUtils
import app.util.SessionPrefs
import dorterex.DorteRexFragment2
import java.util.Locale

class FilterBottomSheetFragment @JvmOverloads constructor(
    val screenType: String,
    private val tagUpdater: FilterListUpdater,
    private val filterCallback: FilterSelectionCallback,
    private val resetCallback: FilterResetCallback,
    private val clearCallback: FilterClearCallback,
    filterType: String = "",
    @JvmField var peopleOptionsListener: PeopleOptionsListener = object : PeopleOptionsListener {
        /**
         * Default listener with an empty body, so a caller that passes nothing gets no
         * people-option reports.
         */
        override fun onPeopleOptionsSelected(
            options: HashMap<String, List<Tags>>, selectedTabPosition: Int, categoryFieldName: String, filterId: String,

        ) {
        }
    },

    @JvmField var selectedPeopleOptions: HashMap<String, List<Tags>>? = null,
    val isFilterBottomSheetVisible: (Boolean) -> Unit = { _ -> }


) : HiltFilterBottomSheetFragment(FilterBottomSheetFragment::class.java.simpleName), TagsChangeListener {

    // Row-wrapping layout managers for the feed's filter and sort lists, created only in the feed
    // branch of onCreateView; they stay null on every other screen.
    var tagsLayoutManager:FlexboxLayoutManager? = null
    var sortLayoutManager:FlexboxLayoutManager? = null
    // Set in onCreateDialog. The slide callback later adds or clears FLAG_DIM_BEHIND on this
    // dialog's window.
    lateinit var bottomSheet: BottomSheetDialog
    // viewPager and tabLayout are assigned only in initTabs. resetCurrentTab, refreshCategoryTabs,
    // refreshTagTabs and requestPageIfVisible read them, so none of those may run before initTabs.
    private lateinit var viewPager: ViewPager
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var tabLayout: TabLayout

    // Full display height in pixels from the system resources, filled in onCreateDialog to work
    // out the peek height.
    private var screenHeight = 0

    // Built at the end of initTabs. populateSelectionTags and setSelectionListener look up tab
    // fragments through it, so they rely on initTabs having finished.
    private var pagerAdapter: TabPagerAdapter? = null
    // Session lists come only from the SESSION_TRACKS, SESSION_SPEAKER and SESSION_TAGS arguments
    // (the tag list is also set to empty by the exhibitor and attendee-tag keys). updateTabBadges
    // counts their selected items for the sessions screen, so those arguments must be present
    // there or the lateinit read throws.
    lateinit var sessionFilterTracklist: ArrayList<Tags>
    lateinit var sessionFilterSpeakerlist: ArrayList<Tags>
    lateinit var sessionFilterTaglist: ArrayList<Tags>
    // Running totals that the tab callbacks change. appliedFilterCount is the overall figure;
    // appliedCategoryCount and appliedVbTagCount are the booth screen's two per-tab figures.
    @JvmField var appliedFilterCount = 0
    @JvmField var appliedCategoryCount = 0
    @JvmField var appliedVbTagCount = 0
    // The names these counts have in the Kotlin code; FilterActionClickListener reads the fields.
    private var currentFilterCount: Int by this::appliedFilterCount
    // Delegates to appliedVbTagCount, so writing vbTabNineCount changes the field the click
    // handlers read.
    private var vbTabNineCount: Int by this::appliedVbTagCount
    // Index of the tab the pager last reported as selected. updateTabBadges resets it to 0 on the
    // people screen.
    @JvmField var currentTabIndex  = 0
    // Booth category and tag lists, assigned only from the EXHIBITOR CATEGORY and EXHIBITOR TAG
    // arguments. onCreate's booth branch calls isNotEmpty on both, so the booth screen needs both
    // keys.
    private lateinit var vbFilterCategorylist: ArrayList<Tags>
    private lateinit var vbFilterTaglist: ArrayList<Tags>

  // Set in onCreateView from the host's active feature list. Together they decide whether tab 0,
  // or tabs 0 and 1, hold industry and interest values instead of attendee categories.
  private var hasInterestField = false
    var hasIndustryField = false
   // Cleared each time a selection changes on a people category tab.
   @JvmField var hasFetchedPeopleFilters = false
    private lateinit var layoutBottomSheetBinding: ContentLayoutBinding
  // Guard flags so each LiveData observer is added only once per view. onDestroyView resets them
  // so the next view registers again.
  private var industryObserved = false
   private var interestsObserved = false
    lateinit var layoutBottomSheetDorteRexBinding: DorteRexBottomSheetBinding
    // Guard for the people-filter response and error observers. It is reset in both onCreateView
    // and onDestroyView because those observers are tied to viewLifecycleOwner.
    private var hasLoadedPeopleFilters = false
  // Adapter of the feed's chip list, created in onCreateView's feed branch; selectedFilters and
  // resetFilters go through it and see nothing when it is null.
  @JvmField var sidebarFilterAdapter: SidebarFilterAdapter? = null
    @JvmField var listener: TagsChangeListener? = null
   // Private aliases of the constructor callbacks used by resetCurrentTab. Unlike the backup
   // fields below, they keep each callback under its own name.
   private val filterListUpdater = tagUpdater
    private val filterUpdateCallback = filterCallback
    private val filterResetCallback = resetCallback
    private val filterClearCallback = clearCallback
    /** The constructor's callbacks under the names the Java click handlers read. The filter and reset
     *  names are crossed: the apply handler (DispatchClickListener) sends the booth categories and session
     *  tags to backupResetCallback (the filter callback), the session speakers and room dates to
     *  backupFilterCallback (the reset callback). */
    @JvmField val backupTagUpdater = tagUpdater
    @JvmField val backupFilterCallback = resetCallback
    @JvmField val backupResetCallback = filterCallback
    @JvmField val backupClearCallback = clearCallback
    /** The host screen's simple class name (screenType), compared by the apply and reset handlers (DispatchClickListener, FilterActionClickListener). */
    @JvmField val filterType: String = screenType
    // Label lists from the EXHIBITOR CATEGORY_NAME and EXHIBITOR TAG NAME arguments, passed as the
    // option names to the booth and session FilterFragments.
    private var companyCheckBoxList: ArrayList<String> = arrayListOf()
    private var exhibitorCategoryList: ArrayList<String> = arrayListOf()
    // Ordered tab list. Its index is the pager position, and for the people screen it must line up
    // with filterList, categoryIds and fieldNames.
    private val tabTitlesAndFragmentList = arrayListOf<FragmentWithTitle>()
    @JvmField val fragmentsWithTitles = tabTitlesAndFragmentList
    @JvmField var selectedItemId = "0"
    // Emptied and sent to the selection callbacks when a booth tab is reset, so the host receives
    // an empty selection.
    @JvmField var interestList: ArrayList<String> = arrayListOf()
   @JvmField var industryList: ArrayList<String> = arrayListOf()
    @JvmField var sessionTracks: ArrayList<String> = arrayListOf()
    @JvmField var VBAdapterCompanyList: ArrayList<String> = arrayListOf()
    // Session or room organisation tags from ROOM_ORGANISATION_SERIALIZABLE. They feed the company
    // tab on the rooms and lounge screens, whose badge shows the list's full size.
    private var VBAdapterTagList: ArrayList<String> = arrayListOf()
    private var sessionTags: ArrayList<Tags> = arrayListOf()
    @JvmField var tagLabels: ArrayList<String> = arrayListOf()
    // Shares storage with tagLabels. It holds the selected room dates, passed to the date tab
    // under "selected_dates".
    private var roomDates: ArrayList<String> by this::tagLabels
    // Attendee category fields from ATTENDEE_CATEGORY. On the people screen, initTabs inserts
    // Industry and Interest entries at the front so that each tab position indexes its own field.
    @JvmField var filterList: ArrayList<FilterFields> = arrayListOf()
    private var fieldLabels: ArrayList<String> = arrayListOf()
    private val viewModel: PeopleFilterViewModel by viewModels()
    // Cleared whenever a people tab is selected or badged.
    private var selectedFilterNames: ArrayList<String> = arrayListOf()
    var memberId = ""
    var filterId = ""
    private  var categoryType = ""
    // Per-tab category ids and default field names, index-aligned with titles. onCreate fills them
    // from filterList, and initTabs puts "Industry" and "Interest" at the front when those
    // features are active.
    private var categoryIds: ArrayList<String> = arrayListOf()
    private var fieldNames: ArrayList<String> = arrayListOf()
    // Tab titles for the people screen. onCreate sets them to the attendee field names, and addTab
    // inserts the industry and interest names at their positions.
    val titles = arrayListOf<String>()
    // Option labels from ATTENDEE_CATEGORY_TAG, handed to each people category FilterFragment.
    var alls = arrayListOf<String>()
    var industryTagNames: ArrayList<String> = arrayListOf()
    private var interestTagNames: ArrayList<String> = arrayListOf()
    private var vbSelectedTagList: ArrayList<Tags> = arrayListOf()
   private var selectedCategoryIndexes: ArrayList<Int> = arrayListOf()
    private var selectedTagIndexes: ArrayList<Int> = arrayListOf()
   private val profileSettingViewModel: ProfileSettingViewModel by viewModels()
    // Display names of the active interest and industry features, set in onCreateView. They also
    // serve as the selectedPeopleOptions keys checked in populateSelectionTags.
    private var fieldName = ""
   private var secondFieldName = ""
    // Compared with "INDUSTRY_LIST" in populateSelectionTags to decide whether incoming items are
    // typed Industry or Interest.
    var calledFrom = ""
    // Page ceiling for people filters. loadPeopleFilters returns when page >= maxPageFilter, and
    // nothing in this class changes the value, so page 0 passes while page 1 stops at the check.
    private var maxPageFilter = 1
    // Badge views appended by updateTabBadges. resetCurrentTab and updateTabCounter index into
    // them by tab position.
    @JvmField var tabCountViews: ArrayList<TextView> = arrayListOf()
    private var visibleTabCounts: ArrayList<TextView> by this::tabCountViews
  var sidebarId = ""

    // Asks profileSettingViewModel for the current event's industry list. The result arrives
    // through a ResponseObserver built with this fragment.
    fun loadIndustries() {
        profileSettingViewModel.fetchIndustries(
            Request(Payload()),
            AppEnvironmentConfig.getInstance().eventId.toString(),
            "INDUSTRY_LIST"
        )
        // Repeat calls only fetch again; the observer stays attached to this fragment's lifecycle
        // and is not added a second time.
        if (!industryObserved) {
            industryObserved = true
            profileSettingViewModel.industryListFirst.observe(
                this
            , ResponseObserver(this))
        }

    }
    // Same fetch as loadIndustries but with "INTERESTS_LIST". It observes the view model's second
    // list through ResultObserver(this, 0).
    fun loadInterests() {
        profileSettingViewModel.fetchIndustries(
           Request(Payload()),
          AppEnvironmentConfig.getInstance().eventId.toString(),
            "INTERESTS_LIST"
        )
        if (!interestsObserved) {
            interestsObserved = true
            profileSettingViewModel.industryListSecond.observe(
                this
            , ResultObserver(this,0))
        }
    }
    // Requests one page of people filter values for the current filterId and sidebarId, optionally
    // narrowed by keyword. The response and error LiveData deliver to ResponseObserver2 and
    // ResultObserver(this, 1).
    fun loadPeopleFilters(page: Int, keyword: String?) {
        if (page >= maxPageFilter) return
        // Shows the current tab's progress view only when that tab holds a FilterFragment.
        if (tabTitlesAndFragmentList.get(currentTabIndex).fragment is FilterFragment)
            (tabTitlesAndFragmentList.get(currentTabIndex).fragment as FilterFragment).setProgressVisibility(
               View.VISIBLE)
        // Asks for 50 values per page with language and sort 0, tied to the category this fragment
        // last selected through filterId.
        var filterRequest = FilterRequest().apply {
            this.language = 0
            this.page= page
            this.limit= 50
            this.sort = 0
            this.input=keyword
            this.filterId = this@FilterBottomSheetFragment.filterId
            this.sidebarId = this@FilterBottomSheetFragment.sidebarId
        }
        var requestBody= Request(
            Payload(filterRequest))
        viewModel.fetchPeople(PlatformHelper.isNetworkConnected(requireContext()),requestBody)
        // The observers use viewLifecycleOwner, so this must run after onCreateView. The flag
        // stops a second registration within the same view.
        if (!hasLoadedPeopleFilters) {
           hasLoadedPeopleFilters = true

            viewModel.response.observe(viewLifecycleOwner,
                ResponseObserver2(this))
            viewModel.error.observe(
                viewLifecycleOwner
                , ResultObserver(this, 1))
        }
    }

    // Copies each optional argument into its field. Keys that are absent leave defaults, or leave
    // lateinit lists unset.
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Both exhibitor name keys also set sessionFilterTaglist to an empty list, so it is
            // initialised for screens that never pass SESSION_TAGS.
            if (requireArguments().containsKey("EXHIBITOR CATEGORY_NAME")) {
                sessionFilterTaglist = arrayListOf()
                companyCheckBoxList = requireArguments().getStringArrayList("EXHIBITOR CATEGORY_NAME")!!
            }
            if (requireArguments().containsKey("EXHIBITOR TAG NAME")) {
                sessionFilterTaglist = arrayListOf()
                exhibitorCategoryList = requireArguments().getStringArrayList("EXHIBITOR TAG NAME")!!
            }
            if (requireArguments().containsKey("SESSION_TRACKS")) {
                sessionFilterTracklist = requireArguments().getSerializable("SESSION_TRACKS") as ArrayList<Tags>
            }
            if (requireArguments().containsKey("SESSION_SPEAKER")) {
                sessionFilterSpeakerlist = requireArguments().getSerializable("SESSION_SPEAKER") as ArrayList<Tags>
            }
            if (requireArguments().containsKey("SESSION_TAGS")) {
                sessionFilterTaglist = requireArguments().getSerializable("SESSION_TAGS") as ArrayList<Tags>
            }
            if (requireArguments().containsKey("ROOM_ORGANISATION_SERIALIZABLE")) {
                sessionTags = requireArguments().getSerializable("ROOM_ORGANISATION_SERIALIZABLE") as ArrayList<Tags>
            }
            // Carries the host's existing applied total into the sheet, so the counter continues
            // from it instead of starting at zero.
            if (requireArguments().containsKey("APPLIED_FILTER_COUNT")) currentFilterCount = requireArguments().getInt("APPLIED_FILTER_COUNT", 0)
            if (requireArguments().containsKey("ROOM_DATE_SERIALIZABLE")) roomDates = requireArguments().getSerializable("ROOM_DATE_SERIALIZABLE") as ArrayList<String>
            // Builds titles, categoryIds and fieldNames in the same order as filterList; for
            // example, two fields give two entries in each list at indexes 0 and 1.
            if (requireArguments().containsKey("ATTENDEE_CATEGORY")) {
                filterList = requireArguments().getSerializable("ATTENDEE_CATEGORY") as ArrayList<FilterFields>
                for ((counter, i) in (filterList.indices).withIndex()) {
                    titles.add(filterList.get(counter).fieldName)
                    categoryIds.add(filterList.get(counter).id)
                    fieldNames.add(filterList.get(counter).defaultFieldName)
                }
            }
            // The attendee tag key also resets the session tags and selected tag lists before alls
            // is replaced with the passed labels.
            if (requireArguments().containsKey(
                    "ATTENDEE_CATEGORY_TAG")) {
                sessionFilterTaglist = arrayListOf()
                vbSelectedTagList = arrayListOf()
                alls = arrayListOf()
                alls = requireArguments().getSerializable("ATTENDEE_CATEGORY_TAG") as ArrayList<String>
            }
            if (requireArguments().containsKey("MEMBER_ID")) memberId = requireArguments().getString("MEMBER_ID", "")
            if (requireArguments().containsKey("FILTER_ID")) filterId = requireArguments().getString("FILTER_ID", "")
            if (requireArguments().containsKey("EXHIBITOR CATEGORY")) vbFilterCategorylist = requireArguments().getSerializable("EXHIBITOR CATEGORY") as ArrayList<Tags>
            if (requireArguments().containsKey("EXHIBITOR TAG")) vbFilterTaglist = requireArguments().getSerializable("EXHIBITOR TAG") as ArrayList<Tags>

            if (requireArguments().containsKey("SIDEBAR_ID")) sidebarId = requireArguments().getString("SIDEBAR_ID", "")

            // For the booth screen, counts the items that arrive already selected. For example,
            // categories with items 0 and 2 selected give selectedCategoryIndexes [0, 2] and
            // appliedCategoryCount 2.
            if (SimpleNameMatcher.matches(DorteRexFragment2::class, screenType)) {
                if (vbFilterCategorylist.isNotEmpty()) {
                    for ((counter, _) in (vbFilterCategorylist.indices).withIndex()) {
                        if (vbFilterCategorylist[counter].isSelected) selectedCategoryIndexes.add(counter)
                    }
                    appliedCategoryCount = selectedCategoryIndexes.size
                 }
                if (vbFilterTaglist.isNotEmpty()) {

                    for ((counter, _) in (vbFilterTaglist.indices).withIndex()) {
                        if (vbFilterTaglist[counter].isSelected) selectedTagIndexes.add(counter)
                    }
                    vbTabNineCount = selectedTagIndexes.size
                }
            }
        }
    }

    // Builds the sheet dialog. Both layouts get a 10dp notch, a peek height of two thirds of the
    // screen and a collapsed start; only the non-feed sheet also gets the show listener, the slide
    // handling and dismiss-on-hide.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        if (screenType == FeedsFragment::class.java.simpleName) {
            layoutBottomSheetBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(componentContext),
                    R.layout.fragment_filter,
                    null,
                    false
                )
            bottomSheet.setContentView(layoutBottomSheetBinding.root)
            bottomSheetBehavior =
                BottomSheetBehavior.from((layoutBottomSheetBinding.root.parent as View))
            // The notch gets its full height from the _10dp dimension before any sliding happens.
            val heightRelNotch = resources.getDimension(R.dimen._10dp).toInt()
            val relNotch = layoutBottomSheetBinding.relNotch
            val relNotchParams: ViewGroup.LayoutParams = relNotch.layoutParams as ViewGroup.LayoutParams
            relNotchParams.height = heightRelNotch
            relNotch.layoutParams = relNotchParams
            // Peek height is the screen height minus a third; for example, a 2400 px display gives
            // 2400 - 800 = 1600 px.
            screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels
            var offset=screenHeight-(Resources.getSystem().getDisplayMetrics().heightPixels/(3))
            bottomSheetBehavior.peekHeight = offset
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            layoutBottomSheetDorteRexBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(componentContext),
                    R.layout.layout_filter_bottom_sheet,
                    null,
                    false
                )
            bottomSheet.setContentView(layoutBottomSheetDorteRexBinding.root)
            bottomSheetBehavior =
                BottomSheetBehavior.from((layoutBottomSheetDorteRexBinding.root.parent as View))

           val heightRelNotch = resources.getDimension(R.dimen._10dp).toInt()
            val relNotchParams1: ViewGroup.LayoutParams = layoutBottomSheetDorteRexBinding.relNotch.layoutParams as ViewGroup.LayoutParams
            relNotchParams1.height = heightRelNotch
            layoutBottomSheetDorteRexBinding.relNotch.layoutParams = relNotchParams1
            bottomSheet.setOnShowListener(FilterBottomSheetShowListener(this))
            screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels
            var offset1=screenHeight-(Resources.getSystem().getDisplayMetrics().heightPixels/(3))
            bottomSheetBehavior.setPeekHeight(offset1)
            // A minimum root height equal to the peek stops the collapsed sheet from being shorter
            // than its peek.
            layoutBottomSheetDorteRexBinding.root.setMinimumHeight(offset1)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // Swiping the sheet hidden dismisses the fragment, so the dialog is not left open with
            // nothing on screen.
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {

                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                    }
                }

                // slideOffset goes from 0 when collapsed to 1 when expanded; negative offsets,
                // while heading towards hidden, fail the range check. The notch height scales by 1
                // - offset, so at 0.5 it is half of 10dp. At 1 it is zero and the dim behind the
                // window is cleared.
                override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {
                    if (slideOffset.toDouble() in 0.0..1.0) {
                        val opacity = 1 - slideOffset
                        val relNotch = layoutBottomSheetDorteRexBinding.relNotch
                        val relNotchParams = relNotch.layoutParams as ViewGroup.LayoutParams
                        relNotchParams.height = (heightRelNotch* opacity).toInt()
                        relNotch.layoutParams = relNotchParams
                        if (opacity <= 0f) bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        else  bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }
                }
            })
        }
        return bottomSheet
    }

   // Builds the tab fragments for screenType, attaches them to the pager and tab strip, draws the
   // badges and, for the people screen, lazy-loads a tab's data when it is selected. It must run
   // before any method that touches viewPager or tabLayout.
   @SuppressLint("SetTextI18n")
    fun initTabs(
        vp: ViewPager,
        tl: TabLayout
    ) {
        viewPager = vp
        tabLayout = tl

        when (screenType) {
            // The rooms screen gets a company tab over sessionTags and a date tab.
            RoomsFragment::class.java.simpleName -> {
                var FilterFragment = FilterFragment.newInstance(
                    false,
                    exhibitorCategoryList,
                    screenType,
                    sessionTags,
                    "ROOM_ORGANISATION_SERIALIZABLE"
                )
                // Counting rule shared by most tabs. The first "ADD" from zero sets the total to
                // position; later "ADD"s raise it by one on both branches, and any other
                // calledFrom lowers it by one. For example, from 0, ADD(3) gives 3 and ADD(5) then
                // gives 4.
                FilterFragment.setFilterCallback(object : FilterFragment.FilterCallback {
                    @SuppressLint("SetTextI18n")
                    override fun onLoadPage(position: Int, calledFrom: String) {
                        if (calledFrom == "ADD") {
                            if (currentFilterCount == 0) {
                                currentFilterCount = position
                            } else {
                                if (position == 1) {
                                    currentFilterCount += position
                                } else {
                                    currentFilterCount++
                                }
                            }
                        } else {
                            currentFilterCount--
                        }
                        layoutBottomSheetDorteRexBinding!!.appliedCountText.setText(
                            AppUtils.formatCount(
                                currentFilterCount
                            ) + " " + resources.getString(
                                R.string.APPLIED
                            ).lowercase(
                                Locale.ROOT
                            )
                        )
                    }
                    override fun onClear() {
                       resetCurrentTab()
                    }
                })
                (FilterFragment).setPageLoader(object : FilterFragment.PageLoader {
                    override fun loadPage(page: Int, keyword: String?) {
                        // The page check here sits in front of loadPeopleFilters' own stricter
                        // one.
                        if (page <= maxPageFilter) requestPageIfVisible(page, keyword)
                    }
                })

                tabTitlesAndFragmentList.add(
                    FragmentWithTitle(
                        resources.getString(R.string.COMPANY),
                        FilterFragment

                    )
                )
                // The date tab receives the current roomDates so previously chosen dates show as
                // selected.
                var FilterFragment2 = DateTimeSelectionFragment()

                val bundle = Bundle()
                bundle.putStringArrayList("selected_dates", roomDates)
                FilterFragment2.arguments = bundle
                tabTitlesAndFragmentList.add(
                    FragmentWithTitle(
                        resources.getString(R.string.LIVE_TIME),
                        FilterFragment2
                    )
                )
            }

            // The sessions screen gets three tabs in the order tracks, speakers, tags;
            // updateTabBadges relies on positions 0, 1 and 2 meaning exactly these.
            BaseFragment3::class.java.simpleName -> {
                layoutBottomSheetDorteRexBinding!!.appliedCountText.text =
                    AppUtils.formatCount(currentFilterCount) + " " + resources.getString(
                        R.string.APPLIED
                    ).lowercase(Locale.ROOT)
                var mFilterFragment = FilterFragment.newInstance(
                    false,
                    exhibitorCategoryList,
                    screenType,
                    sessionFilterTracklist,
                    "SESSION_FILTER_TYPE_TRACKS"
                )
                mFilterFragment!!.setFilterCallback(object :
                    FilterFragment.FilterCallback {
                    @SuppressLint("SetTextI18n")
                    override fun onLoadPage(position: Int, calledFrom: String) {
                        if (calledFrom == "ADD") {
                            if (currentFilterCount == 0) {
                                currentFilterCount = position
                            } else {
                                if (position == 1) {
                                    currentFilterCount += position
                                } else {
                                    currentFilterCount++
                                }
                            }
                        } else {
                            currentFilterCount -= 1
                        }
                        layoutBottomSheetDorteRexBinding!!.appliedCountText.text =
                            AppUtils.formatCount(currentFilterCount) + " " + resources.getString(
                                R.string.APPLIED
                            ).lowercase(Locale.ROOT)
                        // Rebuilding the tabs from the pager throws away the custom badge views,
                        // so updateTabBadges must follow to recount the selected items in each
                        // session list.
                        tl.removeAllTabs()
                        tl.setupWithViewPager(vp)
                        updateTabBadges(vp, tl)

                    }

                    override fun onClear() {
                        resetCurrentTab()
                    }
                })
                mFilterFragment!!.setPageLoader(object : FilterFragment.PageLoader {
                    override fun loadPage(page: Int, keyword: String?) {
                        if (page <= maxPageFilter) requestPageIfVisible(page, keyword)
                    }
                })

                tabTitlesAndFragmentList.add(FragmentWithTitle(resources.getString(R.string.TRACKS), mFilterFragment!!))

                // Only the speakers tab passes true as the first argument to newInstance.
                var mFilterFragment1: FilterFragment? = FilterFragment.newInstance(
                    true,
                    exhibitorCategoryList,
                    screenType,
                    sessionFilterSpeakerlist,
                    "SESSION_FILTER_SPEAKER"
                )
                mFilterFragment1!!.setFilterCallback(object :
                    FilterFragment.FilterCallback {
                    @SuppressLint("SetTextI18n")
                    override fun onLoadPage(position: Int, calledFrom: String) {
                        if (calledFrom == "ADD") {
                            if (currentFilterCount == 0) {
                                currentFilterCount = position
                            } else {
                                if (position == 1) {
                                    currentFilterCount += position
                                } else {
                                    currentFilterCount++
                                }
                            }
                        } else {
                            currentFilterCount -= 1
                        }
                        tl.removeAllTabs()
                        tl.setupWithViewPager(vp)
                        updateTabBadges(vp, tl)
                        layoutBottomSheetDorteRexBinding!!.appliedCountText.text =
                            AppUtils.formatCount(currentFilterCount) + " " + resources.getString(
                                R.string.APPLIED
                            ).lowercase(Locale.ROOT)
                    }

                    override fun onClear() {
                        resetCurrentTab()
                    }
                })
                mFilterFragment1!!.setPageLoader(object : FilterFragment.PageLoader {
                    override fun loadPage(page: Int, keyword: String?) {
                        if (page <= maxPageFilter) requestPageIfVisible(page, keyword)
                    }
                })
                tabTitlesAndFragmentList.add(FragmentWithTitle(resources.getString(R.string.SPEAKERS), mFilterFragment1!!))

                var mFilterFragment2 = FilterFragment.newInstance(
                    false,
                    exhibitorCategoryList,
                    screenType,
                    sessionFilterTaglist,
                    "SESSION_FILTER_TAGS"
                )
                mFilterFragment2!!.setFilterCallback(object :
                    FilterFragment.FilterCallback {
                    @SuppressLint("SetTextI18n")
                    override fun onLoadPage(position: Int, calledFrom: String) {
                        if (calledFrom == "ADD") {
                            if (currentFilterCount == 0) {
                                currentFilterCount = position
                            } else {
                                if (position == 1) {
                                    currentFilterCount += position
                                } else {
                                    currentFilterCount++
                                }
                            }
                        } else {
                            currentFilterCount -= 1
                        }
                        tl.removeAllTabs()
                        tl.setupWithViewPager(vp)
                        updateTabBadges(vp, tl)
                        layoutBottomSheetDorteRexBinding!!.appliedCountText.text    =
                            AppUtils.formatCount(currentFilterCount) + " " + resources.getString(
                                R.string.APPLIED
                            ).lowercase(Locale.ROOT)

                    }

                    override fun onClear() {
                        resetCurrentTab()

                    }
                })
                mFilterFragment2!!.setPageLoader(object : FilterFragment.PageLoader {
                    override fun loadPage(page: Int, keyword: String?) {
                       requestPageIfVisible(page, keyword)
                    }
                })
                tabTitlesAndFragmentList.add(
                    FragmentWithTitle(
                        resources.getString(R.string.TAGS), mFilterFragment2!!
                    )

                )

            }

            PeopleFragment::class.java.simpleName -> {
                val args = Bundle()
                args!!.putSerializable(
                    "FILTER_ID", filterId
                )
                args!!.putSerializable(
                    "MEMBER_ID", memberId
                )
                layoutBottomSheetDorteRexBinding!!.appliedCountText.text =
                    AppUtils.formatCount(currentFilterCount) + " " + resources.getString(
                        R.string.APPLIED
                    ).lowercase(Locale.ROOT)
                // isInterest counts the leading industry and interest tabs (0, 1 or 2). The
                // category loop then starts at that index of titles, which addTab has shifted.
                // With both features on, industry is tab 0, interest is tab 1 and categories begin
                // at titles[2].
                var isInterest = 0
                if (hasIndustryField) {
                    categoryIds.add(0, "Industry")
                    fieldNames.add(0, "Industry")
                    addTab(secondFieldName, industryTagNames, 0)
                    // Inserting into filterList at the same index as the tab keeps
                    // filterList.get(position) pointing at the field of the tab at that position.
                    filterList!!.add(0, FilterFields("Industry", secondFieldName, secondFieldName, secondFieldName))
                    isInterest = 1
                }
                if (hasInterestField) {
                    categoryIds.add(isInterest, "Interest")
                    fieldNames.add(isInterest, "Interest")
                    addTab(fieldName, interestTagNames, isInterest)
                    filterList!!.add(isInterest, FilterFields("Interest", fieldName, fieldName, fieldName))
                    isInterest++
                }
                for (index3 in isInterest until titles!!.size) {
                    var mFilterFragment: FilterFragment? = FilterFragment.newInstance(
                        false,
                        alls,
                        screenType,
                        sessionFilterTaglist,
                        "PEOPLE_FILTER_TAGS",
                        tempFilterMap = selectedPeopleOptions,
                        attendeeCategoryFilters = filterList,
                        peopleSectionFilter = arrayListOf()
                    )
                    // People category tabs have no starting-from-zero case. "ADD" adds one and
                    // anything else subtracts one, and then updateTabCounter refreshes this tab's
                    // badge from the fragment's own keys.
                    mFilterFragment!!.setFilterCallback(object :
                        FilterFragment.FilterCallback {
                        override fun onLoadPage(position: Int, calledFrom: String) {
                            if (calledFrom == "ADD") {
                                if (position == 1) {
                                    currentFilterCount += position
                                } else {
                                    currentFilterCount++
                                }
                            } else {
                                currentFilterCount -= 1
                            }
                            layoutBottomSheetDorteRexBinding!!.appliedCountText.text =
                                AppUtils.formatCount(
                                    currentFilterCount
                                ) + " " + resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)
                            hasFetchedPeopleFilters = false
                            updateTabCounter()
                        }


                        override fun onClear() {
                            resetCurrentTab()
                        }
                    })

                    setSelectionListener(mFilterFragment)
                    tabTitlesAndFragmentList.add(FragmentWithTitle(titles!!.get(index3), mFilterFragment!!))
                }
            }

            // The booth screen's overall total starts as the sum of the two preselected counts
            // from onCreate; for example, 2 categories plus 3 tags shows "5 applied".
            DorteRexFragment2::class.java.simpleName -> {
                var tabOneCount = appliedCategoryCount
                var tabTwoCount = vbTabNineCount
                var totalCount = tabOneCount+tabTwoCount
                currentFilterCount = totalCount
                layoutBottomSheetDorteRexBinding!!.appliedCountText.text =
                    AppUtils.formatCount(currentFilterCount) + " " + resources.getString(
                        R.string.APPLIED
                    ).lowercase(Locale.ROOT)
                var filterFragment = FilterFragment.newInstance(
                    false,
                    companyCheckBoxList,
                    screenType,
                    vbFilterCategorylist,
                    "VIRTUAL_BOOTH_FILTER_CATEGORY"
                )
                filterFragment!!.setFilterCallback(object :
                    FilterFragment.FilterCallback {
                    @SuppressLint("SetTextI18n")
                    override fun onLoadPage(position: Int, calledFrom: String) {
                        // Same counting rule as the other tabs, but applied to the category count
                        // alone. refreshCategoryTabs then shows the category and tag sum and
                        // redraws the badges.
                        if (calledFrom == "ADD") {
                            if (appliedCategoryCount == 0) appliedCategoryCount = position else {
                                if (position == 1) {
                                    appliedCategoryCount += position
                                } else {
                                    appliedCategoryCount++
                                }
                            }
                        } else {
                            appliedCategoryCount--
                        }
                       refreshCategoryTabs()
                    }

                    override fun onClear() {
                        resetCurrentTab()
                    }
                })
                filterFragment!!.setPageLoader(object : FilterFragment.PageLoader {
                    override fun loadPage(page: Int, keyword: String?) {
                        if (page <= maxPageFilter) requestPageIfVisible(
                            page,
                            keyword
                        )
                    }
                })
                tabTitlesAndFragmentList.add(FragmentWithTitle(resources.getString(R.string.CATEGORIES), filterFragment!!))
                var filterFragment1 = FilterFragment.newInstance(
                    false,
                    exhibitorCategoryList,
                    screenType,
                    vbFilterTaglist,
                    "VIRTUAL_BOOTH_FILTER_TAGS"
                )
                filterFragment1!!.setFilterCallback(object :
                    FilterFragment.FilterCallback {
                    @SuppressLint("SetTextI18n")
                    override fun onLoadPage(position: Int, calledFrom: String) {
                        // Tag-tab counterpart of the category rule, changing vbTabNineCount, which
                        // is stored in appliedVbTagCount.
                        if (calledFrom == "ADD") {
                            if (vbTabNineCount == 0) vbTabNineCount = position else {
                                if (position == 1) {
                                    vbTabNineCount += position
                                } else {
                                    vbTabNineCount++
                                }
                            }
                        } else {
                            vbTabNineCount--
                        }
                        refreshTagTabs()

                    }

                    override fun onClear() {
                        resetCurrentTab()

                    }
                })
                filterFragment1!!.setPageLoader(object : FilterFragment.PageLoader {
                    override fun loadPage(page: Int, keyword: String?) {
                        if (page <= maxPageFilter) requestPageIfVisible(page, keyword)
                    }
                })
                tabTitlesAndFragmentList.add(
                    FragmentWithTitle(
                        resources.getString(R.string.TAGS), filterFragment1!!
                    )
                )
            }

            // The lounge screen has a single company tab over sessionTags. Its counting rule is
            // the same one written as an inline expression.
            LoungeFragment::class.java.simpleName -> {
                var FilterFragment = FilterFragment.newInstance(
                    false,
                    exhibitorCategoryList,
                    screenType,
                    sessionTags,
                    "ROOM_ORGANISATION_SERIALIZABLE"
                )
                FilterFragment.setFilterCallback(object : FilterFragment.FilterCallback {
                    @SuppressLint("SetTextI18n")
                    override fun onLoadPage(position: Int, calledFrom: String) {
                        if (calledFrom == "ADD") {
                            if (currentFilterCount == 0) {
                                currentFilterCount = position

                            } else {
                                currentFilterCount += if (position == 1) {
                                    position
                                } else {
                                    1
                                }
                            }
                        } else {
                            currentFilterCount--
                        }
                        layoutBottomSheetDorteRexBinding!!.appliedCountText.text =
                            AppUtils.formatCount(
                                currentFilterCount
                            ) + " " + resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)

                    }

                    override fun onClear() {
                        resetCurrentTab()
                    }
                })
                FilterFragment!!.setPageLoader(object : FilterFragment.PageLoader {
                    override fun loadPage(page: Int, keyword: String?) {
                        if (page <= maxPageFilter) requestPageIfVisible(page, keyword)
                    }
                })


                tabTitlesAndFragmentList.add(
                    FragmentWithTitle(
                        resources.getString(R.string.COMPANY),
                        FilterFragment
                    )
                )
            }
        }
        // Tab fragments belong to the child fragment manager, so they live and die with this
        // sheet.
        pagerAdapter = TabPagerAdapter(childFragmentManager, tabTitlesAndFragmentList)
        vp.setAdapter(pagerAdapter)
        // With three session tabs, an off-screen limit of 2 keeps all of them alive, so their
        // selections survive swiping.
        if (SimpleNameMatcher.matches(BaseFragment3::class, screenType)) {
            vp.setOffscreenPageLimit(2)
        }
        // setupWithViewPager creates one tab per adapter page using its titles; updateTabBadges
        // then replaces each with a custom view.
        tl.setupWithViewPager(vp)
        updateTabBadges(vp, tl)
        layoutBottomSheetDorteRexBinding!!.filterViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // On the people screen, selecting a tab points filterId and categoryType at that tab's
            // category and clears earlier selection scratch lists. It then fetches data only if
            // the fragment has none, so returning to a loaded tab costs no request.
            override fun onPageSelected(position: Int) {
                currentTabIndex = position
                 when (screenType) {
                    PeopleFragment::class.java.simpleName -> {
                        if (categoryIds.size > position) {
                            filterId = categoryIds.get(position)
                        }
                        if (fieldNames.size > 0) {
                            categoryType = fieldNames.get(position)
                        }
                        selectedFilterNames.clear()
                        alls!!.clear()
                        vbSelectedTagList!!.clear()
                        // The cast expects every people tab to be a FilterFragment, which initTabs
                        // and addTab are the only places to create.
                        val currentFilterFragment = tabTitlesAndFragmentList.get(currentTabIndex).fragment as FilterFragment
                        if (!currentFilterFragment.hasData) {
                            // Position 0 loads industries when that feature is on and interests
                            // otherwise. Position 1 loads interests only when both features are
                            // on, because then interest is the second tab; every other case
                            // requests people filter page 0.
                            when (position) {
                                0 -> {
                                    if (hasIndustryField) loadIndustries() else loadInterests()
                                }
                                1 -> {
                                       if (hasInterestField && hasIndustryField) loadInterests() else loadPeopleFilters(0, null)
                                  }
                                else -> {
                                    loadPeopleFilters(0, null)
                                }
                            }
                        }


                    }

                }

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

    }



    // Turns an industry or interest list into tags for the current tab and preselects those
    // already chosen. For example, if selectedPeopleOptions[secondFieldName] holds a selected tag
    // titled "Retail", the item named "Retail" arrives selected. The tags are handed to the tab
    // via updateTags(…, 0).
    fun populateSelectionTags(resultList: ArrayList<IndustryItem>) {
        val selectionTags = ArrayList<Tags>()
        for (index in resultList.indices) {
            val selectionTag = Tags()
            selectionTag.title = resultList.get(index).name.toString()
            selectionTag!!.isDefault = false
            //check is it is from industry or interest tab
            if (calledFrom == "INDUSTRY_LIST") {
                selectionTag.type = "Industry"
                selectionTag.isSelected = (selectedPeopleOptions?.containsKey(secondFieldName) == true
                        && selectedPeopleOptions?.get(secondFieldName)?.any { it.isSelected && it.title == selectionTag.title } == true)
            } else {
                selectionTag.type = "Interest"
                selectionTag.isSelected =
                    (selectedPeopleOptions?.containsKey(fieldName) == true
                            && selectedPeopleOptions?.get(fieldName)?.any { it.isSelected && it.title == selectionTag.title }==true)
            }

            selectionTags.add(selectionTag)
        }
        // The tags go to whatever tab is current when the result arrives, not necessarily the tab
        // that asked for them.
        val currentFragment =
            pagerAdapter?.fragments?.get(currentTabIndex)?.fragment as FilterFragment
        currentFragment.updateTags(selectionTags, 0)
    }




    // Loads a people page only when the tab strip's selected tab matches currentTabIndex, so a
    // hidden tab paging in the background makes no request. With neither feature on every tab may
    // load; with exactly one on, tab 0 is skipped because it holds a local list.
    fun requestPageIfVisible(page: Int, keyword: String?) {
        val currentVisibleTabPosition = tabLayout.selectedTabPosition
        val isVisibleTab = currentVisibleTabPosition == currentTabIndex
        if (isVisibleTab) {
            if (hasInterestField && hasIndustryField) {
                if (currentTabIndex != 0 || currentTabIndex != 1) {
                    if (page <= maxPageFilter) {
                        loadPeopleFilters(page, keyword)
                    }
                }
            } else if (!hasInterestField && !hasIndustryField) {
                if (page <= maxPageFilter) {
                    loadPeopleFilters(page, keyword)
                }
            } else {
                if (currentTabIndex != 0) {
                    if (page <= maxPageFilter) {
                        loadPeopleFilters(page, keyword)
                    }
                }
            }
        }
    }

    // Installs the page loader for people tabs. The industry and interest tabs (0 and 1 with both
    // features on, 0 with one on) re-run the adapter's TagFilter on the fragment's searchQuery
    // locally. Category tabs go to the server through requestPageIfVisible.
    private fun setSelectionListener(mFilterFragment: FilterFragment) {
        mFilterFragment!!.setPageLoader(object : FilterFragment.PageLoader {
            override fun loadPage(page: Int, keyword: String?) {
                // filterId is taken from the current tab before anything else, so any request that
                // follows is for that tab's category.
                filterId = categoryIds.get(currentTabIndex)
              val fragmentPosition = currentTabIndex
                if (hasInterestField && hasIndustryField) {
                   if (fragmentPosition > 1) {

                        if (page <= maxPageFilter) {
                            requestPageIfVisible(page, keyword)
                        }
                    } else {
                        val fragment = pagerAdapter?.fragments?.get(fragmentPosition)?.fragment as FilterFragment
                        fragment.adapter?.let {
                            it.TagFilter().filter(fragment.searchQuery)
                        }
                    }
                } else if (!hasInterestField && !hasIndustryField) {
                    if (page <= maxPageFilter) {
                        requestPageIfVisible(page, keyword)
                    }
                } else {
                    if (fragmentPosition == 0) {
                        val fragment = pagerAdapter?.fragments?.get(fragmentPosition)?.fragment as FilterFragment
                        fragment.adapter?.let {
                            it.TagFilter().filter(fragment.searchQuery)
                        }
                    } else {
                        if (page <= maxPageFilter) {
                            requestPageIfVisible(page, keyword)
                        }
                    }
                }
            }
        })
    }

    // For each pager page, inflates a custom tab view with the title and a count badge whose value
    // depends on screenType, then sets it as that tab's customView. Tabs must already exist, since
    // getTabAt is force-unwrapped.
    fun updateTabBadges(vp: ViewPager, tl: TabLayout) {
        val adapter = vp.adapter as PagerAdapter
        for (position in 0 until adapter.count) {
            val tab: TabLayout.Tab = tl.getTabAt(position)!!
            val titleList = tab.text
            val v = (layoutInflater).inflate(R.layout.filter_tab_custom_view, null)
            val txtTabName: TextView = v.findViewById<View>(R.id.tab_tittle) as TextView
            val txtTabUpdateCount: TextView =  v.findViewById<View>(R.id.tab_applied_filter_count) as TextView
            txtTabName.text = titleList
            when (screenType) {
                // Booth badges show the category count on tab 0 and the tag count on every other
                // tab, and are hidden when zero.
                DorteRexFragment2::class.java.simpleName -> {
                    if (position == 0) {
                        if (appliedCategoryCount > 0) {
                            txtTabUpdateCount.visibility = View.VISIBLE
                            txtTabUpdateCount.text = AppUtils.formatCount(appliedCategoryCount)

                        } else {
                            txtTabUpdateCount.visibility = View.GONE
                        }

                    } else {
                        if (vbTabNineCount > 0) {
                            txtTabUpdateCount.visibility = View.VISIBLE
                            txtTabUpdateCount.text = AppUtils.formatCount(vbTabNineCount)
                        } else {
                            txtTabUpdateCount.visibility = View.GONE
                        }
                    }

                    visibleTabCounts.add(txtTabUpdateCount)
                }

                // Session badges count the selected items in each list; for example, two selected
                // tracks show "2" on tab 0, and a count of zero hides the badge.
                BaseFragment3::class.java.simpleName -> {
                    txtTabUpdateCount.visibility = View.VISIBLE

                    when (position) {
                        0 -> {
                            val selectedCount = sessionFilterTracklist.count { it.isSelected }
                            if (selectedCount > 0) {
                                txtTabUpdateCount.text = AppUtils.formatCount(selectedCount)
                                txtTabUpdateCount.visibility = View.VISIBLE
                            } else {
                                txtTabUpdateCount.visibility = View.GONE
                            }
                        }

                        1 -> {
                            val selectedCount = sessionFilterSpeakerlist.count { it.isSelected }
                            if (selectedCount > 0) {
                                txtTabUpdateCount.text = AppUtils.formatCount(selectedCount)
                                txtTabUpdateCount.visibility = View.VISIBLE
                            } else {
                                txtTabUpdateCount.visibility = View.GONE
                            }
                        }

                        2 -> {
                            val selectedCount = sessionFilterTaglist.count { it.isSelected }
                            if (selectedCount > 0) {
                                txtTabUpdateCount.text = AppUtils.formatCount(selectedCount)
                                txtTabUpdateCount.visibility = View.VISIBLE
                            } else {
                                txtTabUpdateCount.visibility = View.GONE
                            }
                        }
                    }

                    visibleTabCounts.add(txtTabUpdateCount)
                }

                // The rooms company badge shows the size of sessionTags, not just selected
                // entries, and the date tab's badge is hidden.
                RoomsFragment::class.java.simpleName -> {
                    txtTabUpdateCount.visibility = View.VISIBLE
                        when (position) {
                            0 -> {
                                if (sessionTags.isNotEmpty()) {
                                    txtTabUpdateCount.text = AppUtils.formatCount(sessionTags.size)
                                }
                            }
                            1 -> {
                                txtTabUpdateCount.visibility = View.GONE
                            }
                        }
                }

                // Each people tab draws its badge and also moves filterId, categoryType and
                // currentTabIndex, so after the loop filterId is the last tab's id while
                // currentTabIndex is 0. Data loading is started only for position 0.
                PeopleFragment::class.java.simpleName -> {
                    txtTabUpdateCount.visibility = View.VISIBLE
                   currentTabIndex = 0
                    filterId = categoryIds.get(position)
                    categoryType = fieldNames.get(position)
                    selectedFilterNames.clear()
                    alls!!.clear()
                    vbSelectedTagList!!.clear()
                    val currentFragment = tabTitlesAndFragmentList.get(position).fragment
                    if (currentFragment is FilterFragment) {
                        val currentAdapter = currentFragment.adapter
                        currentAdapter?.notifyDataSetChanged()
                    }
                    when {
                        position == 0 && hasIndustryField -> {
                            loadIndustries()
                        }

                        position == 0 && hasInterestField -> {
                            loadInterests()
                        }

                        position == 0 -> {
                            loadPeopleFilters(0, null)
                        }

                    }

                    visibleTabCounts.add(txtTabUpdateCount)
                    // The badge key is defaultFieldName, then fieldName, then id, whichever is
                    // first non-empty. The badge shows how many tags selectedPeopleOptions holds
                    // under that key and is hidden when there are none or the key is missing.
                    var groupKey: String
                    if (filterList!!.get(position).defaultFieldName.length > 0) {
                        groupKey = filterList!!.get(position).defaultFieldName
                    } else if (filterList!!.get(position).fieldName.length > 0) {
                        groupKey = filterList!!.get(position).fieldName
                    } else {
                        groupKey = filterList!!.get(position).id
                    }

                    var selectionTags: List<Tags>? = null
                    var size: Int? = null
                    if (selectedPeopleOptions?.get(groupKey) != null) {
                        selectionTags = selectedPeopleOptions?.get(groupKey)
                       size = selectionTags?.size
                    }

                    if (size == null || size == 0) {
                        txtTabUpdateCount.visibility = View.GONE
                    } else {
                        txtTabUpdateCount.visibility = View.VISIBLE
                     txtTabUpdateCount.text = size.toString()
                    }
                }

              LoungeFragment::class.java.simpleName -> {
                    txtTabUpdateCount.visibility = View.VISIBLE
                    when (position) {
                        0 -> {
                            if (sessionTags.isNotEmpty()) {
                                txtTabUpdateCount.text = AppUtils.formatCount(sessionTags.size)

                            }
                        }
                        1 -> {
                            txtTabUpdateCount.visibility = View.GONE
                        }
                    }
             }
            }
            // Replacing the default tab view is what makes the badge visible; without it only the
            // plain title shows.
            tl.getTabAt(position)!!.customView = v
        }

    }
    /** The chips chosen in the feed's filter list; empty after [resetFilters]. */
    val selectedFilters: ArrayList<Tags>
        get() = sidebarFilterAdapter?.selectedTags ?: arrayListOf()

    /** Reset all of the feed's filter: deselects every chip and redraws the list. */
    fun resetFilters() {
        sidebarFilterAdapter?.clearSelections()
    }

    // Clears only the tab the pager is showing, updates the shared counts and the "applied" text,
    // and tells the host where the screen requires it.
    private fun resetCurrentTab() {
        var selectedTabPosition = layoutBottomSheetDorteRexBinding!!.filterViewPager.getCurrentItem()

       when (screenType) {
           // The sessions screen clears the fragment, rebuilds the badges and recounts from the
           // three lists. For example, 1 track, 2 speakers and 0 tags leave 3 applied.
           BaseFragment3::class.java.simpleName -> {
               val filterFragment =  tabTitlesAndFragmentList.get(selectedTabPosition).fragment as FilterFragment
                filterFragment.clearAllSelections()
               visibleTabCounts!!.get(selectedTabPosition).setText("0")
               visibleTabCounts!!.get(selectedTabPosition).setVisibility(View.GONE)
               tabLayout.removeAllTabs()
               tabLayout.setupWithViewPager(viewPager)
               updateTabBadges(viewPager, tabLayout)

               var filterTypes = sessionFilterTracklist.filter { it.isSelected }.size + sessionFilterSpeakerlist.filter { it.isSelected }.size
               var filterTags = sessionFilterTaglist.filter { it.isSelected }.size

               currentFilterCount =  filterTypes + filterTags

               layoutBottomSheetDorteRexBinding!!.appliedCountText.setText(
                   (currentFilterCount).toString() + " " + resources.getString(
                       R.string.APPLIED
                   ).lowercase(
                       Locale.ROOT
                   )
               )
           }
           DorteRexFragment2::class.java.simpleName -> {
               val filterFragment = tabTitlesAndFragmentList.get(selectedTabPosition).fragment as FilterFragment
               filterFragment.clearAllSelections()
               visibleTabCounts!!.get(selectedTabPosition).setText("0")
               visibleTabCounts!!.get(selectedTabPosition).setVisibility(View.GONE)
               // On the booth screen, clearing tab 0 leaves the tag count as the total and sends
               // an empty list to filterUpdateCallback. Clearing tab 1 leaves the category count
               // and sends an empty list to filterListUpdater; the clear callback runs in both
               // cases.
               if (selectedTabPosition == 0) {
                   appliedCategoryCount = 0
                   currentFilterCount = vbTabNineCount
                   if (tabTitlesAndFragmentList.size > 0) {
                       if (tabTitlesAndFragmentList.get(0).fragment is FilterFragment) {
                           (tabTitlesAndFragmentList.get(0)
                               .fragment as FilterFragment).clearSelectedTags()
                       }
                       interestList.clear()
                       filterUpdateCallback.onSelectionsChanged(interestList)
                       filterClearCallback.onClear()
                   }
                  refreshCategoryTabs()
               } else {
                   vbTabNineCount = 0
                   currentFilterCount = appliedCategoryCount
                   if (tabTitlesAndFragmentList.size > 0) {
                       if (tabTitlesAndFragmentList.get(1).fragment is FilterFragment) {
                           (tabTitlesAndFragmentList.get(1)
                               .fragment as FilterFragment).clearSelectedTags()
                       }
                       industryList.clear()
                       filterListUpdater.updateSelections(industryList)
                       filterClearCallback.onClear()
                   }
                   refreshTagTabs()
               }
               layoutBottomSheetDorteRexBinding!!.appliedCountText.setText(
                   (currentFilterCount).toString() + " " + resources.getString(
                       R.string.APPLIED
                   ).lowercase(
                       Locale.ROOT
                   )
               )
           }
           // On the people screen, the total drops by the number of keys the fragment holds; for
           // example, 5 applied with 2 keys on this tab becomes 3. The group's entry in
           // selectedPeopleOptions is then replaced with an empty list.
           PeopleFragment::class.java.simpleName -> {
               if (filterList!!.size > 0) {
                   var key: String
                   if (filterList!!.get(selectedTabPosition).defaultFieldName.length > 0) {
                       key = filterList!!.get(selectedTabPosition).defaultFieldName
                   } else {
                       key = filterList!!.get(selectedTabPosition).fieldName
                   }
                   val currentFragment = tabTitlesAndFragmentList.get(selectedTabPosition).fragment as FilterFragment
                   val filterKeys = currentFragment.filterKeys
                   var remainingCount = currentFilterCount
                   currentFilterCount = remainingCount - filterKeys.size
                   if (filterKeys.isNotEmpty()) {
                       val allTag = ArrayList<Tags>()
                       for (tag in filterKeys) {
                           val isDefault: Boolean =
                               filterList!!.get(selectedTabPosition).defaultFieldName.length > 0
                           val mTags = Tags(
                               tag,
                               true,
                               filterList!!.get(selectedTabPosition).id,
                               type = key,
                               isDefault = isDefault
                           )
                           remainingCount--
                           allTag.add(mTags)
                       }
                       ( selectedPeopleOptions)?.put(key, ArrayList())
                   }
                    val currentFilterFragment = tabTitlesAndFragmentList.get(
                       selectedTabPosition
                   ).fragment as FilterFragment
                   // Deselects the adapter's visible tags that belong to this group, either
                   // because the key contains the stored interest or industry label or because the
                   // tag's type equals the key. This happens only for adapters from the people
                   // screen with the PEOPLE_FILTER_TAGS type.
                   currentFilterFragment.adapter?.let{
                       for (index in 0 until it.filteredTags.size) {
                           // Labels are read from SessionPrefs under INTEREST_TAB_NAME and
                           // INDUSTRY_LABEL. "interest" and "industry" are used when there is no
                           // preference or it is absent.
                           val Inrstpos = SessionPrefs.fromContext(it.context)?.getString(
                               "INTEREST_TAB_NAME",
                               "interest"
                           ) ?: "interest"
                           val jobtpos = SessionPrefs.fromContext(it.context)?.getString(
                               "INDUSTRY_LABEL",
                               "industry"
                           ) ?: "industry"
                            if (key.contains(Inrstpos, ignoreCase = true) && it.filteredTags.get(index).isSelected
                               || key.contains(jobtpos, ignoreCase = true) && it.filteredTags.get(index).isSelected
                           ) {
                               if (SimpleNameMatcher.matches(PeopleFragment::class, it.cameFrom)) {
                                  if (it.filterType == "PEOPLE_FILTER_TAGS") it.filteredTags.get(index).isSelected =  false
                                  it.selectedTags.clear()
                               }
                           } else   if (key.equals(it.filteredTags.get(index).type, ignoreCase = true)
                               && it.filteredTags.get(index).isSelected
                           ) {
                               if (SimpleNameMatcher.matches(PeopleFragment::class, it.cameFrom)) {
                                  if (it.filterType == "PEOPLE_FILTER_TAGS") it.filteredTags.get(index).isSelected =  false
                                  it.selectedTags.clear()
                               }
                           }
                       }
                       it.notifyDataSetChanged()
                    }
                   // Shows remainingCount, which has dropped by one per key and so equals the new
                   // currentFilterCount.
                   layoutBottomSheetDorteRexBinding!!.appliedCountText.setText(
                       (remainingCount).toString() + " " + resources.getString(
                           R.string.APPLIED
                       ).lowercase(
                           Locale.ROOT
                       )
                   )
                   visibleTabCounts!!.get(selectedTabPosition).setText("0")
                   visibleTabCounts!!.get(selectedTabPosition).setVisibility(View.GONE)
               }
           }
          }
    }

 // Shows the booth total of categories plus tags and rebuilds the tabs so both badges pick up the
 // new counts; refreshTagTabs does the same thing.
 private fun refreshCategoryTabs() {
        layoutBottomSheetDorteRexBinding!!.appliedCountText.text =
            AppUtils.formatCount(
                (appliedCategoryCount + vbTabNineCount)
            ) + " " + resources.getString(
                R.string.APPLIED
            ).lowercase(
                Locale.ROOT
            )
        tabLayout.removeAllTabs()
        tabLayout.setupWithViewPager(viewPager)
        updateTabBadges(viewPager, tabLayout)
    }

  private fun refreshTagTabs() {
      layoutBottomSheetDorteRexBinding!!.appliedCountText.text =
            AppUtils.formatCount(
                (vbTabNineCount + appliedCategoryCount)
            ) + " " + resources.getString(
                R.string.APPLIED
            ).lowercase(
                Locale.ROOT
            )
        tabLayout.removeAllTabs()
        tabLayout.setupWithViewPager(viewPager)
        updateTabBadges(viewPager, tabLayout)
    }

  // The feed screen gets a hand-built view of chips and buttons. Every other screen gets a freshly
  // inflated tab layout, whose binding replaces the one made in onCreateDialog, so later callbacks
  // update this view.
  @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new view has a new viewLifecycleOwner, so the people observers must be able to
        // register again.
        hasLoadedPeopleFilters = false
        if (screenType == FeedsFragment::class.java.simpleName) {
            var sort = ""
            if (arguments != null && requireArguments().containsKey("SelectedFilter")) {
                sort = requireArguments().getString("SelectedFilter").toString()
            }

            val v = inflater.inflate(R.layout.fragment_filter, container, false)

            val rvFilterList = v.findViewById<View>(R.id.rvFilterList) as RecyclerView
            val rvSortList = v.findViewById<View>(R.id.rvSortList) as RecyclerView
            val tvApply = v.findViewById<View>(R.id.tvApply) as TextView
            val tvResetAll = v.findViewById<View>(R.id.tvResetAll) as TextView

           // Turns the APPLY string into title case word by word; for example, "APPLY NOW" becomes
           // "Apply Now".
           tvApply.text = requireContext().getString(R.string.APPLY).split(" ")
                .map {
                    it.lowercase()
                        .capitalize()
                }
                .joinToString(" ")

            // In FlexboxLayoutManager, 0 means row direction, flex-start justification and
            // flex-start alignment, so chips flow left to right and wrap.
            tagsLayoutManager = FlexboxLayoutManager(activity).apply {
                setFlexDirection(0)
            }

            tagsLayoutManager?.setJustifyContent(0)
            tagsLayoutManager?.setAlignItems(0)

            sortLayoutManager = FlexboxLayoutManager(activity).apply {
                setFlexDirection(0)
            }
            sortLayoutManager?.setJustifyContent(0)
            sortLayoutManager?.setAlignItems(0)

            tvApply.setOnClickListener(FilterActionClickListener(this, 0))

            tvResetAll.setOnClickListener(SharedClickListener2(this))
            // Five fixed chips. The last argument of each differs and is what sets them apart (for
            // example, "PHOTO,VIDEO" on the images and videos chip).
            val filterList: ArrayList<Tags> = arrayListOf()
            filterList.add(Tags(getString(R.string.ALL), false, "", "", "ALL"))
            filterList.add(Tags(getString(R.string.IMAGES_AND_VIDEOS), false, "", "", "PHOTO,VIDEO"))
            filterList.add(Tags(getString(R.string.INTRODUCTIONS), false, "", "", "INTRO"))
            filterList.add(Tags(getString(R.string.POLLS), false, "", "", "POLLS"))
            filterList.add(Tags(getString(R.string.MY_POSTS), false, "", "", "mypost"))

            rvFilterList.setLayoutManager(tagsLayoutManager)
            rvSortList.setLayoutManager(sortLayoutManager)

            // The adapter receives this fragment as its listener and the SelectedFilter argument,
            // so the feed's previous choice can be shown as selected.
            sidebarFilterAdapter = SidebarFilterAdapter(
                requireActivity(),
                filterList,
                false,
                this,
                true,
                true,
                true,
                sort
            )

            rvFilterList.setAdapter(sidebarFilterAdapter)

            return v
        } else {
            layoutBottomSheetDorteRexBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(componentContext),
                    R.layout.layout_filter_bottom_sheet,
                    null,
                    false
                )
            val vpTabs = layoutBottomSheetDorteRexBinding!!.filterViewPager
            val tlTabs = layoutBottomSheetDorteRexBinding!!.tabLayoutFilter
            // The people screen needs the host activity's feature list first, because the active
            // interest and industry entries decide the tab layout. A feature counts only when its
            // type contains the word and isActive equals YES, ignoring case.
            if (screenType.equals(
                    PeopleFragment::class.simpleName.toString(),
                    ignoreCase = true
                )
            ) {
                val stateCallResponse = (requireActivity() as BaseBindingActivity<*>)!!.getStateCallResponse()
                if (stateCallResponse != null && stateCallResponse!!.features != null && stateCallResponse!!.features.size > 0) {
                    val featuresList = stateCallResponse!!.features
                    val interestsItem = featuresList.firstOrNull {
                        it != null && it.type?.contains("interest", ignoreCase = true) == true && it.isActive.equals("YES", ignoreCase = true) }
                    val industryItem = featuresList.firstOrNull {
                        it != null && it.type?.contains("industry", ignoreCase = true) == true && it.isActive.equals("YES", ignoreCase = true) }

                    if (interestsItem != null) {
                        fieldName = interestsItem.name.toString()
                        hasInterestField = true

                    }
                    if (industryItem != null) {
                        secondFieldName = industryItem.name.toString()
                        hasIndustryField = true

                    }
                    // initTabs runs after the feature flags and names are set, so the leading
                    // industry and interest tabs are created at their positions.
                    initTabs(vpTabs, tlTabs)
                }
            } else initTabs(vpTabs, tlTabs)
         // Apply hands off to FilterActionClickListener, which reads the public count and callback
         // fields.
         layoutBottomSheetDorteRexBinding!!.applyButton.setOnClickListener(FilterActionClickListener(this, 0))
              return layoutBottomSheetDorteRexBinding!!.root

        }

    }
// Reports people selections keyed by group, with the tab position, field name and filter id they
// came from.
interface PeopleOptionsListener {
    fun onPeopleOptionsSelected(
        options: HashMap<String, List<Tags>>,
        selectedTabPosition: Int,
        categoryFieldName: String,
        filterId: String,
    )
}

    // Receives a list of selected names. resetCurrentTab sends an empty list here when the booth
    // category tab is cleared.
    interface FilterSelectionCallback {
        fun onSelectionsChanged(selectedItems: ArrayList<String>)
    }

  // Same shape as FilterSelectionCallback. The backup fields wire it to the apply handler's
  // speakers and room dates.
  interface FilterResetCallback {
        fun onSelectionsChanged(selectedItems: ArrayList<String>)
    }

    // Signals that a booth tab was cleared, after the emptied selection has been sent.
    interface FilterClearCallback {
        fun onClear()

        /** The same, under the name the Java click handlers call. */
        fun invoke() = onClear()
    }

    // Receives a list of selected names. resetCurrentTab sends an empty list here when the booth
    // tag tab is cleared.
    interface  FilterListUpdater {
        fun updateSelections(selectedItems: ArrayList<String>)

        /** The same, under the name the Java click handlers call. */
        fun setTags(selectedItems: ArrayList<String>) = updateSelections(selectedItems)
    }
    companion object {
        /**
         * Simple class name usable as a fragment tag from Java.
         */
        @JvmField val TAG = FilterBottomSheetFragment::class.java.simpleName
 }
    // Both feed callbacks have empty bodies here; the chips come from the fixed list built in
    // onCreateView.
    override fun onTagsLoaded(tags: ArrayList<Tags>) {
      }
  override fun onRefreshRequested(attached: Boolean){
 }

    // Resets the observer guards so the next view registers its observers again, and clears both
    // view models' disposables before the view goes away.
    override fun onDestroyView() {
        hasLoadedPeopleFilters = false
        interestsObserved = false
        industryObserved = false
        viewModel.disposables.clear()
        profileSettingViewModel.disposables.clear()
        super.onDestroyView()
    }


    // Adds one industry or interest tab. The title goes in at index options unless already
    // present, and the fragment is appended to the tab list, so calls must come in tab order to
    // keep positions aligned.
    fun addTab(
        fieldName138: String,
        fieldNames: ArrayList<String>,
        options: Int
    ){
            if(!titles.contains(fieldName138)){
                titles.add(options,fieldName138)
            }

        var FilterFragment = FilterFragment.newInstance(
            false,
            fieldNames,
            screenType,
            sessionFilterTaglist,
            "PEOPLE_FILTER_TAGS",
            tempFilterMap = selectedPeopleOptions,
            attendeeCategoryFilters = filterList,
            peopleSectionFilter = arrayListOf()
        )
        setSelectionListener(FilterFragment)
        FilterFragment!!.attachFilterCallback(object : FilterFragment.FilterCallback {
            // In this tab's callback, "ADD" raises the total by one and anything else lowers it by
            // one. updateTabCounter then sets this tab's badge from the fragment's keys.
            override fun onLoadPage(newFilters: Int, selectedFilter: String) {
                if (selectedFilter == "ADD") {
                    if (newFilters == 1) currentFilterCount += newFilters else currentFilterCount++
                } else currentFilterCount--
                layoutBottomSheetDorteRexBinding!!.appliedCountText.setText(
                    AppUtils.formatCount(currentFilterCount) + " " + resources.getString(
                        R.string.APPLIED
                    ).lowercase(Locale.ROOT)
                )
                updateTabCounter()
            }

            override fun onClear() {
                resetCurrentTab()
            }
        })
        tabTitlesAndFragmentList.add(FragmentWithTitle(fieldName138, FilterFragment))

    }
    // Sets the badge of the tab the pager shows to the number of keys its fragment holds. When
    // there are none, it also stores an empty list in selectedPeopleOptions under the tab's key
    // (defaultFieldName, then fieldName, then id) and hides the badge.
    private fun updateTabCounter() {
        val currentTabIndex = layoutBottomSheetDorteRexBinding!!.filterViewPager.getCurrentItem()
        var key: String
        if (filterList!!.get(currentTabIndex).defaultFieldName.length > 0) {
            key = filterList!!.get(currentTabIndex).defaultFieldName
        } else if (filterList!!.get(currentTabIndex).fieldName.length > 0) {
            key = filterList!!.get(currentTabIndex).fieldName
        } else {
            key = filterList!!.get(currentTabIndex).id
        }

        val currentSelectedTagCount = (tabTitlesAndFragmentList.get(
            currentTabIndex
        ).fragment as FilterFragment).filterKeys.size
        if (currentSelectedTagCount == 0) {
            selectedPeopleOptions?.put(key, ArrayList())
            visibleTabCounts!!.get(currentTabIndex).setVisibility(View.GONE)
        } else {
            visibleTabCounts!!.get(currentTabIndex).setVisibility(View.VISIBLE)
            visibleTabCounts!!.get(currentTabIndex).setText(currentSelectedTagCount.toString())
        }
    }


}
