/*
 * Click listener whose mode picks one of two branches. Each branch only reads a static
 * INITIAL_STATE value and returns, so a click changes neither the clicked view nor any screen
 * state.
 */
package app.session2;

import android.view.View;

import app.feed.ui.FeedsFragment;

import com.torritra.ui.activity.session.SessionDetailActivity;

public final class PlaceholderClickListener implements View.OnClickListener {
    public static final PlaceholderClickListener NO_OP_LISTENER = new PlaceholderClickListener(0);
    public static final PlaceholderClickListener FEEDS_LISTENER = new PlaceholderClickListener(1);
    /**
     * Set once in the constructor. 0 takes the first branch, and every other value,
     * FEEDS_LISTENER's 1 included, takes the second.
     */
    public final int mode;

    public PlaceholderClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int i = SessionDetailActivity.INITIAL_STATE;
                return;
            }
            default: {
                int i = FeedsFragment.INITIAL_STATE;
                return;
            }
        }
    }
}
