package app.camera2;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.p_2;

/**
 * getScore ranks a candidate preview size against the desired size, and ResolutionComparator puts
 * higher scores first.
 */
public abstract class ScaleStrategy {
    public abstract float getScore(p_2 size, p_2 desired);

    public abstract Rect getFramingRect(p_2 previewSize, p_2 desiredSize);
}
