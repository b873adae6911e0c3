/*
 * Holds references for an event list screen: app bar, container, shimmer grid, swipe-refresh
 * layout and message text. Two of its fields hold the bindings of included layouts rather than
 * views. Subclasses pass everything through the constructor, which stores it for callers.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class EventListBinding3 extends androidx.databinding.ViewDataBinding {
  @NonNull public final com.torritra.theme.views.CustomThemeAppBarLayout appBar;
  /**
   * A binding object for an included layout, not a view. Its views are reached through this
   * object's own fields.
   */
  @NonNull public final EmptyScreenBinding2 baseHeader;
  @NonNull public final android.widget.FrameLayout flContainer;
  @NonNull public final android.widget.RelativeLayout rlContainer;
  @NonNull public final com.cooltechworks.views.shimmer.ShimmerRecyclerView shimmerRecyclerGrid;
  /**
   * Also an included layout's binding, typed EditTextRowBinding.
   */
  @NonNull public final EditTextRowBinding addFeedLayout;
  @NonNull public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh;
  @NonNull public final com.torritra.theme.views.CustomThemeTextView txtEventMessage;
  /**
   * Parameter order is fixed, and the subclass must pass each argument in the slot of the matching
   * type.
   */
  public EventListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      com.torritra.theme.views.CustomThemeAppBarLayout appBar,
      com.torritra.theme.views.CustomThemeImageView headerImg,
      EmptyScreenBinding2 baseHeader, android.widget.FrameLayout flContainer,
      android.widget.ImageView imageView2,
      com.torritra.theme.views.CustomThemeTextView noDataTextTvNoData,
      android.widget.RelativeLayout rlContainer,
      com.cooltechworks.views.shimmer.ShimmerRecyclerView shimmerRecyclerGrid,
      EditTextRowBinding addFeedLayout,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh,
      com.torritra.theme.views.CustomThemeTextView txtEventMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.baseHeader = baseHeader;
    this.flContainer = flContainer;
    this.rlContainer = rlContainer;
    this.shimmerRecyclerGrid = shimmerRecyclerGrid;
    this.addFeedLayout = addFeedLayout;
    this.swiperefresh = swiperefresh;
    this.txtEventMessage = txtEventMessage;
  }
}
