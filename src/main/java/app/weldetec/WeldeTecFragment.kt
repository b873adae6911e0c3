/*
 * Builds a tabbed exhibitor screen whose tabs depend on two stored flags, manageProfile and
 * showAnalytics. onCreateView reads the flags, picks a matching title array and an adapter holding
 * the same pages in the same order, binds the tab layout to the pager and replaces each tab with a
 * custom styled view. TabTextStyleListener later rewrites those custom views using tabTitles. A
 * page passed in the arguments is selected at the end of onCreateView and again in onViewCreated.
 */
package app.weldetec

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.binding.FragmentWeldeTecBinding
import app.util.SessionPrefs
import com.torritra.ecnoviembre2022.R
import androidx.fragment.app.FragmentPagerAdapter

class WeldeTecFragment : InjectedTabFragment() {

    lateinit var binding: FragmentWeldeTecBinding
    /**
     * Titles by tab position. The adapter's getPageTitle and the custom tab views both index into
     * this array, so it must hold at least as many entries as the adapter count.
     */
    var tabTitles = arrayOf<String>()
    var currentPage = 0
    var showAnalytics = 0
    var manageProfile = 0
    /**
     * Selects the page given by the EC_NAVIGATION_PAGE argument. It needs binding to be inflated,
     * and it leaves currentPage and the pager untouched when the key is absent.
     */
    private fun selectPageFromArguments() {
        if (arguments != null && requireArguments().containsKey("EC_NAVIGATION_PAGE")) {
            currentPage = arguments?.getInt("EC_NAVIGATION_PAGE")!!
            binding.viewPagerWeldeTec.currentItem = currentPage
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_exhibitor_central,
                null,
                false
            )
            // Both flags default to 0 when unset, and SessionPrefs.getInstance must return
            // non-null here or the !! throws.
            manageProfile = SessionPrefs.getInstance(requireContext())!!
                .getInt("isManageProfile", 0)
            showAnalytics = SessionPrefs.getInstance(requireContext())!!
                .getInt("isShowAnalytics", 0)

             // There are four cases: (0,1) gives two tabs, (0,0) gives one and (1,0) gives five.
             // Any other pair, such as (1,1) or a value other than 0 or 1, falls to the six-tab
             // branch.
             if (manageProfile == 0 && showAnalytics == 1) {
                tabTitles = arrayOf(
                    resources.getString(R.string.ANALYTICS),
                    resources.getString(R.string.TEAM_MEMBERS)
                )
            }
            else if(manageProfile == 0 && showAnalytics == 0){
                tabTitles = arrayOf(
                    resources.getString(R.string.TEAM_MEMBERS)
                )
            }
            else if(manageProfile == 1 && showAnalytics == 0){
                tabTitles = arrayOf(
                    resources.getString(R.string.EDIT_PROFILE),
                    resources.getString(R.string.TEAM_MEMBERS),
                    resources.getString(R.string.PRODUCT_AND_SERVICES),
                    resources.getString(R.string.PRODUCT_VIDEOS),
                    resources.getString(R.string.ENGAGEMENT)
                )
            }
            else{
                tabTitles = arrayOf(
                    resources.getString(R.string.ANALYTICS),
                    resources.getString(R.string.EDIT_PROFILE),
                    resources.getString(R.string.TEAM_MEMBERS),
                    resources.getString(R.string.PRODUCT_AND_SERVICES),
                    resources.getString(R.string.PRODUCT_VIDEOS),
                    resources.getString(R.string.ENGAGEMENT)
                )
            }


            val mViewPager = binding.viewPagerWeldeTec
            val tabLayout = binding.tabWeldeTec
            // Repeats the same four-way choice as the titles. Each branch must add pages in the
            // same order as its title array, since position n shows mFragmentList[n] under
            // tabTitles[n].
            if(manageProfile == 0 && showAnalytics == 1) {
                val adapter = ExhibitorPagerAdapter(childFragmentManager, 2)
                repeat(2) {
                    if (it == 0) {
                        adapter.addFragment(
                            WeldeTecAnalyticsFragment()
                        )
                    } else {
                        adapter.addFragment(
                            ExhibitorTeamMemberFragment()
                        )

                    }
                }
                mViewPager.adapter = adapter
            }
            else if(manageProfile == 0 && showAnalytics == 0){
                val adapter = ExhibitorPagerAdapter(childFragmentManager, 1)
                adapter.addFragment(
                    ExhibitorTeamMemberFragment()
                )
                mViewPager.adapter = adapter
            }
            else if(manageProfile==1 && showAnalytics == 0){
                // For example, manageProfile 1 and showAnalytics 0 give five pages, with the
                // team-member list at position 1 matching TEAM_MEMBERS in the titles.
                val adapter = ExhibitorPagerAdapter(childFragmentManager, 5)
                repeat(5) {
                    if (it == 0) {
                        adapter.addFragment(
                            WeldeTecEditProfileFragment()
                        )
                    } else if(it == 1){
                        adapter.addFragment(
                            ExhibitorTeamMemberFragment()
                        )
                    }
                    else if(it == 2) {
                        adapter.addFragment(
                            WeldeTecProductAndServiceFragment()
                        )
                    }
                    else if(it == 3){
                        adapter.addFragment(
                            WeldeTecProductVideosFragment()
                        )
                    }
                    else{
                        adapter.addFragment(
                            WeldeTecEngagementFragment()
                        )
                    }

                }
                mViewPager.adapter = adapter
            }
            else{
                // In the six-tab case with both flags set to 1, position 2 is the team-member
                // page, so an EC_NAVIGATION_PAGE of 2 opens it.
                val adapter = ExhibitorPagerAdapter(childFragmentManager, 6)
                repeat(6) {
                    if (it == 0) {
                        adapter.addFragment(
                            WeldeTecAnalyticsFragment()
                        )
                    } else if(it == 1){
                        adapter.addFragment(
                            WeldeTecEditProfileFragment()
                        )
                    }
                    else if(it == 2) {
                        adapter.addFragment(
                            ExhibitorTeamMemberFragment()
                        )
                    }
                    else if(it == 3){
                        adapter.addFragment(
                            WeldeTecProductAndServiceFragment()
                        )
                    }
                    else if(it == 4){
                        adapter.addFragment(
                            WeldeTecProductVideosFragment()
                        )
                    }
                    else{
                        adapter.addFragment(
                            WeldeTecEngagementFragment()
                        )
                    }

                }
                mViewPager.adapter = adapter
            }


            // Setting up the tab layout creates one tab per adapter page, so this has to come
            // before getTabAt below.
            tabLayout.setupWithViewPager(binding.viewPagerWeldeTec)
            tabLayout.setupWithViewPager(mViewPager)
            // The count comes from the adapter, not the title array, so a shorter array would
            // throw on tabTitles[tabIndex].
            val tabsCount: Int = mViewPager.adapter!!.count
            if (tabsCount > 0) {
                for (tabIndex in 0 until tabsCount) {
                    val tabTitle: String = tabTitles[tabIndex]
                    // Each tab gets its own inflated view, and the tvTabWeldeTecTitle id inside it
                    // is what TabTextStyleListener looks up when the selection changes.
                    val view = layoutInflater.inflate(
                        R.layout.layout_tab_exhibitor_central_bottomsheet,
                        null
                    )
                    val textView: TextView =
                        view.findViewById(R.id.tvTabWeldeTecTitle)
                    val typeface = Typeface.createFromAsset(
                        requireContext().assets,
                        "fonts/circular_std_medium.ttf"
                    )
                    textView.text = tabTitle
                    textView.gravity = Gravity.CENTER
                    textView.typeface = typeface
                    // A size in sp scales with the user's font-size setting.
                    textView.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        14f
                    )
                    tabLayout.getTabAt(tabIndex)!!.customView = view
                }

            }
            // Starts on the first page; selectPageFromArguments right after this overrides it when
            // an argument is given.
            mViewPager.setCurrentItem(0)
            mViewPager.addOnPageChangeListener(EmptyPageChangeListener())

            tabLayout.addOnTabSelectedListener(TabTextStyleListener(tabLayout, this))
            selectPageFromArguments()
        return binding.root
    }

    // Behavior 1: only the currently visible fragment is resumed
    inner class ExhibitorPagerAdapter(fm: FragmentManager, private var tabCount: Int) :
        FragmentPagerAdapter(fm, 1) {
        /**
         * Pages in tab order. getItem returns these same instances, so addFragment must be called
         * tabCount times before the pager asks for items.
         */
        private val mFragmentList: ArrayList<Fragment> = ArrayList()
        /**
         * The reported count is the constructor value, not the list size.
         */
        override fun getCount(): Int {
            return tabCount
        }

        /**
         * As an inner class, the adapter reads the enclosing fragment's tabTitles.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        fun addFragment(fragment: Fragment) {
            mFragmentList.add(fragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Selects the argument page a second time once the view exists.
        selectPageFromArguments()

    }
}
