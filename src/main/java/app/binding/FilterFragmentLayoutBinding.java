/*
 * Finds the filter screen's views in an inflated hierarchy and passes them to
 * FilterFragmentBinding. The static tables map each view id, and the one included layout, to a
 * slot in the array that mapBindings fills. The constructor then casts each slot to its field.
 * There are no bound expressions, so invalidateAll, hasPendingBindings and executeBindings only
 * track one dirty bit and forward to the included empty-screen binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code filter_fragment_layout}. Slot 0 is the root; slots 1 to 6
 * follow the constructor order of FilterFragmentBinding.
 */
public class FilterFragmentLayoutBinding extends FilterFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots, 0 to 7. The layout_empty_screen include sits in the root (index 0) and its
        // binding lands in slot 6, which no id entry uses.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] {"layout_empty_screen"},
                new int[] {6},
                new int[] {R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emptyLayout, 3);
        sViewsWithIds.put(R.id.searchEditText, 4);
        sViewsWithIds.put(R.id.clearButton, 5);
        sViewsWithIds.put(R.id.searchIcon, 7);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to bit 0. A nonzero
     * value means a rebind is still pending.
     */
    private long mDirtyFlags = -1;

    public FilterFragmentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FilterFragmentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (RecyclerView) bindings[2],
                (View) bindings[3],
                (EditText) bindings[4],
                (View) bindings[5],
                (EmptyScreenBinding2) bindings[6],
                (View) bindings[7]);
        // Links the included binding to this one before invalidateAll runs, because invalidateAll
        // calls into it.
        setContainedBinding(this.emptyScreen);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        emptyScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return emptyScreen.hasPendingBindings();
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
        // Clears the bit under the same lock that invalidateAll writes it with. It then runs the
        // included layout's pending work in this same pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyScreen);
    }
}
