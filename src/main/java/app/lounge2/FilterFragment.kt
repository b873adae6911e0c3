/*
 * Shows a searchable list of filter tags in wrapping rows and lets the host screen read or clear
 * the selection. onCreateView inflates the layout and copies the arguments built by newInstance
 * into fields. onViewCreated then uses those fields to build a TagFilterAdapter whose callbacks
 * depend on which screen opened the filter, so the two must run in that order. The host pushes
 * tags in through updateTags and reads the chosen ones through filterKeys. For the people source,
 * scrolling to the end asks pageLoader for the next page, and the adapter's checked flag gates
 * those requests.
 */
package app.lounge2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.RoundedDrawableFactory
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.adapters.TagFilterAdapter
import app.binding.EmptyScreenBinding2
import app.binding.FilterFragmentBinding
import app.password.FieldTouchListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.torritra.ecnoviembre2022.R
import com.torritra.models.chat.FilterFields
import com.torritra.models.feeds.Tags
import com.torritra.viewmodels.people.PeopleFilterViewModel
import theme.ThemeColors
import dorterex.DorteRexFragment2

class FilterFragment : InjectableFragmentD() {
    /**
     * Set in onCreateView. Methods that use it directly, such as updateTags, fail if they are
     * called before then.
     */
    lateinit var fragmentLayoutBinding: FilterFragmentBinding
    /**
     * Scroll bookkeeping written by the people-list listener. firstVisibleItem ends up holding the
     * attached child count, and visibleItemCount holds the first visible adapter position.
     */
    var firstVisibleItem = 0
    var totalItemCount = 0
    /**
     * Last requested page. It starts at 0 and is incremented before each request, so the first
     * scroll-triggered load asks for page 1.
     */
    var page = 0
    var layoutManager: FlexboxLayoutManager? = null
    var adapter: TagFilterAdapter? = null
    var showImage = false
    var cameFrom: String? = null
    @JvmField var filterCallback: FilterCallback? = null
    @JvmField var pageLoader: PageLoader? = null
    var sessionTracks = ArrayList<Tags>()
    /**
     * Assigned only when the SESSION_FILTER argument is non-null. All adapter branches in
     * onViewCreated except the last one read it.
     */
    lateinit var filterType: String
    var hasData = false
    var hasResults = false
    private val viewModel: PeopleFilterViewModel by viewModels()
    var tempFilterMap: HashMap<String, List<Tags>>? = null
    var attendeeCategoryFilters: ArrayList<FilterFields>? = null
    var visibleItemCount = 0
    var categoryList: ArrayList<String> = ArrayList()
    /**
     * Never reassigned. The PeopleFragment branch and the fallback branch hand this same list to
     * the adapter.
     */
    val tagList = ArrayList<Tags>()
    /**
     * Sent along with every page request from the scroll listener.
     */
    var searchQuery = ""
    interface FilterCallback {
        fun onClear()
        fun onLoadPage(page: Int, searchQuery: String)
    }

    interface PageLoader {
        fun loadPage(page: Int, query: String?)
    }

    fun setFilterCallback(callback: FilterCallback) {
        filterCallback = callback
    }

    fun attachFilterCallback(callback: FilterCallback) = setFilterCallback(callback)

    fun setPageLoader(loader: PageLoader) {
        pageLoader = loader
    }

    val filterKeys: ArrayList<String>
        // Called to retrieve filter keys based on the cameFrom value.
        get() {
            if (adapter != null) {
                val filterKeys = ArrayList<String>()
                if (adapter?.cameFrom ==
                    BaseFragment3::class.java.simpleName ||
                    adapter?.cameFrom == RoomsFragment::class.java.simpleName
                ) {
                    filterKeys.addAll(adapter!!.selectedTags.values)
                } else if (DorteRexFragment2::class.java.simpleName == adapter?.cameFrom) {
                    filterKeys.addAll(adapter!!.selectedTags.keys)
                } else if (PeopleFragment::class.java.simpleName == adapter?.cameFrom) {
                    filterKeys.addAll(adapter!!.selectedTags.keys)
                }
                return filterKeys
            }
            return ArrayList()
        }

    // Clear the selected tags in the filter.
    fun clearSelectedTags() {
        // Does nothing when the adapter holds no tags. Otherwise it resets selectedIds, each tag's
        // isSelected flag and selectedTags, then redraws everything once.
        if (adapter != null && !adapter!!.filteredTags.isEmpty()) {
            adapter!!.selectedIds.clear()
            for (i in 0 until adapter!!.filteredTags.size) {
                adapter!!.filteredTags[i].isSelected = false
            }
            adapter!!.selectedTags.clear()
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Ignored until onCreateView has set the binding, so the host may call it early.
     */
    fun setProgressVisibility(visibility: Int) {
        if (::fragmentLayoutBinding.isInitialized) {
            fragmentLayoutBinding.progressBar.visibility = visibility
        }
    }

    /**
     * Unlike clearSelectedTags, this leaves selectedIds as they are and runs even when
     * filteredTags is empty.
     */
    fun clearAllSelections() {
        if (adapter != null) {
            for (i in 0 until adapter!!.filteredTags.size) {
                adapter!!.filteredTags[i].isSelected = false
            }
            adapter!!.selectedTags.clear()
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Must be called after onCreateView. An empty arrayList shows the empty layout, and a
     * non-empty one shows the list and sets hasResults, which nothing here resets.
     */
    fun updateTags(arrayList: ArrayList<Tags>, filterMode: Int) {
        if (arrayList.size > 0) {
            fragmentLayoutBinding.recyclerView.visibility = View.VISIBLE
            fragmentLayoutBinding.emptyLayout.visibility = View.GONE
            hasResults = true
        } else {
            fragmentLayoutBinding.recyclerView.visibility = View.GONE
            fragmentLayoutBinding.emptyLayout.visibility = View.VISIBLE
        }
        if (adapter != null) {
            adapter!!.filterMode = filterMode
            // Mode 0 replaces the current tags, and any other mode appends to them, as for a
            // further page.
            if (filterMode == 0) {
                adapter!!.filteredTags.clear()
            }
            // Clearing checked lets the scroll listener request another page once the user reaches
            // the end again.
            adapter!!.checked = false
            adapter!!.filteredTags.addAll(arrayList)
            adapter!!.notifyItemRangeChanged(
                adapter!!.filteredTags.size - arrayList.size,
                adapter!!.filteredTags.size
            )
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated from componentContext rather than the given inflater, and with no parent; the
        // fragment manager attaches the returned root.
        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                componentContext
            ), R.layout.filter_fragment_layout, null, false
        )
        val emptyScreen: EmptyScreenBinding2 = fragmentLayoutBinding.emptyScreen
        val message = getString(R.string.NO_RESULT_FOUND)
        val description = getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
        emptyScreen.imgEmptyState.setImageResource(R.drawable.ic_no_state)
        emptyScreen.tvEmptyTitle.text = message
        emptyScreen.tvEmptyDescription.text = description
        // Each key is read only when it is present and non-null, so omitted or null arguments
        // leave the field defaults. newInstance stores null for null inputs, and these checks skip
        // them.
        if (arguments != null) {
            if (requireArguments()["CategoryList"] != null) {
                categoryList = requireArguments().getStringArrayList("CategoryList")!!
            }
            if (requireArguments()["ShowImage"] != null) {
                showImage = requireArguments().getBoolean("ShowImage", false)
            }
            if (requireArguments()["camefrom"] != null) {
                cameFrom = requireArguments().getString("camefrom", "")
            }
            if (requireArguments().containsKey("SESSION_TRACKS_SERIALIZABLE") && requireArguments()
                    .get("SESSION_TRACKS_SERIALIZABLE") != null
            ) {
                sessionTracks = requireArguments().getSerializable(
                    "SESSION_TRACKS_SERIALIZABLE"
                ) as ArrayList<Tags>
            }
            if (requireArguments()["SESSION_FILTER"] != null) {
                filterType = requireArguments().getString("SESSION_FILTER", "")
            }
            if (requireArguments().containsKey("PEOPLE_FILTER_TEMP_HASH_MAP") &&
                requireArguments().get("PEOPLE_FILTER_TEMP_HASH_MAP") != null
            ) {
                tempFilterMap = requireArguments().getSerializable(
                    "PEOPLE_FILTER_TEMP_HASH_MAP"
                ) as HashMap<String, List<Tags>>
            }
            if (requireArguments().containsKey("PEOPLE_FILTER_ATTENDEE_CATEGORY_LIST") &&
                requireArguments().get("PEOPLE_FILTER_ATTENDEE_CATEGORY_LIST") != null
            ) {
                attendeeCategoryFilters = requireArguments().getSerializable(
                    "PEOPLE_FILTER_ATTENDEE_CATEGORY_LIST"
                ) as ArrayList<FilterFields>
            }
        }
        println("People filterTags - $tagList")
        return fragmentLayoutBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // viewModel comes from the viewModels() delegate, scoped to this fragment, and is created
        // on first access.
        viewModel.disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentLayoutBinding.searchEditText.addTextChangedListener(SearchTextWatcher(this))
        // Setting empty text also notifies the SearchTextWatcher registered just above.
        fragmentLayoutBinding.clearButton.setOnClickListener { fragmentLayoutBinding.searchEditText.setText("") }
        layoutManager =
            FlexboxLayoutManager(componentContext)
        // 0 is the flexbox row direction, so tags are laid out in rows.
        layoutManager!!.setFlexDirection(0)
        fragmentLayoutBinding.recyclerView.setLayoutManager(layoutManager)
        // The source screen's simple class name picks the click and visibility callbacks.
        // cameFrom!! cannot fail in these branches because the equality test has already matched a
        // non-null name.
        if (DorteRexFragment2::class.java.simpleName == cameFrom) {
            adapter = TagFilterAdapter(
                sessionTracks,
                requireActivity(),
                requireContext(),
                showImage,
                ItemClickCallbackTwo(this),
                cameFrom!!,
                filterType,
                VisibilityToggleAction(this)
            )
        } else if (BaseFragment3::class.java.simpleName == cameFrom) {
            adapter = TagFilterAdapter(
                sessionTracks,
                requireActivity(),
                requireContext(),
                showImage,
                ItemCallbackAdapter(this),
                cameFrom!!,
                filterType,
                VisibilityToggle(this)
            )
        } else if (RoomsFragment::class.java.simpleName == cameFrom) {
            adapter = TagFilterAdapter(
                sessionTracks,
                requireActivity(),
                requireContext(),
                showImage,
                ErrorForwarder(this),
                cameFrom!!,
                filterType,
                VisibilityToggleFunction(this)
            )
        } else if (LoungeFragment::class.java.simpleName == cameFrom) {
            adapter = TagFilterAdapter(
                sessionTracks,
                requireActivity(),
                requireContext(),
                showImage,
                MessageForwarder(this),
                cameFrom!!,
                filterType,
                VisibilityToggle2(this)
            )
        } else if (PeopleFragment::class.java.simpleName == cameFrom) {
            // Only the people source also passes tempFilterMap and attendeeCategoryFilters, and it
            // uses tagList instead of sessionTracks.
            adapter = TagFilterAdapter(
                tagList,
                requireActivity(),
                requireContext(),
                showImage,
                SearchCallback(this),
                cameFrom!!,
                filterType,
                TableListVisibilityHandler(this),
                tempFilterMap,
                attendeeCategoryFilters
            )
        } else {
            // The filter type keeps the adapter's default here.
            adapter = TagFilterAdapter(
                tagList,
                requireActivity(),
                requireContext(),
                showImage,
                ItemClickCallback(this),
                cameFrom ?: "",
                visibilityCallback = TableListToggleHandler(this)
            )
        }
        fragmentLayoutBinding.recyclerView.setAdapter(adapter)
        fragmentLayoutBinding.searchEditText.setBackground(null)
        // The watcher is already registered, so it also receives this reset.
        fragmentLayoutBinding.searchEditText.setText("")
        fragmentLayoutBinding.searchEditText.setFocusable(true)
        fragmentLayoutBinding.searchEditText.setFocusableInTouchMode(true)
        fragmentLayoutBinding.searchEditText.setEnabled(true)
        fragmentLayoutBinding.searchEditText.setClickable(true)
        // The rounded search background is built from theme colors, replacing the null background
        // set above.
        fragmentLayoutBinding.searchEditText.background = RoundedDrawableFactory.createRoundedDrawable(
            ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR), 25),
            resources.getDimension(R.dimen._500sdp),
            1,
            ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 40),
            0
        )
        fragmentLayoutBinding.searchEditText.setOnTouchListener(FieldTouchListener(this))
        // Requests the next page of people tags once the list is scrolled to its end.
        fragmentLayoutBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Acts only on downward scrolls, only while no page request is pending (checked
                // false), and only for the people source.
                if (dy > 0) {
                    if (adapter != null && !adapter!!.checked && cameFrom ==
                        PeopleFragment::class.java.simpleName
                    ) {
                        firstVisibleItem =
                            if (layoutManager != null) (layoutManager as RecyclerView.LayoutManager?)!!.childCount else firstVisibleItem
                        totalItemCount =
                            if (layoutManager != null) (layoutManager as RecyclerView.LayoutManager?)!!.itemCount else totalItemCount
                        visibleItemCount =
                            if (layoutManager != null) layoutManager!!.findFirstVisibleItemPosition() else visibleItemCount
                        // Example: 10 attached children, first visible position 40 and itemCount
                        // 50 give 10 + 40 = 50 >= 50, so page goes up and a request is sent.
                        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                            page++
                            if (adapter != null) {
                                // Blocks further requests until updateTags clears checked when the
                                // next tags arrive.
                                adapter!!.checked = true
                            }
                            // Skipped when no PageLoader has been set.
                            pageLoader?.loadPage(page, searchQuery)
                        }
                    }
                }
            }
        })
    }

    companion object {
        fun newInstance(
            showImage: Boolean, categoryList: ArrayList<String>?,
            cameFrom: String,
            sessionFilterTaglist: ArrayList<Tags> = ArrayList(),
            filterType: String? = "",
            args: String = "",
            tempFilterMap: HashMap<String, List<Tags>>? = null,
            attendeeCategoryFilters: ArrayList<FilterFields>? = null,
            peopleSectionFilter: ArrayList<Tags> = ArrayList(),
        ): FilterFragment {
            // These keys must match the ones read in onCreateView. Arguments are restored when the
            // fragment is recreated, unlike fields set directly.
            val bundle = Bundle()
            bundle.putBoolean("ShowImage", showImage)
            bundle.putStringArrayList("CategoryList", categoryList)
            bundle.putString("camefrom", cameFrom)
            bundle.putSerializable("SESSION_TRACKS_SERIALIZABLE", sessionFilterTaglist)
            bundle.putString("SESSION_FILTER", filterType)
            bundle.putString("PEOPLE_FILTER_TAGS", args)
            bundle.putSerializable("PEOPLE_FILTER_TEMP_HASH_MAP", tempFilterMap)
            bundle.putSerializable("PEOPLE_FILTER_ATTENDEE_CATEGORY_LIST", attendeeCategoryFilters)
            bundle.putSerializable("PEOPLE_FILTER_TAG_LIST", peopleSectionFilter)
            val fragment = FilterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
