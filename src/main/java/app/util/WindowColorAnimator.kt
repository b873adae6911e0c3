package app.util

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.Window

/**
 * Blends the window's status bar colour from fromColor to toColor as the animator runs from 0 to 1
 * (BottomSheetColorCallback darkens it while the main screen's sheet is open). A given view gets
 * the same colour as its background.
 */
class WindowColorAnimator(
    private val fromColor: Int,
    private val toColor: Int,
    private val window: Window,
    private val view: View?
) : ValueAnimator.AnimatorUpdateListener {

    private val evaluator = ArgbEvaluator()

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        val color = evaluator.evaluate(fraction, fromColor, toColor) as Int
        window.statusBarColor = color
        view?.setBackgroundColor(color)
    }
}
