/*
 * Binds a file-actions layout of three text views for delete, hide and download. They are
 * collected in one mapBindings pass and passed to ProfileBaseBinding. No variables are bound, so
 * the flag methods only track the initial pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeTextView;

public class FileActionsBindingImpl extends ProfileBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1;

    // Child view ids and their indexes in the bindings array
    static {
        // tvDelete, tvHideFiles and tvDownload take slots 1 to 3. Slot 0 is the root LinearLayout.
        VIEW_IDS.put(R.id.tvDelete, 1);
        VIEW_IDS.put(R.id.tvHideFiles, 2);
        VIEW_IDS.put(R.id.tvDownload, 3);
    }

    public FileActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The length of 4 covers the root at slot 0 plus slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private FileActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (tvDownload) is passed before slot 2 (tvHideFiles) to follow the superclass
        // parameter order. All three are CustomThemeTextView, so a swap here compiles but assigns
        // the wrong view.
        super(bindingComponent, root, 0
                , (CustomThemeTextView) bindings[1]
                , (CustomThemeTextView) bindings[3]
                , (CustomThemeTextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so the flag is already set when the rebind is scheduled.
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
