/*
 * Binds a layout whose only tracked view is its root LinearLayout. The constructor maps that one
 * slot, tags the root with itself and marks itself dirty. The three dirty-flag methods share
 * dirtyFlags under this object's lock: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view. No
 * variables or fields are bound.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.ecnoviembre2022.R;

public class LinearContainerBinding extends EmptyFeedBinding {


    public long dirtyFlags = -1;

    public LinearContainerBinding( DataBindingComponent bindingComponent, View root) {
        // One slot, index 0 for the root, so no include table or id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LinearContainerBinding( DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any non-zero value counts as pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
