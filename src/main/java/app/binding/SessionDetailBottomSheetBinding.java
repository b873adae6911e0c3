/*
 * Abstract holder for a bottom sheet group: plain views, two ViewPagers, a TabLayout and three
 * nested group bindings, each stored once in a final field. sheetPager and viewPager come from
 * separate parameters, so whether they are one pager depends on what the subclass passes.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of a group of views inside a parent layout, bound by SessionDetailBottomSheetBindingImpl over that group's view.
 */
public abstract class SessionDetailBottomSheetBinding extends ViewDataBinding {
    public final View divider_view;

    public final View root_layout;

    public final ViewPager sheetPager;

    public final TabLayout tabLayout;

    public final EngagementBarBinding engagementBar;

    public final View bottomSheet;

    public final InteractiveHeaderLayoutBinding interactiveHeaderLayout;

    public final ViewPager viewPager;

    public final InputLayoutBinding inputLayout;

    public final View replyLayout;

    /**
     * Parameters map one to one onto the fields in order; sheetPager and viewPager share a type,
     * and so do the plain View parameters, so a swapped argument would still compile.
     */
    public SessionDetailBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, View divider_view, View root_layout, ViewPager sheetPager, TabLayout tabLayout, EngagementBarBinding engagementBar, View bottomSheet, InteractiveHeaderLayoutBinding interactiveHeaderLayout, ViewPager viewPager, InputLayoutBinding inputLayout, View replyLayout) {
        super(bindingComponent, root, localFieldCount);
        this.divider_view = divider_view;
        this.root_layout = root_layout;
        this.sheetPager = sheetPager;
        this.tabLayout = tabLayout;
        this.engagementBar = engagementBar;
        this.bottomSheet = bottomSheet;
        this.interactiveHeaderLayout = interactiveHeaderLayout;
        this.viewPager = viewPager;
        this.inputLayout = inputLayout;
        this.replyLayout = replyLayout;
    }
}
