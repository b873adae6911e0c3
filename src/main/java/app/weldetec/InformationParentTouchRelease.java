package app.weldetec;

import android.view.MotionEvent;
import android.view.View;

public final class InformationParentTouchRelease implements View.OnTouchListener {
    public static final InformationParentTouchRelease INSTANCE = new InformationParentTouchRelease();

    // Lets the parent intercept touches again once the finger is lifted (ACTION_UP).
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        // The low 8 bits hold the action, so 0x0101 masks to 1, which is ACTION_UP.
        if ((event.getAction() & 255) == 1) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event unconsumed, so the view's own handling still runs.
        return false;
    }
}
