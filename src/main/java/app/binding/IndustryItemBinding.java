/*
 * Holds a list item's text and its surrounding RelativeLayout as final fields, assigned once by a
 * subclass constructor in parameter order; it binds no variables itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code layout_interest_list_item}: holds the views its users read.
 */
public abstract class IndustryItemBinding extends ViewDataBinding {
    public final TextView text;

    public final android.widget.RelativeLayout container;

    public IndustryItemBinding(Object bindingComponent, View root, int localFieldCount, TextView text, android.widget.RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
        this.container = container;
    }
}
