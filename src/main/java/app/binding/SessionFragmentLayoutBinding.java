/*
 * Builds the binding for a fragment layout with a list and a scroll view. mapBindings walks the
 * inflated tree once, and the constructor casts the two id-mapped views and hands them to
 * SessionFragmentBinding. With no variables, the other methods only track the pending-rebind flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code session_fragment_layout}. Slot 0 is the root; slots 1 to 2
 * follow the constructor order of SessionFragmentBinding.
 */
public class SessionFragmentLayoutBinding extends SessionFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
    }

    /**
     * -1 marks everything dirty until the first pass; invalidateAll narrows it to bit 0x1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public SessionFragmentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus recyclerView and nestedScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SessionFragmentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1],
                (androidx.core.widget.NestedScrollView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Ties this binding to the root view so the library can return it for that view later; the
        // plain tag on the root was cleared just before, once mapBindings had used it.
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
