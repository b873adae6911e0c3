package app.ui

import android.view.ViewTreeObserver
import app.binding.ContestNavigationViewHolder
import com.torritra.ui.activity.ContestNavigationActivity

class ContestLayoutListener(val activity: ContestNavigationActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing itself first makes this run only once. Both lines throw NullPointerException if
        // the binding or its root layout is null.
        removeOnGlobalLayoutListener(binding?.rootLayout?.viewTreeObserver!!)
        // Stores the root layout height in pixels.
        activity.currentIndex = binding?.rootLayout?.height!!
    }

    private fun removeOnGlobalLayoutListener(viewTreeObserver: ViewTreeObserver) {
        viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    private val binding: ContestNavigationViewHolder?
        get() = activity.binding
}
