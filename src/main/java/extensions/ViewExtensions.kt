package extensions

import android.view.View
import kotlin.math.roundToInt

/** Takes the view out of the layout (GONE). */
fun View.hide() {
    visibility = View.GONE
}

/** Makes the view visible. */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * An opacity in percent as the two hex digits of a colour's alpha: 100 gives "FF", 70 gives
 * "B3", 0 gives "00". Values outside 0..100 are clamped.
 */
fun Int.opacityToHex(): String {
    val alpha = (coerceIn(0, 100) * 255 / 100.0).roundToInt()
    return String.format("%02X", alpha)
}

/** The alpha hex digits for an opacity in percent (see opacityToHex). */
fun alphaToHex(percent: Int): String = percent.opacityToHex()
