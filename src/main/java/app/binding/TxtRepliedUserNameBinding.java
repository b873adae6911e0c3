package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by TxtRepliedUserNameBindingImpl over that group's view.
 */
public abstract class TxtRepliedUserNameBinding extends ViewDataBinding {
    public final View bindSenderName;

    public TxtRepliedUserNameBinding(Object bindingComponent, View root, int localFieldCount, View bindSenderName) {
        super(bindingComponent, root, localFieldCount);
        this.bindSenderName = bindSenderName;
    }
}
