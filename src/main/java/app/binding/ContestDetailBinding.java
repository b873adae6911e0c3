/*
 * Keeps three views, a SwipeRefreshLayout, a content ViewGroup and a LinearLayout, as public final
 * fields that a subclass fills through the constructor in that order.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type whose users read the views below.
 */
public abstract class ContestDetailBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;

    public final ViewGroup contentLayout;

    public final LinearLayout emptyLayout;

    /**
     * localFieldCount goes to ViewDataBinding, and the three views are stored as given, with no
     * null check.
     */
    public ContestDetailBinding(Object bindingComponent, View root, int localFieldCount, SwipeRefreshLayout swipeRefreshLayout, ViewGroup contentLayout, LinearLayout emptyLayout) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
    }
}
