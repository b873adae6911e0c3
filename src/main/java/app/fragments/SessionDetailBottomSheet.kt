package app.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FileListAdapter
import app.analytics.AnalyticsTracker
import app.binding.DetailScreenBinding
import app.util2.CommonUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.analytics.AnalyticsEnum
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.SessionEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.AgendaInfo
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.viewmodels.session.SessionDetailViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import org.json.JSONObject

/**
 * The details sheet of one session (agenda rows, reception cards, tagged sessions, search): it
 * loads the session's details, lets the user register or unregister, add it to or remove it from
 * My Schedule, and join or watch it through the bottom button bar added when the sheet shows
 * (DialogShowListener; the button's click is handled by SharedClickListener2).
 *
 * The response handling lives in SessionDetailObserver (details), UserInteractionObserver
 * (registration), ResponseHandler (My Schedule) and JoinUrlObserver (webinar join links).
 */
class SessionDetailBottomSheet : InjectableFragment(SessionDetailBottomSheet::class.java.simpleName) {

    lateinit var binding: DetailScreenBinding

    lateinit var bottomSheet: BottomSheetDialog

    /** Built from the list row that opened the sheet, or from the first details response. */
    @JvmField
    var agendaItem: AgendaItemItem? = null

    val agendaInfo: AgendaInfo?
        get() = agendaItem?.agendaInfo

    /** The session id. */
    @JvmField
    var agendaId: Int = 0

    var cameFrom: String = ""

    /** Where a tagged session was opened from; handed on to the exhibitor rows. */
    @JvmField
    var sessionSource: String = ""

    var isHost = false

    /** Whether the session has engagement options (chat, Q&A, polls); set by each response. */
    @JvmField
    var isFirstLoad = false

    @JvmField
    var speakerAdapterHolder: FileListAdapter? = null

    /** The list the session row belongs to, refreshed after an action on the session. */
    @JvmField
    var sessionAdapter: RecyclerView.Adapter<*>? = null

    var coordinatorLayout: CoordinatorLayout? = null
    var containerLayout: FrameLayout? = null
    var rootView: View? = null
    var actionTextView: TextView? = null
    @JvmField
    var actionTextView2: TextView? = null

    val activityContext: Context
        get() = requireActivity()

    private val sessionDetailViewModel: SessionDetailViewModel by lazy {
        ViewModelProvider(this).get(SessionDetailViewModel::class.java)
    }

    /**
     * One view model per action type, so an observer never sees another action's response. Hilt's
     * factory keeps each model's saved state under the class name, so it makes the first one only;
     * the others share its use case through a plain keyed factory.
     */
    private fun interactionViewModel(apiType: String): UserInteractionViewModel {
        val first = ViewModelProvider(this).get(UserInteractionViewModel::class.java)
        val sameUseCase = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                UserInteractionViewModel(first.userInteractionUseCase) as T
        }
        return ViewModelProvider(viewModelStore, sameUseCase).get(apiType, UserInteractionViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            agendaId = args.getInt(ARG_SESSION_ID, 0)
            cameFrom = args.getString(ARG_CAME_FROM) ?: ""
            sessionSource = args.getString(ARG_TAGGED_ENTITY_SOURCE) ?: ""
            isHost = args.getBoolean("IS_HOST", false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.setOnShowListener(DialogShowListener(this))
        return bottomSheet
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_session_list_detail_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindHeader()
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.leftFrame.setOnClickListener { toggleMySchedule() }
        binding.rightFrame.setOnClickListener { toggleRegistration(binding.statusText) }
        updateStatusView(agendaInfo, binding.statusText)
        loadSessionDetails()
    }

    /** Title, description and time of the session as far as they are known before the details arrive. */
    private fun bindHeader() {
        val item = agendaItem ?: return
        binding.titleText.text = item.title ?: ""
        binding.descriptionText.text = item.agendaInfo?.description ?: ""
        val start = item.agendaInfo?.startTimeMilli?.toLongOrNull()
        val end = item.agendaInfo?.endTimeMilli?.toLongOrNull()
        if (start != null && end != null) {
            val format = java.text.SimpleDateFormat("dd MMM yyyy, HH:mm", java.util.Locale.getDefault())
            binding.dateText.text = format.format(java.util.Date(start))
            binding.timeText.text = java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault())
                .format(java.util.Date(end))
        }
    }

    /** POST sessions/live-agenda/get for this session; SessionDetailObserver applies the result. */
    fun loadSessionDetails() {
        val request = SessionDetailRequest()
        request.agenda_id = agendaId
        sessionDetailViewModel.loadSessionDetail(
            CommonUtils.isNetworkConnected(requireContext()), Request(Payload(request))
        )
        sessionDetailViewModel.sessionDetailResult.observe(viewLifecycleOwner, SessionDetailObserver(this, 1))
        sessionDetailViewModel.sessionDetailError.observe(viewLifecycleOwner, SessionDetailObserver(this, 0))
    }

    private fun toggleRegistration(statusView: TextView) {
        val apiType = if (agendaItem?.isRegistred() == "YES") "SESSION_UNREGISTER" else "SESSION_REGISTER"
        val viewModel = interactionViewModel(apiType)
        viewModel.fetchUserInteraction(
            CommonUtils.isNetworkConnected(requireContext()),
            Request(Payload(UserInteractionRequest(agendaId = agendaId.toString()))),
            apiType
        )
        viewModel.userInteractionResponse.removeObservers(viewLifecycleOwner)
        viewModel.userInteractionResponse.observe(viewLifecycleOwner, UserInteractionObserver(this, apiType, statusView, agendaId))
    }

    private fun toggleMySchedule() {
        val apiType = if (agendaInfo?.inMySchedule == "true") "SESSION_REMOVE_MY_SCHEDULE" else "SESSION_ADD_MY_SCHEDULE"
        // Disabled until the response arrives; ResponseHandler enables it again.
        binding.leftFrame.isEnabled = false
        binding.leftFrame.isClickable = false
        val viewModel = interactionViewModel(apiType)
        viewModel.fetchUserInteraction(
            CommonUtils.isNetworkConnected(requireContext()),
            Request(Payload(UserInteractionRequest(agendaId = agendaId.toString()))),
            apiType
        )
        viewModel.userInteractionResponse.removeObservers(viewLifecycleOwner)
        viewModel.userInteractionResponse.observe(viewLifecycleOwner, app.ui.ResponseHandler(this, apiType))
    }

    /** The registration row: registered sessions show the server's status, others none. */
    fun updateStatusView(info: AgendaInfo?, statusView: TextView) {
        if (agendaItem?.isRegistred() == "YES") {
            showRegisteredStatus(agendaItem?.registrationStatus ?: "", statusView)
        } else {
            showUnregisteredStatus(info, statusView)
        }
    }

    fun showRegisteredStatus(status: String, statusView: TextView) {
        statusView.visibility = View.VISIBLE
        statusView.text = status
        binding.rightFrame.isSelected = true
    }

    fun showUnregisteredStatus(info: AgendaInfo?, statusView: TextView) {
        statusView.text = ""
        statusView.visibility = View.GONE
        binding.rightFrame.isSelected = false
    }

    /** First fill of the join/watch button once the sheet is shown. */
    fun bindSession(button: TextView?) {
        updateActionView(button)
    }

    /**
     * The join/watch button. Its tag tells SharedClickListener2 what a tap does: INPERSON for an on-site session,
     * the JOIN_SESSION text until the session ends, WATCH afterwards when a recording exists. With
     * nothing to join or watch the button bar is hidden.
     */
    fun updateActionView(button: TextView?) {
        button ?: return
        val info = agendaInfo
        val buttonBar = rootView?.findViewById<View>(R.id.linSessionBottomButton)
        if (info == null) {
            buttonBar?.visibility = View.GONE
            return
        }
        val now = System.currentTimeMillis()
        val end = info.endTimeMilli?.toLongOrNull() ?: Long.MAX_VALUE
        when {
            info.type.equals(SessionEnum.SessionType.INPERSON.toString(), true) -> {
                button.tag = SessionEnum.SessionType.INPERSON.toString()
                button.text = getString(R.string.JOIN_SESSION)
                buttonBar?.visibility = View.VISIBLE
            }
            now < end -> {
                button.tag = getString(R.string.JOIN_SESSION)
                button.text = getString(R.string.JOIN_SESSION)
                buttonBar?.visibility = View.VISIBLE
            }
            !info.streamRecordingLink.isNullOrEmpty() -> {
                button.tag = SessionEnum.SessionType.WATCH.toString()
                button.text = getString(R.string.SESSION_ENDED)
                buttonBar?.visibility = View.VISIBLE
            }
            else -> buttonBar?.visibility = View.GONE
        }
    }

    /**
     * Asks for the webinar's join link (POST sessions/get-session-join-url). JoinUrlObserver opens
     * the browser link, or the join link when preferJoinUrl or forceJoinUrl is set.
     */
    fun showTimerFor(webinarId: String, preferJoinUrl: Boolean, forceJoinUrl: Boolean) {
        val apiType = "SESSION_ZOOM_WEBINAR"
        val request = UserInteractionRequest()
        request.webinarId = webinarId
        val viewModel = interactionViewModel(apiType)
        viewModel.fetchUserInteraction(CommonUtils.isNetworkConnected(requireContext()), Request(Payload(request)), apiType)
        viewModel.userInteractionResponse.removeObservers(viewLifecycleOwner)
        viewModel.userInteractionResponse.observe(viewLifecycleOwner, JoinUrlObserver(preferJoinUrl, forceJoinUrl, this))
    }

    /** Opens an external player link in a Custom Tab. */
    fun openInCustomTab(url: String) {
        CustomTabsIntent.Builder().build().launchUrl(requireActivity(), Uri.parse(url))
    }

    fun trackSessionEvent(eventName: String) {
        val properties = JSONObject()
        properties.put("source", "session")
        properties.put("session id", agendaId)
        properties.put("session name", agendaItem?.title ?: "")
        AnalyticsTracker(11).trackEvent(
            requireActivity(),
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            eventName,
            SessionDetailBottomSheet::class.java.simpleName,
            Bundle(),
            properties
        )
    }

    companion object {
        val TAG: String = SessionDetailBottomSheet::class.java.simpleName

        private const val ARG_SESSION_ID = "SESSION_ID"
        private const val ARG_CAME_FROM = "camefrom"
        private const val ARG_TAGGED_ENTITY_SOURCE = "TAG_ENTITY_SOURCE"

        fun newInstance(
            sessionId: Int,
            agendaItem: AgendaItemItem?,
            cameFrom: String? = null,
            taggedEntitySource: String? = null
        ): SessionDetailBottomSheet {
            val sheet = SessionDetailBottomSheet()
            val args = Bundle()
            args.putInt(ARG_SESSION_ID, sessionId)
            args.putString(ARG_CAME_FROM, cameFrom ?: "")
            args.putString(ARG_TAGGED_ENTITY_SOURCE, taggedEntitySource ?: "")
            sheet.arguments = args
            // The row's item is handed over directly; it is not needed again after a restore,
            // when the details request rebuilds it.
            sheet.agendaItem = agendaItem
            return sheet
        }
    }
}
