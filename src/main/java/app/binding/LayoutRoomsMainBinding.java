/*
 * Connects an inflated view tree to the typed fields of RoomsMainBinding. The public constructor
 * has mapBindings scan the tree into a 17-slot array using the id table and one include. The
 * private constructor then casts or wraps each slot and passes them up in slot order. A single
 * dirty bit marks a pending rebind. The included binding held in qualaRioBanner is invalidated,
 * checked, given the lifecycle owner and executed together with this binding, so the two stay in
 * step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_rooms_main}. Slot 0 is the root; slots 1 to 13
 * follow the constructor order of RoomsMainBinding (includes sit directly under the root).
 */
public class LayoutRoomsMainBinding extends RoomsMainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The one include sits on the root and is stored in slot 8, so mapBindings puts a binding
        // object there instead of a plain view.
        sIncludes.setIncludes(0,
                new String[] {"layout_sponsor_ad_viewpager"},
                new int[] {8},
                new int[] {R.layout.layout_sponsor_ad_viewpager});
        sViewsWithIds = new SparseIntArray();
        // An id missing from the inflated tree leaves its slot null. Slot 8 has no entry here
        // because the include fills it.
        sViewsWithIds.put(R.id.emptyStateLayout, 1);
        sViewsWithIds.put(R.id.rvRooms, 2);
        sViewsWithIds.put(R.id.rvSecondaryRooms, 3);
        sViewsWithIds.put(R.id.layoutRooms, 4);
        sViewsWithIds.put(R.id.shimmerRecyclerView, 5);
        sViewsWithIds.put(R.id.layoutNoRooms, 6);
        sViewsWithIds.put(R.id.searchLayout, 7);
        sViewsWithIds.put(R.id.headerLayout, 9);
        sViewsWithIds.put(R.id.rvHorizontalRooms, 10);
        sViewsWithIds.put(R.id.layoutTopSection, 11);
        sViewsWithIds.put(R.id.nestedScrollView, 12);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 13);
        sViewsWithIds.put(R.id.viewPagerRooms, 14);
        sViewsWithIds.put(R.id.roomsHeader, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
    }

    /**
     * One bit stands for all pending work: invalidateAll sets it to 1 and executeBindings sets it
     * to 0. The constructor overwrites the -1 start at once.
     */
    private long mDirtyFlags = -1;

    public LayoutRoomsMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private LayoutRoomsMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 7 and 9 are wrapped in new binding objects built over their views, and slot 8
        // is cast as the include's binding. Every other slot is cast to its view type, in the same
        // order as the superclass arguments.
        super(bindingComponent, root, 0,
                new EmptyStateLayoutBindingImpl(bindingComponent, (View) bindings[1]),
                (RecyclerView) bindings[2],
                (RecyclerView) bindings[3],
                (View) bindings[4],
                (ShimmerRecyclerView) bindings[5],
                (View) bindings[6],
                new RoomsMainSearchLayoutBindingImpl(bindingComponent, (View) bindings[7]),
                (LoadingStateBinding) bindings[8],
                new RoomsMainHeaderLayoutBindingImpl(bindingComponent, (View) bindings[9]),
                (RecyclerView) bindings[10],
                (View) bindings[11],
                (androidx.core.widget.NestedScrollView) bindings[12],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13],
                (androidx.viewpager2.widget.ViewPager2) bindings[14],
                (View) bindings[15],
                (android.widget.ProgressBar) bindings[16]);
        ((View) bindings[0]).setTag(null);
        // Makes the include send its rebind requests through this binding instead of scheduling a
        // pass of its own.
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
            // The bit is cleared before the include runs, so an invalidateAll that lands during
            // that pass leaves a new 1 rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(qualaRioBanner);
    }
}
