package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.chip.Chip;

/**
 * Binding type whose users read the views below.
 */
public abstract class ActivityEventListBinding extends ViewDataBinding {
    public final ImgLogoBinding imgLogo;

    public final ToolBarTitleBinding toolBarTitle;

    public final Chip chipOngoing;

    public final Chip chipPast;

    public final Chip chipUpcoming;

    public final Chip chipAll;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final ShimmerRecyclerView ongoingEventsRecyclerView;

    public final ShimmerRecyclerView allEventsRecyclerView;

    public final View scrollView;

    public final View eventListProgressBar;

    public ActivityEventListBinding(Object bindingComponent, View root, int localFieldCount, ImgLogoBinding imgLogo, ToolBarTitleBinding toolBarTitle, Chip chipOngoing, Chip chipPast, Chip chipUpcoming, Chip chipAll, SwipeRefreshLayout swipeRefreshLayout, ShimmerRecyclerView ongoingEventsRecyclerView, ShimmerRecyclerView allEventsRecyclerView, View scrollView, View eventListProgressBar) {
        super(bindingComponent, root, localFieldCount);
        this.imgLogo = imgLogo;
        this.toolBarTitle = toolBarTitle;
        this.chipOngoing = chipOngoing;
        this.chipPast = chipPast;
        this.chipUpcoming = chipUpcoming;
        this.chipAll = chipAll;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.ongoingEventsRecyclerView = ongoingEventsRecyclerView;
        this.allEventsRecyclerView = allEventsRecyclerView;
        this.scrollView = scrollView;
        this.eventListProgressBar = eventListProgressBar;
    }
}
