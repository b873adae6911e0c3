/*
 * Records the loading layout's measured height on the activity after the first layout pass, then
 * unregisters itself, so it runs only once.
 */
package app.ui

import android.view.ViewTreeObserver
import com.torritra.ui.activity.BranoTecActivity

class VideoLayoutListener(val activity: BranoTecActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        activity.binding.loadingLayout.viewTreeObserver!!.removeOnGlobalLayoutListener(this)
        activity.loadingLayoutHeight = activity.binding.loadingLayout.height
    }
}
