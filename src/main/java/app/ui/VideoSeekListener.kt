/*
 * Turns drags on the video seek bar into a seek in the web player. The progress percentage is
 * scaled by the activity's duration, the result is shown in the seek time label, and it is sent as
 * a JavaScript seek call.
 */
package app.ui

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.torritra.ecnoviembre2022.R.id as ViewIds
import com.torritra.ui.activity.BranoTecActivity

class VideoSeekListener(val activity: BranoTecActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only presses count, so progress set in code does not seek; seekState becomes 2 while the
        // user drags.
        if (seekBar!!.isPressed) {
            activity.seekState = 2
            // Seek position is the progress percentage of the video's duration
            val durationText = activity.formatNumber(activity.duration.toString())
            val calculate: Float? = if (durationText == null) {
                null
            } else {
                val v1 = durationText.toFloat()
                val progressText = activity.formatNumber(progress.toString())
                // With a duration of 200 and progress 25, the target is 0.25 times 200, which is
                // 50, and the label shows 50.
                val v2 = if (progressText == null) null else progressText.toFloat() / 100
                v2!! * v1
            }
            if (calculate != null) {
                val seekTime = calculate.toInt()
                val seekTimeView: View = activity.findViewById(ViewIds.seekTime)
                activity.updateSeekTime(seekTime, seekTimeView as TextView)
            }
            val seekUrl = "javascript:seek($calculate);"
            activity.binding.webView.loadUrl(seekUrl)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
