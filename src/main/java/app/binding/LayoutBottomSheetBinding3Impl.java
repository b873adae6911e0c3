/*
 * Builds the concrete binding for the bottom-sheet group. A static table gives each view id a slot
 * number, ViewDataBinding.mapBindings fills an 18-slot array from the root's hierarchy, and the
 * private constructor casts each slot for the parent constructor, wrapping slots 8 and 10 in
 * nested bindings. The remaining methods keep one dirty flag, which construction marks and
 * executeBindings clears; only invalidateAll sets it again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.torritra.theme.views.MentionTextView;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for the views inside one group of a parent layout; the group view is the root here. Slot 0 is the root; slots 1 to 17
 * follow the constructor order of LayoutBottomSheetBinding3.
 */
public class LayoutBottomSheetBinding3Impl extends LayoutBottomSheetBinding3 {
    /**
     * Null, so mapBindings treats no child as an include layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id names the index where mapBindings puts that view, and the constructor reads the
        // same index. For example, R.id.recyclerView lands in slot 3 and becomes the recyclerView
        // field. Every index must stay below the array size of 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadMoreProgress, 1);
        sViewsWithIds.put(R.id.progressView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.placeholderLayout, 5);
        sViewsWithIds.put(R.id.placeholderMessage, 6);
        sViewsWithIds.put(R.id.emptyLayout, 7);
        sViewsWithIds.put(R.id.emptyStateBinding, 8);
        sViewsWithIds.put(R.id.relNotch, 9);
        sViewsWithIds.put(R.id.incPagination, 10);
        sViewsWithIds.put(R.id.nestedScrollView, 11);
        sViewsWithIds.put(R.id.txtBehaviorTitle, 12);
        sViewsWithIds.put(R.id.rlMainTop, 13);
        sViewsWithIds.put(R.id.imgClose, 14);
        sViewsWithIds.put(R.id.tvEmptyState, 15);
        sViewsWithIds.put(R.id.txtMarkAsRead, 16);
        sViewsWithIds.put(R.id.descriptionText, 17);
    }

    /**
     * -1 has every bit set, so the binding counts as pending from field initialisation until
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = -1;

    public LayoutBottomSheetBinding3Impl(DataBindingComponent bindingComponent, View root) {
        // 18 is one root slot plus the 17 mapped ids. An id absent from the hierarchy leaves its
        // slot null, and a view of the wrong class throws ClassCastException in the cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private LayoutBottomSheetBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (View) bindings[2],
                (ShimmerRecyclerView) bindings[3],
                (View) bindings[4],
                (View) bindings[5],
                (View) bindings[6],
                (View) bindings[7],
                new EmptyStateBindingImpl(bindingComponent, (View) bindings[8]),
                (View) bindings[9],
                new IncPaginationBindingImpl(bindingComponent, (View) bindings[10]),
                (androidx.core.widget.NestedScrollView) bindings[11],
                (View) bindings[12],
                (View) bindings[13],
                (ImageView) bindings[14],
                (View) bindings[15],
                (View) bindings[16],
                (MentionTextView) bindings[17]);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first bind.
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
        return false;
    }

    /**
     * Only clears the flag and writes no view, so a rebind changes nothing on screen.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
