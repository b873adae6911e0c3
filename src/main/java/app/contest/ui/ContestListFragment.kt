/*
 * Lists one contest's entries, quiz questions or text responses in a single recycler, picking the
 * request and the adapter by the contest type that arrives in the arguments. onCreateView reads
 * those arguments and sets empty-state text by status. onViewCreated registers a broadcast
 * receiver, sets up the lists and listeners, and asks for the contest detail. bindContestContent
 * then requests one page of items of the matching kind. The observing flags and hasLoaded make
 * sure each LiveData gets one observer per view, and onDestroyView resets them. Like changes
 * arrive as EventBus events, while deletes, new entries, comments and new responses arrive as
 * broadcasts that ContestActionReceiver applies to the current adapter in place.
 */
package app.contest.ui

import app.ui2.ContestAdapter2
import app.ui2.ContestFeedAdapter
import app.ui2.ContestAdapter2 as ContestOptionsAdapter
import app.ui2.ContestTextAdapter
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import com.torritra.common.AppFragmentState
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.fragments.LikesBottomSheet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.ContestType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.Comment
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestRequest
import com.torritra.models.navigate.NavigateProfilePictures as ProfilePictures
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.UserData
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.contest.ContestViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import app.cover.AppEnvironmentConfig
import callback.ContestViewModelCallback as ContestDetailConsumer
import callback.ContestViewModelCallback as QuizResponseConsumer
import app.binding.ContestBinding
import event.ContestLikeEvent
import event.ResponseLikeEvent
import helper.Helper
import app.util.AppUtils
import app.util.SessionPrefs as SharedPrefs
import java.io.File
import app.lounge2.RefreshListener
import listener.LikeObservers
import app.util2.CommonUtils as NetworkHelper
import observer.EntryObservers
import app.onboarding.PopupActionListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.mapping.ContestRepository
import app.analytics.AnalyticsTracker
import theme.ThemeColors
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.PopupContentGrandparent
import app.util.PopupContentParent
import app.util.PopupStyler
import app.listeners.SharedClickListener

class ContestListFragment : InjectableComponentHost() {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Contest passed in the arguments under "ContestDataItem". onCreateView and onResume force it
     * non-null with !!, so the fragment needs that argument.
     */
    @JvmField
    var contestListItem: ContestListItem? = null
    /**
     * Contest detail. While it is null, updateEntryButtonVisibility hides the add-entry button and
     * response requests carry a null feedId. The receiver raises or lowers its entries and
     * myEntries counts.
     */
    @JvmField
    var contestDetail: ContestDetailResponse? = null
    /**
     * List behind feedAdapter for response contests.
     */
    @JvmField
    var responseContests: ArrayList<ResponseContestItem>? = null
    /**
     * List behind contestAdapter for entry contests. setEntryFeeds replaces its contents on each
     * later call.
     */
    @JvmField
    var responseContestItems: ArrayList<ResponseContestItem>? = null
    @JvmField
    var quizItems: ArrayList<QuizContestItem>? = null
    @JvmField
    var savedQuizItems: ArrayList<QuizContestItem>? = null
    /**
     * Adapter for response contests. It stays null until setResponseFeeds2 or the receiver's
     * new-response branch creates it.
     */
    @JvmField
    var feedAdapter: ContestTextAdapter? = null
    /**
     * Adapter for entry contests, created once by setEntryFeeds. The like handlers and the
     * receiver only change it when it is non-null.
     */
    @JvmField
    var contestAdapter: ContestFeedAdapter? = null
    @JvmField
    var optionsAdapter: ContestOptionsAdapter? = null
    @JvmField
    var quizAdapter: ContestAdapter2? = null
    var layoutManager: LinearLayoutManager? = null
    var isLoading = false
    @JvmField
    var visibleCount = 0
    @JvmField
    var totalPages = 0
    var scrollOffset = 0
    var seeAllEntries = false
    var pendingCount = 0
    var isRefreshing = false
    var navigateResponse: NavigateCallResponse? = null
    /**
     * Built in onViewCreated, and unregistered in onDestroyView only when non-null.
     */
    var actionReceiver: ContestActionReceiver? = null
    var selectedResponse: ResponseContestItem? = null
    /**
     * Inflated without a parent in onCreateView. Most view access goes through ?., so it does
     * nothing once binding is null.
     */
    @JvmField
    var binding: ContestBinding? = null
    /**
     * Both are set at the end of onCreateView, so code running from onViewCreated on can force
     * them with !!.
     */
    var appContext: Context? = null
    var hostActivity: Activity? = null
    /**
     * One flag per LiveData group, so each gets a single observer per view. onDestroyView clears
     * most of them because observers tied to viewLifecycleOwner go away with the old view.
     */
    var observingEntries = false
    var observingQuiz = false
    var observingResponse = false
    var observingContests = false
    var hasLoaded = false
    var observingCreate = false
    @JvmField
    var observingLikes = false
    var retryCount = 0
    /**
     * Page number sent in the entry, quiz and response requests, each limited to 10 items.
     */
    @JvmField
    var page: Int = 0
    val contestViewModel by viewModels<ContestViewModel>()
    val contestOptionsViewModel by viewModels<ContestOptionsViewModel>()
    /**
     * Status from the "SelectedContestType" argument, compared with ContestStatus names ignoring
     * case. It stays empty when the argument is absent, and then matches no status.
     */
    @JvmField
    var contestStatus = ""
    var isFirstLoad = true
    val feedViewModel by viewModels<FeedViewModel>()
    private val navigationViewModel by viewModels<NavigationCallViewModel>()
    /**
     * Action the receiver's IntentFilter matches, so broadcasts with any other action never reach
     * it.
     */
    val actionName: String = "com.example.ACTION_SOMETHING"

    /**
     * Inflates the layout, starts the tag fetch and reads the arguments. For ENDED or UPCOMING
     * contests it hides the add-entry controls and picks a message by contest type: ENTRY versus
     * any other type.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.fragment_category_contests_list, null, false)
        navigationViewModel.fetchTags()

        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        navigationViewModel.response.observe(
            viewLifecycleOwner,
            ContestResponseObserver(this, 0)
        )

        if (arguments != null) {
            // getSerializable returns null when the key is missing, so !! throws in that case.
            contestListItem = (arguments?.getSerializable("ContestDataItem") as ContestListItem?)!!
            if (arguments?.containsKey("SelectedContestType")!!) {
                contestStatus = arguments?.getString("SelectedContestType").toString()
            }
            if (arguments?.containsKey("SeeAllEntries")!!) {
                seeAllEntries = arguments?.getBoolean("SeeAllEntries")!!
            }

            // Example: status "ended" matches ENDED because case is ignored. An ONGOING or empty
            // status leaves the layout's default message and buttons.
            if (contestStatus.equals(ContestStatus.ENDED.toString(), true)) {
                binding?.emptyLayout?.tvAction?.visibility = View.GONE
                binding?.llAddEntry?.visibility = View.GONE
                // Any type other than ENTRY, such as quiz or response, gets the response wording.
                binding?.emptyLayout?.tvMessage?.text = getString(if (contestListItem!!.contestType.equals(ContestType.ENTRY.toString(), true)) {
                    R.string.CONTEST_ENDED_NO_ENTRIES_FOR_THIS_CONTEST
                } else R.string.CONTEST_ENDED_NO_RESPONSE_FOR_THIS_CONTEST)
            } else if (contestStatus.equals(ContestStatus.UPCOMING.toString(), true)) {
                binding?.llAddEntry?.visibility = View.GONE
                binding?.emptyLayout?.tvAction?.visibility = View.GONE
                binding?.emptyLayout?.tvMessage?.text = getString(if (contestListItem!!.contestType.equals(ContestType.ENTRY.toString(), true)) {
                    R.string.ENTRY_CONTEST_NOT_STARTED_YET
                } else R.string.RESPONSE_CONTEST_NOT_STARTED_YET)
            }
        }
        // Kept so the receiver and adapters built after this point have the activity and context
        // at hand.
        hostActivity = requireActivity()
        appContext = requireContext()

        return binding?.root
    }

    /**
     * Undoes what the view set up: the EventBus registration, the view model's subscriptions, the
     * observer flags and the broadcast receiver.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The check is needed because onResume may not have run, and unregistering an unregistered
        // subscriber is not allowed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Clears the view model's disposables, which hold the detail subscription from
        // loadContestDetail and the quiz subscription from bindContestContent.
        contestViewModel.disposables.clear()
        // Resetting these lets the next view attach its observers and load its detail again.
        hasLoaded = false
        observingEntries = false
        observingQuiz = false
        observingResponse = false
        observingCreate = false
        observingLikes = false
        isLoading = false
        isRefreshing = false
        // unregisterReceiver throws for a receiver that was never registered, so the null check
        // covers a view that never reached onViewCreated.
        if (actionReceiver != null) {
            activity?.unregisterReceiver(actionReceiver)
        }
    }

    /**
     * Registers for like events while visible and shows the contest name. The check stops a second
     * resume from registering twice, which EventBus does not allow.
     */
    override fun onResume() {
        super.onResume()

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // contestName is forced non-null, so a contest without a name throws here.
        setToolbarTitle(
            contestListItem?.contestName!!
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here rather than in onCreateView so hostActivity is already set.
        actionReceiver = ContestActionReceiver(hostActivity)
        // From Android 13 the receiver is registered as not exported, so only the app's own
        // broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(actionReceiver, IntentFilter(actionName), Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity?.registerReceiver(actionReceiver, IntentFilter(actionName))
        }

        // Vertical list for contest items. The same manager is kept in layoutManager.
        val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        layoutManager = manager
        binding?.rvContest?.layoutManager = manager
        binding?.rvContest?.setDemoLayoutReference(R.layout.shimar_feed)
        // Row spacing comes from a divider drawable, which is forced non-null.
        binding?.rvContest?.addItemDecoration(
            DividerItemDecoration(
                appContext!!,
                LinearLayoutManager.VERTICAL
            ).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        appContext!!,
                        R.drawable.recyclerview_item_drawable_space
                    )!!
                )
            })
        // With change animations off and a zero change duration, the notifyItemChanged calls used
        // for likes and comments update a row without a cross-fade.
        val itemAnimator = binding?.rvContest?.itemAnimator!!
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        binding?.rvContest?.itemAnimator?.changeDuration = 0L

        // A separate horizontal list, rvHorizontal, gets its own manager.
        val layoutManagerOptions =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.rvHorizontal?.layoutManager = layoutManagerOptions

        binding?.swipeRefresh?.setColorSchemeColors(
            ThemeColors.getColor(
                requireContext(),
                getString(R.string.ACCENT_COLOR)
            )
        )

        // The primary, secondary and submit buttons each get a ContestClickListener built with
        // this fragment and a different index: 0, 1 and 2.
        binding?.tvActionPrimary?.setOnClickListener(ContestClickListener(this, 0))

        binding?.swipeRefresh?.setOnRefreshListener(RefreshListener(this))

        binding?.llAddEntry?.setOnClickListener(SharedClickListener(this))

        binding?.tvActionSecondary?.setOnClickListener(ContestClickListener(this, 1))
        binding?.submitButton?.setOnClickListener(ContestClickListener(this, 2))

        // The empty-state action reuses the add-entry click handler by clicking that view.
        binding?.emptyLayout?.tvAction?.setOnClickListener { binding?.llAddEntry?.performClick() }

        // Requests the detail only after the lists and listeners exist.
        loadContestDetail()

        // Clears any scroll listener so that only one ContestRecyclerScrollListener is attached.
        binding?.rvContest?.clearOnScrollListeners()

        binding?.rvContest?.addOnScrollListener(ContestRecyclerScrollListener(this))
    }

    /** Shows the contest's name in the contest screen's toolbar. */
    fun setToolbarTitle(title: String) {
        (activity as? ContestNavigationActivity)?.binding?.toolBarTitle?.text = title
    }

    /**
     * Requests the detail for contestListItem's id on an IO thread and hands results to
     * ContestDetailConsumer on the main thread. The LiveData observers attach only on the first
     * call per view.
     */
    fun loadContestDetail() {
        val contestRequest = ContestRequest()
        contestRequest.contestId = contestListItem?.id
        val payload = Payload(contestRequest)
        val request = Request(payload)
        val model = contestViewModel
        val repository = model.contestUseCase
        // The subscription joins the view model's disposables, so onDestroyView disposes of it.
        model.disposables.add(
            repository.repository.getContestDetail(request).toObservable().map<ContestRepository.ContestDetailResult> { ContestRepository.ContestDetailResult.ContestDetailSuccess(it) }
                .onErrorReturn { ContestRepository.ContestDetailResult.ContestDetailFailure(it) }
                .startWith(ContestRepository.ContestDetailResult.ContestDetailIdle).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ContestDetailConsumer(model, 0))
        )

        // hasLoaded is reset in onDestroyView. A recreated view attaches new observers, while
        // repeat calls on the same view only send the request again.
        if (!hasLoaded) {
            hasLoaded = true
            contestViewModel.contestDetailResponse.observe(viewLifecycleOwner, ContestResponseObserver2(0, this))
            contestViewModel.error.observe(viewLifecycleOwner, EntryObservers.errorObserver)
        }
    }

    /**
     * Shows the logged-in user's avatar and updates the add-entry button. It then requests page
     * `page` of items for the contest type: entries through loadContestEntries, quiz questions
     * through the quiz use case, and responses through loadContestResponses. The type comes from
     * the parameter, while every request takes its id from the contestListItem field. A type
     * matching none of the three sends no request.
     */
    fun bindContestContent(contestListItem: ContestListItem) {
        val context = requireContext()
        // Creates the shared preferences holder on first use. Its file is "TORRITRA_APP_" + app name
        // + "_" + appIdentifier, and mode 0 is private.
        if (SharedPrefs.instance == null) {
            SharedPrefs.instance = SharedPrefs()
            val prefs = SharedPrefs.instance
            if (prefs != null) {
                prefs.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.eventType,
                    0
                )
            }
        }
        val prefs = SharedPrefs.instance
        // Missing prefs or missing keys give an empty first name and thumb. The placeholder comes
        // from Helper.getColoredDrawable applied to the first name.
        val firstName = if (prefs == null) "" else prefs.getString("LoggedInUserFirstName", "")
        val profileThumb = if (prefs != null) prefs.getString("LoggedInUserProfileThumb", "") else ""
        val circularDrawable = Helper.getColoredDrawable(firstName)
        // Example: thumb "a.jpg" gives imageBaseUrl + "profile/a.jpg". An empty thumb leaves the
        // URL ending in "profile/".
        val draweeImage = Store.imageBaseUrl + "profile/" + profileThumb

        // Glide shows the colored placeholder until the bitmap loads. DiskCacheStrategy.ALL caches
        // both the source and the decoded image on disk.
        Glide.with(requireContext())
            .asBitmap()
            .load(draweeImage)
            .placeholder(circularDrawable)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding?.headerLayout?.ivProfile!!)

        binding?.headerLayout?.ivProfile!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        updateEntryButtonVisibility()
        // Entry requests ask for type "ALL" with a limit of 10 per page.
        if (contestListItem.contestType.equals(ContestType.ENTRY.toString(), true)) {
            val contestRequest = ContestRequest()
            contestRequest.contestId = this.contestListItem?.id
            contestRequest.page = page
            contestRequest.limit = 10
            contestRequest.type = "ALL"
            val payload = Payload(contestRequest)
            contestViewModel.loadContestEntries(Request(payload))
            // Observers attach once per view, so later pages only send the request, and the same
            // observers receive the results.
            if (!observingEntries) {
                observingEntries = true
                contestViewModel.entryContestResponse.observe(viewLifecycleOwner, ContestResponseObserver(this, 2))
                contestViewModel.error.observe(viewLifecycleOwner, EntryObservers.errorObserver)
            }
        } else if (contestListItem.contestType.equals(ContestType.QUIZ.toString(), true)) {
            // Quiz contests never show the add-entry button. This overrides what
            // updateEntryButtonVisibility just set.
            binding?.llAddEntry?.visibility =
                View.GONE
            val contestRequest = ContestRequest()
            contestRequest.contestId = this.contestListItem?.id
            // The status is sent in upper case, so "ongoing" becomes "ONGOING".
            contestRequest.status = contestStatus.uppercase()
            contestRequest.limit = 10
            contestRequest.page = page
            val request = Request(Payload(contestRequest))
            val model = contestViewModel
            // The quiz subscription joins the view model's disposables, so onDestroyView drops it
            // along with the detail request.
            model.disposables.add(
                model.contestUseCase.getQuizContest(request, false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(QuizResponseConsumer(model, 0))
            )
            if (!observingQuiz) {
                observingQuiz = true
                // Two quiz LiveData streams are observed: the list response and a single quiz
                // item.
                contestViewModel.quizContestResponse.observe(viewLifecycleOwner, ContestResponseObserver2(1, this))
                contestViewModel.quizContestItem.observe(viewLifecycleOwner, ContestResponseObserver(this, 1))
            }
        } else if (contestListItem.contestType.equals(ContestType.RESPONSE.toString(), true)) {
            val contestRequest = ContestRequest()
            contestRequest.contestId = this.contestListItem?.id
            // Response requests also carry the feed id from contestDetail, which is null while
            // contestDetail is null.
            contestRequest.feedId = contestDetail?.feedId
            contestRequest.limit = 10
            contestRequest.page = page
            contestViewModel.loadContestResponses(Request(Payload(contestRequest)))
            if (!observingResponse) {
                observingResponse = true
                contestViewModel.responseContestResponse.observe(viewLifecycleOwner, ContestResponseObserver(this, 3))
            }
        }
    }

    // Result is the answered state of the last question in the list
    fun isQuizAnswered(list: ArrayList<QuizContestItem>): Boolean {
        // options is forced non-null, so a question without options throws. An empty list returns
        // false. Options are marked checked by the text "YES", ignoring case.
        var answered = false
        for (questionIndex in 0 until list.size) {
            val options = list[questionIndex].options
            val optionCount = options!!.size
            answered = false
            for (optionIndex in 0 until optionCount) {
                val option = options[optionIndex]
                if (option?.isChecked.equals("YES", true)) {
                    answered = true
                }
            }
        }
        return answered
    }

    /**
     * The first call creates ContestFeedAdapter, attaches it to rvContest and hands it the data.
     * Later calls refill the same list and refresh every row.
     */
    fun setEntryFeeds(data: ArrayList<ResponseContestItem>) {
        if (contestAdapter == null) {
            responseContestItems = arrayListOf()
            responseContestItems = data
            val adapter = ContestFeedAdapter(
                requireActivity(),
                requireContext(),
                this,
                null,
                ContestListFragment::class.java.simpleName
            )
            contestAdapter = adapter
            binding?.rvContest?.adapter = adapter
            contestAdapter?.updateList(responseContestItems!!)
        } else {
            // The new data replaces the earlier contents of responseContestItems rather than
            // adding to them.
            responseContestItems?.clear()
            responseContestItems?.addAll(data)
            contestAdapter?.updateList(responseContestItems!!)
            contestAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Same pattern for response contests, using ContestTextAdapter, whose items list is filled
     * directly.
     */
    fun setResponseFeeds2(data: ArrayList<ResponseContestItem>) {
        if (feedAdapter == null) {
            responseContests = arrayListOf()
            responseContests = data
            val adapter = ContestTextAdapter(hostActivity!!, this@ContestListFragment)
            feedAdapter = adapter
            binding?.rvContest?.adapter = adapter
            feedAdapter?.items?.addAll(responseContests!!)
        } else {
            responseContests?.clear()
            responseContests?.addAll(data)
            feedAdapter?.items?.addAll(responseContests!!)
            feedAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Shows add-entry only for ONGOING contests that allow multiple entries, or where the user has
     * no entry yet. Example: ONGOING with isMultipleEntries 1 shows it. ONGOING with
     * isMultipleEntries 0 and myEntries 2 hides it. A null contestDetail hides it.
     */
    fun updateEntryButtonVisibility() {
        // Check if contestDetail is not null before accessing its properties
        contestDetail?.let { detail ->
            when {
                // The conditions are checked in order, so isMultipleEntries 1 wins even when
                // myEntries is above 0.
                detail.isMultipleEntries == 1 -> {
                    binding?.llAddEntry?.visibility =
                        if (contestStatus.equals(ContestStatus.ONGOING.toString(), true)) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
                detail.myEntries == 0 -> {
                    binding?.llAddEntry?.visibility =
                        if (contestStatus.equals(ContestStatus.ONGOING.toString(), true)) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
                else -> {
                    binding?.llAddEntry?.visibility = View.GONE
                }
            }
        } ?: run {
            // Handle the case where contestDetail is null
            binding?.llAddEntry?.visibility = View.GONE
        }

        // Runs after the when block, so ENDED always ends hidden whatever contestDetail holds.
        if (contestStatus.equals(ContestStatus.ENDED.toString(), true)) {
            binding?.llAddEntry?.visibility = View.GONE
        }
    }

    /**
     * Both branches pass the same locale-formatted counts, and only the string resource differs.
     * Example: 2 of 5 uses QUESTIONS_ARE_UNANSWERED, while 1 of 1 uses QUESTION_IS_UNANSWERED.
     */
    fun getUnansweredText(remainCount: Int, totalQuestions: Int): String {
        return if (totalQuestions > 1) {
            val remaining = AppUtils.localeFormatNumber(remainCount)
            val total = AppUtils.localeFormatNumber(totalQuestions)
            getString(R.string.QUESTIONS_ARE_UNANSWERED, remaining, total)
        } else {
            val remaining = AppUtils.localeFormatNumber(remainCount)
            val total = AppUtils.localeFormatNumber(totalQuestions)
            getString(R.string.QUESTION_IS_UNANSWERED, remaining, total)
        }
    }

    fun hideProgress() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout.
        binding?.progressBar?.visibility = View.INVISIBLE
    }

    /**
     * Receives entry like changes on the main thread, including the one toggleLike posts, and
     * updates the matching row in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContestLikeEvent(contestLikeEvent: ContestLikeEvent?) {

        val myComment = contestAdapter

        if (myComment != null) {

            // singleOrNull gives null when no item, or more than one item, has the id, so
            // duplicate ids leave the list untouched.
            val matchComment = myComment.items?.singleOrNull { it.id == contestLikeEvent?.id }

            if (matchComment != null) {
                val position = contestAdapter?.items?.indexOf(matchComment) ?: -1
                matchComment.isLiked = contestLikeEvent?.isLiked
                matchComment.likes = contestLikeEvent?.likes
                // The item's fields are changed, then it is removed and re-inserted at the same
                // index, and only that row is redrawn.
                if (position != -1) {
                    contestAdapter?.items?.removeAt(position)
                    contestAdapter?.items?.add(position, matchComment)
                    contestAdapter?.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Same update for response rows in feedAdapter, driven by ResponseLikeEvent rather than
     * ContestLikeEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResponseLikeEvent(commentLikeEvent: ResponseLikeEvent?) {

        val myComment = feedAdapter

        if (myComment != null) {

            val matchComment = myComment.items?.singleOrNull { it.id == commentLikeEvent?.id }

            if (matchComment != null) {
                val position = feedAdapter?.items?.indexOf(matchComment) ?: -1
                matchComment.isLiked = commentLikeEvent?.isLiked
                matchComment.likes = commentLikeEvent?.likes
                if (position != -1) {
                    feedAdapter?.items?.removeAt(position)
                    feedAdapter?.items?.add(position, matchComment)
                    feedAdapter?.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Flips the like locally first: it posts a ContestLikeEvent with the new count so the row
     * updates at once, then sends the like request and attaches the like observer once per view.
     * Without network it only shows a toast.
     */
    fun toggleLike(data: ResponseContestItem) {
        if (NetworkHelper.isNetworkAvailable(requireContext())) {
            FeedsItem().position = data.position
            val context = requireContext()
            if (SharedPrefs.instance == null) {
                SharedPrefs.instance = SharedPrefs()
                val prefs = SharedPrefs.instance
                if (prefs != null) {
                    prefs.preferences = context.getSharedPreferences(
                        "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.eventType,
                        0
                    )
                }
            }
            val prefs = SharedPrefs.instance
            if (prefs != null) {
                // position is forced non-null, and it is stored under "itemPosition" in the shared
                // prefs.
                prefs.putInt("itemPosition", data.position!!)
            }

            val request = FeedRequest()
            request.feedId = data.id

            // Example: liked with 5 likes sends "NO" and shows 4. Not liked with 5 sends "YES" and
            // shows 6. Null likes gives 0.
            val likesCount: Int
            if (data.isLiked.equals("YES", true)) {
                request.isLike = "NO"
                likesCount = data.likes?.minus(1) ?: 0
            } else {
                request.isLike = "YES"
                likesCount = data.likes?.plus(1) ?: 0
            }

            // A negative count is clamped to 0 before it is shown.
            val likeRequest = ContestLikeEvent(
                data.id ?: "",
                request.isLike ?: "NO",
                if (likesCount >= 0) likesCount else 0
            )
            EventBus.getDefault().post(likeRequest)

            val likeBody = Request(Payload(request))

            // contestName is forced non-null, and contestId comes from the tapped item.
            sendAnalyticsEvent(
                "like",
                data.contestId,
                contestListItem?.contestName!!
            )

            contestOptionsViewModel.likeFeed(likeBody)

            if (!observingLikes) {
                observingLikes = true

                contestOptionsViewModel.feedLikeResponse.observe(
                    viewLifecycleOwner,
                    LikeObservers.contestLikeObserver
                )
            }
        } else {
            val activity = requireActivity()
            val message = resources.getString(R.string.NO_INTERNET_CONNECTION)
            if (message.isNotEmpty()) {
                Toast.makeText(
                    activity,
                    message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Handles app broadcasts by extras key: DeleteContestWithId, LikeFeedPosition, CreateFeedData,
     * FeedCommentData and CreateResponseContestFeed. Only the first key found runs. Each branch
     * acts only when the fragment at index fragmentCount − 1 is a ContestListFragment. The context
     * must be a ContestNavigationActivity, or the cast throws.
     */
    class ContestActionReceiver(val context: Context?) : BroadcastReceiver() {
        /**
         * Counted once, when the receiver is built. Every onReceive indexes the fragment list with
         * this count minus one.
         */
        val fragmentCount: Int = (context as ContestNavigationActivity).supportFragmentManager.fragments.size

        override fun onReceive(receiverContext: Context?, intent: Intent?) {

            if (intent != null && intent.extras?.containsKey("DeleteContestWithId") == true) {

                val deletedId = intent.getStringExtra("DeleteContestWithId")

                val fragment = (context as ContestNavigationActivity)
                    .supportFragmentManager.fragments[fragmentCount - 1]
                if (fragment is ContestListFragment) {

                    println("New entry deleted")

                    val id = deletedId ?: ""

                    if (id.isNotEmpty() && fragment.contestAdapter != null) {
                        println("post deleted")

                        // Example: feedCount 3 sets both contestListItem.feedCount and
                        // contestDetail.entries to 2. feedCount 0 gives −1 and leaves the counts
                        // unchanged.
                        val lastFeedCount = (fragment.contestListItem?.feedCount ?: 0) - 1
                        if (lastFeedCount > -1) {
                            fragment.contestListItem?.feedCount = lastFeedCount
                            fragment.contestDetail?.entries = lastFeedCount
                        }

                        val feedItem = fragment.contestAdapter?.items?.singleOrNull { it.id == id }

                        if (feedItem != null) {
                            val position = fragment.contestAdapter?.items?.indexOf(feedItem) ?: -1
                            if (position != -1) {
                                val contestFeedAdapter = fragment.contestAdapter
                                if (contestFeedAdapter != null) {
                                    contestFeedAdapter.items.removeAt(position)
                                    contestFeedAdapter.notifyItemRemoved(position)
                                    // Rows after the removed one shift up, so the range from the
                                    // removal point to the end is rebound. Example: 10 items with
                                    // one removed at 3 leave 9, so the range starts at 3 with size
                                    // 6.
                                    val size = contestFeedAdapter.itemCount - position
                                    contestFeedAdapter.notifyItemRangeChanged(position, size)
                                }
                            }
                        }
                    }
                }
            } else if (intent != null && intent.extras?.containsKey("LikeFeedPosition") == true) {

                val serializable = intent.extras?.getSerializable("LikeFeedPosition")
                // A value of any other type makes resultFeedItem null, and then the branch does
                // nothing.
                val resultFeedItem = if (serializable is ResponseContestItem) {
                    intent.extras?.getSerializable("LikeFeedPosition") as ResponseContestItem
                } else null

                val fragment = (context as ContestNavigationActivity)
                    .supportFragmentManager.fragments[fragmentCount - 1]
                if (fragment is ContestListFragment && resultFeedItem != null) {
                    val feedAdapter = fragment.contestAdapter
                    if (feedAdapter != null) {
                        val matchComment = feedAdapter.items?.singleOrNull { it.id == resultFeedItem.id }

                        if (matchComment != null) {
                            val position = fragment.contestAdapter?.items?.indexOf(matchComment) ?: -1
                            if (position != -1) {
                                fragment.contestAdapter?.items?.removeAt(position)
                                // The received item replaces the old one, so its like fields come
                                // from the sender.
                                fragment.contestAdapter?.items?.add(position, resultFeedItem)
                                fragment.contestAdapter?.notifyItemChanged(position)
                            }
                        }
                    }
                }
            } else if (intent != null && intent.extras?.containsKey("CreateFeedData") == true) {

                val serializable = intent.extras?.getSerializable("CreateFeedData")
                val resultFeedItem = if (serializable is ResponseContestItem) {
                    intent.extras?.getSerializable("CreateFeedData") as ResponseContestItem
                } else null
                // Attaches the logged-in user's name, designation, id and thumb to the new item.
                // organisationName is copied only when it is not empty.
                val loggedUserDetails = (context as ContestNavigationActivity).loggedInUser
                if (loggedUserDetails != null && resultFeedItem != null) {
                    val userModel = UserData().apply {
                        firstName = loggedUserDetails.firstName
                        lastName = loggedUserDetails.lastName
                        designation = loggedUserDetails.designation
                        if (loggedUserDetails.organisationName.isNullOrEmpty().not()) {
                            organisationName = loggedUserDetails.organisationName
                        }
                        id = loggedUserDetails.id
                        profilePictures = ProfilePictures().apply {
                            thumb = loggedUserDetails.profilePictures?.thumb
                        }
                    }
                    resultFeedItem.user = userModel
                }

                // The cast above lets context be used as the activity directly here.
                val fragment = context.supportFragmentManager.fragments[fragmentCount - 1]

                if (fragment is ContestListFragment && resultFeedItem != null) {
                    println("New entry done")
                    // A new entry raises feedCount, entries and myEntries by one each. With
                    // myEntries now above 0, updateEntryButtonVisibility below hides the button
                    // unless multiple entries are allowed.
                    fragment.contestListItem?.feedCount = (fragment.contestListItem?.feedCount ?: 0) + 1
                    fragment.contestDetail?.entries = (fragment.contestDetail?.entries ?: 0) + 1
                    fragment.contestDetail?.myEntries = (fragment.contestDetail?.myEntries ?: 0) + 1
                    val feedAdapter = fragment.contestAdapter

                    if (feedAdapter != null) {
                        // New entries go to the top, and the range change rebinds the rows whose
                        // positions shifted.
                        feedAdapter.items?.add(0, resultFeedItem)
                        feedAdapter.notifyItemInserted(0)
                        feedAdapter.notifyItemChanged(0)
                        feedAdapter.notifyItemRangeChanged(0, feedAdapter.items.size)
                        // When this is the first entry, the empty state gives way to the list.
                        if (fragment.binding?.rvContest?.visibility == View.GONE) {
                            fragment.binding?.rvContest?.visibility = View.VISIBLE
                            fragment.binding?.llNoData?.visibility = View.GONE
                        }
                    }

                    fragment.updateEntryButtonVisibility()
                }
            } else if (intent != null && intent.extras?.containsKey("FeedCommentData") == true) {

                println("New comment added")
                val resultFeedItem = intent.extras?.getSerializable("FeedCommentData") as ResponseContestItem

                val fragment = (context as ContestNavigationActivity)
                    .supportFragmentManager.fragments[fragmentCount - 1]
                if (fragment is ContestListFragment) {
                    val feedAdapter = fragment.contestAdapter
                    if (feedAdapter != null) {
                        val matchComment = feedAdapter.items?.singleOrNull { it.id == resultFeedItem.id }

                        if (matchComment != null) {
                            val position = fragment.contestAdapter?.items?.indexOf(matchComment) ?: -1
                            if (position != -1) {
                                fragment.contestAdapter?.items?.removeAt(position)
                                fragment.contestAdapter?.items?.add(position, resultFeedItem)
                                fragment.contestAdapter?.notifyItemChanged(position)
                            }
                        }
                    }
                }
            } else if (intent != null && intent.extras?.containsKey("CreateResponseContestFeed") == true) {

                // A Comment is turned into a list item by copying its fields, and the logged-in
                // user is attached as in the entry branch.
                val comment = intent.extras?.getSerializable("CreateResponseContestFeed") as Comment

                val resultFeedItem = ResponseContestItem().apply {
                    position = comment.position
                    likes = comment.likes
                    localCreatedAt = comment.localCreatedAt
                    this.comment = comment.comment
                    isDeleted = comment.isDeleted
                    isApproved = comment.isApproved
                    feedId = comment.feedId
                    id = comment.id
                    createdAt = comment.createdAt
                    localCreatedAt = comment.localCreatedAt
                }

                val loggedUserDetails = (context as ContestNavigationActivity).loggedInUser

                if (loggedUserDetails != null) {
                    val userModel = UserData().apply {
                        firstName = loggedUserDetails.firstName
                        lastName = loggedUserDetails.lastName
                        designation = loggedUserDetails.designation
                        id = loggedUserDetails.id
                        if (loggedUserDetails.organisationName.isNullOrEmpty().not()) {
                            organisationName = loggedUserDetails.organisationName
                        }
                        profilePictures = ProfilePictures().apply {
                            thumb = loggedUserDetails.profilePictures?.thumb
                        }
                    }
                    resultFeedItem.user = userModel
                }

                val fragment = context.supportFragmentManager.fragments[fragmentCount - 1]

                if (fragment is ContestListFragment) {
                    println("New response done")
                    fragment.contestListItem?.feedCount = (fragment.contestListItem?.feedCount ?: 0) + 1
                    fragment.contestDetail?.entries = (fragment.contestDetail?.entries ?: 0) + 1
                    // Response contests raise feedCount and entries but not myEntries.
                    val feedAdapter = fragment.feedAdapter
                    if (feedAdapter != null) {
                        feedAdapter.items.add(0, resultFeedItem)
                        feedAdapter.notifyItemInserted(0)
                        feedAdapter.notifyItemChanged(0)
                        feedAdapter.notifyItemRangeChanged(0, feedAdapter.items.size)
                        if (feedAdapter.itemCount == 0) {
                            fragment.binding?.rvContest?.visibility = View.GONE
                            fragment.binding?.llNoData?.visibility = View.VISIBLE
                        } else {
                            fragment.binding?.rvContest?.visibility = View.VISIBLE
                            fragment.binding?.llNoData?.visibility = View.GONE
                        }
                    } else {
                        fragment.responseContests = arrayListOf<ResponseContestItem>()
                        fragment.feedAdapter = ContestTextAdapter(fragment.hostActivity!!, fragment)
                        fragment.binding?.rvContest?.visibility = View.VISIBLE
                        fragment.binding?.llNoData?.visibility = View.GONE
                        fragment.binding?.ivBanner?.visibility = View.VISIBLE
                        val detail = fragment.contestDetail
                        // The banner loads only when the contest detail has a banner. Its URL is
                        // imageBaseUrl + "contest/" + event id + separator + banner.
                        if (detail != null && detail.banner != null) {
                            val glideContext = fragment.appContext!!
                            val bannerUrl = Store.imageBaseUrl + "contest/" + AppEnvironmentConfig.getEventId() +
                                File.separator + fragment.contestDetail?.banner
                            Glide.with(glideContext)
                                .load(bannerUrl)
                                .placeholder(R.drawable.ic_bg_contest_placeholder)
                                .override(400, 400)
                                .into(fragment.binding?.ivBanner!!)
                        }
                        fragment.feedAdapter = ContestTextAdapter(fragment.hostActivity!!, fragment).also {
                            it.items.add(0, resultFeedItem)
                        }
                        fragment.binding?.rvContest?.adapter = fragment.feedAdapter
                        fragment.feedAdapter?.items?.addAll(fragment.responseContests!!)
                    }

                    fragment.updateEntryButtonVisibility()
                }
            }
        }
    }

    /**
     * Moves on from the contest info sheet: navDirections names the action, and the sheet's media
     * action opens the contest's media on the full-screen video page, from the start.
     */
    fun navigateWithPredicate(navDirections: Int) {
        // Any other navDirections value does nothing.
        if (navDirections == R.id.action_contestinfobottomsheet_to_media_fragment) {
            (hostActivity as? ContestNavigationActivity)?.fragmentNavigator?.navigate(
                AppFragmentState.FULL_SCREEN_VIDEO,
                Bundle().apply { putInt("videoDuration", FullVideoFragment.DURATION_DEFAULT) },
                true
            )
        }
    }

    /**
     * Opens LikesBottomSheet for a post with navigateResponse, then sets its arguments to a new
     * bundle carrying isFromResponseContest.
     */
    fun showFilterSheet(
        activity: ContestNavigationActivity,
        postId: String?,
        isFromResponseContest: Boolean,
    ) {

        val sheetFragment = LikesBottomSheet.newInstance(
            postId,
            true,
            navigateResponse
        )
        val bundle = Bundle()
        bundle.putBoolean("isFromResponseContest", isFromResponseContest)
        sheetFragment.arguments = bundle

        val fragmentManager = activity.supportFragmentManager
        sheetFragment.show(fragmentManager, LikesBottomSheet.TAG)
    }

    /**
     * Shows a small popup by the tapped row and flips it upward when the row sits low. It is
     * labelled Delete for the user's own item and Report otherwise.
     */
    fun showDeletePopup(view: View, position: Int, data: ResponseContestItem) {
        val popupWindowDelete = PopupWindow(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        val layout = inflater.inflate(R.layout.comment_delete_popup_layout, null)
        popupWindowDelete.isFocusable = true
        PopupStyler.style(0, popupWindowDelete, true, -2, -2)
        popupWindowDelete.contentView = layout
        val apiVersion = Build.VERSION.SDK_INT
        popupWindowDelete.elevation = 20f
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val y = location[1]
        val displayMetrics = requireActivity().resources.displayMetrics
        val isTablet = requireActivity().resources.getBoolean(R.bool.isTablet)
        // The threshold is a share of screen height: 2.4/3, or 80%, on tablets and 2.2/3, about
        // 73%, on phones. Example: a phone height of 2400 px gives 1760. A 200 px row at y 1600
        // ends at 1800, so the popup opens with offset −150.
        val screenHeight = if (isTablet) {
            (displayMetrics.heightPixels * 2.4 / 3).toInt()
        } else {
            (displayMetrics.heightPixels * 2.2 / 3).toInt()
        }
        val dropOffset = view.height - 20
        if (!popupWindowDelete.isShowing) {
            if (view.height + y > screenHeight) {
                if (isTablet) {
                    popupWindowDelete.showAsDropDown(view, 0, -115)
                } else {
                    popupWindowDelete.showAsDropDown(view, 0, -150)
                }
            } else {
                // Example: a 200 px row gives dropOffset 180, so the offset is 90 − 25 = 65 px.
                popupWindowDelete.showAsDropDown(view, 0, dropOffset / 2 - 25)
            }
        }
        val popupView: View
        // The window view whose layout params change is reached through PopupContentGrandparent on
        // API above 22 and through PopupContentParent otherwise.
        if (apiVersion > 22) {
            popupView = PopupContentGrandparent.of(
                popupWindowDelete,
                "null cannot be cast to non-null type android.view.View"
            ) as View
        } else {
            popupView = PopupContentParent.of(
                popupWindowDelete,
                "null cannot be cast to non-null type android.view.View"
            ) as View
        }
        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val layoutParams = popupView.layoutParams as WindowManager.LayoutParams
        // Must follow showAsDropDown, since the popup's window exists only once shown.
        // FLAG_DIM_BEHIND with dimAmount 0 leaves the screen behind undimmed, and updateViewLayout
        // applies the change.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND or layoutParams.flags
        layoutParams.dimAmount = 0.0f
        wm.updateViewLayout(popupView, layoutParams)
        val deleteText = popupWindowDelete.contentView
            .findViewById(R.id.tvDelete) as TextView
        val deleteImage = popupWindowDelete.contentView
            .findViewById(R.id.ivDelete) as ImageView
        val delete =
            popupWindowDelete.contentView.findViewById(R.id.clDeleteCommentParent) as ConstraintLayout
        deleteText.movementMethod = ScrollingMovementMethod()
        // With no logged-in user, the label and icon stay as the layout defines them.
        if ((activity as ContestNavigationActivity).loggedInUser != null) {
            val loggedUser = (activity as ContestNavigationActivity).loggedInUser
            // Ids are compared ignoring case, and a missing user id on either side counts as not
            // equal unless both are null.
            if ((loggedUser?.id).equals(data.user?.id, true)) {
                deleteText.text = getString(R.string.DELETE)
                deleteImage.setImageResource(R.drawable.ic_delete)
            } else {
                deleteText.text = getString(R.string.REPORT)
                deleteImage.setImageResource(R.drawable.ic_report)
            }
        }
        // Taps on the text are forwarded to the container, so both share one handler.
        deleteText.setOnClickListener { delete.performClick() }

        // PopupActionListener gets the popup, the label, this fragment, the item and its position
        // to act on the choice.
        delete.setOnClickListener(PopupActionListener(popupWindowDelete, deleteText, this, data, position))
    }

    /**
     * Logs a "contest action" event in AMPLITUDE mode. The JSON body holds the action, contest id
     * and name, and a fixed contest type "entry". The Bundle is sent empty.
     */
    fun sendAnalyticsEvent(action: String, contestId: String?, contestName: String) {
        val bundle = Bundle()
        val body = JSONObject()
        body.put("action", action)
        body.put("contest id", contestId)
        body.put("contest name", contestName)
        body.put("contest type", "entry")
        AnalyticsTracker(11).logEvent(
            requireActivity(),
            AnalyticsModeEnum.AMPLITUDE.toString(),
            "contest action", ContestListFragment::class.java.simpleName,
            bundle,
            body
        )
    }

}
