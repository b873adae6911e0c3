package app.camera2;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.p_2;

/**
 * Scores preview sizes for fitting inside the desired area and frames the scaled preview centered
 * on it.
 */
public class FitCenterStrategy extends ScaleStrategy {
    @Override
    public float getScore(p_2 size, p_2 desired) {
        // A non-positive dimension scores 0, which also avoids dividing by zero.
        if (size.h <= 0 || size.i <= 0) {
            return 0.0f;
        }
        p_2 scaled = size.d(desired);
        float scaledWidth = ((float) scaled.h) * 1.0f;
        float scaleRatio = scaledWidth / ((float) size.h);
        if (scaleRatio > 1.0f) {
            // Upscaling is penalised. A scale factor of 2 becomes 0.5^1.1 ≈ 0.467.
            scaleRatio = (float) Math.pow((double) (1.0f / scaleRatio), 1.1d);
        }
        float widthRatio = (((float) desired.h) * 1.0f) / scaledWidth;
        float fitRatio = ((((float) desired.i) * 1.0f) / ((float) scaled.i)) * widthRatio;
        // Score is scaleRatio / fitRatio³. If scaled equals desired, fitRatio is 1 and the score
        // equals scaleRatio.
        return ((((1.0f / fitRatio) / fitRatio) / fitRatio)) * scaleRatio;
    }

    @Override
    public Rect getFramingRect(p_2 previewSize, p_2 desiredSize) {
        p_2 scaled = previewSize.d(desiredSize);
        Log.i("g", "Preview: " + previewSize + "; Scaled: " + scaled + "; Want: " + desiredSize);
        int scaledWidth = scaled.h;
        int desiredWidth = desiredSize.h;
        // Offsets center the scaled size on the desired one and go negative when scaled is
        // smaller. Odd differences round toward zero.
        int offsetX = (scaledWidth - desiredWidth) / 2;
        int scaledHeight = scaled.i;
        int desiredHeight = desiredSize.i;
        int offsetY = (scaledHeight - desiredHeight) / 2;
        return new Rect(-offsetX, -offsetY, scaledWidth - offsetX, scaledHeight - offsetY);
    }
}
