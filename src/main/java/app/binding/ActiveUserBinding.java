/*
 * Connects a layout's views to BaseActiveUserBinding. The public constructor has mapBindings walk
 * the root view and fill a three-slot array. The private constructor passes slots 1 and 2, both
 * CircularImageView views, to the base, then clears the tag on the slot-0 RelativeLayout,
 * registers itself on the root and calls invalidateAll. Nothing is bound from data, so after
 * construction mDirtyFlags just switches between 1 and 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.utils.CircularImageView;

public class ActiveUserBinding extends BaseActiveUserBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.ivActiveUser, 1);
        sViewsWithIds.put(R.id.ivDorteRexActiveUser, 2);
    }


    public long mDirtyFlags = -1L;


    public ActiveUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 3 is one more than the highest slot in sViewsWithIds (2); the count must
        // exceed every mapped index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActiveUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircularImageView) bindings[1]
                , (CircularImageView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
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
