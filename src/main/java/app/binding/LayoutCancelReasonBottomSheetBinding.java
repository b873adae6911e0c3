/*
 * Binds the cancel-reason sheet's views. mapBindings fills a seven-slot array, the constructor
 * copies each slot into a typed final field, and the root itself becomes themeLinear. No variables
 * or observed fields exist, so the rebind cycle only sets and clears a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_cancel_reason_bottom_sheet}. Slot 0 is the root (themeLinear); slots 1 to 6
 * hold the other fields below.
 */
public class LayoutCancelReasonBottomSheetBinding extends ViewDataBinding {
    public final View relNotch;

    public final EditText edtCancelReason;

    public final TextView textFirst;

    public final View imageButton;

    public final LinearLayout themeLinear;

    public final View relativeTop;

    public final TextView textSecond;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1, and each number must match the index the
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 1);
        sViewsWithIds.put(R.id.edtCancelReason, 2);
        sViewsWithIds.put(R.id.textFirst, 3);
        sViewsWithIds.put(R.id.imageButton, 4);
        sViewsWithIds.put(R.id.relativeTop, 5);
        sViewsWithIds.put(R.id.textSecond, 6);
    }

    private long mDirtyFlags = -1;

    public LayoutCancelReasonBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the root slot plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutCancelReasonBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.relNotch = (View) bindings[1];
        this.edtCancelReason = (EditText) bindings[2];
        this.textFirst = (TextView) bindings[3];
        this.imageButton = (View) bindings[4];
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.themeLinear = (LinearLayout) bindings[0];
        this.relativeTop = (View) bindings[5];
        this.textSecond = (TextView) bindings[6];
        // Clears the root view's tag; setRootTag then attaches this binding to the root under its
        // own key.
        this.themeLinear.setTag(null);
        setRootTag(root);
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
            // True from field initialisation (-1) and after each invalidateAll (1) until
            // executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted, and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the same lock as invalidateAll, so a concurrent reset and mark cannot interleave;
        // no view is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
