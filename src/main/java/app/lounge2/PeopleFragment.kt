package app.lounge2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.adapters.TabPagerAdapter
import app.binding.TabPagerFragmentBinding
import app.fragments.FilterBottomSheetFragment
import app.ui.BaseBindingActivity
import com.torritra.ecnoviembre2022.R
import com.torritra.models.FragmentWithTitle
import com.torritra.models.chat.FilterFields
import com.torritra.models.feeds.Tags
import com.torritra.viewmodels.chat.AttendeeViewModel
import com.torritra.viewmodels.people.PeopleFilterViewModel

/**
 * The PEOPLE tab (MainActivity, ViewAllNavigationActivity PEOPLE_FRAGMENT): a page per people
 * section of the tab (ATTENDEES: the directory of DelegatePeopleFragment; SPEAKERS: the speaker
 * list of LiveRoomFragment), the one named by TAB shown first. The arguments it was opened with
 * (camefrom, TAB, CONTEXT_ID) are handed on to the directory. Each attendee page the directory
 * loads brings the event's filter fields (FilterObserver): the first field's people filter list
 * is fetched with them, for the people filter sheet.
 */
class PeopleFragment : InjectableTabFragment() {

    companion object {
        const val INIT_MARKER = 0
        const val DEFAULT_PAGE = 0
    }

    lateinit var binding: TabPagerFragmentBinding

    /** The directory's attendee view model: DelegatePeopleFragment keeps it in this fragment. */
    val attendeeViewModel: AttendeeViewModel by viewModels()
    val peopleFilterViewModel: PeopleFilterViewModel by viewModels()

    /** The attendee filter fields of the last attendee page; the first one's id is filterId. */
    var filterFields = ArrayList<FilterFields>()
    var filterId = ""

    /** The member group the filter lists are scoped to (sidebarId); empty for all groups. */
    var memberId = ""

    /** The people filter list of the filterId field. */
    var attendeeCategoryTags = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_briefcase, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attendeeViewModel.attendees.observe(viewLifecycleOwner, FilterObserver(this, 0))
        val host = activity as? BaseBindingActivity<*>
        val title = host?.getMobileTabLabel("PEOPLE") ?: ""
        // One page per people section of the event's PEOPLE tab: the attendee directory and the speakers.
        val sections = host?.getWebTabs(host.getStateCallResponse())?.find { it?.eventSectionMetaName == "PEOPLE" }?.eventSubsections.orEmpty()
        val pages = ArrayList<FragmentWithTitle>()
        val pageSections = ArrayList<String>()
        for (section in sections) {
            val page = when (section.eventSubectionMetaName) {
                "ATTENDEES" -> DelegatePeopleFragment().apply { arguments = this@PeopleFragment.arguments }
                "SPEAKERS" -> LiveRoomFragment()
                else -> continue
            }
            pages.add(FragmentWithTitle(section.label ?: title, page))
            pageSections.add("${section.eventSubectionMetaName}")
        }
        if (pages.isEmpty()) pages.add(FragmentWithTitle(title, DelegatePeopleFragment().apply { arguments = this@PeopleFragment.arguments }))
        binding.viewPager.adapter = TabPagerAdapter(childFragmentManager, pages)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // A single page needs no tab strip.
        binding.tabLayout.visibility = if (pages.size > 1) View.VISIBLE else View.GONE
        // TAB names the section to open on ("Speaker" from the reception's speakers view-all).
        val tab = arguments?.getString("TAB").orEmpty().uppercase()
        val chosen = pageSections.indexOfFirst { tab.isNotEmpty() && it.startsWith(tab) }
        if (chosen > 0) binding.viewPager.currentItem = chosen
    }

    /** What the people filter sheet has applied, by field; kept for its next opening. */
    val peopleFilterOptions = HashMap<String, List<Tags>>()

    /**
     * Opens the people filter sheet (its tabs: the interest and industry features, then the
     * event's filter fields, the first one's values loaded here); what it applies narrows
     * [directory]'s list.
     */
    fun showPeopleFilter(directory: DelegatePeopleFragment) {
        // the sheet tells people screens only through peopleOptionsListener; its other callbacks serve other screens
        val unused = object : FilterBottomSheetFragment.FilterListUpdater, FilterBottomSheetFragment.FilterSelectionCallback,
            FilterBottomSheetFragment.FilterResetCallback, FilterBottomSheetFragment.FilterClearCallback {
            override fun updateSelections(selectedItems: ArrayList<String>) {}
            override fun onSelectionsChanged(selectedItems: ArrayList<String>) {}
            override fun onClear() {}
        }
        val applied = object : FilterBottomSheetFragment.PeopleOptionsListener {
            override fun onPeopleOptionsSelected(options: HashMap<String, List<Tags>>, selectedTabPosition: Int, categoryFieldName: String, filterId: String) =
                directory.applyTagFilters(options)
        }
        val sheet = FilterBottomSheetFragment(PeopleFragment::class.java.simpleName, unused, unused, unused, unused,
            peopleOptionsListener = applied, selectedPeopleOptions = peopleFilterOptions)
        // the sheet puts its own tabs in front of the fields it is given, so it gets a copy
        sheet.arguments = Bundle().apply {
            putSerializable("ATTENDEE_CATEGORY", ArrayList(filterFields))
            putSerializable("ATTENDEE_CATEGORY_TAG", ArrayList(attendeeCategoryTags))
            putString("FILTER_ID", filterId)
            putString("MEMBER_ID", memberId)
            putString("SIDEBAR_ID", memberId)
        }
        sheet.show(childFragmentManager, FilterBottomSheetFragment.TAG)
    }

    /**
     * The directory's online-only toggle collapses the tab strip; expanded, the strip shows again
     * only when there is more than one page to switch between.
     */
    fun setHeaderCollapsed(collapsed: Boolean) {
        val pageCount = binding.viewPager.adapter?.count ?: 0
        binding.tabLayout.visibility = if (!collapsed && pageCount > 1) View.VISIBLE else View.GONE
    }
}
