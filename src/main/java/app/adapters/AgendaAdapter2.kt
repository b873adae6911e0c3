/*
 * Binds a list of agenda items into session banner cards for a RecyclerView. Each card shows the
 * title, an optional location, the date, the time range, a banner image or a timer, nested
 * speakers, and a live badge. onBindViewHolder fills these views and calls updateSessionStatus,
 * which decides between ended, countdown and started states. It then sizes and spaces the card
 * from screenWidth, itemCount and sourceScreen. The only state carried between binds is the
 * countdown timer kept in txtSessionTimer.tag, which each bind cancels before it can create a new
 * one.
 */
package app.adapters

import app.fragments.SessionDetailBottomSheet
import androidx.fragment.app.FragmentActivity
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.SessionBannerBaseBinding
import app.cover.AppEnvironmentConfig
import app.lounge2.HappeningNowFragment2
import app.feed.BoothRequestObserver as ItemClickListener
import app.lounge2.ReceptionFragment
import compat.ColorResolver
import app.util.AppUtils
import app.util.DateHelper
import app.util.SessionPrefs
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.session.AgendaInfo
import com.torritra.models.session.AgendaItemItem
import java.util.Calendar
import java.util.Date

/**
 * screenWidth is a pixel width for card sizing, where -1 leaves the card width untouched.
 * sourceScreen is compared with screen class simple names and "SearchActivity" to pick the time
 * format and card layout. agendaItems is read by position on every bind.
 */
@Suppress("SENSELESS_COMPARISON")
class AgendaAdapter2(
    val activity: Activity,
    val context: Context,
    flag: Boolean,
    val screenWidth: Int,
    val agendaItems: ArrayList<AgendaItemItem>,
    val sourceScreen: String?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        @JvmStatic
        val viewType = 0

        @JvmStatic
        fun updateSessionStatus(adapter: AgendaAdapter2, agendaInfo: AgendaInfo, binding: SessionBannerBaseBinding, showTimer: Boolean) {
            if (!agendaInfo.startTimeMilli.isNullOrEmpty() && !agendaInfo.endTimeMilli.isNullOrEmpty()) {
                binding.layoutTimer.visibility = View.VISIBLE
                if (Date().time > agendaInfo.startTimeMilli!!.toLong() && System.currentTimeMillis() > agendaInfo.endTimeMilli!!.toLong()) {
                    binding.txtSessionTimerHeading.text = adapter.activity.resources.getText(R.string.SESSION_ENDED)
                    binding.txtSessionLive.visibility = View.GONE
                    binding.txtSessionTimer.visibility = View.GONE
                } else if (agendaInfo.startTimeMilli!!.toLong() > System.currentTimeMillis()) {
                    binding.txtSessionTimerHeading.text = adapter.activity.resources.getText(R.string.SESSION_WILL_START_IN)
                    // start() returns the timer, so the tag holds the running countdown, which the
                    // next bind of this view cancels.
                    binding.txtSessionTimer.tag = SessionCountdownTimer(
                        binding.txtSessionTimer,
                        adapter,
                        binding.txtSessionTimerHeading,
                        binding.txtSessionLive,
                        agendaInfo.startTimeMilli!!.toLong() - Calendar.getInstance().time.time
                    ).start()
                    binding.txtSessionLive.visibility = View.GONE
                    binding.txtSessionTimer.visibility = View.VISIBLE
                } else if (agendaInfo.startTimeMilli!!.toLong() <= System.currentTimeMillis() && System.currentTimeMillis() <= agendaInfo.endTimeMilli!!.toLong()) {
                    binding.txtSessionTimerHeading.text = adapter.activity.resources.getText(R.string.SESSION_STARTED)
                    binding.txtSessionLive.visibility = View.VISIBLE
                    binding.txtSessionTimer.visibility = View.GONE
                } else {
                    binding.txtSessionLive.visibility = View.GONE
                    binding.txtSessionTimer.visibility = View.GONE
                }
                if (showTimer) {
                    binding.txtSessionTimer.visibility = View.VISIBLE
                    binding.txtSessionTimerHeading.visibility = View.VISIBLE
                } else {
                    binding.txtSessionTimer.visibility = View.GONE
                    binding.txtSessionTimerHeading.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return agendaItems.size

    }

    /**
     * Fills one card from agendaItems[i]. When agendaInfo is null, the location, date, time, image
     * and speaker views are not reset and keep whatever a recycled card last showed. Margins, the
     * badge and the click listener are set for every item.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // Only SessionViewHolder is ever created, so this cast holds.
        val viewHolder2: SessionViewHolder = viewHolder as SessionViewHolder
        val item: AgendaItemItem = agendaItems[i]
        val itemDeetsDatabinding = viewHolder2.binding
        (itemDeetsDatabinding.txtSessionTimer.tag as? CountDownTimer)?.cancel()
        val agendaInfo: AgendaInfo? = item.agendaInfo
        if (!item.title.isNullOrEmpty()) {
            itemDeetsDatabinding.txtSessionTitle.text = item.title
        } else {
            // Cleared explicitly so a recycled card does not show the previous title.
            itemDeetsDatabinding.txtSessionTitle.text = ""
        }
        val speakerDetail: String
        if (agendaInfo != null) {

            // Location shows only when both stored flags are true; a null prefs instance compares
            // unequal to true and hides it.
            if (SessionPrefs.getInstance(activity)?.getBoolean("IS_ON_SITE", false) == true && SessionPrefs.getInstance(
                    activity
                )?.getBoolean("IS_HYBRID", false) == true
            ) {
                if (!agendaInfo.location.isNullOrEmpty()) {
                    itemDeetsDatabinding.layoutLocation?.visibility = View.VISIBLE
                    itemDeetsDatabinding.txtSessionLocation?.text = agendaInfo.location
                } else {
                    itemDeetsDatabinding.layoutLocation?.visibility = View.GONE
                }
            } else {
                itemDeetsDatabinding.layoutLocation?.visibility = View.GONE
            }
            // A present start and end gate this whole block. endTimeMilli is then dereferenced
            // with !! below, so it must be non-null too.
            if (!agendaInfo.startTimeMilli.isNullOrEmpty() && !agendaInfo.endTimeMilli.isNullOrEmpty()) {
                // speakerDetail holds today's date in the same pattern used for the start, so an
                // equal string means the session starts today.
                speakerDetail = DateHelper.formatDateMillis(
                    System.currentTimeMillis(),
                    "dd MMMM yyyy",
                    context
                )
                if (speakerDetail == DateHelper.formatDateMillis(agendaInfo.startTimeMilli!!.toLong(), "dd MMMM yyyy", context)) {
                    // Same-day sessions get the TODAY_SESSION_DATE wording around the short day
                    // and month; other days show the short form alone.
                    itemDeetsDatabinding.txtSessionDate.text = activity.resources.getString(
                        R.string.TODAY_SESSION_DATE,
                        DateHelper.formatDateMillis(agendaInfo.startTimeMilli!!.toLong(), "dd MMMM", context)
                    )
                } else {
                    itemDeetsDatabinding.txtSessionDate.text =
                        DateHelper.formatDateMillis(agendaInfo.startTimeMilli!!.toLong(), "dd MMMM", context)
                }


                // Reception cards prefix a short date and a comma to the time range. Both branches
                // uppercase the meridiem, so "10:00 am" becomes "10:00 AM".
                if (sourceScreen == ReceptionFragment::class.java.simpleName) {
                    itemDeetsDatabinding.txtSessionTime.text =
                        StringBuilder(
                            DateHelper.formatDateMillis(
                                agendaInfo.startTimeMilli!!.toLong(),
                                "d MMM",
                                context
                            )
                        )
                            .append(
                                ", " +
                                        activity.resources.getString(
                                            R.string.SESSION_START_END_TIME,
                                            DateHelper.formatTimeOfDay(agendaInfo.startTimeMilli!!.toLong(), context)
                                                .replace("am", "AM")
                                                .replace("pm", "PM"), DateHelper.formatTimeOfDay(
                                                agendaInfo.endTimeMilli!!.toLong(),
                                                context
                                            )
                                                .replace("am", "AM")
                                                .replace("pm", "PM")
                                        )
                            ).toString()
                } else {
                    itemDeetsDatabinding.txtSessionTime.text = (activity.resources.getString(
                        R.string.SESSION_START_END_TIME,
                        DateHelper.formatTimeOfDay(agendaInfo.startTimeMilli!!.toLong(), context).replace("am", "AM")
                            .replace("pm", "PM"), DateHelper.formatTimeOfDay(agendaInfo.endTimeMilli!!.toLong(), context)
                            .replace("am", "AM").replace("pm", "PM")
                    ))
                }
            }

            itemDeetsDatabinding.viewSessionExtra.visibility = View.GONE
            if (!agendaInfo.agendaImage.isNullOrEmpty()) {
                // The banner URL is the CDN base, "sessionbanner/", the app id and the image name,
                // joined with slashes.
                val str = Store.cdnBaseUrl + "sessionbanner/" + AppEnvironmentConfig.appId + "/" + agendaInfo.agendaImage

                AppUtils.loadImage(
                    context,
                    itemDeetsDatabinding.imgSession,
                    null, str, "",
                )


                itemDeetsDatabinding.imgSession.visibility = View.VISIBLE
                // With a banner image, the timer and heading are hidden; without one, they are
                // shown in its place.
                updateSessionStatus(this, agendaInfo, itemDeetsDatabinding, false)
            } else {
                updateSessionStatus(this, agendaInfo, itemDeetsDatabinding, true)
                itemDeetsDatabinding.imgSession.visibility = View.GONE
            }

            if (!item.speakers.isNullOrEmpty()) {
                itemDeetsDatabinding.rvSpeakers.visibility = View.VISIBLE
                val recyclerView: RecyclerView = itemDeetsDatabinding.rvSpeakers
                val activity2 = activity

                // A new speaker adapter is built on every bind. It reads the item through
                // adapterPosition rather than i, and columnCount receives the item's agendaId, or
                // 0 when that is null.
                recyclerView.adapter = SpeakerListAdapter(
                    activity = activity2,
                    context = context,
                    speakersList = emptyList(),
                    sessionSpeakersList = item.speakers,
                    listType = AgendaAdapter2::class.java.simpleName,
                    upcomingSpeakers = emptyList(),
                    listener = TeamMemberCallback(),
                    sourceScreen = "",
                    columnCount = agendaItems[viewHolder2.adapterPosition]?.agendaId ?: 0,
                    agendaItem = agendaItems[viewHolder2.adapterPosition],
                )
                // The speaker strip takes taps like the rest of the card.
                itemDeetsDatabinding.layoutSpeakers.setOnClickListener { openSession(viewHolder2.bindingAdapterPosition) }
            } else {
                // INVISIBLE keeps the strip's space, so cards with and without speakers keep the
                // same height.
                itemDeetsDatabinding.rvSpeakers.visibility = View.INVISIBLE
            }
        }

        // Every card gets 10dp above and 20dp below, whichever branch sets its width.
        val layoutParams = itemDeetsDatabinding.layoutSessionCard.layoutParams as RelativeLayout.LayoutParams
        layoutParams.apply {


            topMargin = AppUtils.dpToPx(context.resources, 10)

            bottomMargin = AppUtils.dpToPx(context.resources, 20)
        }


        // With screenWidth -1, only 12dp side margins are applied and the width from the layout
        // stays.
        if (screenWidth == -1) {
            layoutParams.apply {

                marginStart = AppUtils.dpToPx(context.resources, 12)
                marginEnd = AppUtils.dpToPx(context.resources, 12)

            }

        } else if (itemCount == 1 || sourceScreen == "SearchActivity") {

            // Single-item lists and search results fill the screen exactly. For example, if dpToPx
            // gives 72 px for 24dp and 36 px for 12dp, a 1080 px screen yields a 1008 px card plus
            // 36 px on each side.
            val layoutParams = itemDeetsDatabinding.layoutSessionCard.layoutParams as RelativeLayout.LayoutParams
            layoutParams.apply {
                width = screenWidth - AppUtils.dpToPx(context.resources, 24)


                marginStart = AppUtils.dpToPx(context.resources, 12)
                marginEnd = AppUtils.dpToPx(context.resources, 12)


            }


            /// include 12 each side
        } else if (itemCount == 1 || sourceScreen != HappeningNowFragment2::class.java.simpleName) {

            // Reached for multi-item lists from any screen except HappeningNowFragment2, since a
            // single item was taken by the previous branch. Cards are 50dp narrower than the
            // screen. The outer edges get 12dp, and inner edges get 6dp each, so adjacent cards
            // sit 12dp apart.
            layoutParams.apply {
                width = screenWidth - AppUtils.dpToPx(context.resources, 50)

                if (i == 0) {
                    marginStart = AppUtils.dpToPx(context.resources, 12)
                    marginEnd = AppUtils.dpToPx(context.resources, 6)
                } else if (i == itemCount - 1) {
                    marginStart = AppUtils.dpToPx(context.resources, 6)
                    marginEnd = AppUtils.dpToPx(context.resources, 12)
                } else {
                    marginStart = AppUtils.dpToPx(context.resources, 6)
                    marginEnd = AppUtils.dpToPx(context.resources, 6)
                }

            }
        } else {

            // for happening now
            val layoutParams = itemDeetsDatabinding.layoutSessionCard.layoutParams as RelativeLayout.LayoutParams
            // Happening-now cards use the same full-width sizing as the single-item branch.
            layoutParams.apply {
                width = screenWidth - AppUtils.dpToPx(context.resources, 24)

                marginStart = AppUtils.dpToPx(context.resources, 12)
                marginEnd = AppUtils.dpToPx(context.resources, 12)
            }
        }
        // A rounded badge in color_ff0002 is rebuilt on every bind and becomes the live label's
        // background.
        val vlbTagBadgeDrawable: Drawable? = AppUtils.createRoundedDrawable(
            ColorResolver.getColor(context, R.color.color_ff0002),
            ColorResolver.getColor(context, R.color.color_ff0002), 0, context.resources.getDimension(
                R.dimen._3sdp
            ), 0
        )

        itemDeetsDatabinding.txtSessionLive.background = vlbTagBadgeDrawable

        // The listener captures the bind-time position i, while the speaker strip reads
        // bindingAdapterPosition when tapped.
        viewHolder2.itemView.setOnClickListener(ItemClickListener(this, i, viewHolder2))
    }
    /** Opens the session of the card at position in the session sheet. */
    private fun openSession(position: Int) {
        val agendaItem = agendaItems[position]
        // Items without an agendaId open nothing.
        val agendaId = agendaItem.agendaId ?: return
        // Requires the hosting activity to be a FragmentActivity, because the sheet is shown
        // through its support fragment manager.
        SessionDetailBottomSheet.newInstance(agendaId, agendaItem, sourceScreen)
            .show((activity as FragmentActivity).supportFragmentManager, SessionDetailBottomSheet.TAG)
    }

    /**
     * The view type is ignored, so every row inflates the same banner binding.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        return SessionViewHolder(
            SessionBannerBaseBinding.inflate(layoutInflater)
        )
    }



    inner class SessionViewHolder(viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        var binding: SessionBannerBaseBinding

        init {
            // Any binding other than SessionBannerBaseBinding fails this cast with a
            // ClassCastException.
            binding = viewBinding as SessionBannerBaseBinding
        }
    }
}
