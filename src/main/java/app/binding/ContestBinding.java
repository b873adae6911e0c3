/*
 * Holds the views and child bindings of a contest list layout as final public fields, so callers
 * reach them without looking them up. A concrete subclass finds each view and passes it to the
 * constructor, which stores each one under the field of the same position. Nothing here changes a
 * view or keeps any other state. Two fields, emptyLayout and headerLayout, hold bindings of
 * included layouts rather than views, so their views are one level down.
 */
package app.binding;

import android.view.View;
import com.torritra.theme.views.CustomThemeTextView;
import androidx.core.widget.NestedScrollView;
import android.widget.LinearLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * Binding type of {@code fragment_category_contests_list}: holds the views its users read.
 */
public abstract class ContestBinding extends ViewDataBinding {
    /**
     * A child binding, not a view; the included layout's own root and views are reached through
     * it.
     */
    public final EmptyLayoutBinding emptyLayout;

    public final View llAddEntry;

    /**
     * Typed as ShimmerRecyclerView from an external library, unlike the plain RecyclerView fields
     * below.
     */
    public final ShimmerRecyclerView rvContest;

    public final RecyclerView rvHorizontal;

    public final SwipeRefreshLayout swipeRefresh;

    public final View tvActionPrimary;

    public final View tvActionSecondary;

    /**
     * Another child binding, like emptyLayout, so callers go through it to reach its views.
     */
    public final FeedImageBinding headerLayout;

    public final View progressBar;

    public final View llNoData;

    public final ImageView ivBanner;

    public final NestedScrollView scrollContainer;

    public final CustomThemeTextView captionText;

    public final CustomThemeTextView winnerMessageText;

    public final RecyclerView quizLeaderboardRecycler;

    public final LinearLayout responseContestLayout;

    public final CustomThemeTextView responseContestTitle;

    public final CustomThemeTextView answeredText;

    public final CustomThemeTextView submitLabel;

    public final CustomThemeTextView submitButton;

    /**
     * Arguments are stored in the order given. Many parameters share a type, such as View or
     * CustomThemeTextView, so a subclass that swaps two of them still compiles but files a view
     * under the wrong field.
     */
    public ContestBinding(Object bindingComponent, View root, int localFieldCount, EmptyLayoutBinding emptyLayout, View llAddEntry, ShimmerRecyclerView rvContest, RecyclerView rvHorizontal, SwipeRefreshLayout swipeRefresh, View tvActionPrimary, View tvActionSecondary, FeedImageBinding headerLayout, View progressBar, View llNoData, ImageView ivBanner, NestedScrollView scrollContainer, CustomThemeTextView captionText, CustomThemeTextView winnerMessageText, RecyclerView quizLeaderboardRecycler, LinearLayout responseContestLayout, CustomThemeTextView responseContestTitle, CustomThemeTextView answeredText, CustomThemeTextView submitLabel, CustomThemeTextView submitButton) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.llAddEntry = llAddEntry;
        this.rvContest = rvContest;
        this.rvHorizontal = rvHorizontal;
        this.swipeRefresh = swipeRefresh;
        this.tvActionPrimary = tvActionPrimary;
        this.tvActionSecondary = tvActionSecondary;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.llNoData = llNoData;
        this.ivBanner = ivBanner;
        this.scrollContainer = scrollContainer;
        this.captionText = captionText;
        this.winnerMessageText = winnerMessageText;
        this.quizLeaderboardRecycler = quizLeaderboardRecycler;
        this.responseContestLayout = responseContestLayout;
        this.responseContestTitle = responseContestTitle;
        this.answeredText = answeredText;
        this.submitLabel = submitLabel;
        this.submitButton = submitButton;
    }
}
