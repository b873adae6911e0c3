package graphics

import androidx.core.graphics.ColorUtils

/** Colour measures. */
object ColorTools {

    /** The relative luminance of color, from 0 (black) to 1 (white). */
    @JvmStatic
    fun luminance(color: Int): Double = ColorUtils.calculateLuminance(color)
}
