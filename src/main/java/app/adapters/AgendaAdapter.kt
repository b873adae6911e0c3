/*
 * Binds agenda sessions into RecyclerView rows, one LoungeLayoutBinding per row. Each bind fills
 * in the day label, the time range and the name. It shows the location only when the SessionPrefs
 * on-site and hybrid flags are both set, and shows counterText while a session is running. It also
 * builds an overlapping strip of speaker avatars that ends in a "+N" counter. Holders are marked
 * non-recyclable, so each row keeps its own views, and the avatar strip is rebuilt from nothing on
 * every bind.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.util.RoundedDrawableFactory
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoungeLayoutBinding
import compat.ColorResolver
import app.ui.BaseBindingActivity
import app.util.AppUtils
import app.util.DateHelper
import app.util.SessionPrefs
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.people.AgendasItem
import com.torritra.utils.CircularImageView
import theme.ThemeColors
import java.util.Date

/**
 * Items are read by position on every bind, and the adapter holds the caller's list itself rather
 * than a copy, so later changes appear only after the caller notifies the adapter.
 */
class AgendaAdapter(
    val agendaItems: ArrayList<AgendasItem>,
    val activity: Activity,
    val context: Context
) :
    RecyclerView.Adapter<AgendaAdapter.AgendaViewHolder>() {

    /**
     * Overwritten at the start of every bind with DateHelper.getTimePattern and then passed to
     * both formatDateMillis calls, so its value before the first bind is never used.
     */
    var timeZone = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendaViewHolder {
        val binding =
            LoungeLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                null,
                false
            )
        return AgendaViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return agendaItems.size
    }

    override fun onBindViewHolder(holder: AgendaViewHolder, position: Int) {

        timeZone = DateHelper.getTimePattern(context)
        // Stops this holder from being handed to another position, but the same holder can still
        // be bound again, which is why the footer is cleared further down.
        holder.setIsRecyclable(false)
        val model = agendaItems[position]

        // A null start time falls back to epoch 0, and any commas in the formatted result are
        // stripped, so a pattern result such as "Tue, 05 Mar" becomes "Tue 05 Mar".
        holder.binding?.actionText?.text = DateHelper.formatRelativeDay(
            context,
            Date(model.startTimeMilli?.toLong() ?: 0),
            "E, dd MMM"
        ).replace(",", "")

        // Start and end are formatted the same way and joined with " - "; a missing value is
        // formatted as 0 milliseconds rather than left out.
        holder.binding?.hintText?.text = DateHelper.formatDateMillis(
            model.startTimeMilli?.toLong() ?: 0,
            timeZone,
            context
        ).toString() + " - " + DateHelper.formatDateMillis(
            model.endTimeMilli?.toLong() ?: 0,
            timeZone,
            context
        ).toString()
        holder.binding?.valueText?.text = model.name

        // The location row appears only when both the IS_ON_SITE and IS_HYBRID flags are true and
        // the location is non-empty; a missing SessionPrefs instance fails the == true checks and
        // hides the row.
        if (SessionPrefs.getInstance(activity)
                ?.getBoolean("IS_ON_SITE", false) == true && SessionPrefs.getInstance(
                activity
            )
                ?.getBoolean("IS_HYBRID", false) == true && !model.location.isNullOrEmpty()
        ) {
            holder.binding?.contentLayout?.visibility = View.VISIBLE
            holder.binding?.labelText?.text = model.location
        } else {
            holder.binding?.contentLayout?.visibility = View.GONE
        }
        // These three backgrounds use fixed resource colours and are rebuilt on every bind; only
        // subtitleText passes 1 as the third argument and uses a different fourth colour.
        holder.binding?.counterText?.background = RoundedDrawableFactory.createRoundedDrawable(
            ColorResolver.resolveColor(context, R.color.color_ff0002),
            context.resources.getDimension(R.dimen._3sdp)
            , 0,
            ColorResolver.resolveColor(context, R.color.color_ff0002),
            0
        )


        holder.binding?.titleText?.background = RoundedDrawableFactory.createRoundedDrawable(
            ColorResolver.resolveColor(context, R.color.appColor),
            context.resources.getDimension(R.dimen._500sdp)
            , 0,
            ColorResolver.resolveColor(context, R.color.appColor),
            0
        )

        holder.binding?.subtitleText?.background = RoundedDrawableFactory.createRoundedDrawable(
            ColorResolver.resolveColor(context, R.color.white),
            context.resources.getDimension(R.dimen._500sdp)
            , 1,
            ColorResolver.resolveColor(context, R.color.color_e0e0e0),
            0
        )

        val headerColor = ColorResolver.resolveColor(context, R.color.white)
        val headerLineColor = ColorResolver.resolveColor(context, R.color.color_e0e0e0)


        // Theme colours are applied only when the activity is a BaseBindingActivity that reports
        // multiskin support; other activities skip this step.
        if (activity is BaseBindingActivity<*> && (activity as BaseBindingActivity<*>).isMultiskinSupported()) {
            ThemeColors.applyColors(context)
            ThemeColors.getPrimaryFontColor(context, 0)
        }

        // counterText is shown only while the current time lies strictly between start and end, so
        // with start 1000, end 5000 and now 3000 it is visible, and at now 5000 it is gone; a null
        // end becomes 0.0 and always hides it.
        if (System.currentTimeMillis() > (agendaItems[position].startTimeMilli?.toDouble()
                ?: 0.0) && System.currentTimeMillis() < (agendaItems[position].endTimeMilli?.toDouble()
                ?: 0.0)
        ) {
            holder.binding?.counterText?.visibility = View.VISIBLE
        } else {
            holder.binding?.counterText?.visibility = View.GONE
        }
        // Removes the avatars from an earlier bind of this holder so that they do not pile up.
        holder.binding?.footerLayout?.removeAllViews()
        val speakerLayout = holder.binding?.footerLayout
        val speakers = agendaItems[position].speakers



        // The first avatar is 30dp square with no offset.
        val llp: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(AppUtils.dpToPx(context.resources, 30),
                AppUtils.dpToPx(context.resources, 30))
        llp.topMargin = 0
        llp.bottomMargin = 0
        llp.marginEnd = 0
        llp.marginStart = AppUtils.dpToPx(context.resources, 0)

        // Later avatars are the same size, and the -8dp start margin pulls each one over the
        // previous avatar.
        val llp2: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(AppUtils.dpToPx(context.resources, 30),
                AppUtils.dpToPx(context.resources, 30))
        llp2.topMargin = 0
        llp2.bottomMargin = 0
        llp2.marginEnd = 0
        llp2.marginStart = -AppUtils.dpToPx(context.resources, 8)

        // The counter is smaller, at 24dp, and overlaps the last avatar by the same 8dp.
        val llp3: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(AppUtils.dpToPx(context.resources, 24),
                AppUtils.dpToPx(context.resources, 24))
        llp3.topMargin = 0
        llp3.bottomMargin = 0
        llp3.marginEnd = 0
        llp3.marginStart = -AppUtils.dpToPx(context.resources, 8)

        // Show up to four speaker avatars, then a "+N" counter for the rest
        if (!speakers.isNullOrEmpty()) {
            // Indices 0 to 3 become avatars, and reaching index 4 adds a single counter and stops,
            // so 6 speakers give four avatars and "+ 2", while exactly 4 speakers give no counter.
            for (i in speakers.indices) {

                if (i <= 3) {
                    val imageView = CircularImageView(context)
                    imageView.borderWidth = AppUtils.dpToPx(context.resources, 1)
                    imageView.setBorderColor(ColorResolver.resolveColor(context, R.color.white))
                    // The view id is the speaker's index within this strip, from 0 to 3.
                    imageView.id = i
                    // A null speaker or image name prints as "null" in both the URL and the
                    // placeholder name, because string templates and "" + null turn null into that
                    // text.
                    AppUtils.loadImage(
                        context,
                        imageView,
                        null,
                        "${Store.cdnBaseUrl}profile/${speakers[i]?.profileImg}",
                        AppUtils.getInitialsPlaceholderUrl(
                            "" + speakers[i]?.name
                        )
                    )
                    // Only index 0 uses llp; every later avatar takes llp2 and overlaps.
                    if (i >= 1)
                        imageView.layoutParams = llp2
                    else imageView.layoutParams = llp

                    speakerLayout?.addView(imageView)

                } else {
                    val countTextView = TextView(context)
                    // Counts every speaker not shown as an avatar, so 9 speakers give "+ 5".
                    val remainCount = (speakers.size.minus(4))
                    countTextView.text = "+ $remainCount"
                    countTextView.setTextColor(
                        ThemeColors.getColor(
                            context,
                            context.getString(R.string.SECONDARY_FONT_COLOR)
                        )
                    )
                    // The text and fill colours come from ThemeColors through keys held in string
                    // resources, unlike the fixed resource colours used elsewhere in this bind.
                    countTextView.background = RoundedDrawableFactory.createRoundedDrawable(
                        ThemeColors.getColor(
                            context,
                            context.getString(R.string.ACCENT_COLOR)
                        ),
                        context.resources.getDimension(R.dimen._500sdp)
                        , 0,
                        ColorResolver.resolveColor(context, R.color.appColor),
                        1
                    )
                    countTextView.gravity = Gravity.CENTER
                    countTextView.textSize = 10f
                    countTextView.typeface = Typeface.createFromAsset(
                        activity.assets,
                        "fonts/circular_std_book.ttf"
                    )
                    countTextView.layoutParams = llp3
                    speakerLayout?.addView(countTextView)


                    // Breaking here keeps the strip to at most four avatars and one counter.
                    break
                }
            }
        }
        holder.binding?.rootLayout?.setOnClickListener {
        }

    }

    /**
     * The cast assumes every binding comes from onCreateViewHolder; any other binding type throws
     * ClassCastException here.
     */
    inner class AgendaViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: LoungeLayoutBinding? = binding as LoungeLayoutBinding
    }

}
