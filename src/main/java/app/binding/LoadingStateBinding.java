/*
 * Holds two views: viewpagersponsoredBanner, typed ViewPager2 so callers can set its adapter
 * directly, and viewPager, kept as a plain View.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding type of {@code layout_sponsor_ad_viewpager}: holds the views its users read.
 */
public abstract class LoadingStateBinding extends ViewDataBinding {
    public final androidx.viewpager2.widget.ViewPager2 viewpagersponsoredBanner;

    public final View viewPager;

    public LoadingStateBinding(Object bindingComponent, View root, int localFieldCount, androidx.viewpager2.widget.ViewPager2 viewpagersponsoredBanner, View viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.viewpagersponsoredBanner = viewpagersponsoredBanner;
        this.viewPager = viewPager;
    }
}
