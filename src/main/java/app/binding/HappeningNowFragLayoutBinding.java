/*
 * Builds the happening-now screen's binding from an inflated tree: mapBindings fills nine slots
 * from the id table and the one include, and the private constructor casts them into the base
 * class fields. The included layout keeps its own binding in qualaRioBanner. Invalidation, the
 * pending check, the lifecycle owner and execution are all forwarded to it, so both stay in step.
 * No variables or observable fields are bound, so a rebind only clears the flag and runs the
 * child's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code happening_now_frag_layout}. Slot 0 is the root; slots 1 to 8
 * follow the constructor order of HappeningNowFragmentBinding (includes sit directly under the root).
 */
public class HappeningNowFragLayoutBinding extends HappeningNowFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root, slot 0, holds one include whose binding lands in slot 7, which is why the id
        // table skips 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"layout_sponsor_ad_viewpager"},
                new int[] {7},
                new int[] {R.layout.layout_sponsor_ad_viewpager});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.contentContainer, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.noDataLayout, 6);
        sViewsWithIds.put(R.id.swipeRefresh, 8);
    }

    private long mDirtyFlags = -1;

    public HappeningNowFragLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HappeningNowFragLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is a plain view found by id, so a new NoDataLayoutBindingImpl is built over it
        // here. Slot 7 already holds the binding that mapBindings made for the include.
        super(bindingComponent, root, 0,
                (TabLayout) bindings[1],
                (Toolbar) bindings[2],
                (View) bindings[3],
                (View) bindings[4],
                (ViewPager) bindings[5],
                new NoDataLayoutBindingImpl(bindingComponent, (View) bindings[6]),
                (LoadingStateBinding) bindings[7],
                (SwipeRefreshLayout) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Runs after super(), so qualaRioBanner is already assigned when it is registered as a
        // contained binding.
        setContainedBinding(this.qualaRioBanner);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        qualaRioBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flag is
        // 0.
        if (qualaRioBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        qualaRioBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(qualaRioBanner);
    }
}
