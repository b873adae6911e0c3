package app.camera2;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.p_2;

/**
 * Stretches the preview to the desired size, penalising both scaling and aspect change.
 */
public class FitXYStrategy extends ScaleStrategy {
    @Override
    public float getScore(p_2 size, p_2 desired) {
        int width = size.h;
        if (width <= 0 || size.i <= 0) {
            return 0.0f;
        }
        // For 1280x720 against 640x360, both ratios are 2, so scaleScore is 0.25. The aspect ratio
        // is 1, so the score is 0.25.
        float scaleScore = 1.0f / normalizeRatio((((float) width) * 1.0f) / ((float) desired.h))
                / normalizeRatio((((float) size.i) * 1.0f) / ((float) desired.i));
        float aspectRatio = normalizeRatio((((float) size.h) * 1.0f) / ((float) size.i)
                / ((((float) desired.h) * 1.0f) / ((float) desired.i)));
        return ((1.0f / aspectRatio) / aspectRatio) / aspectRatio * scaleScore;
    }

    @Override
    public Rect getFramingRect(p_2 previewSize, p_2 desiredSize) {
        // The preview always fills the desired size from the origin, with no centering.
        return new Rect(0, 0, desiredSize.h, desiredSize.i);
    }

    // Turns a ratio below 1 into its inverse so that it is always at least 1.
    public static float normalizeRatio(float ratio) {
        // A ratio of 0 gives Infinity.
        if (ratio < 1.0f) {
            return 1.0f / ratio;
        }
        return ratio;
    }
}
