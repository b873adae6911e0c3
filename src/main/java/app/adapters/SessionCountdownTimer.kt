/*
 * Countdown that updates timerText once per second with days, hours, minutes and seconds,
 * formatted by AppUtils. When it finishes it shows the started status and the live badge and hides
 * the timer. The adapter supplies the context and the resources for both steps.
 */
package app.adapters

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import java.util.concurrent.TimeUnit

internal class SessionCountdownTimer : CountDownTimer {
    private var timerText: TextView? = null
    private var statusText: TextView? = null
    private var liveBadge: TextView? = null
    private var fragment: AgendaAdapter2? = null

    /**
     * The tick interval is fixed at 1000 ms, and millisInFuture sets when onFinish fires.
     */
    constructor(
        timerText: TextView?,
        fragment: AgendaAdapter2,
        statusText: TextView,
        liveBadge: TextView,
        millisInFuture: Long
    ) : super(millisInFuture, 1000) {
        this.timerText = timerText
        this.fragment = fragment
        this.statusText = statusText
        this.liveBadge = liveBadge
    }

    /**
     * Each view is dereferenced with !!, so the views and the adapter's activity must still exist
     * when the countdown ends.
     */
    override fun onFinish() {
        statusText!!.text = fragment!!.activity?.resources!!.getString(R.string.SESSION_STARTED)
        timerText!!.visibility = View.GONE
        liveBadge!!.visibility = View.VISIBLE
    }

    /**
     * Each unit is the total minus the larger units. For example, 90,061,000 ms gives days 1,
     * hours 25 - 24 = 1, minutes 1501 - 1500 = 1 and seconds 90061 - 90060 = 1.
     */
    override fun onTick(millisUntilFinished: Long) {
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        val hours =
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(days)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        )
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        )
        timerText?.text =
            AppUtils.formatCountdown(fragment!!.context, days, hours, minutes, seconds)
    }
}
