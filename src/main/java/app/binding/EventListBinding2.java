/*
 * Holds the event list screen's views, passing eleven of them up to ActivityEventListBinding and
 * keeping thirteen as its own final fields. Four views go to both places, so either type can reach
 * them: the two ShimmerRecyclerViews, the NestedScrollView and the SwipeRefreshLayout. The four
 * chips, logo, toolbar title and progress bar go only upward.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding of EventsListBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class EventListBinding2 extends ActivityEventListBinding {
    public final ShimmerRecyclerView allEventRecyclerView;

    public final AppBarLayout baseAppBar;

    public final ChipGroup chipGroup;

    public final HorizontalScrollView chipGroupContainer;

    public final ShapeableImageView ivFilter;

    public final NestedScrollView nestedScroll;

    public final ShimmerRecyclerView ongoingEventRecyclerView;

    public final SwipeRefreshLayout pullToRefresh;

    public final LinearLayout relToolbar;

    public final Toolbar toolBar;

    public final TextView tvAllEventsTag;

    public final TextView tvNoData;

    public final TextView tvOngoingTag;

    /**
     * Takes its view arguments in alphabetical order, while the super call reorders them. The four
     * Chip parameters share one type, and several TextViews share another, so a swapped argument
     * still compiles and silently hands the wrong view over. Keep both orders in step when adding
     * a view.
     */
    public EventListBinding2(Object bindingComponent, View root, int localFieldCount, ShimmerRecyclerView allEventRecyclerView, AppBarLayout baseAppBar, Chip chipAll, ChipGroup chipGroup, HorizontalScrollView chipGroupContainer, Chip chipOngoing, Chip chipPast, Chip chipUpcoming, ProgressBar eventListProgressBar, ImageView imgLogo, ShapeableImageView ivFilter, NestedScrollView nestedScroll, ShimmerRecyclerView ongoingEventRecyclerView, SwipeRefreshLayout pullToRefresh, LinearLayout relToolbar, Toolbar toolBar, TextView toolBarTitle, TextView tvAllEventsTag, TextView tvNoData, TextView tvOngoingTag) {
        // ActivityEventListBinding receives, in this order: logo, toolbar title, the ongoing,
        // past, upcoming and all chips, the refresh layout, the ongoing and all-event recyclers,
        // the scroll view and the progress bar.
        super(bindingComponent, root, localFieldCount, imgLogo, toolBarTitle, chipOngoing, chipPast, chipUpcoming, chipAll, pullToRefresh, ongoingEventRecyclerView, allEventRecyclerView, nestedScroll, eventListProgressBar);
        this.allEventRecyclerView = allEventRecyclerView;
        this.baseAppBar = baseAppBar;
        this.chipGroup = chipGroup;
        this.chipGroupContainer = chipGroupContainer;
        this.ivFilter = ivFilter;
        this.nestedScroll = nestedScroll;
        this.ongoingEventRecyclerView = ongoingEventRecyclerView;
        this.pullToRefresh = pullToRefresh;
        this.relToolbar = relToolbar;
        this.toolBar = toolBar;
        this.tvAllEventsTag = tvAllEventsTag;
        this.tvNoData = tvNoData;
        this.tvOngoingTag = tvOngoingTag;
    }
}
