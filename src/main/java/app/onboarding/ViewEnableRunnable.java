/*
 * Runnable that sets a stored view enabled when it runs. Only kind 0 checks for a null view and
 * then does nothing; other kinds call setEnabled directly.
 */
package app.onboarding;

import android.view.View;

public final class ViewEnableRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ViewEnableRunnable(View view, int kind) {
        this.kind = kind;
        // Both branches assign the same view, so kind only affects the null check in run.
        if (kind != 1) {
            this.view = view;
        } else {
            this.view = view;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        if (kind == 0) {
            View view = this.view;
            if (view == null) {
                return;
            }
            view.setEnabled(true);
        } else if (kind != 1) {
            this.view.setEnabled(true);
        } else {
            this.view.setEnabled(true);
        }
    }
}
