package app.ui

import android.view.View
import android.view.ViewTreeObserver
import app.callbacks.KeyboardVisibilityCallback

/**
 * Listens for layout height changes and reports a shrinking height as `true`
 * and a growing one as `false`; an unchanged height reports nothing.
 */
class LayoutHeightWatcher(
        val rootView: View,
        val keyboardCallback: KeyboardVisibilityCallback
) : ViewTreeObserver.OnGlobalLayoutListener {

    var lastHeight: Int = 0

    override fun onGlobalLayout() {
        val currentHeight = rootView.height
        // An ordinary relayout keeps the height and leaves the keyboard as it was.
        if (currentHeight == lastHeight) return
        // Zero means there was no earlier pass, so the first layout only records the height.
        if (lastHeight != 0) {
            if (lastHeight > currentHeight) {
                keyboardCallback.onVisibilityChanged(true)
            } else if (lastHeight <= currentHeight) {
                keyboardCallback.onVisibilityChanged(false)
            }
        }

        // Update reference
        lastHeight = currentHeight
    }

}
