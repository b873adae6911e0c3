/*
 * Binds a remove-from-room row. mapBindings fills a four-slot array from three mapped ids. Slots 1
 * to 3 are cast to the ConstraintLayout, image and text view that ProfileBaseBinding takes, and
 * the CustomThemeRelativeLayout at slot 0 has its tag cleared. A single dirty bit is the only
 * state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class RemoveRoomBinding extends ProfileBaseBinding {

    public static final SparseIntArray viewIdMap;
    /**
     * Every bit is set until the constructor's invalidateAll call resets the flags to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.clRemoveFromThisRoomParent, 1);
        viewIdMap.put(R.id.ivRemoveFromThisRoom, 2);
        viewIdMap.put(R.id.tvRemoveFromThisRoom, 3);
    }

    public RemoveRoomBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 4 covers slot 0 plus the three mapped ids; there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (IncludedLayouts)null, viewIdMap));
    }

    private RemoveRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so 1L is the all-dirty value in invalidateAll.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[1], (CustomThemeImageView)bindings[2], (CustomThemeTextView)bindings[3]);
        ((CustomThemeRelativeLayout)bindings[0]).setTag((Object)null);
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
        // Accepts any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never schedule a rebind.
        return false;
    }
}
