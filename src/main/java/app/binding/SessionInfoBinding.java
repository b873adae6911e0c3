package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by SessionInfoBindingImpl over that group's view.
 */
public abstract class SessionInfoBinding extends ViewDataBinding {
    public final TextView tvSessionName;

    public SessionInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView tvSessionName) {
        super(bindingComponent, root, localFieldCount);
        this.tvSessionName = tvSessionName;
    }
}
