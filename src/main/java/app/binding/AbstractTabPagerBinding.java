package app.binding;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.torritra.theme.views.CustomThemeTabLayout;

/**
 * Base binding of TabPagerBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class AbstractTabPagerBinding extends TabPagerFragmentBinding {
    public AbstractTabPagerBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeTabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount, viewPager, tabLayout);
    }
}
