/*
 * Abstract binding base for a list screen with a shimmer list, pull-to-refresh, a toggle switch,
 * search and filter icons, several rows and included sub-bindings. A concrete subclass passes the
 * views positionally; the constructor keeps most of them as public final fields, many under names
 * that differ from their parameters, and runs no binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ShimmerListBinding2 extends ViewDataBinding {

    /**
     * headerInclude, searchBarInclude, noDataInclude and loadingInclude hold bindings of included
     * layouts rather than Views, so their views are reached through those objects.
     */
    public final EmptyScreenBinding2 headerInclude;
    /**
     * searchIcon receives the argument named backIcon and filterIcon the one named menuIcon; match
     * arguments by position, not by name, when wiring a subclass.
     */
    public final ImageView searchIcon;
    public final ImageView filterIcon;
    public final LinearSectionBinding searchBarInclude;
    /**
     * The five row fields take buttonRow, titleRow, subtitleRow, locationRow and passRow, in that
     * order; all are LinearLayouts, so a swapped argument still compiles.
     */
    public final LinearLayout headerRow;
    public final LinearLayout tabRow;
    public final LinearLayout listHeaderRow;
    public final LinearLayout footerRow;
    public final LinearLayout ctaRow;
    public final ShimmerRecyclerView shimmerList;
    public final NestedScrollView scrollView;
    /**
     * contentLayout is set from the parentLayout parameter, and errorLayout from the parameter
     * named contentLayout, so the field and the parameter called contentLayout refer to different
     * views.
     */
    public final RelativeLayout contentLayout;
    public final RelativeLayout errorLayout;
    public final CustomThemeRelativeLayout rootLayout;
    public final ScreenTitleBinding noDataInclude;
    public final LoadingStateBinding loadingInclude;
    public final SwipeRefreshLayout refreshLayout;
    public final CustomThemeSwitchCompatView toggleSwitch;
    /**
     * messageText is typed TextView and filled from the titleText parameter; the themed parameter
     * named messageText is accepted but not stored.
     */
    public final TextView messageText;
    /** The lounge's leave-table button, shown while the logged-in user sits at a table. */
    public final View actionButton;
    public ShimmerListBinding2(Object component, View root,
                                  int index, EmptyScreenBinding2 headerInclude, ImageView backIcon,
                                  ImageView menuIcon, LinearSectionBinding searchInclude, LinearLayout buttonRow,
                                  LinearLayout titleRow, LinearLayout subtitleRow, LinearLayout locationRow,
                                  LinearLayout passRow, ShimmerRecyclerView shimmerList, NestedScrollView scrollView,
                                  RelativeLayout parentLayout, RelativeLayout contentLayout, CustomThemeRelativeLayout
                                          rootLayout, ScreenTitleBinding noDataInclude, LoadingStateBinding loadingInclude,
                                  SwipeRefreshLayout refreshLayout, CustomThemeSwitchCompatView toggleSwitch, TextView titleText, CustomThemeTextView messageText,
                                  View actionButton) {
        // component, root and index go straight to ViewDataBinding; no argument is checked, so a
        // null argument leaves its field null.
        super(component, root, index);

        this.headerInclude = headerInclude;
        this.searchIcon = backIcon;
        this.filterIcon = menuIcon;
        this.searchBarInclude = searchInclude;
        this.headerRow = buttonRow;
        this.tabRow = titleRow;
        this.listHeaderRow = subtitleRow;
        this.footerRow = locationRow;
        this.ctaRow = passRow;
        this.shimmerList = shimmerList;
        this.scrollView = scrollView;
        this.contentLayout = parentLayout;
        this.errorLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.noDataInclude = noDataInclude;
        this.loadingInclude = loadingInclude;
        this.refreshLayout = refreshLayout;
        this.toggleSwitch = toggleSwitch;
        this.messageText = titleText;
        this.actionButton = actionButton;
    }

}
