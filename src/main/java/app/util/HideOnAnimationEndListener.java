/*
 * Animation listener that waits for the owner's slide-down animation to end, then clears the
 * owner's title and makes its sliding container invisible. Start and repeat events are ignored.
 */
package app.util;

import android.view.View;
import android.view.animation.Animation;

public class HideOnAnimationEndListener implements Animation.AnimationListener {

    public final FileChooserChromeClient owner;

    public HideOnAnimationEndListener(FileChooserChromeClient owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.titleView.setText("");
        owner.slidingContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
