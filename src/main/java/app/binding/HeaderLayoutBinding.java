package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by HeaderLayoutBindingImpl over that group's view.
 */
public abstract class HeaderLayoutBinding extends ViewDataBinding {
    public final TextView headerTitle;

    public HeaderLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView headerTitle) {
        super(bindingComponent, root, localFieldCount);
        this.headerTitle = headerTitle;
    }
}
