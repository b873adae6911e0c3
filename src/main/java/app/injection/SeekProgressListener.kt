/*
 * Turns seek bar moves into seek commands for the video playing in the activity's web view. Only
 * changes made while the bar is pressed are acted on, so progress set from code sends no seek
 * back. Each such change updates the player state, shows the target time and calls the page's seek
 * function.
 */
package app.injection

import android.widget.SeekBar
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.weldetec.ProductVideoActivity

class SeekProgressListener(private val activity: ProductVideoActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (seekBar!!.isPressed) {
            activity.playerState = 2

            val time: Number? = activity.normalizeNumber(activity.videoDuration.toString())?.toFloat()
            // progress is a percentage of the video duration
            val seekToTime = if (time == null) {
                null
            } else {
                // Example: a duration of 200 and a progress of 25 give 25 / 100 * 200 = 50.
                val progress1 = activity.normalizeNumber(progress.toString())?.toFloat()?.div(100)
                progress1!! * time.toFloat()
            }
            if (seekToTime != null) {
                activity.setTimeText(seekToTime.toInt(), activity.findViewById(R.id.seekTime))
            }
            activity.binding.webView.loadUrl("javascript:seek($seekToTime);")
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
