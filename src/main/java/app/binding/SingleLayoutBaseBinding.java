package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of SingleLayoutBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class SingleLayoutBaseBinding extends ViewDataBinding {
    public SingleLayoutBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
