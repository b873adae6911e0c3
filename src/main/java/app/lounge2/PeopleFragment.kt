package app.lounge2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapters.TabPagerAdapter
import app.binding.TabPagerFragmentBinding
import app.ui.BaseBindingActivity
import com.torritra.ecnoviembre2022.R
import com.torritra.models.FragmentWithTitle

/**
 * The PEOPLE tab (MainActivity, ViewAllNavigationActivity PEOPLE_FRAGMENT): the attendee directory
 * of DelegatePeopleFragment, titled with the tab's label. The arguments it was opened with
 * (camefrom, TAB, CONTEXT_ID) are handed on to the directory.
 */
class PeopleFragment : InjectableTabFragment() {

    companion object {
        const val INIT_MARKER = 0
        const val DEFAULT_PAGE = 0
    }

    lateinit var binding: TabPagerFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_briefcase, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
