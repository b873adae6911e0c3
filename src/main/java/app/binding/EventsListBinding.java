/*
 * Binds an events screen with an app bar, a toolbar, filter chips, ongoing and all-event lists, a
 * no-data text and a progress bar. mapBindings fills a 21-slot array: slot 0 is the root
 * ConstraintLayout and slots 1 to 20 come from viewsById. The private constructor casts each slot
 * and passes it to EventListBinding2. There are no includes, variables or observed fields, so the
 * rebinding methods only set and clear one dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.torritra.ecnoviembre2022.R;

public class EventsListBinding extends EventListBinding2  {

    /**
     * Maps view ids to slots 1 to 20. For example, R.id.allEventRecyclerView goes to 18. Slot 0 is
     * left for the root.
     */
    @Nullable
    public static final SparseIntArray viewsById = new SparseIntArray();

    /**
     * Starts at -1L, with all bits set, until the constructor's invalidateAll replaces it with
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        viewsById.put(R.id.baseAppBar, 1);
        viewsById.put(R.id.toolBar, 2);
        viewsById.put(R.id.relToolbar, 3);
        viewsById.put(R.id.imgLogo, 4);
        viewsById.put(R.id.toolBarTitle, 5);
        viewsById.put(R.id.pullToRefresh, 6);
        viewsById.put(R.id.nestedScroll, 7);
        viewsById.put(R.id.tvOngoingTag, 8);
        viewsById.put(R.id.ongoingEventRecyclerView, 9);
        viewsById.put(R.id.tvAllEventsTag, 10);
        viewsById.put(R.id.ivFilter, 11);
        viewsById.put(R.id.chipGroupContainer, 12);
        viewsById.put(R.id.chipGroup, 13);
        viewsById.put(R.id.chipAll, 14);
        viewsById.put(R.id.chipOngoing, 15);
        viewsById.put(R.id.chipUpcoming, 16);
        viewsById.put(R.id.chipPast, 17);
        viewsById.put(R.id.allEventRecyclerView, 18);
        viewsById.put(R.id.tvNoData, 19);
        viewsById.put(R.id.eventListProgressBar, 20);
    }

    public EventsListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Passes null for included layouts because this layout has none. The 21 slots cover root
        // plus 20 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewsById));
    }
    private EventsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so invalidateAll's flag is the lowest bit, 1 << 0 = 0x1. Each cast
        // must match the real view type in its slot, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[14]
            , (com.google.android.material.chip.ChipGroup) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[15]
            , (com.google.android.material.chip.Chip) bindings[17]
            , (com.google.android.material.chip.Chip) bindings[16]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        // Comes after every field is set, so the scheduled pass sees a complete binding.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only marks the binding clean, as there is nothing to bind.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field change ever requests a rebind.
        return false;
    }
}
