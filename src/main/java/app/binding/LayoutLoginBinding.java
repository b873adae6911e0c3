package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.torritra.theme.views.CustomThemeEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.customview.ProgressButton;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_login}. Slot 0 is the root; slots 1 to 5
 * hold the fields below, in order.
 */
public class LayoutLoginBinding extends ViewDataBinding {
    public final View passwordLayout;

    public final View forgotPasswordLayout;

    public final CustomThemeEditText edtPassword;

    public final ProgressButton btnContinue;

    public final CustomThemeEditText edtEmail;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passwordLayout, 1);
        sViewsWithIds.put(R.id.forgotPasswordLayout, 2);
        sViewsWithIds.put(R.id.edtPassword, 3);
        sViewsWithIds.put(R.id.btnContinue, 4);
        sViewsWithIds.put(R.id.edtEmail, 5);
    }

    private long mDirtyFlags = -1;

    public LayoutLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.passwordLayout = (View) bindings[1];
        this.forgotPasswordLayout = (View) bindings[2];
        this.edtPassword = (CustomThemeEditText) bindings[3];
        this.btnContinue = (ProgressButton) bindings[4];
        this.edtEmail = (CustomThemeEditText) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
