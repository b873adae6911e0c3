package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by LayoutSignUpRelPoweredByBindingImpl over that group's view.
 */
public abstract class LayoutSignUpRelPoweredByBinding extends ViewDataBinding {
    public final ImageView ivPoweredBy;

    public final View relPoweredBy;

    public final TextView txtPoweredBy;

    public LayoutSignUpRelPoweredByBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivPoweredBy, View relPoweredBy, TextView txtPoweredBy) {
        super(bindingComponent, root, localFieldCount);
        this.ivPoweredBy = ivPoweredBy;
        this.relPoweredBy = relPoweredBy;
        this.txtPoweredBy = txtPoweredBy;
    }
}
