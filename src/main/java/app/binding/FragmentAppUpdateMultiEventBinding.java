/*
 * Maps the multi-event update sheet's six views onto MultiEventSheetBinding, using the same
 * id-to-slot table as the single-event sheet. It has no included layouts and no bound expressions.
 * Its only runtime state is mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_app_update_multi_event}. Slot 0 is the root; slots 1 to 6
 * follow the constructor order of MultiEventSheetBinding.
 */
public class FragmentAppUpdateMultiEventBinding extends MultiEventSheetBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compulsoryLayout, 1);
        sViewsWithIds.put(R.id.optionalLayout, 2);
        sViewsWithIds.put(R.id.tvNoThanks, 3);
        sViewsWithIds.put(R.id.tvUpdate, 4);
        sViewsWithIds.put(R.id.tvUpdateCompulsory, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
    }

    /**
     * All ones until the constructor's invalidateAll resets it to bit 0. Either way, the binding
     * reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public FragmentAppUpdateMultiEventBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the hierarchy once and returns seven entries: the root at index 0 and
        // each id's view at its table slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAppUpdateMultiEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding before the first rebind is requested.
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

    /**
     * Observes no fields, so no change notification ever marks this binding dirty.
     */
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
