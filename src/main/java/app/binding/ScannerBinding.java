/*
 * Binds a barcode scanning screen: a themed root layout, an app bar holding a cancel icon and a
 * title, and a DecoratedBarcodeView from the journeyapps ZXing library. The constructor maps six
 * slots through viewIds, passes the views to the base class, tags the root with this binding and
 * marks it dirty. The dirty-flag methods only set, read and clear dirtyFlags under this object's
 * lock, since no data is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class ScannerBinding extends ScannerBaseBinding {

    /**
     * Slot 0 is the root; ids fill slots 1 to 5, hence the 6 passed to mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.appBarLayout, 1);
        viewIds.put(R.id.lnAppBar, 2);
        viewIds.put(R.id.cancelBtn, 3);
        viewIds.put(R.id.nameToolbar, 4);
        viewIds.put(R.id.zxing_barcode_scanner, 5);
    }


    public long dirtyFlags = -1;

    public ScannerBinding( DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ScannerBinding( DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's order: the app bar (slot 1) first, then the root (slot
        // 0), so the list cannot be read in slot order.
        super(bindingComponent, root, 0
                , (CustomThemeAppBarLayout) bindings[1]
                , (CustomThemeLinearLayout) bindings[0]
                , (CustomThemeImageView) bindings[3]
                , (LinearLayout) bindings[2]
                , (CustomThemeTextView) bindings[4]
                , (DecoratedBarcodeView) bindings[5]);
        // rootLayout is the base-class field filled from bindings[0] in the call above.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit; any non-zero value makes hasPendingBindings return true.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
