/*
 * Binds the user row views inside one group of a parent layout, using that group view as its root.
 * mapBindings fills eight slots, the private constructor casts slots 1 to 7 to the base
 * constructor's argument types in order, and the binding is then marked dirty. No variables are
 * declared, so binding only moves a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, hasPendingBindings reads it, all under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

/**
 * Binding that DataBinderMapperImpl builds for the views inside one group of a parent layout; the group view is the root here. Slot 0 is the root; slots 1 to 7
 * follow the constructor order of UserRowBinding2.
 */
public class UserRowBinding2Impl extends UserRowBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 7 follow the base constructor order; with slot 0 for the root, mapBindings
        // needs 7 + 1 = 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentTitle, 1);
        sViewsWithIds.put(R.id.chevronRight, 2);
        sViewsWithIds.put(R.id.detailsLayout, 3);
        sViewsWithIds.put(R.id.imageTitle, 4);
        sViewsWithIds.put(R.id.circularImage, 5);
        sViewsWithIds.put(R.id.profileLayout, 6);
        sViewsWithIds.put(R.id.avatarImage, 7);
    }

    /**
     * All bits set at start, so the binding reads as pending until executeBindings first clears
     * it.
     */
    private long mDirtyFlags = -1;

    public UserRowBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UserRowBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that id, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0,
                (CustomThemeTextView) bindings[1],
                (CustomThemeImageView) bindings[2],
                (LinearLayout) bindings[3],
                (CustomThemeTextView) bindings[4],
                (CircularImageView) bindings[5],
                (RelativeLayout) bindings[6],
                (CustomThemeImageView) bindings[7]);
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
