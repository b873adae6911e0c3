/*
 * A one-shot global-layout listener: on the first layout pass it unregisters itself and writes
 * sectionFour's measured height into the shared IntRef. A failed removal is only printed, and the
 * height is still recorded.
 */
package app.ui.main

import android.view.ViewTreeObserver
import com.torritra.ui.activity.main.MainActivity
import kotlin.jvm.internal.Ref

class HeightCaptureListener(private val activity: MainActivity,heightHolder: Ref.IntRef):
    ViewTreeObserver.OnGlobalLayoutListener
{

    private val heightHolder: Ref.IntRef = heightHolder

    override fun onGlobalLayout() {
        try {
            activity.mBinding!!.sectionFour.viewTreeObserver
                .removeOnGlobalLayoutListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        heightHolder.element = activity.mBinding!!.sectionFour.height
    }
}
