package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import androidx.databinding.ViewDataBinding;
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

    public final ViewGroup radioGrpSelection;

    public final View swipeRefreshLayout;

    public final CompoundButton rbAll;

    public final View nestedScrollView;

    public final View loaderLayout;

    public FeedBinding(Object bindingComponent, View root, int localFieldCount, SwipeRefreshLayout swipeRefresh, ShimmerRecyclerView recyclerView, View onlineLayout, View memberGroupLayout, View memberGroupLabel, ViewGroup radioGrpSelection, View swipeRefreshLayout, CompoundButton rbAll, View nestedScrollView, View loaderLayout) {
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
}
