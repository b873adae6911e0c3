/*
 * Applies layoutParams to the given view through the window manager, then looks up id x inside the
 * popup's content view, which may yield null.
 */
package app.util;

import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public final class PopupLayoutUpdater {

    public static View updateAndFind(WindowManager windowManager, View popupWindow, WindowManager.LayoutParams layoutParams, PopupWindow popUp, int x) {
        windowManager.updateViewLayout(popupWindow, layoutParams);
        return popUp.getContentView().findViewById(x);
    }
}
