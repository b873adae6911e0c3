package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * Binding type of {@code fragment_category_contests_list}: holds the views its users read.
 */
public abstract class ContestBinding extends ViewDataBinding {
    public final EmptyLayoutBinding emptyLayout;

    public final View llAddEntry;

    public final ShimmerRecyclerView rvContest;

    public final RecyclerView rvHorizontal;

    public final SwipeRefreshLayout swipeRefresh;

    public final View tvActionPrimary;

    public final View tvActionSecondary;

    public final FeedImageBinding headerLayout;

    public final View progressBar;

    public final View llNoData;

    public final View ivBanner;

    public ContestBinding(Object bindingComponent, View root, int localFieldCount, EmptyLayoutBinding emptyLayout, View llAddEntry, ShimmerRecyclerView rvContest, RecyclerView rvHorizontal, SwipeRefreshLayout swipeRefresh, View tvActionPrimary, View tvActionSecondary, FeedImageBinding headerLayout, View progressBar, View llNoData, View ivBanner) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.llAddEntry = llAddEntry;
        this.rvContest = rvContest;
        this.rvHorizontal = rvHorizontal;
        this.swipeRefresh = swipeRefresh;
        this.tvActionPrimary = tvActionPrimary;
        this.tvActionSecondary = tvActionSecondary;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.llNoData = llNoData;
        this.ivBanner = ivBanner;
    }
}
