package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of SortOptionsBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class SortOptionsBindingBase extends ViewDataBinding {
    public final View view;

    public final View view1;

    public final View view2;

    public final View view3;

    public final View view4;

    public final View view5;

    public final View view6;

    public final View view7;

    public final View view8;

    public final View view9;

    public final View view10;

    public final View view11;

    public final View view12;

    public final View view13;

    public final View view14;

    public final View view15;

    public final View view16;

    public final View view17;

    public final View view18;

    public final View view19;

    public final View view20;

    public final View view21;

    public final View view22;

    public final View view23;

    public final View view24;

    public final View view25;

    public final View view26;

    public final View view27;

    public SortOptionsBindingBase(Object bindingComponent, View root, int localFieldCount, View view, View view1, View view2, View view3, View view4, View view5, View view6, View view7, View view8, View view9, View view10, View view11, View view12, View view13, View view14, View view15, View view16, View view17, View view18, View view19, View view20, View view21, View view22, View view23, View view24, View view25, View view26, View view27) {
        super(bindingComponent, root, localFieldCount);
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
        this.view12 = view12;
        this.view13 = view13;
        this.view14 = view14;
        this.view15 = view15;
        this.view16 = view16;
        this.view17 = view17;
        this.view18 = view18;
        this.view19 = view19;
        this.view20 = view20;
        this.view21 = view21;
        this.view22 = view22;
        this.view23 = view23;
        this.view24 = view24;
        this.view25 = view25;
        this.view26 = view26;
        this.view27 = view27;
    }
}
