/*
 * Binds a small layout whose root LinearLayout holds one CircularImageView found by the imgHost
 * id, and passes that view to ProfileImageBinding. It declares no variables, includes or observed
 * fields, so its lifecycle only sets and clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.torritra.ecnoviembre2022.R;
import com.torritra.utils.CircularImageView;

public class HostImageBinding extends ProfileImageBinding {

    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgHost, 1);
    }

    public HostImageBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: slot 0 for the root LinearLayout and slot 1 for imgHost. The null
        // argument means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private HostImageBinding(@NonNull final DataBindingComponent bindingComponent,
                             @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (CircularImageView) bindings[1]);

        // views
        ((LinearLayout) bindings[0]).setTag(null);

        // Registering on the root lets DataBindingUtil.getBinding find this binding; invalidateAll
        // then schedules a first bind that has nothing to update.
        root.setTag(R.id.dataBinding, HostImageBinding.this);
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
        synchronized (this) {
            // With nothing to bind, executing only clears the pending flag so hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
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
