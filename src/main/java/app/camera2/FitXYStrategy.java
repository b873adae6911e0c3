/*
 * Scores sizes for stretching to fill the desired area; the framing rect ignores aspect and covers
 * the whole desired size.
 */
package app.camera2;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

public class FitXYStrategy extends ScaleStrategy {
    @Override
    public float getScore(Size size, Size desired) {
        int width = size.width;
        if (width <= 0 || size.height <= 0) {
            return 0.0f;
        }
        // normalizeRatio folds each axis ratio to at least 1, so a source that is twice the
        // desired width costs the same factor of 2 as one that is half of it.
        float scaleScore = 1.0f / normalizeRatio((((float) width) * 1.0f) / ((float) desired.width))
                / normalizeRatio((((float) size.height) * 1.0f) / ((float) desired.height));
        float aspectRatio = normalizeRatio((((float) size.width) * 1.0f) / ((float) size.height)
                / ((((float) desired.width) * 1.0f) / ((float) desired.height)));
        // An aspect mismatch weighs as a cube: 4:3 against 16:9 gives 1.333, which cubes to about
        // 2.37 and cuts the score to about 0.42 of scaleScore.
        return ((1.0f / aspectRatio) / aspectRatio) / aspectRatio * scaleScore;
    }

    @Override
    public Rect getFramingRect(Size previewSize, Size desiredSize) {
        return new Rect(0, 0, desiredSize.width, desiredSize.height);
    }

    // Turns a ratio below 1 into its inverse so that it is always at least 1.
    public static float normalizeRatio(float ratio) {
        if (ratio < 1.0f) {
            return 1.0f / ratio;
        }
        return ratio;
    }
}
