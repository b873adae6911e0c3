package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by BaseMainTabsSearchLayoutBindingImpl over that group's view.
 */
public abstract class BaseMainTabsSearchLayoutBinding extends ViewDataBinding {
    public final View filterBadge;

    public final TextView filterBadgeCount;

    public final TextView searchEditText;

    public final View filterButton;

    public BaseMainTabsSearchLayoutBinding(Object bindingComponent, View root, int localFieldCount, View filterBadge, TextView filterBadgeCount, TextView searchEditText, View filterButton) {
        super(bindingComponent, root, localFieldCount);
        this.filterBadge = filterBadge;
        this.filterBadgeCount = filterBadgeCount;
        this.searchEditText = searchEditText;
        this.filterButton = filterButton;
    }
}
