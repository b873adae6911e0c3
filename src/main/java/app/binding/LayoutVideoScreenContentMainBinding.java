/*
 * Maps twelve views of {@code layout_video_screen_content_main} by id and hands them to
 * BottomSheetContentBinding in slot order. After that it sets no view data, since executeBindings
 * only clears the dirty flag. The flag is read and written under this object's lock in
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torritra.ecnoviembre2022.R;

/**
 * Binding that DataBinderMapperImpl builds for {@code layout_video_screen_content_main}. Slot 0 is the root; slots 1 to 12
 * follow the constructor order of BottomSheetContentBinding.
 */
public class LayoutVideoScreenContentMainBinding extends BottomSheetContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot number must match the argument position in the super call below. For example,
        // btnMic is slot 9 and reaches the ninth view parameter, which is typed TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutRoomContent, 1);
        sViewsWithIds.put(R.id.layoutTabs, 2);
        sViewsWithIds.put(R.id.mainViewUserImage, 3);
        sViewsWithIds.put(R.id.mainViewContainer, 4);
        sViewsWithIds.put(R.id.attachedUserImage, 5);
        sViewsWithIds.put(R.id.attachedUserName, 6);
        sViewsWithIds.put(R.id.userMuteIcon, 7);
        sViewsWithIds.put(R.id.layoutCallControls, 8);
        sViewsWithIds.put(R.id.btnMic, 9);
        sViewsWithIds.put(R.id.btnCamera, 10);
        sViewsWithIds.put(R.id.btnShareScreen, 11);
        sViewsWithIds.put(R.id.btnEndRoom, 12);
    }

    private long mDirtyFlags = -1;

    public LayoutVideoScreenContentMainBinding(DataBindingComponent bindingComponent, View root) {
        // There are 13 slots: the root at 0 plus ids 1 to 12. A slot number of 13 or more would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LayoutVideoScreenContentMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 8 are passed as plain View and slots 9 to 12 are cast to TextView, so btnMic,
        // btnCamera, btnShareScreen and btnEndRoom must be TextViews or subclasses.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (View) bindings[4],
                (View) bindings[5],
                (View) bindings[6],
                (View) bindings[7],
                (View) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 marks the only binding pass this class has. requestRebind then asks the base class
        // to schedule executeBindings.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole pass, and hasPendingBindings returns false afterwards
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
