/*
 * Builds the binding for one inflated layout. mapBindings collects the 19 views named in the id
 * table into a 20-element array. The private constructor casts slots 1 to 19 and passes them in
 * order to LayoutMoreUserActionBottomSheetBinding, whose constructor stores them as fields.
 * Afterwards only a dirty word changes: invalidateAll sets it and schedules a pass,
 * hasPendingBindings reports it and executeBindings clears it, all under the instance lock. There
 * are no variables or observed fields, so a pass updates nothing on screen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_more_user_action_bottom_sheet}. Slot 0 is the root; slots 1 to 19
 * follow the constructor order of LayoutMoreUserActionBottomSheetBinding.
 */
public class LayoutMoreUserActionBottomSheetBinding2 extends LayoutMoreUserActionBottomSheetBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Index order here must follow the parent's parameter order, for example relNotch is 2
        // because it is the second view argument. Only slots 8, 9 and 12 are cast to narrower
        // types below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notchIndicator, 1);
        sViewsWithIds.put(R.id.relNotch, 2);
        sViewsWithIds.put(R.id.defaultOptionPrimary, 3);
        sViewsWithIds.put(R.id.defaultOptionSecondary, 4);
        sViewsWithIds.put(R.id.defaultOptionTertiary, 5);
        sViewsWithIds.put(R.id.moreOptionPrimary, 6);
        sViewsWithIds.put(R.id.moreOptionSecondary, 7);
        sViewsWithIds.put(R.id.txtRaisedHands, 8);
        sViewsWithIds.put(R.id.txtBannedSpectators, 9);
        sViewsWithIds.put(R.id.fadeOnSlideView, 10);
        sViewsWithIds.put(R.id.relIconBackground, 11);
        sViewsWithIds.put(R.id.imgIcon, 12);
        sViewsWithIds.put(R.id.relBlock, 13);
        sViewsWithIds.put(R.id.relReport, 14);
        sViewsWithIds.put(R.id.relSpectator, 15);
        sViewsWithIds.put(R.id.relStreamType, 16);
        sViewsWithIds.put(R.id.relAllSpectator, 17);
        sViewsWithIds.put(R.id.relDemote, 18);
        sViewsWithIds.put(R.id.relDropSpectator, 19);
    }

    /**
     * Starts at -1 and becomes 1 in the constructor's invalidateAll. It returns to 0 after a pass.
     */
    private long mDirtyFlags = -1;

    public LayoutMoreUserActionBottomSheetBinding2(DataBindingComponent bindingComponent, View root) {
        // The length 20 is the root slot plus the 19 ids. A slot stays null when its view is
        // missing from the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private LayoutMoreUserActionBottomSheetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent's parameter type. A TextView slot holding another widget
        // fails here.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (View) bindings[4],
                (View) bindings[5],
                (View) bindings[6],
                (View) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (View) bindings[10],
                (View) bindings[11],
                (ImageView) bindings[12],
                (View) bindings[13],
                (View) bindings[14],
                (View) bindings[15],
                (View) bindings[16],
                (View) bindings[17],
                (View) bindings[18],
                (View) bindings[19]);
        ((View) bindings[0]).setTag(null);
        // Tags the root view with this binding so code holding the root can fetch it again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass after the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 under the lock keeps this write ordered against the clear in
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        // Requests a rebind once the flag is set. It is called outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending for any nonzero value, the initial -1 included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value, since no variable field exists here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is registered, so this always declines a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only clears the dirty word, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
