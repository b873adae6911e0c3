/*
 * Keeps the views of a screen with an app bar, a tab layout and pagers as final fields, set once
 * from constructor arguments a subclass supplies. Three child bindings are also exposed under
 * extra names, so several fields share one object.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeViewPager;

/**
 * Base binding of MainTabsBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class BaseMainTabsBinding extends ViewDataBinding {
    public final AppBarLayout appBarTabSearch;

    public final CustomThemeImageView ivDownload;

    public final ScreenTitleBinding screenTitleLayout;

    public final ScreenTitleBinding titleBinding;

    public final EditFormBinding searchLayout;

    public final EditFormBinding searchBinding;

    public final LoadingStateBinding layoutSponsorAdViewpager;

    public final LoadingStateBinding qualaRioBanner;

    public final LoadingStateBinding qualaRioBinding;

    public final CustomThemeTabLayout tabLayout;

    public final CustomThemeViewPager viewPager;

    /**
     * Kept apart from viewPager: both pager types are stored, each from its own argument.
     */
    public final ViewPager2 viewPager2;

    public final View contentContainer;

    public BaseMainTabsBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarTabSearch, CustomThemeImageView ivDownload, ScreenTitleBinding screenTitleLayout, EditFormBinding searchLayout, LoadingStateBinding layoutSponsorAdViewpager, CustomThemeTabLayout tabLayout, CustomThemeViewPager viewPager, ViewPager2 viewPager2, View contentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.appBarTabSearch = appBarTabSearch;
        this.ivDownload = ivDownload;
        this.screenTitleLayout = screenTitleLayout;
        // titleBinding is the same ScreenTitleBinding as screenTitleLayout.
        this.titleBinding = screenTitleLayout;
        this.searchLayout = searchLayout;
        // searchBinding and searchLayout are one EditFormBinding.
        this.searchBinding = searchLayout;
        this.layoutSponsorAdViewpager = layoutSponsorAdViewpager;
        // layoutSponsorAdViewpager, qualaRioBanner and qualaRioBinding all point at one
        // LoadingStateBinding, so work done through any of these names acts on the same included
        // views.
        this.qualaRioBanner = layoutSponsorAdViewpager;
        this.qualaRioBinding = layoutSponsorAdViewpager;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.viewPager2 = viewPager2;
        this.contentContainer = contentContainer;
    }
}
