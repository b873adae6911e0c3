/*
 * Holds the happening-now screen's views as final fields, plus two nested bindings, noDataLayout
 * and qualaRioBanner, in place of plain views. A subclass constructor assigns every field once, in
 * the order of its parameters.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding type of {@code happening_now_frag_layout}: holds the views its users read.
 */
public abstract class HappeningNowFragmentBinding extends ViewDataBinding {
    public final TabLayout tabLayout;

    public final Toolbar header;

    public final View emptyView;

    public final View contentContainer;

    public final ViewPager viewPager;

    /**
     * Typed as a binding rather than a view, so callers reach the views inside this group through
     * this object instead of through the root tree.
     */
    public final NoDataLayoutBinding noDataLayout;

    public final LoadingStateBinding qualaRioBanner;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Parameter order fixes the order in which a subclass must pass its slots.
     */
    public HappeningNowFragmentBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, Toolbar header, View emptyView, View contentContainer, ViewPager viewPager, NoDataLayoutBinding noDataLayout, LoadingStateBinding qualaRioBanner, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.header = header;
        this.emptyView = emptyView;
        this.contentContainer = contentContainer;
        this.viewPager = viewPager;
        this.noDataLayout = noDataLayout;
        this.qualaRioBanner = qualaRioBanner;
        this.swipeRefresh = swipeRefresh;
    }
}
