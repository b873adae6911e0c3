/*
 * Creates the password form's binding. mapBindings collects ten slots from the root's hierarchy,
 * and the constructor casts slots 1 to 9 to the project's button, edit-text and text-view classes
 * before passing them to ChangePasswordBinding. No variables are applied afterwards, so each
 * rebind only clears a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_change_password}. Slot 0 is the root; slots 1 to 9
 * follow the constructor order of ChangePasswordBinding.
 */
public class LayoutChangePasswordBinding extends ChangePasswordBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Example: R.id.etOldPassword is slot 2 and is read in the constructor as a
        // CustomThemeEditText. Renumbering an id needs the same change in the constructor, and
        // adding one also raises the count of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtChangePassword, 1);
        sViewsWithIds.put(R.id.etOldPassword, 2);
        sViewsWithIds.put(R.id.edtNewPassword, 3);
        sViewsWithIds.put(R.id.edtConfirmNewPassword, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.txtCreatePasswordFirst, 6);
        sViewsWithIds.put(R.id.textErrorNewPassword, 7);
        sViewsWithIds.put(R.id.textErrorNewConfirmPassword, 8);
        sViewsWithIds.put(R.id.textErrorOldPassword, 9);
    }

    private long mDirtyFlags = -1;

    public LayoutChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the root slot plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the ChangePasswordBinding constructor's order. A view of another
        // class at one of these ids fails its cast here.
        super(bindingComponent, root, 0,
                (com.torritra.customview.ProgressButton) bindings[1],
                (com.torritra.theme.views.CustomThemeEditText) bindings[2],
                (com.torritra.theme.views.CustomThemeEditText) bindings[3],
                (com.torritra.theme.views.CustomThemeEditText) bindings[4],
                (View) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root after its tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 makes hasPendingBindings true, and requestRebind lets the library run
            // executeBindings later.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted, and its value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 ends the pending state; no view property is set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
