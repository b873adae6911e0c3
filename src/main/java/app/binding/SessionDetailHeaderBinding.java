package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by SessionDetailHeaderBindingImpl over that group's view.
 */
public abstract class SessionDetailHeaderBinding extends ViewDataBinding {
    public final View controls;

    public final LayoutBottomSheetBinding3 headerContent;

    public SessionDetailHeaderBinding(Object bindingComponent, View root, int localFieldCount, View controls, LayoutBottomSheetBinding3 headerContent) {
        super(bindingComponent, root, localFieldCount);
        this.controls = controls;
        this.headerContent = headerContent;
    }
}
