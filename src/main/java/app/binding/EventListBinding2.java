package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding of EventsListBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class EventListBinding2 extends ViewDataBinding {
    public final ShimmerRecyclerView allEventRecyclerView;

    public final AppBarLayout baseAppBar;

    public final Chip chipAll;

    public final ChipGroup chipGroup;

    public final HorizontalScrollView chipGroupContainer;

    public final Chip chipOngoing;

    public final Chip chipPast;

    public final Chip chipUpcoming;

    public final ProgressBar eventListProgressBar;

    public final ImageView imgLogo;

    public final ShapeableImageView ivFilter;

    public final NestedScrollView nestedScroll;

    public final ShimmerRecyclerView ongoingEventRecyclerView;

    public final SwipeRefreshLayout pullToRefresh;

    public final LinearLayout relToolbar;

    public final Toolbar toolBar;

    public final TextView toolBarTitle;

    public final TextView tvAllEventsTag;

    public final TextView tvNoData;

    public final TextView tvOngoingTag;

    public EventListBinding2(Object bindingComponent, View root, int localFieldCount, ShimmerRecyclerView allEventRecyclerView, AppBarLayout baseAppBar, Chip chipAll, ChipGroup chipGroup, HorizontalScrollView chipGroupContainer, Chip chipOngoing, Chip chipPast, Chip chipUpcoming, ProgressBar eventListProgressBar, ImageView imgLogo, ShapeableImageView ivFilter, NestedScrollView nestedScroll, ShimmerRecyclerView ongoingEventRecyclerView, SwipeRefreshLayout pullToRefresh, LinearLayout relToolbar, Toolbar toolBar, TextView toolBarTitle, TextView tvAllEventsTag, TextView tvNoData, TextView tvOngoingTag) {
        super(bindingComponent, root, localFieldCount);
        this.allEventRecyclerView = allEventRecyclerView;
        this.baseAppBar = baseAppBar;
        this.chipAll = chipAll;
        this.chipGroup = chipGroup;
        this.chipGroupContainer = chipGroupContainer;
        this.chipOngoing = chipOngoing;
        this.chipPast = chipPast;
        this.chipUpcoming = chipUpcoming;
        this.eventListProgressBar = eventListProgressBar;
        this.imgLogo = imgLogo;
        this.ivFilter = ivFilter;
        this.nestedScroll = nestedScroll;
        this.ongoingEventRecyclerView = ongoingEventRecyclerView;
        this.pullToRefresh = pullToRefresh;
        this.relToolbar = relToolbar;
        this.toolBar = toolBar;
        this.toolBarTitle = toolBarTitle;
        this.tvAllEventsTag = tvAllEventsTag;
        this.tvNoData = tvNoData;
        this.tvOngoingTag = tvOngoingTag;
    }
}
