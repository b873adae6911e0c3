/*
 * Shows and maintains a question list for one of three contexts, chosen by the cameFrom argument:
 * a session ("SessionDetailActivity"), a room ("ROOMS") or, for any other value, a booth. Session
 * mode keeps sessionComments and loads it through fetchSessionQuestions, while room and booth mode
 * keep boothQuestions and load it through fetch; both lists are handed to the same QnaListAdapter.
 * Row actions go back through sendQnaAction to SubmitQnAAnswersViewModel. While the fragment is
 * started, socket events arrive over EventBus and are filtered by a channel name built from the
 * mode and exhibitorId. Each event then inserts, removes or edits a row in the shared list and
 * notifies the adapter. onCreateView must inflate the binding and onViewCreated must read the
 * arguments before any load, since every load reads exhibitorId, feedId, questionStatus and
 * cameFrom.
 */
package app.lounge2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.torritra.analytics.AnalyticsEnum
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.tagging.ProfilePictures
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.dorteRex.QNAQuestionProfilePictures
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.QnaQuestionUser
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import videocall.tasks.VideoCallTask
import app.util.AppUtils
import app.binding.FragmentAskQuestionStatusBinding
import app.adapters.QnaListAdapter
import app.socket.ChatMessageData
import app.socket.BroadcastPayload
import app.socket.SocketChannel
import app.socket.SocketResponse
import app.socket.User2
import app.cover.AppEnvironmentConfig
import app.session2.StringAppender
import theme.ThemeColors
import app.fragments.SortSheet
import app.analytics.AnalyticsTracker
import app.util2.isNetworkConnected
import app.util.ScrollStopTouchListener
import app.common.SubmitAnswerObserver

/**
 * Fragment whose lists, paging counters and observer flags are all plain mutable fields; the other
 * methods read and reset them directly, so a change to one field's meaning has to be checked in
 * every method that touches it.
 */
class QnaFragment : InjectableFragmentB() {

    /**
     * Holds the error-stream subscriptions made by the loaders and by sendQnaAction. onPause
     * clears it and resets the matching flags, so the next load or submit subscribes again.
     */
    val disposables = CompositeDisposable()
    /**
     * Page number sent with forward loads; it is set back to INITIAL_PAGE by resetPaging, by
     * onViewCreated and by the comment jump in loadComments.
     */
    @JvmField var currentPage = 0
    /**
     * Channel that onPause leaves, if one is set.
     */
    @JvmField var pendingRequest: SocketChannel? = null
    var isHost: Boolean = false
    /**
     * Id of the booth, room or session agenda. It is used as moduleId, as the suffix of the socket
     * channel name, and as agenda_id through toInt, so in session mode it must be numeric text or
     * toInt throws NumberFormatException.
     */
    @JvmField var exhibitorId: String = "0"
    /**
     * Sort code sent with every fetch, starting at 1; it is also passed as text to SortSheet so
     * the sheet can show the current choice.
     */
    var sortOrder: Int = 1
    /**
     * Set once an observer is attached to a response LiveData. loadQuestions, loadComments and
     * fetchQuestions all share this flag, so only the first of them to run attaches its observer.
     */
    var isQnaObserved: Boolean = false
    /**
     * Set once a loader has subscribed to the error stream; onPause resets it because it also
     * clears the subscription.
     */
    var isOtherObserved: Boolean = false
    /**
     * Sent as channelId on room requests and handed to the adapter.
     */
    var roomChannelId: String = ""
    var isSubmitObserving: Boolean = false
    var isSubmitErrorObserving: Boolean = false
    /**
     * Mode switch: "SessionDetailActivity" means session, "ROOMS" means room, and anything else,
     * including the empty default, means booth.
     */
    @JvmField var cameFrom: String = ""
    /**
     * Filled from the ExhibitorName argument and used as both the room name and the booth name in
     * analytics.
     */
    var roomName: String = ""

    //questions shown for booths and rooms
    var boothQuestions: ArrayList<ListItem> = ArrayList()

    @JvmField var layoutManager: LinearLayoutManager? = null

    /**
     * Guards loadPreviousPage against starting a second previous-page load while one is pending.
     */
    @JvmField var isLoading = false
    lateinit var binding: FragmentAskQuestionStatusBinding
    /**
     * loadPreviousPage only moves back when this is greater than 1.
     */
    var totalPages = 0
    /**
     * Status filter sent with loads. Hosts add live questions only while it is 1, and loadComments
     * jumps to a comment only while it is 2.
     */
    @JvmField var questionStatus = 0
    var isSocketReady = false
    @JvmField var isFirstPage = true
    /**
     * Null until setupAdapter runs; resetPaging sets it back to null so the next socket insert
     * builds a fresh adapter.
     */
    var adapter: QnaListAdapter? = null
    /**
     * Keeps the answer text from the latest sendQnaAction call.
     */
    var answerText: String = ""


    var feedId = ""

    /**
     * Starts at -1, which blocks loadPreviousPage until something sets it to INITIAL_PAGE or
     * above; during a comment jump it is the page that loadComments requests.
     */
    var pageIndex = -1
    @JvmField var hasMore = false
    /**
     * Rows per page; onViewCreated sets it back to 10.
     */
    var pageLimit = 10
    @JvmField var pageOffset = 0
    @JvmField var loadedCount = 0
    var isRefreshing = false
    /**
     * While set, loadComments requests pageIndex instead of currentPage, which lets backward
     * paging from a jumped-to comment keep its own counter.
     */
    @JvmField var isJumpingToComment = false
    /** Set by SessionInitTask the first time it resets paging and loads the session comments. */
    @JvmField var isPagingReset = false
    /**
     * Session-mode rows. The adapter holds this same instance, so it is cleared in place rather
     * than replaced, and every insert or removal is followed by a notify call on the adapter.
     */
    var sessionComments: ArrayList<CommentsItem> = ArrayList()

    /**
     * Scoped to the fragment, so its LiveData and error stream live as long as the fragment and
     * not only as long as its view.
     */
    val qnaViewModel by viewModels<GetQnAQuestionsViewModel>()

    /**
     * Turns a row action from the adapter into a submit request. Booth and room requests name the
     * row by moduleId and questionId with requestType 0; session requests name it by agenda_id,
     * feedId and commentId with requestType 1. Action 2 and unlisted actions set action directly,
     * while action 3 goes through QnARequestFiller with the answer text. For example, action 3
     * with answer "Yes" in room mode calls fillRequest(3, request, "Yes") and sets moduleId,
     * questionId, moduleType "ROOM" and channelId, then submits with type 0.
     */
    fun sendQnaAction(
        action: Int, label: String, questionId: String, answer: String, position: Int
    ) {
        // A row's delete comes as action 1 with no label (an approval is labelled "APPROVE"). This
        // page has no delete call, so it sends nothing rather than an approval.
        if (action == 1 && label.isEmpty()) return
        val qnaRequest = QnARequest()
        answerText = answer
        // Assigned exactly once on every branch below and passed to submit to pick the request
        // shape.
        val requestType: Int
        if (action == 2) {
            if (cameFrom != "SessionDetailActivity") {
                qnaRequest.action = action
                qnaRequest.moduleId = exhibitorId
                qnaRequest.questionId = questionId
                requestType = 0
            } else {
                // In session mode, action 2 goes through the filler with the answer text, while in
                // booth and room mode it only sets the action code.
                QnARequestFiller.fillRequest(action, qnaRequest, answer)
                qnaRequest.agenda_id = exhibitorId.toInt()
                qnaRequest.feedId = feedId
                qnaRequest.commentId = questionId
                requestType = 1
            }
        } else if (action == 3 && answer.isEmpty()) {
            if (cameFrom != "SessionDetailActivity") {
                QnARequestFiller.fillRequest(action, qnaRequest, "")
                qnaRequest.moduleId = exhibitorId
                qnaRequest.questionId = questionId
                requestType = 0
            } else {
                QnARequestFiller.fillRequest(action, qnaRequest, "")
                qnaRequest.agenda_id = exhibitorId.toInt()
                qnaRequest.feedId = feedId
                qnaRequest.commentId = questionId
                requestType = 1
            }
        } else if (action == 3 && answer.isNotEmpty()) {
            if (cameFrom != "SessionDetailActivity") {
                QnARequestFiller.fillRequest(action, qnaRequest, answer)
                qnaRequest.moduleId = exhibitorId
                qnaRequest.questionId = questionId
                requestType = 0
            } else {
                QnARequestFiller.fillRequest(action, qnaRequest, answer)
                qnaRequest.agenda_id = exhibitorId.toInt()
                qnaRequest.feedId = feedId
                qnaRequest.commentId = questionId
                requestType = 1
            }
        } else if (cameFrom != "SessionDetailActivity") {
            qnaRequest.action = action
            qnaRequest.moduleId = exhibitorId
            qnaRequest.questionId = questionId
            requestType = 0
        } else {
            qnaRequest.action = action
            qnaRequest.agenda_id = exhibitorId.toInt()
            qnaRequest.commentId = questionId
            qnaRequest.feedId = feedId
            requestType = 1
        }

        // Sets moduleType separately from the branch above; only rooms also carry the channel id.
        when (cameFrom) {
            "ROOMS" -> {
                qnaRequest.moduleType = "ROOM"
                qnaRequest.channelId = roomChannelId
            }

            "SessionDetailActivity" -> qnaRequest.moduleType = "SESSION"
            else -> qnaRequest.moduleType = "BOOTH"
        }

        val request = Request(Payload(qnaRequest))
        // Connectivity is passed to the view model as a flag rather than checked here, so the
        // request is built even when offline.
        submitViewModel.submit(requireContext().isNetworkConnected(), request, requestType)

        // Observed with viewLifecycleOwner, so the observer goes away with the view; onViewCreated
        // resets this flag so a recreated view gets a new observer.
        if (!isSubmitObserving) {
            isSubmitObserving = true
            submitViewModel.submitResponse.observe(
                viewLifecycleOwner, SubmitAnswerObserver(this)
            )
        }

        // Subscribes to the submit errors only once per resume, because onPause clears the
        // subscription and resets this flag.
        if (!isSubmitErrorObserving) {
            isSubmitErrorObserving = true
            submitViewModel.errorHandler.hide().subscribe(HomeScrollListener(this, 0))
                .addTo(disposables)
        }
    }

    /**
     * Returns paging to the first page and clears sessionComments in place, since the adapter
     * shares that list. The adapter reference is dropped here, while boothQuestions is left as it
     * is.
     */
    fun resetPaging() {
        pageIndex = INITIAL_PAGE
        isFirstPage = true
        currentPage = INITIAL_PAGE
        isLoading = false
        sessionComments.clear()
        adapter = null
    }

    val submitViewModel by viewModels<SubmitQnAAnswersViewModel>()
    val socketViewModel by viewModels<SocketViewModel>()

    /**
     * Swaps between the list and the empty placeholder. The false branch does not bring the header
     * back, so callers that add rows set layoutHeader to VISIBLE themselves.
     */
    fun showEmptyState(
        showEmpty: Boolean
    ) {
        if (showEmpty) {
            binding.layoutHeader.visibility = GONE
            binding.layoutEmpty.visibility = VISIBLE
            binding.txtEmpty.visibility = VISIBLE
            binding.rvQuestions.visibility = GONE
            binding.imgEmpty.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_qna_empty, requireActivity().theme
                )
            )
            binding.txtEmpty.text = requireContext().resources.getString(
                R.string.NO_QUESTION_ASKED_ASK_QUESTION
            )
        } else {
            binding.rvQuestions.visibility = VISIBLE
            binding.layoutEmpty.visibility = GONE
            binding.txtEmpty.visibility = GONE
        }
    }

    /**
     * Requests one page of session questions for currentPage, using the same request shape as
     * loadComments but without its comment-jump handling, and hands the response to
     * ResponseObserver3 in mode 1.
     */
    fun loadQuestions() {
        val qnaRequest = QnARequest()
        qnaRequest.apply {
            current_page = currentPage
            limit = pageLimit
            // toInt throws if exhibitorId is not numeric text.
            agenda_id = exhibitorId.toInt()
            this.feedId = this@QnaFragment.feedId
            status = questionStatus
            sort = sortOrder
        }

        val request = Request(Payload(qnaRequest))
        val viewModel = qnaViewModel
        requireContext().isNetworkConnected()
        viewModel.fetchSessionQuestions(
            request
        )

        // Observers use the fragment as lifecycle owner, so they outlive this fragment's view. The
        // flags keep repeated loads from attaching a second observer that would handle every
        // response twice.
        if (!isQnaObserved) {
            isQnaObserved = true

            qnaViewModel.commentResponse.observe(
                this, ResponseObserver3(this, 1)
            )
            // The shimmer placeholder is hidden only when the observer is first attached, not on
            // later page loads.
            binding.rvQuestions.hideShimmerAdapter()
        }

        if (!isOtherObserved) {
            isOtherObserved = true

            // hide() exposes the error subject as a plain Observable; the subscription joins
            // disposables so onPause can end it.
            qnaViewModel.errorHandler.hide().subscribe(
                ErrorToastConsumer(this, 1)
            )
                .addTo(disposables)
        }
    }

    /**
     * Builds the session page request. When the host activity points at a comment and the status
     * is 2, an already-loaded comment is shown at once by rebuilding the adapter and scrolling to
     * it, with no request. Otherwise paging is reset and the request carries the comment id at
     * page 0. For example, a current comment "42" found at index 5 scrolls to 5, and one that is
     * not found clears the list and asks for page 0 with id "42".
     */
    fun loadComments() {
        val qnaRequest = QnARequest()
        if (isAdded && requireActivity() is SessionDetailActivity) {
            val activity = requireActivity() as SessionDetailActivity
            if (activity.currentComment != null && activity.isDataLoaded && questionStatus == 2) {
                // singleOrNull also returns null when the id matches more than one row, so
                // duplicates are treated as not loaded and trigger a reload.
                val matchedComment = sessionComments.singleOrNull {
                    it.id.equals((requireActivity() as SessionDetailActivity).currentComment?.id)
                }

                if (matchedComment != null) {
                    val matchedIndex = sessionComments.indexOf(matchedComment)
                    //show the questions list
                    if (sessionComments.size > 0) {
                        binding.layoutHeader.visibility = VISIBLE
                    }
                    setupAdapter()
                    scrollToComment(matchedIndex, requireActivity() as SessionDetailActivity)
                    return
                } else {
                    // The id in the request asks for the page around that comment;
                    // isJumpingToComment then makes later loads follow pageIndex.
                    qnaRequest.id = (requireActivity() as SessionDetailActivity).currentComment?.id
                        ?: ""
                    isJumpingToComment = true
                    pageIndex = INITIAL_PAGE
                    qnaRequest.current_page = INITIAL_PAGE
                    sessionComments.clear()
                    isFirstPage = true
                    currentPage = INITIAL_PAGE
                    isLoading = false
                }
            } else if (isJumpingToComment) {
                // During a jump, backward paging drives the page number through pageIndex, which
                // loadPreviousPage decrements.
                qnaRequest.current_page = pageIndex
            } else {
                qnaRequest.current_page = currentPage
            }
        } else {
            // When the host is not SessionDetailActivity, plain forward paging is used.
            qnaRequest.current_page = currentPage
        }
        qnaRequest.limit = pageLimit
        qnaRequest.agenda_id = exhibitorId.toInt()
        qnaRequest.feedId = feedId
        qnaRequest.status = questionStatus
        qnaRequest.sort = sortOrder

        val request = Request(Payload(qnaRequest))
        val viewModel = qnaViewModel
        requireContext().isNetworkConnected()
        viewModel.fetchSessionQuestions(request)

        // Attaches mode 0 of ResponseObserver3 only if no loader has attached one yet.
        if (!isQnaObserved) {
            isQnaObserved = true
            qnaViewModel.commentResponse.observe(
                this, ResponseObserver3(this, 0)
            )
            binding.rvQuestions.hideShimmerAdapter()
        }

        if (!isOtherObserved) {
            isOtherObserved = true
            qnaViewModel.errorHandler.hide().subscribe(ErrorToastConsumer(this, 0))
                .addTo(disposables)
        }
    }

    /**
     * Loads one page of booth or room questions into the questionsResponse LiveData, showing a
     * progress dialog first when the host is MainActivity and the device is online.
     */
    fun fetchQuestions() {
        if (requireContext().isNetworkConnected() && requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).showProgressDialog(requireActivity())
        }

        val qnARequest = QnARequest()

        qnARequest.apply {
            limit = pageLimit
            moduleId = exhibitorId
            sort = sortOrder
            status = questionStatus
        }
        //source = ROOMS / exhibitor
        if (cameFrom == "ROOMS") {
            // Rooms send the page as current_page together with the channel id, while booths send
            // it through the separate currentPage field of the same request.
            qnARequest.moduleType = "ROOM"
            qnARequest.current_page = currentPage
            qnARequest.channelId = roomChannelId
        } else {
            qnARequest.moduleType = "BOOTH"
            qnARequest.currentPage = currentPage
        }


        val qnaObject = Request(Payload(qnARequest))

        // Unlike the session loaders, this path reports connectivity to the view model.
        qnaViewModel.fetch(requireContext().isNetworkConnected(), qnaObject)

        if (!isQnaObserved) {
            isQnaObserved = true
            // Observes questionsResponse rather than commentResponse, with ResponseObserver3 in
            // mode 2.
            qnaViewModel.questionsResponse.observe(
                this,
                ResponseObserver3(this, 2)
            )
            binding.rvQuestions.hideShimmerAdapter()
        }

        if (!isOtherObserved) {
            isOtherObserved = true
            qnaViewModel.errorHandler.hide().subscribe(
                ErrorToastConsumer(this, 2)
            )
                .addTo(disposables)
        }
    }

    /**
     * Steps backward one page when more than one page exists and no load is pending. With
     * totalPages 3 and pageIndex 1, pageIndex becomes 0, isLoading is set and SessionInitTask in
     * mode 1 runs 500 ms later. With pageIndex 0 it becomes -1 and returns, which also blocks
     * further calls until the index is reset.
     */
    fun loadPreviousPage() {
        if (totalPages > 1 && pageIndex >= INITIAL_PAGE && !isLoading) {
            pageIndex--
            if (pageIndex < INITIAL_PAGE) return

            isLoading = true
            isJumpingToComment = true
            // Delayed by 500 ms on the main looper so the load does not start in the middle of the
            // current scroll event.
            Handler(Looper.getMainLooper()).postDelayed(
                SessionInitTask(this, 1), 500
            )
        }
    }

    /**
     * Posting to the scroll view queues VideoCallTask behind the work already on the UI thread, so
     * it runs after the adapter set just before has been attached.
     */
    fun scrollToComment(matchedIndex: Int, activity: SessionDetailActivity) {
        binding.nestedScrollView.post(
            VideoCallTask(
                this, matchedIndex, activity
            )
        )
    }

    /**
     * Builds a new adapter over boothQuestions and sessionComments and attaches it. Session mode
     * passes the type "SESSION_TYPE"; other modes pass cameFrom as it is. Row actions from the
     * adapter are sent to sendQnaAction.
     */
    fun setupAdapter() {
        adapter = QnaListAdapter(
            questionStatus, roomChannelId, true, boothQuestions, requireActivity(),
            requireContext(), exhibitorId, isHost,
            object : QnaListAdapter.QnaActionListener {
                override fun onItemAction(
                    action: Int, label: String, questionId: String, answer: String, position: Int
                ) {
                    sendQnaAction(action, label, questionId, answer, position)
                }
            }, if (cameFrom == "SessionDetailActivity") "SESSION_TYPE" else cameFrom,
            sessionComments
        )
        binding.rvQuestions.adapter = adapter
    }

    /**
     * Adds a live question from a socket event at the top of boothQuestions. Nothing is added when
     * the payload or its data is null, or when a question with that id is already listed. User
     * fields come from the Gson-parsed user map, where a missing key becomes the text "null"
     * through toString.
     */
    fun addQuestion(
        lastComment: ChatMessageData, siteId: Int
    ) {
        if (lastComment.payload == null) return
        if (lastComment.payload!!.data == null) return
        val questionId = lastComment.payload!!.data!!.id
        // The try returns null on any exception in the lookup, so such an event is added rather
        // than skipped.
        val existingQuestion = if (boothQuestions.isNotEmpty()) {
            try {
                boothQuestions.singleOrNull { it.id != null && it.id == questionId }
            } catch (e: Exception) {
                null
            }
        } else null
        if (existingQuestion != null) return

        // The casts assume userMap is a LinkedTreeMap with a nested profilePictures map; if that
        // map is absent, the cast throws.
        val profile = lastComment.payload?.data?.userMap?.let { objectMap ->
            val picturesRaw =
                (objectMap as LinkedTreeMap<*, *>)["profilePictures"] as LinkedTreeMap<*, *>
            ProfilePictures(
                picturesRaw["thumb"].toString(),
                picturesRaw["orignal"].toString()
            )
        }

        val user = lastComment.payload?.data?.userMap?.let { objectMap ->
            val userMap = objectMap as LinkedTreeMap<*, *>
            User2(
                userMap["firstName"].toString(),
                userMap["lastName"].toString(),
                userMap["user_id"].toString(),
                null,
                userMap["organisation_name"].toString(),
                userMap["designation"].toString()
            )
        }

        // A new row starts unanswered, not liked and with zero likes, and organiserId comes from
        // the event's siteId.
        val tempQuestion = ListItem().apply {
            this.user = QnaQuestionUser().apply {
                firstName = user?.firstName ?: ""
                lastName = user?.lastName ?: ""
                profilePictures = QNAQuestionProfilePictures().also {
                    it.thumb = profile?.thumb
                    it.orignal = profile?.orignal
                }
            }
            liked = "NO"
            answer = ""
            likes = 0
            comment = lastComment.payload!!.data!!.comment
            eventId = AppEnvironmentConfig.eventId.toString()
            id = lastComment.payload!!.data!!.id
            approved = lastComment.payload!!.data!!.approved
            localCreatedAt = lastComment.payload!!.data!!.localCreatedAt
            organiserId = siteId.toString()
            this.showOnScreen = lastComment.payload!!.data!!.showOnScreen
            userId = user?.userId
        }

        // Newest questions go first; the adapter is built on the first insert when no page load
        // created one.
        boothQuestions.add(0, tempQuestion)
        if (adapter == null) {
            setupAdapter()
        }
        adapter?.notifyItemInserted(0)

        // Once a row exists, the header and list are shown.
        if (boothQuestions.isEmpty()) showEmptyState(true)
        else {
            binding.layoutHeader.visibility = VISIBLE
            showEmptyState(false)
        }
    }

    /**
     * Adds a live session comment at the top of sessionComments unless a comment with the same
     * commentId is already listed. An anonymous comment keeps its user id, designation and
     * organisation, but its name is shown as "Anonymous User".
     */
    fun addComment(commentObject: ChatMessageData?) {
        if (commentObject == null) return

        val commentId = commentObject.commentId
        val existingComment = if (sessionComments.isNotEmpty()) {
            try {
                sessionComments.singleOrNull { it.id != null && it.id == commentId }
            } catch (e: Exception) {
                null
            }
        } else null

        if (existingComment == null) {
            // The liked text is mapped to 1 for "YES" and to 0 for anything else.
            val likeStatus =
                if (commentObject.liked == "YES") 1 else 0

            // Unlike addQuestion, these casts are not behind a null-safe let, so a null userMap or
            // profilePictures map throws here.
            val userMap = commentObject.userMap as LinkedTreeMap<*, *>
            val picturesRaw = userMap["profilePictures"] as LinkedTreeMap<*, *>
            val profile = ProfilePictures(
                picturesRaw["thumb"].toString(),
                picturesRaw["orignal"].toString()
            )

            val firstName = userMap["firstName"].toString()
            val lastName = userMap["lastName"].toString()
            val userId = userMap["user_id"].toString()
            val organisationName = userMap["organisation_name"].toString()
            val designation = userMap["designation"].toString()

            val tempComment = CommentsItem(
                "",
                commentObject.liked.toString(),
                commentObject.localCreatedAt,
                likeStatus,
                "",
                commentObject.localCreatedAt.toString(),
                commentObject.message.toString(),
                commentObject.commentStatus,
                commentObject.commentType,
                commentObject.isAnonymous,
                0,
                commentObject.count,
                commentObject.comment,
                commentObject.commentId,
                commentObject.approved,
                if (commentObject.isAnonymous.equals("true")) {
                    UserResponseVo(
                        "", emptyList(), "Anonymous", "User", "", profile, "",
                        userId, designation, "", organisationName
                    )
                } else {
                    UserResponseVo(
                        "", emptyList(), firstName, lastName, "", profile, "",
                        userId, designation, "", organisationName
                    )
                },
                0,
                "",
                "",
                ""
            )

            // Inserted at index 0 to match notifyItemInserted(0) below.
            sessionComments.add(0, tempComment)
            if (adapter == null) {
                setupAdapter()
            }
            adapter?.notifyItemInserted(0)

            if (sessionComments.isEmpty()) showEmptyState(true)
            else {
                showEmptyState(false)
                binding.layoutHeader.visibility = VISIBLE
            }
        }
    }

    /**
     * Removes a booth or room question for a DELETE event. It receives the outer event data, so
     * the id is read from payload.data, while dismissQuestion receives that inner data directly.
     * Nothing happens when the id is not found or matches several rows.
     */
    fun deleteQuestion(
        lastComment: ChatMessageData?
    ) {
        if (lastComment?.payload == null) return
        if (lastComment.payload!!.data == null) return

        val questionId = lastComment.payload!!.data!!.id
        if (boothQuestions.isNotEmpty()) {
            val match = try {
                boothQuestions.singleOrNull { it.id != null && it.id == questionId }
            } catch (e: Exception) {
                null
            }

            if (match != null) {
                // Removes only the first row with the id and notifies that exact position.
                for (index in boothQuestions.indices) {
                    if (boothQuestions[index].id == questionId) {
                        boothQuestions.removeAt(index)
                        adapter?.notifyItemRemoved(index)
                        break
                    }
                }
                //if list becomes empty after removing item
                if (boothQuestions.isEmpty()) showEmptyState(true)
                else showEmptyState(false)
            }
        }
    }

    /**
     * Removes the question whose id equals the event's id for reject, accept or DISMISS events,
     * then toggles the empty state.
     */
    fun dismissQuestion(
        lastComment: ChatMessageData?
    ) {
        if (lastComment == null) return

        val questionId = lastComment.id
        if (boothQuestions.isNotEmpty()) {
            val match = try {
                boothQuestions.singleOrNull { it.id != null && it.id == questionId }
            } catch (e: Exception) {
                null
            }

            match?.also {
                val currentIndex = boothQuestions.indexOf(it)

                boothQuestions.removeAt(currentIndex)
                adapter?.notifyItemRemoved(currentIndex)

                //if list becomes empty after removing item
                if (boothQuestions.isEmpty()) showEmptyState(true)
                else showEmptyState(false)
            }
        }
    }

    /**
     * Session removal matches a row id against the event's commentId, the same key addComment uses
     * for its duplicate check.
     */
    fun removeComment(
        lastComment: ChatMessageData?
    ) {
        if (lastComment == null) return

        val commentId = lastComment.commentId
        if (sessionComments.isNotEmpty()) {
            val match = try {
                sessionComments.singleOrNull { it.id != null && it.id == commentId }
            } catch (e: Exception) {
                null
            }

            match?.also {
                val currentIndex = sessionComments.indexOf(it)

                sessionComments.removeAt(currentIndex)
                adapter?.notifyItemRemoved(currentIndex)

                //if list becomes empty after removing item
                if (sessionComments.isEmpty()) showEmptyState(true)
                else showEmptyState(false)
            }
        }
    }

    /**
     * Sets or clears the answer on a session comment. Unlike removeComment, this matches on the
     * event's id rather than on commentId. Types other than the two listed leave the row as it is
     * but still notify a change.
     */
    fun updateCommentAnswer(
        lastComment: ChatMessageData?, type: String
    ) {
        if (lastComment == null) return

        val questionId = lastComment.id
        if (sessionComments.isNotEmpty()) {
            val match = try {
                sessionComments.singleOrNull { it.id != null && it.id == questionId }
            } catch (e: Exception) {
                null
            }

            match?.also {
                val currentIndex = sessionComments.indexOf(it)
                //Update question if question is of Answered type

                when {
                    type.equals("ANSWER", true) -> it.answer = lastComment.answer
                    type.equals("DELETE ANSWER", true) -> it.answer = ""
                }

                adapter?.notifyItemChanged(currentIndex)

                //toggle empty state
                if (sessionComments.isEmpty()) showEmptyState(true)
                else showEmptyState(false)

            }
        }
    }

    /**
     * Applies a socket edit to a booth or room question: ANSWER copies the answer and, in rooms,
     * logs an analytics event; DELETE ANSWER clears the answer; UPVOTE copies the like count and
     * logs a vote event. The row is then redrawn.
     */
    fun updateQuestion(
        lastComment: ChatMessageData?, type: String, source: String
    ) {
        if (lastComment == null) return

        val questionId = lastComment.id
        var currentQuestion: ListItem? = null
        if (boothQuestions.isNotEmpty()) {
            currentQuestion = try {
                boothQuestions.singleOrNull { it.id != null && it.id == questionId }
            } catch (e: Exception) {
                null
            }
        }

        currentQuestion?.also {
            val currentIndex = boothQuestions.indexOf(it)
            //apply the socket update
            when {
                type.equals("ANSWER", true) -> {
                    //room analytics event
                    if (source == "ROOMS") {
                        // The Bundle stays empty; the event details travel in the JSON object.
                        val properties = Bundle()
                        val trackObj = JSONObject().apply {
                            put("action", "answer question")
                            put("room id", exhibitorId)
                            put("room name", roomName)
                        }

                        AnalyticsTracker()
                            .track(
                                requireActivity(),
                                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                "room action",
                                SessionPollFragment::class.java.simpleName,
                                properties,
                                trackObj
                            )

                    }
                    it.answer = lastComment.answer
                }

                type.equals("DELETE ANSWER", true) -> {
                    //REMOVE THE ANSWER FROM QUESTION
                    it.answer = ""
                }

                // An UPVOTE with an unchanged count returns before the analytics event and before
                // the change is notified, so the same vote is never counted twice.
                type.equals("UPVOTE", true) -> {
                    //skip the event if the likes count is unchanged
                    if (it.likes == lastComment.likes) return

                    val properties = Bundle()
                    val trackObj = JSONObject()

                    // exhibitorId and roomName fill the booth keys as well, because the same
                    // fields serve both modes.
                    if (source == "ROOMS") {
                        //room source
                        trackObj.put("source", "room")
                        trackObj.put("room id", exhibitorId)
                        trackObj.put("room name", roomName)
                    } else {
                        //booth source
                        trackObj.put("source", "booth")
                        trackObj.put("booth id", exhibitorId)
                        trackObj.put("booth name", roomName)
                    }

                    AnalyticsTracker().track(
                        requireActivity(),
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "upvote question",
                        source,
                        properties,
                        trackObj
                    )


                    //UPDATE THE LIKES COUNT
                    it.likes = lastComment.likes
                }
            }
            // Runs for every type except an unchanged UPVOTE, which returned above.
            adapter?.notifyItemChanged(currentIndex)

            //toggle empty state
            if (boothQuestions.isEmpty()) showEmptyState(true)
            else showEmptyState(false)
        }
    }

    /**
     * The binding must be created here before any method that touches binding. It is inflated with
     * no parent and not attached; the fragment manager adds the returned root.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_ask_question_status,
            null,
            false
        )

        return binding.root
    }

    /**
     * Clears the view model's own subscriptions when the fragment, not just its view, is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        qnaViewModel.disposables.clear()
    }

    /**
     * Stops the error subscriptions and resets their flags so the next resume subscribes again.
     * isQnaObserved is kept because the LiveData observers are bound to the fragment and survive a
     * pause.
     */
    override fun onPause() {
        disposables.clear()
        isOtherObserved = false
        isSubmitErrorObserving = false
        pendingRequest?.leaveChannel()
        super.onPause()
    }

    /**
     * Handles socket broadcasts on the main thread. The payload is parsed with Gson into
     * SocketResponse and processed only when its to field equals this fragment's channel. The
     * channel is made of a mode prefix ("session_", "room_" or "booth_"), the parts StringAppender
     * adds from AppEnvironmentConfig, and exhibitorId. Only QNA events are handled, and action
     * names are matched without regard to case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(event: BroadcastPayload?) {
        if (event?.data == null) return
        val response = Gson().fromJson(event.data.toString(), SocketResponse::class.java)
        println("Socket Session QnA => $response")

        if (response == null) return
        if (cameFrom == "SessionDetailActivity") {
            val builder = StringBuilder("session_")
            StringAppender.appendWithSeparator(AppEnvironmentConfig, builder, '_')
            val channelName = builder.append(exhibitorId).toString()
            if (response.to != null && response.to == channelName && response.data != null) {
                // A missing type or action becomes the empty text, so the event matches no branch.
                val actionType: String = if (!response.data?.type.isNullOrEmpty())
                    response.data?.type!!
                else ""

                val actionName: String = if (!response.data?.payload?.action.isNullOrEmpty())
                    response.data?.payload?.action!!
                else ""

                if (actionType.equals("QNA", true)) {
                    when {
                        actionName.equals(
                            "ASK",
                            true
                        ) -> {
                            // Attendees see a new item only once it is approved ("1"); hosts see
                            // it only while they view status 1.
                            if (!isHost) {
                                // Attendee view
                                if (response.data?.payload?.data?.approved == "1") addComment(
                                    response.data?.payload?.data
                                )
                            } else {
                                if (questionStatus == 1) addComment(
                                    response.data?.payload?.data
                                )
                            }
                        }

                        // DISMISS, reject, DELETE and accept all remove the comment from the
                        // session view.
                        actionName.equals(
                            "DISMISS",
                            true
                        ) -> removeComment(response.data?.payload?.data)

                        actionName.equals(
                            "reject",
                            true
                        ) -> removeComment(response.data?.payload?.data)

                        actionName.equals(
                            "DELETE",
                            true
                        ) -> removeComment(response.data?.payload?.data)

                        actionName.equals(
                            "accept",
                            true
                        ) -> removeComment(response.data?.payload?.data)

                        actionName.equals(
                            "ANSWER",
                            true
                        ) -> updateCommentAnswer(
                            response.data?.payload?.data, "ANSWER"
                        )

                        actionName.equals(
                            "DELETE ANSWER",
                            true
                        ) -> updateCommentAnswer(
                            response.data?.payload?.data, "DELETE ANSWER"
                        )
                    }
                }
            }
        } else if (cameFrom == "ROOMS") {
            val builder = StringBuilder("room_")
            StringAppender.appendWithSeparator(AppEnvironmentConfig, builder, '_')
            val channelName = builder.append(exhibitorId).toString()
            if (response.to != null && response.to == channelName && response.data != null) {
                val actionType: String = if (!response.data?.type.isNullOrEmpty())
                    response.data?.type!!
                else ""

                val actionName: String = if (!response.data?.payload?.action.isNullOrEmpty())
                    response.data?.payload?.action!!
                else ""

                if (actionType.isNotEmpty() && actionType.equals("QNA", true)) {
                    when {
                        actionName.equals(
                            "ASK",
                            true
                        ) -> {
                            if (!isHost) {
                                if (response.data?.payload?.data?.approved == "1") addQuestion(
                                    response.data!!, response.organiserId!!.toInt()
                                )
                            } else {
                                if (questionStatus == 1) addQuestion(
                                    response.data!!, response.organiserId!!.toInt()
                                )
                            }
                        }

                        actionName.equals(
                            "reject",
                            true
                        ) -> dismissQuestion(response.data?.payload?.data)

                        // accept, reject and DISMISS all take the question out of the current
                        // list.
                        actionName.equals(
                            "accept",
                            true
                        ) -> dismissQuestion(response.data?.payload?.data)

                        actionName.equals(
                            "DISMISS",
                            true
                        ) -> dismissQuestion(response.data?.payload?.data)

                        // DELETE passes the outer event data, because deleteQuestion reads the id
                        // one level deeper.
                        actionName.equals(
                            "DELETE",
                            true
                        ) -> deleteQuestion(response.data)

                        actionName.equals(
                            "ANSWER",
                            true
                        ) -> updateQuestion(
                            response.data?.payload?.data,
                            "ANSWER",
                            cameFrom
                        )

                        actionName.equals(
                            "DELETE ANSWER",
                            true
                        ) -> updateQuestion(
                            response.data?.payload?.data,
                            "DELETE ANSWER",
                            cameFrom
                        )
                    }
                    // Runs for every QNA event on this room's channel, even one whose action
                    // matched no branch above.
                    if (requireActivity() is VideoCallActivity) {
                        (requireActivity() as VideoCallActivity).updateTabNotifiers(
                            resources.getString(R.string.QNA)
                        )
                    }
                }
            }
        } else {
            // Booth events are handled like room events, but without the tab notifier.
            val builder = StringBuilder("booth_")
            StringAppender.appendWithSeparator(AppEnvironmentConfig, builder, '_')
            val channelName = builder.append(exhibitorId).toString()
            if (response.to != null && response.to == channelName && response.data != null) {
                val actionType: String = if (!response.data?.type.isNullOrEmpty())
                    response.data?.type!!
                else ""

                val actionName: String = if (!response.data?.payload?.action.isNullOrEmpty())
                    response.data?.payload?.action!!
                else ""

                if (actionType.isNotEmpty() && actionType.equals("QNA", true)) {
                    when {
                        actionName.equals(
                            "ASK",
                            true
                        ) -> {
                            if (!isHost) {
                                if (response.data?.payload?.data?.approved == "1") addQuestion(
                                    response.data!!, response.organiserId!!.toInt()
                                )
                            } else {
                                if (questionStatus == 1) addQuestion(
                                    response.data!!, response.organiserId!!.toInt()
                                )
                            }
                        }

                        actionName.equals(
                            "reject",
                            true
                        ) -> dismissQuestion(response.data?.payload?.data)

                        actionName.equals(
                            "accept",
                            true
                        ) -> dismissQuestion(response.data?.payload?.data)

                        actionName.equals(
                            "DISMISS",
                            true
                        ) -> dismissQuestion(response.data?.payload?.data)

                        actionName.equals(
                            "DELETE",
                            true
                        ) -> deleteQuestion(response.data)

                        actionName.equals(
                            "ANSWER",
                            true
                        ) -> updateQuestion(
                            response.data?.payload?.data,
                            "ANSWER",
                            cameFrom
                        )

                        actionName.equals(
                            "DELETE ANSWER",
                            true
                        ) -> updateQuestion(
                            response.data?.payload?.data,
                            "DELETE ANSWER",
                            cameFrom
                        )
                    }
                }
            }
        }
    }

    /**
     * EventBus throws if an object registers twice, hence the check; events reach this fragment
     * only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering keeps a stopped fragment from editing its lists in response to socket events.
     */
    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Reads the arguments, resets paging and the lists, and sets up the recycler view, the sort
     * button and the scroll listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.also {
            // The other arguments are read only when camefrom is present and not empty; otherwise
            // exhibitorId stays "0" and the mode stays booth.
            if (it.get("camefrom") != null && it.getString("camefrom", "").isNotEmpty()) {
                cameFrom = it.getString("camefrom", "")
                exhibitorId = it.getString("EXHIBITOR_ID", "")
                isHost = it.getBoolean("IS_HOST", false)
                roomChannelId = it.getString("ROOM_CHANNEL_ID", "")
                questionStatus = it.getInt("QUESTION_STATUS", 0)
                feedId = it.getString("FEED_ID", "")
            }

            if (it.containsKey("ExhibitorName")
                && it.get("ExhibitorName") != null
            ) {
                roomName = it.getString("ExhibitorName") ?: ""
            }
        }

        // Reset so sendQnaAction attaches a submit observer to the new view's lifecycle.
        isSubmitObserving = false
        currentPage = 0
        pageLimit = 10
        isLoading = false
        // A fresh list replaces any rows from an earlier view; the adapter made by setupAdapter
        // after this point will share it.
        boothQuestions = ArrayList()
        isFirstPage = true
        layoutManager = LinearLayoutManager(requireContext())
        binding.rvQuestions.layoutManager = layoutManager
        // The !! assumes the recycler view still has its default animator.
        val itemAnimator = binding.rvQuestions.itemAnimator!!
        if (itemAnimator is SimpleItemAnimator) {
            // With change animations off, notifyItemChanged from the socket updates redraws a row
            // in place instead of cross-fading it.
            itemAnimator.supportsChangeAnimations = false
        }
        binding.rvQuestions.itemAnimator?.changeDuration = 0

        AppUtils.setEditTextDrawables(
            requireContext(), binding.txtSort, 0, R.drawable.ic_down_arrow, false, 0
        )

        binding.txtSort.background = AppUtils.createRoundedDrawable(
            ThemeColors.getColor(
                requireContext(), requireContext().getString(R.string.PRIMARY_COLOR)
            ),
            ThemeColors.getColor(
                requireContext(), requireContext().getString(R.string.PRIMARY_FONT_COLOR)
            ),
            1,
            resources.getDimension(R.dimen._500sdp),
            0
        )
        // The label starts at the "recent" option no matter what sortOrder holds.
        binding.txtSort.text = requireContext().resources.getString(
            R.string.SORT_BY_TYPE, requireContext().resources.getString(R.string.RECENT)
        )

        binding.txtSort.setOnClickListener {
            // The sheet receives the current sort code; SortOptionListener gets this fragment to
            // apply the choice.
            val sortSheet = SortSheet.newInstance(QnaFragment::class.java.simpleName, sortOrder.toString())
            sortSheet.sortSelectionListener = SortOptionListener(this)
            sortSheet.show(childFragmentManager, SortSheet.TAG)
        }

        // ScrollStopTouchListener wraps the scroll view and calls QnaLayoutCallback with this
        // fragment.
        binding.nestedScrollView.setOnTouchListener(ScrollStopTouchListener(binding.nestedScrollView,
            QnaLayoutCallback(this)
        ))

        // Scroll changes go to HomeScrollListener in mode 1; mode 0 of the same class consumes
        // submit errors in sendQnaAction.
        binding.nestedScrollView.setOnScrollChangeListener(HomeScrollListener(this, 1))
    }

    /**
     * Called when a pager shows or hides this page. SessionInitTask in mode 0 is posted 500 ms
     * later on every call, for hiding as well as showing.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        Handler(Looper.getMainLooper()).postDelayed(
            SessionInitTask(this, 0), 500
        )
    }

    companion object {
        /**
         * First page number, used by resetPaging, by the comment jump and as the lower bound in
         * loadPreviousPage.
         */
        const val INITIAL_PAGE = 0
    }
}
