/*
 * Abstract holder for the event list screen's views: an image, a title text, four chips, a
 * swipe-refresh container, two shimmer recycler lists, a scroll container and a progress bar. Each
 * reference is final and set once by the constructor, so a subclass must hand every view in at
 * construction; the class declares no binding logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.chip.Chip;

/**
 * Binding type of {@code activity_event_list}: holds the views its users read.
 */
public abstract class ActivityEventListBinding extends ViewDataBinding {
    public final ImageView imgLogo;

    public final TextView toolBarTitle;

    public final Chip chipOngoing;

    public final Chip chipPast;

    public final Chip chipUpcoming;

    public final Chip chipAll;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final ShimmerRecyclerView ongoingEventsRecyclerView;

    public final ShimmerRecyclerView allEventsRecyclerView;

    public final NestedScrollView scrollView;

    public final ProgressBar eventListProgressBar;

    /**
     * Takes the views in the same order as the fields and stores each one unchanged; no argument
     * is checked, so a null view simply stays null in its field.
     */
    public ActivityEventListBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgLogo, TextView toolBarTitle, Chip chipOngoing, Chip chipPast, Chip chipUpcoming, Chip chipAll, SwipeRefreshLayout swipeRefreshLayout, ShimmerRecyclerView ongoingEventsRecyclerView, ShimmerRecyclerView allEventsRecyclerView, NestedScrollView scrollView, ProgressBar eventListProgressBar) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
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
