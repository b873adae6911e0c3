/*
 * Binds a notes screen whose root is a swipe-to-refresh layout holding a selection radio group, a
 * shimmer list and a container with an included empty-screen layout. Unlike a plain binding, it
 * owns a child binding. invalidateAll, executeBindings and hasPendingBindings each pass on to
 * emptyScreenLayout, so the child is marked, executed and checked along with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;

public class NotesBinding extends AbstractNotesBinding {

    /**
     * Sized for five slots, the same count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Places the layout_empty_screen include inside the view in slot 1 and puts its binding in
        // slot 2; the two plain ids then take slots 3 and 4.
        sIncludes.setIncludes(1, new String[]{"layout_empty_screen"}, new int[]{2},

                new int[]{R.layout.layout_empty_screen});

        viewIds.put(R.id.radioGrpSelection, 3);

        viewIds.put(R.id.rvNotes, 4);

    }

    public long dirtyFlags = -1;

    public NotesBinding(final DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, viewIds));
    }

    // bindings holds the views mapped from root; index 0 is the root view, index 2 the included layout
    private NotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 1, (EmptyScreenBinding2) bindings[2], (RadioGroup) bindings[3], (RelativeLayout) bindings[1], (ShimmerRecyclerView) bindings[4], (SwipeRefreshLayout) bindings[0]

        );

        // The include is registered as a contained binding only when one was mapped.
        ViewDataBinding includedBinding = this.emptyScreenLayout;

        if (includedBinding != null) {

            setContainedBinding(includedBinding);

        }

        emptyLayoutContainer.setTag(null);

        swipeRefreshLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 2 rather than 1; any nonzero value counts as pending.
            dirtyFlags = 2L;
        }

        emptyScreenLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;

        }

        // Runs the child's pending bindings after this binding's own flag has been cleared.
        executeBindingsOn(emptyScreenLayout);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }

        }

        // The child is queried after the lock is released. For example, with dirtyFlags at 0 and
        // the child still dirty, the method returns true.
        if (emptyScreenLayout.hasPendingBindings()) {
            return true;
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
}
