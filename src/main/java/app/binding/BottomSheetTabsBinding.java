/*
 * Holds typed references to a bottom sheet layout's header icons, panels, tab strip, pager and two
 * included bindings. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each kept view once in a public final field. Subclasses and callers
 * read views through these fields instead of looking them up by id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;
import com.torritra.utils.KeyboardEditText;

public abstract class BottomSheetTabsBinding extends ViewDataBinding {

    public final CustomThemeLinearLayout rootLayout;

    public final ImageView closeImage;

    public final ImageView menuImage;

    public final ActionsBinding actionsBinding;

    public final LinearLayout leftPanel;

    public final LinearLayout centerPanel;

    public final LinearLayout rightPanel;

    public final View dividerView;

    public final AppBarLayoutBinding messageBinding;

    public final RelativeLayout bottomBar;

    public final CustomThemeTabLayout tabLayout;

    public final BottomSheetViewPager sheetPager;

    /** The sheet's header row (linMain), hidden on the booth profile's tabs. */
    public final RelativeLayout toolbarContent;

    /**
     * Several parameters share a type, so a call that swaps two of them still compiles but stores
     * the wrong view. The assignments below, not parameter position, decide which view each field
     * gets.
     */
    public BottomSheetTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeAppBarLayout appBarLayout, CustomThemeLinearLayout bottomSheetRoot, ImageView imgClose, KeyboardEditText input, FrameLayout linContainer, ImageView more, ActionsBinding sheetActionMenu, RelativeLayout sheetHeaderLayout, LinearLayout sheetIconsLayout, LinearLayout sheetIconsLeft, LinearLayout sheetIconsMiddle, LinearLayout sheetIconsRt, LinearLayout sheetIconsRtSub, View sheetIconsVisible, AppBarLayoutBinding sheetMessage, RelativeLayout sheetRootLayout, CustomThemeDividerLine toolUpline, CustomThemeTabLayout tabLayout, TextView tvDelete, TextView txtDone, TextView txtTitle, BottomSheetViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = bottomSheetRoot;
        this.closeImage = imgClose;
        this.menuImage = more;
        this.actionsBinding = sheetActionMenu;
        this.leftPanel = sheetIconsLeft;
        this.centerPanel = sheetIconsMiddle;
        // rightPanel takes sheetIconsRtSub rather than sheetIconsRt.
        this.rightPanel = sheetIconsRtSub;
        // dividerView is the plain View passed as sheetIconsVisible.
        this.dividerView = sheetIconsVisible;
        this.messageBinding = sheetMessage;
        // bottomBar holds sheetRootLayout.
        this.bottomBar = sheetRootLayout;
        this.tabLayout = tabLayout;
        this.sheetPager = viewPager;
        // toolbarContent holds sheetHeaderLayout.
        this.toolbarContent = sheetHeaderLayout;
    }

}
