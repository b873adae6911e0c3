/*
 * Defines how a preview size is scored against a desired size and where its framing rect is
 * placed.
 */
package app.camera2;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

public abstract class ScaleStrategy {
    public abstract float getScore(Size size, Size desired);

    public abstract Rect getFramingRect(Size previewSize, Size desiredSize);
}
