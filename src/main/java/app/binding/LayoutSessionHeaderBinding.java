package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by LayoutSessionHeaderBindingImpl over that group's view.
 */
public abstract class LayoutSessionHeaderBinding extends ViewDataBinding {
    public final TextView tvSessionName;

    public LayoutSessionHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView tvSessionName) {
        super(bindingComponent, root, localFieldCount);
        this.tvSessionName = tvSessionName;
    }
}
