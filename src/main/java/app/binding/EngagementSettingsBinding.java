package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.torritra.ecnoviembre2022.R;

/**
 * Thirteen slots: 0 is the root linear layout and 1–12 come from VIEW_IDS. There are no includes.
 */
public class EngagementSettingsBinding extends SettingsSwitchBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.ViewIds.llEngagement, 1);
        VIEW_IDS.put(R.ViewIds.tvLiveChat, 2);
        VIEW_IDS.put(R.ViewIds.switchLiveChat, 3);
        VIEW_IDS.put(R.ViewIds.tvQNA, 4);
        VIEW_IDS.put(R.ViewIds.tvQnaSubTitle, 5);
        VIEW_IDS.put(R.ViewIds.switchQnA, 6);
        VIEW_IDS.put(R.ViewIds.lvModeratorQnA, 7);
        VIEW_IDS.put(R.ViewIds.checkboxModerateTheQnA, 8);
        VIEW_IDS.put(R.ViewIds.lvAllowAnonymous, 9);
        VIEW_IDS.put(R.ViewIds.checkboxAllowAnonymous, 10);
        VIEW_IDS.put(R.ViewIds.tvLivePoll, 11);
        VIEW_IDS.put(R.ViewIds.switchLivePoll, 12);
    }

    public EngagementSettingsBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // The count 13 must stay one above the highest slot, 12.
        this(bindingComponent, root, M(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private EngagementSettingsBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass signature, not slot order: the slot 10 checkbox comes
        // before the slot 8 one. Three switches and four text views share types, so a swapped
        // index compiles silently.
        super(bindingComponent, root, 0
                , (com.torritra.theme.views.CustomThemeCheckBox) bindings[10]
                , (com.torritra.theme.views.CustomThemeCheckBox) bindings[8]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (com.torritra.theme.views.CustomThemeSwitchCompatView) bindings[3]
                , (com.torritra.theme.views.CustomThemeSwitchCompatView) bindings[12]
                , (com.torritra.theme.views.CustomThemeSwitchCompatView) bindings[6]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[2]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[11]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[4]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[5]
        );
        ((com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        G();
    }

    @Override
    public void G() {
        synchronized (this) {
            // 0x1 is 1L << 0, in step with the 0 passed to super.
            mDirtyFlags = 0x1L;
        }
        O();
    }

    @Override
    public void k() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            // Reports dirty while any bit remains. k() sets the flags back to zero under the same
            // lock.
            return mDirtyFlags != 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
