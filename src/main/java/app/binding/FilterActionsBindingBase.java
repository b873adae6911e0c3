/*
 * Stores the views its subclasses pass in as public final fields. The constructor assigns the
 * rootView argument to both rootView and rootLayout, so the two fields refer to the same object.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of FilterActionsBinding, PostHeaderBinding, RoomCardBinding2: the views it passes in constructor order, kept as final fields.
 */
public abstract class FilterActionsBindingBase extends ViewDataBinding {
    public final View rootView;

    /**
     * The same reference as rootView; it is not a separate view.
     */
    public final View rootLayout;

    public final View llApply;

    public final View llResetAll;

    public final View tvApply;

    public final View tvResetAll;

    /**
     * Only five views are passed; rootLayout takes no parameter of its own.
     */
    public FilterActionsBindingBase(Object bindingComponent, View root, int localFieldCount, View rootView, View llApply, View llResetAll, View tvApply, View tvResetAll) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.llApply = llApply;
        this.llResetAll = llResetAll;
        this.tvApply = tvApply;
        this.tvResetAll = tvResetAll;
    }
}
