/*
 * Turns a list of feed posts into RecyclerView rows, one row layout per post kind: text, intro,
 * link, photo, video, poll and a header row. getItemViewType maps each post's feedType to a
 * view-type code, and onCreateViewHolder inflates the matching binding. onBindViewHolder then
 * fills the row, using a bind method per kind or building poll and header rows inline. The
 * signed-in user's name and thumbnail are read from the session preferences once, in the
 * constructor, and reused on every row. Rows set click listeners that take the adapter and the
 * post. Poll votes go through the fragment's view model.
 */
package app.adapters

import com.torritra.models.feeds.FeedRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import app.feed.ui.FeedVoteObserver
import com.torritra.ui.activity.feed.FeedDetailActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.FeedType
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.theme.views.MentionTextView

import app.binding.EmptyFeedBinding
import app.binding.FeedHeaderBinding
import app.binding.FeedImageBinding
import app.binding.FeedIntroductionBinding
import app.binding.FeedLinkBinding
import app.binding.FeedPollBinding
import app.binding.FeedTextBinding
import app.cover.AppEnvironmentConfig
import app.feed.ui.FeedsFragment
import app.fragments.DelegateProfileBottomSheet
import app.ui.ClickHandler
import app.options.FeedMenuClickListener
import theme.ThemeColors
import app.util4.formatRelativeTime
import app.util.AppUtils
import app.util.DateHelper
import app.util.SessionPrefs

import java.io.File
import kotlin.math.roundToInt

/**
 * The fragment is used for its login state, its view model and as the LiveData owner for vote
 * results. The activity gives screen metrics and the fragment manager. The context resolves
 * strings, themes and image loads.
 */
class FeedAdapter(
    @JvmField val feedFragment: FeedsFragment,
    @JvmField val activity: Activity,
    @JvmField val context: Context,
    val navigateResponse: NavigateCallResponse?,
    var listener: FeedActionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives mention taps from the message text of text, intro, link and photo/video posts, and
     * from the ended-poll question.
     */
    interface FeedActionListener {
        fun onMentionClick(mention: MentionTextView.MentionInfo)
    }

    /**
     * View-type codes. getItemViewType returns them and onCreateViewHolder switches on them; any
     * other code would get EmptyViewHolder.
     */
    companion object {
        const val TEXT_FEED = 1
        const val IMAGE_FEED = 2
        const val VIDEO_FEED = 3
        const val POLL_FEED = 4
        const val INTRO_FEED = 5
        const val HEADER_FEED = 6
        const val LINK_FEED = 7
    }

    /**
     * Backing list for every position lookup. setItems and addItems change it without notifying
     * RecyclerView, so the caller must call a notify method afterwards.
     */
    @JvmField var items: ArrayList<FeedsItem> = ArrayList()

    /** Shows the given list: an ArrayList is used as it is (so later changes to it show here), a null list empties the feed. */
    fun setItems(list: List<FeedsItem>?) {
        // A list that is not an ArrayList is copied, so later changes to that list do not show
        // here.
        items = if (list is ArrayList<FeedsItem>) list else ArrayList(list.orEmpty())
    }

    /**
     * Thumbnail name of the signed-in user, or empty when the preferences hold none.
     */
    val profileThumb: String
    /**
     * Placeholder URL built from the signed-in user's first name; image loads fall back to it when
     * the real thumbnail fails.
     */
    val initials: String
    /**
     * Full CDN URL of the signed-in user's thumbnail. It is built once, so a thumbnail change only
     * shows in a new adapter.
     */
    val profileUrl: String

    /**
     * The SessionPrefs singleton must exist before the three values below are read. The preference
     * file name joins a fixed prefix, the app name and Store.prefsSuffix, so every screen that
     * opens the singleton this way reads the same file.
     */
    init {
        // Opens the app's shared preferences on first use
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            val created = SessionPrefs.instance
            if (created != null) {
                created.sharedPreferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.prefsSuffix,
                    Context.MODE_PRIVATE
                )
            }
        }
        val prefs = SessionPrefs.instance
        // With no preferences the first name is empty, and the initials placeholder is built from
        // an empty name.
        val firstName = if (prefs == null) "" else prefs.getString("LoggedInUserFirstName", "")
        profileThumb = if (prefs != null) prefs.getString("LoggedInUserProfileThumb", "") else ""
        initials = AppUtils.getInitialsPlaceholderUrl(firstName)
        // Only empty when profileThumb is empty, in which case the URL ends in "profile/".
        profileUrl = "${Store.cdnBaseUrl}profile/$profileThumb"
    }

    override fun getItemCount(): Int = items.size

    /**
     * Compares the post type's text with each FeedType name, ignoring case; for example "photo"
     * gives IMAGE_FEED. A value that matches none of them, including null (whose text is "null"),
     * falls back to a header row.
     */
    override fun getItemViewType(position: Int): Int {
        val feedValue = items[position].feedType.toString()
        return when {
            feedValue.equals(FeedType.DISCUSSION.toString(), true) -> TEXT_FEED
            feedValue.equals(FeedType.INTRO.toString(), true) -> INTRO_FEED
            feedValue.equals(FeedType.LINKS.toString(), true) -> LINK_FEED
            feedValue.equals(FeedType.PHOTO.toString(), true) -> IMAGE_FEED
            feedValue.equals(FeedType.POLLS.toString(), true) -> POLL_FEED
            feedValue.equals(FeedType.VIDEO.toString(), true) -> VIDEO_FEED
            feedValue.equals(FeedType.HEADER.toString(), true) -> HEADER_FEED
            else -> HEADER_FEED
        }
    }

    /**
     * Video posts reuse the photo layout. The holder class alone tells onBindViewHolder whether to
     * bind it as video.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TEXT_FEED -> TextViewHolder(FeedTextBinding.inflate(layoutInflater, parent, false))
            IMAGE_FEED -> ImageViewHolder(FeedImageBinding.inflate(layoutInflater, parent, false))
            VIDEO_FEED -> VideoViewHolder(FeedImageBinding.inflate(layoutInflater, parent, false))
            POLL_FEED -> PollViewHolder(FeedPollBinding.inflate(layoutInflater, parent, false))
            INTRO_FEED -> IntroViewHolder(FeedIntroductionBinding.inflate(layoutInflater, parent, false))
            HEADER_FEED -> HeaderViewHolder(FeedHeaderBinding.inflate(layoutInflater, parent, false))
            LINK_FEED -> LinkViewHolder(FeedLinkBinding.inflate(layoutInflater, parent, false))
            else -> EmptyViewHolder(EmptyFeedBinding.inflate(layoutInflater, parent, false))
        }
    }

    /**
     * Indexes items by the holder's absoluteAdapterPosition and writes that index back into the
     * post. Click handlers created here can then find the post's current row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[holder.absoluteAdapterPosition].position = holder.absoluteAdapterPosition
        when (holder) {
            is TextViewHolder -> bindTextFeed(holder.binding, items[holder.absoluteAdapterPosition], holder.absoluteAdapterPosition)
            is ImageViewHolder -> bindImageFeed(holder.binding, items[holder.absoluteAdapterPosition], false, holder.absoluteAdapterPosition)
            is VideoViewHolder -> bindImageFeed(holder.binding, items[holder.absoluteAdapterPosition], true, holder.absoluteAdapterPosition)
            is LinkViewHolder -> bindLinkFeed(holder.binding, items[holder.absoluteAdapterPosition], holder.absoluteAdapterPosition)
            is IntroViewHolder -> bindIntroFeed(holder.binding, items[holder.absoluteAdapterPosition], holder.absoluteAdapterPosition)
            is HeaderViewHolder -> {
                // Same URL as profileUrl, rebuilt on each bind.
                val url = Store.cdnBaseUrl + "profile/" + profileThumb
                holder.binding?.ivProfile?.let {
                    Glide.with(context).asBitmap()
                        .load(url)
                        .error(initials)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(it)
                }
                holder.binding?.ivProfile?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                // The header's edit button gets the listener with code 0. The text row's
                // own-avatar button uses the same class with code 1.
                holder.binding?.llEditFacebookFeed?.setOnClickListener(UserIdRetryClickListener(this, 0))
            }
            is PollViewHolder -> {
                // Option rows are built fresh on every bind. Removing the old ones keeps a
                // recycled holder from stacking rows from the poll it showed before.
                val childCount = holder.binding?.llOptions?.childCount ?: 0
                if (childCount > 0)
                    holder.binding?.llOptions?.removeAllViews()

                // Like and comment counts
                val likeCount = items[holder.absoluteAdapterPosition].likeCount ?: 0
                // The singular string is used only when the count is at most 1 and not equal to 0.
                // For example 1 gives COUNT_LIKE and 5 gives COUNT_LIKES. A null count takes the
                // singular string with 0 as its number, because null is not equal to 0.
                if (likeCount <= 1 && items[holder.absoluteAdapterPosition].likeCount != 0)
                    holder.binding?.layoutFooter?.tvFooterLikes?.text =
                        context.getString(
                            R.string.COUNT_LIKE,
                            AppUtils.formatCount(items[holder.absoluteAdapterPosition].likeCount ?: 0)
                        )
                else
                    holder.binding?.layoutFooter?.tvFooterLikes?.text =
                        context?.getString(
                            R.string.COUNT_LIKES,
                            AppUtils.formatCount(items[holder.absoluteAdapterPosition].likeCount ?: 0)
                        )

                // Same singular/plural rule as likes. A null comment count likewise lands in the
                // singular branch showing 0.
                val commentCount = items[holder.absoluteAdapterPosition].commentCount ?: 0
                if (commentCount <= 1 && items[holder.absoluteAdapterPosition].commentCount != 0)
                    holder.binding?.layoutFooter?.tvFooterComments?.text =
                        context.getString(
                            R.string.COUNT_COMMENT,
                            AppUtils.formatCount(items[holder.absoluteAdapterPosition].commentCount ?: 0)
                        )
                else
                    holder.binding?.layoutFooter?.tvFooterComments?.text =
                        context.getString(
                            R.string.COUNT_COMMENTS,
                            AppUtils.formatCount(items[holder.absoluteAdapterPosition].commentCount ?: 0)
                        )

                // A missing creation time is passed as 0 milliseconds.
                holder.binding?.layoutHeader?.tvDate?.text =
                    formatRelativeTime(
                        context,
                        items[position].localCreatedAt ?: 0L
                    )

                // String templates print a null first or last name as the word null. So a user
                // with only a first name shows as "Ann null".
                if (items[position].userId != null) {
                    val name = "${items[position].userId?.firstName} ${items[holder.absoluteAdapterPosition].userId?.lastName}"
                    holder.binding?.layoutHeader?.tvName?.text = name

                    holder.binding?.layoutHeader?.ivProfile?.let {
                        AppUtils.loadProfileImage(
                            context,
                            it,
                            null,
                            "${Store.cdnBaseUrl}profile/${items[position].userId?.profilePictures?.thumb}",
                            AppUtils.getInitialsPlaceholderUrl(name)
                        )
                    }
                }

                // The signed-in user's own avatar in the comment bar loads only when the fragment
                // holds a login response; otherwise the view keeps whatever it showed before.
                if (feedFragment.loginResponse != null) {
                    holder.binding?.layoutProfile?.ivProfile?.let {
                        Glide.with(context).asBitmap()
                            .load(profileUrl)
                            .error(initials)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(it)
                    }
                    holder.binding?.layoutProfile?.ivProfile?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                }

                // Milliseconds until the poll closes. For example, pollEndMilli 90 000 ms ahead
                // gives diff 90 000, so the poll is active and getTimeLeft receives 90 000. A null
                // end time counts as 0, so diff is negative and the poll shows as ended.
                val diff = (items[position].pollEndMilli ?: 0L) - System.currentTimeMillis()
                val isActive = diff > 0L
                if (isActive) {
                    holder.binding?.tvPollQuestionEnded?.visibility = View.GONE
                    holder.binding?.tvPollQuestion?.visibility = View.VISIBLE
                    holder.binding?.tvPollTime?.visibility = View.VISIBLE
                    // Only a total of exactly 1 takes COUNT_VOTE; 0 or a null total shows the
                    // plural string with 0.
                    if ((items[position].totalVotes ?: 0) == 1)
                        holder.binding?.tvPollFooter?.text = context.getString(R.string.COUNT_VOTE, AppUtils.formatCount(items[position].totalVotes ?: 0))
                    else
                        holder.binding?.tvPollFooter?.text = context.getString(R.string.COUNT_VOTES, AppUtils.formatCount(items[position].totalVotes ?: 0))
                    // Remaining time is computed only at bind time. The label does not tick down
                    // until the row is bound again.
                    holder.binding?.tvPollTime?.text = DateHelper.getTimeLeft(context, diff)
                } else {
                    // Ended polls swap the question views and prefix the footer with the
                    // POLL_ENDED text and " - ".
                    holder.binding?.tvPollQuestionEnded?.visibility = View.VISIBLE
                    holder.binding?.tvPollQuestion?.visibility = View.GONE
                    holder.binding?.tvPollTime?.visibility = View.GONE
                    if ((items[position].totalVotes ?: 0) == 1)
                        holder.binding?.tvPollFooter?.text = context.getString(R.string.POLL_ENDED) + " - " + context.getString(R.string.COUNT_VOTE, AppUtils.formatCount(items[position].totalVotes ?: 0))
                    else
                        holder.binding?.tvPollFooter?.text = context.getString(R.string.POLL_ENDED) + " - " + context.getString(R.string.COUNT_VOTES, AppUtils.formatCount(items[position].totalVotes ?: 0))
                }

                // A null isLiked counts as not liked and tints the heart with the primary font
                // colour.
                if (items[position].isLiked == true) {
                    holder.binding?.layoutFooter?.ivLike?.let {
                        val ctx = context ?: return
                        it.setColorFilter(ThemeColors.getColor(ctx, ctx.getString(R.string.ACCENT_COLOR)))
                    }
                } else {
                    holder.binding?.layoutFooter?.ivLike?.let {
                        val ctx = context ?: return
                        it.setColorFilter(ThemeColors.getColor(ctx, ctx.getString(R.string.PRIMARY_FONT_COLOR)))
                    }
                }

                // Both question views get the same text and mention blocks, and only one is
                // visible at a time. Mention taps on the ended view go to the adapter listener,
                // while taps on the active view only show a toast with the mention's content.
                holder.binding?.tvPollQuestionEnded?.setMentionText(items[position].mBlocks, items[position].pollQuestion ?: "")
                holder.binding?.tvPollQuestionEnded?.setOnMentionClickListener(object : MentionTextView.MentionClickListener {
                    override fun onMentionClick(mention: MentionTextView.MentionInfo) {
                        listener?.onMentionClick(mention)
                    }
                })

                holder.binding?.tvPollQuestion?.setMentionText(items[position].mBlocks, items[position].pollQuestion ?: "")
                holder.binding?.tvPollQuestion?.setOnMentionClickListener(object : MentionTextView.MentionClickListener {
                    override fun onMentionClick(mention: MentionTextView.MentionInfo) {
                        Toast.makeText(context, mention.content, Toast.LENGTH_SHORT).show()
                    }
                })

                // This holder-based listener also takes the bind position.
                holder.binding?.layoutFooter?.ivLike?.setOnClickListener(PostClickListener(this, position, holder))
                // The click handler reads bindingAdapterPosition when tapped, not when bound, so
                // it uses the post's current index. Putting FeedsItem into the intent needs the
                // model to be Parcelable or Serializable.
                holder.binding?.rlPoll?.setOnClickListener {
                    // The poll card opens the post's detail screen as a poll (type 4).
                    val intent = Intent(context, FeedDetailActivity::class.java)
                    intent.putExtra("FeedsItem", items[holder.bindingAdapterPosition])
                    intent.putExtra("type", 4)
                    context.startActivity(intent)
                }
                // Menu and like-count taps share one listener class with different integer codes.
                holder.binding?.layoutHeader?.ivMenu?.setOnClickListener(PostClickListener(this, holder, position, 1))
                holder.binding?.layoutFooter?.tvFooterLikes?.setOnClickListener(PostClickListener(this, holder, position, 2))
                // This listener is replaced at the next assignment below, since a view keeps only
                // its last OnClickListener.
                holder.binding?.layoutProfile?.ivProfile?.setOnClickListener(FeedItemClickListener2(this, position, 0))
                holder.binding?.layoutHeader?.ivProfile?.setOnClickListener(FeedItemClickListener2(this, position, 1))

                // Accent colour with 40 passed as the extra argument to ThemeColors.getColor. The
                // result fills and strokes the rounded comment pill, with a 20sdp corner radius.
                val color = ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR), 40)
                holder.binding?.layoutProfile?.tvComment?.background =
                    AppUtils.createRoundedDrawable(
                        color,
                        color,
                        0,
                        context.resources.getDimension(R.dimen._20sdp),
                        0
                    )
                // Overrides the listener set on the same avatar a few lines above. This one is the
                // one that stays.
                holder.binding?.layoutProfile?.ivProfile?.setOnClickListener(FeedCreateClickListener(this, 0))

                // A null option list gives zero rows.
                val optionCount = items[position].option?.size ?: 0
                if (optionCount > 0) {
                    // One row per option: a progress bar with the title and percentage over it
                    for (i in 0 until optionCount) {
                        // Chooses colours per option in three cases: the user voted for it (accent
                        // fill over a faint accent track), others voted for it (faint font-colour
                        // fill over a faint accent track), or nobody voted (theme defaults plus an
                        // outline drawn below).
                        val isVoted = items[position].option?.get(i)?.isVote == true
                        var activeBgColor = ThemeColors.getColor(context, context.getString(R.string.PRIMARY_COLOR))
                        var colorDrawable = ThemeColors.getColor(context, context.getString(R.string.MAIN_BACKGROUND_COLOR))
                        var colorLayoutText = ThemeColors.getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR))

                        if (isVoted) {
                            activeBgColor = ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR), 25)
                            colorDrawable = ThemeColors.getColor(
                                context,
                                context.getString(R.string.ACCENT_COLOR)
                            )
                            colorLayoutText = ThemeColors.getColor(
                                context,
                                context.getString(R.string.PRIMARY_FONT_COLOR)
                            )
                        } else if (!items[position].option?.get(i)?.voters.isNullOrEmpty()) {
                            activeBgColor = ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR), 25)
                            colorDrawable = ThemeColors.getColor(
                                context,
                                context.getString(R.string.PRIMARY_FONT_COLOR),
                                30
                            )
                            colorLayoutText = ThemeColors.getColor(
                                context,
                                context.getString(R.string.PRIMARY_FONT_COLOR)
                            )
                        }

                        // Each option row is 35sdp tall. The progress bar later reuses this same
                        // params object, so it gets the same height and the 1dp margins set next.
                        val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            context.resources.getDimension(R.dimen._35sdp).toInt()
                        )
                        val relativeLayout = RelativeLayout(context)
                        relativeLayout.layoutParams = params.apply {
                            setMargins(
                                AppUtils.dpToPx(context.resources, 1),
                                AppUtils.dpToPx(context.resources, 1),
                                AppUtils.dpToPx(context.resources, 1),
                                AppUtils.dpToPx(context.resources, 1)
                            )
                        }

                        // Holds the title and percentage, centred vertically over the progress bar
                        // inside the RelativeLayout.
                        val linearLayout = LinearLayout(context)
                        val paramsLinear = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                        linearLayout.gravity = Gravity.CENTER_VERTICAL
                        linearLayout.layoutParams = paramsLinear.apply {
                            addRule(RelativeLayout.CENTER_VERTICAL)
                        }
                        // Only options with no vote from anyone get the 1px outline, drawn in
                        // colorLayoutText with a 10sdp radius. Voted options rely on the bar
                        // colours instead.
                        if (!isVoted && items[position].option?.get(i)?.voters.isNullOrEmpty()) {
                            relativeLayout.background = AppUtils.createRoundedDrawable(
                                0,
                                colorLayoutText,
                                1,
                                context.resources.getDimension(R.dimen._10sdp),
                                0
                            )
                        }

                        // Zero width with weight 1 lets the title take all space the percentage
                        // does not need, so long titles never push the percentage off the row.
                        val layoutParams = LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            1f
                        ).apply {
                            this.marginStart = AppUtils.dpToPx(context.resources, 12)
                        }

                        // The font is loaded from assets again for each option on each bind.
                        val face: Typeface = Typeface.createFromAsset(context.assets, "fonts/circular_std_medium.ttf")
                        val titleText = TextView(context)
                        titleText.text = items[position].option?.get(i)?.title
                        titleText.typeface = face
                        titleText.textSize = 12f
                        titleText.gravity = Gravity.NO_GRAVITY
                        layoutParams.gravity = Gravity.NO_GRAVITY
                        titleText.layoutParams = layoutParams
                        linearLayout.addView(titleText)

                        val valueLayoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            this.marginEnd = context.resources.getDimension(R.dimen._12sdp).toInt()
                        }
                        val percentageText = TextView(context)
                        // Results are keyed by the option id as a string; an id that is null
                        // becomes the key "null". A missing result shows as 0.0 in the percentage
                        // text.
                        val result = items[position].result?.get(items[position].option?.get(i)?.id.toString())
                        percentageText.text = AppUtils.formatDouble(result ?: 0.0, 2, 2) + "%"
                        percentageText.typeface = face
                        percentageText.setTextColor(colorLayoutText)
                        percentageText.textSize = 12f
                        percentageText.gravity = Gravity.NO_GRAVITY
                        layoutParams.gravity = Gravity.NO_GRAVITY
                        percentageText.layoutParams = valueLayoutParams
                        linearLayout.addView(percentageText)

                        if (isVoted) {
                            // A title on the user's own choice is white, to contrast with the
                            // solid accent fill.
                            titleText.setTextColor(ContextCompat.getColor(context, R.color.white))
                        } else {
                            titleText.setTextColor(colorLayoutText)
                        }

                        val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
                        // Progress is the rounded percentage out of 100; for example, a result of
                        // 66.6 fills 67 of 100, and no result fills 0.
                        progressBar.progress = result?.roundToInt() ?: 0
                        progressBar.max = 100
                        progressBar.layoutParams = params
                        // The cast requires progress_drawable to be a layer list. Layer 0 is
                        // tinted as the track and layer 1 as the fill, both with SRC_IN so only
                        // the drawable's shape keeps the colour.
                        progressBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_drawable)
                        (progressBar.progressDrawable as LayerDrawable).apply {
                            getDrawable(0).setColorFilter(
                                activeBgColor,
                                PorterDuff.Mode.SRC_IN
                            )
                            getDrawable(1).setColorFilter(
                                colorDrawable,
                                PorterDuff.Mode.SRC_IN
                            )
                        }

                        // The bar is added before the text row, so the text draws on top of it.
                        relativeLayout.addView(progressBar)
                        relativeLayout.addView(linearLayout)
                        holder.binding?.llOptions?.addView(relativeLayout)
                        // Voting taps are wired only while the poll is open and the community's
                        // vote setting equals "YES", ignoring case. That setting comes from the
                        // constructor's response or, if that is null, the fragment's.
                        if (isActive) {
                            if ((navigateResponse ?: feedFragment.navigateCallResponse)?.communityFunctionality?.vote.equals("YES", true)) {
                                linearLayout.setOnClickListener {
                                    // Votes for this option; the row to refresh is kept in the
                                    // session preferences for FeedVoteObserver (kind 0).
                                    val poll = items[position]
                                    SessionPrefs.getInstance(context).putInt("itemPosition", position)
                                    val optionId = poll.option?.get(i)?.id.toString()
                                    // Sends the post id, the chosen option id as text and the poll
                                    // type through the view model's fetchInterests call.
                                    feedFragment.feedViewModel.fetchInterests(Request(Payload(FeedRequest(feedId = poll.id, optionId = optionId, pollType = poll.pollType))))
                                    // The observer is registered on the first vote only. Later
                                    // votes reuse it, with the position it was created with; each
                                    // click's own position is still written to the preferences
                                    // first.
                                    if (!feedFragment.feedViewModel.voteResponse.hasObservers()) {
                                        feedFragment.feedViewModel.voteResponse.observe(feedFragment, FeedVoteObserver(feedFragment, position, 0))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // region: text feed
    fun bindTextFeed(binding: FeedTextBinding?, feed: FeedsItem, pos: Int) {
        // The bind methods receive the post and its index from onBindViewHolder. Here the index is
        // only passed to the menu listener.
        binding?.tvMessage?.setMentionText(
            feed.mBlocks,
            feed.info ?: ""
        )
        binding?.tvMessage?.setOnMentionClickListener(object : MentionTextView.MentionClickListener {
            override fun onMentionClick(mention: MentionTextView.MentionInfo) {
                listener?.onMentionClick(mention)
            }
        })

        val likeCount = feed.likeCount ?: 0
        // Same singular/plural rule as the poll footer, where a null count shows the singular
        // string with 0.
        if (likeCount <= 1 && feed.likeCount != 0) {
            binding?.layoutFooter?.tvFooterLikes?.text =
                context?.getString(R.string.COUNT_LIKE, AppUtils.formatCount(feed.likeCount ?: 0))
        } else {
            binding?.layoutFooter?.tvFooterLikes?.text =
                context?.getString(R.string.COUNT_LIKES, AppUtils.formatCount(feed.likeCount ?: 0))
        }
        val commentCount = feed.commentCount ?: 0
        if (commentCount <= 1 && feed.commentCount != 0) {
            binding?.layoutFooter?.tvFooterComments?.text =
                context?.getString(R.string.COUNT_COMMENT, AppUtils.formatCount(feed.commentCount ?: 0))
        } else {
            binding?.layoutFooter?.tvFooterComments?.text =
                context?.getString(R.string.COUNT_COMMENTS, AppUtils.formatCount(feed.commentCount ?: 0))
        }

        if (feed.isLiked == true) {
            binding?.layoutFooter?.ivLike?.let {
                val ctx = context ?: return
                it.setColorFilter(ThemeColors.getColor(ctx, ctx.getString(R.string.ACCENT_COLOR)))
            }
        } else {
            binding?.layoutFooter?.ivLike?.let {
                val ctx = context ?: return
                it.setColorFilter(ThemeColors.getColor(ctx, ctx.getString(R.string.PRIMARY_FONT_COLOR)))
            }
        }

        // Loads the signed-in user's thumbnail into the comment bar, falling back to the initials
        // URL and caching on disk.
        if (feedFragment.loginResponse != null) {
            binding?.layoutProfile?.ivProfile?.let {
                Glide.with(context).asBitmap()
                    .load(profileUrl)
                    .error(initials)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(it)
            }
            binding?.layoutProfile?.ivProfile?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        binding?.layoutHeader?.tvDate?.text = formatRelativeTime(
            context,
            feed.localCreatedAt ?: 0L
        )
        // Without an author, the name and avatar views keep what a recycled row showed before.
        if (feed.userId != null) {
            val name: String = "${feed.userId?.firstName} ${feed.userId?.lastName}"
            binding?.layoutHeader?.tvName?.text = name
            binding?.layoutHeader?.ivProfile?.let {
                AppUtils.loadProfileImage(
                    context,
                    it,
                    null,
                    "${Store.cdnBaseUrl}profile/${feed.userId?.profilePictures?.thumb}",
                    AppUtils.getInitialsPlaceholderUrl(name)
                )
            }
        }

        // Each listener gets the adapter, the post and an integer code; the codes differ between
        // elements and between post kinds.
        binding?.layoutHeader?.ivProfile?.setOnClickListener(FeedItemClickListener3(this, feed, 4))
        binding?.layoutProfile?.ivProfile?.setOnClickListener(UserIdRetryClickListener(this, 1))

        // Accent colour with 40 passed as the extra argument, used as fill and stroke of the
        // rounded comment pill.
        val color = ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR), 40)
        binding?.layoutProfile?.tvComment?.background = AppUtils.createRoundedDrawable(
            color,
            color,
            0,
            context.resources.getDimension(R.dimen._20sdp),
            0
        )

        binding?.rlFeed?.setOnClickListener(FeedItemClickListener3(this, feed, 5))
        // This listener type also accepts the post before the adapter, in the reverse argument
        // order.
        binding?.layoutFooter?.ivLike?.setOnClickListener(FeedItemClickListener3(feed, this, 6))
        binding?.layoutHeader?.ivMenu?.setOnClickListener(FeedMenuClickListener(this, binding, pos, feed))
        binding?.layoutFooter?.tvFooterLikes?.setOnClickListener(FeedItemClickListener3(feed, this, 7))
    }
    // endregion

    // region: intro feed
    fun bindIntroFeed(binding: FeedIntroductionBinding?, feed: FeedsItem, pos: Int) {
        // Intro rows share the message, counters and comment bar with text rows, and add an
        // interest button and a template background.
        binding?.tvMessage?.setMentionText(
            feed.mBlocks,
            feed.info ?: ""
        )
        binding?.tvMessage?.setOnMentionClickListener(object : MentionTextView.MentionClickListener {
            override fun onMentionClick(mention: MentionTextView.MentionInfo) {
                listener?.onMentionClick(mention)
            }
        })

        val likeCount = feed.likeCount ?: 0
        if (likeCount <= 1 && feed.likeCount != 0) {
            binding?.layoutFooter?.tvFooterLikes?.text =
                context?.getString(R.string.COUNT_LIKE, AppUtils.formatCount(feed.likeCount ?: 0))
        } else {
            binding?.layoutFooter?.tvFooterLikes?.text =
                context?.getString(R.string.COUNT_LIKES, AppUtils.formatCount(feed.likeCount ?: 0))
        }
        val commentCount = feed.commentCount ?: 0
        if (commentCount <= 1 && feed.commentCount != 0) {
            binding?.layoutFooter?.tvFooterComments?.text =
                context?.getString(R.string.COUNT_COMMENT, AppUtils.formatCount(feed.commentCount ?: 0))
        } else {
            binding?.layoutFooter?.tvFooterComments?.text =
                context?.getString(R.string.COUNT_COMMENTS, AppUtils.formatCount(feed.commentCount ?: 0))
        }

        // Set without a null check on the author, so a missing author shows as "null null".
        binding?.layoutHeader?.tvName?.text = "${feed.userId?.firstName} ${feed.userId?.lastName}"

        binding?.layoutHeader?.tvDate?.text =
            formatRelativeTime(
                context,
                feed.localCreatedAt ?: 0L
            )
        binding?.layoutHeader?.tvDate?.setTextColor(
            ThemeColors.getColor(
                context,
                context.getString(R.string.PRIMARY_FONT_COLOR),
                50
            )
        )

        // parseBoolean returns true only for "true" ignoring case. A null or any other text shows
        // the I_AM_INTERESTED label.
        binding?.tvInterested?.text =
            if (java.lang.Boolean.parseBoolean(feed.isIntrested)) {
                context.getString(R.string.INTERESTED)
            } else {
                context.getString(R.string.I_AM_INTERESTED)
            }
        binding?.tvInterested?.setTextColor(
            ThemeColors.getColor(
                context,
                context.getString(R.string.ACCENT_COLOR)
            )
        )

        // Own-post check, case-sensitive. It is also true when both ids are null, since Kotlin's
        // nullable equals treats two nulls as equal. On one's own post the count of interested
        // people is shown and the button label is replaced.
        if (feed.userId?.id.equals(feedFragment.loginResponse?.id, false)) {
            binding?.tvCount?.visibility = View.VISIBLE
            binding?.tvCount?.text = context.getString(
                R.string.PEOPLE_INTERESTED,
                AppUtils.formatCount(feed.interested?.size ?: 0)
            )
            binding?.tvInterested?.text = context.getString(R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED)
            binding?.tvInterested?.setTextColor(ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR)))
        } else {
            binding?.tvCount?.visibility = View.GONE
        }

        // On one's own post with no interested people the button is hidden; every other case shows
        // it.
        if (feed.userId?.id.equals(feedFragment.loginResponse?.id, false) && feed.interested.isNullOrEmpty()) {
            binding?.tvInterested?.visibility = View.GONE
        } else {
            binding?.tvInterested?.visibility = View.VISIBLE
        }

        if (feedFragment.loginResponse != null) {
            binding?.layoutProfile?.ivProfile?.let {
                Glide.with(context).asBitmap()
                    .load(profileUrl)
                    .error(initials)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(it)
            }
            binding?.layoutProfile?.ivProfile?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        // Exactly "LOOK", case-sensitive, gives the looking-for wording. Any other value, null
        // included, gives the offering wording.
        if (feed.introType.equals("LOOK", false)) {
            binding?.tvDescription?.text = "${feed.userId?.firstName} ${context.getString(R.string.IS_LOOKING_FOR)}"
        } else {
            binding?.tvDescription?.text = "${feed.userId?.firstName} ${context.getString(R.string.IS_OFFERING)}"
        }

        binding?.ivIcon?.setColorFilter(
            ThemeColors.getColor(
                context,
                context.getString(R.string.ACCENT_COLOR)
            ), PorterDuff.Mode.SRC_IN
        )

        // The author's thumbnail URL feeds both the header avatar and the large intro avatar. Both
        // fall back to a placeholder from the first name alone.
        val thumb = "${Store.cdnBaseUrl}profile/${feed.userId?.profilePictures?.thumb}"
        binding?.layoutHeader?.ivProfile?.let {
            AppUtils.loadProfileImage(
                context,
                it,
                null,
                thumb,
                AppUtils.getInitialsPlaceholderUrl("${feed.userId?.firstName}")
            )
        }
        binding?.ivIntroProfile?.let {
            AppUtils.loadProfileImage(
                context,
                it,
                null,
                thumb,
                AppUtils.getInitialsPlaceholderUrl("${feed.userId?.firstName}")
            )
        }
        // The template background is loaded as a bitmap and given to FeedImageTarget together with
        // the binding, the post and this adapter.
        Glide.with(context).asBitmap()
            .load(Store.cdnBaseUrl + "feed/default/" + feed.feedIntroductionTemplate)
            .into(FeedImageTarget(binding, feed, this))
        // Clips the card's contents to its outline, so content follows the card's rounded shape.
        binding?.cardDS?.clipToOutline = true

        binding?.rlIntro?.setOnClickListener(FeedItemClickListener3(this, feed, 0))
        binding?.layoutHeader?.ivProfile?.setOnClickListener(FeedItemClickListener3(this, feed, 1))
        binding?.layoutProfile?.ivProfile?.setOnClickListener(UserIdClickListener(this, 0))

        val color = ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR), 40)
        binding?.layoutProfile?.tvComment?.background = AppUtils.createRoundedDrawable(
            color,
            color,
            0,
            context.resources.getDimension(R.dimen._20sdp),
            0
        )

        binding?.layoutFooter?.ivLike?.setOnClickListener(FeedItemClickListener3(feed, this, 2))
        // The interest button's handler gets the binding, the adapter and the post.
        binding?.tvInterested?.setOnClickListener(ClickHandler(binding, this, feed))
        binding?.layoutHeader?.ivMenu?.setOnClickListener(FeedMenuClickListener(this, binding, pos, feed))
        binding?.layoutFooter?.tvFooterLikes?.setOnClickListener(FeedItemClickListener3(feed, this, 3))
    }
    // endregion

    // region: link feed
    fun bindLinkFeed(binding: FeedLinkBinding?, feed: FeedsItem, pos: Int) {
        binding?.tvMessage?.setMentionText(
            feed.mBlocks,
            feed.info ?: ""
        )
        binding?.tvMessage?.setOnMentionClickListener(object : MentionTextView.MentionClickListener {
            override fun onMentionClick(mention: MentionTextView.MentionInfo) {
                listener?.onMentionClick(mention)
            }
        })
        binding?.tvTitle?.text = feed.title
        // An empty or null description hides the view, so no blank space is left under the title.
        if (!feed.description.isNullOrEmpty()) {
            binding?.tvDescription?.visibility = View.VISIBLE
            binding?.tvDescription?.text = feed.description
        } else {
            binding?.tvDescription?.visibility = View.GONE
        }

        val likeCount = feed.likeCount ?: 0
        if (likeCount <= 1 && feed.likeCount != 0) {
            binding?.layoutFooter?.tvFooterLikes?.text =
                context.getString(R.string.COUNT_LIKE, AppUtils.formatCount(feed.likeCount ?: 0))
        } else {
            binding?.layoutFooter?.tvFooterLikes?.text =
                context.getString(R.string.COUNT_LIKES, AppUtils.formatCount(feed.likeCount ?: 0))
        }
        val commentCount = feed.commentCount ?: 0
        if (commentCount <= 1 && feed.commentCount != 0) {
            binding?.layoutFooter?.tvFooterComments?.text =
                context.getString(R.string.COUNT_COMMENT, AppUtils.formatCount(feed.commentCount ?: 0))
        } else {
            binding?.layoutFooter?.tvFooterComments?.text =
                context.getString(R.string.COUNT_COMMENTS, AppUtils.formatCount(feed.commentCount ?: 0))
        }

        if (feed.isLiked == true) {
            binding?.layoutFooter?.ivLike?.let {
                val ctx = context ?: return
                it.setColorFilter(ThemeColors.getColor(ctx, ctx.getString(R.string.ACCENT_COLOR)))
            }
        } else {
            binding?.layoutFooter?.ivLike?.let {
                val ctx = context ?: return
                it.setColorFilter(ThemeColors.getColor(ctx, ctx.getString(R.string.PRIMARY_FONT_COLOR)))
            }
        }

        if (feedFragment.loginResponse != null) {
            binding?.layoutProfile?.ivProfile?.let {
                Glide.with(context).asBitmap()
                    .load(profileUrl)
                    .error(initials)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(it)
            }
            binding?.layoutProfile?.ivProfile?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        binding?.layoutHeader?.tvDate?.text =
            formatRelativeTime(
                context,
                feed.localCreatedAt ?: 0L
            )
        if (feed.userId != null) {
            val name = "${feed.userId?.firstName} ${feed.userId?.lastName}"
            binding?.layoutHeader?.tvName?.text = name
            binding?.layoutHeader?.ivProfile?.let {
                AppUtils.loadProfileImage(
                    context,
                    it,
                    null,
                    "${Store.cdnBaseUrl}profile/${feed.userId?.profilePictures?.thumb}",
                    AppUtils.getInitialsPlaceholderUrl(name)
                )
            }
        }

        // Hiding the image view does not stop the load further down, which still runs with a null
        // or empty URL.
        if (!feed.imageUrl.isNullOrEmpty()) {
            binding?.ivImage?.visibility = View.VISIBLE
        } else {
            binding?.ivImage?.visibility = View.GONE
        }

        binding?.ivImage?.let {
            val displaymetrics = DisplayMetrics()
            // The display is read from the activity's window manager. If it is null, the metrics
            // stay at zero and the size below becomes 0 by 0.
            val display: Display? = activity.windowManager?.defaultDisplay
            display?.getMetrics(displaymetrics)
            var deviceHeight = displaymetrics.heightPixels
            val deviceWidth = displaymetrics.widthPixels

            // Square image sized by the screen width, capped at the screen height
            val ratio = 360
            // Integer maths: 360 / 360 is 1, so imageHeight equals the screen width. On a 1080 by
            // 2340 screen, 1080 is below 2340, so the image is requested at 1080 by 1080. On a
            // landscape 2340 by 1080 screen it stays 1080 by 1080.
            val imageHeight = 360 / ratio * deviceWidth
            if (imageHeight > 0 && imageHeight < deviceHeight) {
                deviceHeight = imageHeight
            }

            Glide.with(context).load(feed.imageUrl)
                .override(
                    deviceHeight,
                    deviceHeight
                )
                .into(it)
        }
        binding?.rlLink?.setOnClickListener(FeedItemClickListener3(this, feed, 12))
        binding?.layoutHeader?.ivProfile?.setOnClickListener(FeedItemClickListener3(this, feed, 13))
        // Same avatar listener class as the intro row, with code 1 instead of 0.
        binding?.layoutProfile?.ivProfile?.setOnClickListener(UserIdClickListener(this, 1))

        val color = ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR), 40)
        binding?.layoutProfile?.tvComment?.background = AppUtils.createRoundedDrawable(
            color,
            color,
            0,
            context.resources.getDimension(R.dimen._20sdp),
            0
        )

        binding?.layoutHeader?.ivMenu?.setOnClickListener(FeedMenuClickListener(this, binding, pos, feed))
        binding?.layoutFooter?.ivLike?.setOnClickListener(FeedItemClickListener3(feed, this, 14))
        binding?.layoutFooter?.tvFooterLikes?.setOnClickListener(FeedItemClickListener3(feed, this, 15))
    }
    // endregion

    // region: image feed
    fun bindImageFeed(binding: FeedImageBinding?, feed: FeedsItem, isVideo: Boolean, pos: Int) {
        val info = feed.info
        // An empty or null message hides the text view. The mention listener below is still set,
        // so a recycled row keeps working once it has text.
        if (!info.isNullOrEmpty()) {
            binding?.tvMessage?.visibility = View.VISIBLE
            binding?.tvMessage?.setMentionText(
                feed.mBlocks,
                info
            )
        } else {
            binding?.tvMessage?.visibility = View.GONE
        }

        binding?.tvMessage?.setOnMentionClickListener(object : MentionTextView.MentionClickListener {
            override fun onMentionClick(mention: MentionTextView.MentionInfo) {
                listener?.onMentionClick(mention)
            }
        })

        // Set without a null check, so a missing author shows as "null null".
        binding?.layoutHeader?.tvName?.text = "${feed.userId?.firstName} ${feed.userId?.lastName}"

        binding?.layoutHeader?.tvDate?.text =
            formatRelativeTime(
                context,
                feed.localCreatedAt ?: 0L
            )

        val likeCount = feed.likeCount ?: 0
        if (likeCount <= 1 && feed.likeCount != 0) {
            binding?.layoutFooter?.tvFooterLikes?.text =
                context.getString(R.string.COUNT_LIKE, AppUtils.formatCount(feed.likeCount ?: 0))
        } else {
            binding?.layoutFooter?.tvFooterLikes?.text =
                context.getString(R.string.COUNT_LIKES, AppUtils.formatCount(feed.likeCount ?: 0))
        }
        val commentCount = feed.commentCount ?: 0
        if (commentCount <= 1 && feed.commentCount != 0) {
            binding?.layoutFooter?.tvFooterComments?.text =
                context.getString(R.string.COUNT_COMMENT, AppUtils.formatCount(feed.commentCount ?: 0))
        } else {
            binding?.layoutFooter?.tvFooterComments?.text =
                context.getString(R.string.COUNT_COMMENTS, AppUtils.formatCount(feed.commentCount ?: 0))
        }

        if (feed.isLiked == true) {
            binding?.layoutFooter?.ivLike?.let {
                val ctx = context ?: return
                it.setColorFilter(ThemeColors.getColor(ctx, ctx.getString(R.string.ACCENT_COLOR)))
            }
        } else {
            binding?.layoutFooter?.ivLike?.let {
                val ctx = context ?: return
                it.setColorFilter(ThemeColors.getColor(ctx, ctx.getString(R.string.PRIMARY_FONT_COLOR)))
            }
        }

        // Photo and video rows load the signed-in user's avatar but set no hardware layer on it,
        // unlike the other kinds.
        if (feedFragment.loginResponse != null) {
            binding?.layoutProfile?.ivProfile?.let {
                Glide.with(context).asBitmap()
                    .load(profileUrl)
                    .error(initials)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(it)
            }
        }

        // Photos are requested as a square the width of the screen.
        val width = AppUtils.getScreenWidth(activity)
        // Video rows load a thumbnail from the event's videos/thumb folder, named by imageUrl, and
        // show the play icon. Photo rows load image.thumb from the event's feed folder into the
        // other image view. In each case the unused view is hidden.
        if (isVideo) {
            binding?.ivVideoThumb?.let {
                Glide.with(context).load(
                    Store.cdnBaseUrl + "feed/" + AppEnvironmentConfig.getEventId() + File.separator + "videos/thumb/" + feed.imageUrl
                ).into(it)
            }

            binding?.ivPlayIcon?.visibility = View.VISIBLE
            binding?.ivImage?.visibility = View.GONE
            binding?.ivVideoThumb?.visibility = View.VISIBLE
        } else {
            binding?.ivImage?.let {
                Glide.with(context).load(
                    Store.cdnBaseUrl + "feed/" + AppEnvironmentConfig.getEventId() + File.separator + feed.image?.thumb
                ).override(
                    width,
                    width
                ).into(it)
            }

            binding?.ivPlayIcon?.visibility = View.GONE
            binding?.ivVideoThumb?.visibility = View.GONE
            binding?.ivImage?.visibility = View.VISIBLE
        }

        binding?.layoutHeader?.ivProfile?.let {
            AppUtils.loadProfileImage(
                context,
                it,
                null,
                "${Store.cdnBaseUrl}profile/${feed.userId?.profilePictures?.thumb}",
                AppUtils.getInitialsPlaceholderUrl("${feed.userId?.firstName}")
            )
        }

        binding?.layoutHeader?.ivProfile?.setOnClickListener(FeedItemClickListener3(this, feed, 8))
        // The same listener class as the poll row's avatar, with code 1 instead of 0.
        binding?.layoutProfile?.ivProfile?.setOnClickListener(FeedCreateClickListener(this, 1))

        val color = ThemeColors.getColor(context, context.getString(R.string.ACCENT_COLOR), 40)
        binding?.layoutProfile?.tvComment?.background = AppUtils.createRoundedDrawable(
            color,
            color,
            0,
            context.resources.getDimension(R.dimen._20sdp),
            0
        )

        binding?.rlFeed?.setOnClickListener(FeedItemClickListener3(this, feed, 9))
        binding?.layoutFooter?.ivLike?.setOnClickListener(FeedItemClickListener3(feed, this, 10))
        binding?.layoutHeader?.ivMenu?.setOnClickListener(FeedMenuClickListener(this, binding, pos, feed))
        binding?.layoutFooter?.tvFooterLikes?.setOnClickListener(FeedItemClickListener3(feed, this, 11))
    }
    // endregion

    fun applyTextColor(binding: FeedIntroductionBinding?, color: Int, isDark: Boolean) {
        binding?.tvDescription?.setTextColor(color)
        binding?.tvMessage?.setTextColor(color)
        binding?.layoutHeader?.tvName?.setTextColor(color)
        binding?.layoutFooter?.tvFooterLikes?.setTextColor(color)
        binding?.layoutFooter?.tvFooterComments?.setTextColor(color)
        binding?.tvCount?.setTextColor(color)

        if (isDark) {
            binding?.layoutFooter?.ivLike?.let {
                val ctx = context ?: return
                it.setColorFilter(ThemeColors.getColor(ctx, ctx.getString(R.string.ACCENT_COLOR)))
            }
        } else {
            binding?.layoutFooter?.ivLike?.setColorFilter(color)
        }

        binding?.layoutFooter?.ivComment?.setColorFilter(color)
    }

    /**
     * Opens the attendee profile sheet for the given id and logs the id first. The activity must
     * be a FragmentActivity, or the cast throws ClassCastException.
     */
    fun showAttendee(id: String?) {
        Log.d("AttendeeId", id.toString())
        val attendee = DelegateProfileBottomSheet.newInstance(
            0,
            FeedAdapter::class.java.simpleName,
            "",
            id
        )
        // The sheet's callbacks go to a NoOpListener.
        attendee.listener = NoOpListener()
        attendee.show(
            (activity as FragmentActivity).supportFragmentManager,
            DelegateProfileBottomSheet.TAG
        )
    }

    /**
     * Appends to the current backing list, so an ArrayList given to setItems grows too. A null
     * list adds nothing, and the caller must notify RecyclerView.
     */
    fun addItems(items: ArrayList<FeedsItem>?) {
        this.items.addAll(items ?: arrayListOf())
    }

    /**
     * Used for view types with no layout of their own; it binds nothing.
     */
    inner class EmptyViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each holder casts the generic binding to its own class. Passing another binding type throws
     * ClassCastException at creation.
     */
    inner class TextViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: FeedTextBinding? = binding as FeedTextBinding
    }

    inner class ImageViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: FeedImageBinding? = binding as FeedImageBinding
    }

    inner class LinkViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: FeedLinkBinding? = binding as FeedLinkBinding
    }

    /**
     * Holds the same binding class as ImageViewHolder. onBindViewHolder tells the two apart only
     * by holder class.
     */
    inner class VideoViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: FeedImageBinding? = binding as FeedImageBinding
    }

    /**
     * The poll layout's option container is refilled on each bind.
     */
    inner class PollViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: FeedPollBinding? = binding as FeedPollBinding
    }

    inner class IntroViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: FeedIntroductionBinding? = binding as FeedIntroductionBinding
    }

    /**
     * Shows only the signed-in user's avatar and the edit button.
     */
    inner class HeaderViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: FeedHeaderBinding? = binding as FeedHeaderBinding
    }
}
