/*
 * Counts down the remaining time, read once from the LongRef, in one-second ticks. On the first
 * tick under 15 minutes it shows the survey button if the survey trigger contains "Leaving" in any
 * case, then cancels itself. With 20 minutes left, the trigger comes at 14:59, since toMinutes
 * rounds down.
 */
package app.session2

import android.os.CountDownTimer
import com.torritra.ui.activity.session.SessionDetailActivity
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class SurveyLeaveCountdown(
    private val activity: SessionDetailActivity,
    remainingTime: Ref.LongRef
) : CountDownTimer(remainingTime.element, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        if (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) < 15) {
            val showImmediate =
                activity.survey?.surveyTrigger?.contains("Leaving", true) == true
            if (showImmediate) {
                activity.showSurveyButton(true)
            }
            cancel()
        }
    }

    override fun onFinish() {
    }
}
