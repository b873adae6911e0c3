package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of a group of views inside a parent layout, bound by SessionContentBindingImpl over that group's view.
 */
public abstract class SessionContentBinding extends ViewDataBinding {
    public final EngagementHeaderBinding engagementHeader;

    public final RecyclerView viewPager;

    public SessionContentBinding(Object bindingComponent, View root, int localFieldCount, EngagementHeaderBinding engagementHeader, RecyclerView viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.engagementHeader = engagementHeader;
        this.viewPager = viewPager;
    }
}
