/*
 * Concrete binding for the rooms search group. mapBindings walks the group's view tree and places
 * each view whose id is listed in sViewsWithIds into that numbered slot. The private constructor
 * then casts slots 1 to 6 into the base fields. With no variables or observed fields, the rebind
 * cycle only toggles mDirtyFlags under a lock: invalidateAll sets it and calls requestRebind, and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for the views inside one group of a parent layout; the group view is the root here. Slot 0 is the root; slots 1 to 6
 * follow the constructor order of RoomsMainSearchLayoutBinding.
 */
public class RoomsMainSearchLayoutBindingImpl extends RoomsMainSearchLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot number equals argument position. For example, the view with id imgFilter lands in
        // bindings[1] and becomes the first view argument, imgFilter.
        sViewsWithIds.put(R.id.imgFilter, 1);
        sViewsWithIds.put(R.id.imgSort, 2);
        sViewsWithIds.put(R.id.layoutSearchBar, 3);
        sViewsWithIds.put(R.id.edtTxtSearch, 4);
        sViewsWithIds.put(R.id.filterBadge, 5);
        sViewsWithIds.put(R.id.filterCountText, 6);
    }

    private long mDirtyFlags = -1;

    public RoomsMainSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RoomsMainSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if a view found under one of these ids has an
        // incompatible type, for example if edtTxtSearch is not a TextView.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (android.widget.TextView) bindings[4],
                (View) bindings[5],
                (android.widget.TextView) bindings[6]);
        // Records this binding on the root view so that a later lookup from the root finds it;
        // invalidateAll then queues the first rebind, which does nothing beyond clearing the flag.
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
        // Reports any variable as handled without storing it, since this binding has none.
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
