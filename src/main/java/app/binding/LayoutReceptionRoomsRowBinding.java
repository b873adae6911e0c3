/*
 * Binds a rooms row with eight tracked views and hands them in slot order to RoomsRowBinding's
 * constructor. roomName and timeText go as TextViews, logoImage and bannerImage as ImageViews, and
 * the rest as plain Views. mapBindings fills a nine-slot array from sViewsWithIds with the root at
 * slot 0. The root's tag is then cleared and this binding attached to it through setRootTag.
 * Rebinding only clears the dirty flag set by invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_reception_rooms_row}. Slot 0 is the root; slots 1 to 8
 * follow the constructor order of RoomsRowBinding.
 */
public class LayoutReceptionRoomsRowBinding extends RoomsRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roomName, 1);
        sViewsWithIds.put(R.id.codedIcon, 2);
        sViewsWithIds.put(R.id.exhibitorLogoIcon, 3);
        sViewsWithIds.put(R.id.colorContainer, 4);
        sViewsWithIds.put(R.id.timeText, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.logoImage, 7);
        // This is the highest slot, 8, so the array passed to mapBindings needs length 9.
        sViewsWithIds.put(R.id.bannerImage, 8);
    }

    private long mDirtyFlags = -1;

    public LayoutReceptionRoomsRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutReceptionRoomsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of arguments here must follow RoomsRowBinding's constructor parameters, and
        // each cast must match the actual view class under that id, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (View) bindings[4],
                (TextView) bindings[5],
                (View) bindings[6],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[8]);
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
        // Returns true for any id without storing the value.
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
