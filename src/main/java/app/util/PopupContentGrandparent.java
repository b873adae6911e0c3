/*
 * Returns the parent of the popup content view's parent, throwing NullPointerException with
 * message when it is null; a null direct parent fails earlier without message.
 */
package app.util;

import android.view.ViewParent;
import android.widget.PopupWindow;

import java.util.Objects;

public final class PopupContentGrandparent {

    public static ViewParent of(PopupWindow popup, String message) {
        ViewParent x = popup.getContentView().getParent().getParent();
        Objects.requireNonNull(x, message);
        return x;
    }

}
