/*
 * Builds the binding for one inflated layout. mapBindings gathers the 19 views named in the id
 * table into a 20-element array. The private constructor casts them in slot order and passes them
 * to the ParticipantItemBinding constructor. A dirty word guarded by the instance lock is the only
 * state kept: invalidateAll sets it and schedules a pass, hasPendingBindings reports it and
 * executeBindings clears it. No variables or observed fields exist, so a pass changes nothing on
 * screen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_participate_list_item}. Slot 0 is the root; slots 1 to 19
 * follow the constructor order of ParticipantItemBinding.
 */
public class LayoutParticipateListItemBinding extends ParticipantItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The index order must match ParticipantItemBinding's view parameters. For example,
        // tvLabel is 14 because it is the fourteenth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvOrganisation, 2);
        sViewsWithIds.put(R.id.imgRequested, 3);
        sViewsWithIds.put(R.id.btnAccept, 4);
        sViewsWithIds.put(R.id.btnReject, 5);
        sViewsWithIds.put(R.id.layoutMenu, 6);
        sViewsWithIds.put(R.id.imgStatus, 7);
        sViewsWithIds.put(R.id.imgBadge, 8);
        sViewsWithIds.put(R.id.layoutFrame, 9);
        sViewsWithIds.put(R.id.layoutItem, 10);
        sViewsWithIds.put(R.id.btnProfile, 11);
        sViewsWithIds.put(R.id.btnMore, 12);
        sViewsWithIds.put(R.id.imgProfile, 13);
        sViewsWithIds.put(R.id.tvLabel, 14);
        sViewsWithIds.put(R.id.imgModerator, 15);
        sViewsWithIds.put(R.id.imgHandRaised, 16);
        sViewsWithIds.put(R.id.layoutAction, 17);
        sViewsWithIds.put(R.id.layoutDivider, 18);
        sViewsWithIds.put(R.id.layoutProfile, 19);
    }

    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll. It is 0 after each pass.
     */
    private long mDirtyFlags = -1;

    public LayoutParticipateListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The length 20 is the root plus 19 ids. A listed view absent from the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private LayoutParticipateListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1, 2 and 14 are cast to TextView. The other 16 pass as plain View, so a wrong
        // widget there is never caught by a cast.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[3],
                (View) bindings[4],
                (View) bindings[5],
                (View) bindings[6],
                (View) bindings[7],
                (View) bindings[8],
                (View) bindings[9],
                (View) bindings[10],
                (View) bindings[11],
                (View) bindings[12],
                (View) bindings[13],
                (TextView) bindings[14],
                (View) bindings[15],
                (View) bindings[16],
                (View) bindings[17],
                (View) bindings[18],
                (View) bindings[19]);
        ((View) bindings[0]).setTag(null);
        // Tags the root view with this binding so it can be fetched from the root later.
        setRootTag(root);
        // Comes after all arguments are passed, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks everything dirty. The lock orders this write against the reset in
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, as no variable field exists.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass resets the flag and touches no view.
            mDirtyFlags = 0;
        }
    }
}
