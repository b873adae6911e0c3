package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of a group of views inside a parent layout, bound by SessionDetailContentLayoutBindingImpl over that group's view.
 */
public abstract class SessionDetailContentLayoutBinding extends ViewDataBinding {
    public final PinnedLayoutBinding pinnedLayout;

    public final RecyclerView viewPager;

    public SessionDetailContentLayoutBinding(Object bindingComponent, View root, int localFieldCount, PinnedLayoutBinding pinnedLayout, RecyclerView viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.pinnedLayout = pinnedLayout;
        this.viewPager = viewPager;
    }
}
