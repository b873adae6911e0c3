package app.util

import android.app.Activity
import android.view.View
import android.view.WindowManager
import app.callbacks.KeyboardVisibilityCallback
import app.ui.LayoutHeightWatcher

/**
 * Keeps a chat composer above the soft keyboard: the window resizes for the keyboard, and
 * LayoutHeightWatcher tells [callback] when [rootView] shrinks (keyboard shown) or grows back.
 */
class ComposerHelper(val activity: Activity, val rootView: View, val callback: KeyboardVisibilityCallback) {
    init {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(LayoutHeightWatcher(rootView, callback))
    }
}
