package app.util

import android.graphics.drawable.GradientDrawable

/**
 * The app's rounded backgrounds, called with the corner radius before the stroke; the drawable
 * itself comes from [AppUtils.createRoundedDrawable].
 */
object RoundedDrawableFactory {

    @JvmStatic
    fun createRoundedDrawable(fillColor: Int, cornerRadius: Float, strokeWidth: Int, strokeColor: Int, shape: Int): GradientDrawable =
        AppUtils.createRoundedDrawable(fillColor, strokeColor, strokeWidth, cornerRadius, shape)
}
