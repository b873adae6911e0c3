package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by QnaCardBindingImpl over that group's view.
 */
public abstract class QnaCardBinding extends ViewDataBinding {
    public final TextView upvoteCount;

    public QnaCardBinding(Object bindingComponent, View root, int localFieldCount, TextView upvoteCount) {
        super(bindingComponent, root, localFieldCount);
        this.upvoteCount = upvoteCount;
    }
}
