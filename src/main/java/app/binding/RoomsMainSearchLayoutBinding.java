/*
 * Abstract base for the search group that RoomsMainBinding exposes as searchLayout. It stores the
 * six views handed in by a subclass constructor in public final fields;
 * RoomsMainSearchLayoutBindingImpl supplies them.
 */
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

    public final View filterBadge;

    public final android.widget.TextView filterCountText;

    /**
     * Four View and two TextView parameters; their order must match the Impl's slots 1 to 6.
     */
    public RoomsMainSearchLayoutBinding(Object bindingComponent, View root, int localFieldCount, View imgFilter, View imgSort, View layoutSearchBar, android.widget.TextView edtTxtSearch, View filterBadge, android.widget.TextView filterCountText) {
        super(bindingComponent, root, localFieldCount);
        this.imgFilter = imgFilter;
        this.imgSort = imgSort;
        this.layoutSearchBar = layoutSearchBar;
        this.edtTxtSearch = edtTxtSearch;
        this.filterBadge = filterBadge;
        this.filterCountText = filterCountText;
    }
}
