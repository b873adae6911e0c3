package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code feed_comment}: holds the views its users read.
 */
public abstract class FeedCommentBinding extends ViewDataBinding {
    public FeedCommentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
