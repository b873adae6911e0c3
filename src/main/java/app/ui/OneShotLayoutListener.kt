/*
 * A one-time global layout callback on the activity's toolbar; the activity's binding must be a
 * ToolbarBaseBinding, or both casts throw.
 */
package app.ui

import android.view.ViewTreeObserver
import app.binding.ToolbarBaseBinding
import com.torritra.ui.activity.ViewAllNavigationActivity

// Removes itself after the first layout pass, then reads the toolbar height.
class OneShotLayoutListener(private val activity: ViewAllNavigationActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val view = (activity.getBinding() as ToolbarBaseBinding).toolbar
        val viewTreeObserver: ViewTreeObserver = view.viewTreeObserver
        // Unregistering first keeps later layout passes from calling this again.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        @Suppress("UNUSED_VARIABLE")
        val toolbarHeight = (activity.getBinding() as ToolbarBaseBinding).toolbar.height
    }
}
