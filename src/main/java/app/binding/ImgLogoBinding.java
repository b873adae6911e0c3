package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by ImgLogoBindingImpl over that group's view.
 */
public abstract class ImgLogoBinding extends ViewDataBinding {
    public final View setupToolbarView;

    public ImgLogoBinding(Object bindingComponent, View root, int localFieldCount, View setupToolbarView) {
        super(bindingComponent, root, localFieldCount);
        this.setupToolbarView = setupToolbarView;
    }
}
