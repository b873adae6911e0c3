package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type whose users read the views below.
 */
public abstract class ContestDetailBinding extends ViewDataBinding {
    public final View swipeRefreshLayout;

    public final View contentLayout;

    public final View emptyLayout;

    public ContestDetailBinding(Object bindingComponent, View root, int localFieldCount, View swipeRefreshLayout, View contentLayout, View emptyLayout) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
    }
}
