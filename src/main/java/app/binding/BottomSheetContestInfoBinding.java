/*
 * Keeps the views of a contest info sheet as final fields. These are the header and expand
 * control, the banner, name and rules, the entry list and feed count, a status row with icon and
 * winner text, and a days/hours/minutes countdown, all inside a NestedScrollView. The constructor
 * only stores what it is given; there is no binding logic or factory here.
 */
package app.binding;

import android.view.View;
import androidx.core.widget.NestedScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding type of {@code contest_info_bottom_sheet_layout}: holds the views its users read.
 */
public abstract class BottomSheetContestInfoBinding extends ViewDataBinding {
    public final View entriesLayout;

    public final View relNotch;

    /**
     * A ShimmerRecyclerView, the list type from the shimmer library that can show placeholder
     * rows.
     */
    public final ShimmerRecyclerView rvEntries;

    public final View mediaButton;

    public final TextView tvContestName;

    public final TextView tvRules;

    public final ImageView ivBanner;

    public final TextView tvFeedCount;

    public final TextView tvStatus;

    public final View relStatus;

    public final View countdownLayout;

    public final TextView tvWinnerStatus;

    public final ImageView ivStatusIcon;

    /**
     * The three countdown fields are CustomThemeTextView, while the other text fields are plain
     * TextViews.
     */
    public final CustomThemeTextView tvDays;

    public final CustomThemeTextView tvHours;

    public final CustomThemeTextView tvMinutes;

    public final View headerLayout;

    public final View expandButton;

    /**
     * The one field typed as NestedScrollView, so callers can use its scrolling methods without a
     * cast.
     */
    public final NestedScrollView scrollContainer;

    /**
     * Takes nineteen views in one fixed order; two neighbouring View or TextView parameters can be
     * swapped without a compile error.
     */
    public BottomSheetContestInfoBinding(Object bindingComponent, View root, int localFieldCount, View entriesLayout, View relNotch, ShimmerRecyclerView rvEntries, View mediaButton, TextView tvContestName, TextView tvRules, ImageView ivBanner, TextView tvFeedCount, TextView tvStatus, View relStatus, View countdownLayout, TextView tvWinnerStatus, ImageView ivStatusIcon, CustomThemeTextView tvDays, CustomThemeTextView tvHours, CustomThemeTextView tvMinutes, View headerLayout, View expandButton, NestedScrollView scrollContainer) {
        super(bindingComponent, root, localFieldCount);
        this.entriesLayout = entriesLayout;
        this.relNotch = relNotch;
        this.rvEntries = rvEntries;
        this.mediaButton = mediaButton;
        this.tvContestName = tvContestName;
        this.tvRules = tvRules;
        this.ivBanner = ivBanner;
        this.tvFeedCount = tvFeedCount;
        this.tvStatus = tvStatus;
        this.relStatus = relStatus;
        this.countdownLayout = countdownLayout;
        this.tvWinnerStatus = tvWinnerStatus;
        this.ivStatusIcon = ivStatusIcon;
        this.tvDays = tvDays;
        this.tvHours = tvHours;
        this.tvMinutes = tvMinutes;
        this.headerLayout = headerLayout;
        this.expandButton = expandButton;
        this.scrollContainer = scrollContainer;
    }
}
