package extensions

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.torritra.ecnoviembre2022.R

/**
 * An opacity in percent as the two hex digits of a colour's alpha (see opacityToHex): 70 gives
 * "B3", so "#" + percentToHex(70) + "112233" is the colour at 70 %.
 */
fun percentToHex(percent: Int): String = percent.opacityToHex()

/**
 * Shows a view of the event list header over the list's background; a title is drawn in black
 * or white, whichever reads on that background (dark below luminance 0.5).
 */
fun View.setupToolbarView() {
    visibility = View.VISIBLE
    if (this is TextView) {
        val background = ContextCompat.getColor(context, R.color.event_list_background)
        setTextColor(if (ColorUtils.calculateLuminance(background) < 0.5) Color.WHITE else Color.BLACK)
    }
}
