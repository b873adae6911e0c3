package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by EmptyStateBindingImpl over that group's view.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {
    public final ImageView iconView;

    public final View messageView;

    public final View actionView;

    public EmptyStateBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, View messageView, View actionView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.messageView = messageView;
        this.actionView = actionView;
    }
}
