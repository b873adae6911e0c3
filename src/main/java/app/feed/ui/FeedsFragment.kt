/*
 * Shows a paged, searchable, tag-filtered list of feed posts, with a sponsor banner and a
 * create-post entry, and keeps the list in step with changes made on other screens. onCreateView
 * resets the flags and inflates the binding. onViewCreated then wires listeners, observers, the
 * broadcast receiver and EventBus, and loads the first page, from the network through loadFeeds
 * or, when offline, from the local store. Paging, search and filter state lives in mutable fields
 * (currentPage, searchText, selectedTags, sortText, feedAdapter, feedsItems) that the callbacks
 * reset before reloading and that onDestroyView clears. FeedActionReceiver and
 * onFeedsDetailChangeEvent patch single rows of the adapter when posts are created, deleted, liked
 * or commented on elsewhere.
 */
package app.feed.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.FeedAdapter
import app.adapters.TagsAdapter
import app.binding.EventFeedsFragLayoutBinding
import app.callbacks.FeedFragmentCallbacks
import app.callbacks.NestedScrollCallback
import app.util2.CommonUtils
import app.feedobservers.FeedsObserver
import app.feedobservers.OfflineFeedsObserver
import app.fragments.FilterBottomSheetFragment
import app.fragments.LikesBottomSheet
import app.lounge2.PendingAction
import app.lounge2.RefreshListener
import app.mapping.FeedRepository
import app.mapping.FeedsErrorMapper
import app.mapping.FeedsResponseMapper
import app.mapping.OfflineFeedsErrorMapper
import app.mapping.OfflineFeedsMapper
import app.model.FeatureFlag
import app.navigation.ModuleNameProvider
import app.onboarding.PopupActionListener
import app.session2.PlaceholderClickListener
import app.sponsor.SponsorAdsScheduler
import theme.ThemeColors
import app.util.AppUtils
import app.util.EntityHoverHandler
import app.util.SessionPrefs
import chat.conversation.ResponseObserver
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.Tags
import com.torritra.models.login.LoginResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.HoverRequest
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import java.util.ArrayList
import java.util.Timer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.ScrollStopTouchListener
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import app.util.RoundedDrawableFactory
import app.util.PopupContentGrandparent
import app.util.PopupContentParent
import app.util.PopupLayoutUpdater
import app.util.PopupStyler

/**
 * Implements the filter sheet callbacks and the adapter's action listener, so the filter sheet and
 * each feed row call back into this fragment directly.
 */
class FeedsFragment : BaseFeedFragment(), FeedFragmentCallbacks,
    FilterBottomSheetFragment.FilterListUpdater,
    FilterBottomSheetFragment.FilterSelectionCallback,
    FilterBottomSheetFragment.FilterResetCallback,
    FilterBottomSheetFragment.FilterClearCallback,
    FeedAdapter.FeedActionListener {

    /**
     * Asks for a hover card only when the mention carries a non-empty cId. An enabled mention
     * sends a HoverRequest of c and cId through groupChatViewModel, whose entityHoverLiveData is
     * observed in onViewCreated. A disabled one shows the not-accessible dialog with c, or with an
     * empty name when c is null. A mention without a cId does nothing.
     */
    override fun onMentionClick(contact: MentionTextView.MentionInfo) {
        if (!contact.response?.meta?.cId.isNullOrEmpty()) {
            if (!contact.disabled) {
                val hoverRequest = HoverRequest(
                    contact.response?.meta?.c,
                    contact.response?.meta?.cId
                )
                val requestPayload = Payload(hoverRequest)
                val requestBody = Request(requestPayload)

                groupChatViewModel.loadEntityHover(requestBody, contact)
            } else {
                EntityHoverHandler.showNotAccessibleDialog(requireActivity(), contact.response?.meta?.c ?: "", null)
            }

        }
    }

    /**
     * Requests one page of 10 feeds for currentPage, so callers set currentPage before calling.
     * The feature filter is sent only when the first selected tag is not "ALL"; a null or empty
     * list sends none. A non-empty sortText must hold an integer string, since toInt throws
     * otherwise. isClear is passed on to FeedsObserver unchanged.
     */
    fun loadFeeds(searchText: String, selectedTags: ArrayList<String>?, isClear: Boolean) {
        val requestClass = FeedRequest()
        requestClass.currentPage = currentPage
        requestClass.input = searchText
        requestClass.limit = 10
        if (selectedTags?.isNotEmpty() == true && selectedTags[0] != "ALL"){
            requestClass.feature = selectedTags
        }

        if (sortText.isNotEmpty()){
            requestClass.sorting = sortText.toInt()
        }
        val requestPayload = Payload(requestClass)
        val requestBody = Request(requestPayload)

        val viewModel = feedViewModel
        CommonUtils.isNetworkConnected(requireContext())
        val repository = viewModel.feedRepository
        // The Loading state is emitted first, then the mapped response. A failed call is turned by
        // FeedsErrorMapper into a result value, so the observer gets an item rather than an error.
        // The call runs on the IO scheduler and results arrive on the main thread; the
        // subscription is kept in viewModel.disposables.
        viewModel.disposables.add(
            repository.apiService.getFeedsList(requestBody).toObservable().map(FeedsResponseMapper).onErrorReturn(FeedsErrorMapper)
                .startWith(FeedRepository.FeedsResult.Loading).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedsObserver(viewModel, isClear))
        )
    }


    /**
     * Sends a like or unlike for one post. While isLikeInProgress is set, further calls return at
     * once, so a double tap sends one request.
     */
    fun likeFeed(item: FeedsItem) {
        if (isLikeInProgress)
            return
        else isLikeInProgress = true

            val feedsItem = FeedsItem()
            feedsItem.position = item.position

        val context = requireContext()
        // Creates the shared SessionPrefs on first use, backed by a private preferences file whose
        // name joins the app name and Store.eventType. The same block runs in onViewCreated, so
        // either path can come first.
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.preferences = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType,
                Context.MODE_PRIVATE
            )
        }
        // Saves the tapped row's position under itemPosition, or 0 when the item has none.
        SessionPrefs.instance?.putInt("itemPosition", item.position ?: 0)

        val requestClass = FeedRequest()
        requestClass.feedId = item.id
        // Toggles the like: a liked post sends "NO", and a post whose isLiked is false or null
        // sends "YES".
        if (item.isLiked == true) {
            requestClass.like = "NO"
        } else {
            requestClass.like = "YES"
        }
        val requestPayload = Payload(requestClass)
        val requestBody = Request(requestPayload)

        val viewModel = feedViewModel
        CommonUtils.isNetworkConnected(requireContext())
        viewModel.fetchVotes(requestBody)

        // The like observer is attached once per view, because isLikeObserverAdded is reset in
        // onCreateView. It therefore keeps the FeedsItem from the first call in that view's
        // lifetime.
        if (!isLikeObserverAdded) {
            isLikeObserverAdded = true
            feedViewModel.feedLikeResponse.observe(requireActivity(), FeedLikeObserver(this, item, 0))
        }
    }

    /**
     * Runs when the tag list arrives. It refills the tags adapter and marks every tag's
     * featureValue as selected. It then resets paging, drops the adapter and the loaded items, and
     * reloads page 1 with the current search text.
     */
    override fun onTagsLoaded(tagsList: ArrayList<Tags>) {
        selectedTags.clear()
        // The tag row stays hidden even after the adapter is refilled below.
        fragmentLayoutBinding.rvFeedTags.visibility = View.GONE
        tagsAdapter?.run {
            tags.clear()
            tags.addAll(tagsList)
            notifyDataSetChanged()
        }

        if (tagsList.isNotEmpty() && tagsList.size > 0) {
            for (i in tagsList.indices) {
                selectedTags.add(tagsList[i].featureValue)
            }
        }
        currentPage = 1
        feedAdapter = null
        feedsItems?.clear()
        loadFeeds(searchText, selectedTags, false)

        // With any tags, the filter badge is shown on a rounded background in the theme's primary
        // color and reads "1" whatever the tag count. With no tags it is hidden.
        if (tagsList.size > 0) {
            fragmentLayoutBinding.searchLayout.llFilterCount.visibility = View.VISIBLE
            fragmentLayoutBinding.searchLayout.llFilterCount.background =
                RoundedDrawableFactory.createRoundedDrawable(
                    ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_COLOR)),
                    resources.getDimension(R.dimen._500sdp), 0,
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_20_black
                    ), 1
                )
            fragmentLayoutBinding.searchLayout.tvFilterCount.text = "1"
        } else {
            fragmentLayoutBinding.searchLayout.llFilterCount.visibility = View.GONE
        }
    }

    override fun onSelectionsChanged(categorySelectedList: ArrayList<String>) {
    }

    override fun updateSelections(tagSelectedList: ArrayList<String>) {

    }

    /**
     * Only an applied filter triggers a reload: page 1, adapter and items dropped, sort cleared,
     * and an empty tag list so no feature filter is sent. A call with isFilterApplied false does
     * nothing here.
     */
    override fun onRefreshRequested(isFilterApplied: Boolean) {
        if (isFilterApplied) {
            currentPage = 1
            feedAdapter = null
            feedsItems?.clear()
            sortText = ""
            loadFeeds(searchText, ArrayList(), false)
        }
    }

    override fun onClear() {
    }

    /**
     * Opens the likes sheet for the post, hosted by whichever of the two known activity types
     * holds this fragment. Under any other activity nothing is shown.
     */
    fun showFeedDetail(item: FeedsItem) {
        val likesBottomSheet = LikesBottomSheet.newInstance(item.id, false, navigateCallResponse)
        if (activityContext is MainActivity) {
            likesBottomSheet.show(
                (activityContext as MainActivity).supportFragmentManager,
                LikesBottomSheet.TAG
            )
        } else if (activityContext is ViewAllNavigationActivity) {
            likesBottomSheet.show(
                (activityContext as ViewAllNavigationActivity).supportFragmentManager,
                LikesBottomSheet.TAG
            )
        }

    }

    /**
     * Builds a focusable delete-or-report popup anchored to v. Its tap area is handed to
     * PopupActionListener together with the item and its position.
     */
    fun showCommentMenu(v: View, position: Int, item: FeedsItem) {
        val window = PopupWindow(context)
        val mInflater =
            LayoutInflater.from(context)
        val mLinearLayout: View =
            mInflater.inflate(
                R.layout.comment_delete_popup_layout,
                null
            )
        window.isFocusable = true
        PopupStyler.style(0, window, true, -2, -2)
        window.contentView = mLinearLayout

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.elevation = 20F
        }


        // getLocationInWindow gives the anchor's top edge within the window in ints[1]. That value
        // is compared with a threshold derived from the screen height to decide whether the popup
        // opens upward or downward.
        val ints = IntArray(2)
        v.getLocationInWindow(ints)
        val posY = ints[1]
        val displayMetrics =
            requireActivity().resources.displayMetrics
        val isTab = requireActivity().resources.getBoolean(R.bool.isTablet)
        // Worked example on a phone with a screen height of 2000 px: height is 4400 and
        // heightOffset is 1466. An anchor at y 1400 that is 100 px tall gives 1500 > 1466, so the
        // popup is shifted 150 px up (115 px on tablets). An anchor at y 300 drops down by centerY
        // - 25, which for a 60 px anchor is (60 - 20) / 2 - 25 = -5.
        val height = if (isTab) displayMetrics.heightPixels * 2.4 else displayMetrics.heightPixels * 2.2
        val heightOffset = (height / 3).toInt()
        val centerY = (v.height - 20)/2

        // A newly built PopupWindow is not showing yet, so this shows it on every call.
        if (!window.isShowing) {
            if ((posY + v.height) > heightOffset) {
                if(isTab) window.showAsDropDown(v, 0, -115)
                else window.showAsDropDown(v, 0, -150)
            } else {
                window.showAsDropDown(v, 0, centerY-25)
            }
        }

        val container: View
        // The popup's window container is reached through the content's grandparent above API 22
        // and through its parent otherwise. Its layout params are the popup window's WindowManager
        // params.
        if (Build.VERSION.SDK_INT > 22) {
            container = PopupContentGrandparent.of(
                window,
                "null cannot be cast to non-null type android.view.View"
            ) as View
        } else {
            container = PopupContentParent.of(
                window,
                "null cannot be cast to non-null type android.view.View"
            ) as View
        }

        // Remove the dimmed background behind the popup
        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val p = container.layoutParams as WindowManager.LayoutParams
        // The dim flag is switched on with a zero amount, so the window carries the dim layer but
        // draws no shade.
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        p.dimAmount = 0.0f

        // The edited params are handed to PopupLayoutUpdater together with the window manager and
        // container, and its result is used as the label view. The icon and the tap area are
        // looked up in the content view directly.
        val tvDelete = PopupLayoutUpdater.updateAndFind(wm, container, p, window, R.id.tvDelete) as TextView
        val ivDelete = window.contentView.findViewById<ImageView>(R.id.ivDelete)
        val clDeleteCommentParent =
            window.contentView.findViewById<ConstraintLayout>(R.id.clDeleteCommentParent)
        tvDelete.movementMethod = ScrollingMovementMethod()

        // The label reads DELETE with a delete icon when the logged-in id matches the post
        // author's id, ignoring case, and REPORT otherwise. With no stored login, the inflated
        // layout's text and icon stay as they are.
        if (loginResponse != null) {
            if (loginResponse!!.id.equals(item.userId?.id, true)) {
                tvDelete.text = getString(R.string.DELETE)
                ivDelete.setImageResource(R.drawable.ic_delete)
            } else {
                tvDelete.text = getString(R.string.REPORT)
                ivDelete.setImageResource(R.drawable.ic_report)
            }
        }
        clDeleteCommentParent.setOnClickListener(
            PopupActionListener(
                window,
                tvDelete,
                this,
                item,
                position
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }

    }

    /**
     * Runs each time the view is recreated. It resets the flags that gate the like observer,
     * paging and the first load, and makes a new refresh timer before onViewCreated and onResume
     * use it. The binding is inflated without a parent and not attached; the returned root is what
     * the fragment shows.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activityContext = activity
        refreshTimer = Timer()
        isLikeObserverAdded = false
        isPageLoading = false
        isViewReady = false
        isFirstLoad = true

        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.event_feeds_frag_layout,
            null,
            false
        )
        return fragmentLayoutBinding.root

    }


    override fun onDestroy() {
        super.onDestroy()
        // EventBus registration happens in onViewCreated but is undone only here. The isRegistered
        // check there keeps a recreated view from registering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observers were registered with the activity as lifecycle owner, so they would stay
        // active after the view is gone. Removing them stops callbacks into a dropped binding and
        // keeps the next onViewCreated from adding duplicates.
        if (feedActionReceiver != null) activity?.unregisterReceiver(feedActionReceiver)
        groupChatViewModel.entityHoverLiveData.removeObservers(requireActivity())
        navigationViewModel.response.removeObservers(requireActivity())

        feedViewModel.run {
            feedsList.removeObservers(requireActivity())
            feedUnlikeResponse.removeObservers(requireActivity())
            voteResponse.removeObservers(requireActivity())
            feedResponse.removeObservers(requireActivity())
            feedLikeResponse.removeObservers(requireActivity())
            usersResponse.removeObservers(requireActivity())
            error.removeObservers(requireActivity())
        }


        // Paging, search, tag and sort state go back to their start values, so a recreated view
        // loads page 1 unfiltered.
        currentPage = 1
        searchText = ""
        selectedTags = ArrayList()
        feedAdapter = null
        feedsItems = null
        sortText = ""
    }

    override fun onPause() {
        super.onPause()
        // Cancelling and nulling the timer stops the sponsor banner while paused, and the null
        // tells onResume to start a fresh one.
        refreshTimer?.cancel()
        refreshTimer = null
    }

    override fun onResume() {

        // When the create-post header is shown, its profile picture is reloaded from the stored
        // thumbnail under Store.imagePath + "profile/". It falls back to an initials placeholder
        // built from the stored first name.
        if (fragmentLayoutBinding.clCreatePost.visibility == View.VISIBLE) {
            val profileThumb = SessionPrefs.getInstance(requireContext())
                ?.getString("LoggedInUserProfileThumb", "") ?: ""
            val firstName = SessionPrefs.getInstance(requireContext())
                ?.getString("LoggedInUserFirstName", "") ?: ""
            val ph = AppUtils.getInitialsPlaceholderUrl(firstName)
            val url: String = Store.imagePath + "profile/" + profileThumb

            AppUtils.loadImage(
                requireContext(),
                fragmentLayoutBinding.feedHeader.profilePic,
                null,
                url,
                ph
            )
        }

        // This branch runs only after onPause has nulled the timer. On the first resume the timer
        // made in onCreateView is still set, so the banner started in onViewCreated is not started
        // twice. Old state-call observers are removed before the scheduler starts again.
        if (refreshTimer == null) {
            val timer = Timer()
            refreshTimer = timer
            stateCallViewModel.stateCallResponse.removeObservers(requireActivity())
            SponsorAdsScheduler().startSponsorAds(
                requireActivity(),
                stateCallViewModel,
                requireActivity(),
                requireContext(),
                "EVENT_FEED",
                fragmentLayoutBinding.qualaRioBanner.viewpagersponsoredBanner,
                timer
            )
        }

        super.onResume()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        feedsLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)


        // feedCount is the number of fragments in the host's manager at this moment. The receiver
        // later reads the fragment at feedCount - 1, the last one present now, expecting it to be
        // this fragment.
        var feedCount = 0
        if (activityContext is MainActivity) {
            feedCount = (activityContext as MainActivity).supportFragmentManager.fragments.size
        } else if (activityContext is ViewAllNavigationActivity) {
            feedCount = (activityContext as ViewAllNavigationActivity).supportFragmentManager.fragments.size
        }
        feedActionReceiver = FeedActionReceiver(requireActivity(), feedCount)
        // Senders must use feedActionName as the action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(feedActionReceiver, IntentFilter(feedActionName), Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity?.registerReceiver(feedActionReceiver, IntentFilter(feedActionName))
        }

        // Reuses the timer made in onCreateView, or creates and stores one if it is missing, so
        // onPause cancels the same timer the banner runs on.
        SponsorAdsScheduler().startSponsorAds(
            requireActivity(),
            stateCallViewModel,
            requireActivity(),
            requireContext(),
            "EVENT_FEED",
            fragmentLayoutBinding.qualaRioBanner.viewpagersponsoredBanner,
            refreshTimer ?: Timer().also { refreshTimer = it }
        )
        if (requireActivity() is ModuleNameProvider) {
            fragmentLayoutBinding.headerLayout.tvHeaderTitle.text =
                (requireActivity() as ModuleNameProvider).getModuleName(
                    "EVENT_FEED"
                )
        }

        navigationViewModel.fetchTags()
        navigationViewModel.response.observe(requireActivity(), NavigateObserver(this, 1))

        fragmentLayoutBinding.searchLayout.etSearch.setOnClickListener(
            PlaceholderClickListener.FEEDS_LISTENER
        )

        fragmentLayoutBinding.searchLayout.ivFilter.setOnClickListener(
            FeedActionClickListener(this,0)
        )

        // The search box background is tinted with the theme's primary color for the three
        // drawable kinds handled. Any other background is left unchanged.
        val background = fragmentLayoutBinding.searchLayout.etSearch.background
        val color = ThemeColors.getColor(requireActivity(), requireActivity().getString(R.string.PRIMARY_COLOR))
        if (background is ShapeDrawable) {

            background.paint.color = color
        } else if (background is GradientDrawable) {
            background.setColor(color)
        } else if (background is ColorDrawable) {
            background.color = color
        }


        val categoryLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        tagsAdapter = TagsAdapter(requireActivity(), ArrayList(), true, this, false, false, false, "")
        fragmentLayoutBinding.rvFeedTags.layoutManager = categoryLayoutManager
        fragmentLayoutBinding.rvFeedTags.adapter = tagsAdapter


        groupChatViewModel.entityHoverLiveData.observe(requireActivity(), NavigateObserver(this, 0))

        // Only the feedResponse observer depends on isAdded; the error observer is attached either
        // way.
        if (isAdded)
            feedViewModel.feedResponse.observe(requireActivity(), ResponseObserver(this))
        feedViewModel.error.observe(requireActivity(), FeedListObserver(this, 1))
        fragmentLayoutBinding.feedsList.layoutManager = feedsLayoutManager
        fragmentLayoutBinding.feedsList.addItemDecoration(
            DividerItemDecoration(
                requireActivity(),
                LinearLayoutManager.VERTICAL
            ).apply {
                setDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.recyclerview_item_drawable_space)!!)
            }
        )
        fragmentLayoutBinding.feedsList.setDemoLayoutReference(R.layout.shimar_feed)


        fragmentLayoutBinding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.appColor))
        fragmentLayoutBinding.swipeRefreshLayout.setOnRefreshListener(
            RefreshListener(this)
        )


        fragmentLayoutBinding.feedsList.addOnScrollListener(FeedScrollListener(this))

        val context = requireActivity()
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.preferences = context.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.eventType,
                Context.MODE_PRIVATE
            )
        }
        // Reads the saved login as JSON. When nothing is stored, Gson parses the empty string to
        // null, so loginResponse stays null and showCommentMenu leaves its label unchanged.
        loginResponse = Gson().fromJson(
            SessionPrefs.instance?.getString(
                "LoggedInUserData",
                ""
            ), LoginResponse::class.java
        )

        fragmentLayoutBinding.searchLayout.etSearch.addTextChangedListener(
            SearchTextWatcher(this)
            )

        // Online, the first page comes from loadFeeds. Offline, stored feeds are read on the IO
        // thread, mapped, and passed to OfflineFeedsObserver after a leading Loading state.
        // feedsList is observed only in this offline branch.
        if (CommonUtils.isNetworkConnected(requireContext()))
            loadFeeds(searchText, selectedTags, false)
        else {
            // Offline: load the locally stored feeds
            val viewModel = feedViewModel
            val offlineFeeds = viewModel.feedRepository.localSource.getOfflineFeeds().toObservable()
            val mappedFeeds = offlineFeeds.map(OfflineFeedsMapper)
            viewModel.disposables.add(
                mappedFeeds.onErrorReturn(OfflineFeedsErrorMapper).startWith(FeedRepository.OfflineFeedsState.Loading)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OfflineFeedsObserver(viewModel, 0))
            )
            feedViewModel.feedsList.observe(requireActivity(), FeedListObserver(this, 0))
        }

        fragmentLayoutBinding.clCreatePost.setOnClickListener(
            FeedActionClickListener(this,1)
        )


        // While the list is scrolling, a FeatureFlag with enabled false is posted on EventBus, and
        // one with enabled true is posted when it stops. Every FeatureFlag subscriber receives
        // both.
        fragmentLayoutBinding.feedsList.setOnTouchListener(ScrollStopTouchListener(fragmentLayoutBinding.feedsList, object : NestedScrollCallback {
            override fun onScrollStateChanged(isScrolling: Boolean) {
                if (isScrolling) {
                    println("Scroll state scrolling")
                    val f = FeatureFlag()
                    f.enabled = false
                    EventBus.getDefault().post(f)
                } else {
                    println("Scroll state idel")
                    val f = FeatureFlag()
                    f.enabled = true
                    EventBus.getDefault().post(f)
                }
            }
        }))
    }




    /**
     * Holds the loaded posts. It is cleared before reloads and nulled in onDestroyView.
     * onFeedsDetailChangeEvent searches this list rather than the adapter's.
     */
    @JvmField
    var feedsItems: ArrayList<FeedsItem>? = null

    @JvmField
    var loginResponse: LoginResponse? = null

    /**
     * Registered in onViewCreated and unregistered in onDestroyView when set.
     */
    var feedActionReceiver: FeedActionReceiver? = null

    lateinit var fragmentLayoutBinding: EventFeedsFragLayoutBinding

    /** The same binding, for the merged response observer that reads it through this call. */
    @JvmName("fragmentLayoutBindingOf")
    fun getFragmentLayoutBinding(): EventFeedsFragLayoutBinding = fragmentLayoutBinding

    /**
     * Each view model is created lazily on first access and scoped to this fragment.
     */
    val feedViewModel: FeedViewModel by viewModels()
    val navigationViewModel: NavigationCallViewModel by viewModels()
    val stateCallViewModel: StateCallViewModel by viewModels()
    val groupChatViewModel: GroupChatViewModel by viewModels()

    var tagsAdapter: TagsAdapter? = null
    @JvmField
    var isLoading = false
    var isRefreshing = false
    var feedsLayoutManager: LinearLayoutManager? = null
    var lastLoadedPage = 0
    @JvmField
    var feedAdapter: FeedAdapter? = null
    var isViewReady = false
    var itemCount = 0
    var firstVisible = 0
    var lastVisible = 0
    /**
     * Set by likeFeed to block repeat like requests.
     */
    @JvmField
    var isLikeInProgress = false
    var refreshTimer: Timer? = null
    var activityContext: Context? = null
    @JvmField
    var navigateCallResponse: NavigateCallResponse? = null
    /**
     * Guards likeFeed so the like observer is attached only once per view.
     */
    var isLikeObserverAdded = false
    var isPageLoading = false
    @JvmField
    var isFirstLoad = true
    @JvmField
    var currentPage = 1
    /** The page count the last feed response gave, and whether pages beyond currentPage remain. */
    var totalPages = 0
    var hasMoreFeeds = true
    @JvmField
    var selectedTags = ArrayList<String>()
    @JvmField
    var searchText = ""
    @JvmField
    var sortText = ""
    @JvmField
    var lastActionTime = 0L

    var handler = Handler()
    @JvmField
    var refreshDelay: Long = 1000
    val feedActionName = "com.example.ACTION_SOMETHING"
    val refreshRunnable: Runnable = PendingAction(this)

    /**
     * Checks the intent's extras in a fixed order: DeleteFeedPosition, then ModeratorDataFeed,
     * then LikeFeedPosition, then FeedCommentData. An intent with none of these keys, or with no
     * extras, is ignored. The target fragment is found by index in the host's fragment list and
     * changed only if it is a FeedsFragment. Hosts other than the two known activity types get no
     * list change.
     */
    class FeedActionReceiver(private val activity: Activity, private val fragmentCount: Int) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.extras != null && intent.extras!!.containsKey("DeleteFeedPosition")) {
                // getIntExtra falls back to 0 when the value is not an int.
                val deletePosition = intent.getIntExtra("DeleteFeedPosition", 0)
                if (activity is MainActivity) {
                    val fragment = activity.supportFragmentManager.fragments[fragmentCount - 1]
                    if (fragment is FeedsFragment) {
                        fragment.removeFeedAt(deletePosition)
                    }
                } else if (activity is ViewAllNavigationActivity) {
                    val fragment = activity.supportFragmentManager.fragments[fragmentCount - 1]
                    if (fragment is FeedsFragment) {
                        fragment.removeFeedAt(deletePosition)
                    }
                }
                // A FeedMessage, if present, is shown as a snackbar after the row is removed.
                if (intent.extras != null && intent.extras!!.containsKey("FeedMessage")) {
                    AppUtils.showSnackbar(activity, intent.extras?.getString("FeedMessage").toString(), null)
                }

            } else if (intent?.extras != null && intent.extras!!.containsKey("ModeratorDataFeed")) {
                // A true flag only shows the moderator message, when present, and leaves the list
                // alone. A false flag inserts the CreateFeedData post.
                if (intent.extras?.getBoolean("ModeratorDataFeed") == true) {
                    val moderatorMessage = intent.extras?.getString("ModeratorMessage")
                    if (moderatorMessage != null)
                        AppUtils.showSnackbar(activity, moderatorMessage, null)
                } else {

                    val createdFeed = intent.extras?.getSerializable("CreateFeedData")

                    if (activity is MainActivity) {
                        val fragment = activity.supportFragmentManager.fragments[fragmentCount - 1]
                        if (fragment is FeedsFragment) {
                            if (fragment.feedAdapter != null) {
                                // The new post goes in at index 1, so whatever is at index 0 stays
                                // first. An empty list gets it at index 0.
                                fragment.feedAdapter?.items?.let { it.add(minOf(1, it.size), createdFeed as FeedsItem) }
                                fragment.feedAdapter?.notifyDataSetChanged()
                            } else {
                                // With no adapter yet, the empty-state views are hidden. A new
                                // adapter is built with the new post as its only item at index 0
                                // and attached to the list.
                                fragment.fragmentLayoutBinding.llNoData.visibility = View.GONE
                                fragment.fragmentLayoutBinding.tvNoData.visibility = View.GONE
                                fragment.fragmentLayoutBinding.feedsList.visibility = View.VISIBLE
                                val newAdapter = fragment.activity?.let {
                                    FeedAdapter(
                                        fragment,
                                        it,
                                        activity,
                                        fragment.navigateCallResponse,
                                        fragment
                                    )
                                }
                                fragment.feedAdapter = newAdapter
                                newAdapter?.items?.add(0, createdFeed as FeedsItem)
                                fragment.fragmentLayoutBinding.feedsList.adapter = fragment.feedAdapter
                            }
                        }
                    } else if (activity is ViewAllNavigationActivity) {
                        // Same insertion as the MainActivity branch, against the
                        // ViewAllNavigationActivity's fragment list.
                        val fragment = activity.supportFragmentManager.fragments[fragmentCount - 1]
                        if (fragment is FeedsFragment) {
                            if (fragment.feedAdapter != null) {
                                fragment.feedAdapter?.items?.let { it.add(minOf(1, it.size), createdFeed as FeedsItem) }
                                fragment.feedAdapter?.notifyDataSetChanged()
                            } else {
                                fragment.fragmentLayoutBinding.llNoData.visibility = View.GONE
                                fragment.fragmentLayoutBinding.tvNoData.visibility = View.GONE
                                fragment.fragmentLayoutBinding.feedsList.visibility = View.VISIBLE
                                val newAdapter = fragment.activity?.let {
                                    FeedAdapter(
                                        fragment,
                                        it,
                                        activity,
                                        fragment.navigateCallResponse,
                                        fragment
                                    )
                                }
                                fragment.feedAdapter = newAdapter
                                newAdapter?.items?.add(0, createdFeed as FeedsItem)
                                fragment.fragmentLayoutBinding.feedsList.adapter = fragment.feedAdapter
                            }
                        }
                    }

                    if (intent.extras != null && intent.extras!!.containsKey("FeedMessage")) {
                        AppUtils.showSnackbar(
                            activity,
                            intent.extras?.getString("FeedMessage").toString(),
                            null
                        )
                    }
                }
            } else if (intent?.extras != null && intent.extras!!.containsKey("LikeFeedPosition")) {
                // The updated post's own position field picks the row to replace. A missing
                // position gives -1 and skips the update, as does an empty adapter list.
                val feedsItem = intent.extras?.getSerializable("LikeFeedPosition") as FeedsItem
                if (activity is MainActivity) {
                    // Here the fragment index is checked against the list size first, giving null
                    // and no update when it is out of range.
                    val fragment = if ((fragmentCount - 1) < activity.supportFragmentManager.fragments.size)
                        activity.supportFragmentManager.fragments[fragmentCount - 1] else null
                    val itemPosition = feedsItem.position ?: -1
                    if (fragment is FeedsFragment && itemPosition > -1) {
                        if (fragment.feedAdapter?.items?.isNotEmpty() == true) {
                            fragment.feedAdapter?.run {
                                items?.set(itemPosition, feedsItem)
                                fragment.feedAdapter?.notifyItemChanged(itemPosition)
                            }
                        }
                    }
                } else if (activity is ViewAllNavigationActivity) {
                    val fragment = activity.supportFragmentManager.fragments[fragmentCount - 1]
                    val itemPosition = feedsItem.position ?: -1
                    if (fragment is FeedsFragment && itemPosition > -1) {
                        if (fragment.feedAdapter?.items?.isNotEmpty() == true) {
                            fragment.feedAdapter?.run {
                                items?.set(itemPosition, feedsItem)
                                fragment.feedAdapter?.notifyItemChanged(itemPosition)
                            }
                        }
                    }
                }


            } else if (intent?.extras != null && intent.extras!!.containsKey("FeedCommentData")) {
                // Uses the same lookup as likes. After the row is replaced, every row from it
                // through the list size is also marked changed.
                val feedsItem = intent.extras?.getSerializable("FeedCommentData") as FeedsItem

                if (activity is MainActivity) {
                    val fragment = activity.supportFragmentManager.fragments[fragmentCount - 1]
                    val itemPosition = feedsItem.position ?: -1
                    if (fragment is FeedsFragment && itemPosition > -1) {
                        if (fragment.feedAdapter?.items?.isNotEmpty() == true) {
                            fragment.feedAdapter?.items?.set(itemPosition, feedsItem)
                            fragment.feedAdapter?.notifyItemChanged(itemPosition)
                            fragment.feedAdapter?.run {
                                notifyItemRangeChanged(itemPosition, items?.size ?: 0)
                            }
                        }
                    }
                } else if (activity is ViewAllNavigationActivity) {
                    val fragment = activity.supportFragmentManager.fragments[fragmentCount - 1]
                    val itemPosition = feedsItem.position ?: -1
                    if (fragment is FeedsFragment && itemPosition > -1) {
                        if (fragment.feedAdapter?.items?.isNotEmpty() == true) {
                            fragment.feedAdapter?.items?.set(itemPosition, feedsItem)
                            fragment.feedAdapter?.notifyItemChanged(itemPosition)
                            fragment.feedAdapter?.run {
                                notifyItemRangeChanged(itemPosition, items?.size ?: 0)
                            }
                        }
                    }
                }


            }
        }
    }

    /**
     * Removes the row and notifies the removal. Inside run, itemCount resolves to the adapter's
     * count, because run's receiver is nearer than the fragment's own itemCount field. For
     * example, removing index 2 from 5 rows leaves 4, so the range starts at 2 with a count of 4.
     */
    fun removeFeedAt(position: Int) {
        feedAdapter?.run {
            items.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, itemCount)
        }
    }


    /**
     * Receives FeedsItem events on the main thread while registered, from onViewCreated until
     * onDestroy. The post is found by id, ignoring case, in feedsItems, and that index is used to
     * replace the row in the adapter's list, so both lists must share the same order. With no
     * adapter, no feedsItems or no match, the position is -1 and nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedsDetailChangeEvent(feedsItem: FeedsItem) {
        val position = feedAdapter?.run {
            feedsItems?.indexOfFirst {
                feedsItem.id.equals(it.id, true)
            }
        } ?: -1

        if (position != -1) {
            feedAdapter?.items?.set(position, feedsItem)
            feedAdapter?.notifyItemChanged(position)
        }
    }

    override fun y() {}

    companion object {
        const val INITIAL_STATE = 0
        const val ZERO_INDEX = 0
        const val DEFAULT_VALUE = 0
    }
}
