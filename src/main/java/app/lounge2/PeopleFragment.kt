package app.lounge2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.adapters.TabPagerAdapter
import app.binding.TabPagerFragmentBinding
import app.ui.BaseBindingActivity
import com.torritra.ecnoviembre2022.R
import com.torritra.models.FragmentWithTitle
import com.torritra.models.chat.FilterFields
import com.torritra.viewmodels.chat.AttendeeViewModel
import com.torritra.viewmodels.people.PeopleFilterViewModel

/**
 * The PEOPLE tab (MainActivity, ViewAllNavigationActivity PEOPLE_FRAGMENT): the attendee directory
 * of DelegatePeopleFragment, titled with the tab's label. The arguments it was opened with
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
        val title = (activity as? BaseBindingActivity<*>)?.getMobileTabLabel("PEOPLE") ?: ""
        val directory = DelegatePeopleFragment().apply { arguments = this@PeopleFragment.arguments }
        val pages = arrayListOf(FragmentWithTitle(title, directory))
        binding.viewPager.adapter = TabPagerAdapter(childFragmentManager, pages)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // A single directory needs no tab strip.
        binding.tabLayout.visibility = View.GONE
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
