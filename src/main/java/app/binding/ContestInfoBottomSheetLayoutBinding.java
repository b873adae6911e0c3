/*
 * Fills the nineteen view fields of BottomSheetContestInfoBinding from an inflated layout and
 * binds no variables. mapBindings places the root at slot 0 and each id in the table at its slot,
 * from 1 to 19. The private constructor casts each slot to the parameter type at that position,
 * such as ShimmerRecyclerView for slot 3 and CustomThemeTextView for slots 14 to 16. It then
 * clears the root's tag, links the binding to the root and invalidates; executeBindings only
 * resets the dirty flag, so the views keep their inflated state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code contest_info_bottom_sheet_layout}. Slot 0 is the root; slots 1 to 19
 * follow the constructor order of BottomSheetContestInfoBinding.
 */
public class ContestInfoBottomSheetLayoutBinding extends BottomSheetContestInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are described, so every slot is filled from a plain view.
        sIncludes = null;
        // Slot numbers must line up with the base constructor's parameter order. For example,
        // R.id.tvDays is put at 14, and bindings[14] becomes the first CustomThemeTextView
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.entriesLayout, 1);
        sViewsWithIds.put(R.id.relNotch, 2);
        sViewsWithIds.put(R.id.rvEntries, 3);
        sViewsWithIds.put(R.id.mediaButton, 4);
        sViewsWithIds.put(R.id.tvContestName, 5);
        sViewsWithIds.put(R.id.tvRules, 6);
        sViewsWithIds.put(R.id.ivBanner, 7);
        sViewsWithIds.put(R.id.tvFeedCount, 8);
        sViewsWithIds.put(R.id.tvStatus, 9);
        sViewsWithIds.put(R.id.relStatus, 10);
        sViewsWithIds.put(R.id.countdownLayout, 11);
        sViewsWithIds.put(R.id.tvWinnerStatus, 12);
        sViewsWithIds.put(R.id.ivStatusIcon, 13);
        sViewsWithIds.put(R.id.tvDays, 14);
        sViewsWithIds.put(R.id.tvHours, 15);
        sViewsWithIds.put(R.id.tvMinutes, 16);
        sViewsWithIds.put(R.id.headerLayout, 17);
        sViewsWithIds.put(R.id.expandButton, 18);
        sViewsWithIds.put(R.id.scrollContainer, 19);
    }

    /**
     * -1 leaves every bit set, so the binding is dirty before invalidateAll first runs.
     */
    private long mDirtyFlags = -1;

    public ContestInfoBottomSheetLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 20 is the root plus the 19 ids, and bindings[19], the NestedScrollView, is the last slot
        // read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ContestInfoBottomSheetLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose id matches but whose class differs throws ClassCastException on its cast.
        // An id missing from the tree leaves a null slot, and that null is passed to the base
        // constructor.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (View) bindings[2],
                (ShimmerRecyclerView) bindings[3],
                (View) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (ImageView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (View) bindings[10],
                (View) bindings[11],
                (TextView) bindings[12],
                (ImageView) bindings[13],
                (CustomThemeTextView) bindings[14],
                (CustomThemeTextView) bindings[15],
                (CustomThemeTextView) bindings[16],
                (View) bindings[17],
                (View) bindings[18],
                (NestedScrollView) bindings[19]);
        ((View) bindings[0]).setTag(null);
        // Links this binding to the root so the library can find it from that view.
        setRootTag(root);
        // Starts the flag cycle: dirty now, cleared by the scheduled pass.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then requests the pass outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nonzero, including the initial -1, means a pass is still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and value and reports success, but keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The local field count is 0, so no observed field exists and this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes the flag; no view is written, so the bottom sheet shows what the caller sets on
     * the fields.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
