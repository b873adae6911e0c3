package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by LayoutRoomBindingImpl over that group's view.
 */
public abstract class LayoutRoomBinding extends ViewDataBinding {
    public final View layoutRoomContent;

    public LayoutRoomBinding(Object bindingComponent, View root, int localFieldCount, View layoutRoomContent) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoomContent = layoutRoomContent;
    }
}
