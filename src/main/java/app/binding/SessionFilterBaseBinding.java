/*
 * Abstract holder for the session filter screen's views, passed once by a subclass constructor and
 * kept in final fields, so callers read them without id lookups. Many views can be reached under
 * more than one field name: each field with no parameter of its own is assigned from another
 * parameter. Both names then point to the same object, so a change made through one is seen
 * through the other, and a null argument leaves every name for that view null. Nothing here
 * observes data or rebinds; the class only stores references.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.BottomSheetViewPager;

/**
 * Base binding of SessionFilterBinding: the views it passes in constructor order, kept as final fields.
 */
public abstract class SessionFilterBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    /**
     * Same object as appBarLayout, which is also exposed as headerLayout.
     */
    public final AppBarLayout appBarLayoutFilter;

    public final RelativeLayout bottomSheetDrawer;

    public final CoordinatorLayout coordinator;

    public final BottomSheetViewPager filterViewPager;

    public final CustomThemeImageView imgFilter;

    public final CustomThemeImageView imgSearch;

    public final LinearLayout linBottomSheet;

    public final LinearLayout linBottomsheetContent;

    public final LinearLayout linButtons;

    public final CustomThemeLinearLayout view1;

    public final CustomThemeLinearLayout linFilterSelectedCount;

    public final LinearLayout linLiveSwitch;

    public final LinearLayout linLiveToggle;

    public final LinearLayout linNoDataSession;

    public final LinearLayout llApply;

    public final View llDummyView;

    public final LinearLayout llResetAll;

    public final ProgressBar progressBar;

    public final RadioGroup radioGrpSelection;

    /**
     * Same RadioGroup as radioGrpSelection, also exposed as dateButtonsContainer.
     */
    public final RadioGroup radioGroup;

    public final HorizontalScrollView radioScrollView;

    public final RelativeLayout relNotch;

    public final ScreenTitleBinding screenTitleLayout;

    /**
     * Same binding as screenTitleLayout.
     */
    public final ScreenTitleBinding screenTitle;

    public final LoadingStateBinding layoutSponsorAdViewpager;

    /**
     * Same binding as layoutSponsorAdViewpager.
     */
    public final LoadingStateBinding qualaRioLayout;

    public final CustomThemeSwitchCompatView swtchLiveSession;

    /**
     * toggleArrow and tvShowLive both refer to the swtchLiveSession switch, so a listener or
     * checked state set through any of the three names lands on one view.
     */
    public final CustomThemeSwitchCompatView toggleArrow;

    public final CustomThemeSwitchCompatView tvShowLive;

    /**
     * Also exposed as trackTabLayout; tabLayoutFilter is a different TabLayout with its own
     * parameter.
     */
    public final CustomThemeTabLayout tabLayout;

    public final TabLayout tabLayoutFilter;

    public final View titleBg;

    public final AppCompatTextView tvApply;

    public final CustomThemeTextView tvFilterCount;

    public final AppCompatTextView tvResetAll;

    /**
     * Same view as tvResetAll.
     */
    public final AppCompatTextView tvReset;

    public final CustomThemeTextView txtEmpty;

    public final TextView txtFilterCount;

    public final CustomThemeTextView txtLiveSession;

    public final TextView txtTitle;

    public final View viewBG;

    /**
     * Also exposed as trackViewPager; viewPagerRooms is a separate ViewPager2 from its own
     * parameter.
     */
    public final ViewPager viewPager;

    public final ViewPager2 viewPagerRooms;

    public final CustomThemeDividerLine viewTabLayout;

    // Names the agenda observer (app.lounge2.SessionObserver) uses for the same views.
    public final CoordinatorLayout contentLayout;

    public final AppBarLayout headerLayout;

    public final HorizontalScrollView dateSelectorLayout;

    public final RadioGroup dateButtonsContainer;

    public final CustomThemeDividerLine dateSelectorDivider;

    public final LinearLayout filterLayout;

    public final LinearLayout emptyStateLayout;

    public final CustomThemeTextView emptyMessageText;

    public final CustomThemeTabLayout trackTabLayout;

    public final ViewPager trackViewPager;

    // Names the sheet's slide callback (app.lounge2.SheetSlideListener) uses: the title bar that fades
    // in as the sheet opens, and the dimming view behind it that fades out as the sheet hides.
    public final View sheetHeader;

    public final View peekView;

    /**
     * Parameters are the distinct views only, in a fixed order a subclass must follow. Many share
     * a type, such as LinearLayout, View or CustomThemeTextView, so two swapped arguments would
     * compile and wire the wrong view under every one of their names.
     */
    public SessionFilterBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, RelativeLayout bottomSheetDrawer, CoordinatorLayout coordinator, BottomSheetViewPager filterViewPager, CustomThemeImageView imgFilter, CustomThemeImageView imgSearch, LinearLayout linBottomSheet, LinearLayout linBottomsheetContent, LinearLayout linButtons, CustomThemeLinearLayout view1, CustomThemeLinearLayout linFilterSelectedCount, LinearLayout linLiveSwitch, LinearLayout linLiveToggle, LinearLayout linNoDataSession, LinearLayout llApply, View llDummyView, LinearLayout llResetAll, ProgressBar progressBar, RadioGroup radioGrpSelection, HorizontalScrollView radioScrollView, RelativeLayout relNotch, ScreenTitleBinding screenTitleLayout, LoadingStateBinding layoutSponsorAdViewpager, CustomThemeSwitchCompatView swtchLiveSession, CustomThemeTabLayout tabLayout, TabLayout tabLayoutFilter, View titleBg, AppCompatTextView tvApply, CustomThemeTextView tvFilterCount, AppCompatTextView tvResetAll, CustomThemeTextView txtEmpty, TextView txtFilterCount, CustomThemeTextView txtLiveSession, TextView txtTitle, View viewBG, ViewPager viewPager, ViewPager2 viewPagerRooms, CustomThemeDividerLine viewTabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.appBarLayoutFilter = appBarLayout;
        this.bottomSheetDrawer = bottomSheetDrawer;
        this.coordinator = coordinator;
        this.filterViewPager = filterViewPager;
        this.imgFilter = imgFilter;
        this.imgSearch = imgSearch;
        this.linBottomSheet = linBottomSheet;
        this.linBottomsheetContent = linBottomsheetContent;
        this.linButtons = linButtons;
        this.view1 = view1;
        this.linFilterSelectedCount = linFilterSelectedCount;
        this.linLiveSwitch = linLiveSwitch;
        this.linLiveToggle = linLiveToggle;
        this.linNoDataSession = linNoDataSession;
        this.llApply = llApply;
        this.llDummyView = llDummyView;
        this.llResetAll = llResetAll;
        this.progressBar = progressBar;
        this.radioGrpSelection = radioGrpSelection;
        this.radioGroup = radioGrpSelection;
        this.radioScrollView = radioScrollView;
        this.relNotch = relNotch;
        this.screenTitleLayout = screenTitleLayout;
        this.screenTitle = screenTitleLayout;
        this.layoutSponsorAdViewpager = layoutSponsorAdViewpager;
        this.qualaRioLayout = layoutSponsorAdViewpager;
        this.swtchLiveSession = swtchLiveSession;
        this.toggleArrow = swtchLiveSession;
        this.tvShowLive = swtchLiveSession;
        this.tabLayout = tabLayout;
        this.tabLayoutFilter = tabLayoutFilter;
        this.titleBg = titleBg;
        this.tvApply = tvApply;
        this.tvFilterCount = tvFilterCount;
        this.tvResetAll = tvResetAll;
        this.tvReset = tvResetAll;
        this.txtEmpty = txtEmpty;
        this.txtFilterCount = txtFilterCount;
        this.txtLiveSession = txtLiveSession;
        this.txtTitle = txtTitle;
        this.viewBG = viewBG;
        this.viewPager = viewPager;
        this.viewPagerRooms = viewPagerRooms;
        this.viewTabLayout = viewTabLayout;
        // From here on every field is a second name for a parameter above; a new alias must also
        // be assigned in this constructor, because final fields can be set nowhere else.
        this.contentLayout = coordinator;
        this.headerLayout = appBarLayout;
        // dateSelectorLayout and dateButtonsContainer are two different views: the
        // HorizontalScrollView and the RadioGroup.
        this.dateSelectorLayout = radioScrollView;
        this.dateButtonsContainer = radioGrpSelection;
        this.dateSelectorDivider = viewTabLayout;
        // filterLayout is assigned from linLiveToggle, so it is that LinearLayout and not
        // linBottomSheet or linButtons.
        this.filterLayout = linLiveToggle;
        this.emptyStateLayout = linNoDataSession;
        this.emptyMessageText = txtEmpty;
        this.trackTabLayout = tabLayout;
        this.trackViewPager = viewPager;
        // Any property changed through sheetHeader or peekView shows through titleBg and viewBG,
        // since they are the same objects.
        this.sheetHeader = titleBg;
        this.peekView = viewBG;
    }
}
