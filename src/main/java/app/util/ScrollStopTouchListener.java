/*
 * Touch listener for a nested scroll view or a RecyclerView that posts delayed callbacks to a
 * NestedScrollCallback. Movement schedules one runnable after 100 ms; lifting or cancelling the
 * touch schedules another after 400 ms. For the nested scroll view, movement reports state true
 * and release runs DeferredActionRunnable. For the RecyclerView, movement runs PendingAction and
 * release reports state false.
 */
package app.util;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.booth.actions.DeferredActionRunnable;
import app.lounge2.PendingAction;
import app.callbacks.NestedScrollCallback;

public final class ScrollStopTouchListener implements View.OnTouchListener {

    // 0 = nested scroll view, 1 = recycler view
    public final int type;
    public final Object target;
    public final NestedScrollCallback listener;

    public ScrollStopTouchListener(ViewGroup nestedScrollView, NestedScrollCallback listener) {
        this.type = 0;
        this.target = nestedScrollView;
        this.listener = listener;
    }

    public ScrollStopTouchListener(RecyclerView recyclerView, NestedScrollCallback listener) {
        this.type = 1;
        this.target = recyclerView;
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (type == 0) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    ((View) target).getHandler().postDelayed(new DeferredActionRunnable(listener), 400);
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_SCROLL:
                    ((View) target).getHandler().postDelayed(new ScrollStateRunnable(listener, 0), 100);
                    break;
            }
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    ((View) target).getHandler().postDelayed(new ScrollStateRunnable(listener, 1), 400);
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_SCROLL:
                    ((View) target).getHandler().postDelayed(new PendingAction(listener), 100);
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles its own
        // scrolling.
        return false;
    }
}
