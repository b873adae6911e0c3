package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of ChatActivityFrameBinding, ShimmerListBinding3: the views it passes in constructor order, kept as final fields.
 */
public abstract class ChatActivityFrameBindingBase extends ViewDataBinding {
    public final View chatActivityFrame;

    public ChatActivityFrameBindingBase(Object bindingComponent, View root, int localFieldCount, View chatActivityFrame) {
        super(bindingComponent, root, localFieldCount);
        this.chatActivityFrame = chatActivityFrame;
    }
}
