/*
 * Binds the messages-list options bottom sheet: mapBindings finds the profile, mark-as-unread and
 * delete text views by id, and the private constructor stores them in public final fields. It
 * holds no variables or observed fields, so executeBindings only clears the dirty flag set by
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code fragment_messages_list_options_bottom_sheet}. Slot 0 is the root; slots 1 to 3
 * are the three option rows.
 */
public class FragmentMessagesListOptionsBottomSheetBinding extends ViewDataBinding {
    /**
     * Final, so each is set exactly once in the private constructor from its mapped slot.
     */
    public final android.widget.TextView tvOptionProfile;
    public final android.widget.TextView tvOptionMarkAsUnread;
    public final android.widget.TextView tvOptionDelete;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOptionProfile, 1);
        sViewsWithIds.put(R.id.tvOptionMarkAsUnread, 2);
        // tvOptionDelete at index 3 is the highest, so mapBindings gets 4 slots.
        sViewsWithIds.put(R.id.tvOptionDelete, 3);
    }

    private long mDirtyFlags = -1;

    public FragmentMessagesListOptionsBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMessagesListOptionsBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvOptionProfile = (android.widget.TextView) bindings[1];
        this.tvOptionMarkAsUnread = (android.widget.TextView) bindings[2];
        this.tvOptionDelete = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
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
            if (mDirtyFlags != 0) {
                // True for the initial -1 as well as for the 1 set by invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so true is returned for any id.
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
