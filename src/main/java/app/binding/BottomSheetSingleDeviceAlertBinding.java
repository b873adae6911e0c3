/*
 * Builds a header binding for the single-device alert sheet. The public constructor collects five
 * views with mapBindings. The private one hands slots 1 to 4 to HeaderBinding's constructor as the
 * header icon, header row, title and notch. invalidateAll marks one dirty bit and requests a
 * rebind, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binding that DataBinderMapperImpl builds for {@code bottom_sheet_single_device_alert}. Slot 0 is the root; slots 1 to 4
 * follow the constructor order of HeaderBinding.
 */
public class BottomSheetSingleDeviceAlertBinding extends HeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor; for example, slot 1 is
        // cast to AppCompatImageView, so that view must have that type or construction throws
        // ClassCastException.
        sViewsWithIds.put(R.id.ivHeaderIcon, 1);
        sViewsWithIds.put(R.id.rlHeader, 2);
        sViewsWithIds.put(R.id.tvHeaderTitle, 3);
        sViewsWithIds.put(R.id.relNotch, 4);
    }

    private long mDirtyFlags = -1;

    public BottomSheetSingleDeviceAlertBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers the root in slot 0 and the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BottomSheetSingleDeviceAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run inside the super call, so HeaderBinding receives the views in its own
        // constructor order before anything here uses them.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (RelativeLayout) bindings[2],
                (CustomThemeTextView) bindings[3],
                (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag was cleared just above; this ties the root view to this binding so
        // it can be looked up later.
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
            // Nonzero means invalidateAll has run since the last executeBindings.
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
