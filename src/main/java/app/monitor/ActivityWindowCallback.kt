package app.monitor

import android.app.Activity
import android.view.Window
import androidx.appcompat.view.WindowCallbackWrapper

/**
 * The window callback a sheet's dialog gets in place of its own (CallbackBottomSheetDialog): every
 * window event still reaches the wrapped callback; activity is the sheet's host activity.
 */
class ActivityWindowCallback(wrapped: Window.Callback, val activity: Activity?) : WindowCallbackWrapper(wrapped)
