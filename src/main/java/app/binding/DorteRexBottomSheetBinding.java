/*
 * Holds the eight views of a filter bottom sheet as final fields, set once by the constructor in
 * parameter order. They are two pagers, two tab layouts, a notch, an apply button and two count
 * texts. It has no binding logic; subclasses supply the view lookup and the rebind behaviour.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;

/**
 * Binding type of {@code layout_filter_bottom_sheet}: holds the views its users read.
 */
public abstract class DorteRexBottomSheetBinding extends ViewDataBinding {
    public final ViewPager viewPager;

    public final TabLayout tabLayout;

    public final View relNotch;

    public final TextView appliedCountText;

    public final BottomSheetViewPager filterViewPager;

    public final CustomThemeTabLayout tabLayoutFilter;

    public final View applyButton;

    public final TextView appliedCount;

    /**
     * Each argument is kept exactly as passed, so a null argument stays null in its field.
     */
    public DorteRexBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, ViewPager viewPager, TabLayout tabLayout, View relNotch, TextView appliedCountText, BottomSheetViewPager filterViewPager, CustomThemeTabLayout tabLayoutFilter, View applyButton, TextView appliedCount) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.relNotch = relNotch;
        this.appliedCountText = appliedCountText;
        this.filterViewPager = filterViewPager;
        this.tabLayoutFilter = tabLayoutFilter;
        this.applyButton = applyButton;
        this.appliedCount = appliedCount;
    }
}
