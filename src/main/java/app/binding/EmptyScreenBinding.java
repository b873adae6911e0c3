package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code layout_contest_empty_screen}: holds the views its users read.
 */
public abstract class EmptyScreenBinding extends ViewDataBinding {
    public EmptyScreenBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
