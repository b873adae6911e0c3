/*
 * Clips a frame layout's children to a rectangle whose four corner radii are set separately.
 * dispatchDraw builds the rounded path on every draw from the four radius fields. Each setter
 * stores its radius and invalidates the view, so the next draw uses it. All radii start at 0,
 * which leaves the corners square.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class RoundedView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f

    override fun dispatchDraw(canvas: Canvas) {
        val count = canvas.save()
        // Radii go in as x and y pairs, clockwise from top-left, so each corner is circular.
        val path = Path().apply {
            addRoundRect(
                    RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()),
                    floatArrayOf(
                            topLeftRadius, topLeftRadius,
                            topRightRadius, topRightRadius,
                            bottomRightRadius, bottomRightRadius,
                            bottomLeftRadius, bottomLeftRadius
                    ),
                    Path.Direction.CW
            )
        }
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        // Restoring to the saved count keeps the clip from affecting whatever the parent draws
        // after this view.
        canvas.restoreToCount(count)
    }



    fun setTopLeftCornerRadius(radius: Float) {
        topLeftRadius = radius
        invalidate()
    }

    fun setTopRightCornerRadius(radius: Float) {
        topRightRadius = radius
        invalidate()
    }

    fun setBottomLeftCornerRadius(radius: Float) {
        bottomLeftRadius = radius
        invalidate()
    }

    fun setBottomRightCornerRadius(radius: Float) {
        bottomRightRadius = radius
        invalidate()
    }
}
