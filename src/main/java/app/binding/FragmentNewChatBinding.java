/*
 * Holds typed references to a screen's refresh layout, search box, result-count label, shimmer
 * list and empty-state container, plus the nested empty-screen binding. Construction maps the tree
 * into seven slots, wires the nested binding as contained, and then invalidates. Lifecycle owners,
 * invalidation and execution are all passed down to that nested binding; no variables or
 * observable fields are bound here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_new_chat} (the contact picker,
 * ChatAction). Slot 0 is the root; slots 1 to 6 hold the fields below, in order; the empty screen
 * is included under emptyContainer (binding_5).
 */
public class FragmentNewChatBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;

    public final EditText etSearch;

    public final TextView tvResultCount;

    public final ShimmerRecyclerView rvUsers;

    public final View emptyContainer;

    public final LayoutEmptyScreenBinding emptyScreen;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The empty-screen include inside slot 5 comes back at slot 6 as a binding object, not as
        // a View.
        sIncludes.setIncludes(5,
                new String[] {"layout_empty_screen"},
                new int[] {6},
                new int[] {R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are found by id. Slot 5 has no entry here, so mapBindings finds it by its
        // binding tag.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.tvResultCount, 3);
        sViewsWithIds.put(R.id.rvUsers, 4);
    }

    private long mDirtyFlags = -1;

    public FragmentNewChatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentNewChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.etSearch = (EditText) bindings[2];
        this.tvResultCount = (TextView) bindings[3];
        this.rvUsers = (ShimmerRecyclerView) bindings[4];
        this.emptyContainer = (View) bindings[5];
        this.emptyScreen = (LayoutEmptyScreenBinding) bindings[6];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[5]).setTag(null);
        // Registers this binding as the parent of emptyScreen, so the nested binding's rebind
        // requests are routed through this one.
        setContainedBinding(this.emptyScreen);
        setRootTag(root);
        // Runs after emptyScreen is set, because invalidateAll calls into it.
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding schedules its rebinds against the same
        // lifecycle as this one.
        emptyScreen.setLifecycleOwner(lifecycleOwner);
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
        // Clears this binding's mask first, then runs any pending bindings of the included empty
        // screen in the same pass.
        executeBindingsOn(emptyScreen);
    }
}
