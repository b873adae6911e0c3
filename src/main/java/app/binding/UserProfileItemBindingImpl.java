/*
 * Binds a user profile item row. The profile picture and the name and entity type labels are found
 * by id in one tree walk and passed to ProfileBaseBinding. The binding then tags the root and
 * queues its first rebind. Only the pending-rebind flag is tracked, since no data is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class UserProfileItemBindingImpl extends ProfileBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1;

    // Child view ids and their indexes in the bindings array
    static {
        // ivUserProfilePic, tvName and tvEntityType take slots 1 to 3. Slot 0 is the root
        // RelativeLayout.
        VIEW_IDS.put(R.id.ivUserProfilePic, 1);
        VIEW_IDS.put(R.id.tvName, 2);
        VIEW_IDS.put(R.id.tvEntityType, 3);
    }

    public UserProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A length of 4 is the highest slot (3) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private UserProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (tvEntityType) comes before slot 2 (tvName). Both are CustomThemeTextView, so
        // swapping them compiles but hands each view to the other's parameter.
        super(bindingComponent, root, 0
                , (CircularImageView) bindings[1]
                , (CustomThemeTextView) bindings[3]
                , (CustomThemeTextView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the root tag is set so the scheduled rebind finds a complete binding.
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and drops the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
