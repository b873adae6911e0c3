/*
 * Binds the filter bottom sheet: mapBindings finds six views by id and hands them to the
 * DorteRexBottomSheetBinding constructor, which exposes them as fields. There are no variables or
 * observed fields. As a result, invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear one dirty flag. The framework runs executeBindings after requestRebind, and that
 * clears what invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_filter_bottom_sheet}. Slot 0 is the root; slots 3 to 8
 * follow the constructor order of DorteRexBottomSheetBinding, whose viewPager and tabLayout are the sheet's filter
 * pager and its tabs (slots 5 and 6).
 */
public class LayoutFilterBottomSheetBinding extends DorteRexBottomSheetBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry tells mapBindings which slot receives the view with that id. For example,
        // R.id.applyButton lands in slot 7, which the constructor passes as the seventh view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 3);
        sViewsWithIds.put(R.id.appliedCountText, 4);
        sViewsWithIds.put(R.id.filterViewPager, 5);
        sViewsWithIds.put(R.id.tabLayoutFilter, 6);
        sViewsWithIds.put(R.id.applyButton, 7);
        sViewsWithIds.put(R.id.appliedCount, 8);
    }

    private long mDirtyFlags = -1;

    public LayoutFilterBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Size 9 so that index 8, the highest slot used in the table, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutFilterBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 are each passed twice: once as ViewPager and TabLayout, and once as the
        // app's BottomSheetViewPager and CustomThemeTabLayout. The same object must pass both
        // casts, or construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (ViewPager) bindings[5],
                (TabLayout) bindings[6],
                (View) bindings[3],
                (TextView) bindings[4],
                (com.torritra.utils.BottomSheetViewPager) bindings[5],
                (com.torritra.theme.views.CustomThemeTabLayout) bindings[6],
                (View) bindings[7],
                (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so the root view can be mapped back to it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: with zero local fields, no observable change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
