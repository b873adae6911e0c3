/*
 * Wraps the inflated schedule-meetings screen so callers reach its radio group, refresh layout,
 * scroll view, list, progress bar and empty state as typed fields. The constructor maps the view
 * tree once into eight slots, casts each slot into its field, and then marks the binding dirty.
 * Each rebind clears the dirty mask and forwards execution to the nested empty-screen binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_my_schedule_meetings}. Slot 0 is the root, slot 1
 * the tagged empty-state container, slot 2 the empty screen included in it, slots 3 to 7 the views with ids.
 */
public class FragmentMyScheduleMeetingsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final RadioGroup radioGrpSelection;

    public final NestedScrollView nestedScrollView;

    public final LinearLayout emptyLayout;

    public final LayoutEmptyScreenBinding emptyScreen;

    public final ProgressBar progressBar;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The eight entries match slots 0 to 7. setIncludes makes the layout_empty_screen include
        // under slot 1 come back at slot 2 as a LayoutEmptyScreenBinding rather than as a plain
        // View.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"layout_empty_screen"},
                new int[]{2},
                new int[]{R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots for views found by id. For example, R.id.progressBar maps to 7,
        // so that view arrives as bindings[7] and becomes progressBar. SparseIntArray.put
        // overwrites, so a repeated id keeps only its last slot.
        sViewsWithIds.put(R.id.radioGrpSelection, 3);
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }

    /**
     * A nonzero value means a rebind is pending. The constructor's invalidateAll narrows it to bit
     * 0, executeBindings resets it to 0, and each of those changes is made under the instance
     * lock.
     */
    private long mDirtyFlags = -1;

    public FragmentMyScheduleMeetingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMyScheduleMeetingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.emptyLayout = (LinearLayout) bindings[1];
        // Slot 1 has no entry in sViewsWithIds, so mapBindings located it by its binding tag, and
        // the tag is cleared once the slot is filled.
        this.emptyLayout.setTag(null);
        this.emptyScreen = (LayoutEmptyScreenBinding) bindings[2];
        // Makes this binding the parent of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.emptyScreen);
        this.radioGrpSelection = (RadioGroup) bindings[3];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[4];
        this.nestedScrollView = (NestedScrollView) bindings[5];
        this.recyclerView = (RecyclerView) bindings[6];
        this.progressBar = (ProgressBar) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This call must come after emptyScreen is assigned, because invalidateAll dereferences
        // it.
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
        // A pending change in the included empty screen also counts, because executeBindings runs
        // it.
        if (emptyScreen.hasPendingBindings()) {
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyScreen);
    }

    /** The meetings list (recyclerView), as the meetings observer names it. */
    public RecyclerView getRvMeetings() {
        return recyclerView;
    }
}
