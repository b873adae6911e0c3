package app.fragments

import android.view.View
import android.view.ViewTreeObserver
import app.tasks.DispatchRunnable

/**
 * Waits for the session sheet's bottom button bar to be laid out, then lifts the sheet's content
 * by the bar's height (DispatchRunnable sets the coordinator's bottom margin) so the bar does not
 * cover it. Runs once, when the bar has a height.
 */
class JoinSessionLayoutListener(
    private val buttonBar: View,
    private val sheet: SessionDetailBottomSheet
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val height = buttonBar.height
        if (height > 0) {
            buttonBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
            buttonBar.post(DispatchRunnable(sheet, height))
        }
    }
}
