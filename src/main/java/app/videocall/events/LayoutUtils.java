/*
 * Returns a layout's tag as text; a null tag throws NullPointerException.
 */
package app.videocall.events;

import android.widget.RelativeLayout;

public final class LayoutUtils {
    public static String getLayoutTag(RelativeLayout layout) {
        return layout.getTag().toString();
    }
}
