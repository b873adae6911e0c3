/*
 * Binds a room item layout. A card, a border, a banner, a circle container with a logo, a lock
 * frame and name and time labels are found by id in a single tree walk and passed to
 * RoomItemBinding. Nothing is bound to data, so the dirty flag only tracks the initial rebind:
 * invalidateAll sets it, executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.torritra.ecnoviembre2022.R;

public class RoomItemBindingImpl extends RoomItemBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1;

    // Child view ids and their indexes in the bindings array
    static {
        // Eight children fill slots 1 to 8, and the root FrameLayout takes slot 0, which gives the
        // array length of 9 below.
        VIEW_IDS.put(R.id.cardRoomMain, 1);
        VIEW_IDS.put(R.id.relMainBorder, 2);
        VIEW_IDS.put(R.id.ivRoomBanner, 3);
        VIEW_IDS.put(R.id.relCircle, 4);
        VIEW_IDS.put(R.id.ivRoomLogo, 5);
        VIEW_IDS.put(R.id.frLock, 6);
        VIEW_IDS.put(R.id.roomName, 7);
        VIEW_IDS.put(R.id.roomTime, 8);
    }

    public RoomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Raise 9 together with any new slot beyond 8, or the new view can't be placed in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private RoomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is 1, 6, 3, 5, 4, 2, 7, 8 to follow the superclass parameters. Slots 3 and 5
        // are both ImageView and slots 4 and 2 both LinearLayout, so mixing up either pair
        // compiles but assigns the wrong view.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Queues the first rebind only after the root carries this binding under R.id.dataBinding.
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
        // Reports success for any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
