/*
 * Holds the state for drawing a branding overlay on a GIF. It keeps paddings in pixels, a drawable
 * that starts invisible, its bounds, and an 800 ms fade from 255 to 0 that starts after a
 * one-second delay.
 */
package app.gif

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import androidx.core.content.ContextCompat
import android.content.res.Resources

class GifBrandingDrawable(context: Context) {
    /**
     * Converts 10 dp to pixels with the system density, so a density of 2 gives 20 px.
     */
    val innerPadding = (10 * Resources.getSystem().displayMetrics.density).toInt()
    val outerPadding = (12 * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * mutate() keeps the alpha change from reaching other users of the same drawable resource, and
     * the !! throws if the resource is missing.
     */
    val brandingDrawable =
        ContextCompat.getDrawable(context, com.torritra.ecnoviembre2022.R.drawable.gif_branding)!!
            .mutate().apply {
                alpha = 0
            }

    var bounds = Rect()

    var alphaAnimator = ValueAnimator.ofInt(255, 0).apply {
        duration = 800
        startDelay = 1000
    }
}
