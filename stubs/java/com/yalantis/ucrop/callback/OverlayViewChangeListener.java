// Stand-in for uCrop's OverlayViewChangeListener (uCrop is not served by any registry here): told when the overlay's crop rectangle changes.
package com.yalantis.ucrop.callback;

import android.graphics.RectF;

public interface OverlayViewChangeListener {
    void onCropRectUpdated(RectF cropRect);
}
