/*
 * Shows the user's bookmarked exhibitor booths in a two-column grid, with paged loading, swipe
 * refresh and an empty state. onViewCreated builds the adapter, the scroll listener and the
 * observers, then asks callBookmarksApi for the current page; the list view model's response and
 * error go to observer classes that are built with this fragment. Tapping a booth opens a profile
 * bottom sheet. Its bookmark callback calls updateBookmarkList, which edits the same items list
 * the adapter draws from. The category action sends a remove-bookmark request, and
 * RemoveBookmarkObserver handles its result.
 */
package app.profile

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BookmarkBoothAdapter
import app.contest.ui.ResponseObserver as BookmarksResponseObserver
import app.exhibitor.RemoveBookmarkObserver
import app.lounge2.PendingAction
import app.lounge2.RefreshListener
import app.util.SessionPrefs
import app.dorterex.DorteRexProfileFragment
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.ExhibitorItem
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.profile.BookmarksListViewModel
import app.binding.BookmarksBoothTabBinding
import app.binding.EmptyScreenBinding2
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@dagger.hilt.android.AndroidEntryPoint
class BookmarksBoothTabFragment : HiltFragmentBaseO() {

    /**
     * Assigned in onCreateView. getBinding and updateBookmarkList throw
     * UninitializedPropertyAccessException if they run before that.
     */
    private lateinit var binding: BookmarksBoothTabBinding

    val bookmarksViewModel by viewModels<BookmarksListViewModel>()
    val removeBookmarkViewModel by viewModels<ExhibitorRemoveBookMarkViewModel>()

    /**
     * This same list instance is handed to BookmarkBoothAdapter, so changes made here and followed
     * by a notify call show up in the grid. Entries may be null.
     */
    @JvmField
    val items = mutableListOf<ExhibitorItem?>()
    @JvmField
    val firstPage = 1
    @JvmField
    var isLoading = false
    @JvmField
    var hasMorePages = true
    @JvmField
    var firstVisibleItem: Int = 0
    var visibleItemCount: Int = 0
    @JvmField
    var totalItemCount: Int = 0
    /**
     * Starts at 0, so scroll paging cannot fire until something raises it: with currentPage 1, the
     * check 1 < 0 is false.
     */
    @JvmField
    var maxPage: Int = 0
    /**
     * Starts at firstPage (1). The scroll listener increments it before each further fetch.
     */
    @JvmField
    var currentPage: Int = firstPage
    /**
     * Sent as the limit of each bookmark list request.
     */
    var pageSize = 10
    /**
     * Cleared when a booth sheet opens, so further taps do nothing until it is set back to true.
     */
    @JvmField
    var boothClickEnabled = true
    /**
     * Set in onViewCreated and never reset in this class.
     */
    @JvmField
    var viewCreated: Boolean = false

    companion object {
        /**
         * Finds the first entry whose id equals item's id. With items [A id 5, B id 7], removing
         * an item with id 7 gives index 1, then removeAt(1) and notifyItemRemoved(1).
         */
        fun updateBookmarkList(
                fragment: BookmarksBoothTabFragment,
                item: ExhibitorItem?,
                addedToList: Boolean
        ) {
            var index = -1
            for ((position, value) in fragment.items.withIndex()) {
                // A null item or a null id matches the first entry whose id is null, or the first
                // entry that is itself null.
                if (value?.id == item?.id) {
                    index = position
                    break
                }
            }

            when (addedToList) {
                true -> {
                    // The add branch ignores index, appends at the end and redraws the whole list.
                    fragment.items.add(item)
                    fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
                }

                false -> {
                    // Index stays -1 when nothing matched, so removal then does nothing.
                    if (index >= 0) {
                        fragment.items.removeAt(index)
                        fragment.binding.recyclerView.adapter?.notifyItemRemoved(index)
                    }
                }
            }
        }

        /**
         * Used as the id passed to the profile sheet when the tapped item or its id is null.
         */
        const val DEFAULT_INDEX = 0

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates from the fragment's context with no parent and without attaching; the fragment
        // manager attaches the returned root.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_bookmarks_booth_tab,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        // Registers the shimmer row layout. callBookmarksApi(true) later calls showShimmerAdapter
        // on this view.
        binding.recyclerView.setDemoLayoutReference(R.layout.item_bookmark_booth_shimmer)
        // GridLayoutManager extends LinearLayoutManager, so the cast in the scroll listener
        // succeeds.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        // A category click builds an EXHIBITOR module request for that id and sends it through
        // removeBookmarkViewModel; RemoveBookmarkObserver receives the response.
        binding.recyclerView.adapter =
                BookmarkBoothAdapter(
                        items,
                        requireActivity(),
                        requireContext(),
                        onCategoryClick = { id ->
                            val request = ExhibitorListRequest()
                            request.moduleType = "EXHIBITOR"
                            request.moduleId = id

                            removeBookmarkViewModel.fetch(true, Request(Payload(request)))
                        },
                        onExhibitorClick = { item ->
                            when (boothClickEnabled) {
                                true -> {
                                    // Cleared before the sheet is shown so that a quick second tap
                                    // cannot open another sheet.
                                    boothClickEnabled = false
                                    val bottomSheet = DorteRexProfileFragment.newInstance(
                                        item?.id
                                            ?: DEFAULT_INDEX, "")
                                    bottomSheet.show(
                                        (activity as FragmentActivity).supportFragmentManager,
                                        DorteRexProfileFragment.TAG
                                    )
                                    // The callback is attached after show; the sheet reports
                                    // BOOKMARK_ADDED or BOOKMARK_REMOVED through it.
                                    bottomSheet.setCallback(
                                        BookmarkActionListener(
                                            fragment = this,
                                            item = item
                                        )
                                    )
                                    // Runs PendingAction with this fragment on the main thread one
                                    // second after the tap.
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        PendingAction(this),
                                        1000L
                                    )
                                }

                                false -> {
                                    // Not navigating to booth screen
                                }
                            }
                        }
                )

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger the next page.
                if (dy > 0) {
                    // The !! holds because a layout manager is set above before this listener is
                    // added.
                    visibleItemCount = binding.recyclerView.layoutManager?.childCount!!
                    totalItemCount = binding.recyclerView.layoutManager?.itemCount!!
                    firstVisibleItem = (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // Loads when the last visible row is within two of the end. Example: total 10,
                    // first visible 2, visible 6 gives 8 >= 8, so the next page is requested.
                    if (!isLoading && visibleItemCount + firstVisibleItem >= totalItemCount - 2) {
                        if (currentPage < maxPage && hasMorePages && !isLoading) {
                            // Set before the fetch so that further scroll events skip while the
                            // request runs. This class never sets it back to false.
                            isLoading = true
                            currentPage += 1
                            callBookmarksApi(false)
                        }
                    }
                }
            }
        })
        // First load shows the shimmer. The fetch itself runs 500 ms later, after the observers
        // below are registered.
        callBookmarksApi(true)

        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed and are
        // added again on the next onViewCreated.
        bookmarksViewModel.response.observe(viewLifecycleOwner, BookmarksResponseObserver(this))
        bookmarksViewModel.error.observe(viewLifecycleOwner, app.weldetec.ResponseObserver(this))
        removeBookmarkViewModel.response.observe(viewLifecycleOwner, RemoveBookmarkObserver(this))

        binding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this))
    }

    /**
     * Makes the list visible and optionally shows the shimmer, then fetches on the main thread
     * after a 500 ms delay. currentPage is read when the delayed block runs, not when this is
     * called.
     */
    fun callBookmarksApi(loadShimmer : Boolean) {
        binding.recyclerView.visibility = View.VISIBLE
        if (loadShimmer)  binding.recyclerView.showShimmerAdapter()

        // GlobalScope is not tied to the fragment's lifecycle, so the delayed fetch still runs if
        // the view goes away first.
        GlobalScope.launch(Dispatchers.Main) {
            delay(500L)
            val request = BookmarkListRequest(moduleType = "EXHIBITOR", limit = pageSize, page = currentPage)
            bookmarksViewModel.fetchBookmarks(Request(Payload(request)))
        }
    }

    /**
     * Fills the empty-state texts from a booth label saved under "VIRTUAL_BOOTH" plus sessionType,
     * falling back to R.string.BOOTH. It then shows either the list or the empty layout, depending
     * on items.
     */
    fun showEmptyState() {
        val context = requireContext()
        // Creates the shared SessionPrefs on first use. Its file name combines the app name and
        // Store.prefsSuffix.
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.preferences = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.prefsSuffix,
                Context.MODE_PRIVATE
            )
        }
        val tempSessionType = "VIRTUAL_BOOTH" + sessionType
        // A missing key yields the empty default, which the check below replaces with the BOOTH
        // string.
        var boothName = SessionPrefs.instance?.getString(tempSessionType, "")
        if (boothName.isNullOrEmpty())
            boothName = resources.getString(R.string.BOOTH)

        val emptyScreenBinding: EmptyScreenBinding2 = binding.emptyScreen
        // The !! holds because boothName was given a value just above. The label is lowercased
        // with Locale.ROOT, so a label "Stand" gives a title of the NO string, a space, then
        // "stand".
        val emptyCommentTitle = "${requireContext().getString(R.string.NO)} ${boothName!!.lowercase(
            Locale.ROOT)}"
        val emptyCommentSubTitle = getString(R.string.EMPTY_BOOTH_SUB_TITLE, boothName.lowercase(
            Locale.ROOT))
        emptyScreenBinding.emptyImage.setImageResource(R.drawable.ic_no_bookmarks)
        emptyScreenBinding.emptyMessage.text = emptyCommentTitle
        emptyScreenBinding.emptyDescription.text = emptyCommentSubTitle

        // The texts are set every time; only this check decides which of the two views is visible.
        if (items.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
        }
    }

    /**
     * Exposes the binding to code outside the class. It throws if called before onCreateView.
     */
    fun getBinding(): BookmarksBoothTabBinding {
        return binding
    }

}
