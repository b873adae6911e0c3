/*
 * Concrete binding for a language and time-zone settings screen that finds eleven views by id,
 * casts them to their widget types and passes them to ProgressButtonBinding. It has no variables
 * or observed fields. invalidateAll, executeBindings and hasPendingBindings just set, clear and
 * test one dirty-flag word under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.torritra.ecnoviembre2022.R;

public class LanguageSettingsBinding extends ProgressButtonBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolBar, 1);
        VIEW_IDS.put(R.id.relToolbar, 2);
        VIEW_IDS.put(R.id.frmCancel, 3);
        VIEW_IDS.put(R.id.cancelBtn, 4);
        VIEW_IDS.put(R.id.toolBarTitle, 5);
        VIEW_IDS.put(R.id.linLanguages, 6);
        VIEW_IDS.put(R.id.tvLanguageSelected, 7);
        VIEW_IDS.put(R.id.tvSingleLang, 8);
        VIEW_IDS.put(R.id.linTimeZone, 9);
        VIEW_IDS.put(R.id.tvTimezoneSelected, 10);
        VIEW_IDS.put(R.id.btnSaveChanges, 11);
    }

    public LanguageSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and slots 1 to 11 are the ids; the root reaches the constructor only
        // to have its tag cleared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private LanguageSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ProgressButtonBinding's parameter order, not slot order: btnSaveChanges
        // from slot 11 comes first.
        super(bindingComponent, root, 0
                , (com.torritra.customview.ProgressButton) bindings[11]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[6]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[5]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[7]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[8]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[10]
        );
        ((com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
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
            // Read under the same lock that invalidateAll and executeBindings take, so the check
            // sees their writes.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces this with 0x1.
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
