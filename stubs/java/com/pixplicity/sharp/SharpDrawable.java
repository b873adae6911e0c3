// Stand-in for Pixplicity Sharp's SharpDrawable (the Sharp SVG renderer is not served): a picture drawable that draws nothing.
package com.pixplicity.sharp;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

public class SharpDrawable extends PictureDrawable {
    public SharpDrawable(Picture picture) {
        super(picture);
    }
}
