/*
 * Shows a paged leaderboard: a podium for the top three users, a card for the signed-in user, a
 * list for the rest, and a rotating sponsor banner above them. onViewCreated resets the paging
 * fields and calls fetchLeaderboard, which requests a page of 10 users through
 * LeaderBoardViewModel. The fragment observes the view model's response once per view and sends
 * each result to onLeaderboardResponse, which fills the podium, the current-user card and the
 * adapter, then calls updateVisibility. currentPage, totalPages and hasMorePages drive paging, and
 * userIds keeps the podium and current-user ids in slot order for onClick. The timer is made in
 * onCreateView, cancelled in onPause and made again in onResume so the banner can keep scheduling.
 */
package app.lounge2

import app.adapters.LeaderboardAdapter
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.LeaderboardFragBinding
import app.callbacks.NestedScrollCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import com.torritra.models.leaderboard.LeaderBoardUsersItem
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.utils.CircularImageView
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import app.util2.CommonUtils
import app.dispatch.MultiCallback
import org.greenrobot.eventbus.EventBus
import app.fragments.DelegateProfileBottomSheet
import app.model.FeatureFlag
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import app.sponsor.SponsorAdsScheduler
import app.ui.BaseBindingActivity
import app.contest.ui.ErrorObserver
import app.util.AppUtils
import java.util.Timer
import app.util.ScrollStopTouchListener
import app.util.RoundedDrawableFactory

/**
 * Implements View.OnClickListener so a single onClick handles the six clickable views, told apart
 * by id.
 */
class LeaderboardListFragment : InjectableSubFragment(), View.OnClickListener {

    /**
     * Inflated in onCreateView with no parent; its root becomes the fragment's view.
     */
    lateinit var fragmentLayoutBinding: LeaderboardFragBinding
    /**
     * Assigned only when a page-0 response brings users, so other code checks isInitialized before
     * using it.
     */
    lateinit var layoutManager: LinearLayoutManager

    @JvmField
    var currentPage = INITIAL_PAGE
    @JvmField
    var hasMorePages = false
    @JvmField
    var totalPages = 0
    @JvmField
    var loading = false

    private val viewModel: LeaderBoardViewModel by viewModels()
    /**
     * Holds users ranked fourth and below from page 0; the first three go to the podium views and
     * never enter this list.
     */
    private val topUsers: ArrayList<LeaderBoardUsersItem?> = ArrayList()
    /**
     * Stays null until a page-0 response with users builds the real list adapter.
     */
    private var adapter: LeaderboardAdapter? = null
    /**
     * A cancelled Timer cannot be reused, so the field is cleared in onPause and replaced with a
     * fresh Timer before the banner starts again.
     */
    private var timer:Timer?=null

    /**
     * Ids in slot order: 0 to 2 for the podium and 3 for the current user, read by position in
     * onClick.
     */
    val userIds = ArrayList<String?>()
    private val viewModelStateCall: StateCallViewModel by viewModels()

    companion object {
        const val INITIAL_PAGE = 0
    }
    /**
     * Reset in onCreateView so each new view attaches its own response observer exactly once in
     * fetchLeaderboard.
     */
    private var observersAttached = false

    private lateinit var recyclerViewLayoutParams: ViewGroup.LayoutParams

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false and there is no parent; the fragment manager attaches the returned
        // root.
        fragmentLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.leaderboard_frag_layout, null, false)
        observersAttached = false
        // onViewCreated passes this timer to the sponsor scheduler with !!, so it must exist
        // before that call.
        timer = Timer()

        return fragmentLayoutBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Stops the banner's scheduled work while the fragment is not visible; setting null tells
        // onResume to restart it.
        timer?.cancel()
        timer = null
    }

    override fun onResume() {
        super.onResume()
        // A cancelled timer cannot schedule again, so the ads restart on a new one.
        if (timer == null) {
            timer = Timer()
            // Drops every observer the view lifecycle holds on stateCallResponse before the
            // scheduler starts again on the new timer.
            viewModelStateCall.stateCallResponse.removeObservers(viewLifecycleOwner)
            SponsorAdsScheduler().startSponsorAds(viewLifecycleOwner,viewModelStateCall,requireActivity(),requireContext(),
                "LEADERBOARD",fragmentLayoutBinding.qualaRioBanner.viewpagersponsoredBanner,timer!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (adapter != null) {
            layoutManager = LinearLayoutManager(requireActivity())
            fragmentLayoutBinding.leaderBoardRecyclerView.layoutManager = layoutManager
            adapter = LeaderboardAdapter(
                emptyList(),
                LeaderboardListFragment::class.java.simpleName,
                requireActivity(),
                false
            )
            fragmentLayoutBinding.leaderBoardRecyclerView.adapter = adapter

        }


        // Must run before recyclerViewLayoutParams is captured and before any content is shown, so
        // the overlapping cards get their margins on first layout.
        setupLayoutListeners()
        // Set again on the list after a configuration change.
        recyclerViewLayoutParams = fragmentLayoutBinding.leaderBoardRecyclerView.layoutParams
        val layout = fragmentLayoutBinding.frmGift
        layout.background = RoundedDrawableFactory.createRoundedDrawable(
            ContextCompat.getColor(requireContext(), R.color.white),
            resources.getDimension(R.dimen._500sdp),
            2,
            ContextCompat.getColor(
                requireContext(),
                R.color.color_e0e0e0
            ),
            1
        )

        // All six views route to onClick, which picks the action by view id.
        fragmentLayoutBinding.linPoints.setOnClickListener(this)
        fragmentLayoutBinding.frmGift.setOnClickListener(this)
        fragmentLayoutBinding.constraintLayoutFirstMain.setOnClickListener(this)
        fragmentLayoutBinding.constraintLayoutSecondMain.setOnClickListener(this)
        fragmentLayoutBinding.constraintLayoutThirdMain.setOnClickListener(this)
        fragmentLayoutBinding.linFourthUser.setOnClickListener(this)
        // Placeholder rows shown in the list until a response arrives.
        fragmentLayoutBinding.leaderBoardRecyclerView.setDemoLayoutReference(R.layout.leaderboard_list_item_shimmer_placeholder)
        fragmentLayoutBinding.leaderBoardRecyclerView.showShimmerAdapter()

        val currentOrientation = resources.configuration.orientation

        // The tab title is set only when the host is a BaseBindingActivity; other hosts keep the
        // layout's text.
        if(requireActivity() is BaseBindingActivity<*>) {
            fragmentLayoutBinding.tabNameLeaderboardText.tvTabName.text =
                (requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("LEADERBOARD")
        }
        // The fragment instance can outlive its view, so paging state is reset here to make the
        // first request of every new view ask for page 0.
        currentPage = INITIAL_PAGE
        hasMorePages = false
        totalPages = 0
        loading = false

        // timer is non-null here because onCreateView always runs before onViewCreated.
        SponsorAdsScheduler().startSponsorAds(viewLifecycleOwner,viewModelStateCall,requireActivity(),requireContext(),
            "LEADERBOARD",fragmentLayoutBinding.qualaRioBanner.viewpagersponsoredBanner,timer!!)
        // Cleared per view so confetti plays once on the first page-0 response of each new view.
        confettiShown = false
        fetchLeaderboard()

        fragmentLayoutBinding.swipeLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(),R.color.appColor))
        fragmentLayoutBinding.swipeLayout.setOnRefreshListener {
            // A refresh loads the ranking again from its first page.
            currentPage = INITIAL_PAGE
            fetchLeaderboard()
            // The spinner is hidden as soon as the request is sent, not when the response arrives.
            fragmentLayoutBinding.swipeLayout.isRefreshing = false

        }

        // A view holds a single touch listener, so this replaces the one installed by
        // setupLayoutListeners with an equivalent one.
        fragmentLayoutBinding.nestedScrollView.setOnTouchListener(ScrollStopTouchListener(fragmentLayoutBinding.nestedScrollView, NestedScrollVisibilityListener()))
    }


    /**
     * Registers three one-shot layout listeners. Each waits until a placeholder is measured, then
     * sets the matching card's top margin to the placeholder's height minus 12dp so the card
     * overlaps the placeholder. Example: a 200px placeholder at density 3 gives 12dp = 36px and a
     * topMargin of 164px. It runs again from onConfigurationChanged so heights are measured again
     * after rotation.
     */
    private fun setupLayoutListeners() {
        fragmentLayoutBinding.xpPlaceholder.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    // Removing the listener first makes it act on a single layout pass per
                    // registration; failures are only logged.
                    fragmentLayoutBinding.xpPlaceholder.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val height = fragmentLayoutBinding.xpPlaceholder.height
                val params = fragmentLayoutBinding.xpLayout.layoutParams as ConstraintLayout.LayoutParams
                // Height is in pixels, so the 12dp offset is converted with the current display
                // metrics before subtracting.
                params.topMargin = height  - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    resources.displayMetrics
                ).toInt()
                fragmentLayoutBinding.xpLayout.layoutParams = params
            }
        })

        fragmentLayoutBinding.levelsPlaceHolder.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    fragmentLayoutBinding.levelsPlaceHolder.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val height = fragmentLayoutBinding.levelsPlaceHolder.height
                val params = fragmentLayoutBinding.levelsLayout.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = height  - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    resources.displayMetrics
                ).toInt()
                fragmentLayoutBinding.levelsLayout.layoutParams = params
            }
        })

        fragmentLayoutBinding.linPointsPlaceHolder.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    fragmentLayoutBinding.linPointsPlaceHolder.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val height = fragmentLayoutBinding.linPointsPlaceHolder.height
                val params = fragmentLayoutBinding.linRewards.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = height - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    resources.displayMetrics
                ).toInt()
                fragmentLayoutBinding.linRewards.layoutParams = params
            }
        })

        // Stopping a scroll reports visibility to NestedScrollVisibilityListener, which turns it
        // into a FeatureFlag event.
        fragmentLayoutBinding.nestedScrollView.setOnTouchListener(ScrollStopTouchListener(fragmentLayoutBinding.nestedScrollView, NestedScrollVisibilityListener()))

        // Scroll changes go to MultiCallback, which receives this fragment and its public paging
        // fields.
        fragmentLayoutBinding.nestedScrollView.setOnScrollChangeListener(
            MultiCallback(this)
        )

    }



    /**
     * Posts a FeatureFlag on the default EventBus with enabled false when the callback reports
     * visible and true otherwise, so subscribers elsewhere react to this list's scroll state.
     */
    private class NestedScrollVisibilityListener : NestedScrollCallback {
        override fun onScrollStateChanged(isVisible: Boolean) {
            if (isVisible) {
                EventBus.getDefault().post(FeatureFlag().apply { enabled = false })
            }
            else if(!isVisible)
            {
                EventBus.getDefault().post(FeatureFlag().apply { enabled = true })
            }
        }
    }

    /**
     * Loads a user's avatar into a CircularImageView with Glide, using an initials image built
     * from the user's name as the error fallback.
     */
    private fun loadProfileImage(
        firstName: String, lastName: String, view: CircularImageView, thumbProfilePicture: String,
        profileImage: String
    ) {
        // Builds a display name such as "Ann Lee": the first name gets a trailing space only when
        // present, and trim() later removes a lone trailing space.
        var name = ""
        if (firstName.isNotEmpty()) {
            name += "$firstName "
        }

        if (lastName.isNotEmpty()) {
            name += lastName
        }

        // The thumbnail is preferred; the original image is used only when there is no thumbnail,
        // and an empty string otherwise.
        val profileUrl = if (thumbProfilePicture.isNotEmpty()) {
            thumbProfilePicture
        } else {
            if (profileImage.isNotEmpty()) {
                profileImage
            } else ""
        }

        // Relative picture paths are resolved under the CDN base URL's profile folder.
        val finalUrl =  Store.cdnBaseUrl+"profile/"+profileUrl

        val context = requireContext()
        // The initials image comes from the trimmed name, for example "Ann" when only a first name
        // is known.
        val placeholder = AppUtils.getInitialsPlaceholderUrl(name.trim())

        // DiskCacheStrategy.ALL caches both the source and the transformed image, and
        // error(placeholder) swaps in the initials image when the URL fails to load.
        Glide.with(context)
            .asDrawable()
            .load(
                finalUrl.ifEmpty {
                    placeholder
                }
            )
            .error(placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
        // Renders the circular avatar on a hardware layer.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)

    }



    /**
     * Opens the profile bottom sheet for one attendee; a null id is passed on as an empty string.
     */
    private fun showAttendeeDetails(attendeeId: String?) {

        val bottomSheetFragment = DelegateProfileBottomSheet.newInstance(
            0,
            LeaderboardListFragment::class.java.simpleName,
            "",
            attendeeId ?: ""
        )
        // The sheet needs a listener, and this one ignores every state change.
        bottomSheetFragment.setListener(object : DelegateProfileBottomSheet.ProfileActionListener {
            override fun onStateChanged(newState: Int, isSlidingUp: Boolean) {}
        })
        // The cast needs the fragment to be attached to a FragmentActivity; it is shown with the
        // sheet's own TAG.
        bottomSheetFragment.show(
            (activity as FragmentActivity).supportFragmentManager,
            DelegateProfileBottomSheet.TAG
        )
    }

    /**
     * Plays a two-second confetti burst over the list, streaming 300 particles per second in all
     * directions from a line just above the screen.
     */
    private fun showConfetti() {
        val displayMetrics = DisplayMetrics()
        val windowManager = requireActivity().windowManager
        // The screen width in pixels sets the right end of the emitter line, 50px beyond the edge.
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        val konfettiView = fragmentLayoutBinding.confettiView

        // Streams confetti from just above the top edge across the whole screen width
        konfettiView.build()
            .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(2000L)
            .addShapes(Shape.Square, Shape.Circle)
            .addSizes(Size(12))
            .setPosition(-50f, displayMetrics.widthPixels + 50f, -50f, -50f)
            .streamFor(300, 2000L)
    }

    /**
     * Routes clicks by view id: the gift and points views open the rewards activity, and the
     * podium and current-user views open a profile sheet.
     */
    override fun onClick(view: View?) {
        when(view?.id)
        {
            // Both entries open the same activity and differ only by the "camefrom" extra,
            // "rewards" or "points".
            R.id.frmGift -> {
                val intent =
                    Intent(requireContext(), LeadearboardPointsRewardActivity::class.java)
                intent.putExtra("camefrom", "rewards")
                startActivity(intent)
            }
            R.id.linPoints -> {

                val intent =
                    Intent(requireContext(), LeadearboardPointsRewardActivity::class.java)
                intent.putExtra("camefrom", "points")
                startActivity(intent)

            }
            R.id.constraintLayoutFirstMain -> {
                // A slot reacts only after a response has made it visible, which guarantees its id
                // is already in userIds.
                if (fragmentLayoutBinding.linFirstUser.visibility == View.VISIBLE) {
                    showAttendeeDetails(userIds[0])
                }
            }
            R.id.constraintLayoutSecondMain -> {
                if (fragmentLayoutBinding.linSecondUser.visibility == View.VISIBLE) {
                    showAttendeeDetails(userIds[1])
                }
            }
            R.id.constraintLayoutThirdMain -> {
                // The third slot's visibility is read from linRewardsIcon, the view that only the
                // third podium position makes visible.
                if (fragmentLayoutBinding.linRewardsIcon.visibility == View.VISIBLE) {
                    showAttendeeDetails(userIds[2])
                }
            }
            R.id.linFourthUser -> {
                // No visibility check here; index 3 exists only after padding to three slots and
                // adding the current user's id.
                showAttendeeDetails(userIds[3])
            }

        }
    }


    /**
     * Reruns the margin listeners for the new layout and puts back the list's layout manager and
     * layout params.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setupLayoutListeners()

        // The layout manager is made only with the list's adapter, once page 0 has brought users.
        if (::layoutManager.isInitialized) {
            fragmentLayoutBinding.leaderBoardRecyclerView.layoutManager = layoutManager
        }
        // Restores the params captured in onViewCreated.
        fragmentLayoutBinding.leaderBoardRecyclerView.layoutParams = recyclerViewLayoutParams
    }

    /**
     * Set on the first page-0 response of a view and cleared in onViewCreated.
     */
    private var confettiShown = false

    /**
     * Sends a request for the page in currentPage with a limit of 10 and makes sure the response
     * observer is attached to this view.
     */
    fun fetchLeaderboard()
    {
        val request = LeaderBoardRequest().apply {
            // The request field is a string, so the flag goes out as the text "false".
            this.topUsers = "false"
            this.currentPage = this@LeaderboardListFragment.currentPage
            this.limit = 10
        }

        // The current connection state goes with the request to the view model.
        viewModel.fetchLeaderBoard(
            CommonUtils.isNetworkConnected(requireActivity())
            , Request(Payload(request)))

        // Prevents a second response observer on the same view, which would run
        // onLeaderboardResponse twice for each result.
        if (!observersAttached) {
            observersAttached = true
            viewModel.leaderBoardResponse.observe(viewLifecycleOwner) { onLeaderboardResponse(it) }
        } else {
            println("Error")
        }
        viewModel.error.observe(viewLifecycleOwner, ErrorObserver(this))
    }



    /**
     * Handles a leaderboard result. Page 0 rebuilds the podium, the list adapter and userIds;
     * later pages append users to the adapter. It then updates the current-user card and paging
     * fields, tells the host activity loading is done and refreshes visibility.
     */
    private fun onLeaderboardResponse(response: CommonResponse<LeaderBoardResponse>) {
        // Disposables the view model holds for the finished request are cleared first.
        viewModel.clearDisposables()

        // Only a response without an error fills the views; an error goes to the message branch
        // below.
        if (response.error == null) {
            val data = response.success?.data as LeaderBoardResponse?
            if (data != null) {
                // A null or empty user list leaves the views unchanged, but totalPages, paging and
                // host notification below still run.
                data.leaderBoardUsers?.let { users ->
                    if (users.isNotEmpty()) {
                        // Page 0 replaces the list contents instead of adding to them.
                        if (currentPage == INITIAL_PAGE) {
                            topUsers.clear()
                            fragmentLayoutBinding.nestedScrollView.visibility = View.VISIBLE
                        }

                        if (currentPage == INITIAL_PAGE && users.isNotEmpty()) {
                            if (!confettiShown) {
                                confettiShown = true
                                showConfetti()
                            }
                            // A new page 0 fills the podium slots again from position 0.
                            userIds.clear()

                            // Index 0 to 2 fill the podium; every later index goes to topUsers for
                            // the list.
                            for (i in users.indices) {
                                when (i) {
                                    0 -> {
                                        // Each podium case shows its own slot and the ones before
                                        // it, so two users show slots one and two and leave the
                                        // third invisible.
                                        fragmentLayoutBinding.linFirstUser.visibility = View.VISIBLE
                                        fragmentLayoutBinding.linSecondUser.visibility = View.INVISIBLE
                                        fragmentLayoutBinding.linRewardsIcon.visibility = View.INVISIBLE
                                        loadProfileImage(
                                            users[i]?.user?.firstName.toString(),
                                            users[i]?.user?.lastName.toString(),
                                            fragmentLayoutBinding.imgFirstUser,
                                            users[i]?.user?.profilePictures?.thumb.toString(),
                                            users[i]?.user?.profilePictures?.orignal.toString()
                                        )
                                        fragmentLayoutBinding.tvFirstName.text = "${users[i]?.user?.firstName} ${users[i]?.user?.lastName}"
                                        fragmentLayoutBinding.tvFirstPartInfo.text = orgLine(
                                            users[i]?.user?.designation,
                                            users[i]?.user?.organisationName
                                        )
                                        // Points show as the activity level, or "0" when missing,
                                        // followed by the PTS string.
                                        fragmentLayoutBinding.tvFirstPointsEarned.text =
                                            "${users[i]?.activityLevel ?: "0"} ${context?.resources?.getString(R.string.PTS)}"
                                        // Appended in index order, so userIds[0] to userIds[2]
                                        // match the three podium slots.
                                        userIds.add(users[i]?.userId)
                                    }

                                    1 -> {
                                        fragmentLayoutBinding.linFirstUser.visibility = View.VISIBLE
                                        fragmentLayoutBinding.linSecondUser.visibility = View.VISIBLE
                                        fragmentLayoutBinding.linRewardsIcon.visibility = View.INVISIBLE
                                        loadProfileImage(
                                            users[i]?.user?.firstName.toString(),
                                            users[i]?.user?.lastName.toString(),
                                            fragmentLayoutBinding.imgSecondUser,
                                            users[i]?.user?.profilePictures?.thumb.toString(),
                                            users[i]?.user?.profilePictures?.orignal.toString()
                                        )
                                        fragmentLayoutBinding.tvSecondName.text = "${users[i]?.user?.firstName} ${users[i]?.user?.lastName}"
                                        fragmentLayoutBinding.tvSecondPartInfo.text = orgLine(
                                            users[i]?.user?.designation,
                                            users[i]?.user?.organisationName
                                        )
                                        fragmentLayoutBinding.tvSecondPointsEarned.text =
                                            "${users[i]?.activityLevel ?: "0"} ${context?.resources?.getString(R.string.PTS)}"
                                        userIds.add(users[i]?.userId)
                                    }

                                    2 -> {
                                        fragmentLayoutBinding.linFirstUser.visibility = View.VISIBLE
                                        fragmentLayoutBinding.linSecondUser.visibility = View.VISIBLE
                                        fragmentLayoutBinding.linRewardsIcon.visibility = View.VISIBLE
                                        loadProfileImage(
                                            users[i]?.user?.firstName.toString(),
                                            users[i]?.user?.lastName.toString(),
                                            fragmentLayoutBinding.imgThirdUser,
                                            users[i]?.user?.profilePictures?.thumb.toString(),
                                            users[i]?.user?.profilePictures?.orignal.toString()
                                        )
                                        fragmentLayoutBinding.tvThirdNameName.text = "${users[i]?.user?.firstName} ${users[i]?.user?.lastName}"
                                        fragmentLayoutBinding.tvThirdPartInfo.text = orgLine(
                                            users[i]?.user?.designation,
                                            users[i]?.user?.organisationName
                                        )
                                        fragmentLayoutBinding.tvThirdPointsEarned.text =
                                            "${users[i]?.activityLevel ?: "0"} ${context?.resources?.getString(R.string.PTS)}"
                                        userIds.add(users[i]?.userId)
                                    }

                                    else -> topUsers.add(users[i])
                                }
                            }
                            // Empty podium slots keep their positions, so the current user stays at 3.
                            while (userIds.size < 3) userIds.add(null)

                            // A new layout manager and adapter are made on every page-0 response,
                            // so a refresh replaces the whole list.
                            layoutManager = LinearLayoutManager(requireActivity())
                            fragmentLayoutBinding.leaderBoardRecyclerView.layoutManager = layoutManager
                            adapter = LeaderboardAdapter(
                                emptyList(),
                                LeaderboardListFragment::class.java.simpleName,
                                requireActivity()
                            )
                            fragmentLayoutBinding.leaderBoardRecyclerView.adapter = adapter
                            // Null entries are dropped, and the current user goes to the adapter
                            // with the list.
                            adapter?.updateData(topUsers.filterNotNull(), data.currentUser)
                            // Real rows replace the shimmer placeholders from here on.
                            fragmentLayoutBinding.leaderBoardRecyclerView.hideShimmerAdapter()
                        } else {
                            // Later pages give their users to the adapter without a current user
                            // and hide the load-more spinner.
                            adapter?.updateData(users, null)
                            adapter?.notifyItemRangeInserted(adapter!!.itemCount, users.size)
                            fragmentLayoutBinding.loadMoreProgress.visibility = View.GONE
                        }

                        val currentUser = data.currentUser
                        if (currentUser != null) {
                            // The current user's avatar gets a white border 2dp wide, converted to
                            // pixels for this screen.
                            fragmentLayoutBinding.imgFourthUser.setBorderColor(ContextCompat.getColor(requireContext(), R.color.white))
                            fragmentLayoutBinding.imgFourthUser.borderWidth =
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    2F,
                                    requireContext().resources.displayMetrics
                                ).toInt()
                            fragmentLayoutBinding.linFourthUser.visibility = View.VISIBLE
                            loadProfileImage(
                                currentUser.user?.firstName.toString(),
                                currentUser.user?.lastName.toString(),
                                fragmentLayoutBinding.imgFourthUser,
                                currentUser.user?.profilePictures?.thumb.toString(),
                                currentUser.user?.profilePictures?.orignal.toString()
                            )
                            // Rank and score are shown as the server sends them.
                            fragmentLayoutBinding.tvMyPosition.text = currentUser.currentUserRank
                            // The name is followed by the ME string in brackets to mark the
                            // signed-in user.
                            fragmentLayoutBinding.tvMyName.text = "${currentUser.user?.firstName} ${currentUser.user?.lastName} (${context?.resources?.getString(R.string.ME)})"
                            fragmentLayoutBinding.tvMyPartInfo.text = orgLine(
                                currentUser.user?.designation,
                                currentUser.user?.organisationName
                            )
                            fragmentLayoutBinding.tvMyPointsEarned.text = "${currentUser.currentUserScore} ${context?.resources?.getString(R.string.PTS)}"
                            // On page 0 this lands at index 3, the slot read by the linFourthUser
                            // click.
                            userIds.add(currentUser.user?.userId)
                        }
                    }
                }

                // totalPages is read only from page-0 responses and stays 0 when the server sends
                // none.
                if (currentPage == INITIAL_PAGE) {
                    totalPages = 0
                    try {
                        data.totalPages?.let { totalPages = it }
                    } catch (e: Exception) {
                    }
                }

                // hasMorePages is true when totalPages is 0 or 1 or equals currentPage; otherwise
                // currentPage advances. Example: totalPages 5 on page 0 gives false, and
                // currentPage becomes 1.
                hasMorePages = totalPages == 0 || totalPages == 1 || totalPages == currentPage
                if (!hasMorePages) currentPage++

                if (hasMorePages) {
                    // Padding on the load-more spinner and the list is cleared when hasMorePages
                    // is true.
                    fragmentLayoutBinding.loadMoreProgress.setPadding(0, 0, 0, 0)
                    fragmentLayoutBinding.leaderBoardRecyclerView.setPadding(0, 0, 0, 0)
                }

                // The host is told loading has finished: MainActivity through onDataLoaded,
                // ViewAllNavigationActivity by dismissing its progress.
                if (requireActivity() is MainActivity)
                    (requireActivity() as MainActivity).onDataLoaded()

                else if(requireActivity() is ViewAllNavigationActivity)
                    (requireActivity() as ViewAllNavigationActivity).dismissProgress()
            }
        } else {
            println("Error")
            loading = false
            // The server's error message is shown through AppUtils with the last flag set to true.
            AppUtils.showErrorMessage(
                requireActivity(),
                null,
                response.error?.message!!, true
            )
        }

        // Both branches clear loading and refresh visibility, so the shimmer hides once the list
        // has an adapter.
        loading = false
        updateVisibility()
    }

    /**
     * Chooses between the loading state and the content from whether the list currently has an
     * adapter.
     */
    fun updateVisibility() {
        if(fragmentLayoutBinding.leaderBoardRecyclerView.adapter!=null)
        {
            fragmentLayoutBinding.shimmer.visibility = View.GONE
            fragmentLayoutBinding.linMainContainer.visibility = View.VISIBLE
            fragmentLayoutBinding.topCardContainer.visibility = View.VISIBLE
            fragmentLayoutBinding.leaderBoardRecyclerView.visibility = View.VISIBLE
        }
        else
        {
            // Without an adapter only the shimmer shows, and the current-user card is hidden too.
            fragmentLayoutBinding.shimmer.visibility = View.VISIBLE
            fragmentLayoutBinding.linMainContainer.visibility = View.GONE
            fragmentLayoutBinding.topCardContainer.visibility = View.GONE
            fragmentLayoutBinding.linFourthUser.visibility = View.GONE
            fragmentLayoutBinding.leaderBoardRecyclerView.visibility = View.GONE
        }
    }

    /**
     * Builds a one-line role text from designation and organisation, leaving out any part that is
     * null or empty.
     */
    private fun orgLine(designation: String?, organization: String?): String {
        val hasDesignation = !designation.isNullOrEmpty()
        val hasOrganization = !organization.isNullOrEmpty()

        return when {
            // Both present gives designation, the AT string and organisation, for example "Manager
            // AT Sales" when the AT string reads "AT".
            hasDesignation && hasOrganization ->
                "$designation ${context?.resources?.getString(R.string.AT)} $organization".trim()

            hasOrganization -> organization!!.trim()
            hasDesignation -> designation!!.trim()
            else -> ""
        }
    }

}
