package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by IncludeAccountNotFoundBindingImpl over that group's view.
 */
public abstract class IncludeAccountNotFoundBinding extends ViewDataBinding {
    public final TextView txtAccountNotFound;

    public IncludeAccountNotFoundBinding(Object bindingComponent, View root, int localFieldCount, TextView txtAccountNotFound) {
        super(bindingComponent, root, localFieldCount);
        this.txtAccountNotFound = txtAccountNotFound;
    }
}
