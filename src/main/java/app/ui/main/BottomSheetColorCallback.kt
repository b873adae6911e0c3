/*
 * Ties a bottom sheet's motion to MainActivity's chrome. Sliding fades the divider, resizes the
 * notch area and fades the top spacer, while state changes animate the window colour between the
 * theme primary colour and a half-brightness shade and show or hide the spacer. Every view is
 * reached through activity.mBinding, which must be non-null whenever a callback fires.
 */
package app.ui.main

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.Window
import app.util.WindowColorAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.ui.activity.main.MainActivity
import theme.ThemeColors

class BottomSheetColorCallback(private val activity: MainActivity,notch:Int):
    BottomSheetBehavior.BottomSheetCallback() {

    private var notch = 0

    init {
        this.notch = notch
    }


    override fun onSlide(
        bottomSheet: View,
        slideOffset: Float
    ) {
        // Only offsets from 0 (collapsed) to 1 (expanded) touch the divider and notch; negative
        // offsets while hiding leave them as they were.
        if (slideOffset.toDouble() >= 0.0 && slideOffset.toDouble() <= 1.0) run {
            // fade in the divider and shrink the notch as the sheet slides
            activity.mBinding!!.dividerView.alpha = slideOffset
            val diff = notch
            val notchLayout = activity.mBinding!!.relNotch
            val params = notchLayout.layoutParams
            // Height runs from twice notch down to 0. For example, notch 24 gives 48 at offset 0,
            // 24*2*0.75 = 36 at offset 0.25, and 0 at offset 1.
            params.height = (diff * 2 * (1 - slideOffset)).toInt()
            // Reassigning layoutParams requests a new layout, which editing the height field alone
            // would not do.
            notchLayout.layoutParams = params
        }
        // For offsets from -1 to 0 the spacer alpha runs from 0 to 1, so offset -0.4 gives 0.6;
        // above 0 it stays at 1.
        if (slideOffset + 1.0f <= 1.0f) run {
            activity.mBinding!!.spacerTop.alpha = slideOffset + 1.0f
        } else run { activity.mBinding!!.spacerTop.alpha = 1.0f }
    }

    override fun onStateChanged(
        bottomSheet: View,
        newState: Int
    ) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                val darker = darker(ThemeColors.getPrimaryColor(activity))
                animateWindowColor(activity.window, darker, ThemeColors.getPrimaryColor(activity))
                activity.mBinding!!.spacerTop.visibility = View.VISIBLE
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                // When shouldShowQrCode is set, this collapse skips the colour animation once and
                // clears the flag.
                if (!activity.shouldShowQrCode) {
                    val primaryColor = ThemeColors.getPrimaryColor(activity)
                    animateWindowColor(
                        activity.window, primaryColor, darker(
                            ThemeColors.getPrimaryColor(activity)
                        ))
                } else activity.shouldShowQrCode = false
                activity.mBinding!!.spacerTop.visibility = View.VISIBLE
            }

            BottomSheetBehavior.STATE_HIDDEN -> {
                activity.mBinding!!.spacerTop.visibility = View.GONE
                val darker = darker(ThemeColors.getPrimaryColor(activity))
                animateWindowColor(activity.window, darker, ThemeColors.getPrimaryColor(activity))
            }

            else -> activity.mBinding!!.spacerTop.visibility = View.VISIBLE
        }
    }

    // halves each colour channel, keeping alpha
    private fun darker(col: Int): Int {
        // For example, 0xFF336699 becomes 0xFF19334C: 0x33 (51) halves to 25, 0x66 (102) to 51 and
        // 0x99 (153) to 76, with fractions dropped.
        return Color.argb(
            Color.alpha(col),
            Math.max((Color.red(col) * 0.5f).toInt(), 0),
            Math.max(
                (Color.green(col) * 0.5f).toInt(),
                0
            ),
            Math.max((Color.blue(col) * 0.5f).toInt(), 0)
        )
    }

    // animates the window colour from one colour to the other in 150 ms
    private fun animateWindowColor(window: Window, fromColor: Int, toColor: Int) {
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        animator.addUpdateListener(WindowColorAnimator(fromColor, toColor, window, null))
        animator.setDuration(150L).start()
    }
}
