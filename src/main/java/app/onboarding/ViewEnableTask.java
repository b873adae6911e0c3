/*
 * Runnable that sets a stored view enabled when run. The constructor assigns the view identically
 * for every kind, and run acts the same for kinds 1, 2 and all others. Only kind 0 checks for a
 * null view and returns without doing anything.
 */
package app.onboarding;

import android.view.View;

public final class ViewEnableTask implements Runnable {
    public final int kind;

    public ViewEnableTask(View view, int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
                this.view = view;
            } else {
                this.view = view;
            }
        } else {
            this.view = view;
        }
    }

    /**
     * Declared after the constructor, but as a final field it is still assigned there on every
     * path.
     */
    public final View view;

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                this.view.setEnabled(true);
                return;
            } else if (kind != 2) {
                this.view.setEnabled(true);
                return;
            } else {
                this.view.setEnabled(true);
                return;
            }
        }
        final View view = this.view;
        if (view == null) {
            return;
        }
        view.setEnabled(true);
    }
}
