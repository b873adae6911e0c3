package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by RoomsMainSearchLayoutBindingImpl over that group's view.
 */
public abstract class RoomsMainSearchLayoutBinding extends ViewDataBinding {
    public final View imgFilter;

    public final View imgSort;

    public final View layoutSearchBar;

    public final android.widget.TextView edtTxtSearch;

    public RoomsMainSearchLayoutBinding(Object bindingComponent, View root, int localFieldCount, View imgFilter, View imgSort, View layoutSearchBar, android.widget.TextView edtTxtSearch) {
        super(bindingComponent, root, localFieldCount);
        this.imgFilter = imgFilter;
        this.imgSort = imgSort;
        this.layoutSearchBar = layoutSearchBar;
        this.edtTxtSearch = edtTxtSearch;
    }
}
