/*
 * Holds the paints and path for drawing a shadow, and turns one base color into three translucent
 * shades, applying the strongest one to the shadow paint.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * Custom Drawer, that draw a shadow
 */
public class ShadowDrawer {

    /**
     * These arrays are static, so all instances share them; each color array pairs by index with
     * the stops array declared after it.
     */
    public static final int[] AMBIENT_SHADOW_COLORS = new int[3];
    public static final float[] AMBIENT_SHADOW_STOPS = {0.0f, 0.5f, 1f};

    public static final int[] AMBIENT_SHADOW_INNER_COLORS = new int[4];
    public static final float[] AMBIENT_SHADOW_INNER_STOPS = {0.0f, 0.0f, 0.5f, 1f};

    public int shadowAlpha;
    public int ambientAlpha;
    public int spotAlpha;

    public final Paint shadowPaint;
    public final Path shadowPath = new Path();


    public Paint clearPaint = new Paint();


    public final Paint cornerPaint;
    public final Paint edgePaint;

    public ShadowDrawer() {
        shadowPaint = new Paint();
        // This runs after shadowPaint is assigned, since setShadowColor writes to it.
        setShadowColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);

        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        // Copies cornerPaint's dither flag and fill style.
        edgePaint = new Paint(cornerPaint);

    }

    /**
     * Derives the three shadow colors from the given color and applies the first to the shadow paint.
     */
    public void setShadowColor(int surfaceColor) {
        // The three fields hold full ARGB colors: for black, alphas 68, 20 and 0 give 0x44000000,
        // 0x14000000 and 0x00000000.
        shadowAlpha = ColorUtils.setAlphaComponent(surfaceColor, 68);
        ambientAlpha =
                ColorUtils.setAlphaComponent(surfaceColor, 20);
        spotAlpha =
                ColorUtils.setAlphaComponent(surfaceColor, 0);
        shadowPaint.setColor(shadowAlpha);
    }
}
