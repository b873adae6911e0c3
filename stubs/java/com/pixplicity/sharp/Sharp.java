// Stand-in for Pixplicity Sharp (the Sharp SVG renderer is not served): takes an SVG string and gives an empty drawable in its place; it renders nothing.
package com.pixplicity.sharp;

import android.graphics.Picture;

public class Sharp {
    private Sharp() {
    }

    public static Sharp loadString(String svg) {
        return new Sharp();
    }

    public SharpDrawable getDrawable() {
        return new SharpDrawable(new Picture());
    }
}
