package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.torritra.theme.views.CustomThemeTabLayout;

/**
 * Base binding of TabPagerBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class AbstractTabPagerBinding extends ViewDataBinding {
    public final CustomThemeTabLayout tabLayout;

    public final ViewPager viewPager;

    public AbstractTabPagerBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeTabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
