/*
 * Abstract data-binding holder that passes the component, root view and int to ViewDataBinding,
 * then keeps a RelativeLayout and a plain View in public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NotchLayoutBinding extends ViewDataBinding {


    public final RelativeLayout notchLayout;
    public final View dividerView;

    public NotchLayoutBinding(Object object, View rootView, int index, LinearLayout linearLayout, RelativeLayout layout, View view) {
        super(object, rootView, index);
        this.notchLayout = layout;
        this.dividerView = view;
    }
}
