package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by PinnedCommentBindingImpl over that group's view.
 */
public abstract class PinnedCommentBinding extends ViewDataBinding {
    public final View likeButton;

    public final View likesCount;

    public PinnedCommentBinding(Object bindingComponent, View root, int localFieldCount, View likeButton, View likesCount) {
        super(bindingComponent, root, localFieldCount);
        this.likeButton = likeButton;
        this.likesCount = likesCount;
    }
}
