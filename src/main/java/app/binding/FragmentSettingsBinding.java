/*
 * Wraps the settings layout as a SettingsBinding plus two views the superclass lacks. mapBindings
 * fills a 25-slot array from the id table. Slots 1 to 22 go to the superclass constructor in
 * order, and slots 23 and 24 are kept here as viewPager and tabLayout. The dirty flag only records
 * whether a rebind was asked for: invalidateAll sets it and schedules a pass, hasPendingBindings
 * reports it, and executeBindings clears it without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.torritra.customview.ProgressButton;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeCheckBox;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_settings}. Slot 0 is the root; slots 1 to 24
 * follow the constructor order of SettingsBinding.
 */
public class FragmentSettingsBinding extends SettingsBinding {
    /**
     * Taken from slot 23 after the super call; the superclass constructor does not receive it.
     */
    public final ViewPager viewPager;

    /**
     * Taken from slot 24, the last index of the 25-slot array.
     */
    public final TabLayout tabLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must line up with the casts in the private constructor. The thirteen
        // checkbox ids take slots 3 to 15 in order, so R.id.checkBoxThirteen lands in
        // bindings[15].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primaryButton, 1);
        sViewsWithIds.put(R.id.secondaryButton, 2);
        sViewsWithIds.put(R.id.checkBoxOne, 3);
        sViewsWithIds.put(R.id.checkBoxTwo, 4);
        sViewsWithIds.put(R.id.checkBoxThree, 5);
        sViewsWithIds.put(R.id.checkBoxFour, 6);
        sViewsWithIds.put(R.id.checkBoxFive, 7);
        sViewsWithIds.put(R.id.checkBoxSix, 8);
        sViewsWithIds.put(R.id.checkBoxSeven, 9);
        sViewsWithIds.put(R.id.checkBoxEight, 10);
        sViewsWithIds.put(R.id.checkBoxNine, 11);
        sViewsWithIds.put(R.id.checkBoxTen, 12);
        sViewsWithIds.put(R.id.checkBoxEleven, 13);
        sViewsWithIds.put(R.id.checkBoxTwelve, 14);
        sViewsWithIds.put(R.id.checkBoxThirteen, 15);
        sViewsWithIds.put(R.id.footerLayout, 16);
        sViewsWithIds.put(R.id.optionsLayout, 17);
        sViewsWithIds.put(R.id.extraLayout, 18);
        sViewsWithIds.put(R.id.toggleOne, 19);
        sViewsWithIds.put(R.id.toggleTwo, 20);
        sViewsWithIds.put(R.id.titleText, 21);
        sViewsWithIds.put(R.id.subtitleText, 22);
        // The last two ids feed the fields declared in this class rather than those of the
        // superclass.
        sViewsWithIds.put(R.id.viewPager, 23);
        sViewsWithIds.put(R.id.tabLayout, 24);
    }

    private long mDirtyFlags = -1;

    public FragmentSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 25 is one root slot plus 24 id slots, so adding a view means growing both the table and
        // this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing is observed and onFieldChange never has work.
        super(bindingComponent, root, 0,
                (ProgressButton) bindings[1],
                (ProgressButton) bindings[2],
                (CustomThemeCheckBox) bindings[3],
                (CustomThemeCheckBox) bindings[4],
                (CustomThemeCheckBox) bindings[5],
                (CustomThemeCheckBox) bindings[6],
                (CustomThemeCheckBox) bindings[7],
                (CustomThemeCheckBox) bindings[8],
                (CustomThemeCheckBox) bindings[9],
                (CustomThemeCheckBox) bindings[10],
                (CustomThemeCheckBox) bindings[11],
                (CustomThemeCheckBox) bindings[12],
                (CustomThemeCheckBox) bindings[13],
                (CustomThemeCheckBox) bindings[14],
                (CustomThemeCheckBox) bindings[15],
                (LinearLayout) bindings[16],
                (CustomThemeLinearLayout) bindings[17],
                (LinearLayout) bindings[18],
                (CustomThemeSwitchCompatView) bindings[19],
                (CustomThemeSwitchCompatView) bindings[20],
                (CustomThemeTextView) bindings[21],
                (CustomThemeTextView) bindings[22]);
        // These two casts follow the super call because the constructor can only assign its own
        // final fields once super has returned.
        this.viewPager = (ViewPager) bindings[23];
        this.tabLayout = (TabLayout) bindings[24];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable as handled without keeping it, since the layout has none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass clears the flags and binds nothing.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
