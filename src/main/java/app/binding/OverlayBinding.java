package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the overlay group of the session detail screen, bound by OverlayBindingImpl over that group's view.
 * Its indicator is shown when a pinned item's action opens its engagement tab.
 */
public abstract class OverlayBinding extends ViewDataBinding {
    public final View indicator;

    public OverlayBinding(Object bindingComponent, View root, int localFieldCount, View indicator) {
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
    }
}
