package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by ChatBindingImpl over that group's view.
 */
public abstract class ChatBinding extends ViewDataBinding {
    public final ChatItemBinding chatItem;

    public ChatBinding(Object bindingComponent, View root, int localFieldCount, ChatItemBinding chatItem) {
        super(bindingComponent, root, localFieldCount);
        this.chatItem = chatItem;
    }
}
