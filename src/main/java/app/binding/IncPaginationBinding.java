package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by IncPaginationBindingImpl over that group's view.
 */
public abstract class IncPaginationBinding extends ViewDataBinding {
    public final View layoutPagination;

    public final TextView etCurrentPage;

    public IncPaginationBinding(Object bindingComponent, View root, int localFieldCount, View layoutPagination, TextView etCurrentPage) {
        super(bindingComponent, root, localFieldCount);
        this.layoutPagination = layoutPagination;
        this.etCurrentPage = etCurrentPage;
    }
}
