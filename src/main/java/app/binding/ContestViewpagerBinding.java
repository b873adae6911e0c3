/*
 * Holds the views of a tabbed screen as public final fields, set once by
 * ContestViewpagerFragmentLayoutBinding from its mapped array. The screen has a tab strip, a
 * pager, a toolbar, a pull-to-refresh layout, an app bar and a banner area. Every field is a view
 * except qualaRioBanner, which is the binding of an included layout.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding type of {@code contest_viewpager_fragment_layout}: holds the views its users read.
 */
public abstract class ContestViewpagerBinding extends ViewDataBinding {
    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public final Toolbar header;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final AppBarLayout appBarLayout;

    /**
     * A binding, not a view. It is built from the layout_sponsor_ad_viewpager include, and the
     * subclass keeps it in step with this binding.
     */
    public final LoadingStateBinding qualaRioBanner;

    public final View bannerContainer;

    public final ViewPager2 bannerPager;

    public ContestViewpagerBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager viewPager, Toolbar header, SwipeRefreshLayout swipeRefreshLayout, AppBarLayout appBarLayout, LoadingStateBinding qualaRioBanner, View bannerContainer, ViewPager2 bannerPager) {
        // localFieldCount is passed on unchanged; the layout binding uses 0.
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.header = header;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.appBarLayout = appBarLayout;
        this.qualaRioBanner = qualaRioBanner;
        this.bannerContainer = bannerContainer;
        this.bannerPager = bannerPager;
    }
}
