/*
 * Binds the view pager screen. mapBindings fills a nine-element array and creates a separate
 * binding for the include under the root. The private constructor casts each element into
 * ContestViewpagerBinding's fields. qualaRioBanner is a contained binding, so invalidation, the
 * pending check, execution and the lifecycle owner all pass from this binding to it. No expression
 * is bound here; executeBindings just clears the flags and runs the include.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code contest_viewpager_fragment_layout}. Slot 0 is the root; slots 1 to 8
 * follow the constructor order of ContestViewpagerBinding (includes sit directly under the root).
 */
public class ContestViewpagerFragmentLayoutBinding extends ContestViewpagerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include's binding goes to slot 6, the one index the id table below leaves free, so
        // the two tables together fill slots 1 to 8.
        sIncludes.setIncludes(0,
                new String[] {"layout_sponsor_ad_viewpager"},
                new int[] {6},
                new int[] {R.layout.layout_sponsor_ad_viewpager});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.bannerContainer, 7);
        sViewsWithIds.put(R.id.bannerPager, 8);
    }

    private long mDirtyFlags = -1;

    public ContestViewpagerFragmentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ContestViewpagerFragmentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. Moving an id to another slot
        // without changing the matching cast fails at construction or hands a field the wrong
        // view.
        super(bindingComponent, root, 0,
                (TabLayout) bindings[1],
                (ViewPager) bindings[2],
                (Toolbar) bindings[3],
                (SwipeRefreshLayout) bindings[4],
                (AppBarLayout) bindings[5],
                (LoadingStateBinding) bindings[6],
                (View) bindings[7],
                (ViewPager2) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Registered before invalidateAll, so the include's rebind requests already go through
        // this binding.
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
        // A pending include counts as pending here too, so one check covers the whole screen.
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
        // Forwarded so the include observes LiveData with the same owner as this binding; without
        // this call the include keeps its own owner, which may be null.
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
