/*
 * Hosts a three-tab pager of contest lists (ongoing, upcoming, ended), each a ContestListFragment2
 * given its status under the "contestStatus" argument, and shows a count badge on each tab.
 * loadContests builds the pager, the tabs and a page listener that resets whichever list is
 * selected, then asks ContestViewModel for the first page and observes the response once per view.
 * Child lists report counts back through onContestSelected, which stores them and rebuilds the tab
 * views. The app bar offset gates pull-to-refresh, and a Timer handed to SponsorAdsScheduler
 * drives the sponsor banner; onPause cancels it and onResume starts a new one.
 */
package app.contest.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.adapters.TabPagerAdapter
import app.binding.ContestViewpagerBinding
import app.chat.RefreshListener
import app.sponsor.SponsorAdsScheduler
import app.ui.BaseBindingActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.ContestType
import com.torritra.models.FragmentWithTitle
import com.torritra.models.feeds.Tags
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.viewmodels.contest.ContestViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import java.util.Timer
import androidx.core.content.ContextCompat

/**
 * Registers itself as the app bar offset listener and as the listener each child list calls with
 * its count.
 */
class ContestPagerFragment : InjectableFragmentBase(),
    AppBarLayout.OnOffsetChangedListener,
    ContestListFragment2.ContestListener {

    lateinit var  fragmentLayoutBinding: ContestViewpagerBinding

    lateinit var  contextToPass: Context

    private val contestViewModel: ContestViewModel by viewModels()

    private val stateCallViewModel: StateCallViewModel by viewModels()

    /**
     * Stops a second ResponseObserver from being registered when loadContests runs again on the
     * same view; onDestroyView resets it so a new view observes again.
     */
    private var isObserving = false
    /**
     * Badge numbers for tabs 0, 1 and 2; set by onContestSelected and zeroed when the view is
     * destroyed.
     */
    private var ongoingCount = 0
    private var upcomingCount = 0
    private var endedCount = 0

    /**
     * Null after onPause, which is how onResume knows to create a new timer and restart the
     * banner.
     */
    private var timer: Timer? = null

    /**
     * Kept so a later loadContests can remove the previous listener before adding its own, rather
     * than stacking them.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null


    /**
     * Rebuilds every tab's custom view from its title plus a stored count chosen by index: 0 shows
     * ongoingCount, 1 upcomingCount, and any higher index endedCount. The pager must already have
     * an adapter.
     */
    private fun setupTabs( pager: ViewPager) {
        // Populates the tabs from the adapter's page titles; the loop then replaces each tab's
        // content with a custom view that keeps that title.
        fragmentLayoutBinding.tabLayout.setupWithViewPager(pager)
        val tabPagerAdapter = pager.adapter!!
        for (i in 0 until tabPagerAdapter.count) {
            val tab: TabLayout.Tab = fragmentLayoutBinding.tabLayout.getTabAt(i)!!
            val title = tab.text

            // Inflated without a parent because it is attached as the tab's custom view below.
            val view: View = layoutInflater.inflate(R.layout.filter_tab_custom_view, null)
            val tabTitle: TextView = view.findViewById(R.id.tab_tittle)
            val tabCount: TextView = view.findViewById(R.id.tab_applied_filter_count)

            tabTitle.text = title
            when (i) {
                0 -> tabCount.text = ongoingCount.toString()
                1 -> tabCount.text = upcomingCount.toString()
                else -> tabCount.text = endedCount.toString()
            }
            tabCount.visibility = View.VISIBLE
            fragmentLayoutBinding.tabLayout.getTabAt(i)!!.customView = view

        }
    }


    /**
     * Creates new child fragments on every call, replacing the pager contents; the order of the
     * three adds fixes the tab indexes that setupTabs uses for the counts.
     */
    fun loadContests() {

        val contestFragmentList: ArrayList<FragmentWithTitle> = arrayListOf()

        val ongoingListFragment = ContestListFragment2()
        ongoingListFragment.listener = this
        val ongoingBundle = Bundle()
        // onContestSelected compares against the same ContestStatus strings placed here.
        ongoingBundle.putString("contestStatus", ContestStatus.ONGOING.toString())
        ongoingListFragment.arguments = ongoingBundle

        contestFragmentList.add(FragmentWithTitle(getString(R.string.ONGOING), ongoingListFragment))

        val upcomingListFragment = ContestListFragment2()
        upcomingListFragment.listener = this
        val upcomingBundle = Bundle()
        upcomingBundle.putString("contestStatus", ContestStatus.UPCOMING.toString())
        upcomingListFragment.arguments = upcomingBundle

        contestFragmentList.add(
            FragmentWithTitle(
                getString(R.string.UPCOMING),
                upcomingListFragment
            )
        )

        val endedListFragment = ContestListFragment2()
        endedListFragment.listener = this
        val endedBundle = Bundle()
        endedBundle.putString("contestStatus", ContestStatus.ENDED.toString())
        endedListFragment.arguments = endedBundle

        contestFragmentList.add(FragmentWithTitle(getString(R.string.ENDED), endedListFragment))

        val pagerAdapter = TabPagerAdapter(childFragmentManager, contestFragmentList)
        fragmentLayoutBinding.viewPager.adapter = pagerAdapter
        // With three pages the limit is 2, so all three lists stay alive instead of being
        // recreated when swiping.
        fragmentLayoutBinding.viewPager.offscreenPageLimit = pagerAdapter.count - 1
        setupTabs(fragmentLayoutBinding.viewPager)

        pageChangeListener?.let { fragmentLayoutBinding.viewPager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            // Resets the selected page's type filter and reloads its contests from the first page
            override fun onPageSelected(p0: Int) {
                // isAdded skips the reset once this host fragment is no longer attached.
                if (contestFragmentList[p0].fragment is ContestListFragment2 && isAdded) {

                    val fragment = contestFragmentList[p0].fragment as ContestListFragment2

                    // The type is cleared and the tag list rebuilt with ALL first, the only tag
                    // built with the extra true argument.
                    fragment.contestType = ""

                    val list: MutableList<Tags> = ArrayList()
                    list.add(Tags(fragment.getString(R.string.ALL), ContestType.ALL.name, true))
                    list.add(Tags(fragment.getString(R.string.ENTRY), ContestType.ENTRY.name))
                    list.add(Tags(fragment.getString(R.string.RESPONSE), ContestType.RESPONSE.name))
                    list.add(Tags(fragment.getString(R.string.QUIZ),  ContestType.QUIZ.name))

                    val feedAdapter = fragment.feedAdapter
                    if (feedAdapter != null) {
                        feedAdapter.tags.clear()
                        feedAdapter.tags.addAll(list)
                        feedAdapter.notifyDataSetChanged()
                    }

                    // Dropping held items and the adapter and rewinding page to 0 makes the
                    // following loadContests start from the first page.
                    fragment.contests?.clear()
                    fragment.adapter = null

                    fragment.page = 0
                    fragment.loadContests()
                }
            }
        }
        fragmentLayoutBinding.viewPager.addOnPageChangeListener(pageChangeListener!!)

        // The header uses the activity's label for "ENGAGE" only when the host is a
        // BaseBindingActivity; otherwise the layout's title stays.
        if(requireActivity() is BaseBindingActivity<*>) {
            fragmentLayoutBinding.header.title = (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("ENGAGE")
        }

        // Requests the first page of 10 contests, wrapped in Payload and then Request.
        val contestRequest = ContestRequest()
        contestRequest.limit = 10
        contestRequest.page = 0

        val data = Payload(contestRequest)
        val payloadRequest = Request(data)

        contestViewModel.loadContests(payloadRequest)

        if (!isObserving) {
            isObserving = true
            // Tied to viewLifecycleOwner, so the observer lasts only as long as the current view.
            contestViewModel.contestResponse.observe(
                viewLifecycleOwner,
                ResponseObserver(this)
            )
        }

    }


    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Pull-to-refresh is on only when the app bar is fully expanded (offset 0); any other
        // offset, such as -40, turns it off.
        fragmentLayoutBinding.swipeRefreshLayout.isEnabled = verticalOffset == 0
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {



        fragmentLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.contest_viewpager_fragment_layout,
                null,
                false
            )

        // Saved for the color lookup in onViewCreated.
        contextToPass = requireContext()

        // Created here so onViewCreated can reuse it for the first banner run.
        timer = Timer()

        return fragmentLayoutBinding.root
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view model's subscriptions with the view and resets the observe flag and
        // counts, so a recreated view starts at zero and observes again.
        contestViewModel.disposables.clear()

        isObserving = false

        ongoingCount = 0
        upcomingCount = 0
        endedCount = 0
    }

    override fun onPause() {
        super.onPause()
        // Removed here and re-added in onResume, so offset callbacks arrive only while resumed.
        fragmentLayoutBinding.appBarLayout.removeOnOffsetChangedListener(this)
        timer?.cancel()
        timer = null
    }

    override fun onResume() {
        super.onResume()

        fragmentLayoutBinding.appBarLayout.addOnOffsetChangedListener(this)
        // True only after an onPause; on the first resume the timer from creation is still set, so
        // the banner is not started a second time.
        if (timer == null) {
            val newTimer = Timer()
            timer = newTimer
            // Clears earlier observers on stateCallResponse before the scheduler is started again
            // with the same view model.
            stateCallViewModel.stateCallResponse.removeObservers(viewLifecycleOwner)
            SponsorAdsScheduler().startSponsorAds(viewLifecycleOwner, stateCallViewModel, requireActivity(), requireContext(), "ENGAGE", fragmentLayoutBinding.qualaRioBanner.viewpagersponsoredBanner, newTimer)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        fragmentLayoutBinding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                contextToPass,
                R.color.appColor
            )
        )

        // Uses the timer from onCreateView, or creates and stores one when it is null, so onPause
        // cancels the timer this run uses.
        SponsorAdsScheduler().startSponsorAds(viewLifecycleOwner, stateCallViewModel, requireActivity(), requireContext(), "ENGAGE", fragmentLayoutBinding.qualaRioBanner.viewpagersponsoredBanner, timer ?: Timer().also { timer = it })

        loadContests()

        fragmentLayoutBinding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this))

    }


    /**
     * Stores a count reported by a child, picked by its status string, then rebuilds all tab
     * views; e.g. (5, UPCOMING) sets upcomingCount to 5 and tab 1 shows 5. An unmatched type
     * changes no count but still rebuilds the tabs.
     */
    override fun onContestSelected(position: Int, type: String) {
        if (type == ContestStatus.UPCOMING.toString()) {
            upcomingCount = position
        } else if (type == ContestStatus.ONGOING.toString()) {
            ongoingCount = position
        } else if (type == ContestStatus.ENDED.toString()) {
            endedCount = position
        }
        setupTabs(fragmentLayoutBinding.viewPager)
    }

}
