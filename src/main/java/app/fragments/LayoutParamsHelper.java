/*
 * Applies the given layout params to a view, then returns display metrics from
 * Resources.getSystem. Those reflect the device as a whole rather than the view's own context
 * configuration.
 */
package app.fragments;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class LayoutParamsHelper {
    public static DisplayMetrics applyLayoutParams(View centre, ViewGroup.LayoutParams lp) {
        centre.setLayoutParams(lp);
        return Resources.getSystem().getDisplayMetrics();
    }
}
