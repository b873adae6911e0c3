/*
 * Shows the user's scheduled meetings in a paged list with swipe-to-refresh, a radio selection row
 * and an empty-state screen. onViewCreated resets the paging fields, builds the adapter over the
 * fragment's own schedules list and calls loadMeetings. loadMeetings sends a MeetingRequest (limit
 * 10, current offset, stored time zone) to MeetingsViewModel and attaches the response and error
 * observers once per view. The scroll, refresh and radio-change listeners are separate classes
 * that receive this fragment, which is why its paging fields are public. EventBus is registered in
 * onStart and unregistered in onDestroyView, so hour-format and time-zone change events can redraw
 * or reload the list.
 */
package app.hilt

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import app.binding.FragmentMyScheduleMeetingsBinding
import app.callbacks.MeetingListHost
import app.callbacks.NestedScrollCallback
import app.chat.RefreshListener
import compat.ColorResolver
import app.contest.ui.ResponseObserver as ContestResponseObserver
import app.cover.AppEnvironmentConfig
import app.dispatch2.MultiCallback2
import app.weldetec.ResponseObserver
import androidx.core.graphics.BlendModeColorFilterCompat
import app.meeting.schedule.MyScheduleMeetingAdapter
import app.model.FeatureFlag
import app.model.Session
import app.search.CheckedChangeHandler
import app.prefs.PrefKeyBuilder
import app.prefs.StringBuilderUtils
import app.ui.BaseBindingActivity
import app.util.SessionPrefs
import app.util2.CommonUtils

import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingRequest
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import com.torritra.viewmodels.meeting.MeetingsViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.ScrollStopTouchListener
import app.util.EventPrefs

class MyScheduleMeetingsFragment : HiltFragment() {
    lateinit var fragmentMyScheduleMeetingsBinding: FragmentMyScheduleMeetingsBinding
    /**
     * Null until onViewCreated builds it; the event handler reaches it through ?. so it does
     * nothing while this is still null.
     */
    var adapter: MyScheduleMeetingAdapter? = null
    @JvmField
    var pageIndex = 0
    @JvmField
    var isLoading = false
    @JvmField
    var hasMore = false
    /** Set by the meetings response observer once offset reaches the total page count. */
    @JvmField
    var isLastPage = false
    /** Context the scroll pager (MultiCallback2) checks connectivity with. */
    val mContext: android.content.Context
        get() = requireContext()

    fun requireBinding(): FragmentMyScheduleMeetingsBinding = fragmentMyScheduleMeetingsBinding
    /**
     * Makes loadMeetings call observe() only once per view; without it every refresh or page load
     * would add another observer and each response would be handled several times. It is reset in
     * onCreateView, onViewCreated and onDestroyView so a recreated view gets observers bound to
     * its new viewLifecycleOwner.
     */
    private var observersRegistered = false

    /**
     * Sent as the request offset and starts at 1; onViewCreated and the time-zone event put it
     * back to 1.
     */
    @JvmField
    var offset: Int = 1
    private val meetingsViewModel: MeetingsViewModel by viewModels()
    private val meetingInteractionViewModel: MeetingInteractionViewModel by viewModels()
    private val meetingJoinViewModel: MeetingJoinViewModel by viewModels()

    /**
     * The same list instance is handed to the adapter, so filling or clearing it changes the
     * adapter's data directly; it is only cleared, never replaced, which keeps that link.
     */
    @JvmField
    val schedules = ArrayList<ListSchedule?>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and not attached; the returned root is added by the fragment
        // manager.
        fragmentMyScheduleMeetingsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_my_schedule_meetings,
            null,
            false
        )
        observersRegistered = false
        return fragmentMyScheduleMeetingsBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        observersRegistered = false
        // Empties the view model's disposables when the view goes, so subscriptions started for
        // this view are dropped with it.
        meetingsViewModel.disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragment fields outlive the view, so a recreated view starts again from offset 1 and an
        // empty list instead of appending to old pages.
        offset = 1
        pageIndex = 0
        schedules.clear()
        isLoading = false
        hasMore = false
        observersRegistered = false

        adapter = MyScheduleMeetingAdapter(
            meetings = schedules,
            activity = requireActivity(),
            context = requireContext(),
            selectedItems = ArrayList(),
            meetingInteractionViewModel = meetingInteractionViewModel,
            meetingJoinViewModel = meetingJoinViewModel,
            lifecycleOwner = viewLifecycleOwner,
            meetingListHost = object : MeetingListHost {
                override fun onAction() {
                }
            },
            fragmentName = javaClass.simpleName,
            onDataLoaded = { _ ->
                updateEmptyState()
            }
        )
        fragmentMyScheduleMeetingsBinding.recyclerView.adapter = adapter

        loadMeetings()
        fragmentMyScheduleMeetingsBinding.swipeRefresh.setColorSchemeColors(
            ColorResolver.getColor(
                requireContext(),
                R.color.appColor
            )
        )
        fragmentMyScheduleMeetingsBinding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        // Checks the first radio button before the change listener is attached, so this default
        // selection does not reach CheckedChangeHandler.
        if (fragmentMyScheduleMeetingsBinding.radioGrpSelection.childCount > 0) {
            val defaultSelection =
                fragmentMyScheduleMeetingsBinding.radioGrpSelection.getChildAt(0) as RadioButton
            defaultSelection.isChecked = true
            setRadioChecked(defaultSelection, true)
            uncheckOtherButtons(fragmentMyScheduleMeetingsBinding.radioGrpSelection, defaultSelection.id)
        }
        fragmentMyScheduleMeetingsBinding.radioGrpSelection.setOnCheckedChangeListener(CheckedChangeHandler(this))
        fragmentMyScheduleMeetingsBinding.nestedScrollView.setOnTouchListener(ScrollStopTouchListener(
            fragmentMyScheduleMeetingsBinding.nestedScrollView,
            object : NestedScrollCallback {
                // Posts a FeatureFlag whose enabled value is the opposite of disable: true gives
                // enabled = false, false gives enabled = true.
                override fun onScrollStateChanged(disable: Boolean) {
                    if (disable) {
                        val event = FeatureFlag()
                        event.enabled = false
                        EventBus.getDefault().post(event)
                    } else if (!disable) {
                        val event = FeatureFlag()
                        event.enabled = true
                        EventBus.getDefault().post(event)
                    }
                }
            }))

        // The scroll listener gets the whole fragment and, per the field notes above, checks
        // connectivity through mContext.
        fragmentMyScheduleMeetingsBinding.nestedScrollView.setOnScrollChangeListener(
            MultiCallback2(this))
    }

    /**
     * Null events and other tokens are ignored. An hour-format change only rebinds the existing
     * rows, while a time-zone change throws away every loaded page, because the request carries
     * the time zone, and refetches from offset 1. The adapter is notified right after the clear so
     * it does not keep positions for the removed items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Session?) {
        if (event?.token == "CHANGE_IN_HR_FORMAT") {
            adapter?.notifyDataSetChanged()
        } else if (event?.token == "CHANGE_IN_TIMEZONE_FORMAT") {
            offset = 1
            pageIndex = 0
            schedules.clear()
            adapter?.notifyDataSetChanged()
            isLoading = false
            hasMore = false
            loadMeetings()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart but unregistered only in onDestroyView, so events still arrive
        // while the fragment is stopped but its view exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Requests one page of 10 meetings at the current offset; the first call after a reset sends
     * limit 10, offset 1.
     */
    fun loadMeetings() {
        val meetingRequest = MeetingRequest()
        meetingRequest.limit = 10
        meetingRequest.offset = offset
        meetingRequest.calenderDisplay = ""

        val context = requireContext()
        // The shared SessionPrefs is created only once. Its preferences file name is built from the
        // "TORRITRA_APP_" prefix, the app_name string with a '_' separator, and Store.eventType.
        SessionPrefs.instance ?: run {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.let { sessionPrefs ->
                val builder = StringBuilder("TORRITRA_APP_")
                StringBuilderUtils.appendResString(context, R.string.app_name, builder, '_')
                sessionPrefs.preferences = PrefKeyBuilder.build(builder, Store.eventType, context, 0)
            }
        }
        val sessionPrefs = SessionPrefs.instance
        // The stored time-zone name, defaulting to "", is read only when the shared prefs instance
        // exists; otherwise an empty time zone is sent.
        meetingRequest.time_zone = if (sessionPrefs != null) {
            EventPrefs.getString(AppEnvironmentConfig.instance, "TimeZoneName_", sessionPrefs, "")
        } else {
            ""
        }

        val payload = Payload(meetingRequest)
        val request = Request(payload)
        // The refresh flag is simply whether the network is connected when the call is made.
        meetingsViewModel.loadMeetings(
            refresh = CommonUtils.isNetworkConnected(requireActivity()),
            request = request
        )

        if (!observersRegistered) {
            observersRegistered = true
            meetingsViewModel.meetingsResponse.observe(viewLifecycleOwner, ContestResponseObserver(this))
            meetingsViewModel.meetingsError.observe(viewLifecycleOwner, ResponseObserver(this))
        }
    }

    /**
     * Swaps between the list and the empty layout by schedules.size. For the empty case the title
     * comes from EMPTY_SESSIONS_TITLE with the host activity's "MEETINGS" tab label, or "" when
     * the host is not a BaseBindingActivity, and the description is cleared.
     */
    fun updateEmptyState() {
        if (schedules.size == 0) {
            fragmentMyScheduleMeetingsBinding.nestedScrollView.visibility = View.GONE
            fragmentMyScheduleMeetingsBinding.emptyLayout.visibility = View.VISIBLE

            val meetingLabel = if (requireActivity() is BaseBindingActivity<*>) {
                (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("MEETINGS")
            } else {
                ""
            }
            val emptyScreenBinding = fragmentMyScheduleMeetingsBinding.emptyScreen
            val message = getString(R.string.EMPTY_SESSIONS_TITLE, meetingLabel)
            emptyScreenBinding.ivEmpty.setImageResource(R.drawable.ic_empty_room)
            emptyScreenBinding.tvEmptyTitle.text = message
            emptyScreenBinding.tvEmptyDescription.text = ""

        } else {
            fragmentMyScheduleMeetingsBinding.emptyLayout.visibility = View.GONE
            fragmentMyScheduleMeetingsBinding.nestedScrollView.visibility = View.VISIBLE
        }
    }

    /**
     * A checked button gets a tick drawable at the right-hand position, and every compound
     * drawable is tinted with the app color using SRC_ATOP. An unchecked button has all its
     * compound drawables removed.
     */
    fun setRadioChecked(button: RadioButton, checked: Boolean) {
        button.isChecked = checked
        if (checked) {

            button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_tick, 0)
            for (drawable: Drawable? in button.compoundDrawables) {
                drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ColorResolver.getColor(requireContext(), R.color.appColor),
                    BlendModeCompat.SRC_ATOP
                )
            }
        } else {
            button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Skips children that are not RadioButtons and the one whose id equals selectedId. For
     * example, with three buttons and the first one's id passed in, the other two lose their
     * checked state and tick.
     */
    fun uncheckOtherButtons(
        radioGroup: RadioGroup,
        selectedId: Int
    ) {
        val childCount = radioGroup.childCount
        for (i in 0 until childCount) {
            val view: View = radioGroup.getChildAt(i)
            if (view is RadioButton) {
                val button = view as RadioButton
                if (button.id != selectedId) {
                    setRadioChecked(button, false)
                }
            }
        }
    }
}
