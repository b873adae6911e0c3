/*
 * Abstract binding that keeps one view, actionView, as a public final field for subclasses to
 * supply and callers to read.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type whose users read the views below.
 */
public abstract class SuperBottomSheetBinding extends ViewDataBinding {
    public final View actionView;

    public SuperBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, View actionView) {
        super(bindingComponent, root, localFieldCount);
        this.actionView = actionView;
    }
}
