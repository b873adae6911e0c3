/*
 * Binds a dialog layout with a notch row, a main area, an app bar, a button row with cancel and
 * delete entries, and an overlay; it carries no data variables. The public constructor maps nine
 * ids into slots, hands the views to the superclass, tags the root with this binding and requests
 * a first rebind. After that, dirtyFlags alone tracks whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class NotchDialogBinding extends AbstractNotchDialogBinding {

    /**
     * The ids take slots 1 to 9 in the order put here; slot 0 stays for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.relNotch, 1);

        viewIds.put(R.id.linMain, 2);

        viewIds.put(R.id.appBarLayout, 3);

        viewIds.put(R.id.linButtons, 4);

        viewIds.put(R.id.llCancel, 5);

        viewIds.put(R.id.tvCancel, 6);

        viewIds.put(R.id.llDelete, 7);

        viewIds.put(R.id.tvDelete, 8);
        viewIds.put(R.id.overlay, 9);

    }

    public long dirtyFlags = -1;

    public NotchDialogBinding(final DataBindingComponent bindingComponent, View root) {
        // 10 slots: the nine ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    // bindings holds the views mapped from root; index 0 is the root view
    private NotchDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Passes slot 3 (appBarLayout) as the first view and the root, slot 0, second, then the
        // rest out of slot order, ending with overlay from slot 9.
        super(bindingComponent, root, 0, (View) bindings[3], (LinearLayout) bindings[0], (CustomThemeLinearLayout) bindings[4], (LinearLayout) bindings[2], (CustomThemeLinearLayout) bindings[5], (CustomThemeLinearLayout) bindings[7], (RelativeLayout) bindings[1], (CustomThemeTextView) bindings[6], (CustomThemeTextView) bindings[8], (View) bindings[9]);

        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending; 1 is set here and cleared to 0 by
            // executeBindings.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;

        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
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
