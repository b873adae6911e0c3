/*
 * Builds a tabbed pager of DorteRexFragment pages under a search bar with a filter badge and a
 * sponsor banner. onCreateView inflates the layout and creates a Timer. onViewCreated reads the
 * arguments, tints the search field and builds the page list. It makes either one untabbed page or
 * one page per lounge tab name of the host activity. It then wires the adapter, the tab labels,
 * the filter button and the sponsor ads. Each page reports filter changes back through the
 * listener callbacks, which replace the held tag and category lists. onPause cancels the timer and
 * sets it to null, and onResume starts the ads again only when the timer is null.
 */
package dorterex

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.RoundedDrawableFactory
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.adapters.TitledFragmentAdapter
import app.binding.BaseMainTabsBinding
import app.exhibitor.engage.DispatchClickListener
import app.sponsor.SponsorAdsScheduler
import app.ui.BaseBindingActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torritra.ecnoviembre2022.R
import com.torritra.models.FragmentWithTitle
import com.torritra.models.feeds.Tags
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.viewmodels.statecall.StateCallViewModel
import theme.ThemeColors
import java.util.Timer
import io.reactivex.disposables.CompositeDisposable
import app.listeners.SharedClickListener

/**
 * Hosts one DorteRexFragment page per tab in a ViewPager2. It is each page's FilterListener,
 * so it holds the tag and category filters the pages report and shows the filter badge.
 */
class DorteRexFragment2 : BaseExhibitorFragment(), DorteRexFragment.FilterUpdateListener {

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Scoped to this fragment and passed to SponsorAdsScheduler each time the ads start.
     */
    private val viewModel: StateCallViewModel by viewModels()

    /**
     * Kept equal to the current pager position by the page change callback. It starts at the first
     * page.
     */
    var selectedIndex = 0
    /**
     * Set in onCreateView, cancelled and nulled in onPause, and recreated in onResume.
     * onViewCreated reads it with !!, so it must be set before then.
     */
    private var timer: Timer? = null

    /**
     * Assigned in onCreateView. Any read through binding before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentLayoutBinding: BaseMainTabsBinding

    lateinit var adapter: TitledFragmentAdapter

    var urlList = ArrayList<String>()
    var categoryNames = ArrayList<String>()
    var categoryIds = ArrayList<String>()
    /**
     * Filled from the "CategoryList" argument and passed unchanged to the single page in view-all
     * mode.
     */
    var CategoryList = ArrayList<String>()
    var categories = ArrayList<Tags>()
    var sectionNames = ArrayList<String>()
    var sectionId = ArrayList<String>()
    var tags = ArrayList<Tags>()
    @JvmField
    var cameFrom = ""
    var title = ""

    /**
     * Shared with the adapter and the tab mediator, so its index is the tab position. It is
     * cleared and rebuilt in onViewCreated.
     */
    val fragments = ArrayList<FragmentWithTitle>()
    /**
     * clear() disposes the held subscriptions but leaves the container usable, so a later resume
     * can add to it again.
     */
    private val subscriptions = CompositeDisposable()
    @JvmField
    var subsections = ArrayList<EventSubsectionsItem>()

    val binding: BaseMainTabsBinding
        get() = fragmentLayoutBinding

    /**
     * A count of 3 shows the badge with "3" on a rounded background in the theme's primary color.
     * A count of 0 or less hides it.
     */
    fun updateBadge(count: Int) {
        if (count > 0) {
            binding.searchLayout.filterBadge.background = RoundedDrawableFactory.createRoundedDrawable(
                ThemeColors.getColor(
                    requireContext(),
                    getString(R.string.PRIMARY_COLOR)
                ),
                resources.getDimension(R.dimen._500sdp),
                0, ContextCompat.getColor(requireContext(), R.color.color_20_black), 1
            )
            binding.searchLayout.filterBadge.visibility = View.VISIBLE
            binding.searchLayout.filterBadgeCount.text = count.toString()
        } else {
            binding.searchLayout.filterBadge.visibility = View.GONE
        }
    }

    override fun onTagsUpdated(tagList: ArrayList<Tags>) {
        // The list is cleared before the copy, so the held object keeps only the latest report and
        // gains no duplicates.
        tags.clear()
        tags.addAll(tagList)
    }

    override fun onCategoriesUpdated(categoryList: ArrayList<Tags>) {
        categories.clear()
        categories.addAll(categoryList)
    }

    override fun onFiltersCleared() {
        // Passing zero takes the hide branch of updateBadge.
        updateBadge(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without a parent and returned, so the framework attaches it.
        fragmentLayoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_layout, null, false)
        // This screen shows the pager in place of the plain content container.
        binding.contentContainer.visibility = View.GONE
        binding.viewPager2.visibility = View.VISIBLE
        // Fresh lists on each view creation, so filters from an earlier view do not carry over.
        tags = ArrayList()
        categories = ArrayList()
        timer = Timer()
        return binding.root
    }

    override fun onPause() {
        subscriptions.clear()
        timer?.cancel()
        timer = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A cancelled timer cannot schedule again, so the ads restart on a new one.
        if (timer == null) {
            timer = Timer()
            // All observers tied to the view lifecycle owner are dropped from stateCallResponse
            // before the ads restart on the new timer.
            viewModel.stateCallResponse.removeObservers(viewLifecycleOwner)
            SponsorAdsScheduler().startSponsorAds(
                viewLifecycleOwner, viewModel, requireActivity(), requireContext(),
                "VIRTUAL_BOOTH", binding.qualaRioBanner.viewpagersponsoredBanner, timer!!
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A value is read only when its key exists. Otherwise the field keeps its default, and a
        // null string falls back to "".
        arguments?.let {
            if (it.get("camefrom") != null) {
                cameFrom = it.getString("camefrom") ?: ""
            }
            if (it.get("TITLE") != null) {
                title = it.getString("TITLE") ?: ""
            }
            if (it.get("CategoryList") != null) {
                CategoryList = it.getStringArrayList("CategoryList") ?: ArrayList()
            }
        }
        val context: Context = requireContext()
        val color = ThemeColors.getColor(
            context,
            context.getString(R.string.PRIMARY_COLOR)
        )
        // Only shape, gradient and color backgrounds get the primary color. Any other drawable
        // type is left as it is.
        val background: Drawable? = binding.searchLayout.searchEditText.background
        if (background is ShapeDrawable) {
            // cast to 'ShapeDrawable'
            val shapeDrawable: ShapeDrawable = background as ShapeDrawable
            shapeDrawable.paint.color = color
        } else if (background is GradientDrawable) {
            // cast to 'GradientDrawable'
            val gradientDrawable: GradientDrawable = background as GradientDrawable
            gradientDrawable.setColor(color)
        } else if (background is ColorDrawable) {
            val colorDrawable: ColorDrawable = background as ColorDrawable
            colorDrawable.color = color
        }
        // The field is clickable but cannot take focus. A tap goes to DispatchClickListener
        // instead of opening the keyboard.
        binding.searchLayout.searchEditText.setOnClickListener(DispatchClickListener(context, this))
        binding.searchLayout.searchEditText.setText("")
        binding.searchLayout.searchEditText.isFocusable = false
        binding.searchLayout.searchEditText.isFocusableInTouchMode = false
        binding.searchLayout.searchEditText.isEnabled = true
        binding.searchLayout.searchEditText.isClickable = true
        // Both lists are cleared so that a new view does not duplicate the pages.
        fragments.clear()
        subsections.clear()

        // View-all mode hides the tabs and builds one page titled with the TITLE argument.
        if (cameFrom == "ViewAllNavigationActivity") {
            binding.tabLayout.visibility = View.GONE
            val b1: Bundle
            // This local hides the sectionId field. A missing key gives 0, and a present key gives
            // its int value.
            val sectionId =
                if (arguments != null && arguments?.containsKey("EVENT_SECTION_ID")!!) {
                    arguments?.getInt("EVENT_SECTION_ID") ?: -1
                } else {
                    0
                }
            val subsectionId =
                if (arguments != null && arguments?.containsKey("EVENT_SUB_SECTION_ID")!!) {
                    arguments?.getInt("EVENT_SUB_SECTION_ID") ?: -1
                } else {
                    0
                }

            b1 = Bundle()
            b1.putInt("EVENT_SUB_SECTION_ID", subsectionId)
            b1.putInt("EVENT_SECTION_ID", sectionId)
            b1.putStringArrayList("CategoryList", CategoryList)
            val dorteRexFragment = DorteRexFragment()
            dorteRexFragment.arguments = b1
            // Each page reports filter changes to this fragment.
            dorteRexFragment.listener = this
            val pair: FragmentWithTitle = FragmentWithTitle(title, dorteRexFragment)
            fragments.add(pair)
        } else if (activity is BaseBindingActivity<*>) {
            val activity: BaseBindingActivity<*> = activity as BaseBindingActivity<*>
            // A tab makes a page only when eventSubsections has a non-null entry at its index.
            // With 3 tab names and 2 subsections, this gives 2 pages titled with names 0 and 1.
            if (activity.loungeTabNames?.isNotEmpty() == true) {
                val len: Int = activity.loungeTabNames.size
                if (len > 0) {
                    for (i in 0 until len) {
                        val tabName: ArrayList<String> = ArrayList<String>()
                        if (activity.eventSubsections?.isNotEmpty() == true) {
                            if ((activity.eventSubsections?.size ?: 0) > i) {
                                activity.eventSubsections?.get(i)?.let { subsection ->
                                    subsections.add(subsection)
                                    // one category name per index of the subsection's category list
                                    val indices = activity.eventSubsections?.get(i)?.categoryList?.let {
                                        it.indices
                                    } ?: ArrayList<Int>()
                                    for (index in indices as Iterable<Number>) {
                                        tabName.add(
                                            activity.eventSubsections?.get(
                                                i
                                            )?.categoryList?.get(
                                                index.toInt()
                                            )?.exhibitorCategoryName ?: ""
                                        )
                                    }
                                    // Both ids come from the subsection's first category. A null
                                    // or empty category list gives null, which is stored as -1.
                                    val subscectionId = subsections[i].categoryList?.let {
                                        if (it.isNotEmpty()) {
                                            subsections[i].categoryList?.get(0)?.eventSubsectionId?.toInt()
                                        } else {
                                            null
                                        }
                                    }
                                    val mSectionId = subsections[i].categoryList?.let {
                                        if (it.isNotEmpty()) {
                                            subsections[i].categoryList?.get(0)?.eventSectionId?.toInt()
                                        } else {
                                            null
                                        }
                                    }
                                    val b1 = Bundle()
                                    b1.putInt("EVENT_SUB_SECTION_ID", subscectionId ?: -1)
                                    b1.putInt("EVENT_SECTION_ID", mSectionId ?: -1)
                                    // The page gets this subsection's category names as its
                                    // CategoryList.
                                    b1.putStringArrayList("CategoryList", tabName)
                                    val dorteRexFragment = DorteRexFragment()
                                    dorteRexFragment.arguments = b1
                                    dorteRexFragment.listener = this
                                    val pair: FragmentWithTitle = FragmentWithTitle(
                                        activity.loungeTabNames[i],
                                        dorteRexFragment
                                    )
                                    fragments.add(pair)
                                }
                            }
                        }
                    }
                }
            }
        }
        // The adapter uses the child fragment manager and this fragment's lifecycle to host the
        // pages.
        adapter = TitledFragmentAdapter(childFragmentManager, lifecycle, fragments)
        // With the default limit, pages away from the visible one are created only when needed.
        binding.viewPager2.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        binding.viewPager2.adapter = adapter
        // attach() builds the tabs at once because the adapter is already set. Each label is the
        // title of the page at that position.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager2
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = fragments[position].title
        }.attach()

        // replace each tab's label with the custom text view layout
        binding.viewPager2.adapter?.let { pagerAdapter ->
            for (i in 0 until pagerAdapter.itemCount) {
                // This reads the text the mediator just set, so it must run after attach().
                val tabText = binding.tabLayout.getTabAt(i)?.text
                val tabView = layoutInflater.inflate(R.layout.tab_custom_textview, null)
                val tabTitle = tabView.findViewById<View>(R.id.tab_tittle) as TextView
                tabTitle.text = tabText
                binding.tabLayout.getTabAt(i)?.customView = tabTitle
            }
        }

        // The only place selectedIndex changes after creation.
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectedIndex = position
            }
        })
        binding.searchLayout.filterButton.setOnClickListener(SharedClickListener(this))

        val act = requireActivity()
        if (act is BaseBindingActivity<*>) {
            // The screen title comes from the host activity's label for the "VIRTUAL_BOOTH" tab.
            // It is set only when the host is a BaseBindingActivity.
            binding.screenTitleLayout.titleText.text =
                (act as BaseBindingActivity<*>).getMobileTabLabel("VIRTUAL_BOOTH")
        }

        val startSponsorAds = SponsorAdsScheduler()
        // This first start uses the timer from onCreateView. Because that timer is not null, the
        // first onResume does not start the ads a second time.
        startSponsorAds.startSponsorAds(
            viewLifecycleOwner, viewModel, requireActivity(), requireContext(),
            "VIRTUAL_BOOTH", binding.qualaRioBanner.viewpagersponsoredBanner, timer!!
        )
    }
}
