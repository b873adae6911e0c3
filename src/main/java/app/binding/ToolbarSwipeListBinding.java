/*
 * Abstract holder for a screen with a toolbar, a swipe-to-refresh ShimmerRecyclerView list, and
 * header, title and count texts. Two of its fields hold other binding objects (EmptyScreenBinding2
 * and EditTextRowBinding) rather than views, so their views are reached through those bindings.
 * The constructor receives 19 arguments and keeps 13 of them unchanged, each set once for
 * subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ToolbarSwipeListBinding extends ViewDataBinding {

    public final CustomThemeLinearLayout contentLayout;
    /**
     * A child binding, not a view; its own fields give access to its views.
     */
    public final EmptyScreenBinding2 innerBinding;

    public final CustomThemeFrameLayout frameTop;
    public final CustomThemeFrameLayout frameBottom;

    public final LinearLayout topBar;
    public final LinearLayout bottomBar;

    public final CustomThemeTextView titleText;
    public final RelativeLayout headerLayout;

    /**
     * A RecyclerView subclass from the shimmer library.
     */
    public final ShimmerRecyclerView shimmerList;
    /**
     * A second child binding, of type EditTextRowBinding.
     */
    public final EditTextRowBinding emptyStateBinding;

    /**
     * Held so callers can reach the SwipeRefreshLayout directly, for example to call
     * setRefreshing.
     */
    public final SwipeRefreshLayout swipeRefresh;

    public final CustomThemeTextView subtitleText;
    /**
     * A plain TextView, unlike the themed title and subtitle.
     */
    public final TextView countText;
    public ToolbarSwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomThemeAppBarLayout appBarLayout, CustomThemeLinearLayout contentLayout,
        NestedScrollView viewNotch, CustomThemeImageView toolbarBack, EmptyScreenBinding2 innerBinding,
        CustomThemeFrameLayout frameTop, CustomThemeFrameLayout frameBottom, CustomThemeImageView topBack,
        LinearLayout topBar, LinearLayout topEnd, LinearLayout bottomBar, CustomThemeTextView titleText,
        RelativeLayout headerLayout, ShimmerRecyclerView shimmerList, EditTextRowBinding emptyStateBinding,
        SwipeRefreshLayout swipeRefresh, CustomThemeTextView subtitleText, TextView countText,
        TextView extraText) {
        // Not stored: appBarLayout, viewNotch, toolbarBack, topBack, topEnd and extraText.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.innerBinding = innerBinding;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.shimmerList = shimmerList;
        this.emptyStateBinding = emptyStateBinding;
        this.swipeRefresh = swipeRefresh;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

}
