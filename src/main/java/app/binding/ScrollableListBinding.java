/*
 * Holds references to the views of a scrollable list screen with a header, a shimmer list,
 * progress buttons and an included cover-image item. A subclass passes the views to the
 * constructor. The constructor hands the binding component, root and local field count to
 * ViewDataBinding, then stores the views in public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ScrollableListBinding extends ViewDataBinding {
    // views for binding
    public final ProgressButton progressButton;
    public final View divider;
    public final FrameLayout frameContainer;
    public final CustomThemeRelativeLayout headerLayout;
    public final ShimmerRecyclerView shimmerList;
    // includes
    public final CoverImageItemBinding placeholderBinding;

    /**
     * A second ProgressButton, set from its own argument separately from progressButton.
     */
    public final ProgressButton btnSaveProfile;
    
    /**
     * Two arguments land in fields with other names: divider is filled from the plain View
     * divider2 rather than the CustomThemeDividerLine parameter, and placeholderBinding from
     * shimmerList2, the included CoverImageItemBinding.
     */
    public ScrollableListBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount, NestedScrollView scrollView, ProgressButton progressButton, CustomThemeDividerLine divider, View divider2, FrameLayout frameContainer, CustomThemeImageView headerIcon, LinearLayout headerCloseLayout, CustomThemeRelativeLayout headerLayout, CustomThemeRelativeLayout baseLayout, ShimmerRecyclerView shimmerList, CoverImageItemBinding shimmerList2, CustomThemeTextView headerTitle, ProgressButton btnSaveProfile) {
        super(bindingComponent, root, localFieldCount);
        this.progressButton = progressButton;
        this.divider = divider2;
        this.frameContainer = frameContainer;
        this.headerLayout = headerLayout;
        this.shimmerList = shimmerList;
        this.placeholderBinding = shimmerList2;
        this.btnSaveProfile = btnSaveProfile;
    }
}
