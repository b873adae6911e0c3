package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by NoDataLayoutBindingImpl over that group's view.
 */
public abstract class NoDataLayoutBinding extends ViewDataBinding {
    public final View noDataView;

    public NoDataLayoutBinding(Object bindingComponent, View root, int localFieldCount, View noDataView) {
        super(bindingComponent, root, localFieldCount);
        this.noDataView = noDataView;
    }
}
