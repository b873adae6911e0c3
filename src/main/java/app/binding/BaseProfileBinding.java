package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Base binding of ProfileDetailBinding2: the views it passes in constructor order, kept as final fields.
 */
public abstract class BaseProfileBinding extends ViewDataBinding {
    public final AppBarLayout view5;

    public final LinearLayout rootLayout;

    public final NestedScrollView view10;

    public final CustomThemeImageView view7;

    public final ConstraintLayout view13;

    public final FrameLayout view6;

    public final CustomThemeFrameLayout view22;

    public final CustomThemeFrameLayout view28;

    public final CustomThemeFrameLayout view26;

    public final CustomThemeFrameLayout view24;

    public final CustomThemeFrameLayout view20;

    public final CustomThemeImageView view39;

    public final CustomThemeImageView view33;

    public final CustomThemeImageView view23;

    public final CustomThemeImageView view29;

    public final CustomThemeImageView view27;

    public final PorterShapeImageView view15;

    public final View view14;

    public final CustomThemeImageView view25;

    public final CustomThemeImageView view21;

    public final CustomThemeImageView view36;

    public final CustomThemeImageView view52;

    public final CustomThemeImageView view9;

    public final LinearLayout view31;

    public final CustomThemeLinearLayout view38;

    public final CustomThemeLinearLayout view32;

    public final RelativeLayout view4;

    public final LinearLayout view54;

    public final LinearLayout view60;

    public final CustomThemeLinearLayout view35;

    public final LinearLayout view70;

    public final LinearLayout view44;

    public final CustomThemeLinearLayout view43;

    public final LinearLayout view48;

    public final LinearLayout view67;

    public final LinearLayout view19;

    public final CustomThemeTextView view8;

    public final LinearLayout view11;

    public final RelativeLayout view12;

    public final RecyclerView view57;

    public final RecyclerView view62;

    public final RelativeLayout view3;

    public final RelativeLayout view30;

    public final CustomThemeRelativeLayout view58;

    public final CustomThemeRelativeLayout view51;

    public final RecyclerView view42;

    public final RecyclerView view66;

    public final RecyclerView view68;

    public final RecyclerView view46;

    public final RecyclerView view50;

    public final PeopleProfileShimPlaceholderBinding shimPlaceholder;

    public final ShimmerLayout view1;

    public final CustomThemeDividerLine view69;

    public final CustomThemeTextView view37;

    public final CustomThemeTextView view53;

    public final CustomThemeTextView view45;

    public final CustomThemeTextView view49;

    public final CustomThemeTextView view41;

    public final CustomThemeTextView view40;

    public final CustomThemeTextView view34;

    public final CustomThemeTextView view64;

    public final CustomThemeTextView view63;

    public final CustomThemeTextView view18;

    public final CustomThemeTextView view65;

    public final CustomThemeTextView view55;

    public final CustomThemeTextView view17;

    public final CustomThemeTextView view16;

    public final CustomThemeTextView view61;

    public final CustomThemeTextView view59;

    public final CustomThemeTextView view56;

    public final CustomThemeDividerLine view47;

    public BaseProfileBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout view5, LinearLayout rootView, NestedScrollView view10, CustomThemeImageView view7, ConstraintLayout view13, FrameLayout view6, CustomThemeFrameLayout view22, CustomThemeFrameLayout view28, CustomThemeFrameLayout view26, CustomThemeFrameLayout view24, CustomThemeFrameLayout view20, CustomThemeImageView view39, CustomThemeImageView view33, CustomThemeImageView view23, CustomThemeImageView view29, CustomThemeImageView view27, PorterShapeImageView view15, View view14, CustomThemeImageView view25, CustomThemeImageView view21, CustomThemeImageView view36, CustomThemeImageView view52, CustomThemeImageView view9, LinearLayout view31, CustomThemeLinearLayout view38, CustomThemeLinearLayout view32, RelativeLayout view4, LinearLayout view54, LinearLayout view60, CustomThemeLinearLayout view35, LinearLayout view70, LinearLayout view44, CustomThemeLinearLayout view43, LinearLayout view48, LinearLayout view67, LinearLayout view19, CustomThemeTextView view8, LinearLayout view11, RelativeLayout view12, RecyclerView view57, RecyclerView view62, RelativeLayout view3, RelativeLayout view30, CustomThemeRelativeLayout view58, CustomThemeRelativeLayout view51, RecyclerView view42, RecyclerView view66, RecyclerView view68, RecyclerView view46, RecyclerView view50, PeopleProfileShimPlaceholderBinding layoutPeopleProfileShimPlaceholder, ShimmerLayout view1, CustomThemeDividerLine view69, CustomThemeTextView view37, CustomThemeTextView view53, CustomThemeTextView view45, CustomThemeTextView view49, CustomThemeTextView view41, CustomThemeTextView view40, CustomThemeTextView view34, CustomThemeTextView view64, CustomThemeTextView view63, CustomThemeTextView view18, CustomThemeTextView view65, CustomThemeTextView view55, CustomThemeTextView view17, CustomThemeTextView view16, CustomThemeTextView view61, CustomThemeTextView view59, CustomThemeTextView view56, CustomThemeDividerLine view47) {
        super(bindingComponent, root, localFieldCount);
        this.view5 = view5;
        this.rootLayout = rootView;
        this.view10 = view10;
        this.view7 = view7;
        this.view13 = view13;
        this.view6 = view6;
        this.view22 = view22;
        this.view28 = view28;
        this.view26 = view26;
        this.view24 = view24;
        this.view20 = view20;
        this.view39 = view39;
        this.view33 = view33;
        this.view23 = view23;
        this.view29 = view29;
        this.view27 = view27;
        this.view15 = view15;
        this.view14 = view14;
        this.view25 = view25;
        this.view21 = view21;
        this.view36 = view36;
        this.view52 = view52;
        this.view9 = view9;
        this.view31 = view31;
        this.view38 = view38;
        this.view32 = view32;
        this.view4 = view4;
        this.view54 = view54;
        this.view60 = view60;
        this.view35 = view35;
        this.view70 = view70;
        this.view44 = view44;
        this.view43 = view43;
        this.view48 = view48;
        this.view67 = view67;
        this.view19 = view19;
        this.view8 = view8;
        this.view11 = view11;
        this.view12 = view12;
        this.view57 = view57;
        this.view62 = view62;
        this.view3 = view3;
        this.view30 = view30;
        this.view58 = view58;
        this.view51 = view51;
        this.view42 = view42;
        this.view66 = view66;
        this.view68 = view68;
        this.view46 = view46;
        this.view50 = view50;
        this.shimPlaceholder = layoutPeopleProfileShimPlaceholder;
        this.view1 = view1;
        this.view69 = view69;
        this.view37 = view37;
        this.view53 = view53;
        this.view45 = view45;
        this.view49 = view49;
        this.view41 = view41;
        this.view40 = view40;
        this.view34 = view34;
        this.view64 = view64;
        this.view63 = view63;
        this.view18 = view18;
        this.view65 = view65;
        this.view55 = view55;
        this.view17 = view17;
        this.view16 = view16;
        this.view61 = view61;
        this.view59 = view59;
        this.view56 = view56;
        this.view47 = view47;
    }
}
