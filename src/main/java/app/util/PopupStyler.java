/*
 * Gives a popup a solid color drawable background, sets its outside-touchable flag, then its width
 * and height, in that order.
 */
package app.util;

import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

public final class PopupStyler {

    public static void style(int backgroundColor, PopupWindow popUp, boolean outsideTouchable, int width, int height) {
        popUp.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        popUp.setOutsideTouchable(outsideTouchable);
        popUp.setWidth(width);
        popUp.setHeight(height);
    }
}
