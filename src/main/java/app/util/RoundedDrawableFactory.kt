package app.util

import android.graphics.drawable.GradientDrawable

/**
 * The app's rounded backgrounds: a fill colour, corner radius, stroke width and colour, and the
 * GradientDrawable shape.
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
