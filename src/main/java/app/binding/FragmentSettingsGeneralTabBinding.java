/*
 * Wraps the general settings tab as a GeneralTabBinding. mapBindings gathers 21 slots using the id
 * table, and the private constructor casts slots 1 to 20 in order and passes them up. Several
 * slots are cast only to View, TextView or CompoundButton, so the layout may use any subclass of
 * those types there. With no variables, the remaining methods just set, report and clear a dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_settings_general_tab}. Slot 0 is the root; slots 1 to 20
 * follow the constructor order of GeneralTabBinding.
 */
public class FragmentSettingsGeneralTabBinding extends GeneralTabBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot must match the cast at the same index in the private constructor. For example,
        // R.id.switchOptOutChat is put at 15 and read as (CompoundButton) bindings[15], so a view
        // there that is not a CompoundButton throws ClassCastException at construction.
        sViewsWithIds.put(R.id.changePasswordView, 1);
        sViewsWithIds.put(R.id.blockedUsersView, 2);
        sViewsWithIds.put(R.id.optionsView, 3);
        sViewsWithIds.put(R.id.sourceLinkView, 4);
        sViewsWithIds.put(R.id.privacyLinkView, 5);
        sViewsWithIds.put(R.id.interestSwitch, 6);
        sViewsWithIds.put(R.id.connectionSwitch, 7);
        sViewsWithIds.put(R.id.exhibitorSwitch, 8);
        sViewsWithIds.put(R.id.deleteAccountView, 9);
        sViewsWithIds.put(R.id.tvOptOutHeader, 10);
        sViewsWithIds.put(R.id.dividerOptOut, 11);
        sViewsWithIds.put(R.id.tvLegalHeader, 12);
        sViewsWithIds.put(R.id.dividerLegal, 13);
        sViewsWithIds.put(R.id.layoutSettings, 14);
        sViewsWithIds.put(R.id.switchOptOutChat, 15);
        sViewsWithIds.put(R.id.switchOptOutMeeting, 16);
        sViewsWithIds.put(R.id.dividerMeeting, 17);
        sViewsWithIds.put(R.id.switchOptOutAttendee, 18);
        sViewsWithIds.put(R.id.dividerAttendee, 19);
        sViewsWithIds.put(R.id.dividerTermsPrivacy, 20);
    }

    private long mDirtyFlags = -1;

    public FragmentSettingsGeneralTabBinding(DataBindingComponent bindingComponent, View root) {
        // 21 covers the root plus the twenty id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsGeneralTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable objects are tracked.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (View) bindings[4],
                (View) bindings[5],
                (CompoundButton) bindings[6],
                (CompoundButton) bindings[7],
                (CompoundButton) bindings[8],
                (View) bindings[9],
                (TextView) bindings[10],
                (View) bindings[11],
                (TextView) bindings[12],
                (View) bindings[13],
                (LinearLayout) bindings[14],
                (CompoundButton) bindings[15],
                (CompoundButton) bindings[16],
                (View) bindings[17],
                (CompoundButton) bindings[18],
                (View) bindings[19],
                (View) bindings[20]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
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
            // Any non-zero flag value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is accepted and discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag only; this pass writes no view.
            mDirtyFlags = 0;
        }
    }
}
