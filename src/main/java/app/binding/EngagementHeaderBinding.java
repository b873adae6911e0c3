package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by EngagementHeaderBindingImpl over that group's view.
 */
public abstract class EngagementHeaderBinding extends ViewDataBinding {
    public final View badge;

    public EngagementHeaderBinding(Object bindingComponent, View root, int localFieldCount, View badge) {
        super(bindingComponent, root, localFieldCount);
        this.badge = badge;
    }
}
