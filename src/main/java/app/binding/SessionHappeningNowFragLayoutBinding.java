/*
 * Builds the binding for a layout with a list, a swipe-to-refresh container and a scroll view. One
 * mapBindings pass over the inflated tree fills the slots from the id table below, and the
 * constructor casts slots 1 to 3 for HappeningNowBinding. There are no variables or expressions,
 * so rebinding only clears a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code session_happening_now_frag_layout}. Slot 0 is the root; slots 1 to 3
 * follow the constructor order of HappeningNowBinding.
 */
public class SessionHappeningNowFragLayoutBinding extends HappeningNowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
    }

    private long mDirtyFlags = -1;

    public SessionHappeningNowFragLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three ids; this must grow with any higher index added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SessionHappeningNowFragLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast requires the layout's view with that id to be of that class, for example
        // R.id.swipeRefreshLayout a SwipeRefreshLayout, or construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1],
                (SwipeRefreshLayout) bindings[2],
                (androidx.core.widget.NestedScrollView) bindings[3]);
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
        // Nothing is stored; the variable argument is ignored.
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
