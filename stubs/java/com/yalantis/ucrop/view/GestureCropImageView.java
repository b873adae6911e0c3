// Stand-in for uCrop's GestureCropImageView (uCrop is not served by any registry here): an image view that keeps the crop rectangle it is given; it crops nothing.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GestureCropImageView extends ImageView {
    private final RectF cropRect = new RectF();

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCropRect(RectF cropRect) {
        this.cropRect.set(cropRect);
    }
}
