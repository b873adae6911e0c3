/*
 * Binds the header block of the forgot-password screen. Unlike the other bindings here, it extends
 * ViewDataBinding directly and declares its own fields. The constructor builds the binding around
 * a given root and finds three views under it by id. It assigns them to the final fields and marks
 * the binding dirty. There are no variables. The dirty flag is the only state, and executeBindings
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding of {@code layout_forgot_password_header}, the title block included in
 * layout_forgot_password as includedLayout; the include is the root here. Slot 0 is the root;
 * slots 1 to 3 hold the fields below, in order.
 */
public class LayoutForgotPasswordHeaderBinding extends ViewDataBinding {
    /**
     * These three fields are final, so the private constructor must assign each exactly once, from
     * slots 1 to 3.
     */
    public final View headerView;

    public final TextView txtTitle;

    public final TextView txtSubtitle;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // headerView goes to slot 1, txtTitle to slot 2 and txtSubtitle to slot 3, the same order
        // the constructor reads them.
        sViewsWithIds.put(R.id.headerView, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtSubtitle, 3);
    }

    private long mDirtyFlags = -1;

    public LayoutForgotPasswordHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutForgotPasswordHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view absent under the given root leaves its slot null, so the field holding it is null
        // as well.
        this.headerView = (View) bindings[1];
        this.txtTitle = (TextView) bindings[2];
        this.txtSubtitle = (TextView) bindings[3];
        setRootTag(root);
        // Ensures a first executeBindings pass is scheduled after the fields are set.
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
