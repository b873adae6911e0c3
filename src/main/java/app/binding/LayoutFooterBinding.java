package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by LayoutFooterBindingImpl over that group's view.
 */
public abstract class LayoutFooterBinding extends ViewDataBinding {
    public final TextView tvFooterLikes;

    public final TextView tvFooterComments;

    public final ImageView ivLike;

    public final ImageView ivComment;

    public LayoutFooterBinding(Object bindingComponent, View root, int localFieldCount, TextView tvFooterLikes, TextView tvFooterComments, ImageView ivLike, ImageView ivComment) {
        super(bindingComponent, root, localFieldCount);
        this.tvFooterLikes = tvFooterLikes;
        this.tvFooterComments = tvFooterComments;
        this.ivLike = ivLike;
        this.ivComment = ivComment;
    }
}
