/*
 * Binds a layout whose one tracked child is a ShimmerRecyclerView, exposed through the public
 * field recyclerView. mapBindings fills a two-slot array with the root and that list. The
 * constructor stores slot 1, clears the root's tag and attaches this binding to the root.
 * invalidateAll then marks the binding dirty; executeBindings has nothing to evaluate and only
 * clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_room_participants}, the list of one tab of the
 * room's people (RoomParticipantFragment). Slot 0 is the root; slot 1 is the list.
 */
public class LayoutRoomParticipantsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the list's id to slot 1, the slot the constructor reads.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    /**
     * Cast from slot 1, so the view with id recyclerView must be a ShimmerRecyclerView.
     */
    public final ShimmerRecyclerView recyclerView;

    private long mDirtyFlags = -1;

    public LayoutRoomParticipantsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutRoomParticipantsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (ShimmerRecyclerView) bindings[1];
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value.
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
