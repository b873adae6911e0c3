/*
 * BottomSheetBehavior callback that ties the sheet header, notch spacer and peek view to the
 * sheet's movement. While the sheet slides between collapsed and expanded, the header fades in and
 * the notch shrinks. Below collapsed, the peek view fades out. The peek view is hidden only in the
 * hidden state.
 */
package app.lounge2

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetSlideListener(
    private val fragment: BaseFragment3,
    private val notchHeight: Int
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        val str = "Sliding offset = $slideOffset"
        println(str)
        val f2: Float
        if (0.0f <= slideOffset && slideOffset <= 1.0f) {
            fragment.fragmentLayoutBinding.sheetHeader.alpha = slideOffset
            val view = fragment.fragmentLayoutBinding.relNotch
            val layoutParams = view.layoutParams as ViewGroup.LayoutParams
            // For example, with notchHeight 40, offset 0 gives a height of 80, offset 0.5 gives 40
            // and offset 1 gives 0.
            layoutParams.height = ((1 - slideOffset) * 2 * notchHeight).toInt()
            view.layoutParams = layoutParams
        }
        // Negative offsets, which the library reports between hidden and collapsed, give alpha
        // offset + 1, so -0.25 gives 0.75; any offset of 0 or more keeps alpha 1.
        if (slideOffset + 1.0f <= 1.0f) {
            f2 = slideOffset + 1.0f
        } else {
            f2 = 1.0f
        }
        fragment.fragmentLayoutBinding.peekView.alpha = f2
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> fragment.fragmentLayoutBinding.peekView.visibility = View.VISIBLE
            BottomSheetBehavior.STATE_HIDDEN -> fragment.fragmentLayoutBinding.peekView.visibility = View.GONE
            else -> fragment.fragmentLayoutBinding.peekView.visibility = View.VISIBLE
        }
    }
}
