package app.camera2;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.p_2;

/**
 * Scores preview sizes for a center crop and frames the scaled preview centered on the desired
 * area.
 */
public class CenterCropStrategy extends ScaleStrategy {
    @Override
    public float getScore(p_2 size, p_2 desired) {
        // A non-positive dimension scores 0, which also avoids dividing by zero.
        if (size.h <= 0 || size.i <= 0) {
            return 0.0f;
        }
        p_2 scaled = size.a(desired);
        float scaledWidth = ((float) scaled.h) * 1.0f;
        float scaleRatio = scaledWidth / ((float) size.h);
        if (scaleRatio > 1.0f) {
            // Upscaling is penalised. A scale factor of 2 becomes 0.5^1.1 ≈ 0.467.
            scaleRatio = (float) Math.pow((double) (1.0f / scaleRatio), 1.1d);
        }
        float widthRatio = scaledWidth / ((float) desired.h);
        float cropRatio = ((((float) scaled.i) * 1.0f) / ((float) desired.i)) + widthRatio;
        // Score is scaleRatio / cropRatio². If scaled equals desired, cropRatio is 2 and the score
        // is scaleRatio / 4.
        return ((1.0f / cropRatio) / cropRatio) * scaleRatio;
    }

    @Override
    public Rect getFramingRect(p_2 previewSize, p_2 desiredSize) {
        p_2 scaled = previewSize.a(desiredSize);
        Log.i("e", "Preview: " + previewSize + "; Scaled: " + scaled + "; Want: " + desiredSize);
        int scaledWidth = scaled.h;
        int desiredWidth = desiredSize.h;
        // With a scaled width of 1200 and a desired width of 1000, offsetX is 100 and the rect
        // spans -100 to 1100. Odd differences round toward zero.
        int offsetX = (scaledWidth - desiredWidth) / 2;
        int scaledHeight = scaled.i;
        int desiredHeight = desiredSize.i;
        int offsetY = (scaledHeight - desiredHeight) / 2;
        return new Rect(-offsetX, -offsetY, scaledWidth - offsetX, scaledHeight - offsetY);
    }
}
