/*
 * Abstract binding that keeps one view, actionView, as a public final field set once after the
 * superclass constructor runs.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type whose users read the views below.
 */
public abstract class FragmentVirtualBoothViewMoreBinding extends ViewDataBinding {
    public final View actionView;

    public FragmentVirtualBoothViewMoreBinding(Object bindingComponent, View root, int localFieldCount, View actionView) {
        super(bindingComponent, root, localFieldCount);
        this.actionView = actionView;
    }
}
