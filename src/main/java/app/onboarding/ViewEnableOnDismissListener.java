/*
 * Re-enables the given view when the popup window this listener is registered on is dismissed.
 */
package app.onboarding;

import android.view.View;
import android.widget.PopupWindow;

public final class ViewEnableOnDismissListener implements PopupWindow.OnDismissListener {
    public final View view;

    public ViewEnableOnDismissListener(View view) {
        this.view = view;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        View view = this.view;
        view.setEnabled(true);
    }
}
