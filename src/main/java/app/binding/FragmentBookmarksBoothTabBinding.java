/*
 * Locates the booth bookmark tab's list, refresh layout, empty container and empty screen by id,
 * and passes them to BookmarksBoothTabBinding. The empty screen is not an include here: its view
 * is found by id and wrapped in a new LayoutEmptyScreenBinding during construction. The rest of
 * the cycle is one dirty bit, which invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_bookmarks_booth_tab}. Slot 0 is the root; slots 1 to 4
 * follow the constructor order of BookmarksBoothTabBinding.
 */
public class FragmentBookmarksBoothTabBinding extends BookmarksBoothTabBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No include table, which is why the empty screen appears below as an ordinary id slot.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.emptyLayout, 3);
        sViewsWithIds.put(R.id.emptyScreen, 4);
    }

    private long mDirtyFlags = -1;

    public FragmentBookmarksBoothTabBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, then recyclerView, swipeRefreshLayout, emptyLayout and
        // emptyScreen at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentBookmarksBoothTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Builds the empty-screen binding from the slot 4 view inside the super call, before any
        // field of this class is set. invalidateAll and executeBindings here act only on this
        // class's own flag.
        super(bindingComponent, root, 0,
                (ShimmerRecyclerView) bindings[1],
                (SwipeRefreshLayout) bindings[2],
                (View) bindings[3],
                new LayoutEmptyScreenBinding(bindingComponent, (View) bindings[4]));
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
