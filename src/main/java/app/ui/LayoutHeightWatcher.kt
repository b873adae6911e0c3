package app.ui

import android.view.View
import android.view.ViewTreeObserver
import app.callbacks.KeyboardVisibilityCallback

/**
 * Listens for layout height changes and reports a shrinking height as `true`
 * and a growing or unchanged one as `false`.
 */
class LayoutHeightWatcher(
        val rootView: View,
        val keyboardCallback: KeyboardVisibilityCallback
) : ViewTreeObserver.OnGlobalLayoutListener {

    var lastHeight: Int = 0

    override fun onGlobalLayout() {
        val currentHeight = rootView.height
        // Zero means there was no earlier pass, so the first layout only records the height.
        if (lastHeight != 0) {
            if (lastHeight > currentHeight) {
                keyboardCallback.onVisibilityChanged(true)
            } else if (lastHeight <= currentHeight) {
                // This also fires when the height is unchanged, so false can be reported
                // repeatedly.
                keyboardCallback.onVisibilityChanged(false)
            }
        }

        // Update reference
        lastHeight = currentHeight
    }

}
