/*
 * Binds the common header layout by passing its two containers, the expanded and the collapsed
 * header, to ActionsBinding. mapBindings fills three slots: the root and the two id-mapped
 * layouts. There are no variables. The binding's own work is limited to a dirty flag set by
 * invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_header_common_ui}. Slot 0 is the root;
 * slots 1 and 2 are the expanded and the collapsed header.
 */
public class LayoutHeaderCommonUiBinding extends ActionsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // linearAllView goes to slot 1 and linearClosedView to slot 2, matching the argument order
        // of the super call.
        sViewsWithIds.put(R.id.linearAllView, 1);
        sViewsWithIds.put(R.id.linearClosedView, 2);
    }

    private long mDirtyFlags = -1;

    public LayoutHeaderCommonUiBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two headers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutHeaderCommonUiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both slots must hold LinearLayouts, or the cast throws during construction.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2]);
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
        // Returns true for any variable id and stores nothing.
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
