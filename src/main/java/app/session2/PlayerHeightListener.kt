/*
 * Measures the countdown layout after a layout pass, keeping its height in the activity's
 * pipHeight in portrait, then shrinks the layout to zero height.
 */
package app.session2

import android.content.res.Configuration
import android.view.ViewTreeObserver
import com.torritra.ui.activity.session.SessionDetailActivity

class PlayerHeightListener(val activity: SessionDetailActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    // Records the layout's portrait height once, then collapses it.
    override fun onGlobalLayout() {
        val vto = activity.binding.content.countdownLayout.viewTreeObserver
        // The listener removes itself first, so the collapse below, which triggers another layout,
        // does not re-enter here and record a zero height.
        vto?.removeOnGlobalLayoutListener(this)
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.pipHeight = activity.binding.content.countdownLayout.height
        }
        activity.binding.content.countdownLayout.layoutParams.height = 0
        activity.binding.content.countdownLayout.requestLayout()
    }

}
