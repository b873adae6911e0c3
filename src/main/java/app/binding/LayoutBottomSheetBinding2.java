package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of TimezoneSheetBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class LayoutBottomSheetBinding2 extends ViewDataBinding {
    public final CustomThemeDividerLine appBarLayout;

    public final LinearLayout rootView;

    public final LinearLayout rootLayout;

    public final NestedScrollView bottomSheetNestedScroll;

    public final CustomThemeDividerLine divider;

    public final CustomThemeEditText edtTxtSearch;

    public final EmptyScreenBinding2 layoutEmptyScreen;

    public final EmptyScreenBinding2 emptyScreen;

    public final EmptyScreenBinding2 emptyScreenBinding;

    public final View extraSpace;

    public final CustomThemeFrameLayout frmCancel;

    public final CustomThemeImageView imgClose;

    public final CustomThemeImageView btnClose;

    public final LinearLayout linButtons;

    public final RelativeLayout linMain;

    public final RelativeLayout linTitle;

    public final RelativeLayout viewHeader;

    public final ShimmerRecyclerView phoneCodeRecyclerView;

    public final ShimmerRecyclerView rvOptions;

    public final TimezoneRecommendedBinding timezoneRecommendedLayout;

    public final TimezoneRecommendedBinding timezoneRecommendedBinding;

    public final RelativeLayout view2;

    public final RelativeLayout relEmptyScreen;

    public final RelativeLayout emptyScreenContainer;

    public final RelativeLayout relNotch;

    public final AppCompatTextView tvDone;

    public final TextView txtDone;

    public final CustomThemeTextView txtTitle;

    public final View viewBottom;

    public LayoutBottomSheetBinding2(Object bindingComponent, View root, int localFieldCount, CustomThemeDividerLine appBarLayout, LinearLayout rootView, NestedScrollView bottomSheetNestedScroll, CustomThemeDividerLine divider, CustomThemeEditText edtTxtSearch, EmptyScreenBinding2 layoutEmptyScreen, View extraSpace, CustomThemeFrameLayout frmCancel, CustomThemeImageView imgClose, LinearLayout linButtons, RelativeLayout linMain, RelativeLayout linTitle, ShimmerRecyclerView phoneCodeRecyclerView, TimezoneRecommendedBinding timezoneRecommendedLayout, RelativeLayout view2, RelativeLayout relNotch, AppCompatTextView tvDone, TextView txtDone, CustomThemeTextView txtTitle, View viewBottom) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.bottomSheetNestedScroll = bottomSheetNestedScroll;
        this.divider = divider;
        this.edtTxtSearch = edtTxtSearch;
        this.layoutEmptyScreen = layoutEmptyScreen;
        this.emptyScreen = layoutEmptyScreen;
        this.emptyScreenBinding = layoutEmptyScreen;
        this.extraSpace = extraSpace;
        this.frmCancel = frmCancel;
        this.imgClose = imgClose;
        this.btnClose = imgClose;
        this.linButtons = linButtons;
        this.linMain = linMain;
        this.linTitle = linTitle;
        this.viewHeader = linTitle;
        this.phoneCodeRecyclerView = phoneCodeRecyclerView;
        this.rvOptions = phoneCodeRecyclerView;
        this.timezoneRecommendedLayout = timezoneRecommendedLayout;
        this.timezoneRecommendedBinding = timezoneRecommendedLayout;
        this.view2 = view2;
        this.relEmptyScreen = view2;
        this.emptyScreenContainer = view2;
        this.relNotch = relNotch;
        this.tvDone = tvDone;
        this.txtDone = txtDone;
        this.txtTitle = txtTitle;
        this.viewBottom = viewBottom;
    }
}
