/*
 * Binds a list of poll models into RecyclerView rows and picks one of two inflated layouts for the
 * whole adapter from the source string: "MAIN_STAGE_POLL" gets the main-stage binding and every
 * other value gets the poll-card binding. For poll cards, onBindViewHolder works out a status from
 * the model, styles the card, rebuilds one progress-bar row per option and shows host or attendee
 * controls, while bindMainStageOptions fills main-stage rows. Click listeners receive this adapter
 * and call back into it, and deletePoll and unpublishPoll pass actions to fallbackListener. The
 * shared state is the polls list (binding writes its highlight flag), config.isHost, and the
 * SessionPrefs singleton created on the first bind.
 */
package app.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.Dimension
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.PollItemBinding
import app.binding.MainStagePollBinding
import app.adapters.PollItemClickListener as PollActionClickListener
import app.adapters.AddChildClickListener as OptionViewClickListener
import app.lounge2.SessionPollFragment
import app.util.AppUtils
import app.util.SessionPrefs
import app.ui.ClickHandler as SubmitOptionClickListener
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.models.dorteRex.PollListItem
import com.torritra.theme.views.CustomThemeLinearLayout
import com.torritra.ui.activity.session.SessionDetailActivity
import app.feed.ItemClickListener2 as PollOptionClickListener
import java.util.Locale
import kotlin.jvm.internal.Ref
import theme.ThemeColors
import app.util.RoundedDrawableFactory

/**
 * Every bind reads polls by adapter position, so the caller must keep the list in step with the
 * notify calls. config is dereferenced with !! whenever a poll-card row or a main-stage option row
 * is bound, so it has to be set before the first bind. mActivity supplies the font assets and,
 * when it is a SessionDetailActivity, the currently highlighted poll. source is compared exactly,
 * case included, against "MAIN_STAGE_POLL".
 */
class PollListAdapter(
    @JvmField var polls: ArrayList<PollListItem>,
    val mActivity: Activity,
    @JvmField val context: Context,
    @JvmField var config: SessionPollFragment?,
    var pollActionListener: PollActionListener?,
    var source: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * deletePoll and unpublishPoll call this listener through !!. It starts as the constructor's
     * pollActionListener, so it must be non-null by the time either method runs for a poll that
     * has an id, or a NullPointerException is thrown.
     */
    @JvmField var fallbackListener: PollActionListener? = null

    /**
     * Runs once at construction, so a later reassignment of pollActionListener does not reach
     * fallbackListener. To change where delete and unpublish actions go, set fallbackListener
     * directly.
     */
    init {
        fallbackListener = pollActionListener
    }

    /**
     * Holds a poll-card row. The init block casts with a non-null as, so a binding of any other
     * type throws ClassCastException. The field is declared nullable, but binding is never null
     * once the holder is built. onCreateViewHolder only ever passes a PollItemBinding here.
     */
    inner class PollItemViewHolder(viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        @JvmField val binding: PollItemBinding?
        init {
            binding = viewBinding as PollItemBinding
        }

        /**
         * Returns the stored binding, through which onBindViewHolder and the click listeners reach
         * every card view.
         */
        fun getBinding() :PollItemBinding?{
            return binding
        }

    }

    /**
     * Main-stage counterpart of PollItemViewHolder, with the same non-null cast rule. Its binding
     * is private, so callers go through getBinding.
     */
    inner class  MainStagePollViewHolder(viewBinding: ViewDataBinding):RecyclerView.ViewHolder(viewBinding.root){

        private val binding:  MainStagePollBinding?


        init {
            binding=viewBinding as MainStagePollBinding
        }

        fun getBinding(): MainStagePollBinding?{
            return  binding
        }

    }

    /**
     * Callback that receives poll actions. In this adapter, deletePoll and unpublishPoll call it
     * with the poll id, an empty actionType, the action name from resources in actionItemType, an
     * empty option list and an empty survey string.
     */
    interface PollActionListener {
        fun onPollAction(
            pollId: String?,
            actionType: String,
            actionItemType: String,
            options: List<GetOptionItem>?,
            survey: String?
        )
    }

    /**
     * Ignores viewType, so every row in one adapter gets the same layout, chosen from source on
     * each call. Bindings are inflated with attachToRoot false because RecyclerView attaches row
     * views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        var rvViewHolder: RecyclerView.ViewHolder
        if(source.equals("MAIN_STAGE_POLL")) {
             val pollItemBinding = MainStagePollBinding.inflate(layoutInflater, parent, false)
            rvViewHolder = MainStagePollViewHolder(pollItemBinding)
        }else{
            val pollItemBinding = PollItemBinding.inflate(layoutInflater, parent, false)
            rvViewHolder = PollItemViewHolder(pollItemBinding)
        }


        return rvViewHolder
    }

    /**
     * A recycled holder keeps whatever views and visibilities the previous poll left behind.
     * Because of that, each branch here sets the visibilities it relies on and rebuilds the option
     * rows from scratch. A poll card is bound in this order: styling, status and vote count,
     * highlight, option rows, question input, host controls, then role-based visibility of the
     * status and vote-count views. Main-stage holders only take the question text and options.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is PollItemViewHolder) {
            // Shared with the submit-option click listener
            val status = Ref.ObjectRef<String>()
            // Stays empty when neither pollStatus nor sessionPollStatusType is set. An empty
            // status matches none of the resource strings compared below, so non-host viewers see
            // the card, and hosts fall through to the unpublished label with both action groups
            // hidden.
            status.element = ""
            // The question is shown in an EditText, which the code further down limits to 200
            // characters with a live counter.
            viewHolder.getBinding()?.etPollQuestion?.setText(polls[position].pollQuestion)
            // The show-results, unpublish and publish buttons get identical backgrounds built from
            // the primary and accent theme colours and the _4sdp dimension. Each view gets the
            // drawable from its own factory call.
            viewHolder.getBinding()?.tvShowResults?.setBackground(
                RoundedDrawableFactory.createRoundedDrawable(
                    ThemeColors.getColor(
                        context,
                        context.getString(R.string.PRIMARY_COLOR)),
                    context.resources.getDimension(R.dimen._4sdp),
                    2,
                    ThemeColors.getColor(
                        context,
                        context.getString(R.string.ACCENT_COLOR)),
                    0
                )
            )
            viewHolder.getBinding()?.tvUnpublish?.setBackground(
                RoundedDrawableFactory.createRoundedDrawable(
                    ThemeColors.getColor(
                        context,
                        context.getString(R.string.PRIMARY_COLOR)),
                    context.resources.getDimension(R.dimen._4sdp),
                    2,
                    ThemeColors.getColor(
                        context,
                        context.getString(R.string.ACCENT_COLOR)),
                    0
                )
            )
            viewHolder.getBinding()?.tvPublishAction?.setBackground(
                RoundedDrawableFactory.createRoundedDrawable(
                    ThemeColors.getColor(
                        context,
                        context.getString(R.string.PRIMARY_COLOR)),
                    context.resources.getDimension(R.dimen._4sdp),
                    2,
                    ThemeColors.getColor(
                        context,
                        context.getString(R.string.ACCENT_COLOR)),
                    0
                )
            )
            // This !! cannot fail because PollItemViewHolder stores a non-null cast binding. The
            // neighbouring lines use ?. to the same effect.
            viewHolder.getBinding()!!.tvVoteCount.setBackground(
                AppUtils.createRoundedDrawable(
                    ThemeColors.getColor(
                        context,
                        context.getString(R.string.ACCENT_COLOR),20),
                    ThemeColors.getColor(
                        context,
                        context.getString(R.string.ACCENT_COLOR)),
                    0,
                    context.resources.getDimension(R.dimen._4sdp),
                    0
                )
            )
            // The status label gets the same accent-based background as the vote count, so the two
            // read as a pair.
            viewHolder.getBinding()?.tvPollStatus?.setBackground(
                AppUtils.createRoundedDrawable(
                    ThemeColors.getColor(
                        context,
                        context.getString(R.string.ACCENT_COLOR),20),
                    ThemeColors.getColor(
                        context,
                        context.getString(R.string.ACCENT_COLOR)),
                    0,
                    context.resources.getDimension(R.dimen._4sdp),
                    0
                )
            )
            // Non-host branch. Status is taken from pollStatus and then from
            // sessionPollStatusType, so when both are non-empty the session value wins: pollStatus
            // "A" with sessionPollStatusType "B" gives "B".
            if (!config!!.isHost) {
                if (!polls[position].pollStatus.isNullOrEmpty()) {
                    status.element = polls[position].pollStatus.toString()
                }
                if (!polls[position].sessionPollStatusType.isNullOrEmpty()) {
                    status.element = polls[position].sessionPollStatusType.toString()
                }
                if (status.element == context.resources.getString(R.string.ENDED_CAPS)) {
                    viewHolder.getBinding()?.llPollCard?.visibility = View.VISIBLE
                    // Vote label rules: totalHits 5 gives COUNT_VOTES with formatCount(5),
                    // totalHits 1 gives the singular COUNT_VOTE, and null, 0 or a negative count
                    // gives COUNT_VOTES with formatCount(0).
                    if (polls[position].totalHits != null && polls[position].totalHits!! > 0) {
                        if (polls[position].totalHits == null || polls[position].totalHits != 1) {
                            viewHolder.getBinding()?.tvVoteCount?.text =
                                context.resources.getString(
                                    R.string.COUNT_VOTES,
                                    AppUtils.formatCount(polls[position].totalHits ?: 0)
                                )
                        } else {
                            viewHolder.getBinding()?.tvVoteCount?.text =
                                context.resources.getString(
                                    R.string.COUNT_VOTE,
                                    AppUtils.formatCount(polls[position].totalHits ?: 0)
                                )
                        }
                    } else {
                        viewHolder.getBinding()?.tvVoteCount?.text =
                            context.resources.getString(R.string.COUNT_VOTES, AppUtils.formatCount(0))
                    }
                    // Ended polls show the ended label. Whether the label and the count are
                    // visible at all is decided by the role check at the end of this method.
                    viewHolder.getBinding()?.tvPollStatus?.let {
                        it.setText(context.resources.getString(R.string.POLL_ENDED))
                    }
                } else if (status.element == context.resources.getString(R.string.CREATED)) {
                    viewHolder.getBinding()?.llPollCard?.visibility = View.GONE
                } else {
                    viewHolder.getBinding()?.llPollCard?.visibility = View.VISIBLE
                }
                // Non-host viewers never get the submit button, result actions, host actions or
                // option input, whatever the status.
                viewHolder.getBinding()?.ivSubmitOption?.visibility = View.GONE
                viewHolder.getBinding()?.llResultActions?.visibility = View.GONE
                viewHolder.getBinding()?.rlHostActions?.visibility = View.GONE
                viewHolder.getBinding()?.llOptionInput?.visibility = View.GONE
            } else {
                if (polls[position].totalHits != null && polls[position].totalHits!! > 0) {
                    if (polls[position].totalHits == null || polls[position].totalHits != 1) {
                        viewHolder.getBinding()?.tvVoteCount?.text =
                            context.resources.getString(
                                R.string.COUNT_VOTES,
                                AppUtils.formatCount(polls[position].totalHits ?: 0)
                            )
                    } else {
                        viewHolder.getBinding()?.tvVoteCount?.text =
                            context.resources.getString(
                                R.string.COUNT_VOTE,
                                AppUtils.formatCount(polls[position].totalHits ?: 0)
                            )
                    }
                } else {
                    viewHolder.getBinding()?.tvVoteCount?.text =
                        context.resources.getString(R.string.COUNT_VOTES, AppUtils.formatCount(0))
                }
                viewHolder.getBinding()?.llPollCard?.visibility = View.VISIBLE
            }
            // Highlighting runs only when options exist and the row lives inside a
            // SessionDetailActivity. There, the poll is highlighted when its pollId equals the
            // non-null pollId of the activity's pollItem. Outside that activity, this code touches
            // neither the model flag nor the card background.
            if (polls[position].option != null) {
                if (mActivity is SessionDetailActivity) {
                    var highlighted = false
                    val current = mActivity.pollItem
                    if (current != null) {
                        if (current.pollId != null && current.pollId == polls[position].pollId) {
                            highlighted = true
                        }
                    }
                    if (highlighted) {
                        // Writes the flag back into the model, so other code reading
                        // isPollHighlighted sees the result of the latest bind.
                        polls[position].isPollHighlighted = true
                        // setBackgroundColorAndStrokeColor takes colour resource names as strings.
                        // The highlighted card uses the accent name for its stroke and passes two
                        // extra arguments; the plain card uses the primary font colour name.
                        viewHolder.getBinding()?.llPollCard?.setBackgroundColorAndStrokeColor(
                            context.getString(R.string.PRIMARY_COLOR), context.getString(R.string.ACCENT_COLOR), context.resources.getDimension(R.dimen._13sdp), 12, 0
                        )
                        viewHolder.getBinding()?.tvHighlighted?.visibility = View.VISIBLE
                    } else {
                        polls[position].isPollHighlighted = false
                        viewHolder.getBinding()?.llPollCard?.setBackgroundColorAndStrokeColor(
                            context.getString(R.string.PRIMARY_COLOR),
                            context.getString(R.string.PRIMARY_FONT_COLOR),
                            context.resources.getDimension(R.dimen._13sdp)
                        )
                        viewHolder.getBinding()?.tvHighlighted?.visibility = View.GONE
                    }
                }
            }
            if (polls[position].option != null) {
                // Options are rebuilt on every bind. Clearing first stops rows from a previous
                // poll, or from a previous bind of this one, piling up in the recycled container.
                viewHolder.getBinding()?.llOptions?.removeAllViews()

                for (i in polls[position].option!!.indices) {
                    AppUtils.adjustColor(
                        ThemeColors.getColor(
                            context,
                            context.getString(R.string.PRIMARY_COLOR))
                    )
                    // Colour for the progress bar's second layer in every option row; the tint is
                    // applied further down.
                    val accentColor = ThemeColors.getColor(
                        context, context.getString(R.string.ACCENT_COLOR))
                    // One 40dp-tall params object with 1dp margins is given to both the row
                    // container and its ProgressBar, so the bar covers the whole row behind the
                    // text.
                    val frontLinearParameter = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        AppUtils.dpToPx(context.resources, 40)
                    )
                    frontLinearParameter.marginStart = AppUtils.dpToPx(context.resources, 1)
                    frontLinearParameter.marginEnd = AppUtils.dpToPx(context.resources, 1)
                    // Per-option container and click target. The bar is added first and the text
                    // row second, so the text is drawn on top of the bar.
                    val textWidgets = RelativeLayout(context)
                    frontLinearParameter.topMargin = AppUtils.dpToPx(context.resources, 1)
                    frontLinearParameter.bottomMargin = AppUtils.dpToPx(context.resources, 1)
                    textWidgets.layoutParams = frontLinearParameter

                    val bar = ProgressBar(
                        context, null,
                        android.R.attr.progressBarStyleHorizontal
                    )

                    // Horizontal row holding the selection circle, the title and the percentage.
                    // It is centred vertically in the container and inset 10dp from its start.
                    val optionRow = LinearLayout(context)
                    val layoutParams =
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                    optionRow.gravity = Gravity.CENTER_VERTICAL
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                    layoutParams.marginStart = AppUtils.dpToPx(context.resources, 10)
                    optionRow.layoutParams = layoutParams

                    // Zero width with weight 1 lets the title take all leftover space, which
                    // pushes the percentage text to the end of the row.
                    val mlp2 = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    mlp2.marginStart = AppUtils.dpToPx(context.resources, 6)
                    val typeface = Typeface.createFromAsset(mActivity.assets, "fonts/circular_std_book.ttf")
                    // Stays empty unless one of the non-host branches below marks this option as
                    // the user's choice.
                    val circle = ImageView(context)
                    val optionText = TextView(context)
                    optionText.text = polls[position].option?.get(i)?.title
                    optionText.setTypeface(typeface)
                    optionText.setTextSize(Dimension.SP, 12f)
                    optionText.gravity = Gravity.NO_GRAVITY
                    mlp2.gravity = Gravity.NO_GRAVITY
                    optionText.layoutParams = mlp2
                    optionText.setTextColor(
                        ThemeColors.getColor(
                            context,
                            context.getString(R.string.PRIMARY_FONT_COLOR))
                    )
                    // Its marginEnd is set further down, before the percentage view is added to
                    // the row, so the 6dp end margin still takes effect.
                    val rightLayoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    val rightText = TextView(context)
                    rightText.setTypeface(typeface)
                    rightText.setTextSize(Dimension.SP, 12f)
                    rightText.gravity = Gravity.NO_GRAVITY
                    mlp2.gravity = Gravity.NO_GRAVITY
                    rightText.layoutParams = rightLayoutParams
                    // back is a colour int used for both the row background here and the progress
                    // bar's first layer at the end of the loop. Hosts always get the primary
                    // colour with 60. Non-hosts get it only when totalHits is above zero and
                    // isShowPollReuslt is exactly "YES" or "yes"; otherwise back is 0, which as an
                    // Android colour int is fully transparent. Example: a non-host row with
                    // totalHits 0 gets 0.
                    var back: Int
                    if (!config!!.isHost) {
                        if (polls[position].totalHits != null && (polls[position].totalHits ?: 0) > 0) {
                            // The comparison is exact: "YES" and "yes" match, "Yes" does not.
                            back = if (polls[position].isShowPollReuslt == "YES".uppercase() ||
                                polls[position].isShowPollReuslt == "YES".lowercase()
                            ) ThemeColors.getColor(
                                context,
                                context.getString(R.string.PRIMARY_COLOR), 60) else 0
                        } else {
                            back = 0
                        }
                    } else {
                        back = ThemeColors.getColor(
                            context,
                            context.getString(R.string.PRIMARY_COLOR), 60)
                    }
                    // Base row background. Later branches may tint it or replace it outright.
                    textWidgets.background = AppUtils.createRoundedDrawable(
                        back,
                        ThemeColors.getColor(
                            context, context.getString(R.string.PRIMARY_FONT_COLOR), 30),
                        1,
                        context.resources.getDimension(R.dimen._6sdp),
                        0
                    )
                    // Host percentages come from one of two sources. With pollStatus set, they
                    // come from totalHits and the option's count. Otherwise, with
                    // sessionPollStatusType set, they come from the result map keyed by option id.
                    // When neither status is set, the percentage text stays empty.
                    if (config!!.isHost) {
                        if (!polls[position].pollStatus.isNullOrEmpty()) {
                            // Needs both a positive total and a positive option count. A missing
                            // value counts as 0, shows 0% and leaves the bar at 0.
                            if ((polls[position].totalHits ?: 0) > 0 && (polls[position].option?.get(i)?.count ?: 0) > 0) {
                                optionText.setTextColor(
                                    ThemeColors.getColor(
                                        context, context.getString(R.string.PRIMARY_FONT_COLOR))
                                )
                                rightText.setTextColor(
                                    ThemeColors.getColor(
                                        context, context.getString(R.string.SECONDARY_FONT_COLOR))
                                )
                                val totalCount = polls[position].totalHits ?: 0
                                val currentCount = polls[position].option?.get(i)?.count ?: 0
                                // calculatePercentage takes the total first and the option's count
                                // second. The bar gets the integer part of the result and the
                                // label gets the formatted value.
                                val finalPercentage =
                                    AppUtils.calculatePercentage(totalCount, currentCount)
                                bar.progress = finalPercentage.toInt()
                                // Host count labels pass 0 as the last percentageFormat argument,
                                // while the non-host and result-map labels pass 1.
                                rightText.text = AppUtils.percentageFormat(finalPercentage.toDouble(), 1, 0)+"%"
                            } else {
                                optionText.setTextColor(
                                    ThemeColors.getColor(
                                        context, context.getString(R.string.PRIMARY_FONT_COLOR))
                                )
                                rightText.setTextColor(
                                    ThemeColors.getColor(
                                        context, context.getString(R.string.SECONDARY_FONT_COLOR))
                                )
                                rightText.text = AppUtils.percentageFormat(0.0)+"%"
                            }
                        } else if (!polls[position].sessionPollStatusType.isNullOrEmpty()) {
                            if (!polls[position].result.isNullOrEmpty()) {
                                // A missing entry for this option id falls back to 0.0 and so
                                // lands in the zero branch.
                                val resultValue = polls[position].result?.get(polls[position].option?.get(i)?.id) ?: 0.0
                                // "%.0f" rounds to a whole number before the zero test: 0.4
                                // formats as "0" and shows 0%, while 62.5 formats as "63" and sets
                                // the bar to 63.
                                if (String.format("%.0f", resultValue).toInt() == 0) {
                                    optionText.setTextColor(
                                        ThemeColors.getColor(
                                            context, context.getString(R.string.PRIMARY_FONT_COLOR))
                                    )
                                    rightText.setTextColor(
                                        ThemeColors.getColor(
                                            context, context.getString(R.string.SECONDARY_FONT_COLOR))
                                    )
                                    rightText.text = AppUtils.percentageFormat(0.0)+"%"
                                } else {
                                    optionText.setTextColor(
                                        ThemeColors.getColor(
                                            context, context.getString(R.string.SECONDARY_FONT_COLOR))
                                    )
                                    rightText.setTextColor(
                                        ThemeColors.getColor(
                                            context, context.getString(R.string.SECONDARY_FONT_COLOR))
                                    )
                                    bar.progress = String.format("%.0f", resultValue).toInt()
                                    rightText.text = AppUtils.percentageFormat(
                                        resultValue.toString().toDoubleOrNull() ?: 0.0, 1, 1
                                    )+"%"
                                }
                            } else {
                                optionText.setTextColor(
                                    ThemeColors.getColor(
                                        context, context.getString(R.string.PRIMARY_FONT_COLOR))
                                )
                                rightText.setTextColor(
                                    ThemeColors.getColor(
                                        context, context.getString(R.string.SECONDARY_FONT_COLOR))
                                )
                                rightText.text = AppUtils.percentageFormat(0.0)+"%"
                            }
                        }
                        // Every host row ends with this tint over its background, whichever
                        // percentage branch ran.
                        textWidgets.background.setTint(
                            ThemeColors.getColor(
                                context, context.getString(R.string.PRIMARY_FONT_COLOR), 60)
                        )
                    } else {
                        // Non-host rows are styled only when isShowPollReuslt matches the YES_CAPS
                        // or NO_CAPS resource string. Any other value, or an empty one, leaves the
                        // base styling in place.
                        if (!polls[position].isShowPollReuslt.isNullOrEmpty()) {
                            // Results visible: percentages are worked out as for the host, from
                            // counts when pollStatus is set and from the result map when only
                            // sessionPollStatusType is set.
                            if (polls[position].isShowPollReuslt == context.getString(R.string.YES_CAPS)) {
                                if (!polls[position].pollStatus.isNullOrEmpty()) {
                                    if (polls[position].totalHits != null && (polls[position].totalHits ?: 0) > 0 && polls[position].option != null && (polls[position].option?.get(i)?.count ?: 0) > 0) {
                                        optionText.setTextColor(
                                            ThemeColors.getColor(
                                                context, context.getString(R.string.PRIMARY_FONT_COLOR))
                                        )
                                        rightText.setTextColor(
                                            ThemeColors.getColor(
                                                context, context.getString(R.string.SECONDARY_FONT_COLOR))
                                        )
                                        val totalCount = polls[position].totalHits ?: 0
                                        val currentCount = polls[position].option?.get(i)?.count ?: 0
                                        val finalPercentage =
                                            AppUtils.calculatePercentage(totalCount, currentCount)
                                        bar.progress = finalPercentage.toInt()
                                        rightText.text = AppUtils.percentageFormat(finalPercentage.toDouble(), 1, 1)+"%"
                                    } else {
                                        optionText.setTextColor(
                                            ThemeColors.getColor(
                                                context, context.getString(R.string.PRIMARY_FONT_COLOR))
                                        )
                                        rightText.setTextColor(
                                            ThemeColors.getColor(
                                                context, context.getString(R.string.SECONDARY_FONT_COLOR)
                                            ))
                                        rightText.text = AppUtils.percentageFormat(0.0)+"%"
                                    }
                                    textWidgets.background.setTint(
                                        ThemeColors.getColor(
                                            context, context.getString(R.string.PRIMARY_FONT_COLOR), 60)
                                    )
                                } else if (!polls[position].sessionPollStatusType.isNullOrEmpty()) {
                                    // With an empty result map nothing is written, so the
                                    // percentage text stays blank for this row.
                                    if (!polls[position].result.isNullOrEmpty()) {
                                        val resultValue = polls[position].result?.get(polls[position].option?.get(i)?.id)
                                        if (String.format("%.0f", resultValue).toInt() == 0) {
                                            optionText.setTextColor(
                                                ThemeColors.getColor(
                                                    context, context.getString(R.string.PRIMARY_FONT_COLOR))
                                            )
                                            rightText.setTextColor(
                                                ThemeColors.getColor(
                                                    context, context.getString(R.string.SECONDARY_FONT_COLOR))
                                            )
                                            rightText.text = AppUtils.percentageFormat(0.0)+"%"
                                        } else {
                                            optionText.setTextColor(
                                                ThemeColors.getColor(
                                                    context, context.getString(R.string.SECONDARY_FONT_COLOR))
                                            )
                                            rightText.setTextColor(
                                                ThemeColors.getColor(
                                                    context, context.getString(R.string.SECONDARY_FONT_COLOR))
                                            )
                                            bar.progress = String.format("%.0f", resultValue).toInt()
                                            rightText.text = AppUtils.percentageFormat(
                                                resultValue.toString().toDoubleOrNull() ?: 0.0, 1, 1
                                            )+"%"
                                        }
                                    }
                                }
                                // Applied after the inner branches, so it also covers rows where
                                // neither status field is set. On the pollStatus path it repeats
                                // the tint already set.
                                textWidgets.background.setTint(
                                    ThemeColors.getColor(
                                        context, context.getString(R.string.PRIMARY_FONT_COLOR), 60)
                                )
                            } else if (polls[position].isShowPollReuslt == context.getString(R.string.NO_CAPS)) {
                                if (polls[position].selectedOptions != null) {
                                    // An option counts as chosen when selectedOptions maps its id
                                    // to the YES_CAPS string. A chosen row gets accent text, the
                                    // selected icon tinted accent, and a background with an accent
                                    // stroke.
                                    if (polls[position].selectedOptions?.get(polls[position].option?.get(i)?.id) == context.getString(
                                            R.string.YES_CAPS
                                        )
                                    ) {
                                        optionText.setTextColor(
                                            ThemeColors.getColor(
                                                context, context.getString(R.string.ACCENT_COLOR))
                                        )
                                        circle.setImageResource(R.drawable.ic_poll_vote_selected)
                                        circle.setColorFilter(ThemeColors.getColor(
                                            context, context.getString(R.string.ACCENT_COLOR)))
                                        // back is recomputed with the same rule used above and
                                        // still sets the progress bar's first layer when the loop
                                        // reaches the bar setup.
                                        back = if (polls[position].totalHits != null && (polls[position].totalHits ?: 0) > 0) {
                                            if (polls[position].isShowPollReuslt == "YES".uppercase() ||
                                                polls[position].isShowPollReuslt == "YES".lowercase()
                                            ) ThemeColors.getColor(
                                                context, context.getString(R.string.PRIMARY_FONT_COLOR), 60) else 0
                                        } else 0
                                        textWidgets.background = AppUtils.createRoundedDrawable(
                                            back,
                                            ThemeColors.getColor(
                                                context, context.getString(R.string.ACCENT_COLOR), 60),
                                            1,
                                            context.resources.getDimension(R.dimen._6sdp),
                                            0
                                        )
                                    } else {
                                        optionText.setTextColor(
                                            ThemeColors.getColor(
                                                context, context.getString(R.string.PRIMARY_FONT_COLOR))
                                        )
                                        rightText.setTextColor(
                                            ThemeColors.getColor(
                                                context, context.getString(R.string.SECONDARY_FONT_COLOR))
                                        )
                                        circle.setImageResource(0)
                                        back = if (polls[position].totalHits != null && (polls[position].totalHits ?: 0) > 0) {
                                            if (polls[position].isShowPollReuslt == "YES".uppercase() ||
                                                polls[position].isShowPollReuslt == "YES".lowercase()
                                            ) ThemeColors.getColor(
                                                context, context.getString(R.string.PRIMARY_FONT_COLOR), 60) else 0
                                        } else 0
                                        AppUtils.createRoundedDrawable(
                                            back,
                                            ThemeColors.getColor(
                                                context, context.getString(R.string.PRIMARY_FONT_COLOR), 30),
                                            1,
                                            context.resources.getDimension(R.dimen._6sdp),
                                            0
                                        )
                                    }
                                } else if (polls[position].pollResult != null) {
                                    // The id is turned into a string, so a null id looks up the
                                    // key "null".
                                    val id = polls[position].option?.get(i)?.id.toString()
                                    // A selection matches only when the value's string form is
                                    // exactly "1.0": a Double 1.0 matches, while an Int 1 prints
                                    // as "1" and does not.
                                    if (polls[position].pollResult!!.get(id).toString() == "1.0") {
                                        optionText.setTextColor(
                                            ThemeColors.getColor(
                                                context, context.getString(R.string.ACCENT_COLOR))
                                        )
                                        circle.setImageResource(R.drawable.ic_poll_vote_selected)
                                        circle.setColorFilter(ThemeColors.getColor(
                                            context, context.getString(R.string.ACCENT_COLOR))
                                        )
                                        back = if (polls[position].totalHits != null && (polls[position].totalHits ?: 0) > 0) {
                                            if (polls[position].isShowPollReuslt == "YES".uppercase() ||
                                                polls[position].isShowPollReuslt == "YES".lowercase()
                                            ) ThemeColors.getColor(
                                                context, context.getString(R.string.PRIMARY_FONT_COLOR), 60) else 0
                                        } else 0
                                        textWidgets.background = AppUtils.createRoundedDrawable(
                                            back,
                                            ThemeColors.getColor(
                                                context, context.getString(R.string.PRIMARY_FONT_COLOR), 30),
                                            1,
                                            context.resources.getDimension(R.dimen._6sdp),
                                            0
                                        )
                                    } else {
                                        optionText.setTextColor(
                                            ThemeColors.getColor(
                                                context, context.getString(R.string.PRIMARY_FONT_COLOR))
                                        )
                                        rightText.setTextColor(
                                            ThemeColors.getColor(
                                                context, context.getString(R.string.PRIMARY_FONT_COLOR))
                                        )
                                        circle.setImageResource(0)
                                        back = if (polls[position].totalHits != null && (polls[position].totalHits ?: 0) > 0) {
                                            if (polls[position].isShowPollReuslt == "YES".uppercase() ||
                                                polls[position].isShowPollReuslt == "YES".lowercase()
                                            ) ThemeColors.getColor(
                                                context, context.getString(R.string.PRIMARY_FONT_COLOR), 60) else 0
                                        } else 0
                                        textWidgets.background = AppUtils.createRoundedDrawable(
                                            back,
                                            ThemeColors.getColor(
                                                context, context.getString(R.string.PRIMARY_FONT_COLOR), 30),
                                            1,
                                            context.resources.getDimension(R.dimen._6sdp),
                                            0
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Child order fixes the left-to-right layout: circle, title, then percentage.
                    optionRow.addView(circle)
                    optionRow.addView(optionText)
                    rightLayoutParams.marginEnd = AppUtils.dpToPx(context.resources, 6)
                    optionRow.addView(rightText)
                    // With a maximum of 100, the progress values set above read directly as
                    // percentages.
                    bar.max = 100
                    bar.layoutParams = frontLinearParameter
                    // progress_poll_drawable has to be a LayerDrawable with at least two layers,
                    // because the cast and the two getDrawable calls depend on it.
                    bar.progressDrawable = ContextCompat.getDrawable(
                        context,
                        R.drawable.progress_poll_drawable
                    )
                    val draw = bar.progressDrawable as LayerDrawable
                    val d = draw.getDrawable(0)
                    val d2 = draw.getDrawable(1)
                    // SRC_IN paints the filter colour inside each layer's own shape. Layer 0 takes
                    // back, so it disappears when back is 0, and layer 1 takes the accent colour.
                    d.setColorFilter(back, PorterDuff.Mode.SRC_IN)
                    d2.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN)
                    textWidgets.addView(bar)
                    textWidgets.addView(optionRow)
                    viewHolder.getBinding()?.llOptions?.addView(textWidgets)
                    val optionList = ArrayList<GetOptionItem>()
                    // Each row's listener gets this adapter, the holder, the option index and its
                    // own new empty list.
                    textWidgets.setOnClickListener(PollOptionClickListener(this, viewHolder, i, optionList))
                }
                // The card's action views share one listener class, told apart by a code: 0 clear
                // option, 1 add option, 2 unpublish, 3 publish, 4 show results. Submission uses a
                // separate handler.
                viewHolder.getBinding()?.tvClearOption?.setOnClickListener(PollActionClickListener(viewHolder, this, 0))
                // Asks the keyboard for a Done action, and the 200-character LengthFilter caps the
                // question. The counter starts at formatCount(200) and switches to the current
                // length once the text changes.
                viewHolder.getBinding()?.etPollQuestion?.imeOptions = EditorInfo.IME_ACTION_DONE
                viewHolder.getBinding()?.etPollQuestion?.setRawInputType(InputType.TYPE_CLASS_TEXT)
                viewHolder.getBinding()?.tvCharCount?.text = AppUtils.formatCount(200)
                val filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(
                        200
                    )
                )
                viewHolder.getBinding()?.etPollQuestion?.filters = filters
                viewHolder.getBinding()?.etPollQuestion?.addTextChangedListener(object : TextWatcher {

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // Nothing to do here
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // A cleared field shows the literal "0" rather than a formatted count.
                        if (s.isNullOrEmpty()) {
                            viewHolder.getBinding()?.tvCharCount?.text = "0"
                        } else {
                            viewHolder.getBinding()?.tvCharCount?.text = AppUtils.formatCount(s.length)
                        }
                    }

                    override fun afterTextChanged(editable: Editable?) {

                    }

                })
                viewHolder.getBinding()?.tvAddOption?.setOnClickListener(PollActionClickListener(viewHolder, this, 1))
                // Host controls are set only for polls that have options, because this block sits
                // inside the option check. Status is recomputed from the holder's
                // absoluteAdapterPosition with the same session-wins order as before.
                if (config!!.isHost) {
                    if (!polls[viewHolder.absoluteAdapterPosition].pollStatus.isNullOrEmpty()) {
                        status.element = polls[viewHolder.absoluteAdapterPosition].pollStatus.toString()
                    }
                    if (!polls[viewHolder.absoluteAdapterPosition].sessionPollStatusType.isNullOrEmpty()) {
                        status.element = polls[viewHolder.absoluteAdapterPosition].sessionPollStatusType.toString()
                    }
                    val currentStatus = status.element
                    // Created: labelled unpublished, with host actions shown, a publish button and
                    // no unpublish button.
                    if (context.resources.getString(R.string.CREATED) == currentStatus) {
                        viewHolder.getBinding()?.tvPollStatus?.let {
                            it.setText(context.resources.getString(R.string.UNPUBLISHED))
                        }
                        viewHolder.getBinding()?.rlHostActions?.visibility = View.VISIBLE
                        viewHolder.getBinding()?.llResultActions?.visibility = View.GONE
                        viewHolder.getBinding()?.tvUnpublish?.visibility = View.GONE
                        viewHolder.getBinding()?.tvPublishAction?.let {
                            it.setText(context.resources.getString(R.string.PUBLISH_POLL))
                        }
                    } else if (context.resources.getString(R.string.ACTION_LIVE) == currentStatus) {
                        viewHolder.getBinding()?.tvPollStatus?.let {
                            it.setText(context.resources.getString(R.string.PUBLISHED))
                        }
                        viewHolder.getBinding()?.rlHostActions?.visibility = View.VISIBLE
                        viewHolder.getBinding()?.llResultActions?.visibility = View.GONE
                        viewHolder.getBinding()?.tvPublishAction?.let {
                            it.setText(context.resources.getString(R.string.END_POLL))
                        }
                        viewHolder.getBinding()?.tvUnpublish?.visibility = View.VISIBLE
                    } else if (context.resources.getString(R.string.ENDED_CAPS) == currentStatus) {
                        viewHolder.getBinding()?.tvPollStatus?.let {
                            it.setText(context.resources.getString(R.string.POLL_ENDED))
                        }
                        viewHolder.getBinding()?.rlHostActions?.visibility = View.GONE
                        viewHolder.getBinding()?.llResultActions?.visibility = View.VISIBLE
                        if ((context.resources.getString(R.string.YES_CAPS) == polls[viewHolder.absoluteAdapterPosition].isShowPollReuslt)
                        ) {
                            viewHolder.getBinding()?.tvShowResults?.let {
                                it.setText(context.resources.getString(R.string.HIDE_RESULTS))
                            }
                        } else {
                            viewHolder.getBinding()?.tvShowResults?.let {
                                it.setText(context.resources.getString(R.string.SHOW_RESULTS))
                            }
                        }
                    } else {
                        viewHolder.getBinding()?.tvPollStatus?.let {
                            it.setText(context.resources.getString(R.string.UNPUBLISHED))
                        }
                        viewHolder.getBinding()?.rlHostActions?.visibility = View.GONE
                        viewHolder.getBinding()?.llResultActions?.visibility = View.GONE
                    }
                }
                // These listeners are attached for non-host rows too, but those rows had the views
                // hidden above.
                viewHolder.getBinding()?.tvUnpublish?.setOnClickListener(PollActionClickListener(this, viewHolder, 2))
                viewHolder.getBinding()?.tvPublishAction?.setOnClickListener(PollActionClickListener(viewHolder, this, 3))
                viewHolder.getBinding()?.tvShowResults?.setOnClickListener(PollActionClickListener(this, viewHolder, 4))
                // The handler receives the Ref itself rather than its current string, so at click
                // time it reads whatever status this bind last stored in it.
                viewHolder.getBinding()?.ivSubmitOption?.setOnClickListener(SubmitOptionClickListener(status, this, viewHolder))
            }
            // Both labels start hidden on every bind, and only the role check below turns them
            // back on.
            viewHolder.getBinding()?.tvVoteCount?.visibility = View.GONE
            viewHolder.getBinding()?.tvPollStatus?.visibility = View.GONE
            // Create the preferences holder on first use
            if (SessionPrefs.instance == null) {
                // The preferences file name joins a fixed prefix, the app_name string and
                // Store.eventType, and the file is opened with mode 0 (private). The name is set
                // only when the singleton is first created, so later binds reuse that file even if
                // Store.eventType changes.
                SessionPrefs.instance = SessionPrefs()
                val mSessionPrefs: SessionPrefs? = SessionPrefs.instance
                if (mSessionPrefs != null) {
                    val mPreferenceKey = "TORRITRA_APP_" + context.getString(
                        R.string
                            .app_name
                    ) + "_" + Store.eventType
                    mSessionPrefs.prefs = context.getSharedPreferences(mPreferenceKey, 0)
                }
            }
            val mSessionPrefs: SessionPrefs? = SessionPrefs.instance
            // The role defaults to "ATTENDEE" in upper case. If the singleton has no prefs object,
            // the ?. call gives null, and null never equals "ADMIN".
            val userRole = mSessionPrefs?.getString(
                "USER_ROLE",
                "ATTENDEE".uppercase(Locale.getDefault())
            )
            // The role comes from preferences, not from config.isHost. Admins see the status label
            // for created, live and ended polls, and the vote count only when a poll has ended.
            // Every other role sees only the status label, and only when the poll has ended.
            // Example: a live poll shows its label to an admin and nothing to anyone else.
            if (userRole.equals("ADMIN", ignoreCase = true)
            ) {
                if (status.element == context.resources.getString(R.string.CREATED) || status.element == context.resources.getString(
                        R.string.ENDED_CAPS
                    ) || status.element == context.resources.getString(R.string.ACTION_LIVE)
                ) {
                    viewHolder.getBinding()?.tvPollStatus?.setVisibility(View.VISIBLE)
                } else {
                    viewHolder.getBinding()?.tvPollStatus?.setVisibility(View.GONE)
                }
                if (status.element == context.resources.getString(R.string.ENDED_CAPS)) {
                    viewHolder.getBinding()?.tvVoteCount?.setVisibility(View.VISIBLE)
                } else {
                    viewHolder.getBinding()?.tvVoteCount?.setVisibility(View.GONE)
                }
            } else {
                if (status.element == context.resources.getString(R.string.ENDED_CAPS)) {
                    viewHolder.getBinding()?.tvPollStatus?.setVisibility(View.VISIBLE)
                } else {
                    viewHolder.getBinding()?.tvPollStatus?.setVisibility(View.GONE)
                }
            }
        }
        else {
            // Main-stage rows are bound only when the poll has options; otherwise the holder keeps
            // its previous question and option views.
            if(viewHolder is MainStagePollViewHolder && polls[position].option != null){
                viewHolder.getBinding()?.tvPollQuestion?.text = (polls[position].pollQuestion)
                // The poll is read at absoluteAdapterPosition, while the plain position is what
                // reaches the vote listener.
                bindMainStageOptions(viewHolder.getBinding()?.llPollOptions, polls[viewHolder.absoluteAdapterPosition], position)

            }
        }
    }

    /**
     * Builds a row for typing a new option, without adding it anywhere. The row has a 36dp-tall
     * rounded input that takes the remaining width, a character counter laid over its end, and a
     * 36dp round add button. The caller adds the returned row; the position and container go to
     * the focus and click listeners.
     */
    fun createAddOptionRow(position: Int, container: LinearLayout?): LinearLayout {
        val rowParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val row = LinearLayout(context)
        rowParams.topMargin = AppUtils.dpToPx(context.resources, 12)
        rowParams.gravity = Gravity.CENTER_VERTICAL
        row.layoutParams = rowParams
        row.orientation = LinearLayout.HORIZONTAL
        val inputHolder = RelativeLayout(context)
        inputHolder.gravity = Gravity.CENTER_VERTICAL
        inputHolder.layoutParams = LinearLayout.LayoutParams(0, AppUtils.dpToPx(context.resources, 36), 1f)
        val inputParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            AppUtils.dpToPx(context.resources, 36)
        )
        val text = EditText(context)
        text.layoutParams = inputParams
        text.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        text.typeface = Typeface.createFromAsset(context.assets, "fonts/circular_std_book.ttf")
        text.setTextColor(
            ThemeColors.getColor(
                context, context.getString(R.string.PRIMARY_FONT_COLOR))
        )
        text.setHintTextColor(
            ThemeColors.getColor(
                context, context.getString(R.string.PRIMARY_FONT_COLOR), 30)
        )
        text.textSize = 12f
        // New options are capped at 30 characters. The counter starts at formatCount(30) and then
        // shows the number of characters typed, not the number left. Example: typing "Red" shows
        // formatCount(3).
        text.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
        text.hint = context.resources.getString(R.string.TYPE_OPTION_HERE)
        text.imeOptions = EditorInfo.IME_ACTION_DONE
        text.setRawInputType(InputType.TYPE_CLASS_TEXT)
        text.background = AppUtils.createRoundedDrawable(
            ThemeColors.getColor(
                context, context.getString(R.string.MAIN_BACKGROUND_COLOR)),
            ThemeColors.getColor(
                context, context.getString(R.string.PRIMARY_FONT_COLOR), 30),
            1,
            context.resources.getDimension(R.dimen._500sdp),
            0
        )
        text.setPadding(
            AppUtils.dpToPx(context.resources, 14), 0,
            AppUtils.dpToPx(context.resources, 14), 0
        )
        // The counter sits in the same RelativeLayout as the input, aligned to its end with a 20dp
        // margin, so it lies over the input's right side.
        val rttext = TextView(context)
        val counterParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        rttext.text = AppUtils.formatCount(30)
        counterParams.marginEnd = AppUtils.dpToPx(context.resources, 20)
        counterParams.addRule(RelativeLayout.CENTER_VERTICAL)
        counterParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        rttext.setTextColor(
            ThemeColors.getColor(
                context, context.getString(R.string.PRIMARY_FONT_COLOR))
        )
        rttext.layoutParams = counterParams
        // The focus listener receives the input, this adapter and the row's position.
        text.onFocusChangeListener = NewOptionFocusListener(text, this, position)
        val addParams = LinearLayout.LayoutParams(
            AppUtils.dpToPx(context.resources, 36),
            AppUtils.dpToPx(context.resources, 36)
        )
        val addBtn = ImageView(context)
        addBtn.setImageResource(R.drawable.ic_add)
        addBtn.setColorFilter(
            ThemeColors.getColor(
                context, context.getString(R.string.ACCENT_COLOR))
        )
        addParams.marginStart = AppUtils.dpToPx(context.resources, 12)
        addBtn.layoutParams = addParams
        addBtn.setPadding(
            AppUtils.dpToPx(context.resources, 2), AppUtils.dpToPx(context.resources, 2),
            AppUtils.dpToPx(context.resources, 2), AppUtils.dpToPx(context.resources, 2)
        )
        addBtn.background = AppUtils.createRoundedDrawable(
            ThemeColors.getColor(
                context, context.getString(R.string.MAIN_BACKGROUND_COLOR)),
            ThemeColors.getColor(
                context, context.getString(R.string.PRIMARY_FONT_COLOR)),
            1,
            context.resources.getDimension(R.dimen._500sdp),
            0
        )
        // The add-button listener gets the button itself, the container passed in, this adapter,
        // the position and a 1.
        addBtn.setOnClickListener(OptionViewClickListener(addBtn, container, this, position, 1))

        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Before the text is changed
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // When the text is changing
            }

            // Only afterTextChanged acts, and it reads the length from the field rather than from
            // the Editable argument.
            override fun afterTextChanged(s: Editable?) {
                rttext.text = AppUtils.formatCount(text.text.length)
            }
        })
        // The input holder goes first and takes the width left after the fixed-size add button.
        inputHolder.addView(text)
        inputHolder.addView(rttext)
        row.addView(inputHolder)
        row.addView(addBtn)
        return row
    }

    /**
     * Asks fallbackListener to delete the poll at position, with an empty actionType,
     * ACTION_DELETE as actionItemType, an empty option list and an empty survey. A null pollId
     * makes this do nothing; a position outside polls throws.
     */
    fun deletePoll(position: Int) {
        val newOptionList = ArrayList<GetOptionItem>()
        val pollId = polls[position].pollId
        if (pollId != null) fallbackListener!!.onPollAction(
            pollId,
            "",
            context.resources.getString(R.string.ACTION_DELETE),
            newOptionList, ""
        )
    }

    /**
     * Fills one main-stage poll's options into the given container, or only builds the rows if the
     * container is null. Each option row goes through up to four styling passes in order: role and
     * status, selectedOptions, shown results, then session results. A later pass overrides the
     * text colour, progress or background set by an earlier one.
     */
    fun bindMainStageOptions(
        pollOptionsLL: CustomThemeLinearLayout?,
        pollOrg: PollListItem,
        position: Int
    ) {
        pollOptionsLL?.removeAllViews()
        val option = pollOrg.option
        if (null != option) {
            for (i in 0 until option.size) {
                // Unlike the poll-card rows, layer 0 of the progress bar here takes
                // AppUtils.adjustColor of the secondary font colour, and layer 1 takes the
                // background colour.
                val frontColor = AppUtils.adjustColor(
                    ThemeColors.getColor(
                        context, context.getString(R.string.SECONDARY_FONT_COLOR))
                )
                var backColor = ThemeColors.getColor(
                    context, context.getString(R.string.MAIN_BACKGROUND_COLOR))
                val frontLinearParameter = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(context.resources, 40)
                )
                frontLinearParameter.marginStart = AppUtils.dpToPx(context.resources, 1)
                frontLinearParameter.marginEnd = AppUtils.dpToPx(context.resources, 1)
                val textWidgets = RelativeLayout(context)
                frontLinearParameter.topMargin = AppUtils.dpToPx(context.resources, 1)
                frontLinearParameter.bottomMargin = AppUtils.dpToPx(context.resources, 1)
                textWidgets.layoutParams = frontLinearParameter
                textWidgets.gravity = Gravity.CENTER
                val bar = ProgressBar(
                    context, null,
                    android.R.attr.progressBarStyleHorizontal
                )

                // Here back is the horizontal text row, not a colour as in onBindViewHolder.
                val back = LinearLayout(context)
                val layoutParams =
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                back.gravity = Gravity.CENTER_VERTICAL
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)

                layoutParams.marginStart = AppUtils.dpToPx(context.resources, 10)
                back.layoutParams = layoutParams
                val mlp2 = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                mlp2.marginStart = AppUtils.dpToPx(context.resources, 6)
                val typeface = Typeface.createFromAsset(mActivity.assets, "fonts/circular_std_book.ttf")
                val circle = ImageView(context)
                val optionText = TextView(context)
                optionText.text = option[i].title ?: ""
                optionText.typeface = typeface
                optionText.setTextSize(Dimension.SP, 12f)
                optionText.gravity = Gravity.NO_GRAVITY
                mlp2.gravity = Gravity.NO_GRAVITY
                optionText.layoutParams = mlp2
                optionText.setTextColor(ThemeColors.getColor(
                    context, context.getString(R.string.PRIMARY_FONT_COLOR))
                )

                val rightLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                val rightText = TextView(context)
                rightText.setTypeface(typeface)
                rightText.setTextSize(Dimension.SP, 12f)
                rightText.gravity = Gravity.NO_GRAVITY
                mlp2.gravity = Gravity.NO_GRAVITY
                rightText.layoutParams = rightLayoutParams
                // Every later setting of this colour also uses accent, so percentages in this
                // layout are always accent.
                rightText.setTextColor(
                    ThemeColors.getColor(
                        context, context.getString(R.string.ACCENT_COLOR))
                )
                textWidgets.background = AppUtils.createRoundedDrawable(
                    ThemeColors.getColor(
                        context, context.getString(R.string.MAIN_BACKGROUND_COLOR)),
                    ThemeColors.getColor(
                        context, context.getString(R.string.PRIMARY_FONT_COLOR), 30),
                    1,
                    context.resources.getDimension(R.dimen._6sdp),
                    0
                )
                if (config!!.isHost) {
                    if (!pollOrg.pollStatus.isNullOrEmpty()) {
                        // In host mode with a poll status set, a null getTotalHits counts as zero.
                        // The count check on the same line guarantees the !! at 978.
                        if ((pollOrg.totalHits ?: 0) > 0 && (option[i].count ?: 0) > 0) {
                            optionText.setTextColor(
                                ThemeColors.getColor(
                                    context, context.getString(R.string.PRIMARY_FONT_COLOR))
                            )
                            val totalCount = pollOrg.totalHits ?: 0
                            val currentCount = option[i].count
                            val finalPercentage =
                                AppUtils.calculatePercentage(totalCount, currentCount!!)
                            bar.progress = finalPercentage.toInt()
                            rightText.text =
                                AppUtils.percentageFormat(finalPercentage.toDouble(), 1, 0)+"%"
                        } else {
                            optionText.setTextColor(
                                ThemeColors.getColor(
                                    context, context.getString(R.string.PRIMARY_FONT_COLOR))
                            )
                            rightText.text = AppUtils.percentageFormat(0.0)+"%"
                        }
                    } else if (!pollOrg.sessionPollStatusType.isNullOrEmpty()) {
                        if (!pollOrg.result.isNullOrEmpty()) {
                            val resultValue = pollOrg.result?.get(option[i].id)
                            if (String.format("%.0f", resultValue).toInt() == 0) {
                                optionText.setTextColor(
                                    ThemeColors.getColor(
                                        context, context.getString(R.string.PRIMARY_FONT_COLOR))
                                )
                                rightText.text = AppUtils.percentageFormat(0.0)+"%"
                            } else {
                                optionText.setTextColor(
                                    ThemeColors.getColor(
                                        context, context.getString(R.string.PRIMARY_FONT_COLOR))
                                )
                                bar.progress = String.format("%.0f", resultValue).toInt()
                                rightText.text = AppUtils.percentageFormat(
                                    resultValue.toString().toDoubleOrNull() ?: 0.0, 1, 1
                                )+"%"
                            }
                        } else {
                            optionText.setTextColor(
                                ThemeColors.getColor(
                                    context, context.getString(R.string.SECONDARY_FONT_COLOR))
                            )
                            rightText.setTextColor(
                                ThemeColors.getColor(
                                    context, context.getString(R.string.ACCENT_COLOR))
                            )
                            rightText.text = AppUtils.percentageFormat(0.0)+"%"
                        }
                    }
                    // Host main-stage rows end with the font-colour tint. The selectedOptions pass
                    // below can still replace the background for options the user did not choose.
                    textWidgets.background.setTint(
                        ThemeColors.getColor(
                            context, context.getString(R.string.PRIMARY_FONT_COLOR), 60)
                    )
                } else {
                    if (!pollOrg.isShowPollReuslt.isNullOrEmpty()) {
                        if (pollOrg.isShowPollReuslt == context.getString(R.string.YES_CAPS)) {
                            if (!pollOrg.pollStatus.isNullOrEmpty()) {
                                // Requires each option's count to be non-null whenever totalHits
                                // is positive, since count is dereferenced with !!.
                                if (pollOrg.totalHits != null && pollOrg.totalHits!! > 0
                                    && option[i].count!! > 0
                                ) {
                                    optionText.setTextColor(
                                        ThemeColors.getColor(
                                            context, context.getString(R.string.PRIMARY_FONT_COLOR))
                                    )
                                    val totalCount = pollOrg.totalHits!!
                                    val currentCount = option[i].count!!
                                    val finalPercentage =
                                        AppUtils.calculatePercentage(totalCount, currentCount)
                                    bar.progress = finalPercentage.toInt()
                                    rightText.text =
                                        AppUtils.percentageFormat(finalPercentage.toDouble(), 1, 1)+"%"
                                    // This tint is replaced by the one applied just after the
                                    // branch, so a row with counts ends up with the font-colour
                                    // tint.
                                    textWidgets.background.setTint(
                                        ThemeColors.getColor(
                                            context, context.getString(R.string.MAIN_BACKGROUND_COLOR), 0)
                                    )
                                } else {
                                    optionText.setTextColor(
                                        ThemeColors.getColor(
                                            context, context.getString(R.string.PRIMARY_FONT_COLOR))
                                    )
                                    rightText.text = AppUtils.percentageFormat(0.0)+"%"
                                }
                                textWidgets.background.setTint(
                                    ThemeColors.getColor(
                                        context, context.getString(R.string.PRIMARY_FONT_COLOR), 60)
                                )
                            } else if (!pollOrg.sessionPollStatusType.isNullOrEmpty()) {
                                if (!pollOrg.result.isNullOrEmpty()) {
                                    val resultValue = pollOrg.result?.get(option[i].id)
                                    if (String.format("%.0f", resultValue).toInt() == 0) {
                                        optionText.setTextColor(
                                            ThemeColors.getColor(
                                                context, context.getString(R.string.PRIMARY_FONT_COLOR))
                                        )
                                        rightText.text = AppUtils.percentageFormat(0.0)+"%"
                                    } else {
                                        optionText.setTextColor(
                                            ThemeColors.getColor(
                                                context, context.getString(R.string.ACCENT_COLOR))
                                        )
                                        bar.progress = String.format("%.0f", resultValue).toInt()
                                        rightText.text = AppUtils.percentageFormat(
                                            resultValue.toString().toDoubleOrNull() ?: 0.0, 1, 1
                                        )+"%"
                                    }
                                }
                            }
                            // Runs after both status branches, so every row with results shown
                            // ends with this secondary font tint, overriding the tints applied
                            // inside.
                            textWidgets.background.setTint(
                                ThemeColors.getColor(
                                    context, context.getString(R.string.SECONDARY_FONT_COLOR), 30)
                            )
                        } else if (pollOrg.isShowPollReuslt == context.getString(R.string.NO_CAPS)) {
                            // Same selection rules as the poll-card rows: selectedOptions first,
                            // then the "1.0" string match on pollResult.
                            if (pollOrg.selectedOptions != null) {
                                if (pollOrg.selectedOptions?.get(option[i]?.id) == context.getString(R.string.YES_CAPS)) {
                                    optionText.setTextColor(
                                        ThemeColors.getColor(
                                            context, context.getString(R.string.ACCENT_COLOR))
                                    )
                                    circle.setImageResource(R.drawable.ic_poll_vote_selected)
                                    circle.setColorFilter(ThemeColors.getColor(
                                        context, context.getString(R.string.ACCENT_COLOR))
                                    )
                                    textWidgets.background = AppUtils.createRoundedDrawable(
                                        ThemeColors.getColor(
                                            context, context.getString(R.string.MAIN_BACKGROUND_COLOR)),
                                        ThemeColors.getColor(
                                            context,
                                            context.getString(R.string.MAIN_BACKGROUND_COLOR),
                                            0
                                        ),
                                        1,
                                        context.resources.getDimension(R.dimen._6sdp),
                                        0
                                    )
                                } else {
                                    optionText.setTextColor(
                                        ThemeColors.getColor(
                                            context, context.getString(R.string.PRIMARY_FONT_COLOR))
                                    )
                                    circle.setImageResource(0)
                                    textWidgets.background = AppUtils.createRoundedDrawable(
                                        ThemeColors.getColor(
                                            context, context.getString(R.string.MAIN_BACKGROUND_COLOR)),
                                        ThemeColors.getColor(
                                            context, context.getString(R.string.PRIMARY_FONT_COLOR), 30
                                        ),
                                        1,
                                        context.resources.getDimension(R.dimen._6sdp),
                                        0
                                    )
                                }
                            } else if (pollOrg.pollResult != null) {
                                val id = option[i].id.toString()
                                if (pollOrg.pollResult!!.get(id).toString() == "1.0") {
                                    optionText.setTextColor(
                                        ThemeColors.getColor(
                                            context, context.getString(R.string.ACCENT_COLOR))
                                    )
                                    circle.setImageResource(R.drawable.ic_poll_vote_selected)
                                    circle.setColorFilter(
                                        ThemeColors.getColor(
                                            context, context.getString(R.string.ACCENT_COLOR)))
                                    textWidgets.background = AppUtils.createRoundedDrawable(
                                        ThemeColors.getColor(
                                            context, context.getString(R.string.MAIN_BACKGROUND_COLOR)),
                                        ThemeColors.getColor(
                                            context, context.getString(R.string.PRIMARY_FONT_COLOR),
                                            30
                                        ),
                                        1,
                                        context.resources.getDimension(R.dimen._6sdp),
                                        0
                                    )
                                } else {
                                    optionText.setTextColor(
                                        ThemeColors.getColor(
                                            context, context.getString(R.string.PRIMARY_FONT_COLOR))
                                    )
                                    circle.setImageResource(0)
                                    textWidgets.background = AppUtils.createRoundedDrawable(
                                        ThemeColors.getColor(
                                            context, context.getString(R.string.MAIN_BACKGROUND_COLOR)),
                                        ThemeColors.getColor(
                                            context, context.getString(R.string.PRIMARY_FONT_COLOR), 30),
                                        1,
                                        context.resources.getDimension(R.dimen._6sdp),
                                        0
                                    )
                                }
                            }
                        }
                    }
                }

                // Applies whatever the role or the show-results flag. A chosen option gets accent
                // text. Any other option gets secondary text and a new background tinted with the
                // secondary font colour, replacing backgrounds from earlier passes.
                if (pollOrg.selectedOptions != null) {
                    if (pollOrg.selectedOptions?.get(option[i].id) == context.getString(R.string.YES_CAPS)) {
                        optionText.setTextColor(
                            ThemeColors.getColor(
                                context, context.getString(R.string.ACCENT_COLOR))
                        )
                        backColor = ThemeColors.getColor(
                            context, context.getString(R.string.MAIN_BACKGROUND_COLOR))
                    } else {
                        optionText.setTextColor(
                            ThemeColors.getColor(
                                context, context.getString(R.string.SECONDARY_FONT_COLOR))
                        )
                        textWidgets.background = AppUtils.createRoundedDrawable(
                            ThemeColors.getColor(
                                context, context.getString(R.string.MAIN_BACKGROUND_COLOR)),
                            ThemeColors.getColor(
                                context, context.getString(R.string.MAIN_BACKGROUND_COLOR),
                                0
                            ),
                            1,
                            context.resources.getDimension(R.dimen._6sdp),
                            0
                        )
                        textWidgets.background.setTint(
                              ThemeColors.getColor(
                                  context, context.getString(R.string.SECONDARY_FONT_COLOR),
                                  30
                              ))
                    }
                }
                // When results are shown and the option has an id, the title turns accent if the
                // user chose it or if session results give it a rounded value above zero. Example:
                // a result of 0.6 rounds to 1 and counts, while 0.4 rounds to 0 and does not.
                if (!pollOrg.isShowPollReuslt.isNullOrEmpty() &&
                    pollOrg.isShowPollReuslt == context.getString(R.string.YES_CAPS)
                ) {
                    if (!option[i].id.isNullOrEmpty()) {
                        val selected = pollOrg.selectedOptions?.get(option[i].id)
                        pollOrg.result?.get(option[i].id)
                        val pollResult =
                            if (String.format(
                                    "%.0f",
                                    pollOrg.result?.get(option[i].id) ?: 0.0
                                ).isNotEmpty()
                            ) String.format(
                                "%.0f",
                                pollOrg.result?.get(option[i].id) ?: 0.0
                            ).toInt() else 0
                        if (selected == context.getString(R.string.YES_CAPS) ||
                            (!pollOrg.sessionPollStatusType.isNullOrEmpty() &&
                                    !pollOrg.result.isNullOrEmpty() && pollResult > 0)
                        ) {
                            optionText.setTextColor(
                                ThemeColors.getColor(
                                    context, context.getString(R.string.ACCENT_COLOR))
                            )
                        } else {
                            optionText.setTextColor(
                                ThemeColors.getColor(
                                    context, context.getString(R.string.SECONDARY_FONT_COLOR))
                            )
                        }
                        rightText.setTextColor(
                            ThemeColors.getColor(
                                context, context.getString(R.string.ACCENT_COLOR))
                        )
                    }
                }
                // Last pass for shown session results. A rounded value above zero resets the title
                // colour, the progress and the label, overriding anything set for this option
                // earlier. Example: 41.7 gives progress 42 and a label formatted from 41.7.
                if (pollOrg.isShowPollReuslt == context.getString(R.string.YES_CAPS)) {
                    if (!pollOrg.sessionPollStatusType.isNullOrEmpty()) {
                        if (!pollOrg.result.isNullOrEmpty()) {
                            val resultValue = pollOrg.result?.get(option[i].id)
                            if (String.format("%.0f", resultValue).toInt() > 0
                            ) {
                                optionText.setTextColor(ThemeColors.resolveColor(context, 0))
                                bar.progress =
                                    String.format("%.0f", resultValue).toInt()
                                rightText.text =
                                    AppUtils.percentageFormat(resultValue.toString().toDoubleOrNull() ?: 0.0, 1, 1)+"%"
                            }
                        }
                    }
                }
                back.addView(circle)
                back.addView(optionText)
                rightLayoutParams.marginEnd = AppUtils.dpToPx(context.resources, 6)
                back.addView(rightText)
                bar.max = 100
                // As in the card rows, the bar shares the container's 40dp params and is added
                // before the text, so the text draws on top.
                bar.layoutParams = frontLinearParameter
                bar.progressDrawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.progress_poll_drawable
                )
                val draw = bar.progressDrawable as LayerDrawable
                val d = draw.getDrawable(0)
                val d2 = draw.getDrawable(1)
                d.setColorFilter(frontColor,
                    PorterDuff.Mode.SRC_IN)
                d2.setColorFilter(backColor,
                    PorterDuff.Mode.SRC_IN)
                textWidgets.addView(bar)
                textWidgets.addView(back)
                pollOptionsLL?.addView(textWidgets)
                val mOptions = ArrayList<GetOptionItem>()
                // The vote listener gets this adapter, the plain position, the poll, its option
                // list, the option index and a new empty list.
                textWidgets.setOnClickListener(PollVoteClickListener(this, position, pollOrg, option, i, mOptions))
            }
        }
    }

    /**
     * Same pattern as deletePoll, with the UNPUBLISH action name; nothing is sent when pollId is
     * null.
     */
    fun unpublishPoll(position: Int) {
        val newOptionList = ArrayList<GetOptionItem>()
        val pollId = polls[position].pollId
        if (pollId != null) fallbackListener!!.onPollAction(
            pollId, "",
            context.resources.getString(R.string.UNPUBLISH),
            newOptionList, ""
        )
    }

    /** The host activity, as the poll menu's click handler names it. */
    @JvmField val activity: Activity = mActivity

    /**
     * Size of polls. After replacing or changing that list, the caller must notify the adapter so
     * RecyclerView rebinds.
     */
    override fun getItemCount(): Int {
        return polls.size
    }
}
