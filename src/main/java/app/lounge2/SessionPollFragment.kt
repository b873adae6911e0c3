/*
 * Shows the polls of one room, session or booth in a RecyclerView, lets hosts create, edit and run
 * them, and lets other users vote. Every server call follows one pattern: a PollRequest whose
 * module fields depend on cameFrom is wrapped in Request(Payload(...)). The repository call, or
 * its offline variant when there is no network, becomes a Loading-then-Success-or-Error stream
 * pushed into the matching view model's responseLiveData, whose observers are attached once. Live
 * changes arrive as EventBus socket broadcasts, are filtered by room name and applied in place to
 * pollItems, the list the adapter reads, each followed by the matching notify call. onViewCreated
 * must read the arguments before loadPolls or any click runs, since cameFrom, moduleId and isHost
 * drive every request.
 */
package app.lounge2

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.adapters.PollListAdapter
import app.cover.AppEnvironmentConfig
import app.dispatch.VoteResultObserver
import app.listeners.PollScrollChangeListener
import app.util2.CommonUtils
import app.observers.ActionPollObserver
import app.repository.ActionPollRepository
import app.repository.CreatePollRepository
import app.repository.GetPollRepository
import app.repository.SubmitVotePollRepository
import app.rx.ActionErrorConsumer
import videocall.tasks.VideoCallTask
import app.socket.BroadcastPayload
import app.socket.ChatMessageData
import app.socket.SocketChannel
import app.socket.SocketResponse
import app.analytics.AnalyticsTracker
import app.util.AppUtils
import app.util.SessionPrefs
import theme.ThemeColors
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import app.binding.PostComposeBinding as LayoutLoungeChatParticipateBinding
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.models.dorteRex.OptionsItem
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.dorteRex.PollRequest
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.utils.WrapContentLinearLayoutManager
import com.torritra.viewmodels.exhibitor.ActionPollViewModel
import com.torritra.viewmodels.exhibitor.CreatePollViewModel
import com.torritra.viewmodels.exhibitor.GetPollViewModel
import com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.util.ScrollStopTouchListener
import app.util.RoundedDrawableFactory
import app.listeners.SharedClickListener

/**
 * Lists, creates and votes on the polls of a room, a session or a booth.
 */
class SessionPollFragment : HiltFragmentBase(), View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Assigned in onCreateView, so every method that touches binding (loadPolls, the socket
     * handlers, onClick) must run after the view exists.
     */
    lateinit var binding: LayoutLoungeChatParticipateBinding
    /**
     * Holds only this fragment's error-subject subscriptions. The request streams go into each
     * view model's own disposables, so clearing this in onPause does not cancel a request already
     * in flight.
     */
    val disposables = CompositeDisposable()
    /**
     * Option texts gathered by onClick from the fixed fields and the extra rows. The list keeps
     * growing across taps and is emptied by a failed check or by resetCreateForm.
     */
    var options = arrayListOf<String>()

    /**
     * Each fragment-scoped view model receives, in its responseLiveData, the states of one kind of
     * request built in this fragment: create, load, vote or host action.
     */
    val createPollViewModel: CreatePollViewModel by viewModels()

    val getPollViewModel: GetPollViewModel by viewModels()

    /**
     * Page index sent while pageReset is set. It starts at -1 before any page is chosen; pageBack
     * decrements it and stops once it falls below 0.
     */
    var pageNumber = -1
    /**
     * Number of polls asked for per request, sent as PollRequest.limit.
     */
    var pageLimit = 10
    /**
     * Where the fragment is shown: "ROOMS", "SESSION", "MAIN_STAGE_POLL", or any other value,
     * which the request builders treat as a booth. It picks the moduleType, the request type and
     * the socket room name.
     */
    @JvmField
    var cameFrom = ""
    /**
     * Id of the room, session or booth. For sessions it is parsed with toInt, so a non-numeric
     * value throws NumberFormatException when a request is built.
     */
    @JvmField
    var moduleId = "0"
    /**
     * Channel id, sent only with room requests.
     */
    var channelId = "0"

    val submitVotePollViewModel: SubmitVotePollViewModel by viewModels()

    val actionPollViewModel: ActionPollViewModel by viewModels()

    /**
     * setupAdapter builds the adapter with this list, so every insert, update or removal here is
     * followed by the adapter notify call for the same index.
     */
    @JvmField
    var pollItems = arrayListOf<PollListItem>()
    /**
     * Set back to true when a poll notification rebuilds the list from page 0.
     */
    var firstLoad = true
    /** Page count of the poll list; SessionPageChangeListener resets it when the page is selected again. */
    var totalPages = 0
    /**
     * Options of the poll being edited, taken from the adapter callback. Their titles are sent as
     * the new option list of an ACTION_EDIT request.
     */
    var editOptions = arrayListOf<GetOptionItem>()

    val socketViewModel: SocketViewModel by viewModels()

    var sessionName = ""
    var exhibitorName = ""

    /**
     * Starts from the IS_HOST argument; onViewCreated can replace it from the admin role or the
     * session host ids.
     */
    var isHost = false
    var loginResponse: LoginResponse? = null
    /**
     * When set, its channel is left in onPause.
     */
    @JvmField
    var socketManager: SocketChannel? = null

    /** One-shot registration flags for the create, vote and action view model streams. */
    var createObserving = false
    /**
     * The two *LoadObserving flags also tell onResume which error subscriptions to add again after
     * onPause cleared them.
     */
    var createLoadObserving = false
    var submitObserving = false
    var actionObserving = false
    var actionLoadObserving = false

    /**
     * Set when this host picks ACTION_EDIT. While it is true, the next CREATE socket event for a
     * listed poll updates that poll instead of adding a row.
     */
    var isEditingPoll = false
    var pollsVisible = false
    /**
     * When true, loadPolls sends pageNumber instead of page. pageBack and a notification jump set
     * it.
     */
    var pageReset = false
    var pending = false
    /**
     * Page index sent while pageReset is false.
     */
    @JvmField
    var page = 0
    /**
     * pageBack moves back only while this is above 1.
     */
    var maxPages = 0
    var adapter: PollListAdapter? = null
    var layoutManager: WrapContentLinearLayoutManager? = null
    /**
     * Blocks pageBack while a previous page is being fetched; pageBack sets it before calling
     * loadPolls.
     */
    var pageLoading = false
    var itemCount = 0
    var lastPosition = 0

    /** Guards one-shot observers on getPollViewModel. */
    var observersAttached = false
    /**
     * Marks the error subscription on getPollViewModel. onResume adds that subscription again when
     * this is set, because onPause cleared it.
     */
    var loadObserverAttached = false

    companion object {
        val TAG: String = SessionPollFragment::class.java.simpleName

        /**
         * The keys put here are the ones onViewCreated reads back. roomId goes under EXHIBITOR_ID
         * and becomes moduleId for rooms, sessions and booths alike. ExhibitorName and PollItem
         * are not put here.
         */
        fun newInstance(
            cameFrom: String?,
            roomId: String,
            isHost: Boolean,
            channelId: String? = "",
            tabName: String = "",
            sessionName: String = ""
        ): SessionPollFragment = SessionPollFragment().apply {
            arguments = Bundle().apply {
                putString("camefrom", cameFrom)
                putString("EXHIBITOR_ID", roomId)
                putString("ROOM_CHANNEL_ID", channelId)
                putBoolean("IS_HOST", isHost)
                putString("TABNAME", tabName)
                putString("SessionName", sessionName)
            }
        }
    }

    /** Builds a list item from a poll received over the socket. */
    fun getPollItem(data: ChatMessageData, action: String): PollListItem {
        // Every option starts out not chosen: its id maps to the NO_CAPS string, in the map that
        // updateSelectedOption later sets to "YES" or "NO". With options a and b the map holds
        // both ids with NO_CAPS.
        val selectedOptions = HashMap<String, String>()
        if (!data.options.isNullOrEmpty()) {
            for (i in data.options?.indices!!) {
                val id = data.options?.get(i)?.id
                selectedOptions[id.toString()] = requireContext().getString(R.string.NO_CAPS)
            }
        }
        // Outside sessions the result map comes from pollResultApi, which Gson delivers as a
        // LinkedTreeMap. The unchecked cast keeps it as it is.
        if (cameFrom != "SESSION") {
            data.pollResult = data.pollResultApi as LinkedTreeMap<String, Any>
        }
        // A duplicate starts fresh: both status fields go back to CREATED and results are hidden,
        // whatever the source poll showed.
        if (action == "DUPLICATE") {
            data.sessionPollStatusType = context?.resources!!.getString(R.string.CREATED)
            data.pollStatus = context?.resources!!.getString(R.string.CREATED)
            data.showPollResult = context?.resources!!.getString(R.string.NO_CAPS)
        }
        // Only a CREATE event keeps the creation time; a DUPLICATE gets null.
        val createdAt = if (action == "CREATE") data.createdAt else null
        // The eighth argument starts at 0 for a poll with no votes yet. The LIVE path of
        // updatePollFromSocket fills it with totalHits.
        return PollListItem(
            data.id,
            data.moduleType,
            data.pollType,
            data.showPollResult,
            data.pollStatus,
            AppEnvironmentConfig.getEventId(),
            createdAt,
            0,
            data.createdBy,
            selectedOptions,
            data.pollId,
            data.pollQuestion,
            data.moduleId,
            data.options,
            data.sessionPollStatusType,
            data.pollResultApi,
            data.pollResult
        )
    }

    /** Builds an extra option row; the add button is only shown while [layout] has fewer than six rows. */
    fun buildOptionRow(layout: LinearLayout): LinearLayout {
        // A horizontal row holds a weighted RelativeLayout, with the EditText and a character
        // counter aligned to its end, plus an add button when one is allowed. onClick relies on
        // this nesting: it reads child 0 of the row and child 0 of that container as the EditText.
        val param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val parent = LinearLayout(requireContext())
        param.topMargin = AppUtils.dpToPx(requireContext().resources, 12)
        param.gravity = Gravity.CENTER_VERTICAL
        parent.layoutParams = param
        parent.orientation = LinearLayout.HORIZONTAL
        val container = RelativeLayout(requireContext()).apply {
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = LinearLayout.LayoutParams(0, AppUtils.dpToPx(requireContext().resources, 36), 1f)
        }
        val editText = EditText(requireContext()).apply {
            layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(requireContext().resources, 36))
            inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            typeface = Typeface.createFromAsset(requireActivity().assets, "fonts/circular_std_book.ttf")
            // These two colors are overwritten by the ThemeColors calls a few lines below, since
            // the last setter wins.
            setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            setHintTextColor(ContextCompat.getColor(requireContext(), R.color.color_444444))
            textSize = 12f
            // Option texts are capped at 30 characters. This matches the "30" first shown in the
            // counter label and the limit set on the fixed option fields in onCreateView.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
            hint = requireContext().resources.getString(R.string.TYPE_OPTION_HERE)
            setHintTextColor(ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 60))
            setTextColor(ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR)))
            imeOptions = EditorInfo.IME_ACTION_DONE
            // setRawInputType changes only what the keyboard is
            // told, not the key listener set up by inputType above.
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            background = AppUtils.createRoundedDrawable(
                ThemeColors.getColor(requireContext(), getString(R.string.MAIN_BACKGROUND_COLOR)),
                ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 60),
                1,
                requireContext().resources.getDimension(R.dimen._500sdp),
                0
            )
            setPadding(AppUtils.dpToPx(requireContext().resources, 14), 0, AppUtils.dpToPx(requireContext().resources, 14), 0)
        }
        // Counter label at the end of the field. CharCountWatcher receives both the field and this
        // label.
        val count = TextView(context)
        val countParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        count.text = "30"
        countParams.marginEnd = AppUtils.dpToPx(requireContext().resources, 20)
        countParams.addRule(RelativeLayout.CENTER_VERTICAL)
        countParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        count.setTextColor(ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR)))
        count.layoutParams = countParams
        val buttonParams = LinearLayout.LayoutParams(AppUtils.dpToPx(requireContext().resources, 36), AppUtils.dpToPx(requireContext().resources, 36))
        val addButton = ImageView(requireContext()).apply {
            setImageResource(R.drawable.ic_add)
            setColorFilter(ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR)))
            buttonParams.marginStart = AppUtils.dpToPx(requireContext().resources, 12)
            layoutParams = buttonParams
            setPadding(
                AppUtils.dpToPx(requireContext().resources, 2),
                AppUtils.dpToPx(requireContext().resources, 2),
                AppUtils.dpToPx(requireContext().resources, 2),
                AppUtils.dpToPx(requireContext().resources, 2)
            )
            background = AppUtils.createRoundedDrawable(
                ThemeColors.getColor(requireContext(), getString(R.string.MAIN_BACKGROUND_COLOR)),
                ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR)),
                1,
                requireContext().resources.getDimension(R.dimen._500sdp),
                0
            )
        }
        // ClickHandler is given the button, the target layout and this fragment.
        addButton.setOnClickListener(app.ui.ClickHandler(addButton, layout, this))
        editText.addTextChangedListener(CharCountWatcher(editText, count))
        parent.addView(container)
        container.addView(editText)
        container.addView(count)
        // The count is read while this row is being built. The row returned here is not a child of
        // layout yet, so it is not part of the count. With five rows already in layout the new row
        // gets a button; with six it does not.
        if (layout.childCount < 6) {
            parent.addView(addButton)
        }
        return parent
    }

    /**
     * Shows or hides the empty state message and hides or shows the list accordingly.
     *
     * @param isEmpty true when there are no polls to show
     */
    fun showEmptyState(isEmpty: Boolean) {
        // updatePollFromSocket and the DELETE path of onSocketRecieveEvent toggle these same views
        // inline.
        if (isEmpty) {
            binding.llEmptyState.visibility = View.VISIBLE
            binding.tvEmptyMessage.visibility = View.VISIBLE
            binding.tvEmptyMessage.text = requireContext().resources.getString(R.string.NO_POLL_CONDUCTED_YET)
            binding.rvPolls.visibility = View.GONE
            binding.imgPollEmpty.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_poll_empty, requireActivity().theme))
        } else {
            binding.llEmptyState.visibility = View.GONE
            binding.tvEmptyMessage.visibility = View.GONE
            binding.rvPolls.visibility = View.VISIBLE
        }
    }

    /** The polls tab was tapped again while shown (a pinned poll's View action): reloads the polls. */
    fun onTabReselected() {
        loadPolls()
    }

    /** Requests the current page of polls for this room, session or booth. */
    fun loadPolls() {
        // The loader is shown only inside SearchActivity. isAdded is checked first because
        // requireActivity throws while the fragment is detached.
        if (isAdded && requireActivity() is SearchActivity) {
            val host = requireActivity() as SearchActivity
            host.showLoader(requireActivity())
        }
        val pollPayload = PollRequest()
        pollPayload.limit = pageLimit
        // A poll notification in SessionDetailActivity targets one poll. If that poll is already
        // listed, the list scrolls to it and no request is sent. Otherwise the request is filtered
        // by its pollId and paging restarts at page 0 from an empty list.
        if (isAdded && requireActivity() is SessionDetailActivity) {
            val sessionDetailActivity = requireActivity() as SessionDetailActivity
            if (sessionDetailActivity.selectedPoll != null && sessionDetailActivity.isPollNotification) {
                // singleOrNull gives null when two items share the pollId, and that case takes the
                // request path below.
                val target = pollItems.singleOrNull { it.pollId.equals(sessionDetailActivity.selectedPoll?.pollId) }
                if (target != null) {
                    showPollAt(pollItems.indexOf(target), requireActivity() as SessionDetailActivity)
                    return
                }
                pollPayload.id = sessionDetailActivity.selectedPoll?.pollId ?: ""
                pageReset = true
                pageNumber = 0
                pollPayload.currentPage = 0
                pollItems.clear()
                firstLoad = true
                page = 0
                pageLoading = false
            } else if (pageReset) {
                pollPayload.currentPage = pageNumber
            } else {
                pollPayload.currentPage = page
            }
        } else {
            pollPayload.currentPage = page
        }
        // The request type is "ROOMS" for rooms and booths alike. Only sessions send "SESSION",
        // and only sessions use sessionId instead of moduleId. For example, cameFrom "SESSION"
        // with moduleId "15" sends moduleType SESSION, sessionId 15 and type SESSION.
        var type = "ROOMS"
        if (cameFrom == "ROOMS") {
            pollPayload.moduleId = moduleId
            pollPayload.moduleType = "ROOM"
            pollPayload.channelId = channelId
        } else if (cameFrom == "SESSION") {
            pollPayload.moduleType = "SESSION"
            pollPayload.sessionId = moduleId.toInt()
            type = "SESSION"
        } else {
            pollPayload.moduleId = moduleId
            pollPayload.moduleType = "BOOTH"
        }
        val pollRequest = Request(Payload(pollPayload))
        val model = getPollViewModel
        val isConnected = CommonUtils.isNetworkAvailable(requireContext())
        val repository = model.repository
        // Offline, the repository's offline() source replaces the network call. Either way the
        // stream emits Loading first, then Success or an Error built from the failure, so the
        // observer receives a final state instead of an Rx error.
        val pollObservable = if (!isConnected) {
            repository.api.offline().toObservable()
                .map<GetPollRepository.State> { GetPollRepository.State.Success(it) }
                .onErrorReturn { GetPollRepository.State.Error(it) }
                .startWith(GetPollRepository.State.Loading)
        } else {
            // prepare() runs before getPolls on the online path only.
            repository.api.prepare()
            repository.api.getPolls(pollRequest, type).toObservable()
                .map<GetPollRepository.State> { GetPollRepository.State.Success(it) }
                .onErrorReturn { GetPollRepository.State.Error(it) }
                .startWith(GetPollRepository.State.Loading)
        }
        // Work runs on the IO scheduler and each state is delivered on the main thread, where
        // setting LiveData.value is allowed. The view model's disposables own this subscription,
        // not the fragment's.
        model.disposables.add(
            pollObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { model.responseLiveData.value = it }
        )
        // The observer uses the activity as lifecycle owner, so it outlives this fragment's view.
        // The flag stops repeated loads from stacking observers; onDestroy removes the observers
        // and resets the flag.
        if (!observersAttached) {
            observersAttached = true
            getPollViewModel.responseLiveData.observe(requireActivity(), PollResponseObserver(this, 1))
            binding.rvPolls.hideShimmerAdapter()
        }
        // The error subscription lives in the fragment's disposables. onPause clears it, and
        // onResume adds it again while this flag is set.
        if (!loadObserverAttached) {
            loadObserverAttached = true
            binding.rvPolls.hideShimmerAdapter()
            disposables.add(getPollViewModel.errorSubject.hide().subscribe(PollErrorConsumer(this, 1)))
        }
    }

    /** Posts a scroll to the poll at [position]. */
    fun showPollAt(position: Int, activity: SessionDetailActivity) {
        // Posting queues VideoCallTask on the scroll view's message queue instead of running it
        // inside loadPolls.
        binding.nestedScrollView.post(VideoCallTask(this, position, activity))
    }

    /** Reset the poll creation form back to its initial empty state. */
    fun resetCreateForm() {
        // Called on cancel and from onPause, so a half-written poll is dropped whenever the
        // fragment pauses. Removing all views of linAddPoll drops the extra option rows made by
        // buildOptionRow.
        options.clear()
        binding.edtCreatePoll.text?.clear()
        binding.edtOption1.text?.clear()
        binding.edtOption2.text?.clear()
        binding.edtOption3.text?.clear()
        binding.imgAddOption.visibility = View.VISIBLE
        binding.linAddPoll.removeAllViews()
        binding.linCreatePoll.visibility = View.GONE
        binding.txtCreate.visibility = View.VISIBLE
        binding.edtCreatePoll.hint = requireContext().getString(R.string.CREATE_A_POLL)
    }

    /** Creates the list adapter and handles the host actions and votes coming from it. */
    fun setupAdapter() {
        val list = pollItems
        val activity = requireActivity()
        val context = requireContext()
        // A non-empty action is a host command on a poll, such as an edit. An empty action means
        // the user picked optionId as a vote.
        val listener = object : PollListAdapter.PollActionListener {
            override fun onPollAction(pollId: String?, optionId: String, action: String, options: List<GetOptionItem>?, question: String?) {
                var type = "ROOMS"
                if (action.isNotEmpty()) {
                    // An edit sets isEditingPoll, so the CREATE socket event that follows updates
                    // the row in place. The options list is cast to ArrayList and kept in
                    // editOptions.
                    if (action == requireContext().resources.getString(R.string.ACTION_EDIT)) {
                        isEditingPoll = true
                        editOptions = options as ArrayList<GetOptionItem>
                    }
                    val pollPayload = PollRequest()
                    if (cameFrom == "ROOMS") {
                        pollPayload.moduleId = moduleId
                        pollPayload.channelId = channelId
                        pollPayload.moduleType = "ROOM"
                    } else if (cameFrom == "SESSION") {
                        pollPayload.sessionId = moduleId.toInt()
                        pollPayload.moduleType = "SESSION"
                        type = "SESSION"
                    } else {
                        pollPayload.moduleId = moduleId
                        pollPayload.moduleType = "BOOTH"
                    }
                    pollPayload.pollId = pollId
                    pollPayload.action = action
                    // An edit sends the new question, only the option titles (not their ids), and
                    // optionsUpdate "YES".
                    if (action == requireContext().resources.getString(R.string.ACTION_EDIT)) {
                        pollPayload.pollQuestion = question
                        val optionList = ArrayList<OptionsItem>()
                        for (i in 0 until editOptions.size) {
                            val opt = OptionsItem()
                            opt.title = editOptions[i].title
                            optionList.add(opt)
                        }
                        pollPayload.options = optionList
                        pollPayload.optionsUpdate = "YES"
                    }
                    val actionRequest = Request(Payload(pollPayload))
                    val model = actionPollViewModel
                    val isConnected = CommonUtils.isNetworkAvailable(requireContext())
                    val repository = model.repository
                    val actionObservable = if (!isConnected) {
                        repository.api.offline().toObservable()
                            .map<ActionPollRepository.State> { ActionPollRepository.State.Success(it) }
                            .onErrorReturn { ActionPollRepository.State.Error(it) }
                            .startWith(ActionPollRepository.State.Loading)
                    } else {
                        repository.api.pollAction(actionRequest, type).toObservable()
                            .map<ActionPollRepository.State> { ActionPollRepository.State.Success(it) }
                            .onErrorReturn { ActionPollRepository.State.Error(it) }
                            .startWith(ActionPollRepository.State.Loading)
                    }
                    model.disposables.add(
                        actionObservable.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { model.responseLiveData.value = it }
                    )
                    // This uses the same one-time registration as loadPolls: ActionPollObserver
                    // and ActionErrorConsumer are attached once for the life of this fragment
                    // instance.
                    if (!actionObserving) {
                        actionObserving = true
                        actionPollViewModel.responseLiveData.observe(requireActivity(), ActionPollObserver(this@SessionPollFragment))
                    }
                    if (!actionLoadObserving) {
                        actionLoadObserving = true
                        disposables.add(actionPollViewModel.errorSubject.hide().subscribe(ActionErrorConsumer(this@SessionPollFragment)))
                    }
                } else {
                    // Hosts do not vote; an empty action from a host sends no request.
                    if (!isHost) {
                        val pollPayload = PollRequest()
                        val bundle = Bundle()
                        val properties = JSONObject()
                        val source = cameFrom
                        if (source == "ROOMS") {
                            properties.put("source", "room")
                            properties.put("room id", moduleId)
                            properties.put("room name", sessionName)
                        } else if (source == "SESSION") {
                            properties.put("source", "session")
                            properties.put("session id", moduleId)
                            properties.put("session name", sessionName)
                        } else {
                            properties.put("source", "booth")
                            properties.put("booth id", moduleId)
                            properties.put("booth name", exhibitorName)
                        }
                        // The analytics properties name the source type with its id and name.
                        // Booths use exhibitorName; rooms and sessions use sessionName.
                        AnalyticsTracker(11).logEvent(
                            requireActivity(),
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "select poll option",
                            cameFrom,
                            bundle,
                            properties
                        )
                        // Here "MAIN_STAGE_POLL" is sent as a session vote with sessionId, unlike
                        // in the other requests. Values other than rooms, sessions and the main
                        // stage go out as booth votes.
                        if (cameFrom == "ROOMS") {
                            pollPayload.moduleId = moduleId
                            pollPayload.channelId = channelId
                            pollPayload.moduleType = "ROOM"
                        } else if (cameFrom != "SESSION" && cameFrom != "MAIN_STAGE_POLL") {
                            pollPayload.moduleId = moduleId
                            pollPayload.moduleType = "BOOTH"
                        } else {
                            pollPayload.moduleType = "SESSION"
                            pollPayload.sessionId = moduleId.toInt()
                            type = "SESSION"
                        }
                        pollPayload.pollId = pollId
                        pollPayload.optionId = optionId
                        val voteRequest = Request(Payload(pollPayload))
                        val model = submitVotePollViewModel
                        val isConnected = CommonUtils.isNetworkAvailable(requireContext())
                        val repository = model.repository
                        val voteObservable = if (!isConnected) {
                            repository.api.getCachedSubmitVote().toObservable()
                                .map<SubmitVotePollRepository.State> { SubmitVotePollRepository.State.Success(it) }
                                .onErrorReturn { SubmitVotePollRepository.State.Error(it) }
                                .startWith(SubmitVotePollRepository.State.Loading)
                        } else {
                            repository.api.submitVote(voteRequest, type).toObservable()
                                .map<SubmitVotePollRepository.State> { SubmitVotePollRepository.State.Success(it) }
                                .onErrorReturn { SubmitVotePollRepository.State.Error(it) }
                                .startWith(SubmitVotePollRepository.State.Loading)
                        }
                        model.disposables.add(
                            voteObservable.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe { model.responseLiveData.value = it }
                        )
                        // VoteResultObserver.INSTANCE is a single shared observer, registered once
                        // per fragment.
                        if (!submitObserving) {
                            submitObserving = true
                            submitVotePollViewModel.responseLiveData.observe(requireActivity(), VoteResultObserver.INSTANCE)
                        }
                        // Mirror the vote into the other poll list of the session screen.
                        if ((cameFrom == "SESSION" || cameFrom == "MAIN_STAGE_POLL") && requireActivity() is SessionDetailActivity) {
                            val sessionActivity = requireActivity() as SessionDetailActivity
                            val from = cameFrom
                            // For a vote from the session tab, the vote is copied into the
                            // activity's selectedPoll when it is the same poll. The fragment
                            // tagged "MAIN_STAGE_POLL" is then told to mark the same option.
                            if (from == "SESSION") {
                                if (sessionActivity.selectedPoll?.pollId?.equals(pollId) == true) {
                                    if (sessionActivity.selectedPoll?.selectedOptions != null) {
                                        sessionActivity.selectedPoll?.selectedOptions?.put(optionId, "YES")
                                        if (sessionActivity.supportFragmentManager.findFragmentByTag("MAIN_STAGE_POLL") is SessionPollFragment) {
                                            val fragment = sessionActivity.supportFragmentManager.findFragmentByTag("MAIN_STAGE_POLL")
                                            (fragment as SessionPollFragment).updateSelectedOption(from, pollId, optionId)
                                        }
                                    }
                                }
                            } else if (from == "MAIN_STAGE_POLL") {
                                // For a vote from the main stage, the index of the first
                                // engagement named "Polls" is taken as the pager position of the
                                // session tab's poll fragment. That fragment is updated, and the
                                // loop stops at that engagement either way.
                                val engagements = sessionActivity.engagements
                                if (engagements != null) {
                                    for (i in 0 until engagements.size) {
                                        val engagement = engagements[i]
                                        if (engagement?.engagementMetaName == "Polls") {
                                            if (sessionActivity.binding.sessionContent.viewPager.adapter is SessionDetailActivity.SectionsPagerAdapter) {
                                                val pagerAdapter = sessionActivity.binding.sessionContent.viewPager.adapter
                                                val fragment = (pagerAdapter as SessionDetailActivity.SectionsPagerAdapter).getItem(i)
                                                if (fragment is SessionPollFragment) {
                                                    fragment.updateSelectedOption(from, pollId, optionId)
                                                }
                                                return
                                            }
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The adapter is built with pollItems, the list that every socket handler edits before
        // calling the adapter's notify methods.
        adapter = PollListAdapter(list, activity, context, this, listener, cameFrom)
        binding.rvPolls.adapter = adapter
    }

    /** Applies a poll event received over the socket to the list. */
    fun updatePollFromSocket(data: ChatMessageData, action: String) {
        // Nothing changes unless both event and event.data are set. The empty-state views are
        // refreshed whenever event is set.
        val event = data.event
        if (event != null) {
            val pollData = event.data
            if (pollData != null) {
                SessionPrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "")
                val pollId = pollData.pollId
                // singleOrNull returns null when no poll or more than one poll has this pollId, so
                // every branch below treats duplicates like a missing poll.
                val item: PollListItem? = if (!pollItems.isNullOrEmpty()) {
                    try {
                        pollItems.singleOrNull { it.pollId != null && it.pollId == pollId }
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                // VOTE always updates totalHits on a listed poll, but only hosts get per-option
                // counts and a redraw. Each option's count is the number under its id in
                // pollResultApi: {"a": 3.0} gives count 3, and an id missing from the map gives
                // null.
                if (action == "VOTE") {
                    if (item != null) {
                        item.totalHits = pollData.totalHits
                        if (isHost) {
                            val resultMap = pollData.pollResultApi as LinkedTreeMap<String, Double>
                            for (i in item.option?.indices!!) {
                                val id = item.option?.get(i)?.id
                                val votes = resultMap[id]
                                item.option!![i].count = votes?.toInt()
                            }
                            adapter?.notifyItemChanged(pollItems.indexOf(item))
                        }
                    }
                } else if (action == "CREATE" && cameFrom != "MAIN_STAGE_POLL") {
                    // A CREATE either adds a new poll at the top, skipping ids already listed, or
                    // completes this host's pending edit on the listed poll and clears the flag.
                    // If the edited poll is not listed, nothing changes and the flag stays set.
                    if (!isEditingPoll) {
                        if (pollItems.firstOrNull { it.pollId == pollId } != null) {
                            return
                        }
                        pollItems.add(0, getPollItem(pollData, action))
                        adapter?.notifyItemInserted(0)
                    } else if (item != null) {
                        isEditingPoll = false
                        item.pollQuestion = pollData.pollQuestion
                        item.option = pollData.options
                        adapter?.notifyItemChanged(pollItems.indexOf(item))
                    }
                } else if (action == "DUPLICATE" && cameFrom != "MAIN_STAGE_POLL") {
                    if (pollItems.firstOrNull { it.pollId == pollId } != null) {
                        return
                    }
                    // Viewers see a duplicate at the top; hosts see it right below the poll it was
                    // copied from. If the source poll is not listed, indexOf gives -1 and the copy
                    // goes in at position 0.
                    if (!isHost) {
                        pollItems.add(0, getPollItem(pollData, action))
                        adapter?.notifyItemInserted(0)
                    } else {
                        val position = pollItems.indexOf(item) + 1
                        pollItems.add(position, getPollItem(pollData, action))
                        adapter?.notifyItemInserted(position)
                    }
                } else if (action == "LIVE" && cameFrom != "MAIN_STAGE_POLL") {
                    // A listed poll goes live with the event's question, options and results. An
                    // unlisted one is added at the top, built only from the event's fields with an
                    // empty result map.
                    if (item != null) {
                        item.pollStatus = context?.resources!!.getString(R.string.ACTION_LIVE)
                        item.sessionPollStatusType = context?.resources!!.getString(R.string.ACTION_LIVE)
                        item.option = pollData.options
                        item.pollQuestion = pollData.pollQuestion
                        item.option = pollData.options
                        item.pollResultAPI = pollData.pollResultApi
                        adapter?.notifyItemChanged(pollItems.indexOf(item))
                    } else {
                        val liveStatus = context?.resources?.getString(R.string.ACTION_LIVE)
                        val newItem = PollListItem(
                            null,
                            null,
                            pollData.pollType,
                            pollData.showPollResult,
                            liveStatus,
                            null,
                            null,
                            pollData.totalHits,
                            null,
                            null,
                            pollData.pollId,
                            pollData.pollQuestion,
                            null,
                            pollData.options,
                            pollData.sessionPollStatusType,
                            pollData.pollResultApi,
                            LinkedTreeMap<String, Any>(),
                            null,
                            false
                        )
                        pollItems.add(0, newItem)
                        adapter?.notifyItemInserted(0)
                    }
                } else if (action == "UNPUBLISH") {
                    // Sessions keep their status in sessionPollStatusType and other modules in
                    // pollStatus, so only the matching field goes back to CREATED. The stage
                    // highlight is then cleared.
                    if (item != null) {
                        if (cameFrom == "SESSION") {
                            item.sessionPollStatusType = context?.resources!!.getString(R.string.CREATED)
                        } else {
                            item.pollStatus = context?.resources!!.getString(R.string.CREATED)
                        }
                        val index = pollItems.indexOf(item)
                        clearHighlight()
                        adapter?.notifyItemChanged(index)
                    }
                } else if (action != "SHOW" && action != "HIDE") {
                    if (action == "END" && item != null) {
                        item.pollStatus = context?.resources!!.getString(R.string.ENDED_CAPS)
                        item.sessionPollStatusType = context?.resources!!.getString(R.string.ENDED_CAPS)
                        adapter?.notifyItemChanged(pollItems.indexOf(item))
                    }
                } else if (item != null) {
                    // SHOW and HIDE on a listed poll set the result flag to YES or NO. SHOW/HIDE
                    // for an unlisted poll does nothing.
                    if (action == "SHOW") {
                        // A totalHits of zero leaves the stored count unchanged.
                        if (pollData.totalHits!! > 0) {
                            item.totalHits = pollData.totalHits
                        }
                        item.showPollReuslt = requireContext().resources.getString(R.string.YES_CAPS)
                    } else {
                        item.showPollReuslt = requireContext().resources.getString(R.string.NO_CAPS)
                    }
                    // Session viewers see the poll as ended, and each option gets its share of the
                    // votes. The vote count is the map value rounded by "%.0f", so 2.0 becomes 2.
                    // With 8 votes in total and 2 for an option, 8 / 2 = 4 and 100 / 4 = 25.0. An
                    // option with no votes, or a poll with no votes, gets 0.0.
                    if (cameFrom == "SESSION") {
                        if (!isHost) {
                            item.pollStatus = ""
                            item.sessionPollStatusType = context?.resources?.getString(R.string.ENDED_CAPS)
                            val resultMap = pollData.pollResultApi as LinkedTreeMap<String, Any>
                            val result = HashMap<String, Any>()
                            for (i in item.option?.indices!!) {
                                val id = item.option?.get(i)?.id
                                val votes = String.format("%.0f", resultMap[id]).toInt()
                                val total = pollData.totalHits!!
                                // Share of the votes in percent.
                                val percent = if (total > 0 && votes > 0) 100 / (total.toFloat() / votes) else 0.0f
                                val optionKey = item.option?.get(i)?.id
                                result[optionKey!!] = percent
                            }
                            item.result = result
                        }
                    } else {
                        // Outside sessions, pollStatus becomes ENDED and sessionPollStatusType is
                        // blanked. Viewers also receive the raw vote counts, but only on SHOW.
                        item.pollStatus = context?.resources?.getString(R.string.ENDED_CAPS)
                        item.sessionPollStatusType = ""
                        if (!isHost && action == "SHOW") {
                            val resultMap = pollData.pollResultApi as LinkedTreeMap<String, Double>
                            val indices: Iterable<Int> = item.option?.indices ?: emptyList()
                            for (i in indices) {
                                val id = item.option?.get(i)?.id
                                val votes = resultMap[id]
                                val option = item.option?.get(i) ?: continue
                                option.count = votes?.toInt()
                            }
                        }
                    }
                    adapter?.notifyItemChanged(pollItems.indexOf(item))
                }
            }
            // The empty state is recomputed after every event, so the last poll going away shows
            // the empty message.
            if (pollItems.isNotEmpty()) {
                binding.llEmptyState.visibility = View.GONE
                binding.rvPolls.visibility = View.VISIBLE
                binding.tvEmptyMessage.visibility = View.GONE
            } else {
                binding.llEmptyState.visibility = View.VISIBLE
                binding.rvPolls.visibility = View.GONE
                binding.tvEmptyMessage.visibility = View.VISIBLE
                binding.tvEmptyMessage.text = requireContext().resources.getString(R.string.NO_POLL_CONDUCTED_YET)
                binding.imgPollEmpty.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_poll_empty, requireActivity().theme))
            }
        }
    }

    /** Removes the highlight of the poll that is shown on stage. */
    fun clearHighlight() {
        if (requireActivity() is SessionDetailActivity) {
            (requireActivity() as SessionDetailActivity).selectedPoll = null
        }
        // Only a single flagged row is redrawn. With no flagged row, or more than one,
        // singleOrNull gives null and nothing is redrawn.
        val item = pollItems.singleOrNull { it.isPollHighlighted }
        if (item != null) {
            val idx = pollItems.indexOf(item)
            adapter?.notifyItemChanged(idx)
        }
    }

    /** Marks [optionId] as the chosen option of the poll [pollId] and all its other options as not chosen. */
    fun updateSelectedOption(cameFrom: String?, pollId: String?, optionId: String?) {
        // Only keys already in selectedOptions are touched, so an optionId missing from the map
        // leaves every option at "NO". With keys a and b and optionId b, the result is a → NO and
        // b → YES.
        val item = pollItems.singleOrNull { it.pollId != null && it.pollId == pollId }
        if (item != null) {
            val idx = pollItems.indexOf(item)
            if (idx > -1) {
                val selectedOptions = pollItems[idx].selectedOptions
                if (selectedOptions != null) {
                    for (key in selectedOptions.keys) {
                        if (key == optionId) {
                            pollItems[idx].selectedOptions?.put(key, "YES")
                        } else {
                            pollItems[idx].selectedOptions?.put(key, "NO")
                        }
                    }
                }
                adapter?.notifyItemChanged(idx)
            }
        }
    }

    /** Load the previous page if available. */
    fun pageBack() {
        // With maxPages 3 and pageNumber 2 it loads page 1. From pageNumber 0 it moves to -1 and
        // loads nothing; the pageNumber >= 0 check then blocks further calls.
        if (maxPages > 1 && pageNumber >= 0 && !pageLoading) {
            pageNumber = pageNumber - 1
            if (pageNumber >= 0) {
                pageLoading = true
                pageReset = true
                loadPolls()
            }
        }
    }

    /** Handle click events on the poll create form: submit or cancel. */
    override fun onClick(view: View?) {
        val id = view!!.id
        // Options are taken first from the three fixed fields, then from each extra row, in
        // display order, skipping blank ones.
        if (id == R.id.txtCreatePoll) {
            if (binding.edtOption1.text.toString().isNotEmpty()) options.add(binding.edtOption1.text.toString())
            if (binding.edtOption2.text.toString().isNotEmpty()) options.add(binding.edtOption2.text.toString())
            if (binding.edtOption3.text.toString().isNotEmpty()) options.add(binding.edtOption3.text.toString())
            val count = binding.linAddPoll.childCount
            if (count > 0) {
                for (i in 0 until count) {
                    val optionLayout = binding.linAddPoll.getChildAt(i)
                    if (optionLayout is LinearLayout) {
                        // Walks the nesting built by buildOptionRow: the row, its RelativeLayout,
                        // then the EditText at index 0. Rows of any other shape are skipped.
                        val editContainer = optionLayout.getChildAt(0)
                        if (editContainer is RelativeLayout) {
                            val editText = editContainer.getChildAt(0) as EditText
                            if (editText.text.toString().isNotEmpty()) options.add(editText.text.toString())
                        }
                    }
                }
            }
            // A blank question is reported before the option count is checked. Both failure paths
            // empty options so the next tap starts over; on success options is kept until
            // resetCreateForm clears it.
            if (binding.edtCreatePoll.text.toString().isEmpty()) {
                options.clear()
                val activity = requireActivity()
                val message: CharSequence = requireContext().getString(R.string.QUESTION_CANT_BE_BLANK)
                if (message.length > 0) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
            } else if (options.isNotEmpty() && options.size >= 2) {
                val pollPayload = PollRequest()
                var type = "ROOMS"
                if (cameFrom == "ROOMS") {
                    pollPayload.moduleId = moduleId
                    pollPayload.channelId = channelId
                    pollPayload.moduleType = "ROOM"
                } else if (cameFrom == "SESSION") {
                    pollPayload.moduleType = "SESSION"
                    pollPayload.sessionId = moduleId.toInt()
                    type = "SESSION"
                } else {
                    pollPayload.moduleId = moduleId
                    pollPayload.moduleType = "BOOTH"
                }
                pollPayload.pollQuestion = binding.edtCreatePoll.text.toString()
                pollPayload.options = arrayListOf<OptionsItem>().also { list ->
                    for (i in 0 until options.size) {
                        val opt = OptionsItem()
                        opt.title = options[i]
                        if (!opt.title.isNullOrEmpty()) list.add(opt)
                    }
                }
                // New polls are always created with pollType "RADIO".
                pollPayload.pollType = "RADIO"
                val createRequest = Request(Payload(pollPayload))
                val model = createPollViewModel
                val isConnected = CommonUtils.isNetworkAvailable(requireContext())
                val repository = model.repository
                val createObservable = if (!isConnected) {
                    repository.api.offline().toObservable()
                        .map<CreatePollRepository.State> { CreatePollRepository.State.Success(it) }
                        .onErrorReturn { CreatePollRepository.State.Error(it) }
                        .startWith(CreatePollRepository.State.Loading)
                } else {
                    repository.api.prepare()
                    repository.api.createPoll(createRequest, type).toObservable()
                        .map<CreatePollRepository.State> { CreatePollRepository.State.Success(it) }
                        .onErrorReturn { CreatePollRepository.State.Error(it) }
                        .startWith(CreatePollRepository.State.Loading)
                }
                model.disposables.add(
                    createObservable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { model.responseLiveData.value = it }
                )
                // Create registers PollResponseObserver and PollErrorConsumer once, with 0 as
                // second argument. Loading uses the same classes with 1.
                if (!createObserving) {
                    createObserving = true
                    createPollViewModel.responseLiveData.observe(requireActivity(), PollResponseObserver(this, 0))
                }
                if (!createLoadObserving) {
                    createLoadObserving = true
                    disposables.add(createPollViewModel.errorSubject.hide().subscribe(PollErrorConsumer(this, 0)))
                }
            } else {
                options.clear()
                val activity = requireActivity()
                val message: CharSequence = requireContext().getString(R.string.FILL_AT_LEAST_TWO_OPTIONS)
                if (message.length > 0) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
            }
        } else if (view.id == R.id.txtCreate) {
            binding.txtCreate.visibility = View.GONE
            binding.edtCreatePoll.requestFocus()
            binding.edtCreatePoll.isEnabled = true
            binding.linCreatePoll.visibility = View.VISIBLE
            binding.imgAddOption.visibility = View.VISIBLE
            binding.edtCreatePoll.hint = requireContext().getString(R.string.TYPE_QUESTION_HERE)
        } else if (view.id == R.id.linCreatePollClick) {
            binding.txtCreate.visibility = View.GONE
            binding.edtCreatePoll.requestFocus()
            binding.edtCreatePoll.isEnabled = true
            binding.linCreatePollClick.isClickable = false
            binding.linCreatePoll.visibility = View.VISIBLE
            binding.imgAddOption.visibility = View.VISIBLE
            binding.edtCreatePoll.hint = requireContext().getString(R.string.TYPE_QUESTION_HERE)
        } else if (view.id == R.id.txtCancelPoll) {
            binding.edtCreatePoll.isEnabled = false
            binding.linCreatePollClick.isClickable = true
            resetCreateForm()
        }
    }

    /** Inflate the layout and wire up text-change and click listeners. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and attachToParent false; the fragment manager attaches the
        // returned root.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_lounge_chat_participate,
            null,
            false
        )
        binding.imgAddOption.setOnClickListener(SharedClickListener(this))
        binding.edtCreatePoll.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.edtCreatePoll.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // The question allows 200 characters and each fixed option 30, the same as the extra rows
        // from buildOptionRow. Each counter starts at the full allowance.
        binding.tvQuestionCount.text = AppUtils.charCountText(200)
        AppUtils.setMaxLength(binding.edtCreatePoll, 200)
        binding.tvOption1Count.text = AppUtils.charCountText(30)
        binding.tvOption3Count.text = AppUtils.charCountText(30)
        binding.tvOption2Count.text = AppUtils.charCountText(30)
        AppUtils.setMaxLength(binding.edtOption1, 30)
        AppUtils.setMaxLength(binding.edtOption2, 30)
        AppUtils.setMaxLength(binding.edtOption3, 30)
        binding.edtCreatePoll.addTextChangedListener(SearchCharCounter(this))
        binding.edtOption1.addTextChangedListener(DescriptionCounterWatcher(this))
        binding.edtOption2.addTextChangedListener(SubtitleCounterWatcher(this))
        binding.edtOption3.addTextChangedListener(NoteCounterWatcher(this))
        val pollBackground = ThemeColors.getColor(requireContext(), getString(R.string.MAIN_BACKGROUND_COLOR))
        val pollStroke = ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR), 60)
        // One drawable object is set on all three option fields.
        val pollBg = RoundedDrawableFactory.createRoundedDrawable(
            pollBackground,
            requireContext().resources.getDimension(R.dimen._500sdp),
            1,
            pollStroke,
            0
        )
        binding.edtCreatePoll.setText("")
        binding.edtCreatePoll.isFocusable = true
        binding.edtCreatePoll.isFocusableInTouchMode = true
        binding.edtCreatePoll.isEnabled = true
        binding.edtCreatePoll.isClickable = true
        binding.edtOption1.setText("")
        binding.edtOption1.isFocusable = true
        binding.edtOption1.isFocusableInTouchMode = true
        binding.edtOption1.isEnabled = true
        binding.edtOption1.isClickable = true
        binding.edtOption2.setText("")
        binding.edtOption2.isFocusable = true
        binding.edtOption2.isFocusableInTouchMode = true
        binding.edtOption2.isEnabled = true
        binding.edtOption2.isClickable = true
        binding.edtOption3.setText("")
        binding.edtOption3.isFocusable = true
        binding.edtOption3.isFocusableInTouchMode = true
        binding.edtOption3.isEnabled = true
        binding.edtOption3.isClickable = true
        binding.edtOption1.background = pollBg
        binding.edtOption2.background = pollBg
        binding.edtOption3.background = pollBg
        return binding.root
    }

    /**
     * The get-poll flags are reset and all four responseLiveData lose their activity-owned
     * observers, since those observers were registered against the activity, not this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        observersAttached = false
        loadObserverAttached = false
        getPollViewModel.responseLiveData.removeObservers(requireActivity())
        createPollViewModel.responseLiveData.removeObservers(requireActivity())
        actionPollViewModel.responseLiveData.removeObservers(requireActivity())
        submitVotePollViewModel.responseLiveData.removeObservers(requireActivity())
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Focusing the question field opens the form like a tap on txtCreate, but only while the
        // form is still hidden.
        if (v!!.id == R.id.edtCreatePoll && binding.linCreatePoll.visibility == View.GONE) {
            binding.txtCreate.visibility = View.GONE
            binding.edtCreatePoll.isEnabled = true
            binding.linCreatePoll.visibility = View.VISIBLE
            binding.imgAddOption.visibility = View.VISIBLE
            binding.edtCreatePoll.hint = requireContext().getString(R.string.TYPE_QUESTION_HERE)
        }
    }

    override fun onPause() {
        // Clearing here removes only the error subscriptions; onResume adds back the ones whose
        // flags are set.
        disposables.clear()
        socketManager?.leaveChannel()
        resetCreateForm()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Error subscriptions cleared in onPause are added again for the streams already in use.
        if (loadObserverAttached) disposables.add(getPollViewModel.errorSubject.hide().subscribe(PollErrorConsumer(this, 1)))
        if (createLoadObserving) disposables.add(createPollViewModel.errorSubject.hide().subscribe(PollErrorConsumer(this, 0)))
        if (actionLoadObserving) disposables.add(actionPollViewModel.errorSubject.hide().subscribe(ActionErrorConsumer(this)))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(event: BroadcastPayload?) {
        // Runs on the main thread, and only between onStart and onStop. The payload is parsed
        // again with Gson into SocketResponse and ignored unless its room matches this fragment's
        // group name.
        if (event?.data != null) {
            println("Socket response in poll screen = " + event.data)
            val chatResponse = Gson().fromJson(event.data.toString(), SocketResponse::class.java)
            if (chatResponse != null) {
                // The group name starts with "session_" for sessions and the main stage, "room_"
                // for rooms and "booth_" for the rest, followed by the event id and moduleId
                // joined with underscores. For a room with moduleId "42" it is "room_" + event id
                // + "_42".
                val groupName = if (cameFrom != "SESSION" && cameFrom != "MAIN_STAGE_POLL") {
                    if (cameFrom == "ROOMS") {
                        "room_" + AppEnvironmentConfig.getEventId() + '_' + moduleId
                    } else {
                        "booth_" + AppEnvironmentConfig.getEventId() + '_' + moduleId
                    }
                } else {
                    "session_" + AppEnvironmentConfig.getEventId() + '_' + moduleId
                }
                val room = chatResponse.room
                if (room != null && room == groupName) {
                    val socketData = chatResponse.data
                    if (socketData != null) {
                        // module and action fall back to empty strings, which match no branch
                        // below.
                        val module = if (!socketData.module.isNullOrEmpty()) socketData.module else ""
                        val socketEvent = socketData.event
                        val action = if (socketEvent != null) {
                            if (!socketEvent.action.isNullOrEmpty()) socketEvent.action else ""
                        } else {
                            ""
                        }
                        // POLL actions are compared without case and passed on in upper case, the
                        // form that updatePollFromSocket tests for.
                        if (!module.isNullOrEmpty() && module.equals("POLL", true)) {
                            if (action.equals("CREATE", true)) {
                                context?.resources!!.getString(R.string.ACTION_CREATED)
                                updatePollFromSocket(socketData, "CREATE")
                            } else if (action.equals("DUPLICATE", true)) {
                                context?.resources!!.getString(R.string.ACTION_CREATED)
                                updatePollFromSocket(socketData, "DUPLICATE")
                            } else if (action.equals("LIVE", true)) {
                                context?.resources!!.getString(R.string.ACTION_LIVE)
                                updatePollFromSocket(socketData, "LIVE")
                            } else if (action.equals("DELETE", true)) {
                                val deleteEvent = socketData.event
                                if (deleteEvent != null) {
                                    val deletedPoll = deleteEvent.data
                                    if (deletedPoll != null) {
                                        SessionPrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "")
                                        val pollId = deletedPoll.pollId
                                        val item: PollListItem? = if (!pollItems.isNullOrEmpty()) {
                                            try {
                                                pollItems.singleOrNull { it.pollId != null && it.pollId == pollId }
                                            } catch (e: Exception) {
                                                null
                                            }
                                        } else {
                                            null
                                        }
                                        if (item != null) {
                                            for (i in 0 until pollItems.size) {
                                                if (pollItems[i].pollId == pollId) {
                                                    pollItems.removeAt(i)
                                                    adapter?.notifyItemRemoved(i)
                                                    break
                                                }
                                            }
                                        }
                                    }
                                    if (pollItems.isNotEmpty()) {
                                        binding.llEmptyState.visibility = View.GONE
                                        binding.rvPolls.visibility = View.VISIBLE
                                        binding.tvEmptyMessage.visibility = View.GONE
                                    } else {
                                        binding.llEmptyState.visibility = View.VISIBLE
                                        binding.rvPolls.visibility = View.GONE
                                        binding.tvEmptyMessage.visibility = View.VISIBLE
                                        binding.tvEmptyMessage.text = requireContext().resources.getString(R.string.NO_POLL_CONDUCTED_YET)
                                        binding.imgPollEmpty.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_poll_empty, requireActivity().theme))
                                    }
                                }
                            } else if (action.equals("END", true)) {
                                context?.resources!!.getString(R.string.ENDED_CAPS)
                                updatePollFromSocket(socketData, "END")
                            } else if (action.equals("SHOW", true)) {
                                context?.resources!!.getString(R.string.ENDED_CAPS)
                                updatePollFromSocket(socketData, "SHOW")
                            } else if (action.equals("HIDE", true)) {
                                context?.resources!!.getString(R.string.ENDED_CAPS)
                                updatePollFromSocket(socketData, "HIDE")
                            } else if (action.equals("VOTE", true)) {
                                context?.resources!!.getString(R.string.ACTION_LIVE)
                                updatePollFromSocket(socketData, "VOTE")
                            } else if (action.equals("UNPUBLISH", true)) {
                                context?.resources!!.getString(R.string.UNPUBLISHED)
                                updatePollFromSocket(socketData, "UNPUBLISH")
                            }
                            // After any POLL event, a live status shows the Polls tab marker: on
                            // VideoCallActivity for rooms, on SessionDetailActivity for sessions
                            // (also on a LIVE action), and through an EventBus MessageEvent for
                            // every other cameFrom.
                            if (cameFrom == "ROOMS") {
                                if (socketData.event?.data?.pollStatus == "LIVE" && requireActivity() is VideoCallActivity) {
                                    (requireActivity() as VideoCallActivity).showTabBadge(resources.getString(R.string.POLLS))
                                }
                            } else if (cameFrom == "SESSION") {
                                if (socketData.event?.data?.sessionPollStatusType == "LIVE") {
                                    if (requireActivity() is SessionDetailActivity) {
                                        (requireActivity() as SessionDetailActivity).showTabNotifier(resources.getString(R.string.POLLS))
                                    }
                                } else if (action.equals("LIVE", true) && requireActivity() is SessionDetailActivity) {
                                    (requireActivity() as SessionDetailActivity).showTabNotifier(resources.getString(R.string.POLLS))
                                }
                            } else if (socketData.event?.data?.pollStatus == "LIVE") {
                                EventBus.getDefault().post(app.model.MessageEvent(resources.getString(R.string.POLLS)))
                            }
                            // Host header visibility is applied again with the same rule as in
                            // onViewCreated.
                            binding.linHost.visibility = if (isHost && cameFrom != "MAIN_STAGE_POLL") View.VISIBLE else View.GONE
                        } else if (module.equals("poll-stage", true)) {
                            // A stage ADD moves the highlight: the row flagged before and the row
                            // whose pollId equals the event's meta id are both redrawn, and the
                            // handler returns. REMOVE clears the highlight; UPDATE and any other
                            // action do nothing.
                            if (action.equals("ADD", true)) {
                                val prev = pollItems.singleOrNull { it.isPollHighlighted }
                                if (prev != null) adapter?.notifyItemChanged(pollItems.indexOf(prev))
                                val newHighlight = pollItems.singleOrNull { item ->
                                    val stageId = socketData.event?.data?.meta?.id
                                    stageId != null && stageId == item.pollId
                                }
                                if (newHighlight != null) adapter?.notifyItemChanged(pollItems.indexOf(newHighlight))
                                return
                            }
                            if (!action.equals("UPDATE", true) && action.equals("REMOVE", true)) clearHighlight()
                        } else if (module.equals("chat-stage", true)) {
                            // An ADD on the chat or Q&A stage also clears the poll highlight.
                            if (action.equals("ADD", true)) clearHighlight()
                        } else if (module.equals("qna-stage", true)) {
                            if (action.equals("ADD", true)) clearHighlight()
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Because EventBus registration only lasts from onStart to onStop, socket events that
        // arrive while the fragment is stopped are never applied.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /** Reads the arguments, resolves the host rights and sets up the form and the list. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        if (args != null) {
            // Each key is read only when it is present and non-null, so missing keys keep the
            // field defaults ("0" ids, empty names).
            if (args.containsKey("camefrom") && args.get("camefrom") != null) cameFrom = args.getString("camefrom", "")
            if (args.containsKey("EXHIBITOR_ID") && args.get("EXHIBITOR_ID") != null) moduleId = args.getString("EXHIBITOR_ID", "")
            if (args.containsKey("IS_HOST") && args.get("IS_HOST") != null) isHost = args.getBoolean("IS_HOST")
            if (args.containsKey("ROOM_CHANNEL_ID") && args.get("ROOM_CHANNEL_ID") != null) channelId = args.getString("ROOM_CHANNEL_ID", "")
            if (args.containsKey("TABNAME") && args.get("TABNAME") != null) args.getString("TABNAME", "")
            if (args.containsKey("ExhibitorName") && args.get("ExhibitorName") != null) exhibitorName = args.getString("ExhibitorName") ?: ""
            if (args.containsKey("SessionName") && args.get("SessionName") != null) sessionName = args.getString("SessionName") ?: ""
            // A PollItem argument shows that single poll at once: it is added to pollItems and the
            // adapter is built for it.
            if (args.containsKey("PollItem") && args.get("PollItem") != null && args.getSerializable("PollItem") is PollListItem) {
                val item = args.getSerializable("PollItem") as PollListItem
                // The stage's poll (the stage fetch, a poll-stage event) carries its poll id as id.
                if (item.pollId == null) item.pollId = item.id
                binding.rvPolls.visibility = View.VISIBLE
                pollItems.add(item)
                setupAdapter()
            }
        }
        // The ADMIN role always makes the user a host. In a session, a non-admin is a host only
        // when HOST_ID and WEBINAR_HOST_ID are both non-zero and equal: 7 and 7 give true, while 0
        // and 0, or 7 and 9, give false. For sessions this replaces the IS_HOST argument.
        if (SessionPrefs.getInstance(requireContext())?.getString("USER_ROLE", "") == "ADMIN") isHost = true
        if (cameFrom == "SESSION" && !isHost) {
            val hostContext = requireContext()
            val hostFlags = SessionPrefs.getInstance(hostContext)?.getInt("HOST_ID", 0)
            val webinarHostFlags = SessionPrefs.getInstance(hostContext)?.getInt("WEBINAR_HOST_ID", 0)
            isHost = hostFlags != 0 && webinarHostFlags != 0 && hostFlags == webinarHostFlags
        }
        // Hosts outside the main stage see the create header with their photo. The name is the
        // first name, then the last name after a space. Glide shows what AppUtils.getInitials
        // returns when the image fails to load.
        if (isHost && cameFrom != "MAIN_STAGE_POLL") {
            binding.linHost.visibility = View.VISIBLE
            loginResponse = AppUtils.getLoginResponse(requireActivity())
            if (loginResponse != null) {
                var name = ""
                if (loginResponse!!.firstName != null && loginResponse!!.firstName!!.isNotEmpty()) name = loginResponse!!.firstName!!
                if (loginResponse!!.lastName != null && loginResponse!!.lastName!!.isNotEmpty()) name = "$name ${loginResponse!!.lastName!!}"
                val pref = SessionPrefs.getInstance(requireContext())
                val thumb = if (pref != null) pref.getString("LoggedInUserProfileThumb", "") else ""
                val imageUrl = Store.imageBaseUrl + "profile/" + thumb
                val initials = AppUtils.getInitials(name)
                Glide.with(requireContext()).load(imageUrl).error(initials).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.profileImage)
                binding.profileImage.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
        } else {
            binding.linHost.visibility = View.GONE
        }
        binding.linPollHeader.visibility = View.GONE
        binding.viewBottom.visibility = View.GONE
        binding.txtCreatePoll.setOnClickListener(this)
        binding.txtCreate.setOnClickListener(this)
        binding.txtCancelPoll.setOnClickListener(this)
        binding.linCreatePollClick.isClickable = true
        binding.linCreatePollClick.setOnClickListener(this)
        binding.edtCreatePoll.onFocusChangeListener = this
        // When a PollItem argument was present, the adapter was set above, before this layout
        // manager. RecyclerView lays out nothing until both exist.
        layoutManager = WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvPolls.visibility = View.VISIBLE
        binding.rvPolls.layoutManager = layoutManager
        // Change animations are off and their duration is 0, so the frequent notifyItemChanged
        // calls from socket events redraw rows without a cross-fade.
        val animator = binding.rvPolls.itemAnimator!!
        if (animator is SimpleItemAnimator) animator.supportsChangeAnimations = false
        binding.rvPolls.itemAnimator?.changeDuration = 0L
        // Touches go through ScrollStopTouchListener, which wraps ScrollOnSingleItemListener;
        // scroll changes go to PollScrollChangeListener.
        binding.nestedScrollView.setOnTouchListener(ScrollStopTouchListener(binding.nestedScrollView, ScrollOnSingleItemListener(this)))
        binding.nestedScrollView.setOnScrollChangeListener(PollScrollChangeListener(this))
    }

    override fun setMenuVisibility(visible: Boolean) {
        // FragmentPagerAdapter calls this with true when the page becomes the current one.
        // PollsRefreshRunnable is then posted to run 500 ms later on the main thread.
        if (visible) Handler(Looper.getMainLooper()).postDelayed(PollsRefreshRunnable(this), 500L)
        super.setMenuVisibility(visible)
    }
}
