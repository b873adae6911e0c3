/*
 * Shows bookmarked attendees or speakers in a two-column grid. The kind comes from the
 * "book_mark_type" argument read in onCreateView. onViewCreated builds a DelegatesAdapter over the
 * attendees and speakers lists, adds a scroll listener that asks for the next page, starts the
 * first load and hands the fragment to observers on the two view models. callBookmarksApi sends
 * each list request after a 500 ms wait, and the page counters and isLoading flag decide when
 * another page may be requested. updateBookmarkList edits one list in place and notifies the
 * adapter, while the two empty-state methods pick a label and swap the grid for the empty layout.
 */
package app.profile

import android.content.Context
import app.cover.AppEnvironmentConfig
import app.profile.BookmarkEventListener as AttendeeOptionsClickListener
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.util.SessionPrefs as SharedPreferenceUtil
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.AttendeeItem
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.SpeakerItem
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.profile.BookmarksListViewModel
import app.chat.RefreshListener
import app.booth.actions.DeferredActionRunnable
import app.fragments.DelegateProfileBottomSheet
import app.fragments.PeopleProfileBottomSheetFragment
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.lounge2.PendingAction
import app.binding.ShimmerListBinding
import chat.conversation.ResponseObserver
import app.contest.ui.ErrorObserver
import app.adapters.AttendeeAdapter
import app.adapters.DelegatesAdapter

class BookmarksTabFragment : HiltFragmentBaseJ(), View.OnClickListener {
    companion object {
        const val FIRST_PAGE = 0

        /**
         * Finds the first entry whose id (attendees) or speakerId (speakers) equals the given
         * item's, then either appends the item or removes that entry. Adding appends to the end
         * whatever the search found and redraws everything, while removing happens only when a
         * match exists. Example: with attendees [A, B, C], removing B finds index 1, removeAt(1)
         * leaves [A, C] and notifyItemRemoved(1) is sent, using the list index as the adapter
         * position. Any type other than "ATTENDEE" or "SPEAKER" changes nothing.
         */
        fun updateBookmarkList(
            fragment: BookmarksTabFragment,
            attendeeItem: AttendeeItem?,
            speakerItem: SpeakerItem?,
            type: String?,
            add: Boolean
        ) {
            if (type == "ATTENDEE") {
                // index of the matching item, or -1 when none matches
                var index = -1
                for ((i, obj) in fragment.attendees.withIndex()) {
                    // The ?. comparisons make a null entry match a null attendeeItem or an item
                    // without an id, because null == null is true.
                    if (obj?.id == attendeeItem?.id) {
                        index = i
                        break
                    }
                }
                if (add) {
                    fragment.attendees.add(attendeeItem)
                    // binding must already be inflated here; if the adapter is still null, only
                    // the list changes and nothing is notified.
                    if (fragment.binding.shimmerList.adapter != null) {
                        fragment.binding.shimmerList.adapter!!.notifyDataSetChanged()
                    }
                } else if (index >= 0) {
                    fragment.attendees.removeAt(index)
                    if (fragment.binding.shimmerList.adapter != null) {
                        fragment.binding.shimmerList.adapter!!
                            .notifyItemRemoved(index)
                    }
                }
            } else if (type == "SPEAKER") {
                var index = -1
                for ((i, obj) in fragment.speakers.withIndex()) {
                    if (obj?.speakerId == speakerItem?.speakerId) {
                        index = i
                        break
                    }
                }
                if (add) {
                    fragment.speakers.add(speakerItem)
                    if (fragment.binding.shimmerList.adapter != null) {
                        fragment.binding.shimmerList.adapter!!.notifyDataSetChanged()
                    }
                } else if (index >= 0) {
                    fragment.speakers.removeAt(index)
                    if (fragment.binding.shimmerList.adapter != null) {
                        fragment.binding.shimmerList.adapter!!
                            .notifyItemRemoved(index)
                    }
                }
            }
        }
    }

    /**
     * Set to true when a scroll-triggered page load starts, and while it is true onScrolled
     * requests nothing; nothing in this class sets it back to false.
     */
    @JvmField var isLoading = false
    /**
     * Must be true for scrolling to load further pages; it is only read in this class.
     */
    @JvmField var hasMore = true

    @JvmField var firstVisibleItem = 0
    var visibleItemCount = 0
    @JvmField var totalItemCount = 0
    /**
     * Starts at 0, so with currentPage 1 the check currentPage < lastPage blocks scroll loading
     * until lastPage is raised above currentPage.
     */
    @JvmField var lastPage = 0
    /**
     * The page number sent in BookmarkListRequest, incremented before each scroll-triggered call.
     */
    @JvmField var currentPage = 1
    lateinit var binding: ShimmerListBinding
    val bookmarksViewModel: BookmarksListViewModel by viewModels()
    val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()
    @JvmField var bookmarkType: String? = null
    /**
     * Backing lists handed to DelegatesAdapter and edited by updateBookmarkList; their entries may
     * be null.
     */
    @JvmField val attendees = ArrayList<AttendeeItem?>()
    @JvmField val speakers = ArrayList<SpeakerItem?>()
    /**
     * Cleared by the first item tap so later taps open no second profile sheet; this class never
     * sets it back to true, though the fragment is handed to the runnables posted one second after
     * a sheet opens.
     */
    @JvmField
    var isFirstClick = true

    /** Session prefs keep the section labels per event: "ATTENDEES" + event id and so on. */
    private val keySuffix get() = AppEnvironmentConfig.eventId
    override fun onClick(view: View?) {
        when (view?.id) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and not attached, so the fragment attaches the returned root.
        // binding must be set here because onViewCreated and every other method dereference it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.fragment_bookmarks_speaker_delegate,
            null,
            false
        )

        val args = arguments
        if (args != null) {
            // Read before onViewCreated builds the adapter. A missing key leaves null, which the
            // adapter receives as an empty string and callBookmarksApi treats as no request.
            bookmarkType = args.getString("book_mark_type")
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shimmerList.setDemoLayoutReference(R.layout.delegates_list_item_shim_placeholder)
        // GridLayoutManager extends LinearLayoutManager, which the cast in the scroll listener
        // relies on.
        binding.shimmerList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.shimmerList.adapter =

            DelegatesAdapter(attendees, speakers,
                requireActivity(),
                requireContext(),
                bookmarkType ?: "",
                { value: String ->
                    val request = ExhibitorListRequest()
                    // In the remove-bookmark callback the adapter passes an id string, and the
                    // request reuses this tab's bookmarkType as the module type; the reply goes to
                    // the observer registered on removeBookmarkViewModel.
                    request.moduleType = bookmarkType
                    request.moduleId = value
                    removeBookmarkViewModel.fetch(true, Request(Payload(request)))
                },
                { type: String?, model: AttendeeItem?, speaker: SpeakerItem? ->
                    if (isFirstClick) {
                        // Cleared before anything else, so a second tap while the sheet is being
                        // created is ignored.
                        isFirstClick = false
                        if (type == "ATTENDEE") {
                            val bundle = Bundle()
                            bundle.putString("AttendeeId", model?.id)
                            val delegateProfileBottomSheet = DelegateProfileBottomSheet
                                .newInstance(
                                    0,
                                    AttendeeAdapter::class.java.simpleName,
                                    "",
                                    model?.id ?: "",
                                )


                            delegateProfileBottomSheet.setListener(BookmarkOptionsCallback())
                            // activity!! throws if the fragment is no longer attached when the tap
                            // arrives.
                            delegateProfileBottomSheet.show(
                                activity!!.supportFragmentManager,
                                DelegateProfileBottomSheet.TAG
                            )

                            // show() only commits a fragment transaction, which runs later on the
                            // main thread, so this field is set before the sheet's own lifecycle
                            // callbacks start.
                            delegateProfileBottomSheet.restrictAgendaUI =
                                AttendeeOptionsClickListener(this, model, type)

                            val handler = Handler(Looper.getMainLooper())
                            // Runs DeferredActionRunnable with this fragment on the main thread,
                            // one second after the sheet is requested.
                            handler.postDelayed(DeferredActionRunnable(this), 1000)
                        } else if (type == "SPEAKER") {
                            // Stays null when no speaker is given, and null.toString() yields the
                            // text "null", which is then passed as the id.
                            var speakerId: Any? = null
                            if (speaker != null) {
                                speakerId = speaker.speakerId
                            }

                            val fragment = PeopleProfileBottomSheetFragment.newInstance(
                                speakerId.toString(), "",
                                0
                            )

                            fragment.setListener(ProfileListener())
                            fragment.show(
                                activity!!.supportFragmentManager,
                                PeopleProfileBottomSheetFragment.TAG
                            )

                            // Set after show() for the same reason as restrictAgendaUI in the
                            // attendee branch.
                            fragment.restrictAgendaUi =
                                SpeakerOptionsClickListener(this, speaker, type)
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed(PendingAction(this), 1000)
                        }
                    }
                }
            )
        binding.shimmerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger loading.
                if (dy > 0) {
                    visibleItemCount = binding.shimmerList!!.layoutManager!!.childCount
                    totalItemCount = binding.shimmerList!!.layoutManager!!.itemCount
                    firstVisibleItem =
                        (binding.shimmerList!!.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
                    // Load the next page when close to the end of the list
                    if (!isLoading) {
                        // Loads when the last visible row is within two items of the end. Example:
                        // 6 visible items, first visible position 14 and 22 items in total give 20
                        // >= 20, so a page is requested if hasMore is true and currentPage <
                        // lastPage.
                        if (visibleItemCount + firstVisibleItem >= totalItemCount - 2 && hasMore) {
                            if (currentPage < lastPage) {
                                // Set before the call so further scroll events in the same gesture
                                // don't queue duplicate requests.
                                isLoading = true
                                // Incremented first so callBookmarksApi sends the new page number;
                                // passing false keeps the existing items on screen instead of
                                // showing the shimmer.
                                currentPage++
                                callBookmarksApi(false)
                            }
                        }
                    }
                }
            }
        })
        // Initial load with shimmer. The request waits 500 ms on the main thread, so the observers
        // below are attached before it is sent.
        callBookmarksApi(true)
        (binding.shimmerList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Each observer receives this fragment and is tied to viewLifecycleOwner, so it stops
        // receiving updates once the view is destroyed.
        bookmarksViewModel.response.observe(viewLifecycleOwner,
            ResponseObserver(this))

        bookmarksViewModel.error.observe(viewLifecycleOwner,
            ErrorObserver(this))

        removeBookmarkViewModel.response.observe(viewLifecycleOwner,
            app.weldetec.ResponseObserver(this))

        // Pull-to-refresh is handled by RefreshListener, which receives this fragment.
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
    }

    /**
     * Makes the grid visible and optionally swaps in shimmer placeholders. It then launches a
     * main-thread coroutine in GlobalScope that waits 500 ms before sending the request.
     */
    fun callBookmarksApi(showShimmer: Boolean) {
        binding.shimmerList.visibility = View.VISIBLE
        if (showShimmer) binding.shimmerList.showShimmerAdapter()

        GlobalScope.launch(Dispatchers.Main) {
            delay(500)
            // Any other type, including null, sends nothing, and nothing in this method hides the
            // shimmer again.
            if (bookmarkType == "ATTENDEE"
                || bookmarkType == "SPEAKER"
            ) {
                // Built from the type, the number 10 and currentPage, so successive scroll loads
                // differ only in the page number.
                val bookmarkRequest = BookmarkListRequest(bookmarkType, 10, currentPage)
                bookmarksViewModel.fetchBookmarks(Request(Payload(bookmarkRequest)))
            }
        }
    }

    fun showAttendeesEmptyState() {
        val context = requireContext()
        // Lazily creates the shared preferences holder
        if (SharedPreferenceUtil.instance == null) {
            SharedPreferenceUtil.instance = SharedPreferenceUtil()
            val preferenceUtil = SharedPreferenceUtil.instance
            if (preferenceUtil != null) {
                // The file name joins "EVENT_APP_", the app_name string, an underscore and
                // Store.preferenceSuffix; for example, app name Expo and suffix 7 give
                // EVENT_APP_Expo_7.
                preferenceUtil.sharedPreferences = context.getSharedPreferences(
                    "EVENT_APP_" + context.getString(R.string.app_name) + '_' + Store.preferenceSuffix,
                    Context.MODE_PRIVATE
                )
            }
        }
        var bookmarkFor = SharedPreferenceUtil.instance?.getValue("ATTENDEES" + keySuffix, "")
        // Falls back to the DELEGATES string when the stored label is null or empty.
        bookmarkFor =
            if (bookmarkFor != null && bookmarkFor.isNotEmpty()) bookmarkFor else resources.getString(
                R.string.DELEGATES
            )

        val emptyScreen = binding.emptyScreen
        // Locale.ROOT makes lowercasing give the same result whatever the device language is.
        val message = context.getString(R.string.NO) + " " + bookmarkFor.lowercase(Locale.ROOT)
        val description = getString(R.string.EMPTY_BOOTH_SUB_TITLE, bookmarkFor.lowercase(Locale.ROOT))
        emptyScreen.emptyImage.setImageResource(R.drawable.ic_no_bookmarks)
        emptyScreen.emptyMessage.text = message
        emptyScreen.emptyDescription.text = description

        // Only the attendee list decides whether the grid or the empty layout is visible.
        if (attendees.isEmpty()) {
            binding.shimmerList.visibility = View.GONE
            binding.rootLayout.visibility = View.VISIBLE
        } else {
            binding.shimmerList.visibility = View.VISIBLE
            binding.rootLayout.visibility = View.GONE
        }
    }

    fun showSpeakersEmptyState() {
        val context = requireContext()
        if (SharedPreferenceUtil.instance == null) {
            SharedPreferenceUtil.instance = SharedPreferenceUtil()
            val preferenceUtil = SharedPreferenceUtil.instance
            if (preferenceUtil != null) {
                // Mode 0 equals Context.MODE_PRIVATE, so this opens the same file as the attendee
                // method.
                preferenceUtil.sharedPreferences = context.getSharedPreferences(
                    "EVENT_APP_" + context.getString(R.string.app_name) + '_' + Store.preferenceSuffix,
                    0
                )
            }
        }
        var bookmarkFor = SharedPreferenceUtil.instance?.getValue("SPEAKERS" + keySuffix, "")
        // Falls back to the SPEAKERS string when the stored label is null or empty.
        bookmarkFor =
            if (bookmarkFor != null && bookmarkFor.isNotEmpty()) bookmarkFor else resources.getString(
                R.string.SPEAKERS
            )

        val emptyScreen = binding.emptyScreen
        val message = context.getString(R.string.NO) + " " + bookmarkFor.lowercase(Locale.ROOT)
        val description = getString(R.string.EMPTY_BOOTH_SUB_TITLE, bookmarkFor.lowercase(Locale.ROOT))
        emptyScreen.emptyImage.setImageResource(R.drawable.ic_no_bookmarks)
        emptyScreen.emptyMessage.text = message
        emptyScreen.emptyDescription.text = description

        // Checks only the speakers list, mirroring showAttendeesEmptyState.
        if (speakers.isEmpty()) {
            binding.shimmerList.visibility = View.GONE
            binding.rootLayout.visibility = View.VISIBLE
        } else {
            binding.shimmerList.visibility = View.VISIBLE
            binding.rootLayout.visibility = View.GONE
        }
    }
}
