/*
 * Binds a list row that holds a radio button and a text label and has no bound variables. The
 * constructor locates the views once and stores them through the base constructor. A dirty-flag
 * word is set by invalidateAll and cleared by executeBindings under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeRadioButton;
import com.torritra.theme.views.CustomThemeTextView;

public class OptionItemBinding extends BaseDataBinding {
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root LinearLayout,
     * which has no id entry, so the count 3 passed below covers slots 0 to 2.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rBtnOption, 1);
        VIEW_IDS.put(R.id.tvOptionValue, 2);
    }
    public long mDirtyFlags = -1;
    public OptionItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // the views are mapped once and then handed to the base constructor
    private OptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing is observed. The casts depend on VIEW_IDS: for example
        // rBtnOption maps to slot 1, so it is bindings[1].
        super(bindingComponent, root, 0, (CustomThemeRadioButton) bindings[1], (CustomThemeTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set by invalidateAll() on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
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
