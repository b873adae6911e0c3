/*
 * Shows a paged two-column grid of contests, filtered by a status from the fragment arguments and
 * by an optional contest type. onCreateView inflates the layout and reads the status.
 * onViewCreated shows shimmer placeholders, sets up the grid, requests the first page and hooks up
 * the scroll and touch listeners. loadContests sends one request built from page, contestType and
 * status each time it runs. The observing flag makes sure only one observer is registered per
 * view, and onDestroyView clears that flag so a recreated view registers again. A new type
 * selection resets the paging and reloads.
 */
package app.contest.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ShimmerListBinding4
import app.eventlist.base.ScrollPaginationListener
import app.model.FeatureFlag
import app.ui.ResponseObserver
import app.ui2.ContestAdapter
import app.adapters.TagFilterAdapter
import app.util.SpacingItemDecoration
import callbacks.ContestFilterCallback
import app.callbacks.NestedScrollCallback
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.ContestType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestRequest
import com.torritra.viewmodels.contest.ContestViewModel
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import app.util.ScrollStopTouchListener

class ContestListFragment2 : InjectableFragment(), ContestFilterCallback {

    lateinit var fragmentLayoutBinding: ShimmerListBinding4
    val viewModel: ContestViewModel by viewModels()
    /**
     * This stays null until something assigns it. A type change only clears it if it already
     * exists.
     */
    var contests: ArrayList<ContestListItem>? = null

    /**
     * This is sent as the page number of each request. A type change resets it to INITIAL_PAGE
     * (0).
     */
    var page: Int = INITIAL_PAGE
    var loadedCount: Int = 0
    var totalPages = 0
    var hasMore: Boolean = false
    var layoutManager: GridLayoutManager? = null
    var adapter: ContestAdapter? = null
    var feedAdapter: TagFilterAdapter? = null
    /**
     * An empty string sends no type filter. onContestTypeSelected stores either "" or an
     * upper-case type name here.
     */
    var contestType: String = ""
    var listener: ContestListener? = null
    var scrollOffset = 0
    /**
     * This stays "" unless the arguments contain "contestStatus".
     */
    var status = ""
    var firstLoad = true
    var observing = false


    interface ContestListener {
        fun onContestSelected(position: Int, contestId: String)
    }

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent and not attached, so the fragment manager attaches
        // the returned root itself.
        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(componentContext),
            R.layout.fragment_contest,
            null,
            false
        )

        // read the contest status from the arguments
        val args = arguments
        if (args != null && args.containsKey("contestStatus")) {
            status = args.getString("contestStatus").toString()
        }

        return fragmentLayoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentLayoutBinding.shimmerList.setDemoLayoutReference(R.layout.contest_fragment_row_item_shimmer)
        // Placeholder rows built from the shimmer row layout are shown while the first page loads.
        fragmentLayoutBinding.shimmerList.showShimmerAdapter()

        // setup layout manager and row decoration
        layoutManager = GridLayoutManager(componentContext, 2)
        fragmentLayoutBinding.shimmerList.layoutManager = layoutManager
        fragmentLayoutBinding.shimmerList.setHasFixedSize(true)
        val decoration = SpacingItemDecoration(0, 2)
        fragmentLayoutBinding.shimmerList.addItemDecoration(decoration)

        // load contests after setup
        loadContests();

        // scroll listener on the NestedScrollView
        val scrollListener = ScrollPaginationListener(this)
        val scrollContainer = fragmentLayoutBinding.scrollContainer
        // The scroll listener is registered on the view tree observer only while the container is
        // attached, and it is removed on detach. This way each attach registers it exactly once.
        scrollContainer.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            }
        })

        // post a FeatureFlag event when the scroll visibility changes
        scrollContainer.setOnTouchListener(ScrollStopTouchListener(scrollContainer, object : NestedScrollCallback {
            // The flag is the inverse of visibility: visible=true posts enabled=false, and
            // visible=false posts enabled=true. Every state change posts a new FeatureFlag on the
            // default EventBus.
            override fun onScrollStateChanged(visible: Boolean) {
                if (visible) {
                    val featureFlag = FeatureFlag()
                    featureFlag.enabled = false
                    EventBus.getDefault().post(featureFlag)
                } else if (!visible) {
                    val featureFlag = FeatureFlag()
                    featureFlag.enabled = true
                    EventBus.getDefault().post(featureFlag)
                }
            }
        }))

    }

    fun loadContests() {

        // request one page of contests
        val contestRequest = ContestRequest()
        contestRequest.contestType = contestType
        // Each request asks for at most 10 contests of the current page, for example page 0 for
        // the first ten.
        contestRequest.limit = 10
        contestRequest.page = page
        contestRequest.status = status
        val request = Request(Payload(contestRequest))
        // The request is sent on every call, even when the observer below is already registered.
        viewModel.loadContests(request)

        // observe the contest response once per view
        if (!observing) {
            observing = true
            // The observer is bound to viewLifecycleOwner, so it is removed when the view is
            // destroyed. That is why onDestroyView has to reset observing.
            viewModel.contestResponse.observe(viewLifecycleOwner, app.ui.ResponseObserver(this))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this reset, a view recreated from the back stack would never observe
        // contestResponse again.
        observing = false
    }

    override fun onContestTypeSelected(selectedContestType: String) {
        // The comparison with ContestType.ALL ignores case, so "all" or "All" clears the filter.
        // Any other value is upper-cased with Locale.ROOT, so "quiz" becomes "QUIZ" whatever the
        // device locale is.
        if (selectedContestType.equals(ContestType.ALL.name, true)) {
            contestType = ""
        } else {
            contestType = selectedContestType.uppercase(Locale.ROOT)
        }
        contests?.clear()
        adapter = null
        // The new filter starts again from the first page and uses the same single observer.
        page = INITIAL_PAGE
        loadContests()
    }
}
