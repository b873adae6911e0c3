package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by EmptyStateLayoutBindingImpl over that group's view.
 */
public abstract class EmptyStateLayoutBinding extends ViewDataBinding {
    public final ImageView imgEmpty;

    public final TextView txtEmptyTitle;

    public final TextView txtEmptyMessage;

    public EmptyStateLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgEmpty, TextView txtEmptyTitle, TextView txtEmptyMessage) {
        super(bindingComponent, root, localFieldCount);
        this.imgEmpty = imgEmpty;
        this.txtEmptyTitle = txtEmptyTitle;
        this.txtEmptyMessage = txtEmptyMessage;
    }
}
