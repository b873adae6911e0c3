/*
 * Declares two View fields for a subclass to fill; the constructor passes its first three
 * arguments to the base class and stores view2 and view3 as firstView and secondView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPairBinding extends ViewDataBinding {
    public final View firstView;
    public final View secondView;

    public ViewPairBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, View view2, View view3, int i2) {
        super(obj, view, i);
        this.firstView = view2;
        this.secondView = view3;
    }
}
