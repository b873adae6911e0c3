/*
 * Keeps the parent from intercepting a gesture while it is on the view, and lifts that block on
 * ACTION_UP. The three shared instances differ only in mode and run the same steps.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;

import app.weldetec.AddProductFragment;

import app.profile.PersonalInfoFragment;

public final class ParentTouchListener implements View.OnTouchListener {
    public static final ParentTouchListener plain = new ParentTouchListener(0);
    public static final ParentTouchListener forAddProduct = new ParentTouchListener(1);
    public static final ParentTouchListener forPersonalInfo = new ParentTouchListener(2);

    /**
     * Chosen at construction; 0, 1 and any other value all take the same steps.
     */
    public final int mode;

    public ParentTouchListener(int mode) {
        this.mode = mode;
    }

    // Keeps the parent from intercepting touches until the finger is lifted
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean flag = false;

        // Every branch calls getParent(), so the view must be attached to a parent.
        switch(this.mode) {
            case 0:

                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Masking with 255 drops the pointer-index bits. Once the
                // finger is lifted, the parent may intercept again.
                if ((event.getAction() & 255) == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }

                // Returning false leaves the event to the view's own onTouchEvent, so the listener
                // changes only interception.
                return false;
            case 1:

                int initialIndex = AddProductFragment.INITIAL_INDEX;
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // 1 is MotionEvent.ACTION_UP, the same test as the first branch.
                if ((event.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }

                return flag;
            default:

                int key = PersonalInfoFragment.UNSET;
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & 255) == 1) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }

                return flag;
        }
    }
}
