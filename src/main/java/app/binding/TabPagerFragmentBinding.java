/*
 * Abstract binding that exposes a ViewPager and a TabLayout as public final fields, which
 * subclasses supply in that order through the constructor.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding type of {@code fragment_briefcase}: holds the views its users read.
 */
public abstract class TabPagerFragmentBinding extends ViewDataBinding {
    public final ViewPager viewPager;

    public final TabLayout tabLayout;

    /**
     * Subclasses pass the pager before the tab layout.
     */
    public TabPagerFragmentBinding(Object bindingComponent, View root, int localFieldCount, ViewPager viewPager, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
