/*
 * Concrete binding for an engagement settings layout that finds twelve views by resource id and
 * passes them to SettingsSwitchBinding. It binds no variables and observes no fields, so its only
 * state is a dirty-flag word. invalidateAll sets the word and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.torritra.ecnoviembre2022.R;

public class EngagementSettingsBinding extends SettingsSwitchBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.llEngagement, 1);
        VIEW_IDS.put(R.id.tvLiveChat, 2);
        VIEW_IDS.put(R.id.switchLiveChat, 3);
        VIEW_IDS.put(R.id.tvQNA, 4);
        VIEW_IDS.put(R.id.tvQnaSubTitle, 5);
        VIEW_IDS.put(R.id.switchQnA, 6);
        VIEW_IDS.put(R.id.lvModeratorQnA, 7);
        VIEW_IDS.put(R.id.checkboxModerateTheQnA, 8);
        VIEW_IDS.put(R.id.lvAllowAnonymous, 9);
        VIEW_IDS.put(R.id.checkboxAllowAnonymous, 10);
        VIEW_IDS.put(R.id.tvLivePoll, 11);
        VIEW_IDS.put(R.id.switchLivePoll, 12);
    }

    public EngagementSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 13-slot array has slot 0 for the root and slots 1 to 12 for the ids in VIEW_IDS; no
        // includes are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private EngagementSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which fits
        // onFieldChange never reporting a change.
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
        // Registers this binding on the root so DataBindingUtil.getBinding can find it.
        root.setTag(R.id.dataBinding, this);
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Java runs this initializer after the super constructor returns and before the rest of the
     * constructor body, so the constructor's invalidateAll() call overwrites it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
