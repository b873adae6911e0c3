/*
 * Records the player layout's height in portrait on the first global layout pass. The listener
 * removes itself at once, so later layouts, including those after rotation, leave the stored
 * height unchanged.
 */
package app.injection

import android.content.res.Configuration
import android.view.ViewTreeObserver
import com.torritra.ui.activity.weldetec.ProductVideoActivity

class LayoutHeightListener(private val activity: ProductVideoActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val obs = activity.binding.playerLayout.viewTreeObserver
        obs?.removeOnGlobalLayoutListener(this)

        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.portraitHeight = activity.binding.playerLayout.height
        }
    }
}
