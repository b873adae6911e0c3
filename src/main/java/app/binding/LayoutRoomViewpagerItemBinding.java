/*
 * Binds a room pager item and passes ten views to RoomViewPagerItemBinding's constructor in its
 * parameter order. mapBindings fills an eleven-slot array from sViewsWithIds with the root at slot
 * 0. The constructor casts slots 1 to 7, the root, and slots 9 and 10, then clears the root's tag
 * and attaches this binding to it. Rebinding only resets the dirty flag that invalidateAll sets,
 * since no variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_room_viewpager_item}. Slot 0 is the root; slots 1 to 10
 * follow the constructor order of RoomViewPagerItemBinding.
 */
public class LayoutRoomViewpagerItemBinding extends RoomViewPagerItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roomNameText, 1);
        sViewsWithIds.put(R.id.exhibitorLogoLayout, 2);
        sViewsWithIds.put(R.id.openLabel, 3);
        sViewsWithIds.put(R.id.roomInfoLayout, 4);
        sViewsWithIds.put(R.id.layoutRoomCardview, 5);
        sViewsWithIds.put(R.id.startTimeText, 6);
        sViewsWithIds.put(R.id.roomClickArea, 7);
        // No id maps to slot 8, so the ids jump from 7 to 9; the highest, 10, sets the array
        // length to 11.
        sViewsWithIds.put(R.id.exhibitorLogoImage, 9);
        sViewsWithIds.put(R.id.bannerImage, 10);
    }

    private long mDirtyFlags = -1;

    public LayoutRoomViewpagerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutRoomViewpagerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eighth view argument is bindings[0], the root itself, not a slot-8 view; the three
        // TextView and two ImageView casts require those classes under their ids.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (View) bindings[2],
                (TextView) bindings[3],
                (View) bindings[4],
                (View) bindings[5],
                (TextView) bindings[6],
                (View) bindings[7],
                (View) bindings[0],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[10]);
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
        // Any id is accepted and its value discarded.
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
