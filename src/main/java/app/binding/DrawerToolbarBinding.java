/*
 * Holds one view, toolbarContainer, as a final field set by the constructor. The subclass passes
 * the view in and supplies all binding behaviour.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type whose users read the views below.
 */
public abstract class DrawerToolbarBinding extends ViewDataBinding {
    public final View toolbarContainer;

    public DrawerToolbarBinding(Object bindingComponent, View root, int localFieldCount, View toolbarContainer) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarContainer = toolbarContainer;
    }
}
