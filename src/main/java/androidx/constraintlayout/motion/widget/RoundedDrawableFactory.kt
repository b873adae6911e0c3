package androidx.constraintlayout.motion.widget

import android.graphics.drawable.GradientDrawable

/**
 * The app's rounded backgrounds (kept in this package, where the themed views look for it): a
 * fill colour, corner radius, stroke width and colour, and the GradientDrawable shape.
 */
object RoundedDrawableFactory {

    @JvmStatic
    fun createRoundedDrawable(fillColor: Int, cornerRadius: Float, strokeWidth: Int, strokeColor: Int, shape: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = shape
        drawable.setColor(fillColor)
        drawable.cornerRadius = cornerRadius
        drawable.setStroke(strokeWidth, strokeColor)
        return drawable
    }
}
