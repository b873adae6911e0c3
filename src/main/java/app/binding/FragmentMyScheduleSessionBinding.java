package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_my_schedule_session}. Slot 0 is the root (the
 * swipe-to-refresh layout); slots 1 to 3 hold the scroll view, the list and the load-more progress; slot 4
 * the list's container, slot 5 the empty container and slot 6 its included empty screen.
 */
public class FragmentMyScheduleSessionBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefresh;

    public final NestedScrollView nestedScrollView;

    public final RecyclerView recyclerView;

    public final ProgressBar loadMoreProgress;

    /** The list with its load-more progress, shown while there are sessions. */
    public final LinearLayout sessionsContainer;

    /** The empty state, shown instead of the list when there are no sessions. */
    public final LinearLayout emptyContainer;

    public final EmptyScreenBinding2 emptyScreen;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(5,
                new String[] {"layout_empty_screen"},
                new int[] {6},
                new int[] {R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.loadMoreProgress, 3);
        sViewsWithIds.put(R.id.sessionsContainer, 4);
    }

    private long mDirtyFlags = -1;

    public FragmentMyScheduleSessionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMyScheduleSessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.nestedScrollView = (NestedScrollView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.loadMoreProgress = (ProgressBar) bindings[3];
        this.sessionsContainer = (LinearLayout) bindings[4];
        this.emptyContainer = (LinearLayout) bindings[5];
        this.emptyScreen = (EmptyScreenBinding2) bindings[6];
        this.emptyContainer.setTag(null);
        setContainedBinding(this.emptyScreen);
        this.swipeRefresh.setTag(null);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyScreen);
    }

    /** The session list, under the name the schedule's response observer uses. */
    public RecyclerView getRvSessions() {
        return recyclerView;
    }
}
