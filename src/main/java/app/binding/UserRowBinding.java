/*
 * Binds a user row layout. mapBindings fills a five-slot array from four ids, and the private
 * constructor passes four of those slots to ViewPairBinding in its own parameter order. The
 * RelativeLayout at slot 0 has its tag cleared, and the binding registers itself on root. A single
 * dirty bit, set by invalidateAll and cleared by executeBindings, is the only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.ecnoviembre2022.R;

public class UserRowBinding extends ViewPairBinding {

    public static final SparseIntArray viewIdMap;
    /**
     * Every bit is set until the constructor's invalidateAll call resets the flags to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.linUser, 1);
        viewIdMap.put(R.id.frmUserRank, 2);
        viewIdMap.put(R.id.txtUserName, 3);
        viewIdMap.put(R.id.txtFourthUserDesignation, 4);
    }

    public UserRowBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 plus the four mapped ids, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (IncludedLayouts)null, viewIdMap));
    }

    private UserRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (frmUserRank) is passed before slot 1 (linUser), and slot 4 before slot 3, so the
        // order follows ViewPairBinding's parameters, not the slot numbers.
        super(bindingComponent, root, 0, (LinearLayout)bindings[2], (LinearLayout)bindings[1], (View)bindings[4], (View)bindings[3], 0);
        ((RelativeLayout)bindings[0]).setTag((Object)null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view values are bound.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never schedule a rebind.
        return false;
    }
}
