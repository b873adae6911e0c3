package app.ui.main

import android.view.ViewTreeObserver
import com.torritra.ui.activity.main.MainActivity

class ToolbarHeightListener(private val activity: MainActivity): ViewTreeObserver.OnGlobalLayoutListener
{
    override fun onGlobalLayout() {
        // Removing GlobalLayoutListener to avoid multiple callbacks.
        try {
            // A NullPointerException from a null binding is caught here but not on the height read
            // below.
            activity.mBinding!!.toolbarBinding.toolbarContainer.viewTreeObserver
                .removeOnGlobalLayoutListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // bottom sheet peek height follows the toolbar height
        activity.bottomSheetPeekHeight = activity.mBinding!!.toolbarBinding.toolbarContainer.height
    }
}
