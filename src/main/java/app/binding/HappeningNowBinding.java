/*
 * Exposes the recycler list, its pull-to-refresh wrapper and a nested scroll view as final fields,
 * set once by a subclass constructor; no bound variables are declared.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding type of {@code session_happening_now_frag_layout}: holds the views its users read.
 */
public abstract class HappeningNowBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final androidx.core.widget.NestedScrollView nestedScrollView;

    /**
     * Arguments map to fields by position, so the subclass must supply them in this order, each
     * already cast to its type.
     */
    public HappeningNowBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, androidx.core.widget.NestedScrollView nestedScrollView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.nestedScrollView = nestedScrollView;
    }
}
