/*
 * Bottom sheet dialog fragment that, once its activity is created, wraps the dialog window's
 * existing callback in an ActivityWindowCallback tied to the hosting activity.
 */
package app.dialog

import android.os.Bundle
import app.monitor.ActivityWindowCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class CallbackBottomSheetDialog(className: String) : BottomSheetDialogFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.let { win ->
            win.callback = ActivityWindowCallback(win.callback, activity)
        }
    }

}
