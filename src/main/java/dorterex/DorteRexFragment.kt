/*
 * Displays exhibitors in a paged two-column grid and loads the category and tag filter lists for
 * the event section named in its arguments. onViewCreated resets paging and selection state and
 * attaches observers to the three view models. It then requests page 0 with the default categories
 * and starts the category and tag fetches, from cache when offline or from the network when
 * online. ExhibitorScrollListener requests further pages through loadExhibitors. applyFilters
 * restarts at page 0 with new selections and refreshes the isSelected flags of the shared
 * categories and tags lists.
 */
package dorterex

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.AbstractDorteRexBinding
import app.booth.actions.BoothAdapter
import app.chat.RefreshListener
import app.hilt.ResultObserver
import app.mappers.CachedErrorMappers
import app.mappers.CachedResultMappers
import app.mappers.RemoteErrorMappers
import app.mappers.RemoteResultMappers
import app.model.FeatureFlag
import app.observer.ViewModelConsumer
import scheduling.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import app.util.ScrollStopTouchListener
import app.util2.CommonUtils
import chat.conversation.ResponseObserver
import com.google.common.base.Joiner
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel
import compat.ColorResolver
import org.greenrobot.eventbus.EventBus
import filters.CategoryListObserver
import app.callbacks.NestedScrollCallback
import app.mapping.ExhibitorCategoryRepository
import app.mapping.ExhibitorTagRepository
import usecases.TagCacheErrorMapper
import usecases.TagCacheMapper
import usecases.TagResponseErrorMapper
import usecases.TagResponseMapper
import java.util.ArrayList
import io.reactivex.rxkotlin.addTo

class DorteRexFragment : BaseExhibitorFragment() {
    /**
     * onResume passes it the same categories and tags list instances that the mark methods later
     * update in place.
     */
    interface FilterUpdateListener {
        fun onCategoriesUpdated(categories: ArrayList<Tags>)
        fun onTagsUpdated(tags: ArrayList<Tags>)

        fun onFiltersCleared()
    }

    companion object {
        /**
         * Zero-based index of the first page sent in exhibitor requests.
         */
        const val INITIAL_PAGE = 0
    }
    lateinit var binding: AbstractDorteRexBinding
    /**
     * Read from arguments. A value of -1 skips the category fetch; a missing key leaves 0, so the
     * fetch still runs.
     */
    var eventSectionId: Int = 0
    /**
     * Read from arguments. A value of -1 skips the tag fetch, and both ids go into the category
     * and tag requests.
     */
    var eventSubSectionId: Int = 0
    @JvmField var exhibitors: ArrayList<ExhibitorsItem>? = null
    @JvmField var scrollPosition: Int = 0
    var adapter: BoothAdapter? = null
    var pageSize: Int = 10
    /**
     * Advanced by ExhibitorScrollListener before each next-page request, and reset to 0 by
     * applyFilters and onViewCreated.
     */
    @JvmField var currentPage: Int = INITIAL_PAGE
    /**
     * ExhibitorScrollListener sets this when it requests a page, and it requests no further page
     * while this stays true.
     */
    var isLoading = false
    /**
     * applyFilters sets it back to true, and the scroll listener only pages while it is true.
     */
    @JvmField var hasMore = true
    var firstVisibleItem: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    /**
     * Created in onViewCreated and read by the scroll listener, which treats null as zero counts.
     */
    var layoutManager: StaggeredGridLayoutManager? = null
    /**
     * Holds the subscription made in onResume; it is cleared in onPause and refilled on the next
     * resume.
     */
    val disposables = CompositeDisposable()
    /**
     * Filled from the CategoryList argument and sent whenever no category is selected, including
     * on later pages.
     */
    @JvmField var defaultCategories = ArrayList<String>()
    /**
     * Sent as tags when no filter is active and on every page requested by scrolling.
     */
    @JvmField var defaultTags = ArrayList<String>()
    @JvmField var listener: FilterUpdateListener? = null

    /**
     * viewModels() scopes the model to this fragment and creates it on the first read of value.
     */
    val exhibitorViewModelLazy: Lazy<ExhibitorListViewModel> = viewModels()

    val exhibitorViewModel get() = exhibitorViewModelLazy.value

    val categoryViewModelLazy: Lazy<com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel> = viewModels()

    val categoryViewModel get() = categoryViewModelLazy.value

    val tagViewModelLazy: Lazy<com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel> = viewModels()

    val tagViewModel get() = tagViewModelLazy.value

    var categoryCache: ArrayList<String> = java.util.ArrayList()
    var tagCache: ArrayList<String> = java.util.ArrayList()
    /**
     * Titles chosen in the last applyFilters call, compared against Tags.title by the mark
     * methods.
     */
    @JvmField var selectedTags = ArrayList<String>()
    @JvmField var selectedCategories = ArrayList<String>()
    /**
     * Shared by reference with the listener and returned by markCategorySelection and
     * markTagSelection, so holders of the list see flag changes made later.
     */
    var categories = ArrayList<Tags>()
    var tags = ArrayList<Tags>()
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates through the context's inflater with no parent, so layout params from container
        // are not applied.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_virtual_booth,
                null,
                false
        )
        return binding.root
    }

    override fun onDestroy() {
        selectedCategories.clear()
        selectedTags.clear()
        exhibitorViewModel.exhibitorList.removeObservers(this)
        exhibitorViewModel.error.removeObservers(this)
        super.onDestroy()
    }

    override fun onPause() {
        // Disposes the subscription added in onResume, so a later resume does not stack a second
        // one.
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        tagViewModel.error.asObservable().subscribe(ResultObserver(this)).addTo(disposables)
        listener?.onCategoriesUpdated(categories)
        listener?.onTagsUpdated(tags)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets paging and every selection list so a recreated view starts at page 0 unfiltered.
        // Items of any previous adapter are cleared before that adapter is replaced below.
        currentPage = 0
        this.adapter?.items?.clear()
        categoryCache.clear()
        tagCache.clear()
        selectedTags.clear()
        selectedCategories.clear()
        categories.clear()
        tags.clear()
        exhibitors = java.util.ArrayList()
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.dorteRexRecyclerView.layoutManager = layoutManager
        this.adapter = BoothAdapter(requireActivity(), requireContext(), "")
        binding.dorteRexRecyclerView.adapter = adapter
        // Observers are bound to viewLifecycleOwner, so they are detached when the view is
        // destroyed and are not stacked when it is recreated.
        exhibitorViewModel.exhibitorList.observe(viewLifecycleOwner, ResponseObserver(this))
        // Category responses use ExhibitorObserver with 0, and tag responses use it with 1.
        categoryViewModel.response.observe(viewLifecycleOwner, ExhibitorObserver(this, 0))
        categoryViewModel.error.observe(viewLifecycleOwner, CategoryListObserver(this))
        tagViewModel.response.observe(viewLifecycleOwner, ExhibitorObserver(this, 1))
        // Without arguments, or without a CategoryList key, no exhibitors or filter lists are
        // requested here.
        arguments?.let {
            if (it.containsKey("EVENT_SECTION_ID")) {
                eventSectionId = it.getInt("EVENT_SECTION_ID")

            }
            if (it.containsKey("EVENT_SUB_SECTION_ID")) {
                eventSubSectionId = it.getInt("EVENT_SUB_SECTION_ID")

            }
            // A CategoryList key holding null still triggers the first load, with an empty default
            // category list.
            if (it.containsKey("CategoryList")) {
                val categoryList = it.getStringArrayList("CategoryList")
                defaultCategories.clear()
                if (categoryList != null) {
                    defaultCategories.addAll(categoryList)
                }
                loadExhibitors(defaultCategories, ArrayList())
                // Each fetch runs unless its id is -1. For example, EVENT_SECTION_ID -1 with
                // EVENT_SUB_SECTION_ID 5 fetches only tags.
                if (eventSectionId != -1) {
                    val categoryListRequest = ExhibitorListRequest()
                    categoryListRequest.type = "CATEGORY"
                    categoryListRequest.eventSectionId = eventSectionId
                    categoryListRequest.eventSubsectionId = eventSubSectionId
                    val request = Request(
                            Payload(categoryListRequest)
                    )
                    val model = categoryViewModel
                    val isConnected = CommonUtils.isNetworkConnected(requireContext())
                    val repository = model.exhibitorCategoryListUseCase
                    // Offline reads the cache and online fetches from the network. Both map to
                    // result objects and emit Loading first. Errors become error results, so the
                    // stream does not end with onError.
                    val categoryResults = if (!isConnected) {
                        repository.dataSource.getCachedList().toObservable()
                                .map(CachedResultMappers.EXHIBITOR_CATEGORIES)
                                .onErrorReturn(CachedErrorMappers.EXHIBITOR_CATEGORIES)
                                .startWith(ExhibitorCategoryRepository.ExhibitorCategoryResult.Loading)
                    } else {
                        // Runs immediately on the calling thread, before the fetch is subscribed,
                        // not on the io scheduler.
                        repository.dataSource.clearCategories()
                        repository.dataSource.fetchList(request).toObservable()
                                .map(RemoteResultMappers.EXHIBITOR_CATEGORIES)
                                .onErrorReturn(RemoteErrorMappers.EXHIBITOR_CATEGORIES)
                                .startWith(ExhibitorCategoryRepository.ExhibitorCategoryResult.Loading)
                    }
                    // Subscribes on io and delivers on SchedulerProvider.get(). The subscription
                    // belongs to the view model's disposables, so onPause does not cancel it.
                    categoryResults.subscribeOn(SchedulerProvider.io)
                            .observeOn(SchedulerProvider.get())
                            .subscribe(ViewModelConsumer(model))
                            .addTo(model.disposables)
                }
                if (eventSubSectionId != -1) {
                    val tagListRequest = ExhibitorListRequest()
                    tagListRequest.type = "TAGS"
                    tagListRequest.eventSectionId = eventSectionId
                    tagListRequest.eventSubsectionId = eventSubSectionId
                    val request = Request(
                            Payload(tagListRequest)
                    )
                    val model = tagViewModel
                    val isConnected = CommonUtils.isNetworkConnected(requireContext())
                    val repository = model.exhibitorCategoryTagListUseCase
                    val tagResults = if (!isConnected) {
                        repository.dataSource.getCachedList().toObservable()
                                .map(TagCacheMapper.INSTANCE)
                                .onErrorReturn(TagCacheErrorMapper.INSTANCE)
                                .startWith(ExhibitorTagRepository.ExhibitorTagResult.Loading)
                    } else {
                        // As with categories, the cached tags are cleared synchronously before the
                        // network fetch is subscribed.
                        repository.dataSource.clearTags()
                        repository.dataSource.fetchList(request).toObservable()
                                .map(TagResponseMapper.INSTANCE)
                                .onErrorReturn(TagResponseErrorMapper.INSTANCE)
                                .startWith(ExhibitorTagRepository.ExhibitorTagResult.Loading)
                    }
                    tagResults.subscribeOn(SchedulerProvider.io)
                            .observeOn(SchedulerProvider.get())
                            .subscribe(ViewModelConsumer(model))
                            .addTo(model.disposables)
                }
            }
        }

        binding.dorteRexRecyclerView.setDemoLayoutReference(R.layout.virtual_booth_list_item_shimmer_placeholder)
        binding.dorteRexRecyclerView.showShimmerAdapter()
        val orientation = resources.configuration.orientation
        binding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this))
        // Scrolling drives paging through ExhibitorScrollListener, and pull-to-refresh goes to
        // RefreshListener.
        binding.dorteRexRecyclerView.addOnScrollListener(ExhibitorScrollListener(this))
        binding.swipeRefreshLayout.setColorSchemeColors(
                ColorResolver.getColor(
                        requireContext(),
                        R.color.appColor
                )
        )

        // Touch events go to ScrollStopTouchListener. The enabled value of the posted FeatureFlag
        // is always the inverse of the callback's isConnected argument.
        binding.dorteRexRecyclerView.setOnTouchListener(
                ScrollStopTouchListener(
                        binding.dorteRexRecyclerView,
                        object : NestedScrollCallback {

                            override fun onScrollStateChanged(isConnected: Boolean) {

                                if (isConnected) {
                                    val obj = FeatureFlag().apply { enabled = false }
                                    EventBus.getDefault().post(obj)
                                } else if (!isConnected) {
                                    val obj = FeatureFlag().apply { enabled = true }
                                    EventBus.getDefault().post(obj)
                                }
                            }
                        }
                )
        )

    }

    /**
     * Builds a non-featured request for currentPage with pageSize as the limit and fetches it with
     * the current connectivity. Guava's Joiner comma-joins the tags, so [a, b] becomes a,b, and a
     * null list or null element throws. categories is sent as given.
     */
    fun loadExhibitors(categories: ArrayList<String>?, tags: ArrayList<String>?) {
        val request = ExhibitorListRequest().apply { featured = false }
        request.let {
            it.limit = pageSize
            it.currentPage = currentPage
            it.categoryList = categories
            it.customTag = Joiner.on(
                    ','
            ).join(tags)

        }
        exhibitorViewModel.fetchExhibitorList(
                CommonUtils.isNetworkConnected(
                        requireContext()
                ), Request(Payload(request))
        )
    }

    /**
     * Starts again from page 0 and stores copies of the selections. The arguments must not be this
     * fragment's own selected lists, because those are cleared before copying.
     */
    fun applyFilters(selectedCategory: ArrayList<String>, selectedTag: ArrayList<String>) {
        currentPage = 0
        hasMore = true
        selectedCategories.clear()
        selectedTags.clear()
        selectedCategories.addAll(selectedCategory)
        selectedTags.addAll(selectedTag)
        // If both are empty, the defaults are loaded. With tags only, e.g. ([], [x]),
        // defaultCategories is loaded with [x]. Otherwise the selected categories and tags are
        // sent.
        if ((selectedCategory.size + selectedTag.size) > 0) {
            if (selectedCategory.size == 0 && selectedTag.size > 0) {
                loadExhibitors(defaultCategories, selectedTag)
            } else {
                loadExhibitors(selectedCategory, selectedTag)
            }
        } else {
            loadExhibitors(defaultCategories, defaultTags)
        }
        markCategorySelection()
        markTagSelection()
    }

    /**
     * Sets each category's isSelected by an exact, case-sensitive title match against
     * selectedCategories, and returns the same list rather than a copy.
     */
    fun markCategorySelection(): java.util.ArrayList<Tags> {
        for (category in categories) {
            category.isSelected = selectedCategories.any {
                it == category.title
            }
        }
        return categories
    }

    /**
     * Uses the same matching as markCategorySelection, applied to tags against selectedTags.
     */
    fun markTagSelection(): java.util.ArrayList<Tags> {
        for (tag in tags) {
            tag.isSelected = selectedTags.any {
                it == tag.title
            }
        }
        return tags
    }
}
