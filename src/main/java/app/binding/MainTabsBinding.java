/*
 * Concrete data binding for a tabbed main screen with an app bar, a tab layout, a download icon,
 * two pagers and a content container, plus three included layouts in a linear layout at slot 1.
 * The public constructor maps eleven slots, and the private one casts them into the superclass and
 * registers the title, search and qualaRioBinding children. invalidateAll, executeBindings and
 * hasPendingBindings each handle this binding's dirtyFlags first and then the three children,
 * always in the order qualaRioBinding, titleBinding, searchBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeCoordinatorLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeViewPager;

public class MainTabsBinding extends BaseMainTabsBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDE_LAYOUTS = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray VIEW_IDS;

    static {

        // The three includes under slot 1 land in slots 2, 3 and 4 in the order listed, and
        // VIEW_IDS fills slots 5 to 10.
        INCLUDE_LAYOUTS.setIncludes(1,
                new String[]{"layout_sponsor_ad_viewpager", "screen_title_layout", "search_layout"},   //Include Layout
                new int[]{2, 3, 4},
                new int[]{
                        R.layout.layout_sponsor_ad_viewpager,
                        R.layout.screen_title_layout,
                        R.layout.search_layout
                });

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.app_bar_tab_search, 5);
        VIEW_IDS.put(R.id.tabLayout, 6);                    //Tab Layout
        VIEW_IDS.put(R.id.ivDownload, 7);                   //Download Image Icon
        VIEW_IDS.put(R.id.viewPager2, 8);
        VIEW_IDS.put(R.id.viewPager, 9);
        VIEW_IDS.put(R.id.contentContainer, 10);
    }


    public long dirtyFlags = -1L;

    public MainTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, INCLUDE_LAYOUTS, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private MainTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2, the sponsor-ad include, reaches super typed as LoadingStateBinding, slot 3 as
        // ScreenTitleBinding and slot 4 as EditFormBinding; a mismatched class fails with
        // ClassCastException when the binding is built.
        super(bindingComponent,
                view, 3,
                (AppBarLayout) bindings[5],
                (CustomThemeImageView) bindings[7],
                (ScreenTitleBinding) bindings[3],
                (EditFormBinding) bindings[4],
                (LoadingStateBinding) bindings[2],
                (CustomThemeTabLayout) bindings[6],
                (CustomThemeViewPager) bindings[9],
                (ViewPager2) bindings[8], (View) bindings[10]);
        ((CustomThemeCoordinatorLayout) bindings[0]).setTag(null);
        ((CustomThemeLinearLayout) bindings[1]).setTag(null);
        // Children are registered only when non-null, but the later calls in invalidateAll,
        // executeBindings and hasPendingBindings dereference all three, so each include must
        // produce a binding.
        ViewDataBinding titleBinding = this.titleBinding;
        if (titleBinding != null)
            setContainedBinding(titleBinding);

        ViewDataBinding searchBinding = this.searchBinding;
        if (searchBinding != null)
            setContainedBinding(searchBinding);

        ViewDataBinding qualaRioBinding = this.qualaRioBinding;
        if (qualaRioBinding != null)
            setContainedBinding(qualaRioBinding);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 equals 1 shifted left by the three local fields passed to super.
            dirtyFlags = 0x8L;
        }
        qualaRioBinding.invalidateAll();
        titleBinding.invalidateAll();
        searchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        // executeBindingsOn runs each child's pending bindings right away, so the includes are
        // current once this returns.
        executeBindingsOn(qualaRioBinding);
        executeBindingsOn(titleBinding);
        executeBindingsOn(searchBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child that still has work.
        if (qualaRioBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
