/*
 * Counts down once a second to a session's start inside one schedule card. Each tick splits the
 * remaining milliseconds into days, hours, minutes and seconds and writes them through
 * AppUtils.formatCountdown. When time runs out, the card switches to its started state.
 */
package app.meeting.schedule

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import java.util.concurrent.TimeUnit

class SessionCountdownTimer(
    val timerView: TextView,
    val adapter: ScheduleAgendaAdapter,
    val headingView: TextView,
    val liveView: TextView,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000) {
    /**
     * On finish the heading reads SESSION_STARTED, the countdown hides and the live badge shows,
     * matching the live branch of applySessionStatus.
     */
    override fun onFinish() {
        headingView.text = adapter.activity.resources.getString(R.string.SESSION_STARTED)
        timerView.visibility = View.GONE
        liveView.visibility = View.VISIBLE
    }

    override fun onTick(millisUntilFinished: Long) {
        // Each unit is removed before the next is computed. For example, 90,061,000 ms gives 1
        // day, the remaining 3,661,000 ms gives 1 hour, the remaining 61,000 ms gives 1 minute,
        // and the last 1,000 ms gives 1 second.
        var millisUntilFinished = millisUntilFinished
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        millisUntilFinished -= TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        millisUntilFinished -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)

        timerView.text = AppUtils.formatCountdown(adapter.context, days, hours, minutes, seconds)
    }
}
