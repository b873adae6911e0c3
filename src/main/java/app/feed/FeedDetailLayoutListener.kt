package app.feed

import android.view.ViewTreeObserver
import com.torritra.ui.activity.feed.FeedDetailActivity
import wi.o_2

class FeedDetailLayoutListener(
    private val activity: FeedDetailActivity,
    private val layoutHolder: o_2
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unregistered first, so the toolbar height is captured on the first layout pass only.
        @Suppress("DEPRECATION")
        activity.binding?.toolbar?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        // Throws at !! if binding or toolbar is null.
        layoutHolder.h = activity.binding?.toolbar?.height!!
    }
}
