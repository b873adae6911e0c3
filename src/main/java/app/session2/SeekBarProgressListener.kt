/*
 * Maps drags on the seek bar to a playback position. The percent progress is scaled by the
 * activity's liveCount, shown in the seekTime view, and passed to the web view's JavaScript seek
 * function.
 */
package app.session2

import android.widget.SeekBar
import android.widget.TextView
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.session.SessionDetailActivity

class SeekBarProgressListener(private val activity: SessionDetailActivity) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only changes made while the bar is pressed count, so progress that code sets on the bar
        // does not trigger a seek.
        if (seekBar.isPressed) {
            activity.ignoreSeekCount = 2
            val liveCount: Float? =
                activity.formatLocalizedNumber(activity.liveCount.toString())?.toFloat()
            // Worked case: liveCount 600 and progress 25 give 25 / 100 × 600 = 150.0. The label
            // shows 150, and the script call is seek(150.0);.
            val fullValue = if (liveCount == null) {
                null
            } else {
                val percentage = activity.formatLocalizedNumber(progress.toString())?.toFloat()
                    ?.div(100)
                percentage!!.times(liveCount)
            }
            if (fullValue != null) {
                val fullValueFinal = fullValue.toInt()
                val seekTimeText: TextView = activity.findViewById(R.id.seekTime)
                activity.showTimeOnView(fullValueFinal, seekTimeText)
            }
            // The seek call is made even when liveCount could not be parsed, in which case the
            // script text is seek(null);.
            activity.binding.sessionContent.webView.loadUrl("javascript:seek($fullValue);")
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
