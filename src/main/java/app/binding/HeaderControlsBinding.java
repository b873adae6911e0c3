package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the controls group in the session header: the toggle button that a pinned item's
 * View action disables for a second (ActionClickListener) and ViewStateRunnable enables again.
 */
public abstract class HeaderControlsBinding extends ViewDataBinding {
    public final View toggleButton;

    public HeaderControlsBinding(Object bindingComponent, View root, int localFieldCount, View toggleButton) {
        super(bindingComponent, root, localFieldCount);
        this.toggleButton = toggleButton;
    }
}
