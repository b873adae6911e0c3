/*
 * Binds a layout made of a root LinearLayout and one CheckBox, and passes the CheckBox to
 * CheckableItemBinding. The public constructor asks mapBindings for a two-slot array. The private
 * constructor casts its entries, clears the root's tag and attaches this binding to the root view.
 * No variables or observable fields are bound, so invalidateAll(), executeBindings() and
 * hasPendingBindings() only set, clear and test mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;

public class CheckboxItemBinding extends CheckableItemBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the CheckBox in slot 1 of the array that mapBindings returns. Slot 0 holds the root
        // LinearLayout, which is why the size passed below is 2.
        sViewsWithIds.put(R.id.chbOptions, 1);
    }

    public CheckboxItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private CheckboxItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (CheckBox) bindings[1]);
        ((LinearLayout)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the root tag is set, so the flags are raised and requestRebind() is called with the
        // binding already attached.
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, since no variable feeds any view; after
            // it, hasPendingBindings() reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
}
