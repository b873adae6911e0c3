/*
 * Maps five ids in the pinned message group to array slots, casts each slot to the type
 * PinnedLayoutBinding expects, and tracks one dirty flag that binds nothing. Construction runs
 * mapBindings, then setRootTag, then invalidateAll, which schedules a rebind whose executeBindings
 * only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.torritra.theme.views.CustomThemeLinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;
import com.torritra.theme.views.MentionTextView;

/**
 * Binding that DataBinderMapperImpl builds for the views inside one group of a parent layout; the group view is the root here. Slot 0 is the root; slots 1 to 5
 * follow the constructor order of PinnedLayoutBinding.
 */
public class PinnedLayoutBindingImpl extends PinnedLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here and the indexes cast in the private constructor must agree. Changing
        // only one side hands a field the wrong view, or a view of the wrong type to a cast.
        sViewsWithIds.put(R.id.pinnedContainer, 1);
        sViewsWithIds.put(R.id.tvPinnedMessage, 2);
        sViewsWithIds.put(R.id.tvViewAction, 3);
        sViewsWithIds.put(R.id.pinnedUserView, 4);
        sViewsWithIds.put(R.id.pinnedActionButton, 5);
    }

    private long mDirtyFlags = -1;

    public PinnedLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 plus the five ids above. An id absent from the layout leaves its slot
        // null, and the matching field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PinnedLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CustomThemeLinearLayout) bindings[1],
                (MentionTextView) bindings[2],
                (TextView) bindings[3],
                (View) bindings[4],
                (View) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used. Setting it keeps hasPendingBindings true until
            // executeBindings runs.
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
