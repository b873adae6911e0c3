package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code fragment_interests}: holds the views its users read.
 */
public abstract class InterestsBinding extends ViewDataBinding {
    public InterestsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
