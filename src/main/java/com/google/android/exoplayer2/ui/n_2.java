package com.google.android.exoplayer2.ui;

import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

public final class n_2 {

    /**
     * Width and height take pixels or layout constants; on a showing popup they apply at the next
     * show or update.
     */
    public static void a(int backgroundColor, PopupWindow popUp, boolean outsideTouchable, int width, int height) {
        popUp.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        popUp.setOutsideTouchable(outsideTouchable);
        popUp.setWidth(width);
        popUp.setHeight(height);
    }
}
