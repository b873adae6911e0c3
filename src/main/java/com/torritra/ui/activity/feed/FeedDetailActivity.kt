/*
 * Shows one feed post in full, with its comments below, and lets the user like it, vote in it,
 * follow mentions and type comments with tag suggestions. onCreate reads the post from the intent
 * or, when given only a FEED_ID, asks the server for it. It then loads the signed-in user from
 * SessionPrefs and wires the layout's click, scroll and layout listeners before setupViews calls
 * bindFeed and observeFeedItem. bindFeed shows one holder per post type and fills it inline or
 * through bindMedia, bindPoll or bindIntro, while observeFeedItem fetches a page of comments into
 * feedViewModel.commentResponse. Server answers reach the screen through LiveData observers that
 * take this activity, and the observed and isLikeHandled flags keep the comment and like observers
 * from being attached twice.
 */
package com.torritra.ui.activity.feed

import app.adapters.CommentsAdapter
import app.adapters.TagSuggestionAdapter
import app.dispatch2.MultiCallback
import app.util2.CommonUtils
import app.cover.AppEnvironmentConfig
import app.binding.ActivityFeedDetailBinding
import app.util4.formatRelativeTime
import app.feed.BaseFeedDetailActivity
import app.feed.FeedActionClickListener
import app.feed.FeedDetailClickListener
import app.feed.FeedDetailLayoutListener
import app.feed.FeedDetailMentionListener
import app.feed.FeedDetailObserver
import app.feed.FeedDetailObserver2
import app.feed.FeedDetailTagListener
import feed.FeedItemClickListener
import app.feed.BoothRequestObserver as ItemClickListener
import app.feed.LikeClickListener
import feed.LikeResponseObserver
import app.fragments.DelegateProfileBottomSheet
import listeners.FeedView
import app.mapping.FeedRepository
import app.responses.ResponseObserver
import app.eventlist.base.ScrollPaginationListener
import theme.ThemeColors
import app.util.AppUtils
import app.util.DateHelper
import app.util.SessionPrefs
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.FeedType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.login.LoginResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.gson.Gson
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.RoundedDrawableFactory

/**
 * Acts as the FeedView for adapters and listeners, the comment adapter's action listener, and the
 * tag-detect listener of the comment input, so onTagDetected runs while the user types a tag.
 */
class FeedDetailActivity : BaseFeedDetailActivity("FeedDetailActivity"), FeedView,
    CommentsAdapter.CommentActionListener,
    CustomThemeMultiAutoCompleteTextView.OnTagDetectListener {


    /**
     * Holds the comment page, like and post-detail responses; its disposables are cleared in
     * onDestroy, which also ends a comment request started by observeFeedItem.
     */
    val feedViewModel by viewModels<FeedViewModel>()

    /**
     * Set by setContentView in onCreate and null until then, so each view access goes through a
     * safe call that does nothing while it is null.
     */
    @JvmField var binding: ActivityFeedDetailBinding? = null

    @JvmField
    var commentsAdapter: CommentsAdapter? = null

    /**
     * Post shown on this screen, read from the FeedsItem extra; it stays null when the screen is
     * opened with only a FEED_ID, and setupViews then binds nothing.
     */
    var feedItem: FeedsItem? = null

    /** Whether the poll vote response observer is attached (once, at the first vote). */
    var pollObserverAttached = false
    /**
     * Alias for the activity itself, passed wherever a Context is needed.
     */
    var context: Context = this

    /**
     * Compared in onActivityResult; only results with this code and RESULT_OK move the video
     * player.
     */
    val videoRequestCode = 105

    var layoutManager: LinearLayoutManager? = null

    var tagSuggestionAdapter: TagSuggestionAdapter? = null


    /**
     * Id of the signed-in user, compared with the post author's id to set isOwnPost.
     */
    var loggedInUserId = ""

    /**
     * Supplies the tags fetched at the start of onCreate; its response is observed with
     * FeedDetailObserver code 0.
     */
    val navigationCallViewModel by viewModels<NavigationCallViewModel>()
    /**
     * Serves both the tag suggestions for the comment input and the hover details for mentions;
     * each of its two LiveData fields is observed with FeedDetailObserver2.
     */
    val groupChatViewModel by viewModels<GroupChatViewModel>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var isFirstLoad = true

    /**
     * Event id captured when the screen is created; onStart compares it with the current
     * AppEnvironmentConfig.eventId, and a value of 0 skips that check.
     */
    var eventId = 0


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Order matters here: the FeedsItem extra is read before isOwnPost is computed, SessionPrefs
     * is set up before the login data is read, and setContentView runs before any binding use,
     * since binding is null until then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColors()


        navigationCallViewModel.fetchTags()

        // Registered before the content view is set; LiveData only delivers to an observer once
        // the activity is started, and by then onCreate has created the binding.
        navigationCallViewModel.response.observe(this, FeedDetailObserver(this, 0))


        // The FEED_ID path runs only when camefrom is exactly ViewAllNavigationActivity. It sends
        // a FeedDetailsRequst through likeFeed and routes feedsItemResponse to ResponseObserver,
        // and setupViews then finds feedItem null and binds nothing.
        if (intent.extras != null) {
            if (intent?.extras?.containsKey("FeedsItem") == true) {
                feedItem = intent?.extras?.getSerializable("FeedsItem") as FeedsItem?
            }
            if (intent?.extras?.containsKey("camefrom") == true) {
                val fromactivity: String? = intent?.extras?.getString("camefrom", "")
                if (fromactivity == "ViewAllNavigationActivity") {
                    if (intent?.extras?.containsKey("FEED_ID") == true) {
                        val feedId: String? = intent?.extras?.getString("FEED_ID", "")
                        if (feedId != null) {
                            val requestBody = FeedDetailsRequst()
                            requestBody.feedId = feedId
                            val payload = Payload(requestBody)
                            val request = Request(payload)
                            val viewModel = feedViewModel
                            CommonUtils.isNetworkConnected(this)
                            viewModel.likeFeed(request)
                            feedViewModel.feedsItemResponse.observe(this, ResponseObserver(this))
                        }
                    }
                }
            }
        }


        // SessionPrefs is a shared singleton, created and pointed at the preferences file only if
        // no other screen has done so yet. The file name joins the app name and Store.eventType,
        // so each event type keeps its own stored session.
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.preferences = getSharedPreferences(
                "TORRITRA_APP_" + getString(R.string.app_name) + '_' + Store.eventType,
                MODE_PRIVATE
            )
        }
        val loggedinuserData: String? =
            SessionPrefs.instance?.getString("LoggedInUserData", "")
        // Gson returns null for empty input, so with no stored login data loginResponse is null
        // and loggedInUserId becomes the text "null".
        val loginResponse: LoginResponse? = Gson().fromJson(loggedinuserData, LoginResponse::class.java)
        loggedInUserId = loginResponse?.id.toString()
        // Null-safe equals, so this is false when the post or its author id is missing.
        // isCurrentUser below compares against the stored LoggedInUSerMongoId instead of this id.
        isOwnPost = feedItem?.userId?.id.equals(loggedInUserId)
        // From here on binding is set, so the view setup below can reach the layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_detail)


        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.preferences = getSharedPreferences(
                "TORRITRA_APP_" + getString(R.string.app_name) + '_' + Store.eventType,
                MODE_PRIVATE
            )
        }


        // The stored TAGGING_ENABLED flag, false when absent, is passed straight to setTagDisable.
        binding?.commentInput?.getEditTextView()?.setTagDisable(
            SessionPrefs.instance?.getBoolean(
                "TAGGING_ENABLED", false
            ) == true
        )

        eventId = AppEnvironmentConfig.eventId

        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.recyclerList?.let { recyclerList ->
            val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(
                this,
                R.drawable.recyclerview_item_drawable_space
            )
            // The !! throws if the spacing drawable cannot be loaded, since the decoration needs a
            // drawable to draw between rows.
            decoration.setDrawable(drawable!!)
            recyclerList.addItemDecoration(decoration)
        }
        binding?.recyclerList?.layoutManager = layoutManager

        fetchStateCall(this, false, AppEnvironmentConfig.eventId)

        // Starts with an empty list and is attached as the comment input's dropdown adapter.
        tagSuggestionAdapter = TagSuggestionAdapter(this, ArrayList())
        binding?.commentInput?.getEditTextView()?.setAdapter(tagSuggestionAdapter)
        binding?.commentInput?.let {
            AppUtils.applyInputTheme(applicationContext, it, 0)
        }
        // FeedActionClickListener is given codes 0, 1 and 2 for the back button, the link like
        // count and the action icon. FeedDetailClickListener (0, 1, 2) and LikeClickListener (0,
        // 1) are likewise reused below with different codes for different views.
        binding?.sectionSixBack?.setOnClickListener(FeedActionClickListener(this, 0))
        // Runs once the binding and the input are ready; when a FeedsItem came in, it binds the
        // post and starts the first comment request.
        setupViews()

        binding?.mediaActions?.subtitleText?.setOnClickListener(FeedDetailClickListener(this, 0))

        binding?.discussionActions?.subtitleText?.setOnClickListener(
            LikeClickListener(
                this,
                0
            )
        )

        binding?.linkActions?.subtitleText?.setOnClickListener(
            FeedActionClickListener(
                this,
                1
            )
        )

        binding?.pollActions?.subtitleText?.setOnClickListener(FeedDetailClickListener(this, 1))

        binding?.profileHeader?.likeBar?.subtitleText?.setOnClickListener(
            LikeClickListener(
                this,
                1
            )
        )

        binding?.actionIcon?.setOnClickListener(
            FeedActionClickListener(
                this,
                2
            )
        )


        // Toolbar height shared between the toolbar layout listener and the scroll listener
        val scrollFlag = Ref.IntRef()
        // The layout listener and MultiCallback receive the same IntRef object, so a value written
        // on layout is the one the scroll callback reads.
        binding?.toolbar?.viewTreeObserver?.addOnGlobalLayoutListener(
            FeedDetailLayoutListener(
                this,
                scrollFlag
            )
        )
        binding?.scrollContainer?.setOnScrollChangeListener(
            MultiCallback(
                scrollFlag,
                this
            )
        )


        binding?.headerText?.setOnClickListener(FeedDetailClickListener(this, 2))


        // Tag suggestion observer with code 0; setupViews uses code 1 of the same class for entity
        // hover details.
        groupChatViewModel.tagSuggestionsResponse.observe(this, FeedDetailObserver2(this, 0))


    }

    /**
     * Tints the status bar with the theme's primary color and picks light or dark status bar icons
     * to contrast with it.
     */
    fun changeStatusBarColors() {
        window.statusBarColor = ThemeColors.getPrimaryColor(this)

        // True for a dark bar, where luminance is below 0.5: pure black gives 0 and white gives 1.
        val sB = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5

        val flags = window.decorView.systemUiVisibility

        // From API 23 on, a dark bar clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so the icons draw
        // light, and a light bar sets it so they draw dark. The and/or masks leave every other
        // flag bit as it was, and older versions keep the flags unchanged.
        window.decorView.systemUiVisibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) if (sB) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags
    }


    /**
     * Finishes view setup that needs the binding: the list placeholder layout, tag detection,
     * scroll pagination, the hover observer, and the post itself when one was passed in.
     */
    fun setupViews() {
        supportActionBar?.elevation = 0f

        binding?.recyclerList?.setDemoLayoutReference(R.layout.shimar_comment_row_layout)
        // Typing a tag in the comment input calls onTagDetected on this activity.
        binding?.commentInput?.getEditTextView()?.setOnTagDetectListener(this)
        // ScrollPaginationListener receives this activity and is called on every scroll change of
        // the outer container.
        binding?.scrollContainer?.viewTreeObserver?.addOnScrollChangedListener(
            ScrollPaginationListener(
                this
            )
        )

        // Observes entityHoverLiveData with code 1; handleMentionClick is what calls
        // loadEntityHover.
        groupChatViewModel.entityHoverLiveData.observe(this, FeedDetailObserver2(this, 1))

        val orientation = resources.configuration.orientation


        // Only a post passed in the intent is bound here: bindFeed fills the views and
        // observeFeedItem asks for page currentPage of its comments.
        if (feedItem != null) {
            feedItem?.let { bindFeed(it) }
            feedItem?.let { observeFeedItem(it) }
        }

        // m5 is the accent color fetched with the extra argument 40, and it is passed twice,
        // together with the _20sdp dimension, to build the comment box background.
        val m5 = ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR), 40)
        binding?.commentInput?.background = RoundedDrawableFactory.createRoundedDrawable(
            m5,
            resources.getDimension(R.dimen._20sdp), 0, m5, 0
        )


    }


    /**
     * Gives one color to all intro header texts and the left icon. It is called from the template
     * image callback in bindIntro once the card background is drawn. The like icon takes the
     * accent color instead when the post is liked.
     */
    fun applyTextColors(color: Int, isLiked: Boolean) {
        binding?.profileHeader?.descriptionTitle?.setTextColor(color)
        binding?.profileHeader?.description?.setTextColor(color)
        binding?.profileHeader?.userRow?.nameText?.setTextColor(color)
        binding?.profileHeader?.likeBar?.subtitleText?.setTextColor(color)
        binding?.profileHeader?.likeBar?.titleText?.setTextColor(color)
        binding?.profileHeader?.interestedText?.setTextColor(color)

        if (isLiked) {
            binding?.profileHeader?.likeBar?.rightIcon?.setColorFilter(
                ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR))
            )
        } else {
            binding?.profileHeader?.likeBar?.rightIcon?.setColorFilter(color)
        }

        binding?.profileHeader?.likeBar?.leftIcon?.setColorFilter(color)
    }


    var comments: ArrayList<CommentsItem>? = null

    // A count of exactly 0 uses the plural form
    private fun setCommentCountText(item: FeedsItem, view: TextView?) {
        // Examples: 1 gives the singular string and 2 or more the plural. A null count passes the
        // first test as 0 but is not equal to 0 in the second, so it also gets the singular
        // string, with "0".
        if ((item.commentCount ?: 0) <= 1 && item.commentCount != 0) {
            view?.text =
                context.getString(
                    R.string.COUNT_COMMENT,
                    AppUtils.formatCount(item.commentCount ?: 0)
                )
        } else {
            view?.text =
                context.getString(R.string.COUNT_COMMENTS, AppUtils.formatCount(item.commentCount ?: 0))
        }
    }

    /**
     * Same rule as setCommentCountText, applied to likes: 1 or a null count use COUNT_LIKE, while
     * 0 and 2 or more use COUNT_LIKES.
     */
    private fun setLikeCountText(item: FeedsItem, view: TextView?) {
        if ((item.likeCount ?: 0) <= 1 && item.likeCount != 0) {
            view?.text =
                context.getString(
                    R.string.COUNT_LIKE,
                    AppUtils.formatCount(item.likeCount ?: 0)
                )
        } else {
            view?.text =
                context.getString(R.string.COUNT_LIKES, AppUtils.formatCount(item.likeCount ?: 0))
        }
    }


    var isSheetLoaded = false
    var isFeedLoaded = false
    var isLoading = false
    var isLastPage = false
    /** Pages of comments the server reported for this post; 0 until the first page arrives. */
    var totalPageCount = 0


    /**
     * Broadcasts the removal with the message as FeedMessage and the list position as
     * DeleteFeedPosition to whatever receiver listens for this action, then leaves the screen.
     */
    override fun onFeedDeleted(position: Int, msg: String?) {
        val intent = Intent()
        intent.action = "com.example.ACTION_SOMETHING"
        intent.putExtra("FeedMessage", msg)
        intent.putExtra("DeleteFeedPosition", position)
        sendBroadcast(intent)
        onBackPressed()
    }

    override fun onMentionClicked(mention: MentionTextView.MentionInfo, source: String) {
        handleMentionClick(mention, source)
    }

    /**
     * Opens the target of a tapped mention and records where the tap came from in lastTagSource.
     */
    fun handleMentionClick(mention: MentionTextView.MentionInfo, source: String) {
        // Stored before the id check, so even a mention that is then ignored updates
        // lastTagSource.
        lastTagSource = source
        // A mention without meta.cId does nothing, whether it is disabled or not.
        if (mention.response.meta?.cId.isNullOrEmpty()) return
        // Enabled mentions ask for hover details by type and id. Disabled ones open the text in
        // meta.c as the address.
        if (!mention.disabled) {
            val hoveredId = mention.response.meta?.cId
            val type = mention.response.meta?.c
            val requestBody = HoverRequest(type, hoveredId)
            val payload = Payload(requestBody)
            val request = Request(payload)
            groupChatViewModel.loadEntityHover(request, mention)
        } else {
            AppUtils.openWebsite(this, mention.response.meta?.c ?: "")
        }
    }

    var isSentFromThisActivity = false
    /**
     * Set by handleMentionClick; the inline mention listeners in this file always pass "feed
     * post".
     */
    var lastTagSource: String = ""

    /**
     * Called by the comment input when it detects a tag. The fragment goes into
     * TagSuggestionRequest with the fixed values "", 0 and 10, and each detection sends its own
     * request.
     */
    override fun onTagDetected(tag: String) {
        val requestBody = TagSuggestionRequest(tag, "", 0, 10)

        val payload = Payload(requestBody)
        val request = Request(payload)
        groupChatViewModel.fetchTagSuggestions(request)
    }

    /**
     * Logs the id at error level and opens DelegateProfileBottomSheet for it, tagged with this
     * class's simple name. The listener set on the sheet ignores both of its arguments, so the
     * sheet's actions trigger nothing here.
     */
    fun openAttendeeSheet(id: String) {
        Log.e("AttendeeId", id)
        val sheet = DelegateProfileBottomSheet.newInstance(
            0,
            FeedDetailActivity::class.java.simpleName,
            "", id
        )
        sheet.listener = DelegateProfileBottomSheet.ProfileActionListener { _, _ -> }
        sheet.show(supportFragmentManager, DelegateProfileBottomSheet.TAG)
    }


    /** Scrolls the post's page down to where the comments start. */
    fun scrollToComments() {
        // When the list view is missing, top is 0 and the page scrolls to its start. A container
        // that is not a NestedScrollView jumps there without animation.
        val scroll = binding?.scrollContainer
        val top = binding?.recyclerList?.top ?: 0
        if (scroll is androidx.core.widget.NestedScrollView) {
            scroll.smoothScrollTo(0, top)
        } else {
            scroll?.scrollTo(0, top)
        }
    }

    /**
     * Shows the holder for the post's type and fills it, then makes the comment list visible.
     */
    fun bindFeed(item: FeedsItem) {
        // feedType is compared with each FeedType's toString, so it must match exactly. An unknown
        // or null type shows no holder, but the comment list is still made visible below.
        when (item.feedType) {
            FeedType.DISCUSSION.toString() -> {
                binding?.discussionHolder?.visibility = View.VISIBLE
                // Skipped while the activity is finishing, so only the holder is shown then.
                if (!isFinishing) {
                    binding?.discussionUserRow?.avatarImage?.visibility = View.GONE
                    binding?.discussionText?.setMentionText(item.mBlocks, item.info ?: "")
                    binding?.discussionText?.setOnMentionClickListener(FeedDetailMentionListener(this))
                    setLikeCountText(item, binding?.discussionActions?.subtitleText)
                    setCommentCountText(item, binding?.discussionActions?.titleText)


                    // Liked posts tint the like icon with the accent color and others with the
                    // primary font color; each post type below repeats this rule.
                    if (item.isLiked == true) {
                        binding?.discussionActions?.rightIcon?.setColorFilter(
                            ThemeColors.getColor(
                                this,
                                getString(R.string.ACCENT_COLOR)
                            )
                        )
                    } else {
                        binding?.discussionActions?.rightIcon?.setColorFilter(
                            ThemeColors.getColor(
                                this,
                                getString(R.string.PRIMARY_FONT_COLOR)
                            )
                        )
                    }
                    // A missing localCreatedAt falls back to 0L before formatting.
                    binding?.discussionUserRow?.timeText?.text =
                        formatRelativeTime(context, item.localCreatedAt ?: 0L)



                    if (item.userId != null) {
                        // If either name part is null, string concatenation shows it as "null".
                        val userName = item.userId.firstName + " " + item.userId.lastName
                        binding?.headerName?.text = userName

                        binding?.discussionUserRow?.nameText?.text = userName

                        binding?.discussionUserRow?.photo?.let {
                            // The photo URL joins the CDN base, profile/ and the thumbnail name,
                            // and an initials placeholder URL built from the full name is passed
                            // with it.
                            AppUtils.loadProfileImage(
                                this,
                                it,
                                null,
                                Store.cdnBaseUrl + "profile/" + item.userId.profilePictures?.thumb,
                                AppUtils.getInitialsPlaceholderUrl(userName)
                            )
                        }
                    }
                    binding?.discussionUserRow?.photo?.setOnClickListener(
                        FeedItemClickListener(
                            this,
                            item,
                            0
                        )
                    )
                    binding?.discussionActions?.rightIcon?.setOnClickListener(
                        FeedItemClickListener(
                            item,
                            this,
                            1
                        )
                    )
                }
            }

            // Photo and video posts share mediaHolder and bindMedia; only the isVideo flag
            // differs.
            FeedType.PHOTO.toString() -> {
                binding?.mediaHolder?.visibility = View.VISIBLE
                bindMedia(item, false)

            }

            FeedType.VIDEO.toString() -> {
                binding?.mediaHolder?.visibility = View.VISIBLE
                bindMedia(item, true)
            }

            FeedType.POLLS.toString() -> {
                binding?.pollHolder?.visibility = View.VISIBLE
                bindPoll(item)
            }

            // Link posts are filled inline here rather than in a helper method.
            FeedType.LINKS.toString() -> {
                binding?.linkHolder?.visibility = View.VISIBLE
                binding?.linkUserRow?.avatarImage?.visibility = View.GONE

                binding?.mentionThree?.setMentionText(item.mBlocks, item.info ?: "")
                binding?.mentionThree?.setOnMentionClickListener(FeedDetailTagListener(this))
                binding?.mentionFour?.text = item.title ?: ""
                binding?.mentionFive?.text = item.description
                setLikeCountText(item, binding?.linkActions?.subtitleText)
                setCommentCountText(item, binding?.linkActions?.titleText)

                if (item.isLiked == true) {
                    binding?.linkActions?.rightIcon?.setColorFilter(
                        ThemeColors.getColor(
                            this,
                            getString(R.string.ACCENT_COLOR)
                        )
                    )
                } else {
                    binding?.linkActions?.rightIcon?.setColorFilter(
                        ThemeColors.getColor(
                            this,
                            getString(R.string.PRIMARY_FONT_COLOR)
                        )
                    )
                }
                binding?.linkActions?.rightIcon?.setOnClickListener(
                    FeedItemClickListener(item, this, 10)
                )

                // Unlike the other types, this uses createdAt, which is a string; a value that
                // does not parse as a number sets null, and the time text shows empty.
                val timestamp = item.createdAt?.toLongOrNull()?.let {
                    formatRelativeTime(context, it)
                }
                binding?.linkUserRow?.timeText?.text = timestamp

                // setOnClickListener keeps only the last listener it is given, so the like icon
                // ends up with code 11, which replaces the code 10 listener set above.
                binding?.linkActions?.rightIcon?.setOnClickListener(
                    FeedItemClickListener(
                        this,
                        item,
                        11
                    )
                )

                if (item.userId != null) {
                    val userName = item.userId.firstName + " " + item.userId.lastName
                    binding?.linkUserRow?.nameText?.text = userName

                    binding?.linkUserRow?.photo?.let {
                        AppUtils.loadProfileImage(
                            this,
                            it,
                            null,
                            Store.cdnBaseUrl + "profile/" + item.userId.profilePictures?.thumb,
                            AppUtils.getInitialsPlaceholderUrl(userName)
                        )
                    }
                }

                binding?.linkUserRow?.photo?.setOnClickListener(
                    FeedItemClickListener(
                        this,
                        item, 12
                    )
                )

                // Loads imageUrl as given, without the CDN base that the other images are prefixed
                // with.
                binding?.imageView?.let {
                    Glide.with(this)
                        .load(item.imageUrl)
                        .into(it)
                }
            }

            FeedType.INTRO.toString() -> {
                binding?.introHolder?.visibility = View.VISIBLE
                bindIntro(item)
            }
        }
        binding?.recyclerList?.visibility = View.VISIBLE
    }


    /**
     * Tells whether a user id belongs to the signed-in user, creating SessionPrefs first if
     * needed. It is false for a null id and compares against the stored LoggedInUSerMongoId,
     * ignoring case.
     */
    private fun isCurrentUser(userId: String?): Boolean {
        if (userId == null) return false
        val applicationContext = applicationContext
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            SessionPrefs.instance?.preferences = applicationContext.getSharedPreferences(
                "TORRITRA_APP_" + applicationContext.getString(R.string.app_name) + '_' + Store.eventType,
                MODE_PRIVATE
            )
        }
        val mySelf = SessionPrefs.instance?.getString("LoggedInUSerMongoId", "")
        return userId.equals(mySelf, ignoreCase = true)
    }

    /**
     * Fills the intro card: the mention text, counts, author, the interest button, which depends
     * on who is viewing, and a darkened template image as background.
     */
    fun bindIntro(item: FeedsItem) {
        binding?.profileHeader?.userRow?.avatarImage?.visibility = View.GONE
        binding?.profileHeader?.container?.visibility = View.GONE


        binding?.profileHeader?.description?.setMentionText(item.mBlocks, item.info ?: "")


        binding?.profileHeader?.description?.setOnMentionClickListener(object :
            MentionTextView.MentionClickListener {
            override fun onMentionClick(mention: MentionTextView.MentionInfo) {

                handleMentionClick(mention, "feed post")

            }

        })

        setLikeCountText(item, binding?.profileHeader?.likeBar?.subtitleText)

        setCommentCountText(item, binding?.profileHeader?.likeBar?.titleText)

        if (item.userId != null) {
            val userName = item.userId.firstName + " " + item.userId.lastName
            binding?.headerName?.text = userName
            binding?.profileHeader?.userRow?.nameText?.text =
                userName
        }

        binding?.profileHeader?.userRow?.timeText?.text =
            formatRelativeTime(
                this,
                item.localCreatedAt ?: 0L
            )

        binding?.profileHeader?.userRow?.timeText?.setTextColor(
            ThemeColors.getColor(
                this,
                getString(R.string.PRIMARY_FONT_COLOR), 60
            )
        )

        // parseBoolean is true only for "true" in any letter case; null or any other text counts
        // as not interested.
        if (java.lang.Boolean.parseBoolean(item.isIntrested)) {
            binding?.profileHeader?.interestButton?.text = getString(R.string.INTERESTED)
            binding?.profileHeader?.interestButton?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_9F2549
                )
            )
        } else {
            binding?.profileHeader?.interestButton?.text = getString(R.string.I_AM_INTERESTED)
            binding?.profileHeader?.interestButton?.setTextColor(
                ThemeColors.getColor(
                    this,
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )
        }

        // For the post's author, the button text and color set just above are replaced with the
        // count of interested people and the prompt to see who they are.
        if (isCurrentUser(item.userId?.id)) {

            binding?.profileHeader?.interestedText?.visibility = View.VISIBLE
            binding?.profileHeader?.interestedText?.text =
                context.getString(
                    R.string.PEOPLE_INTERESTED,
                    AppUtils.formatCount(item.interested?.size ?: 0)
                )
            binding?.profileHeader?.interestButton?.text =
                context.getString(R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED)
            binding?.profileHeader?.interestButton?.setTextColor(
                ThemeColors.getColor(
                    context,
                    context.getString(R.string.ACCENT_COLOR)
                )
            )
        } else {
            binding?.profileHeader?.interestedText?.visibility = View.GONE
        }

        // The author sees no button when nobody is interested; every other viewer always sees it.
        if (isCurrentUser(item.userId?.id) && (item.interested.isNullOrEmpty())) {

            binding?.profileHeader?.interestButton?.visibility = View.GONE
        } else {
            binding?.profileHeader?.interestButton?.visibility = View.VISIBLE
        }

        if (item.isLiked == true) {
            binding?.profileHeader?.likeBar?.rightIcon?.setColorFilter(
                ThemeColors.getColor(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
        } else {
            binding?.profileHeader?.likeBar?.rightIcon?.setColorFilter(
                ThemeColors.getColor(
                    this,
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )
        }

        // Case-sensitive match: only exactly "LOOK" gives the looking-for line, and any other
        // value, including null, gives the offering line. firstName.toString() shows a null name
        // as "null".
        if (item.introType.equals("LOOK", ignoreCase = false)) {
            binding?.profileHeader?.descriptionTitle?.text =
                item.userId?.firstName.toString() + ' ' + getString(R.string.IS_LOOKING_FOR)
        } else {
            binding?.profileHeader?.descriptionTitle?.text =
                item.userId?.firstName.toString() + ' ' + getString(R.string.IS_OFFERING)
        }


        // The small row photo and the large profile image load the same URL, and their placeholder
        // is built from the first name only.
        binding?.profileHeader?.userRow?.photo?.let {
            AppUtils.loadProfileImage(
                this,
                it,
                null,
                Store.cdnBaseUrl + "profile/" + item.userId?.profilePictures?.thumb,
                AppUtils.getInitialsPlaceholderUrl(item.userId?.firstName.toString())
            )
        }

        binding?.profileHeader?.profileImage?.let {
            AppUtils.loadProfileImage(
                this,
                it,
                null,
                Store.cdnBaseUrl + "profile/" + item.userId?.profilePictures?.thumb,
                AppUtils.getInitialsPlaceholderUrl(item.userId?.firstName.toString())
            )
        }

        // Darkens the intro template image and uses it as the card background
        Glide.with(this).asBitmap()
            .load(Store.cdnBaseUrl + "feed/default/" + item.feedIntroductionTemplate)
            .into(object : CustomTarget<Bitmap>() {
                // Three passes: the template is drawn with a translucent black OVERLAY filter into
                // overlayBitmap, then again with the same black in SRC_ATOP into resultBitmap.
                // Finally overlayBitmap is drawn onto resultBitmap with DST_ATOP, which keeps
                // resultBitmap's colors where it is opaque. The Paint is reused, so its filter is
                // cleared before the last pass.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val paint = Paint()
                    val overlayBitmap =
                        Bitmap.createBitmap(resource.width, resource.height, Bitmap.Config.ARGB_8888)
                    val overlayCanvas = Canvas(overlayBitmap)
                    paint.colorFilter = PorterDuffColorFilter(0x4D000000, PorterDuff.Mode.OVERLAY)
                    overlayCanvas.drawBitmap(resource, 0f, 0f, paint)
                    val resultBitmap =
                        Bitmap.createBitmap(resource.width, resource.height, Bitmap.Config.ARGB_8888)
                    val resultCanvas = Canvas(resultBitmap)
                    paint.colorFilter = PorterDuffColorFilter(0x4D000000, PorterDuff.Mode.SRC_ATOP)
                    resultCanvas.drawBitmap(resource, 0f, 0f, paint)
                    paint.colorFilter = null
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
                    resultCanvas.drawBitmap(overlayBitmap, 0f, 0f, paint)
                    // Text colors change only when this callback runs, so until the image loads,
                    // the header keeps the colors it had.
                    binding?.profileHeader?.coverLayout?.background = BitmapDrawable(resultBitmap)
                    // A template type equal to DEFAULT gives accent-colored text; any other value,
                    // including null, gives the primary font color.
                    if (item.isTemplateType.equals("DEFAULT")) {
                        val color = ThemeColors.getColor(
                            this@FeedDetailActivity,
                            getString(R.string.ACCENT_COLOR)
                        )
                        applyTextColors(color, item.isLiked ?: false)
                    } else {
                        val color = ThemeColors.getColor(
                            this@FeedDetailActivity,
                            getString(R.string.PRIMARY_FONT_COLOR)
                        )
                        applyTextColors(color, item.isLiked ?: false)
                    }
                }

                // Nothing is released when Glide clears the target, so the card keeps the composed
                // bitmap as its background.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        binding?.profileHeader?.userRow?.photo?.setOnClickListener(
            FeedItemClickListener(this, item, 7)
        )

        binding?.profileHeader?.coverLayout?.clipToOutline = true

        binding?.profileHeader?.likeBar?.rightIcon?.setOnClickListener(
            FeedItemClickListener(item, this, 8)
        )

        binding?.profileHeader?.interestButton?.setOnClickListener(
            FeedItemClickListener(this, item, 9)
        )
    }


    /**
     * Fills the shared media holder for photo and video posts; isVideo decides whether the cover
     * image or the video thumbnail and player view are shown.
     */
    fun bindMedia(item: FeedsItem, isVideo: Boolean) {
        binding?.mediaUserRow?.avatarImage?.visibility = View.GONE
        binding?.mentionDescription?.setMentionText(item.mBlocks, item.info ?: "")
        binding?.mentionDescription?.setOnMentionClickListener(object :
            MentionTextView.MentionClickListener {
            override fun onMentionClick(mention: MentionTextView.MentionInfo) {

                handleMentionClick(mention, "feed post")
            }

        })

        // Shown only when info has some text other than whitespace.
        if (!item.info.isNullOrEmpty() && !item.info.isNullOrBlank()) {
            binding?.mentionDescription?.visibility = View.VISIBLE
        } else {
            binding?.mentionDescription?.visibility = View.GONE
        }


        if (item.userId != null) {
            val userName = item.userId.firstName + " " + item.userId.lastName
            binding?.headerName?.text = userName
            binding?.mediaUserRow?.nameText?.text = userName
        }
        binding?.mediaUserRow?.timeText?.text =
            formatRelativeTime(context, item.localCreatedAt ?: 0L)
        setLikeCountText(item, binding?.mediaActions?.subtitleText)
        setCommentCountText(item, binding?.mediaActions?.titleText)

        if (item.isLiked == true) {
            binding?.mediaActions?.rightIcon?.setColorFilter(
                ThemeColors.getColor(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
        } else {
            binding?.mediaActions?.rightIcon?.setColorFilter(
                ThemeColors.getColor(
                    this,
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )
        }
        // Square side taken from getDominantSize and used only to size the photo request.
        val size = AppUtils.getDominantSize(this)
        if (isVideo) {
            binding?.playerView?.visibility = View.VISIBLE
            binding?.coverImage?.visibility = View.GONE

            // Video thumbnails are loaded from the event's videos/thumb path with imageUrl as the
            // file name; File.separator is a slash on Android.
            binding?.videoThumb?.visibility = View.VISIBLE
            binding?.videoThumb?.let {
                Glide.with(this)
                    .load(
                        Store.cdnBaseUrl + "feed/" + AppEnvironmentConfig.eventId + File.separator
                                + "videos/thumb/" + item.imageUrl
                    )
                    .into(it)
            }
        } else {
            binding?.coverImage?.visibility = View.VISIBLE
            binding?.videoThumb?.visibility = View.GONE
            binding?.playerView?.visibility = View.GONE
            // Photos load image.thumb, resized by override to size by size pixels.
            binding?.coverImage?.let {
                Glide.with(this).load(
                    Store.cdnBaseUrl + "feed/" + AppEnvironmentConfig.eventId + File.separator + item.image?.thumb
                ).override(size, size).into(it)
            }
        }

        // Click code 4 is attached to the player view, which is visible only for video posts.
        binding?.playerView?.setOnClickListener(
            FeedItemClickListener(
                this,
                item,
                4
            )
        )

        // Unlike the other types, the author photo here loads only when profilePictures is
        // present, and its placeholder uses firstName alone.
        if (item.userId?.profilePictures != null) {
            val userName = item.userId.firstName
            binding?.mediaUserRow?.photo?.let {
                AppUtils.loadProfileImage(
                    this, it, null,
                    Store.cdnBaseUrl + "profile/" + item.userId?.profilePictures?.thumb,
                    AppUtils.getInitialsPlaceholderUrl(userName.toString())
                )
            }
        }

        binding?.mediaUserRow?.photo?.setOnClickListener(
            FeedItemClickListener(
                this,
                item,
                5
            )
        )

        binding?.mediaActions?.rightIcon?.setOnClickListener(
            FeedItemClickListener(
                item,
                this,
                6
            )
        )
    }


    /**
     * Fills the poll holder: author, vote count, time left or ended state, question text, and one
     * bar row per option, which can be tapped while the poll runs.
     */
    fun bindPoll(item: FeedsItem) {
        binding?.pollUserRow?.avatarImage?.visibility = View.GONE
        // Clearing first keeps one row per option when the same holder is bound again, rather than
        // stacking a second set of rows.
        if ((binding?.pollOptionsLayout?.childCount ?: 0) > 0) {
            binding?.pollOptionsLayout?.removeAllViews()
        }



        setLikeCountText(item, binding?.pollActions?.subtitleText)

        setCommentCountText(item, binding?.pollActions?.titleText)

        binding?.pollUserRow?.timeText?.text =
            formatRelativeTime(context, item.localCreatedAt ?: 0L)

        if (item.userId != null) {
            val userName = item.userId.firstName + " " + item.userId.lastName
            binding?.headerName?.text = userName
            binding?.pollUserRow?.nameText?.text = userName
            binding?.pollUserRow?.photo?.let {
                AppUtils.loadProfileImage(
                    this,
                    it,
                    null,
                    Store.cdnBaseUrl + "profile/" + item.userId.profilePictures?.thumb,
                    AppUtils.getInitialsPlaceholderUrl(userName)
                )
            }
        }
        binding?.pollUserRow?.photo?.setOnClickListener(
            FeedItemClickListener(
                this,
                item,
                2
            )
        )

        // Milliseconds left until pollEndMilli. For example, an end 90000 ms from now gives 90000
        // and the running layout, while a null end counts as 0, gives a negative value and shows
        // the poll as ended.
        val timeLeft = (item.pollEndMilli ?: 0L) - System.currentTimeMillis()
        if (timeLeft > 0) {
            binding?.pollQuestionEnded?.visibility = View.GONE
            binding?.pollQuestion?.visibility = View.VISIBLE

            // Only exactly 1 vote takes the singular string; a null total shows as 0 with the
            // plural string.
            if (item.totalVotes == 1) {
                binding?.pollVotes?.text =
                    context.getString(
                        R.string.COUNT_VOTE,
                        AppUtils.formatCount(item.totalVotes ?: 0)
                    )
            } else {
                binding?.pollVotes?.text =
                    context.getString(
                        R.string.COUNT_VOTES,
                        AppUtils.formatCount(item.totalVotes ?: 0)
                    )
            }
            binding?.pollTimeLeft?.visibility = View.VISIBLE
            binding?.pollTimeLeft?.text = DateHelper.getTimeLeft(this, timeLeft)
        } else {
            // Ended polls show the ended question view and prefix the vote count with POLL_ENDED
            // and " - ".
            binding?.pollQuestionEnded?.visibility = View.VISIBLE
            binding?.pollQuestion?.visibility = View.GONE
            binding?.pollTimeLeft?.visibility = View.GONE
            if (item.totalVotes == 1) {
                binding?.pollVotes?.text = getString(R.string.POLL_ENDED) + " - " + getString(
                    R.string.COUNT_VOTE, AppUtils.formatCount(item.totalVotes ?: 0)
                )
            } else {
                binding?.pollVotes?.text = getString(R.string.POLL_ENDED) + " - " + getString(
                    R.string.COUNT_VOTES, AppUtils.formatCount(item.totalVotes ?: 0)
                )
            }
        }


        if (item.isLiked == true) {
            binding?.pollActions?.rightIcon?.setColorFilter(
                ThemeColors.getColor(
                    this,
                    getString(R.string.ACCENT_COLOR)
                )
            )
        } else {
            binding?.pollActions?.rightIcon?.setColorFilter(
                ThemeColors.getColor(
                    this,
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )
        }

        // Both question views are filled, whichever of them is visible.
        binding?.pollQuestionEnded?.setMentionText(item.mBlocks, item.pollQuestion ?: "")
        binding?.pollQuestion?.setMentionText(item.mBlocks, item.pollQuestion ?: "")

        binding?.pollQuestionEnded?.setOnMentionClickListener(object : MentionTextView.MentionClickListener {
            override fun onMentionClick(mention: MentionTextView.MentionInfo) {
                handleMentionClick(mention, "feed post")
            }

        })

        binding?.pollQuestion?.setOnMentionClickListener(object : MentionTextView.MentionClickListener {
            override fun onMentionClick(mention: MentionTextView.MentionInfo) {
                handleMentionClick(mention, "feed post")
            }

        })

        binding?.pollActions?.rightIcon?.setOnClickListener(
            FeedItemClickListener(
                item,
                this,
                3
            )
        )
        // Builds one row per option: a RelativeLayout holding a horizontal ProgressBar as the bar,
        // with a LinearLayout for the title and percentage over it. The loop leaves with return
        // once i reaches size, which also ends bindPoll, so any code added after the loop would
        // not run for polls that have options.
        val size = item.option?.size ?: 0
        if (size > 0) {
            var i = 0
            while (true) {

                val isVoted = item.option?.get(i)?.isVote == true
                // Three looks: the user's own vote gets an accent bar on an accent background; an
                // option others voted for gets an accent bar on a faded font-color background; an
                // option with no voters keeps the primary and main background colors and gets an
                // outline.
                val defaultColor =
                    ThemeColors.getColor(this, getString(R.string.PRIMARY_COLOR))

                val basicColor =
                    ThemeColors.getColor(this, getString(R.string.MAIN_BACKGROUND_COLOR))
                val primaryFontColor =
                    ThemeColors.getColor(this, getString(R.string.PRIMARY_FONT_COLOR))

                var barColor = defaultColor
                var bgColor = basicColor
                var textColor = primaryFontColor

                if (isVoted) {
                    barColor = ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR), 25)
                    bgColor = ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR))
                    textColor = ThemeColors.getColor(this, getString(R.string.PRIMARY_FONT_COLOR))
                } else if (!item.option?.get(i)?.voters.isNullOrEmpty()) {
                    barColor = ThemeColors.getColor(this, getString(R.string.ACCENT_COLOR), 25)
                    bgColor = ThemeColors.getColor(this, getString(R.string.PRIMARY_FONT_COLOR), 30)
                    textColor = ThemeColors.getColor(this, getString(R.string.PRIMARY_FONT_COLOR))
                }

                // The same LayoutParams object is given to the row and later to the progress bar,
                // so the bar fills the row at the _36sdp height with the same 1 dp margins.
                val layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    resources.getDimension(R.dimen._36sdp).toInt()
                )
                val relativeLayout = RelativeLayout(context)
                layoutParams.topMargin = AppUtils.dpToPx(resources, 1)
                layoutParams.bottomMargin = AppUtils.dpToPx(resources, 1)
                layoutParams.leftMargin = AppUtils.dpToPx(resources, 1)
                layoutParams.rightMargin = AppUtils.dpToPx(resources, 1)
                relativeLayout.layoutParams = layoutParams

                val linearLayout = LinearLayout(context)
                val relativeLayoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                linearLayout.gravity = Gravity.CENTER_VERTICAL
                relativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                linearLayout.layoutParams = relativeLayoutParams

                // Outlined background for options nobody has voted for yet
                if (!isVoted && item.option?.get(i)?.voters.isNullOrEmpty()) {
                    relativeLayout.background = AppUtils.createRoundedDrawable(
                        0,
                        textColor,
                        1,
                        resources.getDimension(R.dimen._10sdp),
                        0
                    )
                }

                // Zero width with weight 1 lets the title take all the width the percentage
                // leaves.
                val textParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
                )
                textParams.marginStart = AppUtils.dpToPx(resources, 12)

                val typeface = Typeface.createFromAsset(assets, "fonts/circular_std_book.ttf")
                val tv_option = TextView(context)
                tv_option.text = item.option?.get(i)?.title
                tv_option.typeface = typeface
                tv_option.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    12f
                )
                tv_option.gravity = Gravity.NO_GRAVITY
                textParams.gravity = Gravity.NO_GRAVITY
                tv_option.layoutParams = textParams
                linearLayout.addView(tv_option)

                val percentageParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                percentageParams.marginEnd = AppUtils.dpToPx(resources, 6)
                val texptv_percentage = TextView(context)
                // The result map is keyed by the option id as a string and rounded to a whole
                // percent: 66.6 becomes 67, and a missing entry becomes 0.
                val per = item.result?.get(item.option?.get(i)?.id.toString())?.roundToInt() ?: 0
                texptv_percentage.text = AppUtils.formatCount(per) + "%"
                texptv_percentage.typeface = typeface

                texptv_percentage.setTextColor(textColor)
                texptv_percentage.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    12f
                )
                texptv_percentage.gravity = Gravity.NO_GRAVITY
                textParams.gravity = Gravity.NO_GRAVITY
                texptv_percentage.layoutParams = percentageParams
                linearLayout.addView(texptv_percentage)

                // The user's own vote shows its title in white, while its percentage keeps
                // textColor.
                if (isVoted) {
                    tv_option.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.white
                        )
                    )
                } else {
                    tv_option.setTextColor(textColor)
                }
                val progressBar: ProgressBar =
                    ProgressBar(
                        context,
                        null,
                        android.R.attr.progressBarStyleHorizontal
                    )
                // Progress is set before max; a ProgressBar's default maximum is already 100, so
                // the percentage from 0 to 100 maps straight onto the bar.
                progressBar.progress = per
                progressBar.max = 100
                progressBar.layoutParams = layoutParams

                progressBar.progressDrawable =
                    ContextCompat.getDrawable(this, R.drawable.progress_drawable)
                val progressDrawable = progressBar.progressDrawable as LayerDrawable

                // Layer 0 of progress_drawable takes barColor and layer 1 takes bgColor; the cast
                // above needs that drawable to be a LayerDrawable with at least two layers.
                progressDrawable.getDrawable(0).setColorFilter(barColor, PorterDuff.Mode.SRC_IN)
                progressDrawable.getDrawable(1).setColorFilter(bgColor, PorterDuff.Mode.SRC_IN)

                // The bar is added first and the texts second, so the texts draw on top of it.
                relativeLayout.addView(progressBar)
                relativeLayout.addView(linearLayout)
                binding?.pollOptionsLayout?.addView(relativeLayout)

                // Voting is only possible while the poll is still running
                if (timeLeft > 0) {
                    // index is the option's position in item.option and goes to ItemClickListener
                    // together with the post.
                    val index = i
                    linearLayout.setOnClickListener(
                        ItemClickListener(
                            this,
                            item,
                            index
                        )
                    )
                }
                if (++i >= size) return
            }

        }
    }

    /**
     * Set in onCreate; true only when the post author's id equals loggedInUserId exactly.
     */
    var isOwnPost = false

    /**
     * Requests page currentPage of this post's comments, ten per page, and attaches the comment
     * observer on the first call. currentPage is read when the call is made, so calling again
     * without changing it asks for the same page.
     */
    fun observeFeedItem(feedItem: FeedsItem) {

        val requestBody = FeedRequest()
        requestBody.feedId = feedItem.id
        requestBody.current_Page = currentPage
        requestBody.limit = 10

        val payload = Payload(requestBody)
        val request = Request(payload)
        val viewModel = feedViewModel
        CommonUtils.isNetworkConnected(this)
        val repository = viewModel.feedRepository
        // The page goes to commentResponse, a failure to error.
        repository.apiService.getFeedComments(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewModel.commentResponse.value = it }, { throwable ->
                val error = com.torritra.models.error.Error()
                // HTTP failures keep the status code as text and the HTTP message; other failures,
                // such as a network IOException, get an empty code and the throwable's message.
                if (throwable is retrofit2.HttpException) {
                    error.code = throwable.code().toString()
                    error.message = throwable.message()
                } else {
                    error.code = ""
                    error.message = throwable.message
                }
                // The subscription joins viewModel.disposables, which onDestroy clears, so a page
                // still loading when the screen closes never reaches the LiveData.
                viewModel.error.value = error
            })
            .addTo(viewModel.disposables)

        // Guarded by observed, so later pages reuse the same observer instead of adding another
        // that would handle every page a second time.
        if (!observed) {
            observed = true
            feedViewModel.commentResponse.observe(this, FeedDetailObserver(this, 1))
        }

    }


    var observed: Boolean = false

    /**
     * A result for videoRequestCode can carry a long videoDuration extra; the player seeks there,
     * or to 0 when the extra is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == videoRequestCode) {
            val player = videoPlayer
            if (player != null && data != null) {
                player.seekTo(data.getLongExtra("videoDuration", 0L))
            }
        }
    }

    /**
     * Clears feedViewModel.disposables, which holds the comment request from observeFeedItem, then
     * stops and releases the video player if one exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        feedViewModel.disposables.clear()
        if (videoPlayer != null) {
            if (videoPlayer?.isPlaying == true) {
                videoPlayer?.playWhenReady = false
            }
            videoPlayer?.release()
        }
    }

    /**
     * Turning off playWhenReady pauses playback when the screen leaves the foreground; the player
     * keeps its position.
     */
    override fun onPause() {
        super.onPause()
        if (videoPlayer != null && videoPlayer?.isPlaying == true) {
            videoPlayer?.playWhenReady = false
        }
    }

    /**
     * In multi-event mode, a change of AppEnvironmentConfig.eventId since onCreate opens
     * MainActivity; this activity itself is not finished here.
     */
    override fun onStart() {
        super.onStart()
        if (Store.eventType == Store.EventType.MULTI.name) {
            val currentEventId = eventId
            if (currentEventId != 0 && currentEventId != AppEnvironmentConfig.eventId) {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
    }

    /**
     * Toggles the like: a liked post sends like NO, and an unliked or unknown one sends YES.
     * isFeedLoaded lets only the first call through, and this method only ever sets it to true, so
     * it must be cleared elsewhere before another like can be sent.
     */
    fun markLiked(feedItem: FeedsItem) {
        if (isFeedLoaded) {
            return
        }
        isFeedLoaded = true
        val item = FeedsItem()
        // When the post has a list position, it is saved under itemPosition in SessionPrefs,
        // creating the prefs first if they are missing.
        if (feedItem.position != null) {
            item.position = feedItem.position
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.preferences = getSharedPreferences(
                    "TORRITRA_APP_" + getString(R.string.app_name) + '_' + Store.eventType,
                    MODE_PRIVATE
                )
            }
            SessionPrefs.instance?.putInt("itemPosition", feedItem.position ?: -1)
        }

        val requestBody = FeedRequest()
        requestBody.feedId = feedItem.id
        if (feedItem.isLiked == true) {
            requestBody.like = "NO"
        } else {
            requestBody.like = "YES"
        }
        val payload = Payload(requestBody)
        val request = Request(payload)
        val viewModel = feedViewModel
        CommonUtils.isNetworkConnected(this)
        // The like request goes out through fetchVotes, and feedLikeResponse is observed below.
        viewModel.fetchVotes(request)

        // The observer is added on the first call only and keeps the feedItem passed then, even if
        // later calls pass another object.
        if (!isLikeHandled) {
            isLikeHandled = true
            feedViewModel.feedLikeResponse.observe(this, LikeResponseObserver(feedItem, this, 1))
        }
    }


    var isLikeHandled: Boolean = false
    var isCommentHandled: Boolean = false
    var isCommentsObserverAdded: Boolean = false
    /**
     * Comment page that observeFeedItem requests, starting at 1.
     */
    var currentPage = 1

    var likeCountValue = 0
    var commentCountValue = 0
    var pollCountValue = 0


    /**
     * Paused in onPause, released in onDestroy and moved in onActivityResult, each use checking
     * for null first.
     */
    var videoPlayer: SimpleExoPlayer? = null
    @JvmField
    var navigateCallResponse: NavigateCallResponse? = null


}
