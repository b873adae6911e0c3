package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by EventFeedsFragLayoutSearchLayoutBindingImpl over that group's view.
 */
public abstract class EventFeedsFragLayoutSearchLayoutBinding extends ViewDataBinding {
    public final View llFilterCount;

    public final TextView tvFilterCount;

    public final EditText etSearch;

    public final View ivFilter;

    public EventFeedsFragLayoutSearchLayoutBinding(Object bindingComponent, View root, int localFieldCount, View llFilterCount, TextView tvFilterCount, EditText etSearch, View ivFilter) {
        super(bindingComponent, root, localFieldCount);
        this.llFilterCount = llFilterCount;
        this.tvFilterCount = tvFilterCount;
        this.etSearch = etSearch;
        this.ivFilter = ivFilter;
    }
}
