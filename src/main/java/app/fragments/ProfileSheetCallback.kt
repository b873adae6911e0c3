package app.fragments

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The people profile sheet's drag callback: the window is dimmed only while fully expanded, a
 * drag to hidden dismisses the sheet, and the notch shrinks from notchHeight to 0 while the sheet
 * moves from collapsed to expanded.
 */
class ProfileSheetCallback(
    private val dialog: BottomSheetDialog,
    private val sheet: PeopleProfileBottomSheetFragment,
    private val notchHeight: Int
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (BottomSheetBehavior.STATE_EXPANDED == newState) {
            WindowFlagsAdder.addTo(dialog, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            WindowFlagsClearer.clearFrom(dialog, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        if (BottomSheetBehavior.STATE_HIDDEN == newState) sheet.dismiss()
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        if (slideOffset.toDouble() in 0.0..1.0) {
            val notchParams = sheet.layoutBottomSheetBinding.relNotch.layoutParams as ViewGroup.LayoutParams
            notchParams.height = ((1 - slideOffset) * notchHeight).toInt()
            sheet.layoutBottomSheetBinding.relNotch.layoutParams = notchParams
        }
    }
}
