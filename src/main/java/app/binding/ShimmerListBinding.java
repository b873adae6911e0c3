/*
 * Holds references for a refreshable shimmer list screen: an included header binding, a root
 * layout, the list and a swipe-refresh layout. The getters return those same stored objects under
 * other names, so callers using either name share one view or binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ShimmerListBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The included layout's binding, not a view. getEmptyScreen returns this same object.
   */
  @NonNull public final EmptyScreenBinding2 includedToolbar;
  @NonNull public final android.widget.RelativeLayout rootLayout;
  @NonNull public final com.cooltechworks.views.shimmer.ShimmerRecyclerView shimmerList;
  @NonNull public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  /**
   * Parameter order is fixed and must match the subclass call.
   */
  public ShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyScreenBinding2 includedToolbar, android.widget.RelativeLayout rootLayout,
      com.cooltechworks.views.shimmer.ShimmerRecyclerView shimmerList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.rootLayout = rootLayout;
    this.shimmerList = shimmerList;
    this.refreshLayout = refreshLayout;
  }

  /** The pull-to-refresh layout and the list, as the bookmark observer names them. */
  public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefresh() {
    // Returns the stored refreshLayout itself, not a copy.
    return refreshLayout;
  }

  /**
   * Returns shimmerList itself, so setting an adapter through either name affects the same list.
   */
  public com.cooltechworks.views.shimmer.ShimmerRecyclerView getRvBookmarks() {
    return shimmerList;
  }

  /** The included empty screen, as the bookmarks tab names it. */
  public EmptyScreenBinding2 getEmptyScreen() {
    // Returns the stored includedToolbar binding, so both names reach the same included views.
    return includedToolbar;
  }
}
