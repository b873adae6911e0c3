/*
 * Builds a dialog binding from an inflated view tree. The id table places five children into a
 * seven-slot array, and the private constructor passes the root itself plus those children to
 * GuidelineTextBinding. A dirty-flag word tracks whether a rebind is pending; nothing is bound
 * from data, so executing only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code common_yes_no_dialog}. Slot 0 is the root; slots 1 to 6
 * follow the constructor order of GuidelineTextBinding.
 */
public class CommonYesNoDialogBinding extends GuidelineTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 1 and 3 to 6; the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.tvNegativeButton, 4);
        sViewsWithIds.put(R.id.tvPositiveButton, 5);
        sViewsWithIds.put(R.id.footerText, 6);
    }

    private long mDirtyFlags = -1;

    public CommonYesNoDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, so the highest index, 6, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CommonYesNoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as the constraint-layout argument, so that field refers to
        // the dialog's root view.
        super(bindingComponent, root, 0,
                (Guideline) bindings[1],
                (CustomThemeConstraintLayout) bindings[0],
                (CustomThemeTextView) bindings[3],
                (CustomThemeTextView) bindings[4],
                (CustomThemeTextView) bindings[5],
                (CustomThemeTextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Runs after the root's mapping tag is cleared, so later lookups from the view find this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
