package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a group of views inside a parent layout, bound by TabNameLeaderboardTextBindingImpl over that group's view.
 */
public abstract class TabNameLeaderboardTextBinding extends ViewDataBinding {
    public final TextView tvTabName;

    public TabNameLeaderboardTextBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTabName) {
        super(bindingComponent, root, localFieldCount);
        this.tvTabName = tvTabName;
    }
}
