/*
 * Waits for the detail screen's toolbar to be laid out, then removes itself and writes the toolbar
 * height into the shared IntRef. The caller therefore gets the measured height once, after layout
 * rather than at creation, when it would not yet be measured.
 */
package app.feed

import android.view.ViewTreeObserver
import com.torritra.ui.activity.feed.FeedDetailActivity
import kotlin.jvm.internal.Ref

class FeedDetailLayoutListener(
    private val activity: FeedDetailActivity,
    private val layoutHolder: Ref.IntRef
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        @Suppress("DEPRECATION")
        activity.binding?.toolbar?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        layoutHolder.element = activity.binding?.toolbar?.height!!
    }
}
