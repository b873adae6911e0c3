/*
 * Holds a row's text view, tick view and container as public final fields, each stored once by the
 * constructor, which passes localFieldCount unchanged to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code item_language_layout}: holds the views its users read.
 */
public abstract class CountryItemBinding extends ViewDataBinding {
    public final TextView nativeName;

    public final View tick;

    public final View container;

    public CountryItemBinding(Object bindingComponent, View root, int localFieldCount, TextView nativeName, View tick, View container) {
        super(bindingComponent, root, localFieldCount);
        this.nativeName = nativeName;
        this.tick = tick;
        this.container = container;
    }
}
