/*
 * Concrete data binding for a scrolling list screen whose container includes an empty-screen
 * layout alongside filter and contest recycler views. The public constructor maps the inflated
 * view tree once into a six-slot array, and the private one casts each slot into the superclass
 * and registers the included binding as a child. After that, invalidateAll, executeBindings and
 * hasPendingBindings each handle this binding's dirtyFlags first and then pass the same request to
 * the contained binding, so the child is refreshed whenever the parent is.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;

public class ContestListBinding extends ShimmerListBinding4 {

    public static final IncludedLayouts INCLUDE_LAYOUTS = new IncludedLayouts(6);
    public static final SparseIntArray VIEW_IDS;

    static {

        // Slot 1, the relative layout, hosts the include, whose binding lands in slot 2; slots 3
        // to 5 come from VIEW_IDS and slot 0 is the root.
        INCLUDE_LAYOUTS.setIncludes(1,
                new String[]{"layout_contest_empty_screen"},
                new int[]{2},
                new int[]{R.layout.layout_contest_empty_screen});


        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rvFilters, 3);
        VIEW_IDS.put(R.id.rvContests, 4);
        VIEW_IDS.put(R.id.bottomViewSpace, 5);
    }


    /**
     * All bits are set until the constructor's invalidateAll replaces the value with a single bit.
     */
    public long dirtyFlags = -1L;

    public ContestListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDE_LAYOUTS, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor
    private ContestListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent,
                view,
                1,
                (View) bindings[5],      // bottomViewSpace
                (EmptyScreenBinding) bindings[2],         // layout_contest_empty_screen, include
                (NestedScrollView) bindings[0],
                (RelativeLayout) bindings[1],
                (ShimmerRecyclerView) bindings[4],
                (RecyclerView) bindings[3]
        );
        ViewDataBinding headerBinding = this.headerBinding;
        // The child is registered only when non-null, so a missing include does not fail here.
        if (headerBinding != null)
            setContainedBinding(headerBinding);

        // Clears the tags that mapBindings used to find these views, now that they have been
        // found.
        scrollContainer.setTag(null);
        loadingLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 equals 1 shifted left by the single local field passed to super, which leaves
            // bit 0 free.
            dirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        // executeBindingsOn runs the child's pending bindings right away, so the included layout
        // is current once this returns.
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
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
