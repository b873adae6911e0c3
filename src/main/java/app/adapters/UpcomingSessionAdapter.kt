/*
 * Fills a list of upcoming-session cards from ResultsItem data. Each card shows the session name,
 * an optional location, a start–end time range and a nested SpeakerListAdapter of the session's
 * speakers. Whether the location appears depends on two flags read from SessionPrefs. Card width
 * and start/end margins are computed from the screenWidth passed in and from the item's position
 * in the list. Holders are marked non-recyclable, so every bind starts from a freshly inflated
 * layout.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.util.RoundedDrawableFactory
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.UpcomingSessionItemBinding
import compat.ColorResolver
import com.torritra.ecnoviembre2022.R
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.ResultsItem
import theme.ThemeColors
import app.util.AppUtils
import app.util.DateHelper
import app.util.SessionPrefs
import java.util.Locale

/**
 * items is nullable, but getItemCount and onBindViewHolder dereference it with !!. It must
 * therefore be non-null whenever the adapter is queried.
 */
class UpcomingSessionAdapter(
    private val items: List<ResultsItem>?,
    private val activity: Activity,
    private val context: Context,
    private val screenWidth: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The view type is ignored because there is a single row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): RecyclerView.ViewHolder {

        val layoutInflater =
            LayoutInflater.from(
                parent.context
            )
        val layoutListBinding: UpcomingSessionItemBinding =
            UpcomingSessionItemBinding.inflate(layoutInflater)
        return UpcomingSessionViewHolder(
            layoutListBinding
        )
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, p1: Int) {

        val item = holder as UpcomingSessionViewHolder
        // Because this holder is never reused, views left untouched below keep their inflated
        // defaults rather than state from another session.
        item.setIsRecyclable(false)
        val mItem = items!![p1]

        if (mItem?.name != null && mItem.name!!.isNotEmpty()) {
            item.binding!!.tvSessionName.visibility = View.VISIBLE
            item.binding!!.tvSessionName.text = mItem.name
        } else {
            item.binding!!.tvSessionName.visibility = View.GONE
        }

        // The location is shown only when IS_ON_SITE and IS_HYBRID are both true and the location
        // is non-empty. Any other case hides it.
        var hideLocation = true
        val isOnsite = SessionPrefs.getInstance(activity)
            ?.getBoolean("IS_ON_SITE", false) == true

        if (isOnsite && SessionPrefs.getInstance(activity)
                ?.getBoolean("IS_HYBRID", false) == true
        ) {
            if (!mItem?.location.isNullOrEmpty()) {
                item.binding?.layoutLocation?.visibility = View.VISIBLE
                hideLocation = false
                item.binding?.tvLocation?.text = mItem?.location
            }
        }
        if (hideLocation) {
            item.binding?.layoutLocation?.visibility = View.GONE
        }

        // Only the start time is checked. endTimeMilli is then forced with !!, and both strings go
        // through toLong, so a missing end time or non-numeric text throws.
        if (mItem?.startTimeMilli != null && mItem.startTimeMilli!!.isNotEmpty()) {
            // The upper-case AM and PM markers in each formatted time are swapped for the AM and
            // PM resource text as written.
            item.binding!!.tvSessionTime.text = activity.resources.getString(
                R.string.SESSION_START_END_TIME,
                DateHelper.formatTimeOfDay(mItem.startTimeMilli!!.toLong(), context).replace(activity.resources.getString(R.string.AM).uppercase(Locale.ROOT), activity.resources.getString(R.string.AM))
                    .replace(activity.resources.getString(R.string.PM).uppercase(Locale.ROOT), activity.resources.getString(R.string.PM)),
                DateHelper.formatTimeOfDay(mItem.endTimeMilli!!.toLong(), context).replace(activity.resources.getString(R.string.AM).uppercase(Locale.ROOT), activity.resources.getString(R.string.AM))
                    .replace(activity.resources.getString(R.string.PM).uppercase(Locale.ROOT), activity.resources.getString(R.string.PM))
            )
        }

        // The themed background assigned further down replaces this white one with its grey
        // border.
        item.binding!!.layoutCard.background = RoundedDrawableFactory.createRoundedDrawable(
            ColorResolver.getColor(context, R.color.white),
            context.resources.getDimension(R.dimen._10sdp),
            2,
            ColorResolver.getColor(context, R.color.color_e0e0e0),
            0
        )

        // When speakers is null, rlSpeakers is left at its inflated visibility. The nested adapter
        // gets empty lists and a fresh AgendaItemItem alongside the speaker list.
        if (mItem?.speakers != null) {
            val list = mItem.speakers
            item.binding!!.rlSpeakers.visibility = View.VISIBLE
            item.binding!!.rlSpeakers.adapter =
                SpeakerListAdapter(
                    activity,
                    context,
                    emptyList(),
                    emptyList(),
                    UpcomingSessionAdapter::class.java.simpleName, list!!, TeamMemberSelectionListener(), "", 0, AgendaItemItem()
                )
        }

        item.binding?.layoutCard?.background = RoundedDrawableFactory.createRoundedDrawable(
            ThemeColors.getMainBackgroundColor(context),
            context.resources.getDimension(R.dimen._10sdp),
            2,
            ThemeColors.getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR), 50),
            0
        )

        // This cast requires the card's parent to be a RelativeLayout.
        val layoutParams = item.binding!!.layoutCard.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = AppUtils.dpToPx(context.resources, 12)
        layoutParams.bottomMargin = AppUtils.dpToPx(context.resources, 12)


        // For example, with screenWidth 1080 at a density of 2, a single card is 1080 − 116 = 964
        // px wide. With several cards, each is 1080 − 190 = 890 px.
        if (itemCount == 1) {
            layoutParams.width = screenWidth - AppUtils.dpToPx(context.resources, 58)
            layoutParams.marginStart = AppUtils.dpToPx(context.resources, 12)
            layoutParams.marginEnd = AppUtils.dpToPx(context.resources, 12)

        } else {
            layoutParams.width = screenWidth - AppUtils.dpToPx(context.resources, 95)
            // The first card gets 12 dp at its start and the last card 12 dp at its end. All other
            // edges get 6 dp, so neighbouring cards sit 12 dp apart, the same as the outer edges.
            if (p1 == 0) {
                layoutParams.marginStart = AppUtils.dpToPx(context.resources, 12)
                layoutParams.marginEnd = AppUtils.dpToPx(context.resources, 6)
            } else if (itemCount - 1 == p1) {
                layoutParams.marginStart = AppUtils.dpToPx(context.resources, 6)
                layoutParams.marginEnd = AppUtils.dpToPx(context.resources, 12)
            } else {
                layoutParams.marginStart = AppUtils.dpToPx(context.resources, 6)
                layoutParams.marginEnd = AppUtils.dpToPx(context.resources, 6)
            }
        }

        // Setting a listener makes the card clickable, so taps on it are consumed without any
        // action.
        item.itemView.setOnClickListener(EmptyClickListener)
    }

    /**
     * A single stateless listener is shared by every card.
     */
    private object EmptyClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }

    inner class UpcomingSessionViewHolder(viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        var binding: UpcomingSessionItemBinding? =
            viewBinding as UpcomingSessionItemBinding
    }
}
