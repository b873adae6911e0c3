/*
 * Sets the parent's intercept block to disallow and returns the event's raw action, pointer bits
 * included.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

public final class TouchHelper {

    public static int disallowInterceptAndGetAction(View view, boolean disallow, MotionEvent event) {
        view.getParent().requestDisallowInterceptTouchEvent(disallow);
        return event.getAction();
    }
}
