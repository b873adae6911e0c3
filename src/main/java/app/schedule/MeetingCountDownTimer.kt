package app.schedule

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Counts down to the start of a meeting on the detail sheet, once a second, as two-digit hours,
 * minutes and seconds (hours may pass 24). A meeting already started shows 00 00 00.
 */
class MeetingCountDownTimer(
    private val hourView: View,
    private val sheet: MyScheduleMeetingBottomSheet,
    private val minuteView: View,
    private val secondView: View,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        show(millisUntilFinished)
    }

    override fun onFinish() {
        show(0L)
    }

    private fun show(millis: Long) {
        if (!sheet.isAdded) return
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        (hourView as? TextView)?.text = String.format(Locale.getDefault(), "%02d", hours)
        (minuteView as? TextView)?.text = String.format(Locale.getDefault(), "%02d", minutes)
        (secondView as? TextView)?.text = String.format(Locale.getDefault(), "%02d", seconds)
    }
}
