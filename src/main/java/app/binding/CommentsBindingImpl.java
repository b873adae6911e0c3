/*
 * Binds a comments layout that holds a notch container and a shimmer RecyclerView. Both views are
 * found in a single mapBindings pass and passed to ShimmerListBinding5. With no variables or
 * observed fields, the dirty flag only records that the first rebind is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;

public class CommentsBindingImpl extends ShimmerListBinding5 {

    /**
     * relNotch takes slot 1 and rvComments takes slot 2. Slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1;

    // Child view ids and their indexes in the bindings array
    static {
        VIEW_IDS.put(R.id.relNotch, 1);
        VIEW_IDS.put(R.id.rvComments, 2);
    }

    public CommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array length of 3 is one past the highest slot. Raise it together with any new
        // VIEW_IDS entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private CommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (ShimmerRecyclerView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the binding on the root before invalidateAll queues the first rebind.
        root.setTag(R.id.dataBinding, this);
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
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and its value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
