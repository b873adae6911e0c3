/*
 * Shows and edits the question-and-answer list for a session, room or booth, chosen by the
 * cameFrom argument, and keeps that list live from socket broadcasts. Sessions fill the comments
 * list through fetchQuestions, while rooms and booths fill listItems through loadQuestions. Both
 * lists feed one QnaListAdapter, whose row actions come back as submitAction or deleteQuestion.
 * Each view model's LiveData is observed once behind a flag, while the error streams sit in
 * disposables, which onPause clears and onResume or the next load adds back. EventBus delivers
 * broadcasts between onStart and onStop, and onSocketRecieveEvent routes each one by channel and
 * action to the add, remove and update methods.
 */
package app.lounge2

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.QnaListAdapter
import app.binding.PostComposeBinding
import app.cover.AppEnvironmentConfig
import app.socket.BroadcastPayload
import app.socket.ChatMessageData
import app.socket.SocketChannel
import app.socket.SocketResponse
import app.socket.User2
import app.dispatch2.CallbackDispatcher
import app.util.AppUtils
import app.util.SessionPrefs
import app.util2.CommonUtils
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.torritra.analytics.AnalyticsEnum
import app.analytics.AnalyticsTracker
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.tagging.ProfilePictures
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.login.LoginResponse
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.dorteRex.QNAQuestionProfilePictures
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.QnaQuestionUser
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import theme.ThemeColors
import app.util.ScrollStopTouchListener
import app.util.RoundedDrawableFactory
import app.analytics.AnalyticsTrackers
import app.json.JsonPair

/**
 * Implements View.OnFocusChangeListener so that onViewCreated can register the fragment itself as
 * the focus listener of the question field.
 */
class QnaFragment2 : InjectableFragmentA(), View.OnFocusChangeListener {

    /**
     * Upper bound for paging: the scroll listener loads more only while fewer than pageCount * 10
     * items are loaded, and previousPage works only when this is above 1.
     */
    var pageCount: Int = 0
    /**
     * The view models are scoped to this fragment through viewModels(), but their LiveData is
     * observed with the activity as lifecycle owner, so onDestroyView has to remove those
     * observers by hand.
     */
    private val createQnAQuestionsViewModel by viewModels<CreateQnAQuestionsViewModel>()
    private val getQnAQuestionsViewModel by viewModels<GetQnAQuestionsViewModel>()
    private val deleteQnAQuestionsViewModel by viewModels<DeleteQnAQuestionsViewModel>()
    private val submitQnAQuestionViewModel by viewModels<SubmitQnAAnswersViewModel>()
    @JvmField
    var layoutManager: LinearLayoutManager? = null
    @JvmField
    var pageLimit = 10
    @JvmField
    var listItems = ArrayList<ListItem>()
    var adapter: QnaListAdapter? = null
    /**
     * Stored as text but parsed with toInt() for session requests and analytics, so on session
     * screens it must hold a number; a non-numeric value makes toInt throw NumberFormatException.
     */
    @JvmField
    var moduleId = "0"
    var feedId = ""
    var channelId = ""
    /**
     * Forward page counter. onViewCreated and the live-comment path of fetchQuestions restart it
     * at defaultIndex, and it grows by one each time the scroll view reaches its bottom.
     */
    @JvmField
    var currentPage = 0
    var sortOrder = 1
    var exhibitorName = ""
    @JvmField
    var cameFrom = ""
    @JvmField
    var isHost = false
    /**
     * Nullable, and every check compares it with == true or == false, so a null value passes
     * neither kind of check.
     */
    @JvmField
    var isModerateQna: Boolean? = false
    /**
     * Read from arguments. A value of 1 opens the moderation tab for hosts in fetchQuestions and
     * limits ASK broadcasts to approved questions for non-host booth viewers.
     */
    @JvmField
    var qnaModerationStatus = 0
    private var tabName = ""
    var sessionName = ""
    @JvmField
    var loginResponse: LoginResponse? = null
    /**
     * Backward page cursor used by previousPage; -1 means that no earlier page is pending. While
     * resetPage is set, fetchQuestions sends this value in place of currentPage.
     */
    @JvmField
    var pageIndex = -1
    @JvmField
    var comments = ArrayList<CommentsItem>()
    @JvmField
    var tabTitles: Array<String> = arrayOf()
    /**
     * Blocks previousPage while a backward fetch is under way. The live-comment path of
     * fetchQuestions and onViewCreated set it back to false.
     */
    @JvmField
    var isPaginating = false
    @JvmField
    var resetPage = false
    /**
     * One guard shared by the list-response observers of fetchQuestions and loadQuestions.
     * onDestroyView clears it so that a recreated view observes again.
     */
    private var fetchObserved = false
    /**
     * pendingLoad and initialLoaded make onResume subscribe to the create view model's errorEvent,
     * with ConditionalToastConsumer mode 1 and mode 0 respectively. onViewCreated sets both to
     * false.
     */
    var pendingLoad = false
    @JvmField
    var isExpanded = false
    @JvmField
    var actionType = 0
    var showKeyboardHint = false
    /**
     * onPause calls leaveChannel on this channel when it has been set.
     */
    @JvmField
    var socketTimer: SocketChannel? = null
    var pagerAdapter: QnaPagerAdapter? = null
    /**
     * Set once the delete or submit observers exist. Besides guarding that registration, onResume
     * reads these flags to add back the error subscriptions that onPause cleared.
     */
    private var deleteObserved = false
    private var submitObserved = false
    @JvmField
    var lastPosition = 0
    var initialLoaded = false
    @JvmField
    var savedPosition = 0
    @JvmField
    var firstLoad = true
    /**
     * Guards the error-stream subscription made by the fetch methods. onPause resets it together
     * with disposables.clear(), so the next fetchQuestions or loadQuestions subscribes again.
     */
    private var pagingObserved = false
    var loadingDone = false
    /**
     * Holds every Rx subscription made here. onPause calls clear() on it rather than dispose(), so
     * the container can take new subscriptions on resume.
     */
    val disposables = CompositeDisposable()
    val socketViewModel: SocketViewModel by viewModels()

    /**
     * Assigned in onCreateView. Any method that touches binding before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PostComposeBinding

    fun getCreateViewModel(): CreateQnAQuestionsViewModel {
        return createQnAQuestionsViewModel
    }

    fun getDeleteViewModel(): DeleteQnAQuestionsViewModel {
        return deleteQnAQuestionsViewModel
    }

    fun getQuestionsViewModel(): GetQnAQuestionsViewModel {
        return getQnAQuestionsViewModel
    }

    /**
     * Swaps between the empty header and the list. It does nothing when the fragment isn't added,
     * because requireActivity and requireContext would throw. The empty branch also hides the
     * loading row; the non-empty branch leaves the loading row as the caller set it.
     */
    fun toggleEmptyState(isEmpty: Boolean) {
        if (isAdded()) {
            if (isEmpty) {
                binding.loadingRelative.visibility = View.GONE
                binding.headerLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.subtitleText.visibility = View.VISIBLE
                binding.closeImage.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_qna_empty,
                        requireActivity().theme
                    )
                )
                binding.subtitleText.text =
                    requireContext().resources.getString(R.string.NO_QUESTION_ASKED_ASK_QUESTION)
            } else {
                binding.headerLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.GONE
            }
        }
    }

    /** The Q&A tab was tapped again while shown: fetches again, which scrolls to a live current comment. */
    fun onTabReselected() {
        fetchQuestions()
    }

    /**
     * Requests one page of session questions. On a SessionDetailActivity with a live current
     * comment, it first does one of three things: jumps to the moderation tab, scrolls to the
     * comment if it is already loaded, or restarts paging with that comment's id. Otherwise the
     * page sent is pageIndex while resetPage is set, or else currentPage. After that the request
     * is built and the observers are registered once.
     */
    fun fetchQuestions() {
        val data = QnARequest()

        if (isAdded && requireActivity() is SessionDetailActivity) {
            if (((requireActivity() as SessionDetailActivity).currentComment != null && (requireActivity() as SessionDetailActivity).isLive)) {
                // Hosts of a moderated Q&A, and hosts when qnaModerationStatus is 1, are sent to
                // the moderation tab instead of loading the list.
                var openQnaTab = (isModerateQna == true && isHost) || (isHost && qnaModerationStatus == 1)
                // A viewer who isn't a host still gets the moderation tab when the stored
                // USER_ROLE is ADMIN. The same role check runs again below for the case where
                // qnaModerationStatus is 1.
                if (!openQnaTab && isModerateQna == true) {
                    val context = requireContext()
                    // SessionPrefs is set up lazily. The preferences file name is a fixed prefix,
                    // the app name, '_' and Store.prefsSuffix, opened with mode 0 (MODE_PRIVATE).
                    // The same block appears wherever USER_ROLE or LoggedInUSerMongoId is read.
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = SessionPrefs()
                        val prefHelper = SessionPrefs.instance
                        if (prefHelper != null) {
                            val builder = StringBuilder("TORRITRA_APP_")
                            builder.append(context.getString(R.string.app_name)).append('_')
                            prefHelper.preferences =
                                context.getSharedPreferences(builder.append(Store.prefsSuffix).toString(), 0)
                        }
                    }
                    openQnaTab = SessionPrefs.instance?.getString("USER_ROLE", "") == "ADMIN"
                }
                if (!openQnaTab && qnaModerationStatus == 1) {
                    val context = requireContext()
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = SessionPrefs()
                        val prefHelper = SessionPrefs.instance
                        if (prefHelper != null) {
                            val builder = StringBuilder("TORRITRA_APP_")
                            builder.append(context.getString(R.string.app_name)).append('_')
                            prefHelper.preferences =
                                context.getSharedPreferences(builder.append(Store.prefsSuffix).toString(), 0)
                        }
                    }
                    openQnaTab = SessionPrefs.instance?.getString("USER_ROLE", "") == "ADMIN"
                }

                // The tab switches only when the pager's second fragment is a
                // QnaModerationFragment. In every case this branch returns, so no request is sent.
                if (openQnaTab) {
                    if (pagerAdapter != null) {
                        // getItem(1) reads mFragmentList[1]. It throws IndexOutOfBoundsException if
                        // fewer than two fragments have been added to the pager adapter.
                        pagerAdapter!!.getItem(1)
                        if (pagerAdapter?.getItem(1) is QnaModerationFragment) {
                            // The tab is selected as well as the page so that the tab strip's
                            // indicator stays in step with the pager.
                            if (binding.viewPager.currentItem != 1) {
                                binding.viewPager.currentItem = 1
                                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1), true)
                            }
                            Handler(Looper.getMainLooper()).postDelayed({
                            }, 600)
                        }
                    }
                    return
                }

                // Only a single matching comment counts as a hit
                val highlightedComment = comments.singleOrNull {
                    it.id.equals((requireActivity() as SessionDetailActivity).currentComment?.id)
                }
                // When the current comment is already in the list, no request is made;
                // scrollToPosition waits for layout and then scrolls the nested scroll view to
                // that row.
                if (highlightedComment != null) {
                    scrollToPosition(
                        comments.indexOf(highlightedComment),
                        requireActivity() as SessionDetailActivity
                    )
                    return
                } else {
                    // Otherwise the request carries the comment's id and page defaultIndex, and
                    // the local list and both page counters start over, so the reply fills an
                    // emptied list.
                    data.id = (requireActivity() as SessionDetailActivity).currentComment?.id
                        ?: ""
                    resetPage = true
                    pageIndex = defaultIndex
                    data.current_page = pageIndex
                    comments.clear()
                    firstLoad = true
                    currentPage = defaultIndex
                    isPaginating = false
                }
            } else {
                // With no live comment, resetPage chooses between the backward cursor set by
                // previousPage and the forward counter.
                if (resetPage) {
                    data.current_page = pageIndex
                } else {
                    data.current_page = currentPage
                }
            }
        } else {
            data.current_page = currentPage
        }

        // agenda_id is parsed from moduleId at this point, so a non-numeric moduleId throws before
        // any request is sent.
        data.limit = pageLimit
        data.agenda_id = moduleId.toInt()
        data.feedId = feedId
        data.sort = sortOrder

        val payload = Payload(data)
        var req = Request(payload)

        val model = getQuestionsViewModel()
        CommonUtils.isNetworkConnected(requireContext())
        model.fetchSessionQuestions(req)

        // Registers the observer once per view. Because the owner is the activity, each extra
        // registration would add another observer that handles every response. The shimmer is
        // hidden only on this first registration.
        if (!fetchObserved && isAdded) {
            fetchObserved = true
            getQuestionsViewModel().commentResponse.observe(requireActivity(), Observer { response ->
                CommentResponseObserver(this@QnaFragment2, 2).onChanged(response)
            })
            binding.recyclerView.hideShimmerAdapter()
        }

        // Errors from the question stream go to CallbackDispatcher. The subscription lives in
        // disposables and is made again after onPause clears it.
        if (!pagingObserved) {
            pagingObserved = true
            disposables.add(getQuestionsViewModel().errorHandler.hide().subscribe(CallbackDispatcher(this@QnaFragment2)))
        }
    }

    /**
     * The page count is fixed at construction and does not follow mFragmentList. tabTitles needs
     * at least itemCount entries, or getPageTitle throws.
     */
    @SuppressLint("WrongConstant")
    inner class QnaPagerAdapter(manager: FragmentManager?, g1: Int) :
        androidx.fragment.app.FragmentPagerAdapter(manager!!, 1) {
        var itemCount = g1
        /**
         * getItem reads this list by position, and fetchQuestions looks for QnaModerationFragment
         * at index 1, so fragments must be added in tab order.
         */
        val mFragmentList = ArrayList<Fragment>()

        override fun getCount(): Int {
            return itemCount
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }
    }

    fun getSubmitViewModel(): SubmitQnAAnswersViewModel {
        return submitQnAQuestionViewModel
    }

    /**
     * Requests a page of room or booth questions. Rooms send current_page and channelId with
     * moduleType ROOM; booths send the currentPage property with BOOTH. For hosts the request also
     * carries status 2. Replies go to QueryHandler.handleResponse.
     */
    fun loadQuestions() {
        val data = QnARequest()

        data.limit = pageLimit
        data.moduleId = moduleId
        data.sort = sortOrder
        if (isHost) {
            data.status = 2
        }
        if (cameFrom == "ROOMS") {
            data.moduleType = "ROOM"
            data.current_page = currentPage
            data.channelId = channelId
        } else {
            data.moduleType = "BOOTH"
            data.currentPage = currentPage
        }
        val payload = Payload(data)
        var req = Request(payload)

        getQuestionsViewModel().fetch(CommonUtils.isNetworkConnected(requireContext()), req)

        // The flag is shared with fetchQuestions. Whichever of the two runs first on a view
        // registers its observer, and the other's registration is skipped until onDestroyView
        // resets the flag.
        if (!fetchObserved) {
            fetchObserved = true
            getQuestionsViewModel().questionsResponse.observe(requireActivity(), Observer { response ->
                QueryHandler(this@QnaFragment2).handleResponse(response)
            })
        }

        if (!pagingObserved) {
            pagingObserved = true
            disposables.add(getQuestionsViewModel().errorHandler.hide().subscribe(CallbackDispatcher(this@QnaFragment2)))
        }
    }

    /**
     * Clears the activity's current comment, then redraws the row flagged isQnAHighlighted when
     * exactly one row has that flag. With no flagged row, or with several, no row is redrawn.
     */
    fun clearHighlightedComment() {
        if (requireActivity() is SessionDetailActivity) {
            (requireActivity() as SessionDetailActivity).currentComment = null
        }
        val tempComment = comments.singleOrNull { it.isQnAHighlighted }

        if (tempComment != null) {
            val pos = comments.indexOf(tempComment)
            adapter?.notifyItemChanged(pos)
        }
    }

    /**
     * Resets the composer: it empties and unfocuses the field, hides the soft keyboard for the
     * field's window, hides the footer, unchecks the checkbox and shows linkText again. The second
     * text watcher calls it whenever the text becomes empty.
     */
    fun clearInputField() {
        binding.edtAskQuestion.text?.clear()
        binding.edtAskQuestion.isEnabled = true
        binding.edtAskQuestion.clearFocus()
        val inputView: View = binding.edtAskQuestion
        val inputMethodManager =
            inputView.context.getSystemService("input_method") as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(inputView.windowToken, 0)
        binding.footerLayout.visibility = View.GONE
        binding.checkBox.isChecked = false
        binding.linkText.visibility = View.VISIBLE
    }

    /**
     * Posting to the scroll view delays the lookup until pending layout has run. If the row at
     * position has no view holder yet, the lookup returns null and nothing scrolls; otherwise the
     * scroll offset is set to the row's top.
     */
    fun scrollToPosition(position: Int, activity: SessionDetailActivity) {
        binding.nestedScrollView.post(Runnable {
            val itemView = binding.recyclerView.findViewHolderForAdapterPosition(position)
                ?.itemView
            if (itemView != null) {
                val top: Int = itemView.getTop()
                binding.nestedScrollView.scrollTo(0, top)
            }
        })
    }

    /**
     * Builds and sends one action on a question. Session screens (cameFrom SessionDetailActivity)
     * address the question by agenda_id, feedId and commentId and pass submit mode 1. Other
     * screens use moduleId and questionId and pass mode 0. Action 2, action 3 with an answer,
     * action 3 without one, and every other action each fill the body in their own way.
     */
    fun submitAction(
        action: Int,
        status1: String,
        questionId: String,
        answer: String,
        position: Int
    ) {
        actionType = action
        var isWebinar = false
        val req = QnARequest()
        // For rooms and booths, action 2 sends only action, moduleId and questionId. Session
        // screens fill the request through QnARequestFiller with the answer text.
        if (action == 2) {
            if (cameFrom != "SessionDetailActivity") {
                req.action = action
                req.moduleId = moduleId
                req.questionId = questionId
            } else {
                QnARequestFiller.fillRequest(action, req, answer)
                req.agenda_id = moduleId.toInt()
                req.feedId = feedId
                req.commentId = questionId
                isWebinar = true
            }
        } else if (action == 3 && answer.isEmpty()) {
            if (cameFrom != "SessionDetailActivity") {
                QnARequestFiller.fillRequest(action, req, "")
                req.moduleId = moduleId
                req.questionId = questionId
            } else {
                QnARequestFiller.fillRequest(action, req, "")
                req.agenda_id = moduleId.toInt()
                req.feedId = feedId
                req.commentId = questionId
                isWebinar = true
            }
        } else if (action == 3 && answer.isNotEmpty()) {
            if (cameFrom != "SessionDetailActivity") {
                QnARequestFiller.fillRequest(action, req, answer)
                req.moduleId = moduleId
                req.questionId = questionId
            } else {
                QnARequestFiller.fillRequest(action, req, answer)
                req.agenda_id = moduleId.toInt()
                req.feedId = feedId
                req.commentId = questionId
                isWebinar = true
            }
        } else {
            // Any other action is treated as a vote. Rooms and booths send status1 unchanged.
            // Session screens turn it into true only for exactly "YES", so both "yes" and "NO"
            // become false.
            if (cameFrom != "SessionDetailActivity") {
                req.action = action
                req.upvote = status1
                req.moduleId = moduleId
                req.questionId = questionId
            } else {
                req.action = action
                req.upvote = if ((status1).equals("YES")) {
                    true
                } else {
                    false
                }
                req.agenda_id = moduleId.toInt()
                req.commentId = questionId
                req.feedId = feedId
                isWebinar = true
            }
        }
        // moduleType depends on cameFrom alone. ROOMS also adds channelId, SessionDetailActivity
        // gives SESSION, and every other value, MAIN_STAGE_QNA included, is sent as BOOTH.
        if (cameFrom.equals("ROOMS")) {
            req.moduleType = "ROOM"
            req.channelId = channelId
        } else if (cameFrom.equals("SessionDetailActivity")) {
            req.moduleType = "SESSION"
        } else {
            req.moduleType = "BOOTH"
        }
        val payload = Payload(req)
        var reqBody = Request(payload)

        // The third argument is 1 for session requests and 0 for the others.
        getSubmitViewModel().submit(
            CommonUtils.isNetworkConnected(requireContext()),
            reqBody,
            if (isWebinar) 1 else 0
        )
        // The observer and the error subscription are made only on the first call. onResume adds
        // the error subscription back after onPause has cleared disposables.
        if (!submitObserved) {
            submitObserved = true
            getSubmitViewModel().submitResponse.observe(requireActivity(), Observer { response ->
                ResponseObserver6(this@QnaFragment2, 1).onChanged(response)
            })
            disposables.add(getSubmitViewModel().errorHandler.hide().subscribe(CallbackDispatcher(this@QnaFragment2)))
        }
    }

    /**
     * Builds the list adapter over listItems and the comments list. A null type falls back to
     * "SESSION_TYPE".
     */
    fun setupAdapter(type: String?) {
        adapter =
            QnaListAdapter(
                0,
                channelId,
                false,
                listItems,
                requireActivity(),
                requireContext(),
                moduleId,
                isHost,
                object : QnaListAdapter.QnaActionListener {
                    // Routing of row actions: a non-empty status always goes to submitAction. With
                    // an empty status, action 1 deletes the question and every other action goes
                    // to submitAction. For example, action 1 with status "YES" is submitted, not
                    // deleted.
                    override fun onItemAction(
                        action: Int,
                        status: String,
                        questionId: String,
                        answer: String,
                        position: Int
                    ) {
                        if (status.isNotEmpty()) {
                            submitAction(action, status, questionId, answer, position)
                        } else {
                            if (action == 1) {
                                deleteQuestion(questionId)
                            } else {
                                submitAction(action, status, questionId, answer, position)
                            }
                        }
                    }
                },
                type ?: "SESSION_TYPE",
                comments
            )

        // Setting a new adapter rebinds every row. addQuestion and addComment call setupAdapter
        // only when no adapter exists yet.
        binding.recyclerView.adapter = adapter
    }

    /**
     * Sends a delete for one question. Session screens identify it by agenda_id, feedId and
     * commentId under type SESSION. Rooms and booths use questionId and moduleId under type
     * COMMON, and rooms also send channelId. When offline nothing is sent, but the observers are
     * still set up on the first call.
     */
    fun deleteQuestion(commentId: String) {
        val req = QnARequest()
        var type = "SESSION"
        if (cameFrom.equals("ROOMS")) {
            req.questionId = commentId
            req.moduleId = moduleId
            req.channelId = channelId
            req.moduleType = "ROOM"
            type = "COMMON"
        } else if (cameFrom.equals("SessionDetailActivity")) {
            req.moduleType = "SESSION"
            req.agenda_id = moduleId.toInt()
            req.feedId = feedId
            req.commentId = commentId
        } else {
            req.moduleType = "BOOTH"
            req.questionId = commentId
            req.moduleId = moduleId
            type = "COMMON"
        }
        val payload = Payload(req)
        var reqBody = Request(payload)

        val model = getDeleteViewModel()
        val isConnected = CommonUtils.isNetworkConnected(requireContext())
        if (isConnected) {
            model.deleteQuestion(reqBody, type)
        }
        if (!deleteObserved) {
            deleteObserved = true
            getDeleteViewModel().response.observe(requireActivity(), Observer { response ->
                ResponseObserver6(this@QnaFragment2, 0).onChanged(response)
            })
            // The delete error stream only shows a generic toast. onResume subscribes to it again
            // when deleteObserved is set.
            disposables.add(getDeleteViewModel().error.asObservable().subscribe {
                AppUtils.showToast(requireContext(), getString(R.string.SOMETHING_WENT_WRONG))
            })
        }
    }

    /**
     * Inserts a room or booth question from a broadcast at the top of listItems, unless an item
     * with the same id can be matched. The broadcast's fields are copied onto a new ListItem that
     * starts with liked "NO", an empty answer and zero likes.
     */
    fun addQuestion(data: ChatMessageData, organiserId: Int) {
        val messagePayload = data.payload
        if (messagePayload != null) {
            val question = messagePayload.data
            if (question != null) {
                val id = question.id
                val match: ListItem? = if (listItems.isNotEmpty()) {
                    try {
                        // singleOrNull returns null both when nothing matches and when several
                        // items share the id, so ids that are already duplicated in the list don't
                        // block another insert.
                        listItems.singleOrNull { it.id != null && it.id == id }
                    } catch (_: Exception) {
                        null
                    }
                } else {
                    null
                }

                if (match == null) {
                    var profile: ProfilePictures? = null
                    var user2: User2? = null

                    // userMap arrives as Gson's LinkedTreeMap. It must contain a profilePictures
                    // map, because that cast is not nullable. Any other missing key becomes the
                    // text "null" through toString().
                    val userMapObject = question.userMap
                    if (userMapObject != null) {
                        val userMap = userMapObject as LinkedTreeMap<*, *>
                        val pictureMap = userMap["profilePictures"] as LinkedTreeMap<*, *>
                        profile = ProfilePictures(
                            pictureMap["thumb"].toString(),
                            pictureMap["orignal"].toString()
                        )
                        user2 = User2(
                            userMap["firstName"].toString(),
                            userMap["lastName"].toString(),
                            userMap["user_id"].toString(),
                            null,
                            userMap["organisation_name"].toString(),
                            userMap["designation"].toString(),
                            userMap["_id"].toString()
                        )
                    }

                    val commentItem2 = ListItem()
                    val qnaQuestionProfilePictures = QNAQuestionProfilePictures()
                    qnaQuestionProfilePictures.thumb = profile?.thumb
                    qnaQuestionProfilePictures.orignal = profile?.orignal

                    val user = QnaQuestionUser().apply {
                        firstName = user2?.firstName ?: ""
                        lastName = user2?.lastName ?: ""
                        profilePictures = qnaQuestionProfilePictures
                    }
                    commentItem2.user = user
                    commentItem2.liked = "NO"
                    commentItem2.answer = ""
                    commentItem2.likes = 0
                    commentItem2.comment = question.comment
                    // eventId comes from the app configuration rather than from the broadcast.
                    // organiserId is the value the caller read from the socket response.
                    commentItem2.eventId = AppEnvironmentConfig.getEventId().toString()
                    commentItem2.id = question.id
                    commentItem2.approved = question.approved
                    commentItem2.localCreatedAt = question.localCreatedAt
                    commentItem2.organiserId = organiserId.toString()
                    commentItem2.showOnScreen = question.showOnScreen
                    commentItem2.userId = user2?.userId

                    // Index 0 keeps the newest question first, and notifyItemInserted(0) reports
                    // that exact insert. If no adapter exists yet, one is built before the
                    // notification.
                    listItems.add(0, commentItem2)
                    if (adapter == null) {
                        setupAdapter(cameFrom)
                    }
                    adapter?.notifyItemInserted(0)

                    if (listItems.isEmpty()) {
                        toggleEmptyState(true)
                    } else {
                        binding.loadingRelative.visibility = View.GONE
                        toggleEmptyState(false)
                    }
                }
            }
        }
    }

    /**
     * Inserts a session question from a broadcast at the top of comments, skipping ids that
     * already match. action is "ASK" or "accept"; for "accept" the author's user id is replaced by
     * the map's _id. Anonymous authors are shown as "Anonymous User" but keep their picture,
     * organisation and designation.
     */
    fun addComment(data: ChatMessageData?, action: String) {
        if (data != null) {
            val id = data.questionId

            val match: CommentsItem? = if (comments.isNotEmpty()) {
                try {
                    comments.singleOrNull { it.id != null && it.id == id }
                } catch (_: Exception) {
                    null
                }
            } else {
                null
            }
            if (match == null) {
                // highlighted is 1 only for the exact text "YES"; "yes" or null give 0.
                val highlighted =
                    if (data.highlighted == "YES") {
                        1
                    } else 0

                // Both userMap and its profilePictures entry must be present, because both casts
                // are non-nullable.
                val userMap = data.userMap as LinkedTreeMap<*, *>
                val pictureMap = userMap["profilePictures"] as LinkedTreeMap<*, *>
                val profile = ProfilePictures(
                    pictureMap["thumb"].toString(),
                    pictureMap["orignal"].toString()
                )

                var firstName = userMap["firstName"].toString()
                var lastName = userMap["lastName"].toString()
                var userId = userMap["user_id"].toString()
                val organisationName = userMap["organisation_name"].toString()
                val designation = userMap["designation"].toString()
                val _id = userMap["_id"].toString()

                // Only the exact text "true" counts as anonymous.
                if (data.anonymous.equals("true")) {
                    if (action == "accept") {
                        userId = _id
                    }
                    firstName = "Anonymous"
                    lastName = "User"
                } else {
                    if (action == "accept") {
                        userId = _id
                    }
                }

                val u = UserResponseVo(
                    "",
                    emptyList(),
                    firstName,
                    lastName,
                    "",
                    profile,
                    "",
                    userId,
                    designation,
                    "",
                    organisationName
                )

                // The status text becomes an Int through toIntOrNull, so a status that isn't
                // numeric is stored as null.
                val commentItem2 = CommentsItem(
                    "",
                    data.highlighted.toString(),
                    data.localCreatedAt,
                    highlighted,
                    "",
                    data.localCreatedAt.toString(),
                    data.message.toString(),
                    data.status?.toIntOrNull(),
                    data.updatedAt,
                    data.anonymous,
                    0,
                    data.upvotes,
                    data.comment,
                    data.questionId,
                    data.approved,
                    u,
                    0,
                    "",
                    "",
                    ""
                )

                // The same newest-first insert as addQuestion, but into comments.
                // setupAdapter(null) falls back to SESSION_TYPE.
                comments.add(0, commentItem2)

                if (adapter == null) {
                    setupAdapter(null)
                }
                adapter?.notifyItemInserted(0)

                if (comments.isEmpty()) {
                    toggleEmptyState(true)
                } else {
                    toggleEmptyState(false)
                    binding.loadingRelative.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Handles DELETE broadcasts for rooms and booths. The id comes from payload.data, and removal
     * goes ahead only after exactly one item with that id has been found.
     */
    fun removeQuestion(data: ChatMessageData) {
        val messagePayload = data.payload
        if (messagePayload != null) {
            val question = messagePayload.data
            if (question != null) {
                val id = question.id
                var match: ListItem? = null
                if (listItems.isNotEmpty()) {
                    try {
                        match = listItems.singleOrNull { it.id != null && it.id == id }
                    } catch (_: Exception) {
                    }
                }
                if (match != null) {
                    // The loop removes by position and stops at the first hit, so the index passed
                    // to notifyItemRemoved still refers to the removed row.
                    for (i in 0..listItems.size - 1) {
                        val item = listItems[i]
                        if (item.id == id) {
                            listItems.removeAt(i)
                            adapter?.notifyItemRemoved(i)
                            break
                        }
                    }

                    if (listItems.isEmpty()) {
                        toggleEmptyState(true)
                    } else {
                        toggleEmptyState(false)
                    }
                }
            }
        }
    }

    /**
     * Used for reject and DISMISS broadcasts. The caller passes payload.data, so data.id is the
     * question's id. Nothing changes unless exactly one item has that id.
     */
    fun removeListItem(data: ChatMessageData?) {
        if (data != null) {
            val id = data.id
            var match: ListItem? = null
            if (listItems.isNotEmpty()) {
                try {
                    match = listItems.singleOrNull { it.id != null && it.id == id }
                } catch (_: Exception) {
                }
            }
            if (match != null) {
                val pos = listItems.indexOf(match)
                listItems.removeAt(pos)
                adapter?.notifyItemRemoved(pos)

                if (listItems.isEmpty()) {
                    toggleEmptyState(true)
                } else {
                    toggleEmptyState(false)
                }
            }
        }
    }

    /**
     * questionId takes priority over id. When both are null or empty, the id becomes empty and can
     * match only an item whose id is the empty string. For example, questionId null with id "q7"
     * removes the row whose id is "q7".
     */
    fun removeComment(data: ChatMessageData?) {
        if (data != null) {
            val questionId = data.questionId
            val dataId = data.id
            val id = if (!questionId.isNullOrEmpty()) {
                questionId
            } else if (!dataId.isNullOrEmpty()) {
                dataId
            } else {
                ""
            }
            var match: CommentsItem? = null
            if (comments.isNotEmpty()) {
                try {
                    match = comments.singleOrNull { it.id != null && it.id == id }
                } catch (ex: Exception) {
                }
            }

            if (match != null) {
                val pos = comments.indexOf(match)
                comments.removeAt(pos)
                adapter?.notifyItemRemoved(pos)

                if (comments.isEmpty()) {
                    toggleEmptyState(true)
                } else {
                    toggleEmptyState(false)
                }
            }
        }
    }

    /**
     * Applies a session broadcast to the matching comment. ANSWER sets answer and answeredBy,
     * DELETE ANSWER empties the answer, and UPVOTE recomputes likes; any other type only redraws
     * the row. Main-stage screens return on UPVOTE before any change or redraw.
     */
    @Throws(JSONException::class)
    fun updateComment(data: ChatMessageData?, type: String) {
        if (data != null) {
            val id = data.id
            // The voter id is the userMap's _id when userMap is a LinkedTreeMap; otherwise the
            // text of userMap itself is used.
            val userId = (data.userMap as? LinkedTreeMap<*, *>)?.get("_id")?.toString() ?: data.userMap.toString()
            val likedStatus = data.liked
            val match: CommentsItem? = if (comments.isNotEmpty()) {
                try {
                    comments.singleOrNull { it.id != null && it.id == id }
                } catch (ex: Exception) {
                    null
                }
            } else {
                null
            }

            if (match != null) {
                val pos = comments.indexOf(match)
                if (type.equals("ANSWER", ignoreCase = true)) {
                    match.answer = data.answer
                    match.answeredBy = data.answeredBy
                } else if (type.equals("UPVOTE", ignoreCase = true)) {
                    if (cameFrom == "MAIN_STAGE_QNA") {
                        return
                    }
                    val context = requireContext()
                    if (SessionPrefs.instance == null) {
                        SessionPrefs.instance = SessionPrefs()
                        val prefHelper = SessionPrefs.instance
                        if (prefHelper != null) {
                            val builder = StringBuilder("TORRITRA_APP_")
                            builder.append(context.getString(R.string.app_name)).append('_')
                            prefHelper.preferences =
                                context.getSharedPreferences(builder.append(Store.prefsSuffix).toString(), 0)
                        }
                    }
                    val updatedLikeCount: Int
                    // A vote by the logged-in user changes the count only when it flips isLiked,
                    // so a repeated YES counts once. Example: likes 4 with isLiked NO, then liked
                    // YES gives 5 and isLiked YES; a second YES keeps 5. Votes by other users
                    // always add or subtract one. In both cases a null like count becomes 0.
                    if (userId == SessionPrefs.instance?.getString("LoggedInUSerMongoId", "")) {
                        if (likedStatus.equals("YES", ignoreCase = true) && (match.isLiked == null || match.isLiked != "YES")) {
                            val likes = match.likes
                            updatedLikeCount = if (likes == null) 0 else likes + 1
                            match.isLiked = likedStatus
                        } else if (likedStatus.equals("NO", ignoreCase = true) && (match.isLiked == null || match.isLiked != "NO")) {
                            val likes = match.likes
                            updatedLikeCount = if (likes == null) 0 else likes - 1
                            match.isLiked = likedStatus
                        } else {
                            updatedLikeCount = match.likes ?: 0
                        }
                    } else {
                        if (likedStatus.equals("YES", ignoreCase = true)) {
                            val likes = match.likes
                            updatedLikeCount = if (likes != null) likes + 1 else 0
                        } else if (likedStatus.equals("NO", ignoreCase = true)) {
                            val likes = match.likes
                            updatedLikeCount = if (likes != null) likes - 1 else 0
                        } else {
                            updatedLikeCount = match.likes ?: 0
                        }
                    }

                    // The upvote analytics event is sent for every UPVOTE broadcast that matches a
                    // comment, including votes by other users and votes that leave the count
                    // unchanged. moduleId is parsed with toInt here as well.
                    val bundle = Bundle()
                    val eventData1 = JsonPair.of("source", "session")
                    eventData1.put("session id", moduleId.toInt())
                    val tracker =
                        AnalyticsTrackers.withProperty(eventData1, "session name", sessionName, 11)

                    tracker.trackEvent(
                        requireActivity(),
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "upvote question", cameFrom, bundle, eventData1
                    )

                    match.likes = updatedLikeCount
                } else if (type.equals("DELETE ANSWER", ignoreCase = true)) {
                    match.answer = ""
                }
                // The row is redrawn at the position found before the change; the comments list is
                // not reordered.
                adapter?.notifyItemChanged(pos)

                if (comments.isEmpty()) {
                    toggleEmptyState(true)
                } else {
                    toggleEmptyState(false)
                }
            }
        }
    }

    /**
     * Room and booth version of updateComment: it takes likes directly from the broadcast instead
     * of counting votes. The cameFrom parameter hides the field of the same name, and the socket
     * handler passes the field's value.
     */
    @Throws(JSONException::class)
    fun updateListItem(data: ChatMessageData?, type: String, cameFrom: String?) {
        if (data != null) {
            val id = data.id
            val match: ListItem? = if (listItems.isNotEmpty()) {
                try {
                    listItems.singleOrNull { it.id != null && it.id == id }
                } catch (ex: Exception) {
                    null
                }
            } else {
                null
            }

            if (match != null) {
                val pos = listItems.indexOf(match)
                if (type.equals("ANSWER", ignoreCase = true)) {
                    // Answer analytics are sent only for rooms, with SessionPollFragment's class
                    // name given as the screen.
                    if (cameFrom == "ROOMS") {
                        val bundle = Bundle()
                        val eventData1 = JsonPair.of("action", "answer question")
                        eventData1.put("room id", moduleId)
                        val tracker =
                            AnalyticsTrackers.withProperty(eventData1, "room name", exhibitorName, 11)

                        tracker.trackEvent(
                            requireActivity(),
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "room action",
                            SessionPollFragment::class.java.simpleName,
                            bundle,
                            eventData1
                        )
                    }
                    match.answer = data.answer
                } else if (type.equals("UPVOTE", ignoreCase = true)) {
                    // When the counts are equal the method returns early, with no analytics event
                    // and no redraw. For example, a local count of 3 and a broadcast of 3 is
                    // ignored; a broadcast of 4 sends the event and sets 4.
                    if (match.likes == data.likes) {
                        return
                    }
                    val bundle = Bundle()
                    val eventData1 = JSONObject()
                    // Any value other than ROOMS, null included, is reported as a booth.
                    if (cameFrom == "ROOMS") {
                        eventData1.put("source", "room")
                        eventData1.put("room id", moduleId)
                        eventData1.put("room name", exhibitorName)
                    } else {
                        eventData1.put("source", "booth")
                        eventData1.put("booth id", moduleId)
                        eventData1.put("booth name", exhibitorName)
                    }
                    AnalyticsTracker(11).trackEvent(
                        requireActivity(),
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "upvote question",
                        cameFrom, bundle, eventData1
                    )
                    match.likes = data.likes
                } else if (type.equals("DELETE ANSWER", ignoreCase = true)) {
                    match.answer = ""
                }
                adapter?.notifyItemChanged(pos)

                if (listItems.isEmpty()) {
                    toggleEmptyState(true)
                } else {
                    toggleEmptyState(false)
                }
            }
        }
    }

    /**
     * Moves the backward cursor one page back and fetches that page. It needs more than one page,
     * a pageIndex of 0 or more, and no fetch in progress. Example: pageIndex 1 becomes 0, and
     * fetchQuestions sends page 0 because resetPage is set. From 0 it drops to -1, nothing is
     * sent, and later calls stop at the guard.
     */
    fun previousPage() {
        if (pageCount > 1 && pageIndex >= 0 && !isPaginating) {
            pageIndex -= 1
            if (pageIndex >= 0) {
                isPaginating = true
                resetPage = true
                fetchQuestions()
            }
        }
    }

    /**
     * The layout is inflated from componentContext rather than the given inflater, with no parent
     * and without attaching; the fragment manager attaches the returned root.
     */
    override fun onCreateView(inflater: LayoutInflater, g1: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated: PostComposeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(componentContext),
            R.layout.layout_lounge_chat_participate,
            null,
            false
        )
        binding = inflated
        return binding.root
    }

    /**
     * The observers were registered with the activity as owner, so they would outlive this view.
     * removeObservers(activity) removes every observer that this activity owns on these LiveData.
     * Only fetchObserved is reset here; the delete and submit flags are reset in onViewCreated, so
     * those observers are registered again for a new view.
     */
    override fun onDestroyView() {
        getCreateViewModel().response.removeObservers(requireActivity())
        getQuestionsViewModel().commentResponse.removeObservers(requireActivity())
        getQuestionsViewModel().questionsResponse.removeObservers(requireActivity())
        getDeleteViewModel().response.removeObservers(requireActivity())
        getSubmitViewModel().submitResponse.removeObservers(requireActivity())
        fetchObserved = false
        super.onDestroyView()
    }

    /**
     * Runs both when the question field gains focus and when it loses it. Each time, it shows the
     * footer, hides linkText, and shows or hides linksContainer according to showKeyboardHint.
     * INVISIBLE keeps the container's space in the layout.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v!!.id == R.id.edtAskQuestion) {
            binding.footerLayout.visibility = View.VISIBLE
            binding.linkText.visibility = View.GONE
            binding.edtAskQuestion.isEnabled = true
            if (showKeyboardHint == true) {
                binding.linksContainer.visibility = View.VISIBLE
            } else {
                binding.linksContainer.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Clearing disposables ends every Rx subscription, including the submit and delete error
     * streams, so onResume and the next fetch subscribe again. The socket channel is also left
     * here.
     */
    override fun onPause() {
        disposables.clear()
        pagingObserved = false
        socketTimer?.leaveChannel()
        super.onPause()
    }

    /**
     * Adds back the subscriptions that onPause removed, but only for streams already in use:
     * submit and delete by their flags, and the create error stream once for each create flag that
     * is set. With both create flags set, two consumers are added.
     */
    override fun onResume() {
        super.onResume()
        if (submitObserved) {
            disposables.add(getSubmitViewModel().errorHandler.hide().subscribe(CallbackDispatcher(this@QnaFragment2)))
        }
        if (deleteObserved) {
            disposables.add(getDeleteViewModel().error.asObservable().subscribe {
                AppUtils.showToast(requireContext(), getString(R.string.SOMETHING_WENT_WRONG))
            })
        }
        if (initialLoaded) disposables.add(getCreateViewModel().errorEvent.asObservable().hide().subscribe(ConditionalToastConsumer(this, 0)))
        if (pendingLoad) disposables.add(getCreateViewModel().errorEvent.asObservable().hide().subscribe(ConditionalToastConsumer(this, 1)))
    }

    /**
     * Receives socket broadcasts on the main thread. The payload's data is turned into text,
     * parsed with Gson, and handled only when its "to" equals this screen's channel: room_, booth_
     * or session_, followed by the event id, "_" and moduleId. Session and main-stage screens use
     * the session branch; every other cameFrom value uses the room or booth branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onSocketRecieveEvent(payload: BroadcastPayload?) {
        if (payload?.data != null) {
            // The data is converted to text and parsed as a SocketResponse; a null result from the
            // parse ends handling here.
            val socketResponse = payload?.data.toString()
            val data = Gson().fromJson<SocketResponse>(socketResponse, SocketResponse::class.java)
            println("Socket Session QnA => $data")
            if (data != null) {
                // action stays empty when the payload carries none, and an empty action matches
                // none of the branches below.
                var action = ""
                if (cameFrom != "SessionDetailActivity" && cameFrom != "MAIN_STAGE_QNA") {
                    if (cameFrom == "ROOMS") {
                        // Example: event 12 and moduleId 345 give the channel room_12_345.
                        val builder = StringBuilder("room_")
                        builder.append(AppEnvironmentConfig.getEventId()).append('_')
                        val channel = builder.append(moduleId).toString()
                        if (data.to != null && data.to == channel) {
                            val messageData = data.data
                            if (messageData != null) {
                                val messageModule = messageData.module
                                val module = if (!messageModule.isNullOrEmpty()) messageModule else ""
                                val payloadAction = messageData.payload?.action
                                if (!payloadAction.isNullOrEmpty()) {
                                    action = payloadAction
                                }

                                // In a moderated room, ASK adds a question only when approved is
                                // "1" or the viewer is a host. accept always adds it, reject and
                                // DISMISS remove by the payload's id, and DELETE removes by
                                // payload.data.id.
                                if (module.isNotEmpty() && module.equals("qna", true)) {
                                    if (action.equals("ASK", true)) {
                                        if (isModerateQna == false) {
                                            // The room branch asserts organiserId is non-null with
                                            // !!, while the booth branch uses 0 when it is absent.
                                            addQuestion(messageData, data.organiserId!!.toInt())
                                        } else {
                                            if (messageData.payload?.data?.approved == "1" || isHost) {
                                                addQuestion(messageData, data.organiserId!!.toInt())
                                            }
                                        }
                                    } else if (action.equals("reject", true)) {
                                        removeListItem(messageData.payload?.data)
                                    } else if (action.equals("DISMISS", true)) {
                                        removeListItem(messageData.payload?.data)
                                    } else if (action.equals("accept", true)) {
                                        addQuestion(messageData, data.organiserId!!.toInt())
                                    } else if (action.equals("DELETE", true)) {
                                        removeQuestion(messageData)
                                    } else if (action.equals("UPVOTE", true)) {
                                        updateListItem(messageData.payload?.data, "UPVOTE", cameFrom)
                                    } else if (action.equals("ANSWER", true)) {
                                        updateListItem(messageData.payload?.data, "ANSWER", cameFrom)
                                    } else if (action.equals("DELETE ANSWER", true)) {
                                        updateListItem(messageData.payload?.data, "DELETE ANSWER", cameFrom)
                                    }
                                    // Inside VideoCallActivity the Q&A tab badge is raised after
                                    // any qna action in an unmoderated room. In a moderated room
                                    // it is raised only for approved items or for hosts.
                                    if (isModerateQna == false) {
                                        if (requireActivity() is VideoCallActivity) {
                                            (requireActivity() as VideoCallActivity).updateTabNotifiers(
                                                resources.getString(R.string.QNA)
                                            )
                                        }
                                    } else {
                                        if ((messageData.payload?.data?.approved == "1" || isHost) && requireActivity() is VideoCallActivity) {
                                            (requireActivity() as VideoCallActivity).updateTabNotifiers(
                                                resources.getString(R.string.QNA)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Booth screens announce new questions by posting a MessageEvent on
                        // EventBus rather than by raising an activity badge.
                        val builder = StringBuilder("booth_")
                        builder.append(AppEnvironmentConfig.getEventId()).append('_')
                        val channel = builder.append(moduleId).toString()
                        if (data.to != null && data.to == channel) {
                            val messageData = data.data
                            if (messageData != null) {
                                val messageModule = messageData.module
                                val module = if (!messageModule.isNullOrEmpty()) messageModule else ""
                                val payloadAction = messageData.payload?.action
                                if (!payloadAction.isNullOrEmpty()) {
                                    action = payloadAction
                                }

                                if (module.isNotEmpty() && module.equals("qna", true)) {
                                    if (action.equals("ASK", true)) {
                                        // Viewers who aren't hosts, under moderation status 1, get
                                        // only approved questions. In the host branch the isHost
                                        // test is already true, so every ASK is added there.
                                        if (!isHost) {
                                            if (qnaModerationStatus == 1) {
                                                if (messageData.payload?.data?.approved == "1") {
                                                    EventBus.getDefault().post(
                                                        app.model.MessageEvent(
                                                            resources.getString(R.string.QNA)
                                                        )
                                                    )
                                                    addQuestion(messageData, data.organiserId?.toInt() ?: 0)
                                                }
                                            } else {
                                                EventBus.getDefault().post(
                                                    app.model.MessageEvent(
                                                        resources.getString(R.string.QNA)
                                                    )
                                                )
                                                addQuestion(messageData, data.organiserId?.toInt() ?: 0)
                                            }
                                        } else {
                                            if (messageData.payload?.data?.approved == "1" || isHost) {
                                                EventBus.getDefault().post(
                                                    app.model.MessageEvent(
                                                        resources.getString(R.string.QNA)
                                                    )
                                                )
                                                addQuestion(messageData, data.organiserId?.toInt() ?: 0)
                                            }
                                        }
                                    } else if (action.equals("reject", true)) {
                                        removeListItem(messageData.payload?.data)
                                    } else if (action.equals("accept", true)) {
                                        // accept always adds the question. The announcement is
                                        // posted only for viewers who aren't hosts and whose
                                        // moderation status is 1.
                                        if (!isHost && qnaModerationStatus == 1) {
                                            EventBus.getDefault().post(
                                                app.model.MessageEvent(
                                                    resources.getString(R.string.QNA)
                                                )
                                            )
                                        }

                                        addQuestion(messageData, data.organiserId?.toInt() ?: 0)
                                    } else if (action.equals("DISMISS", true)) {
                                        removeListItem(messageData.payload?.data)
                                    } else if (action.equals("DELETE", true)) {
                                        removeQuestion(messageData)
                                    } else if (action.equals("UPVOTE", true)) {
                                        updateListItem(messageData.payload?.data, "UPVOTE", cameFrom)
                                    } else if (action.equals("ANSWER", true)) {
                                        updateListItem(messageData.payload?.data, "ANSWER", cameFrom)
                                    } else if (action.equals("DELETE ANSWER", true)) {
                                        updateListItem(messageData.payload?.data, "DELETE ANSWER", cameFrom)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Session and main-stage screens share this channel, built the same way with
                    // the session_ prefix.
                    val builder = StringBuilder("session_")
                    builder.append(AppEnvironmentConfig.getEventId()).append('_')
                    val channel = builder.append(moduleId).toString()
                    if (data.to != null && data.to == channel) {
                        val messageData = data.data
                        if (messageData != null) {
                            val messageModule = messageData.module
                            val module = if (!messageModule.isNullOrEmpty()) messageModule else ""
                            val payloadAction = messageData.payload?.action
                            if (!payloadAction.isNullOrEmpty()) {
                                action = payloadAction
                            }

                            // Main-stage screens return on ASK, ANSWER and DELETE ANSWER, and skip
                            // accept and reject. They still handle DISMISS and DELETE, and UPVOTE
                            // reaches updateComment, which then returns. An early return also
                            // skips the tab badge below.
                            if (module.equals("qna", true)) {
                                if (action.equals("ASK", true)) {
                                    if (cameFrom == "MAIN_STAGE_QNA") {
                                        return
                                    }
                                    // An unmoderated session adds every ASK, and this path asserts
                                    // that payload is non-null. A moderated session adds only
                                    // items whose approved value is "1".
                                    if (isModerateQna == false) {
                                        addComment(messageData.payload!!.data, "ASK")
                                    } else {
                                        if (messageData.payload?.data?.approved == "1") {
                                            addComment(messageData.payload?.data, "ASK")
                                        }
                                    }
                                } else if (action.equals("DISMISS", true)) {
                                    removeComment(messageData.payload?.data)
                                } else if (action.equals("reject", true)) {
                                    if (cameFrom != "MAIN_STAGE_QNA") {
                                        removeComment(messageData.payload?.data)
                                    }
                                } else if (action.equals("DELETE", true)) {
                                    removeComment(messageData.payload?.data)
                                } else if (action.equals("accept", true)) {
                                    if (cameFrom != "MAIN_STAGE_QNA") {
                                        addComment(messageData.payload?.data, "accept")
                                    }
                                } else if (action.equals("UPVOTE", true)) {
                                    updateComment(messageData.payload?.data, "UPVOTE")
                                } else if (action.equals("ANSWER", true)) {
                                    if (cameFrom == "MAIN_STAGE_QNA") {
                                        return
                                    }
                                    updateComment(messageData.payload?.data, "ANSWER")
                                } else if (action.equals("DELETE ANSWER", true)) {
                                    if (cameFrom == "MAIN_STAGE_QNA") {
                                        return
                                    }
                                    updateComment(messageData.payload?.data, "DELETE ANSWER")
                                }

                                // The session tab badge is shown after every qna action that
                                // didn't return early, whether or not the list changed.
                                if (requireActivity() is SessionDetailActivity) {
                                    (requireActivity() as SessionDetailActivity).showTabNotifier(
                                        tabName
                                    )
                                }
                            } else if (module.equals("qna-stage", true)) {
                                // qna-stage ADD redraws the row currently flagged as highlighted
                                // and the row whose id equals the payload's meta id, so both can
                                // restyle. It then returns. REMOVE clears the highlight.
                                if (action.equals("ADD", true)) {
                                    val highlightedComment = comments.singleOrNull { it.isQnAHighlighted }
                                    if (highlightedComment != null) {
                                        adapter?.notifyItemChanged(
                                            comments.indexOf(
                                                highlightedComment
                                            )
                                        )
                                    }

                                    val currentHighlight = comments.singleOrNull {
                                        val metaId = messageData.payload?.data?.meta?.id
                                        metaId != null && metaId == it.id
                                    }
                                    if (currentHighlight != null) {
                                        adapter?.notifyItemChanged(
                                            comments.indexOf(
                                                currentHighlight
                                            )
                                        )
                                    }
                                    return
                                }
                                if (action.equals("REMOVE", true)) {
                                    clearHighlightedComment()
                                }
                            } else if (module.equals("poll-stage", true)) {
                                // Putting a poll or a chat on stage also clears the highlighted
                                // question.
                                if (action.equals("ADD", true)) {
                                    clearHighlightedComment()
                                }
                            } else if (module.equals("chat-stage", true) && action.equals("ADD", true)) {
                                clearHighlightedComment()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Registration follows onStart and onStop, so broadcasts that arrive while the fragment is
     * stopped are not delivered to it. The isRegistered check avoids the exception EventBus throws
     * when a subscriber registers twice.
     */
    override fun onStart() {
        super.onStart()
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

    /**
     * Reads arguments, resets the paging and observer flags, works out host and toolbar state, and
     * wires up the composer, the sort label and the load-more scrolling. The flags are reset first
     * so that observers removed in onDestroyView are registered again for this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialLoaded = false
        pendingLoad = false
        deleteObserved = false
        submitObserved = false

        // The core arguments are read only when camefrom is present and non-empty. Otherwise
        // cameFrom, moduleId, isHost and the related fields keep their defaults.
        if (arguments != null) {
            if (arguments!!.get("camefrom") != null) {
                if (arguments!!.getString("camefrom", "").isNotEmpty()) {
                    cameFrom = arguments!!.getString("camefrom", "")
                    moduleId = arguments!!.getString("EXHIBITOR_ID", "")
                    isHost = arguments!!.getBoolean("IS_HOST", false)
                    isModerateQna = arguments!!.getBoolean("IS_MODERATE_QNA", false)
                    feedId = arguments!!.getString("FEED_ID", "")
                    channelId = arguments!!.getString("ROOM_CHANNEL_ID", "")
                    qnaModerationStatus = arguments!!.getInt("qnaModerationStatus", 0)
                }
            }

            if (arguments!!.containsKey("SessionName") && arguments!!.get("SessionName") != null) {
                sessionName = arguments!!.getString("SessionName") ?: ""
            }

            if (arguments!!.containsKey("ExhibitorName") && arguments!!.get("ExhibitorName") != null) {
                exhibitorName = arguments!!.getString("ExhibitorName") ?: ""
            }
            if (arguments!!.containsKey("TABNAME") && arguments!!.get("TABNAME") != null) {
                tabName = arguments!!.getString("TABNAME", "")
            }

            // A serialized CommentsItem under QnAItem preloads that single comment, colours the
            // sheet and the list with the accent colour, and builds the adapter at once.
            if (arguments!!.containsKey("QnAItem") && arguments!!.get("QnAItem") != null && arguments!!.getSerializable(
                    "QnAItem"
                ) is CommentsItem
            ) {
                val item = arguments!!.getSerializable("QnAItem") as CommentsItem

                binding.sheetLayout.setBackgroundColor(
                    ThemeColors.getAccentColor(
                        requireContext(), 0
                    )
                )
                binding.recyclerView.setBackgroundColor(
                    ThemeColors.getAccentColor(
                        requireContext(), 0
                    )
                )
                binding.recyclerView.visibility = View.VISIBLE

                comments.add(item)

                setupAdapter(cameFrom)
            }
        }

        // Paging starts over for each new view, and listItems gets a fresh list.
        currentPage = defaultIndex
        pageLimit = 10
        isPaginating = false
        listItems = ArrayList()
        firstLoad = true
        layoutManager = LinearLayoutManager(requireContext())
        // With cameFrom SESSION, a viewer passed in as a non-host can still become host when both
        // stored ids are non-zero and equal. For example, HOST_ID 42 with WEBINAR_HOST_ID 42 gives
        // host; 42 with 0, or 0 with 0, does not.
        if (cameFrom == "SESSION") {
            if (!isHost) {
                val context = requireContext()
                val hostId: Int? = SessionPrefs.getInstance(context)?.getInt("HOST_ID", 0)
                val webinarHostId: Int? = SessionPrefs.getInstance(context)?.getInt("WEBINAR_HOST_ID", 0)
                isHost =
                    (hostId != 0 && webinarHostId != 0) && (hostId == webinarHostId)
            }
        }
        // The ask toolbar is hidden for hosts, for users whose role is ADMIN and on main-stage
        // screens; everyone else sees it.
        if (isHost) {
            binding.toolbarLayout.visibility = View.GONE
        } else {
            val context = requireContext()
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                val prefHelper = SessionPrefs.instance
                if (prefHelper != null) {
                    val builder = StringBuilder("TORRITRA_APP_")
                    builder.append(context.getString(R.string.app_name)).append('_')
                    prefHelper.preferences =
                        context.getSharedPreferences(builder.append(Store.prefsSuffix).toString(), 0)
                }
            }
            if (SessionPrefs.instance?.getString("USER_ROLE", "") == "ADMIN") {
                binding.toolbarLayout.visibility = View.GONE
            } else {
                if (cameFrom == "MAIN_STAGE_QNA") {
                    binding.toolbarLayout.visibility = View.GONE
                } else {
                    binding.toolbarLayout.visibility = View.VISIBLE
                }
            }
        }
        binding.edtAskQuestion.onFocusChangeListener = this

        val context = requireContext()
        val sortView = binding.txtSort
        // The sort arrow is tinted black with SRC_IN, which keeps only its shape. It is placed on
        // the left in right-to-left layouts and on the right otherwise.
        val arrowColor = ContextCompat.getColor(context, R.color.black)
        val arrowDrawable = ContextCompat.getDrawable(context, R.drawable.reception_arrow_dummy)!!
        val tintedArrow = DrawableCompat.wrap(arrowDrawable)
        tintedArrow.setTint(arrowColor)
        tintedArrow.setTintMode(PorterDuff.Mode.SRC_IN)
        if (context.resources.getBoolean(R.bool.is_right_to_left)) {
            sortView.setCompoundDrawablesWithIntrinsicBounds(tintedArrow, null, null, null)
        } else {
            sortView.setCompoundDrawablesWithIntrinsicBounds(null, null, tintedArrow, null)
        }
        binding.userAvatar.setOnClickListener(View.OnClickListener {
            if (cameFrom == "MAIN_STAGE_QNA") {
                return@OnClickListener
            }
        })

        // The label is built from the sort format with the RECENT string; sortOrder is not changed
        // here.
        binding.txtSort.text = "${
            requireContext().resources.getString(
                R.string.SORT_BY_TYPE,
                requireContext().resources.getString(R.string.RECENT)
            )
        }"

        binding.txtSort.setOnClickListener(View.OnClickListener {
            if (cameFrom == "MAIN_STAGE_QNA") {
                return@OnClickListener
            }
        })

        // Tapping the prompt opens the keyboard on the question field, except on main-stage
        // screens.
        binding.linkText.setOnClickListener(View.OnClickListener {
            if (cameFrom == "MAIN_STAGE_QNA") {
                return@OnClickListener
            }
            AppUtils.openKeyBoard(binding.edtAskQuestion, requireContext())
        })

        // Each tap flips showKeyboardHint. On shows linksContainer with ic_up; off hides it with
        // ic_down. onFocusChange reads the same flag.
        binding.hintText.setOnClickListener {
            showKeyboardHint = !showKeyboardHint

            var id = R.drawable.ic_up
            if (showKeyboardHint) {
                id = R.drawable.ic_up

                binding.linksContainer.visibility = View.VISIBLE
            } else {
                binding.linksContainer.visibility = View.INVISIBLE
                id = R.drawable.ic_down
            }
            binding.hintText.setCompoundDrawablesWithIntrinsicBounds(
                id,
                0,
                0,
                0
            )
        }

        // setText runs before the text watchers below are added, so it triggers none of them.
        binding.edtAskQuestion.background = null
        binding.edtAskQuestion.setText("")
        binding.edtAskQuestion.isFocusable = true
        binding.edtAskQuestion.isFocusableInTouchMode = true
        binding.edtAskQuestion.isEnabled = true
        binding.edtAskQuestion.isClickable = true

        // Tapping the links area hides it, sets the hint flag and arrow back to the collapsed
        // state, and opens the keyboard.
        binding.linksContainer.setOnClickListener {
            binding.linkText.visibility = View.VISIBLE
            binding.edtAskQuestion.isEnabled = true
            binding.edtAskQuestion.isFocusable = true
            binding.edtAskQuestion.isFocusableInTouchMode = true
            binding.linksContainer.visibility = View.INVISIBLE
            showKeyboardHint = false
            binding.hintText.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_down,
                0,
                0,
                0
            )
            AppUtils.openKeyBoard(binding.edtAskQuestion, requireContext())
        }

        binding.tagText.setOnClickListener {
            AppUtils.closeKeyBoard1(binding.edtAskQuestion, requireContext())
            AppUtils.addTextToEditText(binding.edtAskQuestion, " #")
            binding.edtAskQuestion.post(Runnable {
                binding.edtAskQuestion.requestFocus()
                binding.edtAskQuestion.setSelection(binding.edtAskQuestion.text.toString().length)
            })
        }
        // The ask row opens the composer, and txtPostQue (tagText) posts the typed question in place
        // of the tag insertion above.
        binding.toolbarLayout.setOnClickListener(ClickHandler(this, 0))
        binding.tagText.setOnClickListener(ClickHandler(this, 1))

        // The post button starts with the same colour pair that the watcher's empty-text branch
        // uses, so it looks as it does for an empty field.
        binding.tagText.background =
            AppUtils.createRoundedDrawable(
                ThemeColors.getColor(
                    requireContext(),
                    requireContext().getString(
                        R.string.PRIMARY_FONT_COLOR
                    ), 30
                ),
                ThemeColors.getColor(
                    requireContext(),
                    requireContext().getString(
                        R.string.PRIMARY_FONT_COLOR
                    )
                ), 1, ResourceDimens.getDimension2(this, R.dimen._15sdp), 0
            )

        // The keyboard shows a Done action, and the raw input type is plain text.
        binding.edtAskQuestion.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.edtAskQuestion.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // The counter starts from 300, formatted by AppUtils, and afterwards shows 300 minus the
        // typed length. For example, 12 typed characters show 288.
        binding.hashtagInput.setText(AppUtils.formatCharLimit(300))
        binding.edtAskQuestion.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(q: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val length = binding.edtAskQuestion.length()
                binding.hashtagInput.setText((300 - length).toString())
                // Any text makes the post button fully opaque, with an accent fill and
                // secondary-colour text. Empty text sets it back to half alpha in the primary
                // colours.
                if (length > 0) {
                    binding.tagText.alpha = 1f
                    binding.tagText.setTextColor(
                        ThemeColors.getColor(
                            requireContext(),
                            requireContext().getString(
                                R.string.SECONDARY_FONT_COLOR
                            )
                        )
                    )

                    val accentColor = ThemeColors.getColor(
                        requireContext(),
                        requireContext().getString(
                            R.string.ACCENT_COLOR
                        )
                    )
                    val secondaryColor = ThemeColors.getColor(
                        requireContext(),
                        requireContext().getString(
                            R.string.SECONDARY_FONT_COLOR
                        )
                    )
                    binding.tagText.background = RoundedDrawableFactory.createRoundedDrawable(
                        accentColor,
                        ResourceDimens.getDimension2(this@QnaFragment2, R.dimen._15sdp), 1,
                        secondaryColor, 0
                    )
                } else {
                    binding.tagText.alpha = 0.5f

                    binding.tagText.setTextColor(
                        ThemeColors.getColor(
                            requireContext(),
                            requireContext().getString(
                                R.string.PRIMARY_FONT_COLOR
                            )
                        )
                    )

                    val fadedColor = ThemeColors.getColor(
                        requireContext(),
                        requireContext().getString(
                            R.string.PRIMARY_FONT_COLOR
                        ), 30
                    )
                    val primaryColor = ThemeColors.getColor(
                        requireContext(),
                        requireContext().getString(
                            R.string.PRIMARY_FONT_COLOR
                        )
                    )
                    binding.tagText.background = RoundedDrawableFactory.createRoundedDrawable(
                        fadedColor,
                        ResourceDimens.getDimension2(this@QnaFragment2, R.dimen._15sdp), 1,
                        primaryColor, 0
                    )
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        binding.edtAskQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Non-empty text keeps the footer shown; clearing the text resets the whole composer
            // through clearInputField.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.footerLayout.visibility = View.VISIBLE
                } else {
                    clearInputField()
                }
            }
        })
        // Touch events go to ScrollStopTouchListener, which reports to QnaScrollCallback. The
        // scroll listener below handles loading more pages.
        binding.nestedScrollView.setOnTouchListener(ScrollStopTouchListener(binding.nestedScrollView, QnaScrollCallback(this)))
        binding.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val lastChild = v.getChildAt(v.childCount - 1) as View
            // diff is 0 only when the last child's bottom meets the visible bottom, that is, when
            // the view is scrolled to the end.
            val diff: Int = lastChild.bottom - (v.height + v.scrollY)
            if (diff == 0) {
                if (cameFrom == "MAIN_STAGE_QNA") {
                    return@setOnScrollChangeListener
                }

                // currentPage grows on every bottom hit, even when no request follows. A request
                // is made only when the loaded count is a non-zero multiple of 10 and below
                // pageCount * 10. For example, 20 items with pageCount 3 loads more, while 25 or
                // 30 items do not.
                currentPage += 1
                val isSession = cameFrom == "SessionDetailActivity"
                val loadedCount = if (isSession) comments.size else listItems.size
                if (loadedCount > 0 && loadedCount % 10 == 0 && loadedCount < pageCount * 10) {
                    binding.loadingRelative.visibility = View.VISIBLE
                    if (isSession) fetchQuestions() else loadQuestions()
                } else {
                    binding.loadingRelative.visibility = View.GONE
                }
            }
        }
    }

    /**
     * When the page becomes visible, RoomListLoadTask mode 0 runs on the main thread after 500 ms;
     * nothing is posted when it is hidden.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        if (menuVisible) {
            Handler(Looper.getMainLooper()).postDelayed(RoomListLoadTask(this, 0), 500)
        }
        super.setMenuVisibility(menuVisible)
    }

    companion object {
        /**
         * The page number that paging starts over from.
         */
        const val defaultIndex = 0
        /**
         * Stores the given values in arguments under the keys onViewCreated reads. FEED_ID,
         * SessionName, TABNAME and QnAItem are not set here, so those fields keep their defaults
         * unless a caller adds the keys.
         */
        fun newInstance(
            cameFrom: String?,
            exhibitorId: String,
            isHost: Boolean,
            roomChannelId: String?,
            isModerateQna: Boolean,
            exhibitorName: String?,
            qnaModerationStatus: Int,
        ): Fragment {
            val args = Bundle()
            args.putString("EXHIBITOR_ID", exhibitorId)
            args.putBoolean("IS_HOST", isHost)
            args.putString("camefrom", cameFrom)
            args.putString("ROOM_CHANNEL_ID", roomChannelId)
            args.putBoolean("IS_MODERATE_QNA", isModerateQna)
            args.putString("ExhibitorName", exhibitorName)
            args.putInt("qnaModerationStatus", qnaModerationStatus)
            val fragment: Fragment = QnaFragment2()
            fragment.setArguments(args)
            return fragment
        }
    }
}
