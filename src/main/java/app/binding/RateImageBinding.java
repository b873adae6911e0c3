/*
 * Connects a layout with one CustomThemeImageView (R.id.imgRate) inside a slot-0
 * CustomThemeLinearLayout to BaseRateImageBinding. The constructor pair maps two slots, hands the
 * image to the base, clears the layout's tag, registers on the root and marks itself dirty.
 * executeBindings then only clears the flag, since no variables or observable fields are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class RateImageBinding extends BaseRateImageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.imgRate, 1);
    }


    public long mDirtyFlags = -1L;


    public RateImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: the layout at index 0 and imgRate at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RateImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomThemeImageView) bindings[1]
        );
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and keeps nothing, so setting any variable has no
        // effect on the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
