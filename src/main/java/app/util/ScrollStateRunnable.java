/*
 * Runnable that reports a fixed scroll state to a NestedScrollCallback when run, so a state change
 * can be posted to a Handler with a delay.
 */
package app.util;

import app.callbacks.NestedScrollCallback;

public final class ScrollStateRunnable implements Runnable {

    // 0 reports true, anything else reports false
    public final int mode;
    public final NestedScrollCallback listener;

    public ScrollStateRunnable(NestedScrollCallback listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Mode 0 is the only value that reports true.
        switch (mode) {
            case 0:
                listener.onScrollStateChanged(true);
                return;
            default:
                listener.onScrollStateChanged(false);
                return;
        }
    }
}
