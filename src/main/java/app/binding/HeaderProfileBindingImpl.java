/*
 * Binds a profile header layout. One tree walk finds the header container and the profile picture
 * by id, and the constructor hands them to HeaderProfileBinding. It then registers itself on the
 * root view and schedules the first rebind. The only binding state is a dirty flag, since no data
 * is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.utils.CircularImageView;

public class HeaderProfileBindingImpl extends HeaderProfileBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1;

    // Child view ids and their indexes in the bindings array
    static {
        // llHeader takes slot 1 and profilePic takes slot 2. The root RelativeLayout holds slot 0.
        VIEW_IDS.put(R.id.llHeader, 1);
        VIEW_IDS.put(R.id.profilePic, 2);
    }

    public HeaderProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the highest slot (2) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private HeaderProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomThemeLinearLayout) bindings[1]
                , (CircularImageView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing triggers a rebind from here.
        return false;
    }
}
