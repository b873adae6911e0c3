/*
 * Scores preview sizes for a crop-to-fill fit and computes the rect that centers the scaled
 * preview over the desired area, so any overflow is cropped equally on each side.
 */
package app.camera2;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.Size;

public class CenterCropStrategy extends ScaleStrategy {
    @Override
    public float getScore(Size size, Size desired) {
        if (size.width <= 0 || size.height <= 0) {
            return 0.0f;
        }
        Size scaled = size.scaleCrop(desired);
        float scaledWidth = ((float) scaled.width) * 1.0f;
        float scaleRatio = scaledWidth / ((float) size.width);
        if (scaleRatio > 1.0f) {
            // Upscaling is penalized: a ratio of 2 becomes 0.5 raised to 1.1, about 0.47, so sizes
            // that must be enlarged score lower.
            scaleRatio = (float) Math.pow((double) (1.0f / scaleRatio), 1.1d);
        }
        float widthRatio = scaledWidth / ((float) desired.width);
        float cropRatio = ((((float) scaled.height) * 1.0f) / ((float) desired.height)) + widthRatio;
        // The score falls with the square of cropRatio; when the scaled size equals the desired
        // size, both ratios are 1, cropRatio is 2 and the score is 0.25 times scaleRatio.
        return ((1.0f / cropRatio) / cropRatio) * scaleRatio;
    }

    @Override
    public Rect getFramingRect(Size previewSize, Size desiredSize) {
        Size scaled = previewSize.scaleCrop(desiredSize);
        Log.i("e", "Preview: " + previewSize + "; Scaled: " + scaled + "; Want: " + desiredSize);
        int scaledWidth = scaled.width;
        int desiredWidth = desiredSize.width;
        int offsetX = (scaledWidth - desiredWidth) / 2;
        int scaledHeight = scaled.height;
        int desiredHeight = desiredSize.height;
        int offsetY = (scaledHeight - desiredHeight) / 2;
        // Offsets can push the left and top edges outside the view; a scaled width of 1200 and a
        // desired width of 1000 give offsetX 100, so left is -100 and right is 1100.
        return new Rect(-offsetX, -offsetY, scaledWidth - offsetX, scaledHeight - offsetY);
    }
}
