/*
 * Popup dismiss listener that holds a view and an int mode. The constructor takes the view first,
 * then the mode, and onDismiss sets the held view enabled again.
 */
package app.weldetec;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

// Re-enables the anchor view once the popup is dismissed.
public final class DismissEnabler implements PopupWindow.OnDismissListener {
    public final int mode;
    public final View view;

    @Override
    public final void onDismiss() {
        switch (mode) {
            case 0:
                {
                    View view = this.view;
                    // Throws if the field is null, so setEnabled never runs on a null view.
                    Intrinsics.checkNotNullParameter(view, "$v");
                    view.setEnabled(true);
                    return;
                }
            default:
                {
                    View view = this.view;
                    Intrinsics.checkNotNullParameter(view, "$v");
                    view.setEnabled(true);
                    return;
                }
        }
    }

    public DismissEnabler(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }
}
