/*
 * Runnable that enables the one view it holds. Both switch branches end with setEnabled(true) on
 * that view, so mode does not change the visible result.
 */
package app.session2;

import android.view.View;

import app.profile.PersonalInfoFragment;

import com.torritra.ui.activity.session.SessionDetailActivity;

public final class EnableViewRunnable implements Runnable {
    public final View view;
    public final int mode;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                View view = this.view;
                int initialState = SessionDetailActivity.INITIAL_STATE;
                view.setEnabled(true);
                return;
            }
            default: {
                View view = this.view;
                int unset = PersonalInfoFragment.UNSET;
                view.setEnabled(true);
                return;
            }
        }
    }

    /**
     * mode is stored only to pick a branch in run, and the view is held until the runnable is
     * dropped.
     */
    public EnableViewRunnable(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }
}
