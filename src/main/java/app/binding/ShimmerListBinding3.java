/*
 * Binds a layout made of a root NestedScrollView and one ShimmerRecyclerView, and passes the list
 * to ChatActivityFrameBindingBase. mapBindings fills two slots, the root at 0 and the list at 1.
 * The private constructor casts them, clears the root's tag and attaches this binding to the root
 * view. No variables are bound, so invalidateAll(), executeBindings() and hasPendingBindings()
 * only set, clear and test mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;

public class ShimmerListBinding3 extends ChatActivityFrameBindingBase {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Its initializer runs after the superclass constructor returns, so the all-bits value lasts
     * only until the constructor's invalidateAll() sets the field to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvParticipate, 1);
    }

    public ShimmerListBinding3(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private ShimmerListBinding3(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ShimmerRecyclerView) bindings[1]);
        ((NestedScrollView)bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, so the flags are set and requestRebind() runs only once both view references are in
        // place.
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
        // Accepts any id and value without storing either, so a caller setting a variable always
        // sees success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
