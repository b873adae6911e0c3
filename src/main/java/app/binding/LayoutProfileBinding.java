package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by LayoutProfileBindingImpl over that group's view.
 */
public abstract class LayoutProfileBinding extends ViewDataBinding {
    public final android.widget.ImageView ivProfile;

    public final View tvComment;

    public LayoutProfileBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivProfile, View tvComment) {
        super(bindingComponent, root, localFieldCount);
        this.ivProfile = ivProfile;
        this.tvComment = tvComment;
    }
}
