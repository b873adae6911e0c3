package app.ui

import android.view.ViewTreeObserver
import app.binding.ActivityContestNavigationBinding
import com.torritra.ui.activity.ContestNavigationActivity

class ContestLayoutListener(val activity: ContestNavigationActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing itself first makes this run only once. Both lines throw NullPointerException if
        // the binding or container is null.
        removeOnGlobalLayoutListener(binding?.container?.viewTreeObserver!!)
        // Stores the container height in pixels.
        activity.currentIndex = binding?.container?.height!!
    }

    private fun removeOnGlobalLayoutListener(viewTreeObserver: ViewTreeObserver) {
        viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    private val binding: ActivityContestNavigationBinding?
        get() = activity.binding3
}
