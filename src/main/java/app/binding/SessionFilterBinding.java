/*
 * Binds a screen of 40 tracked views. The static block records two included layouts and 35
 * id-mapped views, mapBindings fills a 40-slot array from those tables, and the private
 * constructor casts each slot and passes it to the base class. The two included bindings,
 * screenTitle and qualaRioLayout, are linked to this binding. They are invalidated, executed and
 * checked for pending work together with it, so the whole tree rebinds as a unit. No variables or
 * observed fields drive the bindings, so a rebind only clears dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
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

public class SessionFilterBinding extends SessionFilterBaseBinding {
    /**
     * The size 40 must match the slot count given to mapBindings and cover every index used below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(40);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    // Registers the included layouts and maps view ids to their index in the bindings array
    static {
        // Read as: the view in slot 1 contains an include of screen_title_layout whose binding
        // goes in slot 4; the second call puts the layout_sponsor_ad_viewpager binding, found
        // inside slot 2's view, into slot 3.
        sIncludes.setIncludes(1, new String[]{"screen_title_layout"}, new int[]{4}, new int[]{com.torritra.ecnoviembre2022.R.layout.screen_title_layout});
        sIncludes.setIncludes(2, new String[]{"layout_sponsor_ad_viewpager"}, new int[]{3}, new int[]{com.torritra.ecnoviembre2022.R.layout.layout_sponsor_ad_viewpager});
        final SparseIntArray viewIdMap = new SparseIntArray();
        sViewsWithIds = viewIdMap;
        // Id-mapped slots begin at 5 because slots 0 to 4 are taken by the root, the two views
        // holding includes and the two included bindings.
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.viewPagerRooms, 5);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.coordinator, 6);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.app_bar_layout, 7);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.linLiveToggle, 8);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.linLiveSwitch, 9);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.txtLiveSession, 10);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.swtchLiveSession, 11);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.imgFilter, 12);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.linFilterSelectedCount, 13);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.tvFilterCount, 14);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.imgSearch, 15);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.radioScrollView, 16);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.radioGrpSelection, 17);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.tabLayout, 18);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.viewTabLayout, 19);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.viewPager, 20);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.viewBG, 21);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.bottom_sheet_drawer, 22);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.relNotch, 23);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.titleBg, 24);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.linBottomsheetContent, 25);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.linBottomSheet, 26);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.txtTitle, 27);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.txtFilterCount, 28);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.tabLayoutFilter, 29);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.filterViewPager, 30);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.linButtons, 31);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.llResetAll, 32);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.tvResetAll, 33);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.llApply, 34);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.tvApply, 35);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.llDummyView, 36);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.linNoDataSession, 37);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.txtEmpty, 38);
        viewIdMap.put(com.torritra.ecnoviembre2022.R.id.progressBar, 39);
    }

    public SessionFilterBinding(DataBindingComponent mBindingComponent, View view) {
        // mapBindings walks the view tree and returns the objects by slot index; for example,
        // R.id.tvFilterCount lands in slot 14, which the constructor casts to CustomThemeTextView.
        this(mBindingComponent, view, ViewDataBinding.mapBindings(mBindingComponent, view, 40, sIncludes, sViewsWithIds));
    }

    private SessionFilterBinding(DataBindingComponent mBindingComponent, View view, Object[] objArr) {
        // Each cast must match the object's real class or construction throws ClassCastException;
        // slots 3 and 4 are binding objects, not views.
        super(mBindingComponent, view, 2, (AppBarLayout) objArr[7], (RelativeLayout) objArr[22], (CoordinatorLayout) objArr[6], (BottomSheetViewPager) objArr[30], (CustomThemeImageView) objArr[12], (CustomThemeImageView) objArr[15], (LinearLayout) objArr[26], (LinearLayout) objArr[25], (LinearLayout) objArr[31], (CustomThemeLinearLayout) objArr[1], (CustomThemeLinearLayout) objArr[13], (LinearLayout) objArr[9], (LinearLayout) objArr[8], (LinearLayout) objArr[37], (LinearLayout) objArr[34], (View) objArr[36], (LinearLayout) objArr[32], (ProgressBar) objArr[39], (RadioGroup) objArr[17], (HorizontalScrollView) objArr[16], (RelativeLayout) objArr[23], (ScreenTitleBinding) objArr[4], (LoadingStateBinding) objArr[3], (CustomThemeSwitchCompatView) objArr[11], (CustomThemeTabLayout) objArr[18], (TabLayout) objArr[29], (View) objArr[24], (AppCompatTextView) objArr[35], (CustomThemeTextView) objArr[14], (AppCompatTextView) objArr[33], (CustomThemeTextView) objArr[38], (TextView) objArr[28], (CustomThemeTextView) objArr[10], (TextView) objArr[27], (View) objArr[21], (ViewPager) objArr[20], (ViewPager2) objArr[5], (CustomThemeDividerLine) objArr[19]);
        this.mDirtyFlags = -1;
        // These setTag(null) calls clear the tags on views that were located by tag rather than by
        // id, once mapping is done.
        this.appBarLayoutFilter.setTag(null);
        ((CustomThemeLinearLayout) objArr[0]).setTag(null);
        ((FrameLayout) objArr[2]).setTag(null);
        // Link the included bindings to this containing binding
        ViewDataBinding i = this.screenTitle;
        // Once linked with setContainedBinding, a rebind requested by an include is forwarded to
        // this binding, so both rebind in one pass.
        if (i != null) {
            setContainedBinding(i);
        }
        i = this.qualaRioLayout;
        if (i != null) {
            setContainedBinding(i);
        }
        view.setTag(com.torritra.ecnoviembre2022.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work pending; the includes are invalidated as well, so a
            // full rebind reaches them too.
            this.mDirtyFlags = 4;
        }
        this.qualaRioLayout.invalidateAll();
        this.screenTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Own flags are cleared under the lock, and then each include's bindings run in the
            // same pass, qualaRioLayout first.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.qualaRioLayout);
        executeBindingsOn(this.screenTitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after the lock is released, qualaRioLayout first; pending work
        // in either one makes the result true.
        if (this.qualaRioLayout.hasPendingBindings()) {
            return true;
        } else if (this.screenTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything; the bindings here read no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever marks this binding dirty.
        return false;
    }
}
