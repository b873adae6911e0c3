/*
 * Binds the files-and-documents layout: mapBindings resolves three views by id, the empty-state
 * container and the included empty-screen binding, and the private constructor passes all five to
 * FilesAndDocumentsBinding. The included binding is then attached as a child of this one. With no
 * variables or observed fields, the dirty flag only tracks a requested rebind, and executeBindings
 * clears it without binding anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_files_and_documents}. Slot 0 is the root; slots 1 to 3
 * follow the constructor order of FilesAndDocumentsBinding.
 */
public class FragmentFilesAndDocumentsBinding extends FilesAndDocumentsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 4 holds the layout_empty_screen include, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(4, new String[] {"layout_empty_screen"}, new int[] {5},
                new int[] {R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvFilesType, 1);
        sViewsWithIds.put(R.id.filterHiddenFile, 2);
        sViewsWithIds.put(R.id.swipeRefresh, 3);
    }

    private long mDirtyFlags = -1;

    public FragmentFilesAndDocumentsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0, ids 1 to 3, include container 4 and included binding 5, which is the
        // highest index set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentFilesAndDocumentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ShimmerRecyclerView) bindings[1],
                (CompoundButton) bindings[2],
                (SwipeRefreshLayout) bindings[3],
                (View) bindings[4],
                (EmptyScreenBinding2) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[4]).setTag(null);
        // Runs after super so this.emptyScreen is already set; it makes the included binding route
        // its rebind requests through this one.
        setContainedBinding(this.emptyScreen);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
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
