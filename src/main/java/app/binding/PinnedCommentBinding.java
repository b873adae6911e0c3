package app.binding;

import android.view.View;
import com.torritra.theme.views.CustomThemeLinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by PinnedCommentBindingImpl over that group's view.
 */
public abstract class PinnedCommentBinding extends ViewDataBinding {
    public final CustomThemeLinearLayout likeButton;

    public final View likesCount;

    public PinnedCommentBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeLinearLayout likeButton, View likesCount) {
        super(bindingComponent, root, localFieldCount);
        this.likeButton = likeButton;
        this.likesCount = likesCount;
    }
}
