package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by EmptyLayoutBindingImpl over that group's view.
 */
public abstract class EmptyLayoutBinding extends ViewDataBinding {
    public final View tvAction;

    public final TextView tvMessage;

    public EmptyLayoutBinding(Object bindingComponent, View root, int localFieldCount, View tvAction, TextView tvMessage) {
        super(bindingComponent, root, localFieldCount);
        this.tvAction = tvAction;
        this.tvMessage = tvMessage;
    }
}
