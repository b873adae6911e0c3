/*
 * Wraps the switch-event alert bottom sheet as a FragmentSwitchEventAlertBinding. mapBindings
 * fills seven slots from the id table, and the private constructor casts slots 1 to 6 and passes
 * them up in the order the superclass declares. Since no variables exist, invalidateAll,
 * hasPendingBindings and executeBindings only set, report and clear a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.customview.ProgressButton;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_switch_event_alert_bottom_sheet}. Slot 0 is the root; slots 1 to 6
 * follow the constructor order of FragmentSwitchEventAlertBinding.
 */
public class FragmentSwitchEventAlertBottomSheetBinding extends FragmentSwitchEventAlertBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order matches the superclass constructor parameters; for example R.id.relNotch at 6
        // is the last argument.
        sViewsWithIds.put(R.id.tvPositiveButton, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvMessage, 3);
        sViewsWithIds.put(R.id.tvNegativeButton, 4);
        sViewsWithIds.put(R.id.tvSecondaryMessage, 5);
        sViewsWithIds.put(R.id.relNotch, 6);
    }

    private long mDirtyFlags = -1;

    public FragmentSwitchEventAlertBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSwitchEventAlertBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, onFieldChange never has an observed object to handle.
        super(bindingComponent, root, 0,
                (ProgressButton) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (View) bindings[6]);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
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
