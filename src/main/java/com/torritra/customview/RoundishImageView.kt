/*
 * Clips the drawn image to a rounded rectangle that covers the whole view, using a corner radius
 * read once from XML when the view is built.
 */
package com.torritra.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import styles.ThemeStyleables

/**
 * An image view with rounded corners: the image is clipped to a rectangle whose corners have
 * roundishImageCornerRadius (8 dp by default).
 */
class RoundishImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The radius is in pixels, and a new value shows at the next draw because nothing here calls
     * invalidate().
     */
    var cornerRadius: Float

    private val clipPath = Path()
    private val bounds = RectF()

    init {
        val array = context.obtainStyledAttributes(attrs, ThemeStyleables.RoundishImageView, defStyleAttr, 0)
        // The default is 8 dp converted to pixels, for example 16 px on a screen with density 2.
        cornerRadius = array.getDimension(0,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics))
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        // Only super.onDraw is clipped, so the background, which is drawn before onDraw, keeps
        // square corners.
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
