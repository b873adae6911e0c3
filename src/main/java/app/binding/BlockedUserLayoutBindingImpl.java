/*
 * Binds a group view whose four children are located by id and handed to BlockedUserLayoutBinding,
 * with no variables or observed fields. Construction fills slots from the id map, tags the root
 * and schedules a rebind. executeBindings only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.customview.ProgressButton;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that LayoutDelegateProfileBinding builds for the views inside its blockedUserLayout group; the group view is the root here. Slot 0 is the root; slots 1 to 4
 * follow the constructor order of BlockedUserLayoutBinding.
 */
public class BlockedUserLayoutBindingImpl extends BlockedUserLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the parent constructor's parameter order, not its field order.
        // blockedUserParent sits in slot 4, which the constructor passes as the last argument,
        // matching that parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvViewBlockedUsers, 1);
        sViewsWithIds.put(R.id.blockedUserContainer, 2);
        sViewsWithIds.put(R.id.blockedUserBackground, 3);
        sViewsWithIds.put(R.id.blockedUserParent, 4);
    }

    private long mDirtyFlags = -1;

    public BlockedUserLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root in slot 0 and the four ids in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BlockedUserLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A child of a class other than its cast throws ClassCastException, and a missing id
        // passes null.
        super(bindingComponent, root, 0,
                (ProgressButton) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (View) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released. The scheduled pass calls executeBindings, which zeroes
        // the flag.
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
