/*
 * Shows the user's scheduled sessions in a paged agenda list with swipe-to-refresh. loadSessions
 * builds a MySessionRequest (limit 10, current page, stored time zone) and chooses the source
 * itself: the cached sessions when offline, or a cleared cache and a server fetch when online.
 * Either stream is mapped to MySessionState results, starts with Idle, runs on the io scheduler
 * and is delivered on the main thread to ViewModelConsumer, and the subscription is kept in the
 * view model's disposables. Response and error LiveData are observed from onCreateView and removed
 * in onDestroyView. The scroll and refresh listeners receive the fragment and use its public
 * paging fields.
 */
package app.hilt

import app.util.SessionPrefs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.ScheduleAgendaItem
import com.torritra.viewmodels.mysession.MySessionViewModel

import app.binding.FragmentMyScheduleSessionBinding
import app.callbacks.NestedScrollCallback
import compat.ColorResolver
import app.contest.ui.ResponseObserver as ContestResponseObserver
import app.cover.AppEnvironmentConfig
import app.meeting.schedule.ScheduleAgendaAdapter
import app.model.FeatureFlag
import app.model.Session
import app.mysession.MySessionResponseObserver
import app.observer.ViewModelConsumer
import app.repository.CachedSessionsErrorMapper
import app.repository.CachedSessionsMapper
import app.repository.MySessionErrorMapper
import app.mapping.MySessionState
import app.repository.MySessionResponseMapper
import scheduling.SchedulerProvider
import app.prefs.PrefKeyBuilder
import app.prefs.StringBuilderUtils
import app.util2.CommonUtils
import app.lounge2.RefreshListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.ScrollStopTouchListener
import app.util.EventPrefs

class MyScheduleSessionFragment :  HiltFragmentAlt(){
    lateinit var fragmentMyScheduleSessionBinding: FragmentMyScheduleSessionBinding
    private val sessionViewModel: MySessionViewModel by viewModels()

    /** The schedule's view model, for the merged response observer. */
    @JvmName("sessionViewModelOf")
    fun getSessionViewModel(): MySessionViewModel = sessionViewModel

    companion object {
        const val DEFAULT_POSITION = 0
    }

    var adapter: ScheduleAgendaAdapter? = null
    val scheduleItems = ArrayList<ScheduleAgendaItem>()
    @JvmField
    var page = 0
    @JvmField
    var pageSize = 0
    @JvmField
    var isLoading = false

    /**
     * Set once the last page is in: the scroll listener asks for the next page only while this is
     * false.
     */
    @JvmField
    var hasMore = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentMyScheduleSessionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_my_schedule_session,
            null,
            false
        )
        // Both observers are tied to the view's lifecycle, and onDestroyView also removes them
        // explicitly.
        sessionViewModel.mySessionResponse.observe(viewLifecycleOwner, MySessionResponseObserver(this))
        sessionViewModel.mySessionError.observe(viewLifecycleOwner, ContestResponseObserver(this))
        return fragmentMyScheduleSessionBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        sessionViewModel.mySessionResponse.removeObservers(viewLifecycleOwner)
        sessionViewModel.mySessionError.removeObservers(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragment fields outlive the view, so each new view restarts paging at page 0 before the
        // first load.
        page = 0
        pageSize = 0
        isLoading = false
        hasMore = false

        loadSessions()

        fragmentMyScheduleSessionBinding.swipeRefresh.setColorSchemeColors(
            ColorResolver.getColor(
                requireContext(),
                R.color.appColor
            )
        )

        // The refresh listener is handed this fragment instead of a lambda.
        fragmentMyScheduleSessionBinding.swipeRefresh.setOnRefreshListener(RefreshListener(this))

        fragmentMyScheduleSessionBinding.nestedScrollView.setOnTouchListener(ScrollStopTouchListener(
            fragmentMyScheduleSessionBinding.nestedScrollView,
            object : NestedScrollCallback {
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
            }
        ))

        // ResultObserver receives the fragment so it can read and update page, isLoading and
        // hasMore while scrolling.
        fragmentMyScheduleSessionBinding.nestedScrollView.setOnScrollChangeListener(
            ResultObserver(this)
        )
    }

    /**
     * An hour-format change only rebinds rows. A time-zone change resets the paging fields and
     * reloads from page 0, because the request carries the time zone. Null events and other tokens
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Session?) {
        if (event?.token == "CHANGE_IN_HR_FORMAT") {
            adapter?.notifyDataSetChanged()
        } else if (event?.token == "CHANGE_IN_TIMEZONE_FORMAT") {
            page = 0
            pageSize = 0
            isLoading = false
            hasMore = false
            loadSessions()
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Requests one page of 10 sessions; the first call after a reset sends page 0.
     */
    fun loadSessions() {
        val mySessionRequest = MySessionRequest()
        mySessionRequest.limit = 10
        mySessionRequest.page = page

        val context = requireContext()
        // Creates the shared prefs instance lazily, with a file name built from the app name and
        // Store.eventType, so the time zone can be read below.
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.let { sessionPrefs ->
                val builder = StringBuilder("TORRITRA_APP_")
                StringBuilderUtils.appendResString(context, R.string.app_name, builder, '_')
                sessionPrefs.preferences = PrefKeyBuilder.build(builder, Store.eventType, context, 0)
            }
        }

        val sessionPrefs = SessionPrefs.instance
        mySessionRequest.time_zone = if (sessionPrefs != null) {
            EventPrefs.getString(AppEnvironmentConfig.instance, "TimeZoneName_", sessionPrefs, "")
        } else {
            ""
        }

        val payload = Payload(mySessionRequest)
        val request = com.torritra.models.common.Request(payload)

        val viewModel = sessionViewModel
        val isNetworkConnected = CommonUtils.isNetworkConnected(requireActivity())
        val repository = viewModel.mySessionUseCase
        // Offline: read the cached sessions; online: refresh from the server.
        val sessionStream = if (!isNetworkConnected) {
            repository.session.getSession().toObservable()
                .map(CachedSessionsMapper.INSTANCE)
                .onErrorReturn(CachedSessionsErrorMapper.INSTANCE)
                .startWith(MySessionState.MySessionResult.Idle)
        } else {
            // Called directly here, before the fetch stream is subscribed, so the cached sessions
            // are cleared as soon as an online load starts.
            repository.session.clearMySessions()
            repository.session.fetchMySession(request).toObservable()
                .map(MySessionResponseMapper.INSTANCE)
                .onErrorReturn(MySessionErrorMapper.INSTANCE)
                .startWith(MySessionState.MySessionResult.Idle)
        }
        // Keeping the subscription in the view model's disposables lets it be disposed together
        // with the view model's other work.
        viewModel.disposables.add(
            sessionStream.subscribeOn(SchedulerProvider.io)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(ViewModelConsumer(viewModel))
        )
    }
}
