/*
 * Binds a list of scheduled agenda items into session cards for a RecyclerView. Each bind fills in
 * the title, time range, day header, optional location, banner image and speaker list, then passes
 * the status strip to applySessionStatus. That companion method compares the item's start and end
 * times with the clock. For upcoming items it starts a SessionCountdownTimer and stores it in the
 * timer view's tag, and the next bind of the same recycled view cancels that stored timer first.
 * Every row is created as a session card because getItemViewType returns 2 for all positions,
 * which the cast in onBindViewHolder relies on.
 */
package app.meeting.schedule

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.RoundedDrawableFactory
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AgendaAdapter2
import app.adapters.SpeakerListAdapter
import app.binding.SessionCardBindingBase
import app.binding.TextBindingBase
import app.cover.AppEnvironmentConfig
import app.feed.BoothRequestObserver as ItemClickListener
import app.util.AppUtils
import app.util.DateHelper
import app.util.SessionPrefs
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.mysession.ScheduleAgendaItem
import com.torritra.models.session.AgendaItemItem
import androidx.core.text.HtmlCompat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import androidx.core.content.ContextCompat

class ScheduleAgendaAdapter(
        val scheduleItems: List<ScheduleAgendaItem>, val activity: Activity, val context: Context

) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each of these holds only the binding from the most recent onCreateViewHolder call of its
     * kind, not one per row.
     */
    var meetingDateBinding: TextBindingBase? = null
    var sessionBinding: SessionCardBindingBase? = null
    /**
     * Overwritten on every bind with what DateHelper.getTimePattern returns. It is passed to
     * formatDateMillis in the same argument place where the day header passes "d MMM, yyyy".
     */
    var timeZoneId: String = ""

    override fun getItemCount(): Int = scheduleItems.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        timeZoneId = DateHelper.getTimePattern(context)

        scheduleItems[position]?.let { data ->
            val sessionHolder = holder as SessionViewHolder

            with(sessionHolder.binding) {
                (txtSessionTimer.tag as? CountDownTimer)?.cancel()
                // The location shows only when both stored flags IS_ON_SITE and IS_HYBRID are true
                // and the item has a location. A null prefs instance or a missing flag counts as
                // false.
                if (SessionPrefs.getInstance(activity)
                                ?.getBoolean("IS_ON_SITE", false) == true && SessionPrefs.getInstance(activity)
                                ?.getBoolean("IS_HYBRID", false) == true && !data.location.isNullOrEmpty()
                ) {
                    linSessionLocation?.visibility = View.VISIBLE
                    txtSessionLocation?.text = data.location
                } else {
                    linSessionLocation?.visibility = View.GONE
                }
                // fromHtml strips markup and decodes entities, so a name stored as "A &amp; B"
                // shows as "A & B".
                if (!data.name.isNullOrEmpty()) {
                    tvSessionTitle.text =
                            HtmlCompat.fromHtml(data.name.toString(), 0)
                                    .toString()
                } else {
                    tvSessionTitle.text = ""
                }
                // The joined "start - end" text is lowercased with the default locale, so any
                // AM/PM markers in the formatted times appear in lower case.
                if (data.startTimeMilli!=null && data.endTimeMilli!=null){
                    tvSessionTimeStartEnd.visibility = View.VISIBLE
                    tvSessionTimeStartEnd.text =
                            (DateHelper.formatDateMillis(
                                    data.startTimeMilli.toLong(),
                                    timeZoneId,
                                    context
                            ) +
                                    " - " +
                                    DateHelper.formatDateMillis(
                                            data.endTimeMilli.toLong(),
                                            timeZoneId,
                                            context
                                    )).lowercase(Locale.getDefault())
                }

                // This one "d MMM, yyyy" string both fills the header and is compared with the
                // previous item below; it is empty when there is no start time.
                val date = if (data.startTimeMilli != null) {
                    DateHelper.formatDateMillis(
                            data.startTimeMilli.toLong(),
                            "d MMM, yyyy",
                            context
                    )
                } else {
                    ""
                }

                if (data.startTimeMilli != null) {
                    rldate.visibility = View.VISIBLE
                    tvMeetingDate.text = date
                }

                // The date header is hidden when the previous item starts on the same day
                tvMeetingDate.visibility = if (sessionHolder.adapterPosition == 0) {
                    View.VISIBLE
                } else {
                    // A previous item with no start time never matches, so the header shows.
                    if (date == scheduleItems[sessionHolder.adapterPosition - 1]?.startTimeMilli?.let {
                                // Two items starting at different hours of the same day format to
                                // the same string here, so the second one hides its header; items
                                // on different days differ and keep it.
                                DateHelper.formatDateMillis(
                                        it.toLong(),
                                        "d MMM, yyyy",
                                        context
                                )
                            }
                    ) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }

                if (data.agendaImage != null && data.agendaImage.length > 0) {
                    // The banner URL joins the CDN base, "sessionbanner/", the app id and the
                    // image name.
                    val sessionImage =
                            Store.cdnBaseUrl + "sessionbanner/" + AppEnvironmentConfig.appId + "/" + data.agendaImage
                    AppUtils.loadImage(
                            context,
                            imgSession,
                            null,
                            sessionImage,
                            ""
                    )
                    imgSession.visibility = View.VISIBLE
                    // With a banner shown, false is passed, so applySessionStatus hides both the
                    // countdown and its heading.
                    applySessionStatus(
                            this@ScheduleAgendaAdapter,
                            data,
                            sessionHolder.binding,
                            false
                    )
                } else {
                    // Without a banner, true is passed, which keeps the timer heading visible
                    // after the status is set.
                    applySessionStatus(this@ScheduleAgendaAdapter, data, sessionHolder.binding, true)
                    imgSession.visibility = View.GONE
                }

                if (data.speakers != null && data.speakers.isNotEmpty()) {
                    rlSpeakers.visibility = View.VISIBLE
                    // A new SpeakerListAdapter is built on every bind and fed only this item's
                    // speakers, with a listener that ignores all speaker actions.
                    rlSpeakers.adapter = SpeakerListAdapter(
                            activity = activity, context = context,
                            speakersList = emptyList(), sessionSpeakersList = data.speakers,
                            listType = AgendaAdapter2::class.java.simpleName,
                            upcomingSpeakers = emptyList(), listener = NoOpSpeakerListener(),
                            sourceScreen = "", columnCount = 0, agendaItem = AgendaItemItem()
                    )
                } else {
                    // INVISIBLE rather than GONE keeps the space the speaker list would take, so
                    // cards keep the same layout when there are no speakers.
                    rlSpeakers.visibility = View.INVISIBLE
                }
            }
        }
        // The click handler is built again on each bind with the current position and holder.
        holder.itemView.setOnClickListener(ItemClickListener(this, position, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 1 inflates the date-header layout; any other value inflates the session card.
        // Each branch also overwrites the matching binding field.
        return if (viewType == 1) {
            meetingDateBinding =
                    DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(context),
                            R.layout.item_my_schedule_meeting_date,
                            parent,
                            false,
                            null
                    ) as TextBindingBase
            MeetingDateViewHolder(
                    meetingDateBinding!!
            )
        } else {

            sessionBinding =
                    DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(context),
                            R.layout.item_my_schedule_sessions_list,
                            parent,
                            false,
                            null
                    ) as SessionCardBindingBase
            SessionViewHolder(
                    sessionBinding!!
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 2
    }

    inner class SessionViewHolder(val binding: SessionCardBindingBase) :
            RecyclerView.ViewHolder(binding.root)

    class MeetingDateViewHolder(binding: TextBindingBase) :
            RecyclerView.ViewHolder(binding.root)

    companion object {

        /**
         * Sets the status strip from the current clock. Nothing changes unless both start and end
         * times are non-null and non-empty. They are parsed with toLong, which throws on text that
         * is not a number. The hasImage flag is applied after the time checks: true shows the
         * heading, and false hides both the heading and the countdown.
         */
        fun applySessionStatus(
            owner: ScheduleAgendaAdapter,
            item: ScheduleAgendaItem,
            binding: SessionCardBindingBase,
            hasImage: Boolean
        ) {
            if (item.startTimeMilli!=null && item.startTimeMilli.isNotEmpty() && item.endTimeMilli!=null && item.endTimeMilli.isNotEmpty()) {
                binding.layoutSessionStatus.visibility = View.VISIBLE

                when {
                    // Ended means the clock is past both the start and the end.
                    java.util.Date().time > item.startTimeMilli.toLong() &&
                            System.currentTimeMillis() > item.endTimeMilli.toLong() -> {
                        binding.txtSessionTimerHeading.text = owner.activity.resources.getText(R.string.SESSION_ENDED)
                        binding.txtSessionLive.visibility = View.GONE
                        binding.txtSessionTimer.visibility = View.GONE
                    }
                    // Upcoming: the countdown runs for start minus now, so a start 90,000 ms ahead
                    // gives a 90-second timer ticking once a second. The started timer is kept in
                    // the view's tag so the next bind can cancel it.
                    item.startTimeMilli.toLong() > System.currentTimeMillis() -> {
                        binding.txtSessionTimerHeading.text = owner.activity.resources.getText(R.string.SESSION_WILL_START_IN)
                        binding.txtSessionTimer.tag = SessionCountdownTimer(
                                binding.txtSessionTimer, owner, binding.txtSessionTimerHeading, binding.txtSessionLive,
                                item.startTimeMilli.toLong() - Calendar.getInstance().time.time
                        ).start()
                        binding.txtSessionLive.visibility = View.GONE
                        binding.txtSessionTimer.visibility = View.VISIBLE
                    }
                    // Live covers start ≤ now ≤ end, both ends included. The badge gets a rounded
                    // background built from color_ff0002 and the _3sdp dimension.
                    item.startTimeMilli.toLong() <= System.currentTimeMillis() && System.currentTimeMillis() <= item.endTimeMilli.toLong() -> {
                        binding.txtSessionTimerHeading.text = owner.activity.resources.getText(R.string.SESSION_STARTED)
                        binding.txtSessionLive.visibility = View.VISIBLE
                        binding.txtSessionTimer.visibility = View.GONE
                        binding.txtSessionLive.background = RoundedDrawableFactory.createRoundedDrawable(
                                ContextCompat.getColor(owner.context, R.color.color_ff0002),
                                owner.context.resources.getDimension(R.dimen._3sdp),
                                0,
                                ContextCompat.getColor(owner.context, R.color.color_ff0002),
                                0
                        )
                    }
                    else -> {
                        // Reached only for what the three tests leave, such as a start equal to
                        // the current time with an end already before it. Both the timer and the
                        // live badge are hidden.
                        binding.txtSessionLive.visibility = View.GONE
                        binding.txtSessionTimer.visibility = View.GONE
                    }
                }
                // This runs after the when; only the hidden case overrides the timer visibility
                // set by the branch above.
                if (hasImage) {
                    binding.txtSessionTimerHeading.visibility = View.VISIBLE
                } else {
                    binding.txtSessionTimer.visibility = View.GONE
                    binding.txtSessionTimerHeading.visibility = View.GONE
                }
            }
        }
    }
}
