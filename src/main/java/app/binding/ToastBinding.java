/*
 * Binds a toast layout: a root RelativeLayout, an inner relToast container and a txtMessage text
 * view. The constructor maps three slots through viewIds, passes them to the base class in slot
 * order, clears the tag of the base field layout, tags the root with this binding and marks it
 * dirty. The dirty-flag methods only set, read and clear dirtyFlags, since nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.ecnoviembre2022.R;

public class ToastBinding extends ProfileBaseBinding {

    /**
     * Slot 0 is the root; relToast and txtMessage take slots 1 and 2, so mapBindings below gets 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.relToast, 1);
        viewIds.put(R.id.txtMessage, 2);
    }


    public long dirtyFlags = -1;

    public ToastBinding( DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ToastBinding( DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings here, these arguments are in slot order 0, 1, 2.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]);
        this.layout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit; a non-zero value makes hasPendingBindings report pending
                // work.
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
            // Nothing is bound, so a rebind only resets the flag.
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
