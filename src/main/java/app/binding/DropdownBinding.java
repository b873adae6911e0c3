/*
 * Connects a layout's two CustomThemeEditText views (R.id.dropdown, R.id.otherText) and its slot-0
 * CustomThemeLinearLayout to EditFieldsBinding. Construction runs mapBindings over three slots,
 * passes them to the base, clears the container tag, registers on the root and marks the binding
 * dirty. No data is bound afterwards, so mDirtyFlags only drops from 1 to 0 when executeBindings
 * runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class DropdownBinding extends EditFieldsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dropdown, 1);

        sViewsWithIds.put(R.id.otherText, 2);
    }
    public long mDirtyFlags = -1L;
    public DropdownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots cover index 0 and the two ids; the edit texts land at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DropdownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomThemeEditText) bindings[1]
                , (CustomThemeEditText) bindings[2]
                , (CustomThemeLinearLayout) bindings[0]
        );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The flag is set before requestRebind, so hasPendingBindings already reports true when
        // the rebind is scheduled.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
