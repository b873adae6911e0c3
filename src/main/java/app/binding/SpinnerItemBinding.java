/*
 * Concrete binding for a spinner item row: it finds one text view by id under a linear-layout root
 * and passes that text view to CheckableItemBinding. It has no variables or observed fields, so
 * its flag word only tracks whether a rebind was requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.torritra.ecnoviembre2022.R;

public class SpinnerItemBinding extends CheckableItemBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvSpinnerItem, 1);
    }

    public SpinnerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 for tvSpinnerItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private SpinnerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.torritra.theme.views.CustomThemeTextView) bindings[1]
        );
        ((com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]).setTag(null);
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll() then sets it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
