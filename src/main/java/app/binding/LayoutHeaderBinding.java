package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by LayoutHeaderBindingImpl over that group's view.
 */
public abstract class LayoutHeaderBinding extends ViewDataBinding {
    public final TextView tvDate;

    public final TextView tvName;

    public final View ivProfile;

    public final View ivMenu;

    public LayoutHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView tvDate, TextView tvName, View ivProfile, View ivMenu) {
        super(bindingComponent, root, localFieldCount);
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.ivProfile = ivProfile;
        this.ivMenu = ivMenu;
    }
}
