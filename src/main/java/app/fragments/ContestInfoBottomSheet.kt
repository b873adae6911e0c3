package app.fragments

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.util.RoundedDrawableFactory
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.BottomSheetContestInfoBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.ContestType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.viewmodels.contest.ContestViewModel
import app.cover.AppEnvironmentConfig
import app.contest.ui.ContestListFragment
import com.torritra.ui.activity.ContestNavigationActivity
import event.ContestLikeEvent
import app.model.Credential
import app.ui2.ContestFeedAdapter
import app.ui2.NumberTextUtils
import app.ui.NavigationObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.responses.ResponseObserver
import theme.ThemeColors
import java.io.File
import java.text.ParseException
import java.util.concurrent.TimeUnit

/**
 * A bottom-sheet dialog fragment that shows one contest's banner, rules, feed count and countdown
 * or status, and lists the user's entries for entry-type contests. It keeps those entries in step
 * with like and delete events received over EventBus.
 */
class ContestInfoBottomSheet(shownFrom: ContestListFragment?) :
    HiltBaseFragmentV(ContestInfoBottomSheet::class.java.simpleName) {

    /** The fragment manager recreates the sheet (after a rotation or a process restore) with this one. */
    constructor() : this(null)

    /** The contest screen the sheet was shown from; a recreated sheet takes the contest screen its activity shows. */
    val navigator: ContestListFragment by lazy {
        // Evaluated on first use, so the activity is only looked up after the fragment is
        // attached. On a recreated sheet, the cast fails unless the navigator's current fragment
        // is a ContestListFragment.
        shownFrom ?: (requireActivity() as ContestNavigationActivity).fragmentNavigator?.currentFragment() as ContestListFragment
    }

    /**
     * Holds the loaded entries. Both event handlers edit its items list and do nothing while it is
     * null.
     */
    var adapter: ContestFeedAdapter? = null
    lateinit var layoutBottomSheetBinding: BottomSheetContestInfoBinding
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    var screenHeight = 0
    var contest: ContestListItem? = null
    /**
     * Only its multipleFile list is read here, to decide whether the media button shows. It is
     * saved and restored with the contest.
     */
    var contestDetail: ContestDetailResponse? = null
    /**
     * The scroll listener fetches another page only while totalPages exceeds page + 1, and
     * requestContestFeed sends the current page value.
     */
    var totalPages: Int = 0
    var page: Int = 0
    var lastPage: Int = 0
    var pageCount: Int = 0
    var feedCount: Int = 0
    var isRefreshing: Boolean = false
    var layoutManager: LinearLayoutManager? = null
    val viewModel: ContestViewModel by viewModels()
    var isFirstLoad = true
    var contestItems = arrayListOf<ResponseContestItem>()

    companion object {
        const val DEFAULT_INT = 0
        const val INIT_MARKER = 0
    }

    /**
     * Only contests whose contestType equals ENTRY, ignoring case, fetch anything. The argument is
     * used only for that type check; the id and page sent come from this fragment's own fields.
     * For example, a type of "entry" requests 10 items of type "MY" for the current page, and the
     * result arrives through entryContestResponse.
     */
    fun requestContestFeed(contest: ContestListItem?) {
        if (contest?.contestType.equals(ContestType.ENTRY.toString(), true)) {
            val contestRequest = ContestRequest().apply {
                this.contestId = this@ContestInfoBottomSheet.contest?.id
                this.page = this@ContestInfoBottomSheet.page
                this.limit = 10
                this.type = "MY"
            }
            val request = Request(Payload(contestRequest))
            viewModel.loadContestEntries(request)
        }
    }

    /**
     * Runs on the main thread, so it can change the adapter directly. singleOrNull finds nothing
     * when no item or more than one item has the id, so duplicate ids leave the list unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContestDeleteEvent(credential: Credential?) {
        if (adapter != null) {
            val responseContestItem = (adapter?.items)?.singleOrNull {
                it.id == credential?.value
            }
            if (responseContestItem != null) {
                val index: Int = (adapter?.items)?.indexOf(responseContestItem) ?: -1
                if (index != -1) {
                    adapter?.items?.removeAt(index)
                    adapter?.notifyItemRemoved(index)
                    // When the last entry is removed, the whole entries section is hidden instead
                    // of showing an empty list.
                    if (adapter?.itemCount == 0) {
                        layoutBottomSheetBinding.entriesLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Copies the like state and count from the event into the matching item. It then puts that
     * item back at the same index and rebinds only that row. Change animations are turned off in
     * onCreateDialog, so the rebind does not cross-fade.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContestLikeEvent(likeEvent: ContestLikeEvent?) {
        if (adapter != null) {
            val responseContestItem = (adapter?.items)?.singleOrNull {
                it.id == likeEvent?.id
            }
            if (responseContestItem != null) {
                val index: Int = (adapter?.items)?.indexOf(responseContestItem) ?: -1
                responseContestItem.isLiked = likeEvent?.isLiked
                responseContestItem.likes = likeEvent?.likes
                if (index != -1) {
                    adapter?.items?.removeAt(index)
                    adapter?.items?.add(index, responseContestItem)
                    adapter?.notifyItemChanged(index)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        // A recreated sheet shows the contest it showed before (onSaveInstanceState).
        savedInstanceState?.let {
            // The key strings must match the ones written in onSaveInstanceState.
            contest = it.getSerializable("contest") as ContestListItem?
            contestDetail = it.getSerializable("contestDetail") as ContestDetailResponse?
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("contest", contest)
        outState.putSerializable("contestDetail", contestDetail)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Everything is built here rather than in onCreateView. The dialog's content is set
        // directly from the inflated binding.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(contextWrapper),
            R.layout.contest_info_bottom_sheet_layout,
            null,
            false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // The layout is inflated with no parent, and setContentView places it inside the
        // bottom-sheet container. The behavior is taken from that container, so this must follow
        // setContentView.
        bottomSheetBehavior = BottomSheetBehavior.from((layoutBottomSheetBinding.root.parent) as View)
        // The full notch height. The slide callback below shrinks the notch from this value toward
        // zero.
        val height = resources.getDimension(R.dimen._10dp).toInt()
        val relNotch = layoutBottomSheetBinding.relNotch
        val notchLayoutParams = relNotch.layoutParams as ViewGroup.LayoutParams
        notchLayoutParams.height = height
        relNotch.layoutParams = notchLayoutParams
        // These metrics come from the system resources, so they describe the whole display, not
        // this window. Example: 2400 px tall gives a peek height of 2400 - 800 = 1600 px.
        screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val screenHeightReal = Resources.getSystem().displayMetrics.heightPixels / 3
        // the collapsed sheet leaves the upper third of the screen uncovered
        bottomSheetBehavior.peekHeight = screenHeight - screenHeightReal
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val decorationContext = requireContext()
        layoutBottomSheetBinding.rvEntries.apply {
            layoutManager = this@ContestInfoBottomSheet.layoutManager
            // Makes the list show the shimmer placeholder layout until the items arrive.
            setDemoLayoutReference(R.layout.shimar_feed)
            addItemDecoration(
                DividerItemDecoration(decorationContext, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(
                        ContextCompat
                            .getDrawable(decorationContext, R.drawable.recyclerview_item_drawable_space)!!
                    )
                }
            )
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            itemAnimator?.changeDuration = 0
        }
        // Makes the first page request as soon as the dialog is built, using the contest restored
        // in onCreate, if any.
        requestContestFeed(contest)
        // Clearing first ensures that a rebuilt dialog does not stack a second pagination
        // listener.
        layoutBottomSheetBinding.rvEntries.clearOnScrollListeners()
        layoutBottomSheetBinding.rvEntries.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger a load. Example: 5 visible items starting at
                // position 15 of 20 gives 20 >= 20, so the next request goes out if totalPages >
                // page + 1. Nothing is requested while isRefreshing is set or the adapter has no
                // items.
                if (dy > DEFAULT_INT) { //check for scroll down
                    val visibleItemCount = layoutManager?.childCount
                    val getTotalItemCount = layoutManager?.itemCount
                    val getFirstVisibleItemPosition =
                        layoutManager?.findFirstVisibleItemPosition()
                    if (!isRefreshing && !adapter?.items.isNullOrEmpty()) {
                        if (visibleItemCount != null && getFirstVisibleItemPosition != null && getTotalItemCount != null && (visibleItemCount + getFirstVisibleItemPosition >= getTotalItemCount) && (totalPages > page + 1)) {
                            requestContestFeed(contest)
                        }
                    }
                }
            }
        })
        layoutBottomSheetBinding.mediaButton.setOnClickListener {
            this.navigator.navigateWithPredicate(navDirections = R.id.action_contestinfobottomsheet_to_media_fragment)
        }
        // Both observers use the fragment itself as the lifecycle owner, because this sheet builds
        // its views in onCreateDialog.
        viewModel.entryContestResponse.observe(this, ResponseObserver(this))
        viewModel.error.observe(this, NavigationObserver.sponsorObserver)
        // With an empty or null file list, the button keeps the visibility set in the layout.
        // Otherwise it shows only if the first file has a name.
        if (!contestDetail?.multipleFile.isNullOrEmpty()) {
            if (!contestDetail?.multipleFile?.firstOrNull()?.fileName.isNullOrEmpty()) {
                layoutBottomSheetBinding.mediaButton.visibility = View.VISIBLE
            } else {
                layoutBottomSheetBinding.mediaButton.visibility = View.GONE
            }
        }
        // The lambda parameter is the ContestListItem; it shadows the contestDetail field of the
        // same name.
        contest?.let { contestDetail ->
            layoutBottomSheetBinding.tvContestName.text = contestDetail.contestName
            layoutBottomSheetBinding.tvRules.text = contestDetail.rules
            // The banner URL is the CDN base, then "contest/", the event id, a path separator and
            // the banner name. The override asks Glide to load it at 400 by 400.
            Glide.with(requireActivity())
                .load(
                    "${Store.cdnBaseUrl}contest/${AppEnvironmentConfig.instance.eventId}" + "${File.separator}${contestDetail.banner}"
                )
                .placeholder(R.drawable.ic_bg_contest_placeholder)
                .override(400, 400)
                .into(layoutBottomSheetBinding.ivBanner)
            layoutBottomSheetBinding.tvFeedCount.text = contestDetail.feedCount.toString()
            // This is a difference in milliseconds between the contest end and now. A missing
            // endMili counts as 0, which makes the value negative.
            val timeInSeconds = (contestDetail.endMili ?: 0L) - System.currentTimeMillis()
            val dateList = arrayListOf<Int>()
            try {
                // Each unit takes off what the larger unit already counted. Example: 93,780,000 ms
                // gives 1 day, 26 - 24 = 2 hours and 1563 - 1560 = 3 minutes.
                val nowDays = TimeUnit.MILLISECONDS.toDays(timeInSeconds).toInt()
                val nowHours =
                    (TimeUnit.MILLISECONDS.toHours(timeInSeconds) - TimeUnit.DAYS.toHours(
                        nowDays.toLong()
                    )).toInt()
                val nowMinutes =
                    (TimeUnit.MILLISECONDS.toMinutes(timeInSeconds) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(
                            timeInSeconds
                        )
                    )).toInt()
                // The list order is days, hours, minutes, and the text views below read it by
                // those indexes.
                dateList.add(nowDays)
                dateList.add(nowHours)
                dateList.add(nowMinutes)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            when {
                // A declared winner shows the completed label inside a rounded outline and hides
                // the countdown completely.
                contestDetail.isWinnerDeclared == 1 -> {
                    layoutBottomSheetBinding.tvStatus.text =
                        contextWrapper?.getString(R.string.CONTEST_COMPLETED)
                    val color = ThemeColors.getColor(
                        requireContext(),
                        getString(R.string.PRIMARY_FONT_COLOR), 50
                    )
                    val strokeWidth = contextWrapper?.resources?.getDimension(R.dimen._1sdp)?.toInt()!!
                    val radius = contextWrapper?.resources?.getDimension(R.dimen._8sdp)!!
                    layoutBottomSheetBinding.relStatus.background =
                        RoundedDrawableFactory.createRoundedDrawable(0, radius, strokeWidth, color, 0)
                    layoutBottomSheetBinding.countdownLayout.visibility = View.GONE
                    layoutBottomSheetBinding.relStatus.visibility = View.VISIBLE
                }

                // With no winner declared, a negative remaining time shows the ended label, a
                // clock icon and the winner-pending text in place of the countdown. A positive
                // time shows the countdown.
                contestDetail.isWinnerDeclared == 0 -> {
                    if (timeInSeconds < 0) {
                        layoutBottomSheetBinding.tvStatus.text =
                            contextWrapper?.getString(R.string.CONTEST_ENDED)
                        val color = ThemeColors.getColor(
                            requireContext(),
                            getString(R.string.PRIMARY_FONT_COLOR), 50
                        )
                        val strokeWidth = contextWrapper?.resources?.getDimension(R.dimen._1sdp)?.toInt()!!
                        val radius = contextWrapper?.resources?.getDimension(R.dimen._8sdp)!!
                        layoutBottomSheetBinding.relStatus.background =
                            RoundedDrawableFactory.createRoundedDrawable(0, radius, strokeWidth, color, 0)
                        layoutBottomSheetBinding.tvWinnerStatus.text =
                            contextWrapper?.getString(R.string.WINNER_HAS_TO_BE_ANNOUNCED)
                        layoutBottomSheetBinding.tvWinnerStatus.textSize = 10f
                        layoutBottomSheetBinding.tvWinnerStatus.visibility = View.VISIBLE
                        layoutBottomSheetBinding.ivStatusIcon.visibility = View.VISIBLE
                        layoutBottomSheetBinding.ivStatusIcon.setImageResource(R.drawable.ic_clock)
                        layoutBottomSheetBinding.countdownLayout.visibility = View.GONE
                        layoutBottomSheetBinding.relStatus.visibility = View.VISIBLE
                    } else {
                        layoutBottomSheetBinding.tvStatus.text =
                            contextWrapper?.getString(R.string.ENDS_IN)
                        layoutBottomSheetBinding.countdownLayout.visibility = View.VISIBLE
                        layoutBottomSheetBinding.relStatus.visibility = View.GONE
                    }
                }

                else -> {
                    layoutBottomSheetBinding.tvStatus.text =
                        contextWrapper?.getString(R.string.ENDS_IN)
                    layoutBottomSheetBinding.countdownLayout.visibility = View.VISIBLE
                    layoutBottomSheetBinding.relStatus.visibility = View.GONE
                }
            }
            // Empty only if the calculation above threw, in which case the countdown views keep
            // their current text.
            if (dateList.isNotEmpty()) {
                NumberTextUtils.setIntText(dateList[0], layoutBottomSheetBinding.tvDays)
                NumberTextUtils.setIntText(dateList[1], layoutBottomSheetBinding.tvHours)
                NumberTextUtils.setIntText(dateList[2], layoutBottomSheetBinding.tvMinutes)
            }
        }
        val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
            object : BottomSheetBehavior.BottomSheetCallback() {
                // The offset runs from 0 when collapsed to 1 when expanded, and goes negative
                // while hiding, which this range check ignores. Example: an offset of 0.25 with a
                // 40 px notch sets the header alpha to 0.25 and the notch height to 30 px.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    if (0.0 <= slideOffset.toDouble() && slideOffset.toDouble() <= 1.0) {
                        layoutBottomSheetBinding.headerLayout.alpha = slideOffset
                        val opacity: Float = (1 - slideOffset)
                        val notch = layoutBottomSheetBinding.relNotch
                        val layoutParams = notch.layoutParams as ViewGroup.LayoutParams
                        layoutParams.height = (opacity * height).toInt()
                        notch.layoutParams = layoutParams
                    }
                }

                // The dim behind the sheet is removed only while fully expanded. A swipe down to
                // hidden dismisses the dialog, so the fragment is not left behind with no visible
                // sheet.
                override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                    if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    } else {
                        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }
                    if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                        dismiss()
                    }
                }
            }
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        // This button is the only direct way, shown here, to open the sheet to full height;
        // otherwise it opens by dragging.
        layoutBottomSheetBinding.expandButton.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return bottomSheet
    }

    /**
     * This pairs with the registration in onResume. The isRegistered checks keep EventBus from
     * being asked to register the same subscriber twice or to unregister one it does not hold.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this@ContestInfoBottomSheet)) {
            EventBus.getDefault().unregister(this@ContestInfoBottomSheet)
        }
    }

    /**
     * Registration happens when the sheet resumes and stays in place while it is paused. Events
     * that arrive while in the background still update the adapter.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this@ContestInfoBottomSheet)) {
            EventBus.getDefault().register(this@ContestInfoBottomSheet)
        }
    }
}
