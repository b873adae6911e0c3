/*
 * Abstract base for the rooms main screen binding, holding sixteen members that a subclass
 * constructor supplies. Twelve are views, among them three RecyclerViews, a shimmer list, a
 * ViewPager2, a nested scroll view, a swipe-refresh container and a progress bar. The other four
 * are nested bindings for sub-layouts, and callers reach the views inside those through the nested
 * binding, for example searchLayout.edtTxtSearch, not directly. The class has no inflate helpers
 * and no binding logic.
 */
package app.binding;

import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * Binding type of {@code layout_rooms_main}: holds the views its users read.
 */
public abstract class RoomsMainBinding extends ViewDataBinding {
    public final EmptyStateLayoutBinding emptyStateLayout;

    public final RecyclerView rvRooms;

    public final RecyclerView rvSecondaryRooms;

    public final View layoutRooms;

    public final ShimmerRecyclerView shimmerRecyclerView;

    public final View layoutNoRooms;

    /**
     * Typed as RoomsMainSearchLayoutBinding, so its six search-group views are read through this
     * object; RoomsMainSearchLayoutBindingImpl is the implementation shown that fills them by id.
     */
    public final RoomsMainSearchLayoutBinding searchLayout;

    public final LoadingStateBinding qualaRioBanner;

    /**
     * Also a nested binding; its only view field is txtTitle.
     */
    public final RoomsMainHeaderLayoutBinding headerLayout;

    public final RecyclerView rvHorizontalRooms;

    public final View layoutTopSection;

    public final NestedScrollView nestedScrollView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final androidx.viewpager2.widget.ViewPager2 viewPagerRooms;

    public final View roomsHeader;

    public final android.widget.ProgressBar progressBar;

    /**
     * Four parameters are bindings and twelve are views. Three RecyclerView parameters share a
     * type, so swapping rvRooms, rvSecondaryRooms or rvHorizontalRooms would compile but wire the
     * wrong lists.
     */
    public RoomsMainBinding(Object bindingComponent, View root, int localFieldCount, EmptyStateLayoutBinding emptyStateLayout, RecyclerView rvRooms, RecyclerView rvSecondaryRooms, View layoutRooms, ShimmerRecyclerView shimmerRecyclerView, View layoutNoRooms, RoomsMainSearchLayoutBinding searchLayout, LoadingStateBinding qualaRioBanner, RoomsMainHeaderLayoutBinding headerLayout, RecyclerView rvHorizontalRooms, View layoutTopSection, NestedScrollView nestedScrollView, SwipeRefreshLayout swipeRefreshLayout, androidx.viewpager2.widget.ViewPager2 viewPagerRooms, View roomsHeader, android.widget.ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.emptyStateLayout = emptyStateLayout;
        this.rvRooms = rvRooms;
        this.rvSecondaryRooms = rvSecondaryRooms;
        this.layoutRooms = layoutRooms;
        this.shimmerRecyclerView = shimmerRecyclerView;
        this.layoutNoRooms = layoutNoRooms;
        this.searchLayout = searchLayout;
        this.qualaRioBanner = qualaRioBanner;
        this.headerLayout = headerLayout;
        this.rvHorizontalRooms = rvHorizontalRooms;
        this.layoutTopSection = layoutTopSection;
        this.nestedScrollView = nestedScrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewPagerRooms = viewPagerRooms;
        this.roomsHeader = roomsHeader;
        this.progressBar = progressBar;
    }
}
