/*
 * Concrete binding for the main drawer screen: one scan of the inflated tree fills 48 slots, and
 * the constructor passes them in a fixed order to MainDrawerBinding, giving the root itself as the
 * DrawerLayout and wrapping two slots in new bindings. The layout declares no variables or
 * observable fields, so after construction the class only tracks a dirty flag: invalidateAll sets
 * it and schedules a rebind, hasPendingBindings reports it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

/**
 * Binding that DataBinderMapperImpl builds for {@code activity_main} (the root DrawerLayout is the drawerLayout argument). Slot 0 is the root; slots 1 to 47
 * follow the constructor order of MainDrawerBinding.
 */
public class ActivityMainBinding extends MainDrawerBinding {
    /**
     * Stays null: this layout has no include tags, so every slot is a plain view or a view wrapped
     * by hand in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot; mapBindings puts the matching view into that slot, so
        // R.id.dividerView lands in bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.headerContainer, 2);
        sViewsWithIds.put(R.id.contentScroll, 3);
        sViewsWithIds.put(R.id.headerLayout, 4);
        sViewsWithIds.put(R.id.dividerView, 5);
        sViewsWithIds.put(R.id.bodyLayout, 6);
        sViewsWithIds.put(R.id.menuIconOne, 7);
        sViewsWithIds.put(R.id.menuIconTwo, 8);
        sViewsWithIds.put(R.id.menuIconThree, 9);
        sViewsWithIds.put(R.id.menuIconFour, 10);
        sViewsWithIds.put(R.id.menuIconFive, 11);
        sViewsWithIds.put(R.id.avatarView, 12);
        sViewsWithIds.put(R.id.profileAvatar, 13);
        sViewsWithIds.put(R.id.navIconOne, 14);
        sViewsWithIds.put(R.id.navIconTwo, 15);
        sViewsWithIds.put(R.id.navLogo, 16);
        sViewsWithIds.put(R.id.toolbarFrame, 17);
        sViewsWithIds.put(R.id.sectionOne, 18);
        sViewsWithIds.put(R.id.sectionTwo, 19);
        sViewsWithIds.put(R.id.sectionThree, 20);
        sViewsWithIds.put(R.id.sectionFour, 21);
        sViewsWithIds.put(R.id.menuList, 22);
        sViewsWithIds.put(R.id.sideNavigation, 23);
        sViewsWithIds.put(R.id.rightPanel, 24);
        sViewsWithIds.put(R.id.toolbarLayout, 25);
        sViewsWithIds.put(R.id.constraintContainer, 26);
        sViewsWithIds.put(R.id.leftPanel, 27);
        sViewsWithIds.put(R.id.bottomPanel, 28);
        sViewsWithIds.put(R.id.panelFour, 29);
        sViewsWithIds.put(R.id.panelFive, 30);
        sViewsWithIds.put(R.id.drawerList, 31);
        // Slots 32 and 45 (toolbarBinding and staticBottomNavigationView) receive plain views that
        // the constructor wraps in bindings.
        sViewsWithIds.put(R.id.toolbarBinding, 32);
        sViewsWithIds.put(R.id.footerContainer, 33);
        sViewsWithIds.put(R.id.appToolbar, 34);
        sViewsWithIds.put(R.id.footerLabel, 35);
        sViewsWithIds.put(R.id.bottomLayout, 36);
        sViewsWithIds.put(R.id.bottomLabel, 37);
        sViewsWithIds.put(R.id.titleText, 38);
        sViewsWithIds.put(R.id.subtitleText, 39);
        sViewsWithIds.put(R.id.badgeOne, 40);
        sViewsWithIds.put(R.id.badgeTwo, 41);
        sViewsWithIds.put(R.id.badgeThree, 42);
        sViewsWithIds.put(R.id.spacerTop, 43);
        sViewsWithIds.put(R.id.spacerBottom, 44);
        sViewsWithIds.put(R.id.staticBottomNavigationView, 45);
        sViewsWithIds.put(R.id.llGeneralSurvey, 46);
        // The highest slot is 47, which is why the scan below asks for 48.
        sViewsWithIds.put(R.id.relNotch, 47);
    }

    /**
     * -1 counts as pending until the constructor's invalidateAll sets the single flag bit; every
     * later access holds the instance lock.
     */
    private long mDirtyFlags = -1;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // Scans the tree once for 48 slots and hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MainDrawerBinding's constructor order, not slot order: the root, slot
        // 0, is cast to DrawerLayout and passed seventh, between slots 5 and 6. A view of the
        // wrong type in any slot fails here with ClassCastException.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[1],
                (LinearLayout) bindings[2],
                (NestedScrollView) bindings[3],
                (FrameLayout) bindings[4],
                (View) bindings[5],
                (DrawerLayout) bindings[0],
                (FrameLayout) bindings[6],
                (CustomThemeImageView) bindings[7],
                (CustomThemeImageView) bindings[8],
                (CustomThemeImageView) bindings[9],
                (CustomThemeImageView) bindings[10],
                (CustomThemeImageView) bindings[11],
                (ImageView) bindings[12],
                (CircularImageView) bindings[13],
                (CustomThemeImageView) bindings[14],
                (CustomThemeImageView) bindings[15],
                (ImageView) bindings[16],
                (FrameLayout) bindings[17],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[21],
                (RecyclerView) bindings[22],
                (NavigationView) bindings[23],
                (CustomThemeRelativeLayout) bindings[24],
                (RelativeLayout) bindings[25],
                (CustomThemeConstraintLayout) bindings[26],
                (RelativeLayout) bindings[27],
                (RelativeLayout) bindings[28],
                (RelativeLayout) bindings[29],
                (RelativeLayout) bindings[30],
                (RecyclerView) bindings[31],
                new DrawerToolbarBindingImpl(bindingComponent, (View) bindings[32]),
                (CustomThemeLinearLayout) bindings[33],
                (Toolbar) bindings[34],
                (CustomThemeTextView) bindings[35],
                (CustomThemeLinearLayout) bindings[36],
                (CustomThemeTextView) bindings[37],
                (TextView) bindings[38],
                (CustomThemeTextView) bindings[39],
                (CustomThemeTextView) bindings[40],
                (CustomThemeTextView) bindings[41],
                (CustomThemeTextView) bindings[42],
                (View) bindings[43],
                (View) bindings[44],
                new StaticBottomNavigationBindingImpl(bindingComponent, (View) bindings[45]),
                (CustomThemeLinearLayout) bindings[46],
                (View) bindings[47]);
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared and then set to this binding, so the binding can be retrieved
        // from the root view.
        setRootTag(root);
        // Sets the flag and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables; any id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
