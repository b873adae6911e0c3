package helper

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * Drawing helpers of the contest screen.
 */
object Helper {

    /** Fill colours for name placeholders; a name always gets the same one. */
    private val PLACEHOLDER_COLORS = intArrayOf(
        0xFFE57373.toInt(), 0xFF64B5F6.toInt(), 0xFF81C784.toInt(), 0xFFFFB74D.toInt(),
        0xFFBA68C8.toInt(), 0xFF4DB6AC.toInt(), 0xFFA1887F.toInt(), 0xFF90A4AE.toInt()
    )

    /**
     * A round placeholder for a profile picture: a disc in a colour picked from the name, with
     * the name's first letter in upper case. An empty name gives the disc alone.
     */
    @JvmStatic
    fun getColoredDrawable(name: String?): Drawable {
        val text = name?.trim().orEmpty()
        val color = PLACEHOLDER_COLORS[Math.floorMod(text.lowercase().hashCode(), PLACEHOLDER_COLORS.size)]
        val initial = if (text.isEmpty()) "" else text.substring(0, 1).uppercase()
        return InitialDrawable(color, initial)
    }

    private class InitialDrawable(color: Int, private val initial: String) : Drawable() {
        private val discPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = 0xFFFFFFFF.toInt()
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
        }

        override fun draw(canvas: Canvas) {
            val b = bounds
            val radius = Math.min(b.width(), b.height()) / 2f
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius, discPaint)
            if (initial.isNotEmpty()) {
                textPaint.textSize = radius
                val baseline = b.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f
                canvas.drawText(initial, b.exactCenterX(), baseline, textPaint)
            }
        }

        override fun setAlpha(alpha: Int) {
            discPaint.alpha = alpha
            textPaint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            discPaint.colorFilter = colorFilter
            textPaint.colorFilter = colorFilter
        }

        @Suppress("OVERRIDE_DEPRECATION")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
