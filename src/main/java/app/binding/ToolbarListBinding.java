/*
 * Abstract binding base for a list screen with a toolbar. Its constructor receives the app bar,
 * toolbar, list and refresh views in one positional order. It keeps five of them as public final
 * fields: the content layout, thumbnail, progress bar, shimmer list and swipe-refresh layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ToolbarListBinding
  extends ViewDataBinding
{
  public final CustomThemeLinearLayout contentLayout;
  
  public final CustomThemeImageView thumbnail;
  
  public final ContentLoadingProgressBar progressBar;
  
  public final ShimmerRecyclerView shimmerList;
  
  public final SwipeRefreshLayout refreshLayout;
  
  /**
   * Views are taken by position: contentLayout comes second, after the app bar, and thumbnail
   * fourth, after the divider line; subclasses must keep this order when passing them.
   */
  public ToolbarListBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeAppBarLayout appBarLayout, CustomThemeLinearLayout contentLayout, CustomThemeDividerLine dividerLine, CustomThemeImageView thumbnail, ContentLoadingProgressBar progressBar, ShimmerRecyclerView shimmerList, SwipeRefreshLayout refreshLayout, Toolbar toolbar, CustomThemeTextView titleText)
  {
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = contentLayout;
    this.thumbnail = thumbnail;
    this.progressBar = progressBar;
    this.shimmerList = shimmerList;
    this.refreshLayout = refreshLayout;
  }
}
