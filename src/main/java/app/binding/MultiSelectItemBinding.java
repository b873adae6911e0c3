/*
 * Holds a list item's label, its container and its remove control as final fields, set once
 * through the constructor by a subclass that has already located the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code multi_select_item}: holds the views its users read.
 */
public abstract class MultiSelectItemBinding extends ViewDataBinding {
    public final TextView text;

    public final View container;

    public final View removeButton;

    public MultiSelectItemBinding(Object bindingComponent, View root, int localFieldCount, TextView text, View container, View removeButton) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
        this.container = container;
        this.removeButton = removeButton;
    }
}
