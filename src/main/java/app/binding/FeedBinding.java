package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * Binding type of {@code people_delegate_frag_layout}: holds the views its users read.
 */
public abstract class FeedBinding extends ViewDataBinding {
    public final SwipeRefreshLayout swipeRefresh;

    public final ShimmerRecyclerView recyclerView;

    public final View onlineLayout;

    public final View memberGroupLayout;

    public final View memberGroupLabel;

    public final RadioGroup radioGrpSelection;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final CompoundButton rbAll;

    public final NestedScrollView nestedScrollView;

    public final RelativeLayout loaderLayout;

    public FeedBinding(Object bindingComponent, View root, int localFieldCount, SwipeRefreshLayout swipeRefresh, ShimmerRecyclerView recyclerView, View onlineLayout, View memberGroupLayout, View memberGroupLabel, RadioGroup radioGrpSelection, SwipeRefreshLayout swipeRefreshLayout, CompoundButton rbAll, NestedScrollView nestedScrollView, RelativeLayout loaderLayout) {
        super(bindingComponent, root, localFieldCount);
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.onlineLayout = onlineLayout;
        this.memberGroupLayout = memberGroupLayout;
        this.memberGroupLabel = memberGroupLabel;
        this.radioGrpSelection = radioGrpSelection;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rbAll = rbAll;
        this.nestedScrollView = nestedScrollView;
        this.loaderLayout = loaderLayout;
    }

    /**
     * The empty state, the filter row and the list header of the room's speaker list; set by the
     * concrete binding.
     */
    public View emptyLayout;
    public EmptyScreenBinding2 emptyScreen;
    public View filterScrollView;
    public View filterLayout;
    public View tvHeader;

    /** The attendee grid and the recommendations row of the people directory; set by the concrete binding. */
    public View progressBar;
    public View attendeesTitle;
    public RecyclerView rvAttendees;
    public View loadingView;
    public RecyclerView rvRecommendations;
    public View recommendationsTitle;
}
