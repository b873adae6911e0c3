/*
 * Shows the attendee list of one agenda item. onViewCreated reads the agenda id and tab name from
 * its arguments, shows a shimmer placeholder and asks the fragment-scoped view model for page one.
 * The observer that receives that list is attached once per view. While the fragment is started,
 * it listens on EventBus for socket broadcasts and puts a newly joined attendee at the top of the
 * same list the adapter shows. The scroll pager and caption watcher get this fragment as their
 * host and can call loadAttendees with the shared paging fields.
 */
package app.lounge2

import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AttendeeAdapter
import app.binding.PostComposeBinding
import app.socket.BroadcastPayload
import app.socket.SocketResponse
import app.dispatch2.MultiCallback2
import app.responses.ResponseObserver
import app.session2.StringAppender
import app.cover.AppEnvironmentConfig
import com.google.gson.Gson
import com.torritra.ecnoviembre2022.R
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.Attendees
import com.torritra.models.tagging.ProfilePictures
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.viewmodels.chat.AttendeeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ParticipateChatFragment : InjectableFragmentC() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PostComposeBinding
    private var isPaused: Boolean = false
    private var isRefreshing: Boolean = false
    var adapter: AttendeeAdapter? = null
    /**
     * Stops a second observer from being added. It is reset to false in onCreateView and
     * onDestroyView, so each new view attaches exactly one.
     */
    private var isObserverAttached = false
    /**
     * Taken from the "AgendaId" argument. loadAttendees converts it with toInt, so it must hold an
     * integer by then; the empty default would throw NumberFormatException.
     */
    private var agendaId = ""
    /**
     * The provider chain returns this fragment's own ViewModelStore, so the view model lives with
     * this fragment rather than with the activity.
     */
    val viewModel: AttendeeViewModel by createViewModelLazy(
        AttendeeViewModel::class,
        ViewModelStoreProvider(OwnerFragmentProvider(this)),
        null
    )
    private var firstPage = 1
    /**
     * Page number sent in each attendee request; onViewCreated resets it to 1.
     */
    var currentPage = 1
    /** Paging state written by the attendee list observer (app.responses.ResponseObserver). */
    var totalPages = 1
    var isLastPage = false
    var isLoading = false
    /** Context the scroll pager (MultiCallback2) checks connectivity with. */
    val mContext: android.content.Context
        get() = requireContext()
    /**
     * The adapter holds this same list, so adding an item here and then calling notifyItemInserted
     * updates the screen without copying.
     */
    var attendees: ArrayList<Attendees> = arrayListOf()
    /**
     * Taken from the "TABNAME" argument and passed to showTabNotifier when someone joins.
     */
    private var tabName = ""

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent (null, false); the fragment container attaches the returned
        // root.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_lounge_chat_participate,
            null,
            false
        )
        isObserverAttached = false
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.disposables.clear()
        isObserverAttached = false
        // The observers are registered with the activity as lifecycle owner, so they would outlive
        // this view. Removing them here stops updates from reaching a binding that no longer
        // exists.
        viewModel.attendees.removeObservers(requireActivity())
        viewModel.error.removeObservers(requireActivity())
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen empties the caption input. setText also fires the TextCallback
        // attached in onViewCreated.
        binding.captionInput.setText("")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(event: BroadcastPayload?) {
        if (event?.data != null) {
            println("Socket response in chat screen = " + event.data)
            val socketResponse =
                Gson().fromJson(event.data.toString(), SocketResponse::class.java)
            if (socketResponse != null) {
                // Builds the only address this screen accepts: "session_", then what
                // StringAppender adds from the app config with '_' as separator, then the agenda
                // id. Messages sent to any other address are ignored.
                val builder = StringBuilder("session_")
                StringAppender.appendWithSeparator(AppEnvironmentConfig.instance, builder, '_')
                val sessionKey = builder.append(agendaId).toString()
                if (socketResponse.to != null && socketResponse.to == sessionKey) {
                    val data = socketResponse.data
                    if (data != null) {
                        val type = data.type ?: ""
                        val action = data.payload?.action ?: ""

                        // Only type "attendee" with action "join" is handled, both compared
                        // ignoring case. Every other event is dropped.
                        if (type.isNotEmpty()) {
                            if (type.equals("attendee", true) && action.equals(
                                    "join",
                                    true
                                )
                            ) {
                                // Lets the hosting session screen flag this tab, but only when the
                                // host is a SessionDetailActivity.
                                if (requireActivity() is SessionDetailActivity) {
                                    (requireActivity() as SessionDetailActivity).showTabNotifier(
                                        tabName
                                    )
                                }
                                val payload = data.payload?.data
                                if (payload != null) {
                                    val profilePictures =
                                        ProfilePictures(
                                            payload.profilePictures?.orignal ?: "",
                                            payload.profilePictures?.thumb ?: ""
                                        )
                                    var fAttendee: Attendees? = null
                                    // singleOrNull gives null when no attendee has the same
                                    // userId, and also when more than one does. In both cases the
                                    // join is added as new; one exact match skips the insert.
                                    if (attendees.isNotEmpty()) {
                                        try {
                                            fAttendee =
                                                attendees.singleOrNull { it.userId != null && it.userId == payload.userId }
                                        } catch (ex: Exception) {

                                        }
                                    }

                                    if (fAttendee == null) {
                                        // The new attendee goes to index 0 so the latest join
                                        // shows first. The display name is first and last name
                                        // joined by one space, with missing parts as empty
                                        // strings.
                                        attendees.add(
                                            0,
                                            Attendees(
                                                payload.userId.toString(),
                                                payload.id.toString(),
                                                profilePictures,
                                                "${payload.firstName ?: ""} ${payload.lastName ?: ""}",
                                                payload.firstName ?: "",
                                                payload.lastName ?: "",
                                                emptyList(),
                                                payload.status,
                                                AppEnvironmentConfig.instance.eventId,
                                                0,
                                                payload.title ?: "",
                                                payload.company ?: "",
                                                payload.company ?: "",
                                                false,
                                                payload.bio ?: "",
                                                payload.userId.toString()
                                            )
                                        )

                                        // notifyItemInserted(0) works because the adapter wraps
                                        // this list. If there is no adapter yet, one is built over
                                        // the list and installed on the recycler.
                                        if (adapter != null) {
                                            adapter?.notifyItemInserted(0)
                                        } else {
                                            adapter = AttendeeAdapter(
                                                attendees,
                                                requireActivity(),
                                                requireContext(),
                                                this.javaClass.simpleName,
                                                EmptyPickListenerAlt()
                                            )
                                            binding.commentsShimmer.adapter = adapter
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Checks first, because EventBus throws if the same subscriber registers twice; onStop
        // undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paging and the list are reset for every new view, so a recreated view starts again at
        // page one with no attendees.
        currentPage = 1
        firstPage = 1
        attendees = arrayListOf()
        attendees.clear()

        if (arguments != null) {
            // Each argument is copied only when it is present and non-null; otherwise the field
            // keeps its current value.
            if (arguments!!.containsKey("AgendaId") && arguments!!.get("AgendaId") != null) {
                this.agendaId = arguments!!.getString("AgendaId", "")
            }
            if (arguments!!.containsKey("TABNAME") && arguments!!.get("TABNAME") != null) {
                this.tabName = arguments!!.getString("TABNAME", "")
            }
        }

        // Both orientations get the same vertical layout manager.
        if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            binding.commentsShimmer.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        } else {
            binding.commentsShimmer.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        val dimension = resources.getDimension(R.dimen._2sdp)
        val logicalDensity: Float = requireContext().resources.displayMetrics.densityDpi.toFloat()
        // The dimension in pixels is divided by the density scale (densityDpi / 160) and the
        // result is used as pixels. Example: 6 px at 480 dpi gives 6 / 3 = 2 px of bottom padding.
        val pixels: Int = (dimension / (logicalDensity / DisplayMetrics.DENSITY_DEFAULT)).toInt()
        binding.commentsShimmer.setPadding(0, 0, 0, pixels)
        binding.mentionsLayout.visibility = View.GONE
        binding.moreText.visibility = View.GONE
        binding.commentsShimmer.visibility = View.VISIBLE
        // Placeholder rows stay until the first attendee response replaces them.
        binding.commentsShimmer.showShimmerAdapter()
        // An empty query asks for the first page with no search filter.
        loadAttendees("")

        binding.scrollView.setOnScrollChangeListener(MultiCallback2(this))
        binding.captionInput.addTextChangedListener(TextCallback(this))
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    fun loadAttendees(query: String) {
        val attendeeRequest = AttendeeRequest()
        // Throws if agendaId is not a number, including the empty string.
        attendeeRequest.agendaId = agendaId.toInt()
        attendeeRequest.currentPage = currentPage
        // Page size is ten attendees per request.
        attendeeRequest.limit = 10
        attendeeRequest.search = query
        val attendance = Payload(attendeeRequest)
        val request = Request(attendance)
        // Results come back through the viewModel.attendees LiveData, not as a return value.
        viewModel.fetchAttendees(request, 1)
        // Attaches only while the fragment is added, because requireActivity would throw
        // otherwise. The flag keeps repeated page loads from stacking observers.
        if (!isObserverAttached && isAdded) {
            isObserverAttached = true
            viewModel.attendees.observe(requireActivity(), ResponseObserver(this))
        }
    }
}
