/*
 * Binds a host item layout. A host image, a host name label and a profile image are found by id
 * and passed to HostItemBinding. The binding then tags the root and queues a rebind. The flag
 * methods only record whether that rebind is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class HostItemBindingImpl extends HostItemBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1;

    // Child view ids and their indexes in the bindings array
    static {
        // imgHost, txtHostName and profileImage take slots 1 to 3, so the mapBindings length below
        // is 4. Slot 0 is the root RelativeLayout.
        VIEW_IDS.put(R.id.imgHost, 1);
        VIEW_IDS.put(R.id.txtHostName, 2);
        VIEW_IDS.put(R.id.profileImage, 3);
    }

    public HostItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private HostItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in order 1, 2, 3 here. The third is cast to ImageView, which accepts any
        // ImageView subclass in the layout.
        super(bindingComponent, root, 0
                , (CircularImageView) bindings[1]
                , (CustomThemeTextView) bindings[2], (android.widget.ImageView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last so the rebind it schedules sees every view already handed to the superclass.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
        // Any id is reported as handled, and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
