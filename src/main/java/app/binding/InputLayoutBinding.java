package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by InputLayoutBindingImpl over that group's view.
 */
public abstract class InputLayoutBinding extends ViewDataBinding {
    public final View inputContainer;

    public InputLayoutBinding(Object bindingComponent, View root, int localFieldCount, View inputContainer) {
        super(bindingComponent, root, localFieldCount);
        this.inputContainer = inputContainer;
    }
}
