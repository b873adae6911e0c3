/*
 * Scores preview sizes for fitting inside the desired area and computes the rect that centers the
 * scaled preview, leaving equal margins where it falls short.
 */
package app.camera2;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.Size;

public class FitCenterStrategy extends ScaleStrategy {
    @Override
    public float getScore(Size size, Size desired) {
        if (size.width <= 0 || size.height <= 0) {
            return 0.0f;
        }
        Size scaled = size.scaleFit(desired);
        float scaledWidth = ((float) scaled.width) * 1.0f;
        float scaleRatio = scaledWidth / ((float) size.width);
        if (scaleRatio > 1.0f) {
            // Upscaling is penalized: a ratio of 2 becomes 0.5 raised to 1.1, about 0.47.
            scaleRatio = (float) Math.pow((double) (1.0f / scaleRatio), 1.1d);
        }
        float widthRatio = (((float) desired.width) * 1.0f) / scaledWidth;
        float fitRatio = ((((float) desired.height) * 1.0f) / ((float) scaled.height)) * widthRatio;
        // fitRatio multiplies the desired-to-scaled ratios of both axes, and the score falls with
        // its cube, so an exact fit gives fitRatio 1 and a score equal to scaleRatio.
        return ((((1.0f / fitRatio) / fitRatio) / fitRatio)) * scaleRatio;
    }

    @Override
    public Rect getFramingRect(Size previewSize, Size desiredSize) {
        Size scaled = previewSize.scaleFit(desiredSize);
        Log.i("g", "Preview: " + previewSize + "; Scaled: " + scaled + "; Want: " + desiredSize);
        int scaledWidth = scaled.width;
        int desiredWidth = desiredSize.width;
        int offsetX = (scaledWidth - desiredWidth) / 2;
        int scaledHeight = scaled.height;
        int desiredHeight = desiredSize.height;
        int offsetY = (scaledHeight - desiredHeight) / 2;
        // A scaled width of 800 inside a desired width of 1000 gives offsetX -100, so the rect
        // runs from 100 to 900 and leaves 100 pixels of margin on each side.
        return new Rect(-offsetX, -offsetY, scaledWidth - offsetX, scaledHeight - offsetY);
    }
}
