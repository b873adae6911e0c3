/*
 * Returns the popup content view's direct parent, throwing NullPointerException carrying message
 * when it is null.
 */
package app.util;

import android.view.ViewParent;
import android.widget.PopupWindow;

import java.util.Objects;

public final class PopupContentParent {

    public static ViewParent of(PopupWindow popup, String message) {
        ViewParent x = popup.getContentView().getParent();
        Objects.requireNonNull(x, message);
        return x;
    }

}
