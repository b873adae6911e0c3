/*
 * Counts down in one-second steps to a session's start, writing the remaining days, hours, minutes
 * and seconds into the countdown and stream-status labels on each tick. When it finishes, it marks
 * the session as started and hides the countdown text. Once the start time has really passed, it
 * sets up playback on the activity and refreshes the session details if the session is not live
 * yet.
 */
package app.session2

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.SessionEnum
import com.torritra.ui.activity.session.SessionDetailActivity

class SessionStartCountdown(
    val countdownView: TextView,
    val activity: SessionDetailActivity,
    val streamStatusView: TextView,
    val startedView: TextView,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {


    override fun onFinish() {
        if (activity.isChatEnabled)
            activity.hideCountdownLayout()
        startedView.text = activity.resources.getString(R.string.SESSION_STARTED)
        countdownView.visibility = View.GONE
        // The player is set up only once the start time has passed by System.currentTimeMillis(). Otherwise only the
        // labels change.
        if (activity.sessionStartTime <= System.currentTimeMillis()) {
            // Pre-recorded streams hide unused views and start from the stored playback values,
            // defaulting to an empty start and "0" for both position and chat message. Any other
            // stream type goes through updatePlayerState instead.
            if (activity.liveStreamType == SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()) {
                activity.hideUnusedViews()
                activity.setupPreRecordedVideo(
                    activity.playbackStart ?: "",
                    activity.playbackPosition ?: "0",
                    activity.chatMessage ?: "0"
                )
            } else
                activity.updatePlayerState()
            if (!activity.isLiveNow)
                activity.fetchSessionDetails(activity.agendaId ?: "")
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        val seconds = 1000L
        val minutes = seconds * 60
        val hours = minutes * 60
        val days = hours * 24
        // The remaining time is broken into units by division and remainder. For example, 90061000
        // ms gives 1 day, 1 hour, 1 minute and 1 second.
        val daysLeft = millisUntilFinished / days
        var millisLeft = millisUntilFinished % days
        val hoursLeft = millisLeft / hours
        millisLeft %= hours
        val minutesLeft = millisLeft / minutes
        millisLeft %= minutes
        val secondsLeft = millisLeft / seconds
        val formatCountDownTimer = AppUtils.instance.formatCountdown(activity, daysLeft, hoursLeft, minutesLeft, secondsLeft)
        countdownView.text =formatCountDownTimer
        // The status text reuses the freshly formatted value from countdownView, so the assignment
        // above must come first.
        streamStatusView.text =
            activity.resources.getString(R.string.STREAM_STARTS_IN) + " " + "\n" + countdownView.text + "\n" + activity.resources.getString(R.string.WAITING_FOR_HOST_TO_START_STREAMING)
    }

}
