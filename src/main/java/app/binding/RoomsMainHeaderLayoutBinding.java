package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by RoomsMainHeaderLayoutBindingImpl over that group's view.
 */
public abstract class RoomsMainHeaderLayoutBinding extends ViewDataBinding {
    public final TextView txtTitle;

    public RoomsMainHeaderLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.txtTitle = txtTitle;
    }
}
