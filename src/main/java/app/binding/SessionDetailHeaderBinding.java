package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by SessionDetailHeaderBindingImpl over that group's view.
 */
public abstract class SessionDetailHeaderBinding extends ViewDataBinding {
    public final HeaderControlsBinding controls;

    public final LayoutBottomSheetBinding3 headerContent;

    public final View headerImage;

    public final View backButton;

    public SessionDetailHeaderBinding(Object bindingComponent, View root, int localFieldCount, HeaderControlsBinding controls, LayoutBottomSheetBinding3 headerContent, View headerImage, View backButton) {
        super(bindingComponent, root, localFieldCount);
        this.controls = controls;
        this.headerContent = headerContent;
        this.headerImage = headerImage;
        this.backButton = backButton;
    }
}
