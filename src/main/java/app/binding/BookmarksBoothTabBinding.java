package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * Binding type of {@code fragment_bookmarks_booth_tab}: holds the views its users read.
 */
public abstract class BookmarksBoothTabBinding extends ViewDataBinding {
    public final ShimmerRecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final View emptyLayout;

    public final EmptyScreenBinding2 emptyScreen;

    public BookmarksBoothTabBinding(Object bindingComponent, View root, int localFieldCount, ShimmerRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, View emptyLayout, EmptyScreenBinding2 emptyScreen) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.emptyLayout = emptyLayout;
        this.emptyScreen = emptyScreen;
    }

    /** The bookmarked booths' grid, as the bookmark observer names it. */
    public ShimmerRecyclerView getRvBookmarks() {
        return recyclerView;
    }

    /** The pull-to-refresh layout, as the bookmark observers name it. */
    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefreshLayout;
    }
}
