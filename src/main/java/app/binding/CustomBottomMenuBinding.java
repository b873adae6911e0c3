/*
 * Binds the custom_bottom_menu layout, which has no variables. The static id table tells
 * mapBindings which view goes into which array slot. The private constructor hands slots 1 to 10
 * to the parent. A single dirty flag records whether a rebind is pending: invalidateAll sets it
 * and schedules the rebind, and executeBindings clears it. hasPendingBindings therefore reports
 * true until the first rebind has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code custom_bottom_menu}. Slot 0 is the root; slots 1 to 10
 * follow the constructor order of PopupChatMenuBinding.
 */
public class CustomBottomMenuBinding extends PopupChatMenuBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices. Each slot must match the cast at the same
        // index in the private constructor, or the wrong view is passed and the cast throws a
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstOptionText, 1);
        sViewsWithIds.put(R.id.firstOptionIcon, 2);
        sViewsWithIds.put(R.id.firstOptionLayout, 3);
        sViewsWithIds.put(R.id.secondOptionText, 4);
        sViewsWithIds.put(R.id.secondOptionIcon, 5);
        sViewsWithIds.put(R.id.secondOptionLayout, 6);
        sViewsWithIds.put(R.id.thirdOptionText, 7);
        sViewsWithIds.put(R.id.thirdOptionIcon, 8);
        sViewsWithIds.put(R.id.thirdOptionLayout, 9);
        sViewsWithIds.put(R.id.panelView, 10);
    }

    /**
     * Starts nonzero, with all bits set, so the binding counts as pending even before
     * invalidateAll runs; 0 means nothing is left to bind.
     */
    private long mDirtyFlags = -1;

    public CustomBottomMenuBinding(DataBindingComponent bindingComponent, View root) {
        // The size 11 is the root at slot 0 plus the ten mapped ids at slots 1 to 10. Adding a
        // mapped id needs this count raised by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CustomBottomMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, which matches onFieldChange reporting no change for
        // any field.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (ImageView) bindings[2],
                (View) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[5],
                (View) bindings[6],
                (TextView) bindings[7],
                (ImageView) bindings[8],
                (View) bindings[9],
                (View) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Tags the root view with this binding, so a later lookup on that view finds this
        // instance.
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
        // Returns true for every variable id and stores nothing, so any value set here has no
        // effect on the views.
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
