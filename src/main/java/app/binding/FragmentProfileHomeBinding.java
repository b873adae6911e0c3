/*
 * Fills the profile-settings base binding from the inflated profile home screen. The constructor
 * maps 24 slots through the id table alone and passes slots 1 to 21 to the base constructor in
 * order. It then sets slots 22 and 23 on inherited image fields before tagging the root and
 * marking the binding dirty. Rebinding only clears the dirty mask, and no variables or observable
 * fields are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_profile_home}. Slot 0 is the root; slots 1 to 21
 * follow the constructor order of ProfileSettingsBinding.
 */
public class FragmentProfileHomeBinding extends ProfileSettingsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes, so every slot from 1 to 23 is a plain view found by its id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers equal constructor argument positions. R.id.coverImage maps to 1, so
        // bindings[1] is the first view passed to the base, cast to CustomThemeImageView.
        sViewsWithIds.put(R.id.coverImage, 1);
        sViewsWithIds.put(R.id.profileImage, 2);
        // Slot 3 must be an AppCompatImageView and slot 4 a plain ImageView. A view of the wrong
        // class fails the cast while the binding is built.
        sViewsWithIds.put(R.id.editIcon, 3);
        sViewsWithIds.put(R.id.cameraIcon, 4);
        sViewsWithIds.put(R.id.bannerImage, 5);
        sViewsWithIds.put(R.id.logoImage, 6);
        // Option rows 7 to 11 and 13 to 15 are CustomThemeLinearLayout, while containerLayout at
        // slot 12 is a plain LinearLayout that sits between them in the argument list.
        sViewsWithIds.put(R.id.optionRow0, 7);
        sViewsWithIds.put(R.id.optionRow1, 8);
        sViewsWithIds.put(R.id.optionRow2, 9);
        sViewsWithIds.put(R.id.optionRow3, 10);
        sViewsWithIds.put(R.id.optionRow4, 11);
        sViewsWithIds.put(R.id.containerLayout, 12);
        sViewsWithIds.put(R.id.optionRow5, 13);
        sViewsWithIds.put(R.id.optionRow6, 14);
        sViewsWithIds.put(R.id.optionRow7, 15);
        // Slot 16 must be a ScrollView and slot 17 a CustomThemeSwitchCompatView.
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.notificationSwitch, 17);
        sViewsWithIds.put(R.id.nameText, 18);
        sViewsWithIds.put(R.id.subtitleText, 19);
        // versionText at slot 20 is the only text slot cast to plain TextView; slots 18, 19 and 21
        // are CustomThemeTextView.
        sViewsWithIds.put(R.id.versionText, 20);
        sViewsWithIds.put(R.id.footerText, 21);
        // Slots 22 and 23 fall outside the base constructor's parameters, so they are assigned to
        // inherited fields after super returns.
        sViewsWithIds.put(R.id.imgStatus, 22);
        sViewsWithIds.put(R.id.imgExhibitorLogo, 23);
    }

    private long mDirtyFlags = -1;

    public FragmentProfileHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 24 covers slots 0 to 23 and must stay one more than the highest slot in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentProfileHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CustomThemeImageView) bindings[1],
                (CircularImageView) bindings[2],
                (AppCompatImageView) bindings[3],
                (ImageView) bindings[4],
                (CustomThemeImageView) bindings[5],
                (CustomThemeImageView) bindings[6],
                (CustomThemeLinearLayout) bindings[7],
                (CustomThemeLinearLayout) bindings[8],
                (CustomThemeLinearLayout) bindings[9],
                (CustomThemeLinearLayout) bindings[10],
                (CustomThemeLinearLayout) bindings[11],
                (LinearLayout) bindings[12],
                (CustomThemeLinearLayout) bindings[13],
                (CustomThemeLinearLayout) bindings[14],
                (CustomThemeLinearLayout) bindings[15],
                (ScrollView) bindings[16],
                (CustomThemeSwitchCompatView) bindings[17],
                (CustomThemeTextView) bindings[18],
                (CustomThemeTextView) bindings[19],
                (TextView) bindings[20],
                (CustomThemeTextView) bindings[21]);
        this.imgStatus = (ImageView) bindings[22];
        this.imgExhibitorLogo = (ImageView) bindings[23];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is scheduled.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
