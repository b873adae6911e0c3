/*
 * Only row, the binding that mapBindings inflates for the include in slot 1, is registered as
 * contained. As a result, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * reach row after handling this binding's own flag, but never reach the ExhibitorTopBarBindingImpl
 * built over slot 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code activity_exhibitor_central}. Slot 0 is the root; slots 1 to 2
 * follow the constructor order of WeldeTecBinding: row is the included exhibitor central app bar (its rootLayout is
 * the back layout llBack), topBar a group of this layout.
 */
public class ActivityWeldeTecBinding extends WeldeTecBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 means the include sits directly under the root; its binding fills slot 1, which
        // is why the id table below starts at 2.
        sIncludes.setIncludes(0,
                new String[] {"layout_exhibitor_central_app_bar"},
                new int[] {1},
                new int[] {R.layout.layout_exhibitor_central_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 2);
    }

    private long mDirtyFlags = -1;

    public ActivityWeldeTecBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityWeldeTecBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (SimpleRowBinding2) bindings[1],
                new ExhibitorTopBarBindingImpl(bindingComponent, (View) bindings[2]));
        ((View) bindings[0]).setTag(null);
        // Registered before invalidateAll, so the rebind request that row.invalidateAll makes is
        // routed to this binding.
        setContainedBinding(this.row);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        row.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty row alone is enough to report pending work, so executePendingBindings on this
        // binding still reaches it.
        if (row.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        row.setLifecycleOwner(lifecycleOwner);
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
        // Runs row's pending bindings right after this binding's flag is cleared.
        executeBindingsOn(row);
    }
}
