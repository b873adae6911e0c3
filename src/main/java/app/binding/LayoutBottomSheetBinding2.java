/*
 * Extends the bottom-sheet binding with the time-zone and phone-code sheet views. It passes the
 * views both types know up to LayoutBottomSheetBinding, with null for the rest, then keeps its own
 * fields, several of them aliases of one argument. The parent therefore sees this sheet's search
 * field as edtMeetingMsg, its no-data text as txtNoSlot and its list as rvCountries.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import com.torritra.customview.ProgressButton;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Base binding of TimezoneSheetBinding: the views it passes in constructor order, kept as final fields. It is a
 * LayoutBottomSheetBinding too, the type the time zone sheet (TimezoneBottomSheetDialog) reads the same layout as:
 * the views both name are passed up and kept there (its header relTop is the title row, imgBack the close button).
 */
public abstract class LayoutBottomSheetBinding2 extends LayoutBottomSheetBinding {
    /**
     * Hides the parent's appBarLayout, which this class sets to null; the name gives different
     * objects depending on the reference type used.
     */
    public final CustomThemeDividerLine appBarLayout;

    public final LinearLayout rootLayout;

    public final EmptyScreenBinding2 layoutEmptyScreen;

    /**
     * layoutEmptyScreen, emptyScreen and emptyScreenBinding are one nested binding under three
     * names.
     */
    public final EmptyScreenBinding2 emptyScreen;

    public final EmptyScreenBinding2 emptyScreenBinding;

    public final View extraSpace;

    public final CustomThemeFrameLayout frmCancel;

    /**
     * Hides the parent's imgClose, but both hold the same argument, so either field gives the same
     * view.
     */
    public final CustomThemeImageView imgClose;

    public final CustomThemeImageView btnClose;

    public final LinearLayout linButtons;

    public final RelativeLayout linTitle;

    public final RelativeLayout viewHeader;

    public final ShimmerRecyclerView phoneCodeRecyclerView;

    public final ShimmerRecyclerView rvOptions;

    public final TimezoneRecommendedBinding timezoneRecommendedLayout;

    public final TimezoneRecommendedBinding timezoneRecommendedBinding;

    public final RelativeLayout view2;

    /**
     * view2, relEmptyScreen and emptyScreenContainer all hold the view2 argument.
     */
    public final RelativeLayout relEmptyScreen;

    public final RelativeLayout emptyScreenContainer;

    public final AppCompatTextView tvDone;

    public final TextView txtDone;

    public final View viewBottom;

    public LayoutBottomSheetBinding2(Object bindingComponent, View root, int localFieldCount, CustomThemeDividerLine appBarLayout, LinearLayout rootView, NestedScrollView bottomSheetNestedScroll, CustomThemeDividerLine divider, CustomThemeEditText edtTxtSearch, EmptyScreenBinding2 layoutEmptyScreen, View extraSpace, CustomThemeFrameLayout frmCancel, CustomThemeImageView imgClose, LinearLayout linButtons, RelativeLayout linMain, RelativeLayout linTitle, ShimmerRecyclerView phoneCodeRecyclerView, TimezoneRecommendedBinding timezoneRecommendedLayout, RelativeLayout view2, RelativeLayout relNotch, AppCompatTextView tvDone, TextView txtDone, CustomThemeTextView txtTitle, View viewBottom, ProgressButton txtSubmit, CustomThemeTextView txtNoDataFound) {
        // Positional call into the 32 view parameters of LayoutBottomSheetBinding. For example,
        // edtTxtSearch fills edtMeetingMsg (7th), txtNoDataFound fills txtNoSlot (17th), and
        // imgClose is passed twice, as imgClose (25th) and imgBack (30th). Each null leaves that
        // parent field null, including radioGrpMeetingSlot, so getLayoutTimeSlots returns null
        // here.
        super(bindingComponent, root, localFieldCount, null, rootView, bottomSheetNestedScroll, null, divider, null, edtTxtSearch, null, linMain, null, null, null, null, relNotch, null, null, txtNoDataFound, null, null, txtSubmit, null, txtTitle, null, null, imgClose, null, null, null, linTitle, imgClose, phoneCodeRecyclerView, timezoneRecommendedLayout);
        this.appBarLayout = appBarLayout;
        // rootLayout is the same LinearLayout the parent keeps as rootView.
        this.rootLayout = rootView;
        this.layoutEmptyScreen = layoutEmptyScreen;
        this.emptyScreen = layoutEmptyScreen;
        this.emptyScreenBinding = layoutEmptyScreen;
        this.extraSpace = extraSpace;
        this.frmCancel = frmCancel;
        this.imgClose = imgClose;
        this.btnClose = imgClose;
        this.linButtons = linButtons;
        this.linTitle = linTitle;
        this.viewHeader = linTitle;
        this.phoneCodeRecyclerView = phoneCodeRecyclerView;
        this.rvOptions = phoneCodeRecyclerView;
        this.timezoneRecommendedLayout = timezoneRecommendedLayout;
        this.timezoneRecommendedBinding = timezoneRecommendedLayout;
        this.view2 = view2;
        this.relEmptyScreen = view2;
        this.emptyScreenContainer = view2;
        this.tvDone = tvDone;
        this.txtDone = txtDone;
        this.viewBottom = viewBottom;
    }
}
