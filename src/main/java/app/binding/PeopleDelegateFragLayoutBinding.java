/*
 * Binds the layout's views: ten go to the base class, eleven more are stored after the base
 * constructor returns, and a nested binding for an included empty screen is owned by this one.
 * mapBindings fills 22 slots from view ids and from the include table. The nested binding is then
 * linked as a child, so invalidation, the pending check and execution each reach both bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code people_delegate_frag_layout}. Slot 0 is the root; slots 1 to 10
 * follow the constructor order of FeedBinding; slot 11 is the empty layout, 12 to 14 the filter row and header,
 * 15 the empty screen included in the empty layout, 16 to 21 the attendee grid and the recommendations row.
 */
public class PeopleDelegateFragLayoutBinding extends FeedBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table is sized to the 22 slots; setIncludes says the view in slot 11 holds one
        // include of layout_empty_screen, whose binding is placed in slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(11,
                new String[] {"layout_empty_screen"},
                new int[] {15},
                new int[] {R.layout.layout_empty_screen});
        // Ids map to slots 1 to 10, 12 to 14 and 16 to 21; slot 11 is found through its layout
        // tag, and slot 15 comes from the include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.onlineLayout, 3);
        sViewsWithIds.put(R.id.memberGroupLayout, 4);
        sViewsWithIds.put(R.id.memberGroupLabel, 5);
        sViewsWithIds.put(R.id.radioGrpSelection, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.rbAll, 8);
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.loaderLayout, 10);
        sViewsWithIds.put(R.id.filterScrollView, 12);
        sViewsWithIds.put(R.id.filterLayout, 13);
        sViewsWithIds.put(R.id.tvHeader, 14);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.attendeesTitle, 17);
        sViewsWithIds.put(R.id.rvAttendees, 18);
        sViewsWithIds.put(R.id.loadingView, 19);
        sViewsWithIds.put(R.id.rvRecommendations, 20);
        sViewsWithIds.put(R.id.recommendationsTitle, 21);
    }

    private long mDirtyFlags = -1;

    public PeopleDelegateFragLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private PeopleDelegateFragLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (SwipeRefreshLayout) bindings[1],
                (ShimmerRecyclerView) bindings[2],
                (View) bindings[3],
                (View) bindings[4],
                (View) bindings[5],
                (RadioGroup) bindings[6],
                (SwipeRefreshLayout) bindings[7],
                (CompoundButton) bindings[8],
                (NestedScrollView) bindings[9],
                (RelativeLayout) bindings[10]);
        // These fields are assigned after super because the base constructor takes only slots 1 to
        // 10.
        this.emptyLayout = (View) bindings[11];
        this.filterScrollView = (View) bindings[12];
        this.filterLayout = (View) bindings[13];
        this.tvHeader = (View) bindings[14];
        // Slot 15 holds the included layout's binding object, not a View, hence the cast to
        // EmptyScreenBinding2.
        this.emptyScreen = (EmptyScreenBinding2) bindings[15];
        this.progressBar = (View) bindings[16];
        this.attendeesTitle = (View) bindings[17];
        this.rvAttendees = (RecyclerView) bindings[18];
        this.loadingView = (View) bindings[19];
        this.rvRecommendations = (RecyclerView) bindings[20];
        this.recommendationsTitle = (View) bindings[21];
        // emptyLayout has no id entry, so mapBindings found it by its tag; clearing the tag frees
        // it.
        this.emptyLayout.setTag(null);
        // Makes this binding the container of emptyScreen, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.emptyScreen);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This call must come after emptyScreen is set, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Cascades the invalidation: the included screen is marked dirty along with this binding.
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
        // With nothing pending here, the answer comes from the included screen.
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
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(emptyScreen);
    }
}
