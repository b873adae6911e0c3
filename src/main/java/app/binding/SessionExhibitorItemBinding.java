package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of SessionExhibitorItemBindingImpl: the views it passes in constructor order, kept as final fields.
 */
public abstract class SessionExhibitorItemBinding extends ViewDataBinding {
    public final ImageView ivSessionExhibitor;

    public SessionExhibitorItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivSessionExhibitor) {
        super(bindingComponent, root, localFieldCount);
        this.ivSessionExhibitor = ivSessionExhibitor;
    }
}
