/*
 * Connects a room card's CardView, a LinearLayout border and a banner ImageView to
 * ProfileBaseBinding. The public constructor fills four slots through mapBindings. The private one
 * passes slots 1, 3 and 2, clears the tag on the slot-0 RelativeLayout, registers on the root and
 * calls invalidateAll. No data is bound, so mDirtyFlags is the only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.torritra.ecnoviembre2022.R;

public class RoomCardBinding3 extends ProfileBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardRoomMain, 1);
        sViewsWithIds.put(R.id.relMainBorder, 2);
        sViewsWithIds.put(R.id.imgBanner, 3);
    }


    public long mDirtyFlags = -1L;


    public RoomCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots hold index 0 plus ids 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RoomCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in id-name order (cardRoomMain, imgBanner, relMainBorder), so the banner
        // at slot 3 is passed before the border at slot 2.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that no observed field change needs a rebind.
        return false;
    }
}
