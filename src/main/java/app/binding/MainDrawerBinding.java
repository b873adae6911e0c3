/*
 * Abstract binding for a screen built around a DrawerLayout. It has an app bar, a scrolling body,
 * a menu list and a drawer list, sections of icons and badges, a footer, and two nested bindings:
 * one for a toolbar and one for a static bottom navigation. The constructor takes about fifty
 * views and nested bindings and stores a subset in public final fields. Callers reach views
 * through those fields and through the two nested bindings' own fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class MainDrawerBinding extends ViewDataBinding {
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionFour;
    public final LinearLayout sectionThree;
    /**
     * A RecyclerView separate from drawerList; the two come from different constructor arguments.
     */
    public final RecyclerView menuList;
    public final ImageView avatarView;
    /**
     * spacerTop and spacerBottom are typed as plain View, so callers get only View methods without
     * a cast.
     */
    public final View spacerTop;
    public final View spacerBottom;

    public final NestedScrollView contentScroll;
    public final DrawerLayout drawerLayout;

    /**
     * Five themed icons, assigned one by one from the arguments of the same names.
     */
    public final CustomThemeImageView menuIconOne, menuIconTwo, menuIconThree, menuIconFour, menuIconFive;

    public final AppBarLayout appBar;
    public final CircularImageView profileAvatar;
    public final View dividerView;

    /**
     * Filled from the toolbarPanel argument, not from toolbarFrame or appToolbar.
     */
    public final RelativeLayout toolbarLayout;
    public final LinearLayout headerContainer;
    public final CustomThemeConstraintLayout constraintContainer;
    public final RecyclerView drawerList;
    /**
     * Two more themed icons, separate from the five menu icons.
     */
    public final CustomThemeImageView navIconOne, navIconTwo;
    public final CustomThemeLinearLayout footerContainer;
    public final CustomThemeTextView footerLabel;
    public final CustomThemeLinearLayout bottomLayout;
    public final ImageView navLogo;
    /**
     * A nested binding, not a view. Its views are reached through its own fields, so this
     * binding's fields give no direct access to them.
     */
    public final DrawerToolbarBinding toolbarBinding;
    public final TextView titleText;
    public final CustomThemeTextView bottomLabel;

    /**
     * The second nested binding, kept under its argument's name.
     */
    public final StaticBottomNavigationBinding staticBottomNavigationView;

    public final CustomThemeLinearLayout llGeneralSurvey;
    /**
     * Typed only as View.
     */
    public final View relNotch;
    /**
     * Three themed text views, taken from the arguments of the same names.
     */
    public final CustomThemeTextView badgeOne, badgeTwo, badgeThree;

    /**
     * Not every argument is kept. headerLayout, bodyLayout, toolbarFrame, sideNavigation,
     * rightPanel, leftPanel, bottomPanel, panelFour, panelFive, appToolbar and subtitleText are
     * received and dropped. A maintainer who needs one of them must add a field and an assignment,
     * or the view stays unreachable through this binding.
     */
    public MainDrawerBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, LinearLayout headerContainer,
                      NestedScrollView contentScroll, FrameLayout headerLayout, View dividerView, DrawerLayout drawerLayout, FrameLayout bodyLayout,
                      CustomThemeImageView menuIconOne, CustomThemeImageView menuIconTwo,
                      CustomThemeImageView menuIconThree, CustomThemeImageView menuIconFour, CustomThemeImageView menuIconFive,
                      ImageView avatarView, CircularImageView profileAvatar, CustomThemeImageView navIconOne, CustomThemeImageView navIconTwo,
                      ImageView navLogo, FrameLayout toolbarFrame, LinearLayout sectionOne, LinearLayout sectionTwo,
                      LinearLayout sectionThree, LinearLayout sectionFour, RecyclerView menuList,
                      NavigationView sideNavigation, CustomThemeRelativeLayout rightPanel, RelativeLayout toolbarPanel,
                      CustomThemeConstraintLayout constraintContainer, RelativeLayout leftPanel, RelativeLayout bottomPanel, RelativeLayout panelFour,
                      RelativeLayout panelFive, RecyclerView drawerList, DrawerToolbarBinding toolbarBinding, CustomThemeLinearLayout footerContainer,
                      Toolbar appToolbar, CustomThemeTextView footerLabel, CustomThemeLinearLayout bottomLayout, CustomThemeTextView bottomLabel,
                      TextView titleText, CustomThemeTextView subtitleText,
                      CustomThemeTextView badgeOne, CustomThemeTextView badgeTwo, CustomThemeTextView badgeThree,
                      View spacerTop, View spacerBottom, StaticBottomNavigationBinding staticBottomNavigationView, CustomThemeLinearLayout llGeneralSurvey, View relNotch) {
        // Passes through the first argument and the count of observable fields this binding
        // tracks, as ViewDataBinding requires before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.bottomLayout = bottomLayout;
        this.navLogo = navLogo;
        this.bottomLabel = bottomLabel;
        this.constraintContainer = constraintContainer;
        this.footerLabel = footerLabel;
        this.footerContainer = footerContainer;
        this.drawerList = drawerList;
        this.headerContainer = headerContainer;
        // The only field whose name differs from its argument: toolbarLayout holds toolbarPanel.
        this.toolbarLayout = toolbarPanel;
        this.menuList = menuList;
        this.sectionFour = sectionFour;
        this.toolbarBinding = toolbarBinding;
        this.sectionThree = sectionThree;
        this.sectionTwo = sectionTwo;
        this.dividerView = dividerView;
        this.sectionOne = sectionOne;
        this.contentScroll = contentScroll;
        this.drawerLayout = drawerLayout;
        this.navIconTwo = navIconTwo;
        this.menuIconTwo = menuIconTwo;
        this.menuIconThree = menuIconThree;
        this.navIconOne = navIconOne;
        this.spacerBottom = spacerBottom;
        this.avatarView = avatarView;
        this.spacerTop = spacerTop;
        this.menuIconFive = menuIconFive;
        this.profileAvatar = profileAvatar;
        this.titleText = titleText;
        this.badgeTwo = badgeTwo;
        this.menuIconOne = menuIconOne;
        this.menuIconFour = menuIconFour;
        this.badgeOne = badgeOne;
        this.badgeThree = badgeThree;
        this.staticBottomNavigationView = staticBottomNavigationView;
        this.llGeneralSurvey = llGeneralSurvey;
        this.relNotch = relNotch;
    }
}
